/*
 * Gives OnPayListener default failure and cancel handlers that show a toast, leaving onSuccess and
 * any other callbacks to subclasses.
 */
package ttjk.yxy.com.ttjk.global;

import com.alnevex.me.util.ToastGlobal;
import com.alnevex.pay.OnPayListener;

public abstract class SimpleOnPayListener implements OnPayListener {


    @Override
    public void onFail(String str) {
        ToastGlobal.get().showToast(str);
    }

    @Override
    public void onCancel(String str) {
        // The passed text is ignored, and a fixed cancel message is shown.
        ToastGlobal.get().showToast("用户取消了支付");
    }
}
