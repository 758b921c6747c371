/*
 * Wraps a SoundPool so callers address sounds by the order they were loaded, not by sample id.
 * Each load call appends the returned sample id to a list, and play, stop, pause and resume take
 * an index into that list. play creates one SoundPoolTask per sample on first use and tries to
 * start it at once. If the sample is still loading, the pool's load-complete listener starts any
 * task that is not yet playing. The pool is freed by release, or at ON_DESTROY once a lifecycle
 * owner is attached.
 */
package com.alnevex.me.media;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;

public class UnitSoundPool implements LifecycleObserver {
    private SoundPool mSoundPool;
    /**
     * Sample ids in load order; the position in this list is the index every other public method
     * takes. loadAsset adds nothing when opening the asset throws, so such a call takes no index.
     */
    private ArrayList<Integer> sourceIdList = new ArrayList<>();
    /**
     * Tasks keyed by sample id, created on the first play of that sample and reused afterwards, so
     * a later play keeps the first loop count.
     */
    private SparseArray<SoundPoolTask> soundTask = new SparseArray<>();

    private UnitSoundPool() {
    }

    /**
     * Uses AudioAttributes on API 21 and above and the older constructor below it; maxStreams caps
     * how many streams play at once.
     */
    public static UnitSoundPool create(int maxStreams) {
        UnitSoundPool unitSoundPool = new UnitSoundPool();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            unitSoundPool.mSoundPool = new SoundPool.Builder()
                    .setMaxStreams(maxStreams)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            unitSoundPool.mSoundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
        }
        unitSoundPool.mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Only samples that play was already called for have a task, and a task already
                // playing is not restarted.
                SoundPoolTask sourceId = unitSoundPool.soundTask.get(sampleId);
                if (sourceId != null && !sourceId.isPlay) {
                    unitSoundPool.startPlay(sourceId);
                }
            }
        });
        return unitSoundPool;
    }

    /**
     * Registers this object for lifecycle events so destroy runs at ON_DESTROY; returns this for
     * chaining.
     */
    public UnitSoundPool setLifeCycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
        return this;
    }

    public int load(String path) {
        // The sample id comes back at once while loading continues in the background, so play may
        // run before the sample is ready.
        int load = mSoundPool.load(path, 1);
        sourceIdList.add(load);
        return load;
    }

    public int load(Context context, int resourcesId) {
        int load = mSoundPool.load(context, resourcesId, 1);
        sourceIdList.add(load);
        return load;
    }

    public int loadAsset(Context context, String path) {
        // Stays -1 when the asset cannot be opened.
        int load = -1;
        try {
            AssetManager assets = context.getAssets();
            load = mSoundPool.load(assets.openFd(path), 1);
            sourceIdList.add(load);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return load;
    }

    /**
     * Unloads by index but leaves the list entry and any task in place, so the indexes of other
     * sounds stay the same.
     */
    public void unLoad(int index) {
        mSoundPool.unload(sourceIdList.get(index));
    }

    /**
     * loopCount is the number of plays: 1 becomes loop 0 (play once), 3 becomes loop 2, and 0
     * becomes loop -1, which loops forever.
     */
    public void play(int index, int loopCount) {
        Integer integer = sourceIdList.get(index);
        SoundPoolTask task = soundTask.get(integer);
        if (task == null) {
            task = new SoundPoolTask(integer, loopCount - 1);
            soundTask.put(integer, task);
        }
        startPlay(task);
    }

    /**
     * A stream id of 0 means SoundPool did not start the sound, for example because the sample has
     * not finished loading; the task then waits for the load-complete listener.
     */
    private int startPlay(SoundPoolTask soundTask) {
        //音量，1~0，最大值为1：最大音量
        //priority为流的优先级，值越大优先级高，影响当同时播放数量超出了最大支持数时SoundPool对该流的处理。一般设置为1
        //loop：循环次数，0为不循环，-1为无限循环
        //rate：播放速率，范围0.5~2.0(0.5为半速，1.0为正常速，2.0为倍速)。
        int streamId = mSoundPool.play(soundTask.sourceId, 1, 1, 1, soundTask.loopCount, 1.0f);
        // Marks the task once a stream has started, so the load-complete callback does not start it a second time.
        soundTask.isPlay = streamId != 0;
        // Overwritten on every start, so stop, pause and resume only reach the latest stream of
        // this sample.
        soundTask.streamId = streamId;
        return streamId;
    }

    /**
     * An index out of range throws from the list; a sound that was never played has no task and is
     * ignored.
     */
    public void stop(int index) {
        SoundPoolTask soundPoolTask = soundTask.get(sourceIdList.get(index));
        if (soundPoolTask != null) {
            mSoundPool.stop(soundPoolTask.streamId);
        }
    }

    public void pause(int index) {
        SoundPoolTask soundPoolTask = soundTask.get(sourceIdList.get(index));
        if (soundPoolTask != null) {
            mSoundPool.pause(soundPoolTask.streamId);
        }
    }

    public void resume(int index) {
        SoundPoolTask soundPoolTask = soundTask.get(sourceIdList.get(index));
        if (soundPoolTask != null) {
            mSoundPool.resume(soundPoolTask.streamId);
        }
    }

    /**
     * autoPause and autoResume act on every active stream in the pool, regardless of index.
     */
    public void pauseAll() {
        mSoundPool.autoPause();
    }

    public void resumeAll() {
        mSoundPool.autoResume();
    }

    public void release() {
        mSoundPool.release();
    }

    /**
     * Runs when the owner passed to setLifeCycle reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        release();
    }
}
