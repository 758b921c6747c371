/*
 * Draws a vertical picker wheel of text rows that the user drags and flings, and reports which row
 * sits in the centre band. Scrolling is held as one pixel offset, mOffset. Touch moves, the fling
 * animator and the snap animator all change it through setOffset, and onDraw turns it into row
 * positions, colours the centred row and records it as currentPosition. On release the wheel snaps
 * to that recorded row, so the selection depends on the last draw. Loop mode wraps item indices
 * and row positions so the two ends join.
 */
package com.alnevex.me.view.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alnevex.me.interfac.TextObject;
import com.alnevex.me.util.UtilDensity;

import java.util.ArrayList;
import java.util.List;

public class SimpleWheelView extends View {
    private Paint mTextPaint = new Paint();
    private Paint mLinePaint = new Paint();
    private Paint mRectPaint = new Paint(); // 间隔区域的画笔
    private Paint mShaderPaint = new Paint();  // 渐变画笔

    private int mWidth;
    private int mHeight;

    /**
     * Pixel shift of row 0 from the top of the view; a positive value moves rows down, and
     * getOffset gives the value that centres a given row.
     */
    private float mOffset = 0;
    private int mRowHeight;
    private int mCount;
    /**
     * 1-based index of the middle row among mCount visible rows, for example 3 for 5 rows.
     */
    private float topCount;
    /**
     * Vertical inset of text and gradient; init subtracts two equal products, so it is 0 after
     * init.
     */
    private float top;
    private int mInterval;
    private int mIntervalDp;
    private int mTextSizeSp;

    private int mTextColor;
    private int mTextSize;
    private int mTextSelectColor;
    /**
     * Raw index of the row last drawn in the centre band; in loop mode it can be negative or past
     * the end, so getters wrap it with getLoopInt.
     */
    private int currentPosition = -1;
    private String currentText;

    private TextObject[] mTextObject;

    private List<String> mText = new ArrayList<>();

    /**
     * Set when a blank row past either end reaches the centre, or when a fling passes the bounds;
     * it blocks new flings until a snap animation ends.
     */
    private boolean isMax;
    private boolean isLoop = false;

    /**
     * Last touch Y, used for move deltas; timeY and time keep the down position and moment for the
     * release velocity.
     */
    private float y;
    private float timeY;
    private long time;
    private ValueAnimator inertiaAnimator;

    public SimpleWheelView(Context context) {
        this(context, null);
    }

    public SimpleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextColor = 0xFF616161; // 文本默认颜色
        mTextSelectColor = 0xFF0894EC; // 选择项默认颜色
        mTextPaint.setAntiAlias(true);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(0xFFD2D2D2); // 线的颜色
        mRectPaint.setColor(0X00000000);  // 间隔的颜色
        mLinePaint.setStyle(Paint.Style.STROKE); // 描边
        mLinePaint.setStrokeWidth(1.5f);

