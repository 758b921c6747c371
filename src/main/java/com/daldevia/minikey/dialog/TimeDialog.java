/*
 * Shows a dialog pinned to the bottom of the screen with two wheels, one for a day and one for a
 * two-hour time slot, and passes the chosen pair to a listener on confirm. The constructor sets
 * default selections, fills the slot list and calls getDate to build day labels from DateUtil.
 * initview connects each wheel to a DateTextAdapter. The change listeners store the chosen text in
 * strWeek or strTime and resize rows through setTextviewSize. onClick sends whatever those two
 * fields hold.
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
import com.daldevia.minikey.util.DateUtil;
import com.daldevia.minikey.wheel.adapter.AbstractWheelTextAdapter;
import com.daldevia.minikey.wheel.views.OnWheelChangedListener;
import com.daldevia.minikey.wheel.views.OnWheelScrollListener;
import com.daldevia.minikey.wheel.views.WheelView;

import java.util.ArrayList;
import java.util.List;

public class TimeDialog extends Dialog implements View.OnClickListener {

	private WheelView wheel_view1;
	private WheelView wheel_view2;

	private DateTextAdapter dateAdapter;
	private DateTextAdapter timeAdapter;

	private OnWeekAndTimeListener onWeekAndTimeListener;
	/**
	 * weeks holds the labels shown on the first wheel; dates holds the intermediate month-day
	 * strings used to build them.
	 */
	private ArrayList<String> weeks;
	private ArrayList<String> times;
	private ArrayList<String> dates;

	TextView title_tv;
	TextView confirm_btn;
	/**
	 * The values sent on confirm; only the onChanged listeners change them after setup.
	 */
	String strWeek = "";
	String strTime = "";
	String title;

	private Context context;
	// 字号
	private int maxsize = 20;
	private int minsize = 14;

	/**
	 * Turns DateUtil's list into month-day labels, then pairs each label with the matching entry
	 * of get7week. An entry equal to "今天" is shown alone, and all others become "<date> <week
	 * label>".
	 */
	private void getDate() {
		dates = new ArrayList<String>();
		List<String> list = DateUtil.get7date1();
		for (int i = 0; i < list.size(); i++) {
			// Each entry must have at least three '-'-separated parts; parts 1 and 2 become the
			// month and day.
			String[] str = list.get(i).split("-");
			String date = str[1] + "月" + str[2] + "日";
			dates.add(date);
		}
		weeks = new ArrayList<String>();
		List<String> weeks1 = DateUtil.get7week();
		// Sized from dates, so get7week must return at least as many entries as get7date1.
		String[] str = new String[dates.size()];
		for (int i = 0; i < dates.size(); i++) {
			if (weeks1.get(i).equals("今天")) {
				str[i] = weeks1.get(i);
			} else {
				str[i] = dates.get(i) + " " + weeks1.get(i);
			}
		}
		for (int i = 0; i < str.length; i++) {
			weeks.add(str[i]);
		}
	}

	/**
	 * getDate runs here, so weeks exists before onCreate needs it for the first adapter.
	 */
	public TimeDialog(Context context, String title, String date, String time) {
		super(context, R.style.MyDialogStyle);
		this.context = context;
		this.title = title;
		this.strWeek = "今天";/*日期默认一进来需要选中今天*/
		this.strTime = "08:00-10:00";/*时间默认选中第一个*/
		times = new ArrayList<String>();
		times.add("08:00-10:00");
		times.add("10:00-12:00");
		times.add("12:00-14:00");
		times.add("14:00-16:00");
		times.add("16:00-18:00");
		times.add("18:00-20:00");
		times.add("20:00-22:00");
		getDate();
	}

	/**
	 * Must be set before confirm is tapped, since onClick calls it without a null check.
	 */
	public void setOnWeekAndTimeListener(
			OnWeekAndTimeListener onWeekAndTimeListener) {
		this.onWeekAndTimeListener = onWeekAndTimeListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(context).inflate(
				R.layout.double_wheel_dialog, null);
		setContentView(view);
		initview(view);
	}

	private void initview(View view) {
		title_tv = (TextView) view.findViewById(R.id.title_tv);
		title_tv.setText(title);
		confirm_btn = (TextView) view.findViewById(R.id.confirm_btn);
		confirm_btn.setOnClickListener(this);
		wheel_view1 = (WheelView) view.findViewById(R.id.wheel_view1);
		wheel_view2 = (WheelView) view.findViewById(R.id.wheel_view2);
		// The adapter and the wheel get the same start index so the highlighted row matches the
		// wheel position.
		dateAdapter = new DateTextAdapter(context, weeks,
				getWeekItem(strWeek), maxsize, minsize);
		wheel_view1.setVisibleItems(5);
		wheel_view1.setViewAdapter(dateAdapter);
		wheel_view1.setCurrentItem(getWeekItem(strWeek));
		wheel_view1.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Only this listener updates strWeek, so the value sent on confirm follows wheel
				// changes.
				String currentDate = (String) dateAdapter.getItemText(wheel
						.getCurrentItem());
				strWeek = currentDate;
				setTextviewSize(currentDate, dateAdapter);
			}
		});
		wheel_view1.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {

			}

			// Only refreshes row sizes after a fling; it does not touch strWeek.
			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentDate = (String) dateAdapter.getItemText(wheel
						.getCurrentItem());
				setTextviewSize(currentDate, dateAdapter);
			}
		});
		timeAdapter = new DateTextAdapter(context, times,
				getTimeItem(strTime), maxsize, minsize);
		wheel_view2.setVisibleItems(5);
		wheel_view2.setViewAdapter(timeAdapter);
		wheel_view2.setCurrentItem(getTimeItem(strTime));
		wheel_view2.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				String currentText = (String) timeAdapter.getItemText(wheel
						.getCurrentItem());
				// Only this listener updates strTime.
				strTime = currentText;
				setTextviewSize(currentText, timeAdapter);
			}
		});
		wheel_view2.addScrollingListener(new OnWheelScrollListener() {

			@Override
			public void onScrollingStarted(WheelView wheel) {

			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) timeAdapter.getItemText(wheel
						.getCurrentItem());
				setTextviewSize(currentText, timeAdapter);
			}
		});
		// setAttributes applies the edited params: full screen width, anchored to the bottom.
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		DisplayMetrics d = context.getResources().getDisplayMetrics();
		lp.width = d.widthPixels;
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setAttributes(lp);
	}

	/**
	 * 设置字体大小
	 * 
	 * @param curriteItemText
	 * @param adapter
	 */
	protected void setTextviewSize(String curriteItemText, DateTextAdapter adapter) {
		// Rows whose text equals the selection get maxsize; all others get minsize.
		ArrayList<View> arrayList = adapter.getTestViews();
		int size = arrayList.size();
		String currentText;
		for (int i = 0; i < size; i++) {
			TextView textvew = (TextView) arrayList.get(i);
			currentText = textvew.getText().toString();
			if (curriteItemText.equals(currentText)) {
				textvew.setTextSize(maxsize);
			} else {
				textvew.setTextSize(minsize);
			}
		}
	}

	/**
	 * Returns the index of time in times, so "10:00-12:00" gives 1; on no match it returns 22.
	 */
	private int getTimeItem(String time) {
		int currentItem = 0;
		int size = times.size();
		for (int i = 0; i < size; i++) {
			if (time.equals(times.get(i))) {
				return currentItem;
			}
			currentItem++;
		}
		strWeek = "今天";
		return 22;
	}

	/**
	 * Returns the index of week in weeks; on no match it resets strWeek to "今天" and returns 22.
	 */
	private int getWeekItem(String week) {
		int currentItem = 0;
		int size = weeks.size();
		for (int i = 0; i < size; i++) {
			if (week.equals(weeks.get(i))) {
				return currentItem;
			}
			currentItem++;
		}
		strWeek = "今天";
		return 22;
	}

	/**
	 * Same row supply as a plain list adapter, but using the item_area layout.
	 */
	private class DateTextAdapter extends AbstractWheelTextAdapter {
		ArrayList<String> list;

		protected DateTextAdapter(Context context, ArrayList<String> list,
				int currentItem, int maxsize, int minsize) {
			super(context, R.layout.item_area, 0, currentItem,
					maxsize, minsize);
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
			return list.get(index) + "";
		}
	}

	public interface OnWeekAndTimeListener {
		public void getWeekAndTime(String date, String time);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.confirm_btn:
			// Sends the defaults from the constructor unless a wheel's onChanged has replaced
			// them.
			onWeekAndTimeListener.getWeekAndTime(strWeek, strTime);
			break;
		}
	}
}
