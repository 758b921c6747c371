/*
 * Request body that holds an avatar image value for the profile.
 */
package ttjk.yxy.com.ttjk.user.detail;

/**
 * 头像修改
 */
public class UserUpdateImageSend {
    public String image;
}
