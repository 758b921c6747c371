/*
 * Loads one message by the pmid extra and shows its title, time and body. onCreate binds the views
 * and wires the back button. initData then issues a GET request, and requestSuccess parses the
 * reply into MyMessageDetailEntity before filling the views.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.entity.MyMessageDetailEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;

import org.json.JSONObject;

public class MsgDatailActivity extends BaseActivity implements OnClickListener{

	@BindView(R.id.back_btn)
	ImageView back_btn;
	@BindView(R.id.top_title_tv)
	TextView top_title_tv;
	@BindView(R.id.detail_title_tv)
	TextView detail_title_tv;
	@BindView(R.id.detail_time_tv)
	TextView detail_time_tv;
	@BindView(R.id.detail_content_tv)
	TextView detail_content_tv;
	/**
	 * Message id taken from the "pmid" extra. When the extra is absent it is null, and string
	 * concatenation then puts the text null into the URL.
	 */
	String pmid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_msg_detail);
		ButterKnife.bind(this);

		Intent intent=getIntent();
		pmid=intent.getStringExtra("pmid");

		initView();
		initData();
	}

	private void initData() {
		String url = ImageToolUtil
				.getStringUrl("http://server.example:6062/SMART-OSS/api","/user/msgDetail?pmId=");
		// pmid is appended unencoded after the path, which ends in pmId=.
		url += pmid;
		// swap the built-in host for the server chosen by the user
		url=url.replace("server.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
		// requestSuccess does not check the "msg" tag passed here; it handles every reply the same
		// way.
		getMethod(url, Request.Method.GET, "MsgDatailActivity", "msg", true);
	}

	private void initView() {
		back_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_btn:
				finish();
				break;
		}
	}

	@Override
	protected void requestSuccess(JSONObject json, String url) {
		super.requestSuccess(json, url);
		MyMessageDetailEntity getData = GsonUtils.parseJson(json.toString(),
				MyMessageDetailEntity.class);
		// The code is compared as a string, and only "0" fills the views. The screen title is also
		// set only here, so until a successful reply it stays as the layout defines it.
		if (getData.getCode().equals("0")) {
			top_title_tv.setText("消息详情");
			detail_title_tv.setText(getData.getData().getTitle());
			detail_time_tv.setText(getData.getData().getMsgTime());
			detail_content_tv.setText(getData.getData().getMsgValue());
		}
	}
}
