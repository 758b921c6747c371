/*
 * Rewrites a TextView's current text as a UnitSpannable with the stored settings applied in array
 * order, returning itself for chaining.
 */
package com.alnevex.me.util;

import android.widget.TextView;

public class UnitIcon {

    private UnitSpannable.Setting[] settings;

    public static final int ICON_SIZE = 50; // 默认图标的大小

    public void setSetting(UnitSpannable.Setting... settings) {
        this.settings = settings;
    }

    public UnitIcon icon(TextView mTextView) {
        // Without a view or settings, the text is left as is.
        if (mTextView == null || settings == null) return this;

        CharSequence str = mTextView.getText();

        UnitSpannable styled = new UnitSpannable(str);
        for (int i = 0; i < settings.length; i++) {
            styled.setSetting(settings[i]);
        }
        mTextView.setText(styled.get());

        return this;
    }

    public static UnitSpannable.Setting getSizeSetting() {
        return new UnitSpannable.Setting().size(ICON_SIZE);
    }

    /**
     * Holds the same setting as getSizeSetting, already loaded into a new UnitIcon.
     */
    public static UnitIcon getSizeIcon() {
        UnitIcon icon = new UnitIcon();
        icon.setSetting(new UnitSpannable.Setting().size(ICON_SIZE));

        return icon;
    }
}
