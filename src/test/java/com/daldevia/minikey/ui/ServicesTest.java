package com.daldevia.minikey.ui;

import static com.daldevia.minikey.ServerStandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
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
import org.robolectric.shadows.ShadowToast;

/** The survey and the convenience services. */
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
}
