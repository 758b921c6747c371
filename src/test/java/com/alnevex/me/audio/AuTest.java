/*
 * Runs Au against Robolectric's fake audio devices. A static ShadowAudioRecord source hands out a
 * fixed 3000-byte pattern; the test waits for it to be read and written to audio.pcm, then
 * compares the file. It then plays the file and compares the bytes written to ShadowAudioTrack.
 * @After clears the static source.
 */
package com.alnevex.me.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import com.alnevex.me.util.UtilFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

/** A recording from Robolectric's microphone goes to audio.pcm, and playing that file writes it to an AudioTrack. */
@RunWith(RobolectricTestRunner.class)
public class AuTest {

    @After
    public void clearSource() {
        // The source is static, so it is cleared after each test.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void aRecordingEndedByStopIsWrittenAndPlaysBack() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] sound = new byte[3000];
        // The byte values vary along the array, so a shifted or repeated chunk shows up as a
        // mismatch.
        for (int i = 0; i < sound.length; i++) sound[i] = (byte) (i * 7);
        int[] read = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
                // Hands out at most size bytes and returns 0 once all 3000 have been given.
                int n = Math.min(size, sound.length - read[0]);
                System.arraycopy(sound, read[0], audioData, offset, n);
                read[0] += n;
                return n;
            }
        });
        File file = UtilFile.getFile(activity, Environment.DIRECTORY_MUSIC, "audio.pcm");
        // Deleted first so a file from an earlier run cannot satisfy the length wait.
        file.delete();

        Au au = new Au();
        au.start(activity);
        // Polls for up to 500 × 10 ms (about 5 s) until all 3000 bytes have been read, then stops
        // recording.
        for (int i = 0; i < 500 && read[0] < sound.length; i++) Thread.sleep(10);
        au.stop();
        // The file is compared only once it holds at least 3000 bytes or about 5 s have passed.
        for (int i = 0; i < 500 && file.length() < sound.length; i++) Thread.sleep(10);
        assertArrayEquals(sound, Files.readAllBytes(file.toPath()));

        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // Registered before play so every write reaches the collector.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.write(data, 0, data.length));
        au.play(file);
        assertArrayEquals(sound, played.toByteArray()); // the file once, no stale tail
    }
}
