/*
 * Context carried from a request to its success value: a tag handed back to the observer and an
 * optional runnable that MeVmObserver runs before onSuccess.
 */
package com.alnevex.me.mvvm;

public class LiveDataTypeTag {

    public Object tag;
    public Runnable successRunnable;
    public LiveDataTypeTag(Runnable successRunnable) {
        this.successRunnable = successRunnable;
    }

    public LiveDataTypeTag(Object tag) {
        this.tag = tag;
    }

    public LiveDataTypeTag(Object tag, Runnable successRunnable) {
        this.successRunnable = successRunnable;
        this.tag = tag;
    }
}
