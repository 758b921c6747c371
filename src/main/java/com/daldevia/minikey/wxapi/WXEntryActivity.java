/*
 * Re-declares an inherited entry activity under this package, adding nothing.
 */
package com.daldevia.minikey.wxapi;

public class WXEntryActivity extends com.alnevex.pay.wxapi.WXEntryActivity {
}
