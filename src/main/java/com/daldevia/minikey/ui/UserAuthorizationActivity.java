/*
 * Lists access cards for a house. When opened with the "ka_bao" extra it also acts as a local card
 * wallet that adds NFC cards scanned while it is in the foreground. The list first comes from a
 * cache entry, then is replaced by the server's card list when a HOUSE_ID extra is present and the
 * reply is non-empty. NFC foreground dispatch is turned on in onResume and off in onPause, so
 * scanned tags arrive in onNewIntent. That method appends a card and writes the whole list back to
 * the same cache key. Long-press removes an entry after confirmation.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.util.GsonUtil;
import com.alnevex.me.util.UtilDialog;
import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.UserAuthorizationAdapter;
import com.daldevia.minikey.entity.CardAuthorizationEntity;
import com.daldevia.minikey.util.ACache;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.NfcUtils;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONObject;

public class UserAuthorizationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;

    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    @BindView(R.id.textview_Right)
    TextView textViewRight;

    @BindView(R.id.listView)
    ListView listView;


    @BindView(R.id.linear_no_data)
    LinearLayout  no_date;
    @BindView(R.id.rl_vi_img)
    RelativeLayout rlViImg;

    @BindView(R.id.rl_date_list)
    RelativeLayout rlDateList;

    /**
     * Created in onCreate, so it is set before onResume, onPause and onNewIntent use it.
     */
    private NfcUtils nfc;

    private UserAuthorizationAdapter adapter;
    /**
     * The same instance the adapter shows, so in-place changes plus notifyDataSetChanged keep the
     * screen in step.
     */
    private ArrayList<CardAuthorizationEntity.DataBean> list;
    /**
     * Non-null selects wallet mode: a different title, the empty-wallet panel, and cache writes on
     * delete.
     */
    private String ka_bao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_auth);
        ButterKnife.bind(this);
        nfc = new NfcUtils(this);

        initView();
        // Runs after initView because the reply fills list and notifies the adapter that initView
        // creates.
        initDate();
    }

    private void initDate() {

        String houseId = getIntent().getStringExtra("HOUSE_ID");

        if (houseId != null) {
            // The house id becomes the HOUSE_ID query parameter; getStringUrl joins the path to
            // the base address before the host is swapped for the saved server address.
            String url = "/owner/authCardList" + "?HOUSE_ID=" + houseId;
            url = ImageToolUtil.getStringUrl("http://gateway.example:6062/SMART-OSS/api", url);
            url = url.replace("gateway.example:6062", SharePreferenceUtil.getdefaultServerIp(this));

            getMethod(url, Request.Method.GET, "UserAuthorizationActivity", "UserAuth", true);
        }
    }

    private void initView() {

        Intent intent = new Intent();
        intent.getParcelableExtra("android.nfc.extra.TAG");

        ka_bao = getIntent().getStringExtra("ka_bao");

        // In wallet mode the title uses the wallet label and the right-hand text is emptied;
        // otherwise that text is hidden.
        if (ka_bao != null) {
            top_title_tv.setText("卡包");
            textViewRight.setText("");
            textViewRight.setOnClickListener(this);
        }else {
            top_title_tv.setText(getString(R.string.user_authorization_card));
            textViewRight.setVisibility(View.GONE);
        }

        back_btn.setOnClickListener(this);

        list = new ArrayList<>();

        // The cache is read in both modes, so the list shown before the server replies is whatever
        // was last saved.
        String cahce_auth_List_String = ACache.get(this).getAsString("UserAuthorizationList");

        Gson gson = new Gson();
        // The TypeToken keeps the element type, so entries come back as DataBean objects rather
        // than generic maps.
        list = gson.fromJson(cahce_auth_List_String, new TypeToken<ArrayList<CardAuthorizationEntity.DataBean>>() {
        }.getType());
        // nothing cached yet
        if (list == null) {
            list = new ArrayList<>();
        }

        // The empty-wallet image shows only in wallet mode with no cards; every other case shows
        // the list panel.
        if (ka_bao != null && list.isEmpty()) {
            rlViImg.setVisibility(View.VISIBLE);
            rlDateList.setVisibility(View.GONE);
        }else {
            rlViImg.setVisibility(View.GONE);
            rlDateList.setVisibility(View.VISIBLE);
        }

        // The adapter must be built after the null check so it never receives a null list.
        adapter = new UserAuthorizationAdapter(this, list);
        listView.setAdapter(adapter);

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {

                UtilDialog.showConfirmDialog(UserAuthorizationActivity.this, "您确定要删除吗？", new OnClickPosition() {
                    @Override
                    public void onClick(int position) {
                        // Position 0 of the confirm dialog is taken as the confirm choice; any
                        // other position leaves the list alone.
                        if (position == 0) {
                            // Removes by the long-pressed position i that the inner listener
                            // captured.
                            list.remove(i);
                            String string = GsonUtil.GsonString(list);

                            // Only wallet mode rewrites the cache, so outside it a deletion lasts
                            // only while this screen is open.
                            if (ka_bao != null) {
                                ACache.get(UserAuthorizationActivity.this).put("UserAuthorizationList", string);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
                // Returning false leaves the long press unconsumed, so an ordinary item click may
                // still be delivered.
                return false;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Foreground dispatch sends scanned tags to this activity only while it is resumed, using
        // the pending intent, filters and tech list held by the NFC helper.
        if (nfc.isNfcExits(this)) {

            nfc.mNfcAdapter.enableForegroundDispatch(this, nfc.mPendingIntent, nfc.mIntentFilter, nfc.mTechList);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfc.isNfcExits(this)) {

            // Dispatch is turned off only when isNfcEnable gives a non-null result.
            if (NfcUtils.isNfcEnable(this) != null) {
                nfc.mNfcAdapter.disableForegroundDispatch(this);
            }
        }
    }

    @Override
    protected void requestSuccess(JSONObject json, String tag) {
        super.requestSuccess(json, tag);

        // Every reply is parsed as a card list before its tag is checked.
        CardAuthorizationEntity user_auth_Entity = GsonUtils.parseJson(json.toString(), CardAuthorizationEntity.class);

        if (tag.equals("UserAuth")) {
            // On code 0, an empty data list shows the no-data view and keeps the cached entries; a
            // non-empty one replaces the list contents in place.
            if (user_auth_Entity.getCode() == 0) {

                if (user_auth_Entity.getData().isEmpty()) {
                    no_date.setVisibility(View.VISIBLE);
                    return;
                }

                list.clear();
                list.addAll(user_auth_Entity.getData());
                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // readNFCId can throw UnsupportedEncodingException, which is caught below and adds
            // nothing.
            String cardId = nfc.readNFCId(intent);

            //检查是否重复
            if (list.size() > 0) {
                // A card number already in the list stops here with a toast, leaving the list and
                // cache unchanged.
                for (int i = 0; i < list.size(); i++) {
                    if (cardId.equals(list.get(i).getCARD_NO())) {
                        ToastUtil.setLongToast(this, "该卡已在卡包中");
                        return;
                    }
                }
            }

            // The list is about to be non-empty, so the list panel replaces the empty-wallet
            // image.
            rlViImg.setVisibility(View.GONE);
            rlDateList.setVisibility(View.VISIBLE);

            long date = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The format uses the default time zone, so subtracting its raw offset shows the UTC
            // date. Example: at 07:00 on the 2nd in UTC+8 it is 23:00 on the 1st in UTC, and the
            // result formats as the 1st. DST is not in the raw offset.
            date = date - simpleDateFormat.getTimeZone().getRawOffset();
            String expiry_time = simpleDateFormat.format(date);

            CardAuthorizationEntity.DataBean mDataBean = new CardAuthorizationEntity.DataBean();
            mDataBean.setCARD_NO(cardId);
            mDataBean.setEXPIRY_TIME(expiry_time);
            // The entry is marked with the same label that titles wallet mode.
            mDataBean.setIs_car("卡包");

            list.add(mDataBean);
            adapter.setDate(list);

            String string = GsonUtil.GsonString(list);

            // The whole list is saved under the key initView reads, in either mode.
            ACache.get(UserAuthorizationActivity.this).put("UserAuthorizationList", string);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:// 退出

                finish();
                break;
        }

    }
}
