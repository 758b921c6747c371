/*
 * Lists doors from the gateway's door list endpoint with pull-to-refresh and, when started with
 * isOpen 1, opens a door remotely on tap. onCreate reads isOpen, sets the title and refresh
 * listener, then requests with tag load; pulling down reloads with tag fresh after a 500 ms delay,
 * and pulling up increments pageNum and requests with tag more. requestSuccess parses every reply
 * into a DeviceEntity and branches on the tag, and the doors list it stores is the one onItemClick
 * indexes. A successful open shows a dialog with the door name that Splashhandler dismisses two
 * seconds later.
 */
package com.daldevia.minikey.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.DoorListAdapter;
import com.daldevia.minikey.dialog.OpenDoorDialog;
import com.daldevia.minikey.entity.DeviceBean;
import com.daldevia.minikey.entity.DeviceEntity;
import com.daldevia.minikey.pullrefresh.PullToRefreshBase;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.ArrayList;

import org.json.JSONObject;

public class DoorListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.door_list_view)
    PullToRefreshListView door_list_view;

    /**
     * 0 shows the limited-door title and ignores taps; 1 shows the remote-open title and enables
     * opening; any other value shows the remote title but taps do nothing.
     */
    private int isOpen;
    private Handler mHandler;
    private DoorListAdapter adapter;
    private ArrayList<DeviceBean> doors;
    private OpenDoorDialog dialog;
    /**
     * Door position of the last tap, kept so the open reply names the same door.
     */
    private int index = 0;
    /**
     * Reset to 1 on pull down and incremented on pull up.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_list);
        ButterKnife.bind(this);
        mHandler = new Handler();
        isOpen = getIntent().getIntExtra("isOpen", 0);
        initView();
        getData("load");
    }

    private void initView() {
        if (isOpen == 0) {
            top_title_tv.setText(getResources().getString(R.string.limit_door));
        } else {
            top_title_tv.setText(getResources().getString(R.string.setting_door_far));
        }

        back_btn.setOnClickListener(this);

        // BOTH allows pull down and pull up; replies narrow it to PULL_FROM_START when the server
        // reports no next page.
        door_list_view.setMode(PullToRefreshBase.Mode.BOTH);
        door_list_view.setOnRefreshListener(refreshListener);
        door_list_view.getRefreshableView().setOnItemClickListener(this);
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Re-enables pull up, since a reload restarts from the first page.
            door_list_view.setMode(PullToRefreshBase.Mode.BOTH);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum = 1;
                    getData("fresh");
                    // onRefreshComplete runs right after getData returns, not when the reply
                    // arrives.
                    door_list_view.onRefreshComplete();
                }
            }, 500);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pageNum += 1;
                    getData("more");
                    door_list_view.onRefreshComplete();
                }
            }, 500);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isOpen == 1) {
            // Subtracts one to skip the list's leading row, so the first door at position 1 maps
            // to index 0.
            index = position - 1;
            String urlString = ImageToolUtil.getStringUrl("http://gateway.example:6062/SMART-OSS/api", "/door/remoteOpen");
            urlString = urlString.replace("gateway.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
            String s = SharePreferenceUtil.getPhone(this);
            // As in getData, the template host is replaced with the saved server address.
            postChange(urlString, MapUtil.setOpenMap(doors.get(index).getDvId()), s, Request.Method.POST, "DoorListActivity", "open", true);
        }
    }

    private void getData(String s) {
        String url = String.format("%s%s", "http://gateway.example:6062/SMART-OSS/api", "/door/doorList");
        url = url.replace("gateway.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        // The tag s (load, fresh or more) is what requestSuccess branches on.
        getMethod(url, Request.Method.GET, "OpenDoorActivity", s, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                this.finish();
                break;
        }
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String tag) {
        super.requestSuccess(jsonObject, tag);
        // Every reply is parsed the same way, whichever request it answers.
        DeviceEntity deviceEntity = GsonUtils.parseJson(jsonObject.toString(), DeviceEntity.class);

        if (tag.equals("load")) {
            // Codes 102 and 104 send the user to login and close this screen; other nonzero codes
            // change nothing.
            if (deviceEntity.getCode().equals("0")) {
                doors = deviceEntity.getData().getDoors();
                // No next page disables pull up.
                if (!deviceEntity.getData().isNext()) {
                    door_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    door_list_view.setMode(PullToRefreshBase.Mode.BOTH);
                }
                adapter = new DoorListAdapter(this, doors);
                door_list_view.setAdapter(adapter);
            } else if (deviceEntity.getCode().equals("102") || deviceEntity.getCode().equals("104")) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                IntentUtil.startActivity(this, LoginActivity.class);
                this.finish();
            }
        } else if (tag.equals("fresh")) {
            // A refresh replaces both the adapter and the doors field, so later opens index the
            // displayed list.
            ArrayList<DeviceBean> deviceBeens = deviceEntity.getData().getDoors();
            doors = deviceBeens;
            if (!deviceEntity.getData().isNext()) {
                door_list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                door_list_view.setMode(PullToRefreshBase.Mode.BOTH);
            }
            adapter = new DoorListAdapter(this, deviceBeens);
            door_list_view.setAdapter(adapter);
        } else if (tag.equals("open")) {
            // Uses the index saved at tap time; the login redirect here keeps this screen open,
            // unlike the load branch.
            if (deviceEntity.getCode().equals("0")) {
                dialog = new OpenDoorDialog(this, doors.get(index).getName());
                dialog.show();
                mHandler.postDelayed(new Splashhandler(), 2000);
            } else if (deviceEntity.getCode().equals("102") || deviceEntity.getCode().equals("104")) {
                ToastUtil.setShortToast(this, "登录超时,请重新登录");
                IntentUtil.startActivity(this, LoginActivity.class);
            } else {
                ToastUtil.setShortToast(this, deviceEntity.getDesc());
            }
        }
    }

    //将handler与Runnable绑定
    class Splashhandler implements Runnable {
        /**
         * Dismisses whichever dialog the field holds when it runs, which is the one shown last.
         */
        public void run() {
            dialog.dismiss();
        }
    }

}
