/*
 * Builds the strip in a plain FrameLayout with an adapter of fixed 100×50 text cells and measures
 * it 250 px wide, so positions can be checked in pixels. touch replays a down, slow moves and an
 * up on a clock kept in the time field, so a tap and a drag differ only by movement and no fling
 * runs after the lift. Clicked positions are collected in order.
 */
package ttjk.yxy.com.ttjk.view.viewpager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home page's quick-service strip: items in a row, scrolled sideways, tapped to open one. */
@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {

    /**
     * A mutable list, so a test can add or clear items and then notify the adapter.
     */
    private final List<String> items = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e"));
    private final List<Integer> clicked = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private HorizontalListView list;
    /**
     * Only ever grows, so each gesture's events are later than the previous gesture's.
     */
    private long time;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        adapter = new ArrayAdapter<String>(context, 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView cell = new TextView(parent.getContext());
                // Five cells of 100 px make a 500 px row, twice the list's width.
                cell.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
                cell.setText(getItem(position));
                return cell;
            }
        };
        list = new HorizontalListView(context);
        new FrameLayout(context).addView(list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> clicked.add(position));
        layout();
    }

    private void layout() {
        // The height is unspecified, so the list takes the 50 px cell height.
        list.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 250, list.getMeasuredHeight());
    }

    /** Touches at x, moves slowly (no fling) through the other points and lifts. */
    private void touch(float x, float... moves) {
        long down = time;
        list.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_DOWN, x, 20, 0));
        for (float to : moves) {
            // 5000 ms between moves keeps the speed far too low to fling.
            time += 5000;
            list.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, to, 20, 0));
            x = to;
        }
        time += 50;
        list.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_UP, x, 20, 0));
        time += 1000;
    }

    @Test
    public void itemsStandInARowScrollSidewaysAndTapOpensTheOneUnderTheFinger() {
        // All five cells are children even though only two and a half fit in 250 px.
        assertEquals(5, list.getChildCount());
        // Cell 2 starts at 2 × 100 = 200.
        assertEquals(200, list.getChildAt(2).getLeft());
        assertEquals(50, list.getHeight());

        // A tap at x 10 with no scroll hits item 0.
        touch(10);
        // Moving 200 → 150 → 60 drags 140 px to the left, so the scroll is 140.
        touch(200, 150, 60);
        assertEquals(140, list.getScrollX());
        // the row ends at 500 px, so the list stops 250 px in
        touch(240, 180, 0);
        // 140 + 240 would be 380, clamped to 500 - 250 = 250.
        assertEquals(250, list.getScrollX());
        // With the scroll at 250, x 10 is content x 260, inside item 2 (200 to 300).
        touch(10);
        assertEquals(Arrays.asList(0, 2), clicked);
    }

    @Test
    public void followsTheAdaptersData() {
        items.add("f");
        adapter.notifyDataSetChanged();
        // A fresh measure and layout are needed before the new child can be checked.
        layout();
        assertEquals(6, list.getChildCount());
        assertEquals("f", ((TextView) list.getChildAt(5)).getText().toString());

        items.clear();
        adapter.notifyDataSetChanged();
        layout();
        // A tap on an empty list reports no click.
        touch(10);
        assertEquals(0, list.getChildCount());
        assertEquals(0, clicked.size());
    }
}
