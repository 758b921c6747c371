/*
 * Query for a community search by name and addrId; paging starts at page 1 with 10 items unless
 * changed.
 */
package com.daldevia.minikey.model.home.property;

public class CommunitySearchSend {
    public String name;
    public int pageNum = 1;
    public int pageSize = 10;
    public int addrId;
}
