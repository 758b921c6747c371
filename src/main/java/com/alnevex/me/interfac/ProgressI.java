/*
 * Progress callback with total and current amounts and a completion flag.
 */
package com.alnevex.me.interfac;

public interface ProgressI {
    void onProgress(float total, float current, boolean done);
}
