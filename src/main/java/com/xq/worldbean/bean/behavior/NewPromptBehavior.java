/*
 * Holds a count of new items; both the getter and the setter must be implemented.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 显示有几个新内容的提示
 */

public interface NewPromptBehavior<T extends NewPromptBehavior> extends BaseBehavior<T> {

    int getNewPrompt();

    T setNewPrompt(int newPrompt);
}
