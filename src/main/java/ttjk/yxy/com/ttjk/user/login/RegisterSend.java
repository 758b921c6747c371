package ttjk.yxy.com.ttjk.user.login;

/**
 * Body of 注册 and 忘记密码.
 */
public class RegisterSend {
    /**
     * Shared by Register and ForgetPassword, so changing a field changes both requests.
     */
    public String phone;
    public String code;
    public String password;
}
