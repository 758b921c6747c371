package com.daldevia.minikey.ui;

import static com.daldevia.minikey.ServerStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.ServerStandIn;
import com.daldevia.minikey.pullrefresh.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The convenience services and the profile. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void aServiceOpensFromItsCategoryAndIsCalled() throws Exception {
        server.reply("/convenience/infoList", "{'code':'0','data':{'isNext':false,'total':'1','infos':["
                + "{'infoId':'i1','photo':''}]}}");
        server.reply("/convenience/info", "{'code':'0','data':{'photos':[''],'contactNum':'13900000000'}}");
        ConvenListActivity list = Robolectric.buildActivity(ConvenListActivity.class, new Intent().putExtra("subId", "5")).setup().get();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.conven_pull_list_view)).getRefreshableView();
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.relative_detail_btn).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("i1", open.getStringExtra("infoId"));

        ConvenDetailActivity detail = Robolectric.buildActivity(ConvenDetailActivity.class, open).setup().get();
        TextView phone = detail.findViewById(R.id.detail_contactNum_tv);
        waitFor(() -> phone.getText().length() > 0);
        detail.findViewById(R.id.linear_phone_take).performClick();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000000", call.getData().toString());
    }

    @Test
    public void theProfileIsShownAndSavedWithTheNewSex() throws Exception {
        server.reply("/user/info", "{'code':'0','data':{'nickname':'小明','name':'王明','sex':'1','headUrl':''}}");
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        TextView sex = info.findViewById(R.id.info_sex_tv);
        waitFor(() -> sex.getText().length() > 0);
        assertEquals("男", sex.getText().toString());
        assertEquals("小明", ((TextView) info.findViewById(R.id.info_nickname_tv)).getText().toString());
        info.findViewById(R.id.info_sex_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_second_btn).performClick();
        info.findViewById(R.id.info_save_btn).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        ServerStandIn.Call save = server.last("/user/info");
        assertEquals("PUT", save.method);
        JSONObject body = new JSONObject(save.body);
        assertEquals("0", body.getString("sex"));
        assertEquals("王明", body.getString("name"));
    }
}
