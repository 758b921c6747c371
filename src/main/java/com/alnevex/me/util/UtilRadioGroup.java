package com.alnevex.me.util;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class UtilRadioGroup {

    /**
     * Index of the checked button among the group's radio buttons, or -1 when none is checked.
     */
    public static int getPosition(RadioGroup radioGroup) {
        // Counts only RadioButtons, so other children between them don't shift the index.
        int position = 0;
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            if (!(child instanceof RadioButton)) continue;
            if (child.getId() == radioGroup.getCheckedRadioButtonId()) {
                return position;
            }
            position++;
        }
        return -1;
    }
}
