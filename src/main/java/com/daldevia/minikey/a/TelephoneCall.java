package com.daldevia.minikey.a;

/**
 * A door-station call announced by push (type "6"). The push's tag reads
 * "sipNo,小区,设备,type"; two calls are the same call when they come from the same SIP number.
 */
public class TelephoneCall {

    /** The whole tag, as PushCallActivity reads it. */
    public String tag;
    /** The calling door station's SIP number. */
    public String sipNo;

    public TelephoneCall(String tag) {
        this.tag = tag;
        // Everything before the first comma. A tag without a comma is taken whole. tag must not be
        // null.
        this.sipNo = tag.split(",")[0];
    }

    @Override
    public boolean equals(Object o) {
        // Only sipNo is compared, so a repeated push from the same door station equals the earlier
        // call. hashCode agrees with this.
        return o instanceof TelephoneCall && sipNo.equals(((TelephoneCall) o).sipNo);
    }

    @Override
    public int hashCode() {
        return sipNo.hashCode();
    }
}
