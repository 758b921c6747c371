/*
 * Request body that names a community by its id.
 */
package com.daldevia.minikey.model.home;

public class CommunitySend {
    public CommunitySend(int communityId) {
        this.communityId = communityId;
    }
    public int communityId;
}
