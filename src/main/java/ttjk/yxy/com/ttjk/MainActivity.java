package ttjk.yxy.com.ttjk;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.alnevex.me.activity.MeActivity;
import com.alnevex.me.util.UnitRadioView;
import com.daldevia.minikey.smart.SmartCommunityFragment;
import com.daldevia.minikey.util.UtilOpenDoor;

import ttjk.yxy.com.ttjk.databinding.ActivityMainTtjkBinding;
import ttjk.yxy.com.ttjk.home.HomeFragment;
import ttjk.yxy.com.ttjk.home.MallsFragment;
import ttjk.yxy.com.ttjk.user.UserFragment;

/**
 * The service mall's main screen, the app's second start: its tabs show the home page, minikey's
 * smart community, the mall web page and the user page in fl_content, and the centre button
 * opens the door as FirstActivity's does.
 */
public class MainActivity extends MeActivity {

    private ActivityMainTtjkBinding dataBinding;
    private UnitRadioView tabRadioView = new UnitRadioView();
    /** Home, smart, mall and user, in the order of the tabs. */
    private Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_ttjk);
        setStatusTransparent();

        // Slot i pairs with the tag "tab" + i, and _selectTab adds under that same tag, so the
        // order here and the tags must stay in step.
        fragments = new Fragment[]{new HomeFragment(), new SmartCommunityFragment(), new MallsFragment(), new UserFragment()};
        // Fragments the system restored are kept instead of adding second copies.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            }
        }
        // The home page's user button (shown when it runs inside minikey) leads to the user tab.
        ((HomeFragment) fragments[0]).setClickHome(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 3 is UserFragment in fragments.
                tabRadioView.select(3);
            }
        });

        tabRadioView.addViews(dataBinding.btnHome, dataBinding.btnSmart, dataBinding.btnBuy, dataBinding.btnUser);
        tabRadioView.setOnSelectListener(_selectTab);
        dataBinding.btnDoor.setOnClickListener(_clickOpenDoor);
        // Tab 0 is selected once the listener is in place, so the home page is the first shown.
        tabRadioView.select(0);
    }

    private UnitRadioView.OnSelectListener _selectTab = new UnitRadioView.OnSelectListener() {
        @Override
        public boolean onSelect(View prevView, int previous, View view, int index) {
            // Choosing the current tab again starts no transaction.
            if (previous == index) return true;
            // MallsFragment finds its WebView through the activity, so every tab lives in fl_content.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                // Tabs never opened are not in the manager yet, so only added ones can be hidden.
                if (i != index && fragments[i].isAdded()) {
                    transaction.hide(fragments[i]);
                }
            }
            if (fragments[index].isAdded()) {
                transaction.show(fragments[index]);
            } else {
                // A tab is added the first time it is chosen, under the tag that onCreate looks
                // for after a restore.
                transaction.add(R.id.fl_content, fragments[index], "tab" + index);
            }
            // commit runs on a later main-loop pass, not at once, and throws if the activity state
            // is already saved.
            transaction.commit();
            return false;
        }
    };

    private View.OnClickListener _clickOpenDoor = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UtilOpenDoor.openDoor(MainActivity.this);
        }
    };

    /**
     * Back closes the home page's city drawer first, then leaves. The tabs are not in a
     * MeFragment.Manager, so the back press is not handed to their fragments.
     */
    @Override
    public void onBackPressed() {
        // The cast holds because slot 0 is always a HomeFragment, whether new or restored under
        // "tab0". onBack returning true means the drawer took the press.
        if (tabRadioView.getPosition() == 0 && ((HomeFragment) fragments[0]).onBack()) {
            return;
        }
        finish();
    }
}
