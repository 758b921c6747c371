/*
 * Samples the current SIP call's media statistics every 1.5 seconds on a Timer thread and posts
 * them as readable text to a Handler. refresh stores the Handler weakly and starts the timer. Each
 * tick formats the codecs, bandwidth and ICE state, plus frame sizes for video calls, then sends a
 * message whose what is INCALL_FLUX_MONITOR and whose obj is the text. The task cancels its own
 * timer once no call is current, and release clears queued messages, drops the Handler and cancels
 * the timer.
 */
package com.daldevia.minikey.ui.video;

import android.os.Handler;
import android.os.Message;

import com.daldevia.voip.VoipManager;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCallParams;
import org.linphone.core.LinphoneCallStats;
import org.linphone.core.PayloadType;

/**
 * 直呼
 * 流量监测器
 */
public class FlowMonitor {

    /**
     * Held weakly so a Handler whose owner has gone can still be collected; every send checks that
     * it is still reachable.
     */
    private WeakReference<Handler> ref = null;
    /**
     * Handler中的what值
     */
    public static final int INCALL_FLUX_MONITOR = 0x0100;
    /**
     * 通话中统计刷新器
     */
    private Timer mTimer = null;

    private TimerTask mTask = null;

    /**
     * removeCallbacksAndMessages(null) also discards stats messages that are queued but not yet
     * handled.
     */
    public void release() {
        if (ref != null && ref.get() != null) {
            ref.get().removeCallbacksAndMessages(null);
        }
        this.ref = null;
        cancelPlan();
    }

    /**
     * Each call creates a new Timer and task and overwrites the fields that held any earlier ones.
     */
    public void refresh(Handler handler) {
        this.ref = new WeakReference<>(handler);
        initCallStatsRefresher();
    }

    /**
     * The null checks let this run repeatedly, either from release or from inside the running
     * task.
     */
    private void cancelPlan() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void initCallStatsRefresher() {
        mTimer = new Timer();
        mTask = new TimerTask() {
            public void run() {
                // With no core there is nothing to sample; the timer keeps running and tries again
                // on the next tick.
                if (VoipManager.getLc() == null)
                    return;
                LinphoneCall lCall = VoipManager.getLc().getCurrentCall();
                if (lCall == null) {
                    // With no current call the task cancels its own timer, and refresh must be
                    // called to sample again.
                    cancelPlan();
                    return;
                }
                synchronized (VoipManager.getLc()) {
                    StringBuffer strBuf = new StringBuffer();

                    // Video is judged from the current parameters, so a call that drops video
                    // switches to the audio-only text on the next tick.
                    LinphoneCallParams nowParam = lCall.getCurrentParamsCopy();
                    if (nowParam.getVideoEnabled()) {
                        LinphoneCallStats vStat = lCall.getVideoStats();
                        LinphoneCallStats aStat = lCall.getAudioStats();
                        if (vStat != null && aStat != null) {
                            strBuf.append("视频&音频编码:");
                            PayloadType aPay = nowParam.getUsedAudioCodec();
                            PayloadType vPay = nowParam.getUsedVideoCodec();

                            // The rate uses integer division and is appended directly after the
                            // mime; for example an 8000 Hz PCMU codec shows as PCMU8.
                            if (vPay != null && aPay != null)
                                strBuf.append(vPay.getMime() + " / " + aPay.getMime() + aPay.getRate() / 1000);
                            strBuf.append("\n");

                            // Bandwidths are cast to int, which truncates, so 35.9 shows as 35. On
                            // each line the video value comes first, then audio.
                            strBuf.append("下行:" + String.valueOf((int) vStat.getDownloadBandwidth()) +
                                    " / " + (int) aStat.getDownloadBandwidth() + " kbits/s\n");
                            strBuf.append("上行:" + String.valueOf((int) vStat.getUploadBandwidth()) +
                                    " / " + (int) aStat.getUploadBandwidth() + " kbits/s\n");
                            // For video calls, the ICE state comes from the video stream only.
                            strBuf.append("ICE状态:" + vStat.getIceState().toString() + "\n");
                            strBuf.append("视频尺寸:下行" + nowParam.getReceivedVideoSize().toDisplayableString() +
                                    "上行" + nowParam.getSentVideoSize().toDisplayableString() + "\n");
                        }

                    } else {
                        LinphoneCallStats aStat = lCall.getAudioStats();
                        if (aStat != null) {
                            strBuf.append("音频编码:");
                            PayloadType aPay = nowParam.getUsedAudioCodec();
                            if (aPay != null)
                                strBuf.append(aPay.getMime() + aPay.getRate() / 1000 + "\n");
                            strBuf.append("下行:" + String.valueOf((int) aStat.getDownloadBandwidth()) + " kbits/s\n");
                            strBuf.append("上行:" + String.valueOf((int) aStat.getUploadBandwidth()) + " kbits/s\n");
                            strBuf.append("ICE状态:" + aStat.getIceState().toString() + "\n");
                        }
                    }

                    Message msg = new Message();
                    msg.what = INCALL_FLUX_MONITOR;
                    msg.obj = strBuf.toString();

                    // If release has run or the Handler was collected, the text is dropped.
                    if (ref != null && ref.get() != null) {
                        ref.get().sendMessage(msg);
                    }

                    strBuf.delete(0, strBuf.length());
                }
            }
        };
        // Runs immediately and then every 1500 ms; fixed-rate scheduling runs extra ticks to catch
        // up after a delay.
        mTimer.scheduleAtFixedRate(mTask, 0, 1500);
    }
}
