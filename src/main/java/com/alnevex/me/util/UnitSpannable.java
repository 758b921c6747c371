/*
 * Builds a SpannableString and styles ranges of it one at a time. Each setSetting call turns a
 * Setting into a start and end, either counted from the front or from the back of the text. It
 * then attaches either a SpanCenter, or a color span plus a size span, and optionally a horizontal
 * scale span. getStrInsideSetting makes a Setting that covers the text between two marker strings,
 * to pass to setSetting. SpanCenter measures and draws its characters with its own paint, moving
 * the baseline so the text sits in the vertical middle of the line.
 */
package com.alnevex.me.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.ScaleXSpan;

public class UnitSpannable {

    private SpannableString spannableString;

    public UnitSpannable(CharSequence text) {
        spannableString = new SpannableString(text);
    }

    public UnitSpannable setSetting(Setting setting) {
        // Empty text is returned unchanged, so callers can chain settings on an empty string.
        if (spannableString == null || spannableString.length() <= 0) {
            return this;
        }
        int start = 0;
        int end = 0;

        // With isLast the range is counted back from the end, for example "12.5元" (length 5) with
        // length 1 gives start 4 and end 5, covering only "元".
        if (setting.isLast) {
            start = spannableString.length() - setting.length;
            end = spannableString.length();
        } else {
            start = setting.start;
            end = setting.start + setting.length;
        }

        // isVerticalCenter defaults to true, so a plain Setting goes through SpanCenter unless
        // verticalCenter(false) is called.
        if (setting.isVerticalCenter) {
            //设置文本的大小、颜色和居中
            spannableString.setSpan(new SpanCenter(setting.size, setting.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            //设置文本颜色和大小
            spannableString.setSpan(new ForegroundColorSpan(setting.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(setting.size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A scale of 0 means not set, so no ScaleXSpan is added.
        if (setting.scale != 0) {
            spannableString.setSpan(new ScaleXSpan(setting.scale), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return this;
    }

    public SpannableString get() {
        return spannableString;
    }

    /**
     * Worked case: for "价格¥100元" with markers "¥" and "元", startPosition is 2+1-1+1 = 3 and
     * endPosition is 6, giving position 3 and length 3, which covers "100". A null startStr gives
     * 0 and a null endStr gives the text length.
     */
    public Setting getStrInsideSetting(String startStr, String endStr) {
        String str = spannableString.toString();

        int startPosition = (startStr == null ? -1 : str.indexOf(startStr) + startStr.length() - 1) + 1;
        int endPosition = endStr == null ? str.length() : str.indexOf(endStr);

        return new Setting().position(startPosition).length(endPosition - startPosition);
    }

    /**
     * Builder for one styled range. The defaults are one character from index 0, color 0 and size
     * 0. Inside SpanCenter a color or size of 0 keeps the value of the surrounding paint.
     */
    public static class Setting {
        private int color = 0;
        private int size = 0;
        private int start = 0;
        private int length = 1;
        private float scale = 0;
        private boolean isVerticalCenter = true;
        private boolean isLast = false;

        public Setting color(int color) {
            this.color = color;
            return this;
        }

        public Setting size(int size) {
            this.size = size;
            return this;
        }

        public Setting scale(float scale) {
            this.scale = scale;
            return this;
        }

        public Setting position(int start) {
            this.start = start;
            return this;
        }

        public Setting length(int length) {
            this.length = length;
            return this;
        }

        public Setting verticalCenter(boolean isVerticalCenter) {
            this.isVerticalCenter = isVerticalCenter;
            return this;
        }

        public Setting last(boolean isLast) {
            this.isLast = isLast;
            return this;
        }
    }

    /**
     * Replaces the covered characters with its own rendering. The layout asks getSize for the
     * width and then calls draw with the line's top, baseline and bottom.
     */
    public class SpanCenter extends ReplacementSpan {

        //锁定字体大小的px值
        private int mFontSizeSp;
        private int mColor;

        public SpanCenter(int mFontSizePx) {
            this(mFontSizePx, 0);
        }

        public SpanCenter(int mFontSizePx, int mColor) {
            this.mFontSizeSp = mFontSizePx;
            this.mColor = mColor;
        }


        /**
         * The width is the text measured with the custom paint and cut down to an int. fm is left
         * untouched, so the line height still comes from the surrounding text.
         */
        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end,
                           Paint.FontMetricsInt fm) {

            /**
             * 获取Span所覆盖的字符
             */
            CharSequence charSequence = text.subSequence(start, end);
            /**
             * 获取自定义字体后的画笔
             */
            TextPaint textPaint = getCustomTextPaint(paint);

            float FontMetrics = textPaint.measureText(charSequence.toString());

            /**
             * 返回根据自定义字体设置的画笔，测量文字长度
             */
            return (int) FontMetrics;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            /**
             * 获取Span所覆盖的字符
             */
            CharSequence charSequence = text.subSequence(start, end);

            TextPaint textPaint = getCustomTextPaint(paint);

            // transY moves the baseline by the gap between the text's middle, (y+descent +
            // y+ascent)/2, and the line's middle, (top+bottom)/2. Example: y=100, ascent=-40,
            // descent=10, top=50, bottom=110 gives a text middle of 85 and a line middle of 80, so
            // the text is drawn at 95.
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();

            /**
             * 原点Y坐标就是字体的基线
             *
             * y：          原点坐标y，基线
             * top：     布局顶部坐标
             * bottom： 布局底部坐标
             * fontMetricsInt.descent + y： 当前文本的底部坐标
             */
            int transY = y - ((fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - (bottom + top) / 2);

            /**
             * 绘制确定设置字体大小和颜色后的文字
             *
             * canvas: 绘制后生成的视图
             * charSequence：  绘制文字的内容
             * transY： 文字绘制后的Y坐标，偏移后的基线
             * paint：   自定义的字体画笔
             */
            canvas.drawText(charSequence.toString(), x, transY, textPaint);
        }

        //生成已经设置过字体样式和颜色的画笔
        private TextPaint getCustomTextPaint(Paint srcPaint) {
            // Works on a copy so the paint shared with the rest of the layout keeps its size and
            // color.
            TextPaint paint = new TextPaint(srcPaint);

            if (mFontSizeSp != 0) {
                paint.setTextSize(mFontSizeSp);
            }
            if (mColor != 0) {
                paint.setColor(mColor);
            }
            return paint;
        }
    }

}
