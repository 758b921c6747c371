/*
 * Stand-in for the JPush Android client (cn.jpush.android), which no registry serves. There is no
 * push server: what a push would bring reaches the app as a broadcast (see JPushInterface).
 * Only what the sources call.
 */
package cn.jpush.android.api;

/** The outcome of an alias operation: the alias now set (null once deleted). */
public class JPushMessage {

    /**
     * Unlike JPush's, holds no sequence or error code.
     */
    private final String alias;

    public JPushMessage(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
