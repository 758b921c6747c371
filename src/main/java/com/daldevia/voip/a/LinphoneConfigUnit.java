package com.daldevia.voip.a;

import com.daldevia.voip.VoipPreferences;

import org.linphone.core.LinphoneCore;

/**
 * The same settings as VoipPreferences, applied to the core LinphoneManager runs.
 */
public class LinphoneConfigUnit extends VoipPreferences {

    /**
     * Hands the core straight to VoipPreferences; this class adds nothing of its own.
     */
    public LinphoneConfigUnit(LinphoneCore lc) {
        super(lc);
    }
}
