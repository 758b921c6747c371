/*
 * Stand-in for the JPush Android client (cn.jpush.android), which no registry serves. There is no
 * push server: what a push would bring reaches the app as a broadcast (see JPushInterface).
 * Only what the sources call.
 */
package cn.jpush.android.api;

/** A custom (pass-through) message: its text and the JSON extras sent with it. */
public class CustomMessage {
    /**
     * Unlike JPush's, there is no title field.
     */
    public String message;
    public String extra;
}
