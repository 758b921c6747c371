/*
 * Holds the week and time choices for the scene form and builds the pickers that set them.
 * showRepeatDialog and showTimeDialog each cache their popup together with a weak reference to the
 * activity that built it. They rebuild only when the caller is a different activity or the old one
 * was collected. Picks are stored in week and time and passed to the caller's listener, and the
 * activity writes saved values through the setters when editing.
 */
package com.daldevia.minikey.smart;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.alnevex.me.interfac.OnResultListener;
import com.alnevex.me.util.UtilDialog;
import com.alnevex.me.view.wheel.UnitWheelView;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public class ScreenUpdateViewModel extends ViewModel {
    private PopupWindow popupWindow;
    private UnitWheelView unitWheelView;
    /**
     * Weak so the cached popups do not keep a finished activity alive; a cleared or different
     * owner forces a rebuild.
     */
    private WeakReference<Activity> popupOwner;
    private WeakReference<Activity> wheelOwner;

    private String week;
    private String time;

    public void showRepeatDialog(Activity activity, OnResultListener<String> onResultListener) {
        String[] units = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        // On reuse the popup keeps the listener from the call that built it, so a later call's
        // onResultListener is not invoked.
        if (popupWindow == null || popupOwner == null || popupOwner.get() != activity) {
            popupOwner = new WeakReference<>(activity);
            popupWindow = UtilDialog.showCheckPopupBottom(activity, "设置重复类型", units, new OnResultListener<LinkedList<Integer>>() {
                @Override public void onResult(LinkedList<Integer> result) {
                    StringBuilder stb = new StringBuilder();
                    // Joins the checked indices into day labels, e.g. [0, 2] gives 周一,周三; an empty
                    // pick gives an empty string.
                    for (int i = 0; i < result.size(); i++) {
                        if (i != 0) {
                            stb.append(",");
                        }
                        int index = result.get(i);
                        stb.append(units[index]);
                    }
                    week = stb.toString();

                    if (onResultListener != null) {
                        onResultListener.onResult(week);
                    }
                }
            });
        } else {
            UtilDialog.showPopupWindow(activity, popupWindow, Gravity.BOTTOM);
        }
    }

    public void showTimeDialog(Activity activity, OnResultListener<String> onResultListener) {
        // Same owner check as the repeat popup, but the wheel is shown again on every call,
        // whether reused or rebuilt.
        if (unitWheelView == null || wheelOwner == null || wheelOwner.get() != activity) {
            wheelOwner = new WeakReference<>(activity);
            unitWheelView = new UnitWheelView(activity);
            {
                String[] hours = new String[24];
                for (int i = 0; i < hours.length; i++) {
                    hours[i] = i + "时";
                }
                String[] minutes = new String[60];
                for (int i = 0; i < minutes.length; i++) {
                    minutes[i] = i + "分";
                }
                // The wheel has five columns: start hour at 0, start minute at 1, the fixed 至
                // column at 2, end hour at 3 and end minute at 4. The listener reads the columns
                // by these indices.
                unitWheelView.content(hours, true, 0);
                unitWheelView.content(minutes, true, 1);
            }
            {
                unitWheelView.content(new String[]{"至"},
                        false,
                        2);
            }
            {
                String[] hours = new String[24];
                for (int i = 0; i < hours.length; i++) {
                    hours[i] = i + "时";
                }
                String[] minutes = new String[60];
                for (int i = 0; i < minutes.length; i++) {
                    minutes[i] = i + "分";
                }
                unitWheelView.content(hours, true, 3);
                unitWheelView.content(minutes, true, 4);
            }
        }
        unitWheelView.show("请选择时间");
        // The listener is replaced on every call, so the latest caller's callback receives the
        // pick.
        unitWheelView.setOnWheelPickerListener(new UnitWheelView.OnWheelPickerListener() {
            @Override public void onWheelPicker(int[] selected, String[] selected_value) {
                //第2列为"至"分隔列
                int shour = selected[0];
                int sminute = selected[1];
                int ehour = selected[3];
                int eminute = selected[4];
                // Selected positions equal the numbers shown and minutes are not padded, e.g. [8,
                // 5, 0, 17, 30] gives 8:5 - 17:30.
                time = shour + ":" + sminute + " - " + ehour + ":" + eminute;
                if (onResultListener != null) {
                    onResultListener.onResult(time);
                }
            }
        });
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
