/*
 * Wraps the core held by VoipManager and turns each setting either into a direct call on it, into
 * a value in its configuration store, or into both. The two video policy setters read back the
 * other half of the policy first, so only one half changes. Without a core, the tunnel getters
 * return defaults: an empty TunnelConfig and disabled.
 */
package com.daldevia.voip;

import android.content.Context;

import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.LinphoneProxyConfig;
import org.linphone.core.LpConfig;
import org.linphone.core.PayloadType;
import org.linphone.core.TunnelConfig;
import org.linphone.mediastream.Log;

/**
 * Settings of the SIP core that VoipManager runs: accounts, media and network options. Each setter
 * applies to the core at once; options the core has no call for are kept in its configuration.
 * Without a core (before VoipManager.create) every call does nothing.
 */
public class VoipPreferences {
    private final LinphoneCore lc;

    /**
     * The context is not used; the core is whatever VoipManager holds at construction, so an
     * object made before the core exists never gets one.
     */
    public VoipPreferences(Context context) {
        this(VoipManager.getLc());
    }

    protected VoipPreferences(LinphoneCore lc) {
        this.lc = lc;
    }

    /**
     * 删除全部账号
     */
    public void deleteAllAccount() {
        // Credentials are cleared first, then every proxy configuration in the list the core
        // returns is removed.
        if (lc == null) return;
        lc.clearAuthInfos();
        for (LinphoneProxyConfig proxyConfig : lc.getProxyConfigList()) {
            lc.removeProxyConfig(proxyConfig);
        }
    }

    public void setDebugEnabled(boolean enabled) {
        if (lc == null) return;
        lc.getConfig().setBool("app", "debug", enabled);
    }

    public void setAutomaticallyAcceptVideoRequests(boolean accept) {
        if (lc == null) return;
        lc.setVideoPolicy(lc.getVideoAutoInitiatePolicy(), accept);
    }

    public void setInitiateVideoCall(boolean initiate) {
        if (lc == null) return;
        lc.setVideoPolicy(initiate, lc.getVideoAutoAcceptPolicy());
    }

    public void enableVideo(boolean enable) {
        if (lc == null) return;
        // The same flag is passed for both video arguments, so capture and display are turned on
        // or off together.
        lc.enableVideo(enable, enable);
    }

    public void setEchoCancellation(boolean enable) {
        if (lc == null) return;
        lc.enableEchoCancellation(enable);
    }

    /**
     * @param size qcif, qvga, cif, vga or 720p
     */
    public void setPreferredVideoSize(String size) {
        if (lc == null) return;
        lc.setPreferredVideoSizeByName(size);
    }

    public void enableVideoCode(String mime, boolean enable) {
        if (lc == null) return;
        enableCodec(lc.getVideoCodecs(), mime, enable);
    }

    public void enableAudioCode(String mime, boolean enable) {
        if (lc == null) return;
        enableCodec(lc.getAudioCodecs(), mime, enable);
    }

    public void useIpv6(boolean enable) {
        if (lc == null) return;
        lc.enableIpv6(enable);
    }

    public void setIceEnabled(boolean enable) {
        if (lc == null) return;
        // The flag is both stored and applied. Turning ICE off sets no firewall policy at all
        // rather than restoring an earlier policy.
        lc.getConfig().setBool("net", "ice", enable);
        lc.setFirewallPolicy(enable ? LinphoneCore.FirewallPolicy.UseIce : LinphoneCore.FirewallPolicy.NoFirewall);
    }

    /**
     * 隧道服务器, host 为空时不使用隧道
     */
    public TunnelConfig getTunnelConfig() {
        TunnelConfig config = new TunnelConfig();
        if (lc != null) {
            config.setHost(lc.getConfig().getString("tunnel", "host", null));
        }
        return config;
    }

    /**
     * @return disabled or auto
     */
    public String getTunnelMode() {
        return lc == null ? "disabled" : lc.getConfig().getString("app", "tunnel", "disabled");
    }

    private void enableCodec(PayloadType[] codecs, String mime, boolean enable) {
        for (PayloadType pt : codecs) {
            // Mime types match without regard to case, and every payload type with that mime is
            // changed, for example one codec at several clock rates. A mime the core lacks changes
            // nothing.
            if (pt.getMime().equalsIgnoreCase(mime)) {
                try {
                    lc.enablePayloadType(pt, enable);
                } catch (LinphoneCoreException e) {
                    // A refusal from the core is only logged, and the loop goes on with the
                    // remaining payload types.
                    Log.e("VoipPreferences", "Cannot change codec " + mime);
                }
            }
        }
    }
}
