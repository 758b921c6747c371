/*
 * Shows a survey as a list of always-expanded questions and posts the user's answers.
 * requestSuccess with tag "question" stores the parsed survey in entity, takes its question list
 * and builds the QuestionAdapter over it. Option taps in onChildClick flip que_state flags and
 * report the choices to the adapter. The submit button reads those flags and each text answer back
 * out of entity to build the JSON that sendData posts. A successful reply tagged "submit" closes
 * the screen, and leaving by the back button or back key sets result code 1 with the starting
 * intent.
 */
package com.daldevia.minikey.ui;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.QuestionAdapter;
import com.daldevia.minikey.databinding.ActivityResearchBinding;
import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.entity.Question;
import com.daldevia.minikey.entity.QuestionEntity;
import com.daldevia.minikey.entity.QuestionOption;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResearchActivity extends BaseActivity implements View.OnClickListener, ExpandableListView.OnGroupClickListener,ExpandableListView.OnChildClickListener {
    private ActivityResearchBinding dataBinding;
    private QuestionAdapter adapter;
    /**
     * This is the same list object as entity's questions, so changes made through either one are
     * seen by both.
     */
    private List<Question> questions;
    /**
     * Parsed survey, null until the "question" reply arrives. The submit handler reads the answers
     * from it.
     */
    private QuestionEntity entity;
    private TextView question_title_tv;
    String defaultId;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:

                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this,R.layout.activity_research);
        defaultId = getIntent().getStringExtra("defaultId");
        initView();
        getData();
    }

    private void getData(){
        // Survey URL built from the path template with the placeholder host swapped for the saved
        // server address; the reply comes back tagged "question".
        getMethod(ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api","/servey/servey").replace("server.example:6062",SharePreferenceUtil.getdefaultServerIp(this)), Request.Method.GET,"ResearchActivity","question",true);
    }

    private void initView() {
        dataBinding.researchExplistview.setFocusable(false);
        dataBinding.backBtn.setOnClickListener(this);
        dataBinding.topTitleTv.setText(getResources().getString(R.string.research_ques));
        dataBinding.researchExplistview.setOnGroupClickListener(this);
        dataBinding.researchExplistview.setGroupIndicator(null);//去掉箭头
        dataBinding.researchExplistview.setOnChildClickListener(this);
        dataBinding.questionBtn.setOnClickListener(this);
        View view = LayoutInflater.from(this).inflate(R.layout.title,null);
        // Header row holding the survey title. It is added here, before setAdapter runs in
        // requestSuccess.
        dataBinding.researchExplistview.addHeaderView(view);
        question_title_tv = view.findViewById(R.id.question_title_tv);
    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes group taps, so the groups expanded in requestSuccess can't be
        // collapsed.
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {

        // The nested loops act only when i and j equal the tapped group and child, so only one
        // pass makes a change and the others skip.
        int count = adapter.getGroupCount();
        for(int i=0;i<count;i++){
            int count2 = adapter.getChildrenCount(i);
            QuestionOption option = adapter.getChild(groupPosition,childPosition);
            // qType "0" is single choice: every option of the group is cleared, then the tapped
            // one is set. If option B was chosen and A is tapped, B ends false and A true.
            if(adapter.getGroup(groupPosition).getqType().equals("0")){
                for(int j=0;j<count2;j++){
                    if((i == groupPosition) && j == childPosition){
                        for (int k=0;k<questions.get(groupPosition).getOptions().size();k++){
                            entity.getData().getQuestions().get(groupPosition).getOptions().get(k).setQue_state(false);
                            option.setQue_state(false);
                        }
                        option.setQue_state(true);
                        adapter.set(groupPosition,questions.get(i).getOptions().get(j).getOptionId(),true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }else if(adapter.getGroup(groupPosition).getqType().equals("1")){
                // qType "1" is multiple choice: the tapped option flips, so tapping a chosen
                // option unselects it, and the adapter gets the option id with the new state. Taps
                // on any other qType, such as text questions of type "2", change nothing.
                for(int j=0;j<count2;j++){
                    if((i == groupPosition)&&(j == childPosition)){
                        if(option.isQue_state()){
                            option.setQue_state(false);
                            adapter.put(groupPosition,questions.get(i).getOptions().get(j).getOptionId(),false);
                        }else {
                            option.setQue_state(true);
                            adapter.put(groupPosition,questions.get(i).getOptions().get(j).getOptionId(),true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // True marks the child click as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, which finishes the activity, so the caller receives code
        // 1.
        setResult(1,getIntent());
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                setResult(1,getIntent());
                finish();
                break;
            case R.id.question_btn:
                // entity is null until the first reply arrives; a tap before then does nothing.
                if(entity == null || entity.getData() == null)
                    return;
                try {
                    // Body shape: serveyId plus an answers array holding one object per question,
                    // in group order.
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();
                    jsonObject.put("serveyId",entity.getData().getServeyId());
                    for(int j = 0;j<adapter.getGroupCount();j++){
                        JSONObject qObject = new JSONObject();
                        JSONArray idsArray = new JSONArray();
                        // Choice questions send questionId, qType and answerIds, which lists every
                        // option with que_state true in option order. A choice question with
                        // nothing selected adds an empty object.
                        if(!adapter.getGroup(j).getqType().equals("2")){
                            for(int i=0;i<entity.getData().getQuestions().get(j).getOptions().size();i++){
                                if(entity.getData().getQuestions().get(j).getOptions().get(i).isQue_state()){
                                    qObject.put("questionId",entity.getData().getQuestions().get(j).getQuestionId());
                                    qObject.put("qType",entity.getData().getQuestions().get(j).getqType());
                                    idsArray.put(entity.getData().getQuestions().get(j).getOptions().get(i).getOptionId());
                                    qObject.put("answerIds",idsArray);
                                }
                            }
                        }else {
                            // A text question (qType "2") with an empty description stops the
                            // whole submit and names the question by its one-based number, so the
                            // third question reads 第3题; nothing is sent.
                            if(entity.getData().getQuestions().get(j).getDesc().equals("")){
                                ToastUtil.setShortToast(this,"您第"+(j+1)+"题没有答完");
                                return;
                            }
                            qObject.put("questionId",entity.getData().getQuestions().get(j).getQuestionId());
                            qObject.put("qType",entity.getData().getQuestions().get(j).getqType());
                            qObject.put("answerText",entity.getData().getQuestions().get(j).getDesc());
                        }
                        jsonArray.put(qObject);
                    }
                    jsonObject.put("answers",jsonArray);
                    sendData(jsonObject);
                    System.out.println(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void sendData(JSONObject jsonObject){
        // Posts the built body with the saved phone number; the reply comes back tagged "submit".
        postQuestion(ImageToolUtil.getStringUrl("http://server.example:6062/SMART-OSS/api","/servey/answer").replace("server.example:6062",SharePreferenceUtil.getdefaultServerIp(this)),jsonObject,SharePreferenceUtil.getPhone(this),1
                ,"ResearchActivity","submit",true);
    }

    @Override
    protected void requestSuccess(JSONObject jsonObject, String tag) {
        super.requestSuccess(jsonObject, tag);
        if(tag.equals("question")){
            entity = GsonUtils.parseJson(jsonObject.toString(),QuestionEntity.class);
            // Only code "0" fills the list. Any other code shows the empty panel and hides the
            // submit button.
            if(entity.getCode().equals("0")){
                // Returning here leaves adapter null, so the list stays empty.
                if(entity.getData() == null){
                    dataBinding.questionNoneLinear.setVisibility(View.VISIBLE);
                    dataBinding.questionBtn.setVisibility(View.GONE);
                    return;
                }
                questions = entity.getData().getQuestions();
                // An empty question list still gets a title and an adapter; only the empty panel
                // and the hidden submit button differ.
                if(questions.size() == 0){
                    dataBinding.questionNoneLinear.setVisibility(View.VISIBLE);
                    dataBinding.questionBtn.setVisibility(View.GONE);
                }else {
                    dataBinding.questionNoneLinear.setVisibility(View.GONE);
                    dataBinding.questionBtn.setVisibility(View.VISIBLE);
                }
                question_title_tv.setText(entity.getData().getTitle());
                adapter = new QuestionAdapter(this,questions,handler);
                dataBinding.researchExplistview.setAdapter(adapter);
                // Every group is expanded once, and onGroupClick keeps them expanded.
                for(int i=0;i<questions.size();i++){
                    dataBinding.researchExplistview.expandGroup(i);
                }
            }else {
                dataBinding.questionNoneLinear.setVisibility(View.VISIBLE);
                dataBinding.questionBtn.setVisibility(View.GONE);
            }
        }else if(tag.equals("submit")){
            // A local LoginEntity shadows the survey field, so the field keeps the loaded survey.
            // Only the reply's code and desc are read.
            LoginEntity entity = GsonUtils.parseJson(jsonObject.toString(),LoginEntity.class);
            if(entity.getCode().equals("0")){
                ToastUtil.setShortToast(this,entity.getDesc());
                finish();
            }else if(entity.getCode().equals("104") || entity.getCode().equals("102")){
                // Codes 104 and 102 wipe saved preferences and open login. Unlike the success
                // branch, this one does not finish the screen.
                ToastUtil.setShortToast(this,"登录超时,请重新登录");
                SharePreferenceUtil.getPreference(this).edit().clear().commit();
                IntentUtil.startActivity(this, LoginActivity.class);
            }else {
                // Any other code shows the server's desc text.
                ToastUtil.setShortToast(this, entity.getDesc());
            }
        }
    }

}
