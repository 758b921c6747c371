/*
 * Callback that receives the raw text typed into the password dialog.
 */
package ttjk.yxy.com.ttjk.util;

public interface OnPasswordInput
{
    void onPasswordInput(String password);
}
