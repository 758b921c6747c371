/*
 * Wraps a SoundPool holding a bundled raw sound and plays it on demand through a lazily created
 * shared instance. The constructor picks the SoundPool setup by API level and loads the resource,
 * and palyOrder plays it once.
 */
package com.daldevia.jpush;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

public class SoundHelper {

    @SuppressLint("NewApi")
    public SoundHelper(Context context) {
        mContext = context;
        // From API 21 the builder form is used, allowing up to 10 simultaneous streams; older
        // devices fall back to the deprecated constructor.
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入音频数量
            builder.setMaxStreams(10);
            soundPool = builder.build();
        } else {
            //第一个参数是可以支持的声音数量，第二个是声音类型，第三个是声音品质
            soundPool = new SoundPool(2, AudioManager.STREAM_SYSTEM, 5);
        }
        idSure = soundPool.load(context, R.raw.callingbackgroundmusic, 1);
        idCanel = soundPool.load(context, R.raw.callingbackgroundmusic, 1);
        idOrder = soundPool.load(context, R.raw.callingbackgroundmusic, 1);
    }

    private Context mContext;
    private static SoundHelper helper;

    private SoundPool soundPool;
    private int idSure;
    private int idCanel;
    private int idOrder;

    /**
     * The context from the first call builds the instance and stays with it; contexts passed in
     * later calls are ignored.
     */
    public static SoundHelper get(Context context) {
        if (helper == null) {
            helper = new SoundHelper(context);
        }
        return helper;
    }

    public void palyOrder() {
        // Plays with left and right volume 1, priority 10, loop 0 so it plays once, and rate 1f.
        // SoundPool loads asynchronously, so a call right after construction may play nothing.
        soundPool.play(idOrder, 1, 1, 10, 0, 1f);
    }
}
