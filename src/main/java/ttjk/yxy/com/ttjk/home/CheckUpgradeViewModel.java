package ttjk.yxy.com.ttjk.home;

import com.alnevex.me.mvvm.MeHttpViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;

/**
 * Asks UpdateCheck's endpoint whether a newer version exists, like UpdateCheck without headers.
 */
public class CheckUpgradeViewModel extends MeHttpViewModel<CheckUpgrde> {

    public Call request(CheckUpgrde checkUpgrde) {
        // The CheckUpgrde fields form the query and no user headers are sent. The reply goes to
        // the live data as Entity.
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(UpdateCheck.URL, checkUpgrde, null),
                getLiveData(), Entity.class);
    }

    public static class Entity extends TiantuEntity<CheckUpgrde> {
    }
}
