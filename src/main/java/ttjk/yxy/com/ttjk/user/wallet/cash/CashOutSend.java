/*
 * Fields of a withdrawal request: a whole-number amount, a bank card id and the wallet password.
 */
package ttjk.yxy.com.ttjk.user.wallet.cash;

public class CashOutSend
{
    public int withdrawMoney;
    public int bankCardId;
    public String walletPwd;
}
