package com.daldevia.minikey.ui;

import static com.daldevia.minikey.ServerStandIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.ServerStandIn;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Rule
    public final ServerStandIn server = new ServerStandIn();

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
