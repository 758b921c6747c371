package com.daldevia.minikey.model.user;

/**
 * Body of PUT /user/info: only the field being changed is set (Gson leaves out the null one).
 */
public class UserInfoSend {
    /**
     * Set one field per request; a new object per change keeps the other null.
     */
    public String nickname;
    public String name;
}
