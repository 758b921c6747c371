/*
 * Checks that each UtilDialog helper reports what the user picks. Both tests share one activity
 * and one choices list and compare the whole list at the end, so the order of the steps fixes the
 * expected string. The first test covers a confirm dialog, a single-choice list and an edit dialog
 * whose listener can keep it open. The second covers a one-pick bottom list and a multi-check
 * bottom list with an all row.
 */
package com.alnevex.me.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnevex.me.R;
import com.alnevex.me.interfac.OnCheckResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Each dialog and popup passes the user's choice back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class UtilDialogTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<Object> choices = new ArrayList<>();

    @Test
    public void dialogsPassTheChoice() {
        // The listener gets the index of the pressed button within layout_btn; child 1 is cancel,
        // and pressing child 0 records 0 and closes the dialog.
        AlertDialog confirm = UtilDialog.showConfirmDialog(activity, "确定删除该空调？", choices::add);
        ViewGroup buttons = confirm.findViewById(R.id.layout_btn);
        assertEquals("确定删除该空调？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("取消", ((TextView) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(0).performClick();
        assertFalse(confirm.isShowing());

        UtilDialog.showRadioFragment(activity, "请选择支付方式", new String[]{"钱包支付", "微信支付", "支付宝支付"},
                (dialog, which) -> choices.add("pay " + which));
        // Clicking item 2 passes which = 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);

        // Returning true keeps the dialog open. The empty first try returns true and the dialog
        // stays; the second returns false and it closes.
        AlertDialog edit = UtilDialog.showEditDialog(activity, "修改设备名称", "请输入设备名称", new OnCheckResultListener<String>() {
            @Override
            public boolean onResult(String text) {
                choices.add("name " + text);
                return text.isEmpty();
            }
        });
        edit.findViewById(R.id.btn_ok).performClick();
        assertTrue(edit.isShowing());
        ((EditText) edit.findViewById(R.id.et_content)).setText(" 客厅灯 ");
        edit.findViewById(R.id.btn_ok).performClick();
        assertFalse(edit.isShowing());

        assertEquals("[0, pay 2, name , name 客厅灯]", choices.toString());
    }

    @Test
    public void bottomPopupsPassTheChoice() {
        PopupWindow share = UtilDialog.showRadioPopupBottom(activity, new String[]{"分享到好友", "分享到朋友圈"}, choices::add);
        assertTrue(share.isShowing());
        ListView lv = share.getContentView().findViewById(R.id.lv);
        // Picking position 1 records 1 and dismisses the popup.
        lv.performItemClick(null, 1, 1);
        assertFalse(share.isShowing());

        String[] days = {"周一", "周二", "周三"};
        // The result is copied when the listener is called, so the entry keeps the selection as it
        // was then.
        PopupWindow repeat = UtilDialog.showCheckPopupBottom(activity, "设置重复类型", days, result -> choices.add(new LinkedList<>(result)));
        RecyclerView rv = repeat.getContentView().findViewById(R.id.rv);
        // RecyclerView creates child rows only after measure and layout, so it is laid out by hand
        // before getChildAt.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // The rows are the days and 全部; 全部 ticks every day and is left out of the result.
        rv.getChildAt(2).performClick();
        // Rows 2 and 0 are ticked; the result comes out as [0, 2], in position order rather than
        // click order.
        rv.getChildAt(0).performClick();
        repeat.getContentView().findViewById(R.id.btn_ok).performClick();
        assertFalse(repeat.isShowing());
        // The same popup is shown again. Ticking row 3, the all row, ticks every day, giving [0,
        // 1, 2].
        UtilDialog.showPopupWindow(activity, repeat, android.view.Gravity.BOTTOM);
        rv.getChildAt(3).performClick();
        repeat.getContentView().findViewById(R.id.btn_ok).performClick();

        assertEquals("[1, [0, 2], [0, 1, 2]]", choices.toString());
    }
}
