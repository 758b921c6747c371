/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SIP core, without network or media. It keeps its accounts (proxy and auth configs), its
 * calls and its settings, and carries out the project's commands: registering accounts, placing,
 * accepting, updating and ending calls. An account registers when the core holds credentials for
 * its user and its SIP server is this machine (where a setting, the hosts file, points the
 * server's name). The far end is the {@link FarEnd} that a start or a test sets: an outgoing call
 * to a callee that it answers gets early media and is answered a moment later, any other call
 * fails a moment later (Error, then released), as a call to an unreachable number does; an
 * incoming call comes only when raiseIncomingCall() is told to bring one (the door station) and
 * the far end puts it through. As in Linphone, the listener hears of each change from inside
 * iterate(), on the thread that drives the core.
 */
public class LinphoneCore {

    public enum RegistrationState {
        RegistrationNone, RegistrationProgress, RegistrationOk, RegistrationCleared,
        RegistrationFailed
    }

    public enum MediaDirection {
        SendOnly, RecvOnly, SendRecv
    }

    public enum TunnelMode {
        disable, auto
    }

    public enum FirewallPolicy {
        NoFirewall, UseIce
    }

    public enum GlobalState {
    }

    public enum EcCalibratorStatus {
    }

    public enum RemoteProvisioningState {
    }

    public enum LogCollectionUploadState {
    }

    public enum AuthMethod {
    }

    /**
     * The SIP server and the devices behind it (the door stations), as the community stand-in
     * keeps them; none set: nobody answers (calls fail) and nobody hears.
     */
    public interface FarEnd {
        /** Whether the callee picks a call up: it sends early media (its camera), then answers. */
        boolean answers(LinphoneAddress callee);

        /** Whether the SIP server puts the caller's call through to the account (its user name). */
        boolean putsThrough(String account, LinphoneAddress caller);

        /**
         * What passes between the account (its user name) and the peer: a call's new state, or a
         * message (state null).
         */
        void heard(String account, LinphoneAddress peer, LinphoneCall.State state, String message);
    }

    private static volatile FarEnd farEnd;

    public static void setFarEnd(FarEnd end) {
        farEnd = end;
    }

    private static final Map<String, VideoSize> VIDEO_SIZES = new HashMap<>();

    static {
        VIDEO_SIZES.put("qcif", new VideoSize(176, 144));
        VIDEO_SIZES.put("qvga", new VideoSize(320, 240));
        VIDEO_SIZES.put("cif", new VideoSize(352, 288));
        VIDEO_SIZES.put("vga", new VideoSize(640, 480));
        VIDEO_SIZES.put("720p", new VideoSize(1280, 720));
    }

    private final LinphoneCoreListener listener;
    private final LpConfig config;
    /** Listener calls waiting for the next iterate(). */
    private final List<Runnable> events = new ArrayList<>();
    private final List<LinphoneProxyConfig> proxies = new ArrayList<>();
    private final List<LinphoneAuthInfo> authInfos = new ArrayList<>();
    private final List<LinphoneCall> calls = new ArrayList<>();
    /** Outgoing calls that the far end answers, with the time its answer arrives. */
    private final Map<LinphoneCall, Long> answers = new HashMap<>();
    /** Outgoing calls that reach nobody, with the time they fail. */
    private final Map<LinphoneCall, Long> failures = new HashMap<>();
    private final Map<String, LinphoneChatRoom> chatRooms = new HashMap<>();
    private final List<PayloadType> audioCodecs = new ArrayList<>();
    private final List<PayloadType> videoCodecs = new ArrayList<>();
    private LinphoneProxyConfig defaultProxy;
    private LinphoneCall currentCall;
    private int maxCalls;
    private boolean networkReachable = true;
    private boolean videoCapture;
    private boolean videoDisplay;
    private boolean videoAutoInitiate;
    private boolean videoAutoAccept;
    private int videoDevice;
    private VideoSize preferredVideoSize = VIDEO_SIZES.get("vga");
    private boolean micMuted;
    private boolean speakerEnabled;
    private boolean destroyed;

    LinphoneCore(LinphoneCoreListener listener, LpConfig config) {
        this.listener = listener;
        this.config = config;
        maxCalls = config.getInt("sip", "max_calls", 5);
        videoCapture = config.getBool("video", "capture", true);
        videoDisplay = config.getBool("video", "display", true);
        videoAutoInitiate = config.getBool("video", "automatically_initiate", false);
        videoAutoAccept = config.getBool("video", "automatically_accept", false);
        audioCodecs.add(new PayloadType("opus", 48000));
        audioCodecs.add(new PayloadType("SILK", 16000));
        audioCodecs.add(new PayloadType("speex", 16000));
        audioCodecs.add(new PayloadType("PCMU", 8000));
        audioCodecs.add(new PayloadType("PCMA", 8000));
        videoCodecs.add(new PayloadType("VP8", 90000));
        videoCodecs.add(new PayloadType("H264", 90000));
    }

    // ------------------------------------------------------------------ the door station

    /**
     * Brings an incoming call from the address {@code from} (a SIP URI, or a user name of the
     * default account's domain), offering video or not. Returns the call, or null when the core
     * takes no more calls (it answers busy, as a full core does) or the far end doesn't put it
     * through; then the listener hears nothing.
     */
    public synchronized LinphoneCall raiseIncomingCall(String from, boolean video)
            throws LinphoneCoreException {
        LinphoneAddress address = interpretUrl(from);
        FarEnd end = farEnd;
        if (calls.size() >= maxCalls || end != null && !end.putsThrough(account(), address)) {
            return null;
        }
        LinphoneCallParams offer = new LinphoneCallParams();
        offer.setVideoEnabled(video);
        // the answer takes video when the core has video and accepts video calls by itself
        LinphoneCallParams answer = new LinphoneCallParams();
        answer.setVideoEnabled(video && isVideoEnabled() && videoAutoAccept);
        LinphoneCall call = new LinphoneCall(address, answer, offer);
        calls.add(call);
        setState(call, LinphoneCall.State.IncomingReceived,
                "Incoming call from " + address.asStringUriOnly());
        return call;
    }

    // ------------------------------------------------------------------ core

    /** Registers the accounts due and tells the listener of every change since the last call. */
    public void iterate() {
        List<Runnable> due;
        synchronized (this) {
            if (destroyed) {
                return;
            }
            if (networkReachable) {
                for (LinphoneProxyConfig proxy : proxies) {
                    if (proxy.registerPending) {
                        proxy.registerPending = false;
                        register(proxy);
                    }
                }
            }
            for (LinphoneCall call : new ArrayList<>(answers.keySet())) {
                if (answers.get(call) <= System.currentTimeMillis()) {
                    answers.remove(call);
                    setState(call, LinphoneCall.State.OutgoingEarlyMedia, "Early media");
                    call.currentParams = agree(call.currentParams, call.remoteParams);
                    setState(call, LinphoneCall.State.Connected, "Connected");
                    setState(call, LinphoneCall.State.StreamsRunning, "Streams running");
                }
            }
            for (LinphoneCall call : new ArrayList<>(failures.keySet())) {
                if (failures.get(call) <= System.currentTimeMillis()) {
                    failures.remove(call);
                    calls.remove(call);
                    if (currentCall == call) {
                        currentCall = null;
                    }
                    setState(call, LinphoneCall.State.Error, "Not found");
                    setState(call, LinphoneCall.State.CallReleased, "Call released");
                }
            }
            due = new ArrayList<>(events);
            events.clear();
        }
        for (Runnable event : due) {
            event.run();
        }
    }

    public synchronized void destroy() {
        destroyed = true;
        calls.clear();
        answers.clear();
        failures.clear();
        currentCall = null;
        proxies.clear();
        events.clear();
    }

    public LpConfig getConfig() {
        return config;
    }

    public String getVersion() {
        // A fixed text here; Linphone returns the version of its library.
        return "stand-in";
    }

    public void setContext(Object context) {
    }

    /**
     * This and the empty methods around it take their argument and do nothing here. Linphone, for
     * instance, sends this name and version in its User-Agent header.
     */
    public void setUserAgent(String name, String version) {
    }

    public void setCpuCount(int count) {
    }

    public void enableIpv6(boolean enable) {
    }

    public void migrateToMultiTransport() {
    }

    public void setRootCA(String path) {
    }

    public void setChatDatabasePath(String path) {
    }

    public synchronized void setNetworkReachable(boolean reachable) {
        networkReachable = reachable;
    }

    public synchronized boolean isNetworkReachable() {
        return networkReachable;
    }

    public synchronized LinphoneChatRoom getChatRoom(LinphoneAddress address) {
        String key = address.asStringUriOnly();
        LinphoneChatRoom room = chatRooms.get(key);
        if (room == null) {
            room = new LinphoneChatRoom(this, address);
            chatRooms.put(key, room);
        }
        return room;
    }

    /**
     * Reads a SIP URI, or completes a bare user name ("1001") with the default account's domain.
     */
    public synchronized LinphoneAddress interpretUrl(String url) throws LinphoneCoreException {
        String s = url == null ? "" : url.trim();
        if (s.isEmpty()) {
            throw new LinphoneCoreException("Empty address");
        }
        if (!s.startsWith("sip:")) {
            if (!s.contains("@")) {
                if (defaultProxy == null) {
                    throw new LinphoneCoreException("No account to complete " + url);
                }
                s = s + "@" + new LinphoneAddress(defaultProxy.getIdentity()).hostPort();
            }
            s = "sip:" + s;
        }
        return new LinphoneAddress(s);
    }

    // ------------------------------------------------------------------ accounts

    public synchronized void addAuthInfo(LinphoneAuthInfo info) {
        authInfos.add(info);
    }

    public synchronized void removeAuthInfo(LinphoneAuthInfo info) {
        authInfos.remove(info);
    }

    public synchronized void clearAuthInfos() {
        authInfos.clear();
    }

    /** The credentials of {@code username} at {@code domain} (any domain when null). */
    public synchronized LinphoneAuthInfo findAuthInfo(String username, String realm, String domain) {
        // The realm argument is ignored here; Linphone also matches the credentials' realm when
        // one is given.
        for (LinphoneAuthInfo info : authInfos) {
            if (info.username.equals(username)
                    && (domain == null || info.domain == null || host(info.domain).equals(host(domain)))) {
                return info;
            }
        }
        return null;
    }

    public LinphoneProxyConfig createProxyConfig(String identity, String proxy, String route,
            boolean enableRegister) throws LinphoneCoreException {
        new LinphoneAddress(identity);
        new LinphoneAddress(proxy);
        // The route argument is dropped here; Linphone sends the account's requests through that
        // route.
        return new LinphoneProxyConfig(identity, proxy, enableRegister);
    }

    public synchronized void addProxyConfig(LinphoneProxyConfig proxy) throws LinphoneCoreException {
        if (!proxies.contains(proxy)) {
            proxies.add(proxy);
        }
        proxy.registerPending = proxy.registerEnabled;
    }

    public synchronized void removeProxyConfig(LinphoneProxyConfig proxy) {
        if (!proxies.remove(proxy)) {
            return;
        }
        proxy.registerPending = false;
        if (defaultProxy == proxy) {
            defaultProxy = null;
        }
        if (proxy.state == RegistrationState.RegistrationOk) {
            setRegistrationState(proxy, RegistrationState.RegistrationCleared, "Unregistration done");
        }
    }

    public synchronized void setDefaultProxyConfig(LinphoneProxyConfig proxy) {
        defaultProxy = proxy;
    }

    public synchronized LinphoneProxyConfig[] getProxyConfigList() {
        return proxies.toArray(new LinphoneProxyConfig[0]);
    }

    public synchronized void refreshRegisters() {
        for (LinphoneProxyConfig proxy : proxies) {
            proxy.registerPending = proxy.registerEnabled;
        }
    }

    /** An account registers when the core holds credentials for its user and domain. */
    private void register(LinphoneProxyConfig proxy) {
        setRegistrationState(proxy, RegistrationState.RegistrationProgress, "Registration in progress");
        LinphoneAuthInfo auth = null;
        try {
            LinphoneAddress identity = new LinphoneAddress(proxy.getIdentity());
            auth = findAuthInfo(identity.getUserName(), null, identity.getDomain());
        } catch (LinphoneCoreException e) {
            // an identity that cannot be read finds no credentials
        }
        if (auth != null && !isThisMachine(proxy.proxy)) {
            setRegistrationState(proxy, RegistrationState.RegistrationFailed, "No SIP server at " + proxy.proxy);
        } else if (auth != null) {
            setRegistrationState(proxy, RegistrationState.RegistrationOk, "Registration successful");
        } else {
            setRegistrationState(proxy, RegistrationState.RegistrationFailed, "Unauthorized");
        }
    }

    private void setRegistrationState(final LinphoneProxyConfig proxy, final RegistrationState state,
            final String message) {
        proxy.state = state;
        events.add(() -> listener.registrationState(this, proxy, state, message));
    }

    /** Whether the server's host is this machine, where the stand-in SIP server is. */
    private static boolean isThisMachine(String server) {
        try {
            return InetAddress.getByName(new LinphoneAddress(server).getDomain()).isLoopbackAddress();
        } catch (Exception e) {
            return false;
        }
    }

    /** Tells the far end what passes with the peer. */
    void tell(LinphoneAddress peer, LinphoneCall.State state, String message) {
        FarEnd end = farEnd;
        if (end != null) {
            end.heard(account(), peer, state, message);
        }
    }

    /** The user name of the default account; null when none. */
    private String account() {
        try {
            return defaultProxy == null ? null : new LinphoneAddress(defaultProxy.getIdentity()).getUserName();
        } catch (LinphoneCoreException e) {
            return null; // an identity that cannot be read names no account
        }
    }

    private static String host(String domain) {
        int colon = domain.indexOf(':');
        return colon < 0 ? domain : domain.substring(0, colon);
    }

    // ------------------------------------------------------------------ calls

    /** Params for a new call (call == null) from the core's video settings, else a copy of the call's. */
    public synchronized LinphoneCallParams createCallParams(LinphoneCall call) {
        if (call != null) {
            return call.getCurrentParamsCopy();
        }
        LinphoneCallParams params = new LinphoneCallParams();
        params.setVideoEnabled(isVideoEnabled() && videoAutoInitiate);
        return params;
    }

    /**
     * Places an outgoing call: the far end answers it a moment later, or it fails then.
     */
    public synchronized LinphoneCall inviteAddressWithParams(LinphoneAddress to,
            LinphoneCallParams params) throws LinphoneCoreException {
        if (!networkReachable) {
            throw new LinphoneCoreException("Network unreachable");
        }
        if (calls.size() >= maxCalls) {
            throw new LinphoneCoreException("Too many calls");
        }
        // The remote params copy this side's offer, so video is agreed whenever this side asks for
        // it. In Linphone they come from the callee's answer.
        LinphoneCall call = new LinphoneCall(to, params.copy(), params.copy());
        calls.add(call);
        currentCall = call;
        setState(call, LinphoneCall.State.OutgoingInit, "Starting outgoing call");
        setState(call, LinphoneCall.State.OutgoingProgress, "Outgoing call in progress");
        FarEnd end = farEnd;
        // a round trip and the pick-up, or the server's refusal
        (end != null && end.answers(to) ? answers : failures).put(call, System.currentTimeMillis() + 200);
        return call;
    }

    public void acceptCall(LinphoneCall call) throws LinphoneCoreException {
        acceptCallWithParams(call, createCallParams(call));
    }

    /** Answers a ringing incoming call; video runs when both this side and the caller want it. */
    public synchronized void acceptCallWithParams(LinphoneCall call, LinphoneCallParams params)
            throws LinphoneCoreException {
        if (call == null || !calls.contains(call)
                || call.state != LinphoneCall.State.IncomingReceived) {
            throw new LinphoneCoreException("No incoming call to accept");
        }
        call.currentParams = agree(params, call.remoteParams);
        currentCall = call;
        setState(call, LinphoneCall.State.Connected, "Connected");
        setState(call, LinphoneCall.State.StreamsRunning, "Streams running");
    }

    /**
     * Changes the media of a running call (params == null keeps them). Returns 0, or -1 when the
     * call is not running.
     */
    public synchronized int updateCall(LinphoneCall call, LinphoneCallParams params) {
        if (call == null || !calls.contains(call)
                || (call.state != LinphoneCall.State.StreamsRunning
                && call.state != LinphoneCall.State.Connected)) {
            return -1;
        }
        call.currentParams = agree(params != null ? params : call.currentParams, call.remoteParams);
        setState(call, LinphoneCall.State.CallUpdating, "Updating call");
        setState(call, LinphoneCall.State.StreamsRunning, "Streams running");
        return 0;
    }

    public synchronized void acceptCallUpdate(LinphoneCall call, LinphoneCallParams params)
            throws LinphoneCoreException {
        if (call == null || call.state != LinphoneCall.State.CallUpdatedByRemote) {
            throw new LinphoneCoreException("No update to accept");
        }
        call.currentParams = agree(params, call.remoteParams);
        setState(call, LinphoneCall.State.StreamsRunning, "Streams running");
    }

    public synchronized void declineCall(LinphoneCall call, Reason reason) {
        if (call != null && calls.contains(call)) {
            // The reason is ignored here and the call simply ends; Linphone answers the caller
            // with the SIP status that the reason stands for.
            end(call, "Call declined");
        }
    }

    public synchronized void terminateCall(LinphoneCall call) {
        if (call != null && calls.contains(call)) {
            end(call, "Call terminated");
        }
    }

    public synchronized void terminateAllCalls() {
        for (LinphoneCall call : new ArrayList<>(calls)) {
            end(call, "Call terminated");
        }
    }

    /** The stand-in holds no conference. */
    public boolean isInConference() {
        return false;
    }

    public void terminateConference() {
    }

    public synchronized LinphoneCall[] getCalls() {
        return calls.toArray(new LinphoneCall[0]);
    }

    public synchronized int getCallsNb() {
        return calls.size();
    }

    /** The call placed or answered last while it lasts, else the newest call (a ringing one). */
    public synchronized LinphoneCall getCurrentCall() {
        if (currentCall != null && calls.contains(currentCall)) {
            return currentCall;
        }
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    public synchronized boolean isIncall() {
        return !calls.isEmpty();
    }

    public synchronized int getMaxCalls() {
        return maxCalls;
    }

    public synchronized void setMaxCalls(int max) {
        maxCalls = max;
    }

    private void end(LinphoneCall call, String message) {
        calls.remove(call);
        answers.remove(call);
        failures.remove(call);
        if (currentCall == call) {
            currentCall = null;
        }
        setState(call, LinphoneCall.State.CallEnd, message);
        setState(call, LinphoneCall.State.CallReleased, "Call released");
    }

    private void setState(final LinphoneCall call, final LinphoneCall.State state, final String message) {
        call.state = state;
        tell(call.getRemoteAddress(), state, null);
        events.add(() -> listener.callState(this, call, state, message));
    }

    /** What both ends agree on: video only when both want it, with the first enabled codecs. */
    private LinphoneCallParams agree(LinphoneCallParams local, LinphoneCallParams remote) {
        LinphoneCallParams p = local.copy();
        p.setVideoEnabled(local.getVideoEnabled() && remote.getVideoEnabled());
        // Codecs come from this side's list only, whatever the remote offered; Linphone picks from
        // the codecs both offers share.
        p.usedAudioCodec = firstEnabled(audioCodecs);
        p.usedVideoCodec = p.getVideoEnabled() ? firstEnabled(videoCodecs) : null;
        p.videoSize = p.getVideoEnabled() ? preferredVideoSize : new VideoSize(0, 0);
        return p;
    }

    private static PayloadType firstEnabled(List<PayloadType> codecs) {
        for (PayloadType pt : codecs) {
            if (pt.enabled) {
                return pt;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ media settings

    public synchronized void enableVideo(boolean capture, boolean display) {
        videoCapture = capture;
        videoDisplay = display;
    }

    public synchronized boolean isVideoEnabled() {
        return videoCapture || videoDisplay;
    }

    public boolean isVideoSupported() {
        // Always true here; Linphone reports whether its build includes video.
        return true;
    }

    public synchronized void setVideoPolicy(boolean autoInitiate, boolean autoAccept) {
        videoAutoInitiate = autoInitiate;
        videoAutoAccept = autoAccept;
    }

    public synchronized boolean getVideoAutoInitiatePolicy() {
        return videoAutoInitiate;
    }

    public synchronized boolean getVideoAutoAcceptPolicy() {
        return videoAutoAccept;
    }

    public synchronized void setVideoDevice(int id) {
        videoDevice = id;
    }

    public synchronized int getVideoDevice() {
        return videoDevice;
    }

    public synchronized void setPreferredVideoSizeByName(String name) {
        VideoSize size = VIDEO_SIZES.get(name);
        if (size != null) {
            preferredVideoSize = size;
        }
    }

    /**
     * The fixed list built in the constructor; Linphone lists what its build and plugins provide.
     */
    public PayloadType[] getVideoCodecs() {
        return videoCodecs.toArray(new PayloadType[0]);
    }

    public PayloadType[] getAudioCodecs() {
        return audioCodecs.toArray(new PayloadType[0]);
    }

    public synchronized void enablePayloadType(PayloadType pt, boolean enable)
            throws LinphoneCoreException {
        if (!audioCodecs.contains(pt) && !videoCodecs.contains(pt)) {
            throw new LinphoneCoreException("Unknown payload type");
        }
        pt.enabled = enable;
    }

    public synchronized void muteMic(boolean mute) {
        micMuted = mute;
    }

    public synchronized boolean isMicMuted() {
        return micMuted;
    }

    public synchronized void enableSpeaker(boolean enable) {
        speakerEnabled = enable;
    }

    public synchronized boolean isSpeakerEnabled() {
        return speakerEnabled;
    }

    // No media runs through the stand-in: these settings are taken and have no effect.

    public void setVideoWindow(Object window) {
    }

    public void setPreviewWindow(Object window) {
    }

    public void setUploadBandwidth(int bandwidth) {
    }

    public void setDownloadBandwidth(int bandwidth) {
    }

    public void setVideoJittcomp(int ms) {
    }

    public void setAudioJittcomp(int ms) {
    }

    public void enableEchoCancellation(boolean enable) {
    }

    public void setMicrophoneGain(float gain) {
    }

    public void setPlaybackGain(float gain) {
    }

    public void playDtmf(char dtmf, int duration) {
    }

    public void setRing(String path) {
    }

    public void setRemoteRingbackTone(String path) {
    }

    public void setTone(ToneID id, String path) {
    }

    public void setPlayFile(String path) {
    }

    public void setFirewallPolicy(FirewallPolicy policy) {
    }

    // ------------------------------------------------------------------ tunnel (none here)

    public boolean isTunnelAvailable() {
        return false;
    }

    public void tunnelCleanServers() {
    }

    public void tunnelAddServer(TunnelConfig config) {
    }

    public void tunnelSetMode(TunnelMode mode) {
    }
}
