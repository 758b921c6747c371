package com.daldevia.minikey.ui;

import static com.daldevia.minikey.ServerStandIn.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;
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

/** The survey and the profile. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void theSurveyIsAnsweredWithTheChosenOption() throws Exception {
        server.reply("/servey/servey", "{'code':'0','data':{'serveyId':'9','title':'满意度调查','questions':["
                + "{'questionId':'q1','qType':'0','options':[{'optionId':'o1','option':'满意'},{'optionId':'o2','option':'不满意'}]}]}}");
        server.reply("/servey/answer", "{'code':'0','desc':'提交成功'}");
        ResearchActivity survey = Robolectric.buildActivity(ResearchActivity.class).setup().get();
        TextView title = survey.findViewById(R.id.question_title_tv);
        waitFor(() -> title.getText().length() > 0);
        ExpandableListView list = survey.findViewById(R.id.research_explistview);
        // rows: the title header, the question, its two options
        list.performItemClick(new View(survey), 3, 3);
        survey.findViewById(R.id.question_btn).performClick();
        waitFor(survey::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject answer = new JSONObject(server.last("/servey/answer").body);
        assertEquals("9", answer.getString("serveyId"));
        JSONObject first = answer.getJSONArray("answers").getJSONObject(0);
        assertEquals("q1", first.getString("questionId"));
        assertEquals("o2", first.getJSONArray("answerIds").getString(0));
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
