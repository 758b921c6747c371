/*
 * Shows a "more" menu of text buttons. initView registers this activity as the click listener for
 * each button, and onClick routes by view id to another screen, to a short toast, or to a login
 * check. The defaultId and currentName extras read in onCreate are kept in fields and passed on
 * unchanged to the message, research and repair screens. Payment and repair first check the stored
 * phone. Payment also checks the stored house flag and may show a ToastDialog before anything
 * opens.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.dialog.ToastDialog;
import com.daldevia.minikey.util.IntentUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;

public class MoreActivity extends BaseActivity implements OnClickListener, ToastDialog.OnClickToastListener {

    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.notice_btn)
    TextView notice_btn;
    @BindView(R.id.payment_btn)
    TextView payment_btn;
    @BindView(R.id.parking_btn)
    TextView parking_btn;

    @BindView(R.id.rent_btn)
    TextView rent_btn;
    @BindView(R.id.repair_btn)
    TextView repair_btn;
    @BindView(R.id.housekeep_btn)
    TextView housekeep_btn;
    @BindView(R.id.research_btn)
    TextView research_btn;

    @BindView(R.id.more_type1_btn)
    TextView more_type1_btn;
    @BindView(R.id.more_type2_btn)
    TextView more_type2_btn;

    /**
     * Shared by the navigation cases. Each case builds a fresh Intent into it, overwriting the one
     * from the previous click.
     */
    private Intent intent;
    /**
     * Holds the payment dialog so that its button callbacks can dismiss it. A new dialog replaces
     * it on each payment click made without a house.
     */
    private ToastDialog dialog;

    String defaultId,currentName;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_more);
        // Binding has to follow setContentView, because the views are looked up in the window's
        // content. Called earlier, the required lookups would fail.
        ButterKnife.bind(this);
        Intent newIntent=getIntent();
        // getStringExtra yields null when the extra is absent, and the notice, research and repair
        // cases forward that null as is.
        defaultId=newIntent.getStringExtra("defaultId");
        currentName=newIntent.getStringExtra("currentName");
		initView();
	}

	private void initView() {
        top_title_tv.setText(getString(R.string.more));
        back_btn.setOnClickListener(this);
        notice_btn.setOnClickListener(this);
        payment_btn.setOnClickListener(this);
        parking_btn.setOnClickListener(this);
        rent_btn.setOnClickListener(this);
        repair_btn.setOnClickListener(this);
        housekeep_btn.setOnClickListener(this);
        research_btn.setOnClickListener(this);
        more_type1_btn.setOnClickListener(this);
        more_type2_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_btn:
				finish();
				break;
            case R.id.notice_btn://通知通告
                intent = new Intent(this, MessageActivity.class);
                intent.putExtra("defaultId",defaultId);
                startActivity(intent);
                break;
            case R.id.payment_btn:
                // An empty stored phone counts as logged out, so the user is sent to LoginActivity
                // instead of the payment screen.
                if (SharePreferenceUtil.getPhone(this).equals("")) {
                    IntentUtil.startActivity(this, LoginActivity.class);
                } else {
                    if (SharePreferenceUtil.getHaveHouse(this).equals("0")) {
                        // The dialog has an empty title, a message saying there is no property yet
                        // and an authorization must be requested, and separate confirm and cancel
                        // labels.
                        dialog = new ToastDialog(this, "", "您还没有房产\n请先申请房产授权", "去绑定", "再想想");
                        dialog.show();
                        // This anonymous listener handles the dialog's buttons: confirm opens
                        // MyPropertyActivity and cancel dismisses the dialog.
                        dialog.setOnClickToastListener(new ToastDialog.OnClickToastListener() {
                            @Override
                            public void doConfirm() {
                                IntentUtil.startActivity(MoreActivity.this, MyPropertyActivity.class);
                            }

                            @Override
                            public void doCancel() {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        IntentUtil.startActivity(this, PayActivity.class);
                    }
                }
                break;
            case R.id.parking_btn://停车
                // Parking opens a placeholder screen whose title comes from the myparking string
                // resource.
                intent = new Intent(this, FunctionNotDevelopedActivity.class);
                intent.putExtra("title", getResources().getString(R.string.myparking));
                startActivity(intent);
                break;
            case R.id.rent_btn:
                // Rent, like the two extra type buttons below, only shows a short toast saying the
                // feature is not open yet.
                Toast.makeText(this, "此功能还未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.repair_btn:
			    if (SharePreferenceUtil.getPhone(this).equals("")) {
            		IntentUtil.startActivity(this, LoginActivity.class);
            	} else {
                	    // This local declaration shadows the intent field, so the field keeps
                	    // whatever an earlier click stored in it.
                	    Intent intent = new Intent(MoreActivity.this, RepairAreaActivity.class);
                	    intent.putExtra("currentName",currentName);
                    	startActivity(intent);
                }
                break;
            case R.id.housekeep_btn:
                IntentUtil.startActivity(this, HouseKeepActivity.class);
                break;
            case R.id.research_btn://调查研究
                intent = new Intent(this, ResearchActivity.class);
                intent.putExtra("defaultId",defaultId);
                startActivity(intent);
                break;
            case R.id.more_type1_btn:
                Toast.makeText(this, "此功能还未开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.more_type2_btn:
                Toast.makeText(this, "此功能还未开放", Toast.LENGTH_SHORT).show();
                break;
		}
	}

    @Override
    public void doConfirm() {
        dialog.dismiss();
        IntentUtil.startActivity(this, PayActivity.class);
    }

    @Override
    public void doCancel() {
        dialog.dismiss();
    }
}