        init(16, 5, 16);
    }

    private void init(int interval, int count, int textSize) {
        mIntervalDp = interval;
        mTextSizeSp = textSize;
        // Arguments arrive in dp and sp; the raw values are kept above so setters can call init
        // again and convert once more.
        textSize = UtilDensity.sp2px(getContext(), textSize);
        interval = UtilDensity.dp2px(getContext(), interval);

        mTextSize = textSize;
        mTextPaint.setTextSize(textSize); // 文本大小

        mCount = count; // 需要展示的条目
        topCount = ((float) mCount + 1) / 2;
        mInterval = interval; // 条目间隔
        // Row height is the bounds height of one glyph at the new text size plus the pixel gap.
        mRowHeight = getTextHeight(textSize) + interval; // 条目行高

        mHeight = mRowHeight * mCount;
        top = (mHeight - (mRowHeight * mCount)) / 2; // 获取上下顶部距离

        //渐变
        int[] mShaderColors = {Color.WHITE, 0x22FFFFFF, 0x22FFFFFF, Color.WHITE};
        // Gradient stops at the middle row's edges as fractions of the height. With 5 rows of 40
        // px, (200-40)/2/200 = 0.4 and 120/200 = 0.6, so the centre row stays nearly clear and the
        // rows fade toward white outward.
        float top1 = (float) ((mRowHeight * mCount - mRowHeight) / 2) / (mRowHeight * mCount);
        float bottom1 = (float) ((mRowHeight * mCount + mRowHeight) / 2) / (mRowHeight * mCount);
        LinearGradient mShader1 = new LinearGradient(0, top, 0, mHeight - top, mShaderColors, new float[]{0, top1, bottom1, 1}, Shader.TileMode.CLAMP);
        mShaderPaint.setShader(mShader1);

        // When there are no items, one blank string is added so the wheel still has a row to
        // centre.
        if (getCount() == 0) {
            mText.add("");
        }

        // Puts item 0 in the centre without animation.
        setPosition(0, false);// 默认选中第一项
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly mCount rows whatever the parent allows; width is measured
        // normally.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mCount * mRowHeight, MeasureSpec.EXACTLY));
        mWidth = getMeasuredWidth(); // 测量控件宽
        mHeight = getMeasuredHeight(); // 测量控件高
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getCount() == 0) {
            return;
        }

        // 绘制上下矩形区域
        canvas.drawRect(-3, (mHeight - mRowHeight) / 2, mWidth + 3, (mHeight + mRowHeight) / 2, mLinePaint);
        // The middle band is outlined first, then filled with the rect colour, which defaults to
        // fully transparent.
        canvas.drawRect(-3, (mHeight - mRowHeight) / 2, mWidth + 3, (mHeight + mRowHeight) / 2, mRectPaint);

        // Index of the row just above the first visible one. With offset 2R this is -2 - 1 = -3.
        // The loop draws mCount + 2 rows so that partly shown rows at both edges are painted.
        int minus = (int) -(mOffset / mRowHeight) - 1;
        int textHalf = (mRowHeight * mCount) / 2;

        for (int x = minus; x < mCount + minus + 2; x++) {
            String text;
            text = getText(x);
            // Centre y of row x. With 5 rows and offset 2R, row 0 gives 2.5R, equal to textHalf,
            // so row 0 is the selected one.
            float y = mOffset + x * mRowHeight + mRowHeight / 2;
            y = getY(y);

            // 设置是否使用不同颜色
            if (y > textHalf - mRowHeight / 2 && y < textHalf + mRowHeight / 2) {
                if (isLoop||(x>=0 && x < getCount())){
                    currentText = text;
                    if (currentPosition != x && onScrollSelectListener != null) {
                        // The scroll listener fires only when the centred row changes, with the
                        // index wrapped into 0..count-1.
                        onScrollSelectListener.onScrollSelect(this, getLoopInt(x, getCount()), text);
                    }
                    currentPosition = x;
                    mTextPaint.setColor(mTextSelectColor);
                }else {
                    // A blank row beyond the list end is centred, which flags overscroll.
                    isMax = true;
                }

            } else {
                mTextPaint.setColor(mTextColor);
            }

            // 测量文本宽度
            float textWidth = mTextPaint.measureText(text);
            // 绘制文本
            canvas.drawText(text, (mWidth - textWidth) * 1.0f / 2, top + y + (mRowHeight - mInterval) / 2, mTextPaint);
        }

        //绘制渐变区域
        canvas.drawRect(0, top, mWidth, mHeight - top, mShaderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling so the finger takes over the offset.
                if (inertiaAnimator != null) {
                    inertiaAnimator.cancel();
                }
                y = event.getY();
                time = System.currentTimeMillis();
                timeY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                setOffset(mOffset + event.getY() - y);
                y = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in px per ms over the whole gesture from down to up, not over the
                // last move.
                float velocity = (event.getY() - timeY) / (System.currentTimeMillis() - time);
                // A fling starts only at 0.6 px/ms or faster and when not overscrolled; otherwise
                // the wheel just snaps.
                if (!isMax && !(velocity < 0.6f && velocity > -0.6f)) {
                    inertiaAnimator = ValueAnimator.ofFloat(1.5f, 0).setDuration(600);
                    inertiaAnimator.start();
                    inertiaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Each frame adds a step scaled by the animated factor, which falls
                            // from 1.5 to 0. (mInterval + mTextSize) / 10 is integer division, so
                            // 84 px gives 8, and at velocity 1 and factor 1.5 the step is 12 px.
                            setOffset(mOffset + (mInterval + mTextSize) / 10 * velocity * (Float) animation.getAnimatedValue());
                            if (!isLoop){
                                // Without looping, the fling is flagged once the offset runs past
                                // limits derived from the item count and the visible rows.
                                if (mOffset>=((mCount-1)/2+2)*mRowHeight|| mOffset<=-(getCount()-(mCount-1)/2+1+mCount)*mRowHeight){
                                    isMax = true;
                                }
                            }

                            if (isMax) {
                                setPosition(currentPosition, true);
                                inertiaAnimator.cancel();
                            } else if ((Float) animation.getAnimatedValue() < 0.3f) {
                                setPosition(currentPosition, true);
                                inertiaAnimator.cancel();
                            }
                        }
                    });
                } else {
                    setPosition(currentPosition, true);// 自动滑动到最近条目
                }
                y = event.getY();
                break;
        }
        return true;
    }

    private void setOffset(float offset) {
        mOffset = offset;
        invalidate();
    }

    private void setPosition(int position, boolean anim) {
        // Returns early only when both sources are present and both are shorter than position.
        if (mTextObject != null && position >= mTextObject.length) {
            if (mText != null && position >= mText.size()) return;
        }

        if (anim) {
            // 自动移动到某一项
            final float start = mOffset;
            final float end = getOffset(position);
            ValueAnimator animator = ValueAnimator.ofFloat(start, end).setDuration(200);
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setOffset((Float) animation.getAnimatedValue());
                }
            });
            // The finish callback fires once, when the animation ends. It also clears isMax so
            // later flings are possible again.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    isMax = false;
                    if (onFinishSelectListener != null)
                        onFinishSelectListener.onFinishSelect(SimpleWheelView.this, getLoopInt(currentPosition, getCount()), currentText);
                }
            });
        } else {
            setOffset(getOffset(position));
        }
    }

    private float getOffset(int position) {
        // Offset that places position in the middle row. With 5 rows, position 0 gives 2R and
        // position 3 gives -R.
        return (topCount - 1 - position) * mRowHeight;
    }

    /**
     * Without looping, out-of-range indices give blank rows; with looping they wrap into the item
     * range.
     */
    private String getText(int x) {
        if (isLoop) {
            if (mTextObject != null) {
                return mTextObject[getLoopInt(x, getCount())].getText();
            } else {
                return mText.get(getLoopInt(x, mText.size()));
            }
        }else if (x>=0&&x<getCount()){
            if (mTextObject != null) {
                return mTextObject[x].getText();
            } else {
                return mText.get(x);
            }
        }else {
            return "";
        }
    }

    private int getLoopInt(int x, int loop) {
        // Java % keeps the sign of x, so -1 % 5 = -1 is shifted to 4.
        int i = x % loop;
        if (i >= 0) {
            return i;
        } else {
            return loop + i;
        }
    }

    private float getY(float y) {
        if (isLoop) {
            // Wraps row centres over the span of the mCount + 2 drawn rows, so a row scrolled off
            // one edge reappears at the other.
            return getLoopFloat(y, mRowHeight * (mCount + 2));
        } else {
            return y;
        }
    }

    private float getLoopFloat(float x, float loop) {
        float i = x % loop;
        if (i >= 0) {
            return i;
        } else {
            return loop + i;
        }
    }

    public int getTextHeight(float textSize) {
        Rect rect = new Rect();
        // Height is measured from one CJK glyph at the paint's current size, which init sets just
        // before calling this; textSize is not read.
        mTextPaint.getTextBounds("啊", 0, 1, rect);
        return rect.height();
    }

    /**
     * 获取列表项数量
     *
     * @return 列表项数量
     */
    public int getCount() {
        // The TextObject array takes precedence over the string list when both are set.
        return mTextObject != null ? mTextObject.length : mText != null ? mText.size() : 0;
    }

    /**
     * 获取当前选中项位置
     *
     * @return 当前选中项位置
     */
    public int getCurrentPosition() {
        // Wraps the raw centred index, which may be negative in loop mode.
        return getLoopInt(currentPosition,getCount());
    }

    /**
     * 获取当前选中项文本
     *
     * @return 当前选中项文本
     */
    public String getCurrentText() {
        return currentText;
    }

    /**
     * 获取TextObject数组
     *
     * @return 数组
     */
    public TextObject[] getTextObjectList() {
        return mTextObject;
    }

    /**
     * 获取list列表
     *
     * @return 列表
     */
    public List<String> getTextList() {
        return mText;
    }

    /**
     * 设置当前的条目
     *
     * @param position 位置
     */
    public void setPosition(int position) {
        setPosition(position, false);
    }

    /**
     * 设置当前的条目
     *
     * @param text 文本
     */
    public void setPosition(String text) {
        // Selects the first matching item without animation; text with no match leaves the
        // position unchanged.
        if (mTextObject != null) {
            for (int x = 0; x < mTextObject.length; x++) {
                if (mTextObject[x].getText().equals(text)) {
                    setPosition(x, false);
                    return;
                }
            }
        } else {
            if (mText.indexOf(text) >= 0) {
                setPosition(mText.indexOf(text), false);
            }
        }
    }

    /**
     * 设置是否为循环模式
     *
     * @param isLoop true 为 循环模式
     */
    public void setLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * Once set, the array replaces the string list as the source for counts and row text.
     */
    public void setTextObjectList(TextObject[] textList) {
        mTextObject = textList;
    }

    public void setTextList(List<String> textList) {
        mText = textList;
    }

    public void setCount(int count) {
        // The unconverted interval and text size are passed back through init, which converts them
        // from dp and sp.
        init(mIntervalDp, count, mTextSizeSp);
    }

    public void setTextSize(int textSize) {
        // init overwrites mTextSize with the pixel value; the argument is treated as sp.
        mTextSize = textSize;
        init(mIntervalDp, mCount, textSize); // 初始化
    }

    public void setTextColor(int textColor) {
        // Takes effect on the next draw.
        mTextColor = textColor;
    }

    public void setTextSelectedColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
    }

    public void setRectColor(int rectColor) {
        mRectPaint.setColor(rectColor);
    }

    /**
     * 设置行间隔
     *
     * @param interval 行间隔
     */
    public void setInterval(int interval) {
        // The interval is given in dp and converted inside init.
        init(interval, mCount, mTextSizeSp);
    }

    private OnScrollSelectListener onScrollSelectListener;
    private OnFinishSelectListener onFinishSelectListener;

    public void setOnScrollSelectListener(OnScrollSelectListener listener) {
        onScrollSelectListener = listener;
    }

    public void setOnFinishSelectListener(OnFinishSelectListener listener) {
        this.onFinishSelectListener = listener;
    }

    public interface OnScrollSelectListener {
        /**
         * 滑动时选中回调
         *
         * @param view     SimpleWheelView
         * @param position 位置
         * @param text     选中文本
         */
        void onScrollSelect(SimpleWheelView view, int position, String text);
    }

    public interface OnFinishSelectListener {
        /**
         * 选中完成回调
         *
         * @param view     SimpleWheelView
         * @param position 位置
         * @param text     选中文本
         */
        void onFinishSelect(SimpleWheelView view, int position, String text);
    }
}
