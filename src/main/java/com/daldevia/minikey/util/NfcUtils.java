package com.daldevia.minikey.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.NfcA;

import java.io.UnsupportedEncodingException;

/**
 * NFC card reading for the card wallet: foreground dispatch of the activity and the card's id.
 */
public class NfcUtils {

    /**
     * Public so the activity can pass all four to NfcAdapter.enableForegroundDispatch.
     */
    public NfcAdapter mNfcAdapter;
    public PendingIntent mPendingIntent;
    public IntentFilter[] mIntentFilter;
    public String[][] mTechList;

    public NfcUtils(Activity activity) {
        // Null on devices without NFC, so it must be checked before use.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        // SINGLE_TOP sends the tag intent to the running activity's onNewIntent instead of
        // starting a second copy.
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Mutable, because the system adds the tag extras to this intent.
        mPendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
        mIntentFilter = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)};
        // A tag matches a set when it supports every tech in it; each set here has one tech, so
        // any one of NfcA, MifareClassic or IsoDep is enough.
        mTechList = new String[][]{{NfcA.class.getName()}, {MifareClassic.class.getName()}, {IsoDep.class.getName()}};
    }

    /**
     * Whether the device has NFC at all.
     */
    public boolean isNfcExits(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    /**
     * The NFC adapter when NFC is switched on, else null.
     */
    public static NfcAdapter isNfcEnable(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (adapter != null && adapter.isEnabled()) {
            return adapter;
        }
        return null;
    }

    /**
     * The id of the card in a discovered-tag intent, as upper-case hex.
     */
    public String readNFCId(Intent intent) throws UnsupportedEncodingException {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // The intent must carry EXTRA_TAG; without it, tag is null and getId throws.
        byte[] id = tag.getId();
        StringBuilder sb = new StringBuilder();
        for (byte b : id) {
            // Masking keeps each byte to two digits: the id {0x04, 0xA1} gives "04A1".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
