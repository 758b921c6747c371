/*
 * Shows a dialog pinned to the bottom of the screen with three wheels over fixed label lists, and
 * passes the chosen labels to a listener when the confirm view is tapped. The constructor fills
 * the lists, onCreate inflates the layout, and init connects each WheelView to its own
 * TextAdapter. Each wheel has two listeners that store the current label in leftText, midText or
 * rightText and call setTextviewSize, so the selected row is drawn larger. onClick fills in any
 * wheel that was never moved with its first label, then calls OnThirdLinstener.getHouseType.
 */
package com.daldevia.minikey.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.daldevia.minikey.R;
import com.daldevia.minikey.wheel.adapter.AbstractWheelTextAdapter;
import com.daldevia.minikey.wheel.views.OnWheelChangedListener;
import com.daldevia.minikey.wheel.views.OnWheelScrollListener;
import com.daldevia.minikey.wheel.views.WheelView;

import java.util.ArrayList;

public class ThirdWheelDialog extends Dialog implements View.OnClickListener {
	String title;
	private Context context;
	private WheelView wheel_left;
	private WheelView wheel_mid;
	private WheelView wheel_right;
	private TextAdapter leftAdapter;
	private TextAdapter midAdapter;
	private TextAdapter rightAdapter;
	private ArrayList<String> lefts;
	private ArrayList<String> mids;
	private ArrayList<String> rights;
	private OnThirdLinstener onThirdLinstener;
	TextView dialog_title_tv;
	TextView confirm_btn;
	/**
	 * No shown code sets these to anything but the empty string, so the lookups in init always
	 * take the not-found branch.
	 */
	String left = "";
	String mid = "";
	String right = "";
	
	/**
	 * The selected row is drawn at maxsize and every other row at minsize; the same pair is passed
	 * to each adapter.
	 */
	private int maxsize = 20;
	private int minsize = 14;
	
	/**
	 * Hold the label last read from each wheel; an empty value means that wheel has not reported a
	 * change, which onClick checks.
	 */
	String leftText = "";
	String midText = "";
	String rightText = "";
	
	/**
	 * The order of each list sets the wheel index of each label: five left, three middle and four
	 * right entries.
	 */
	public ThirdWheelDialog(Context context, String title) {
		super(context, R.style.MyDialogStyle);
		this.context = context;
		this.title = title;
		lefts = new ArrayList<String>();
		lefts.add("一室");
		lefts.add("两室");
		lefts.add("三室");
		lefts.add("四室");
		lefts.add("五室");
		mids = new ArrayList<String>();
		mids.add("一厅");
		mids.add("两厅");
		mids.add("三厅");
		rights = new ArrayList<String>();
		rights.add("一卫");
		rights.add("两卫");
		rights.add("三卫");
		rights.add("四卫");
	}

	/**
	 * Must be called before confirm is tapped, since onClick calls the listener without a null
	 * check.
	 */
	public void setOnThirdLinstener(OnThirdLinstener onThirdLinstener) {
		this.onThirdLinstener = onThirdLinstener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating with a null parent drops the root's layout params, so the window width and
		// gravity are set at the end of init instead.
		View view = LayoutInflater.from(context).inflate(R.layout.third_wheel_dialog, null);
		setContentView(view);
		init(view);
	}

