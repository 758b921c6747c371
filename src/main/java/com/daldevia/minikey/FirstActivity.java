/*
 * Main screen that hosts four fragments in one container behind a four-tab bar and keeps the two
 * in step. Choosing a tab shows the fragment at the same index, and showing a fragment selects its
 * tab. The second and third tabs open only after a login check. It also starts the SIP service for
 * door calls, opens the call screen when a push reports a door call, and opens the door from a
 * button.
 */
package com.daldevia.minikey;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.fragment.MeFragment;
import com.alnevex.me.util.UnitRadioView;
import com.daldevia.minikey.a.PushObserver;
import com.daldevia.minikey.a.TelephoneCall;
import com.daldevia.minikey.app.MinikeyApplicationInstance;
import com.daldevia.minikey.databinding.ActivityFirst1Binding;
import com.daldevia.minikey.fragment.Fragment5;
import com.daldevia.minikey.golbal.UserGlobalMinikey;
import com.daldevia.minikey.home.HomeMinikeyFragment;
import com.daldevia.minikey.receiver.LinphoneUtil;
import com.daldevia.minikey.smart.SmartCommunityFragment;
import com.daldevia.minikey.ui.video.PushCallActivity;
import com.daldevia.minikey.user.UserFragment;
import com.daldevia.minikey.util.UtilOpenDoor;

public class FirstActivity extends MeActivity {

    private ActivityFirst1Binding dataBinding;

    private UnitRadioView unitRadioView = new UnitRadioView();
    private MeFragment.Manager meFragmetManager;
    public static String REFRESH_DATE = "refresh_date";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_first1);
        setStatusTransparent();

        // Every added fragment is shown in this container, and their indices follow the order of
        // the addFragment calls below.
        meFragmetManager = new MeFragment.Manager(getSupportFragmentManager(), R.id.layout_fragment);
        meFragmetManager.setTransaction(false);
        // The tab order must match the fragment order below, because both sides share the same
        // index.
        unitRadioView.addViews(
                dataBinding.tabProperty
                , dataBinding.tabFurnishing
                , dataBinding.tabCommunity
                , dataBinding.tabUser
        );


        HomeMinikeyFragment fragment1 = new HomeMinikeyFragment();
        Bundle args = new Bundle();
        // Only the home fragment receives the isRight flag.
        args.putBoolean("isRight",true);
        fragment1.setArguments(args);
        meFragmetManager.addFragment(
                fragment1
                , null
        );
        meFragmetManager.addFragment(
                new SmartCommunityFragment()
                , null
        );
        meFragmetManager.addFragment(
                new Fragment5()
                , null
        );
        meFragmetManager.addFragment(
                new UserFragment()
                , null
        );

        // Listeners are registered before showFirstFragment, so the show listener is already in
        // place when the first fragment is shown.
        initListener();

        meFragmetManager.showFirstFragment();

        // 门口机来电: the SIP service that rings for door calls, and door calls that came by push
        new LinphoneUtil(this).startSerivce(this, false);
        // The application-wide receiver holds this observer until onDestroy clears it.
        MinikeyApplicationInstance.pushReceiver.setTelephoneCallObserver(_pushCall);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the receiver no longer reaches the observer of this destroyed activity.
        MinikeyApplicationInstance.pushReceiver.setTelephoneCallObserver(null);
    }

    private PushObserver<TelephoneCall> _pushCall = new PushObserver<TelephoneCall>() {
        @Override
        public void onChange(TelephoneCall call) {
            // A null call is ignored; otherwise the call screen receives the call's tag under the
            // extra key tag.
            if (call == null) return;
            Intent intent = new Intent(FirstActivity.this, PushCallActivity.class);
            intent.putExtra("tag", call.tag);
            startActivity(intent);
        }
    };


    private void initListener() {
        meFragmetManager.setOnShowListener(_onShowFragment);
        dataBinding.btnOpenDoor.setOnClickListener(_clickOpenDoor);
        unitRadioView.setOnSelectListener(_selectFragment);
    }

    private View.OnClickListener _clickOpenDoor = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UtilOpenDoor.openDoor(FirstActivity.this);
        }
    };

    private UnitRadioView.OnSelectListener _selectFragment = new UnitRadioView.OnSelectListener() {
        @Override
        public boolean onSelect(View v, int previous, View previousView, int index) {

            // Returns true when nothing is switched, which is on reselecting the current tab or on
            // a failed login check, and returns false after the fragment is shown.
            if (previous == index) return true;

            // By add order, indices 1 and 2 are the smart community fragment and Fragment5; when
            // checkLogin returns false, the current fragment stays.
            if ((index == 1 || index == 2)// tabs that require login
                    && !UserGlobalMinikey.getInstance().checkLogin(FirstActivity.this)) {
                return true;
            }

            meFragmetManager.showFragment(index, null);

            return false;
        }
    };

    private MeFragment.OnShowListener _onShowFragment = new MeFragment.OnShowListener() {
        @Override
        public void onShow(MeFragment fragment, int previous, int index, Bundle args) {
            // Keeps the tab bar in step whenever the manager reports a shown fragment.
            unitRadioView.select(index);
        }
    };


}
