/*
 * Edits a nickname or a real name and returns the text to the caller without any network call. The
 * "type" extra picks the title. Confirm sends back the trimmed input under "content", with result
 * 1 for "nickname" and 2 for any other type. The component set on the result intent does not
 * change where it is delivered; finishing returns it to the activity that started this one for a
 * result.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;

/**
 * 姓名和昵称的更改
 */
public class ChangeInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.top_title_tv)
    TextView top_title_tv;

    @BindView(R.id.back_btn)
    ImageView back_btn;

    @BindView(R.id.info_confirm_btn)
    Button info_confirm_btn;

    @BindView(R.id.change_content_et)
    EditText change_content_et;

    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_info);
        ButterKnife.bind(this);
        // getExtras() must be non-null and hold "type", or the equals calls below throw.
        type = getIntent().getExtras().getString("type");
        if(type.equals("nickname")){
            top_title_tv.setText("修改昵称");
        }else if(type.equals("name")){
            top_title_tv.setText("修改姓名");
        }
        initView();
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        info_confirm_btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            this.finish();

        }else if (id==R.id.info_confirm_btn){
            // The text is trimmed and returned even when empty, so callers receive "" for blank
            // input.
            String content = change_content_et.getText().toString().trim();
            Intent intent = new Intent(this,InformationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("content",content);

            intent.putExtras(bundle);
            if(type.equals("nickname")){
                setResult(1,intent);
            }else{
                setResult(2,intent);
            }
            this.finish();
        }
    }

}