	private void init(View view) {
		dialog_title_tv = (TextView) view.findViewById(R.id.dialog_title_tv);
		dialog_title_tv.setText(title);
		confirm_btn = (TextView) view.findViewById(R.id.confirm_btn);
		confirm_btn.setOnClickListener(this);
		wheel_left = (WheelView) view.findViewById(R.id.wheel_left);
		wheel_mid = (WheelView) view.findViewById(R.id.wheel_mid);
		wheel_right = (WheelView) view.findViewById(R.id.wheel_right);
		// The same index goes to the adapter and to setCurrentItem, so the row the adapter treats
		// as current matches the wheel's position.
		leftAdapter = new TextAdapter(context, lefts,
				getLeftItem(left), maxsize, minsize);
		wheel_left.setVisibleItems(5);
		wheel_left.setViewAdapter(leftAdapter);
		wheel_left.setCurrentItem(getLeftItem(left));
		// Both onChanged and onScrollingFinished read the wheel's current item, so the stored text
		// and the row sizes follow the wheel during a scroll and after it stops.
		wheel_left.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				leftText = (String) leftAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(leftText, leftAdapter);
			}
		});
		wheel_left.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {

			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				leftText = (String) leftAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(leftText, leftAdapter);
			}
		});
		midAdapter = new TextAdapter(context, mids,
				getMidItem(mid), maxsize, minsize);
		wheel_mid.setVisibleItems(5);
		wheel_mid.setViewAdapter(midAdapter);
		wheel_mid.setCurrentItem(getMidItem(mid));
		wheel_mid.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				midText = (String) midAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(midText, midAdapter);
			}
		});
		wheel_mid.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {
				
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				midText = (String) midAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(midText, midAdapter);
			}
			
		});
		rightAdapter = new TextAdapter(context, rights,
				getRightItem(right), maxsize, minsize);
		wheel_right.setVisibleItems(5);
		wheel_right.setViewAdapter(rightAdapter);
		wheel_right.setCurrentItem(getRightItem(right));
		wheel_right.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				rightText = (String) rightAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(rightText, rightAdapter);
			}
		});
		wheel_right.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {

			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				rightText = (String) rightAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(rightText, rightAdapter);
			}
		});
		
		// getAttributes returns the window's params, and setAttributes applies the changes: full
		// screen width, anchored to the bottom.
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		DisplayMetrics d = context.getResources().getDisplayMetrics();
		lp.width = d.widthPixels;
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setAttributes(lp);
	}

	/**
	 * Walks the item views the adapter keeps and sizes them by comparing text. For example, with
	 * "两厅" selected, that view gets size 20 and every other view gets 14. Views showing the same
	 * text as the selection would all be enlarged.
	 */
	protected void setTextviewSize(String currentItemText, TextAdapter adapter) {
		ArrayList<View> arrayList = adapter.getTestViews();
		int size = arrayList.size();
		String currentText;
		for (int i = 0; i < size; i++) {
			TextView textvew = (TextView) arrayList.get(i);
			currentText = textvew.getText().toString();
			if (currentItemText.equals(currentText)) {
				textvew.setTextSize(maxsize);
			} else {
				textvew.setTextSize(minsize);
			}
		}
	}

	/**
	 * Supplies wheel rows from a list of strings, using item_wheel_layout and writing each label
	 * into its tempValue view.
	 */
	private class TextAdapter extends AbstractWheelTextAdapter {
		ArrayList<String> list;

		protected TextAdapter(Context context, ArrayList<String> list,
				int currentItem, int maxsize, int minsize) {
			super(context, R.layout.item_wheel_layout, 0,
					currentItem, maxsize, minsize);
			this.list = list;
			setItemTextResource(R.id.tempValue);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			View view = super.getItem(index, cachedView, parent);
			return view;
		}

		@Override
		public int getItemsCount() {
			return list.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			// Appending "" gives a String, which the callers rely on when they cast the result.
			return list.get(index) + "";
		}
	}

	/**
	 * Receives the three labels in left, middle, right order.
	 */
	public interface OnThirdLinstener {
		public void getHouseType(String wheel_left, String wheel_mid, String wheel_right);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_btn:
			if (leftText.equals("")) {/* 避免出现没有滚动就直接取数据出现空的情况 */
				leftText = (String) leftAdapter.getItemText(0);
			}
			if (midText.equals("")) {
				midText = (String) midAdapter.getItemText(0);
			}
			if (rightText.equals("")) {
				rightText = (String) rightAdapter.getItemText(0);
			}
			// Every label passed here is non-empty unless a list entry is itself empty.
			onThirdLinstener.getHouseType(leftText, midText, rightText);
			break;

		}
	}

	/**
	 * Linear search that returns the index of the matching label, so "三室" gives 2. On no match it
	 * clears left and returns 22, which is past the last index of every list in this dialog.
	 */
	private int getLeftItem(String left) {
		int currentItem = 0;
		int size = lefts.size();
		for (int i = 0; i < size; i++) {
			if (left.equals(lefts.get(i))) {
				return currentItem;
			}
			currentItem++;
		}
		this.left = "";
		return 22;
	}

	/**
	 * Same search over mids; on no match it clears mid and returns 22.
	 */
	private int getMidItem(String mid) {
		int currentItem = 0;
		int size = mids.size();
		for (int i = 0; i < size; i++) {
			if (mid.equals(mids.get(i))) {
				return currentItem;
			}
			currentItem++;
		}
		this.mid = "";
		return 22;
	}

	/**
	 * Same search over rights; on no match it clears right and returns 22.
	 */
	private int getRightItem(String right) {
		int currentItem = 0;
		int size = rights.size();
		for (int i = 0; i < size; i++) {
			if (right.equals(rights.get(i))) {
				return currentItem;
			}
			currentItem++;
		}
		this.right = "";
		return 22;
	}
}
