/*
 * Per-sample playback state: sample id, loop count, latest stream id and whether playback started.
 */
package com.alnevex.me.media;

public class SoundPoolTask {
    int streamId;
    public int sourceId;
    public boolean isPlay;
    public int loopCount;

    public SoundPoolTask(int sourceId, int loopCount) {
        this.sourceId = sourceId;
        this.loopCount = loopCount;
    }
}
