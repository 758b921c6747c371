package ttjk.yxy.com.ttjk.user.password;

/**
 * Body of both password changes, login and wallet.
 */
public class UpdatePasswordSend {
    /**
     * Filled straight from the text fields, untrimmed, by both password screens.
     */
    public String oldPassword;
    public String newPassword;
}
