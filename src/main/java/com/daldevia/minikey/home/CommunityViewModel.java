/*
 * Paged view model for the community list. request sends a CommunitySend with getHead headers and
 * delivers the result into the inherited LiveData. showCheck then offers the loaded community
 * names in a radio dialog, and logout replaces the data with an empty success.
 */
package com.daldevia.minikey.home;

import android.app.Activity;
import android.content.DialogInterface;

import com.alnevex.me.mvvm.MeHttpLiveDataType;
import com.alnevex.me.mvvm.MePageViewModel;
import com.alnevex.me.okhttp.UtilHttpRequest;
import com.alnevex.me.util.UtilDialog;
import com.daldevia.minikey.golbal.MinikeyModel;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.model.home.Community;
import com.daldevia.minikey.model.home.CommunitySend;

import okhttp3.Call;

public class CommunityViewModel extends MePageViewModel<Community, Community.Page> {
    public static final String URL = "http://oss.server.example:6062/SMART-OSS/api/user/communityList";

    public Call request(CommunitySend send) {
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobalMinikey.getHead()), getLiveData(), Entity.class);
    }

    /**
     * The names array follows the order of getModel().communities, so the index the listener
     * receives maps straight back through communities.get(index).
     */
    public void showCheck(Activity activity, DialogInterface.OnClickListener listener) {
        String[] strings = new String[getModel().communities.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = getModel().communities.get(i).name;
        }
        UtilDialog.showRadioFragment(activity, "请选择小区", strings, listener);
    }

    /**
     * Sets a success result carrying null data, so observers see the page cleared instead of an
     * error.
     */
    public void logout() {
        getLiveData().setValue(MeHttpLiveDataType.<Community.Page>successNull(null));
    }

    public static class Entity extends MinikeyModel<Community.Page> {
    }
}
