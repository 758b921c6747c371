/*
 * Shows a house's bills for one year and lets the user switch between the current year and the two
 * years before it. onCreate binds the layout and calls initView, which reads houseId from the
 * intent and sets up the list, the year label and the year list. getData then requests the current
 * year's bills, and requestSuccess handles replies tagged "bills". It refills the arraylist that
 * the list adapter shares and shows or hides the tips view. Picking a year in the drop-down calls
 * getData again for that year, and tapping a row opens BillDetailActivity for that bill.
 */
package com.daldevia.minikey.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.daldevia.minikey.BaseActivity;
import com.daldevia.minikey.R;
import com.daldevia.minikey.adapter.DateAdapter;
import com.daldevia.minikey.adapter.HistoryBillListAdapter;
import com.daldevia.minikey.databinding.ActivityHistoryBillBinding;
import com.daldevia.minikey.entity.HistoryPayEntity;
import com.daldevia.minikey.util.CustomPopWindow;
import com.daldevia.minikey.util.GsonUtils;
import com.daldevia.minikey.util.ImageToolUtil;
import com.daldevia.minikey.util.SharePreferenceUtil;
import com.daldevia.minikey.widget.CustomListview;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

public class HistoryBillActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ActivityHistoryBillBinding dataBinding;
    private int houseId;
    /**
     * Last parsed reply; onItemClick reads the tapped bill's id and amount from it by list
     * position.
     */
    private HistoryPayEntity entity;
    /**
     * Same instance the list adapter was built with, so requestSuccess only clears, refills and
     * notifies and never swaps the list.
     */
    private ArrayList<HistoryPayEntity.DataBean.BILLSBean> arraylist;
    private HistoryBillListAdapter historyBillListAdapter;
    /**
     * Assigned each time the drop-down is shown; the year item listener dismisses whichever popup
     * is current.
     */
    private CustomPopWindow custompop;
    /**
     * Years as strings, oldest first: for a current year Y it holds Y-2, Y-1 and Y.
     */
    private ArrayList<String> yearList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_bill);
        initView();
        // initView has to run first because getData puts houseId, which initView reads from the
        // intent, into the query.
        getData(Calendar.getInstance().get(Calendar.YEAR));
    }

    private void getData(int year) {
        // The query carries the house and the year, so each year picked in the drop-down is a
        // separate request.
        String url = ImageToolUtil.getStringUrl("http://wx.server.example:6062/SMART-OSS/api", "/bill/historyBills?HOUSE_ID=") + houseId + "&YEAR=" + year;
        // The fixed host and port in the template are replaced by the server address saved in
        // preferences. The "bills" tag is what requestSuccess checks before handling the reply.
        getMethod(url.replace("wx.server.example:6062", SharePreferenceUtil.getdefaultServerIp(this)), Request.Method.GET, "HistoryBillActivity", "bills", true);
    }


    private void initView() {
        dataBinding.layoutTitle.backBtn.setOnClickListener(this);
        dataBinding.layoutTitle.topTitleTv.setText("历史账单");
        dataBinding.historyYearTv.setText(Calendar.getInstance().get(Calendar.YEAR) + "" + "年");
        dataBinding.historySelectIcon.setOnClickListener(this);
        dataBinding.historyListview.setOnItemClickListener(this);
        // Falls back to 0 when the intent has no houseId extra.
        houseId = getIntent().getIntExtra("houseId", 0);
        arraylist = new ArrayList<>();
        // Starting two years back lets the three-pass loop end on the current year.
        int init = Calendar.getInstance().get(Calendar.YEAR) - 2;
        yearList = new ArrayList<>();
        int count = 3;
        for (int i = 0; i < count; i++) {
            yearList.add((init + i) + "");
        }
        historyBillListAdapter = new HistoryBillListAdapter(this, arraylist);
        dataBinding.historyListview.setAdapter(historyBillListAdapter);
    }

    /**
     * Shows the year picker as a drop-down below the title bar with a dimmed background.
     */
    private void showPopTopWithDarkBg() {
        View contentView = LayoutInflater.from(HistoryBillActivity.this).inflate(R.layout.pop_list, null);
        handleListView(contentView);
        // The built popup is kept in custompop because the year listener set up in handleListView
        // dismisses it through that field.
        custompop = new CustomPopWindow.PopupWindowBuilder(HistoryBillActivity.this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .create()
                .showAsDropDown(dataBinding.showLocation, 0, 0);
    }

    private void handleListView(View contentView) {
        CustomListview recyclerView = (CustomListview) contentView.findViewById(R.id.recyclerView);
        DateAdapter dateAdapter = new DateAdapter(this, yearList);
        recyclerView.setAdapter(dateAdapter);

        recyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes and the label changes before the request goes out. The stored
                // string is parsed back to an int for getData.
                custompop.dissmiss();
                dataBinding.historyYearTv.setText(yearList.get(position) + "年");
                getData(Integer.parseInt(yearList.get(position)));
            }
        });
        dateAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.history_select_icon:
                showPopTopWithDarkBg();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(HistoryBillActivity.this, BillDetailActivity.class);
        // The position indexes entity's BILLS, which requestSuccess copied into arraylist in the
        // same order, so the tapped row and the bill line up.
        intent.putExtra("billId", entity.getData().getBILLS().get(position).getBILL_ID() + "");
        intent.putExtra("totalmoney", entity.getData().getBILLS().get(position).getRECEIVABLE_MONEY());
        startActivity(intent);
    }

    @Override
    protected void requestSuccess(JSONObject response, String msg) {
        super.requestSuccess(response, msg);
        // Replies with other tags are passed to BaseActivity only.
        if (msg.equals("bills")) {
            // Stored in the field so that later row taps can read bill ids from the same reply.
            entity = GsonUtils.parseJson(response.toString(), HistoryPayEntity.class);
            if (entity.getCode() == 0) {
                // A null data block, an empty BILLS list and a non-zero code all show the tips
                // view. The rows of an earlier year are cleared first.
                arraylist.clear();
                if (entity.getData() == null) {
                    dataBinding.linearTips.setVisibility(View.VISIBLE);
                } else if (!entity.getData().getBILLS().isEmpty()) {
                    arraylist.addAll(entity.getData().getBILLS());
                    dataBinding.linearTips.setVisibility(View.GONE);
                } else {
                    dataBinding.linearTips.setVisibility(View.VISIBLE);
                }
                historyBillListAdapter.notifyDataSetChanged();
            } else {
                arraylist.clear();
                historyBillListAdapter.notifyDataSetChanged();
                dataBinding.linearTips.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void requestError(VolleyError error) {
        // Only defers to BaseActivity; the list and the tips view keep their previous state after
        // a failed request.
        super.requestError(error);
    }


}
