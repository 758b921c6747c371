/*
 * Settings for a dialog: title, content, button labels, content alignment, whether touching
 * outside closes it, and width and height scales. The constructors differ only in which of these
 * they set, and gravity switches from centered to START when isStart is true.
 */
package com.alnevex.me.model;

import android.view.Gravity;

public class DialogParam {

    //标题
    public String title;
    //内容
    public String content = "";
    /**
     * Varargs constructors store the array as passed; called with no labels it is empty, not null.
     */
    public String[] btnTexts;

    //内容对齐方式
    public int gravity = Gravity.CENTER;
    //触摸外侧是否关闭窗口
    public boolean isOutsideCancel = true;

    public float widthScale = 0.75f;
    public float heightScale = 0;

    /**
     * @param title        标题
     * @param content      内容
     * @param isStart      是否是居左
     * @param btnTexts     按钮文字
     * @param isOutsideCancel 触摸外部是否消失
     */
    public DialogParam(String title, String content, boolean isStart, boolean isOutsideCancel, String... btnTexts) {
        this.title = title;
        this.content = content;
        this.btnTexts = btnTexts;
        this.isOutsideCancel = isOutsideCancel;
        if (isStart) gravity = Gravity.START;
    }

    /**
     * Leaves isOutsideCancel at its default of true.
     */
    public DialogParam(String title, String content, boolean isStart, String... btnTexts) {
        this.title = title;
        this.content = content;
        this.btnTexts = btnTexts;
        if (isStart) gravity = Gravity.START;
    }

    /**
     * Content stays centered.
     */
    public DialogParam(String title, String content, String[] btnText) {
        this(title, content, false, btnText);
    }

    /**
     * Uses an empty title and centered content.
     */
    public DialogParam(String content, String... btnTexts) {
        this("", content, false, btnTexts);
    }
}
