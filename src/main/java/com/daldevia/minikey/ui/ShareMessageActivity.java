/*
 * Lets the user send a door password to a phone number, which is typed in or picked from the
 * contacts app, then checked for length and posted to the share endpoint of the chosen server. The
 * password arrives as an Intent extra in initView. The contact picker answers through
 * onActivityResult and fills the same EditText that the confirm button reads, and the server reply
 * is handled in requestSuccess. A zero result code opens a dialog whose two buttons both close the
 * screen; any other code shows the server's description as a long toast.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.dialog.ToastDialog;
import com.daldevia.minikey.entity.RepairTypeEntity;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.MapUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.util.ToastUtil;

import org.json.JSONObject;

public class ShareMessageActivity extends BaseActivity implements View.OnClickListener, ToastDialog.OnClickToastListener {
    /**
     * Request code that ties the picker result in onActivityResult back to the launch in
     * pickContart.
     */
    private static final int PICK_CONTART_REQUST = 0;

    @BindView(R.id.image)
    ImageView back_btn;
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.confirm_btn)
    TextView confirm_btn;
    private ToastDialog dialog;
    /**
     * These three are filled from the launching Intent's extras in initView; pwd is the one sent
     * in the share request.
     */
    String bid;
    String bidname;
    String pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_message_activity);
        // Binding has to come before initView, which sets click listeners on the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        back_btn.setOnClickListener(this);
        tv_contact.setOnClickListener(this);
        confirm_btn.setOnClickListener(this);
        Intent intent = getIntent();
        bid = intent.getStringExtra("bid");
        bidname = intent.getStringExtra("name");
        pwd = intent.getStringExtra("pwd");
    }

    /**
     * Builds the share request from the saved server address, the password extra and the number in
     * the text box, and sends it as a POST with the stored user phone through postChange from
     * BaseActivity.
     */
    private void getData() {
        // The default host is swapped for the server address the user has chosen
        String url = ImageToolUtil.getStringUrl("http://api.doorapp.example:6062/SMART-OSS/api", "/door/pwd/share").replace("api.doorapp.example:6062", SharePreferenceUtil.getdefaultServerIp(this));
        String phone = SharePreferenceUtil.getPhone(this);
        postChange(url, MapUtil.addShaareRecord("1", pwd, edit_text.getText().toString()), phone, Request.Method.POST, "MyKeyManagementShareActivity", "pwd", true);
    }

    @Override
    protected void requestSuccess(JSONObject response, String url) {
        super.requestSuccess(response, url);
        // A code of 0 is treated as success; the dialog listener is set right after show so either
        // button can close the screen.
        RepairTypeEntity repairTypeEntity = GsonUtils.parseJson(response.toString(), RepairTypeEntity.class);
        if (repairTypeEntity.getCode() == 0) {
            dialog = new ToastDialog(this, "提示", "分享成功", "确定");
            dialog.show();
            dialog.setOnClickToastListener(this);
        } else {
            ToastUtil.setLongToast(this, repairTypeEntity.getDesc().toString());
        }
    }

    @Override
    protected void requestError(VolleyError error) {
        super.requestError(error);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image:
                finish();
                break;
            case R.id.tv_contact:
                pickContart();
                break;
            case R.id.confirm_btn:
                // Only the raw text length is checked, so "12345" is rejected, while any entry of
                // eleven or more characters goes through, spaces and symbols included.
                if (edit_text.getText().toString().length() < 11) {
                    ToastUtil.setShortToast(this, getString(R.string.telephone_error));
                    return;
                }
                getData();
                break;
        }
    }

    private void pickContart() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTART_REQUST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code is ignored, and the text box keeps whatever
        // it held.
        if (resultCode == RESULT_OK && requestCode == PICK_CONTART_REQUST) {

            // The picked contact's URI yields one contact row with its display name and has-number
            // flag; the phone numbers come from a second query filtered by contact id.
            Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
            // 获取联系人姓名

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    // 查看该联系人是否有电话号码
                    if ("1".equalsIgnoreCase(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)))) {
                        // 获得联系人的ID号
                        String contactid = cursor.getString(cursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                        // 获得联系人电话的cursor
                        Cursor phoneCursor = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{contactid}, null);

                        if (phoneCursor != null) {
                            if (phoneCursor.moveToFirst()) {
                                // Only the first number found is used; it is normalized, written
                                // into the box and the cursor moved to the end of the text.
                                String phoneNum = handlePhoneNum(phoneCursor.getString(
                                        phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                                edit_text.setText(phoneNum);
                                edit_text.setSelection(edit_text.getText().toString().length());
                            }
                            // The phone cursor is closed whether or not it had a row, and the
                            // contact cursor is closed after it.
                            phoneCursor.close();
                        }
                    }
                }
                cursor.close();
            }

        }

    }

    /**
     * Keeps only digits and drops a leading 86 only when the result has 13 digits, e.g. "+86 123
     * 4567 8901" becomes "8612345678901" and then "12345678901"; an 11-digit number comes back
     * unchanged.
     */
    String handlePhoneNum(String phoneNum) {
        // Null or empty input gives an empty string, which clears the text box.
        if (phoneNum == null || phoneNum.equals(""))
            return new String("");
        phoneNum = phoneNum.replaceAll("\\D", "");

        if (phoneNum.length() == 13) {
            if (phoneNum.startsWith("86")) {
                phoneNum = phoneNum.substring(2);
            }
        }
        return phoneNum;
    }

    @Override
    public void doConfirm() {
        // Both dialog buttons end the same way: the dialog is dismissed, then the activity
        // finishes.
        dialog.dismiss();
        finish();
    }

    @Override
    public void doCancel() {
        dialog.dismiss();
        finish();
    }
}
