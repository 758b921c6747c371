package ttjk.yxy.com.ttjk.user.login;

/**
 * Body of 登录; deviceId is UserGlobal's device id.
 */
public class LoginSend {
    public String phone;
    public String password;
    /**
     * Taken from UserGlobal, not typed by the user.
     */
    public String deviceId;
}
