/*
 * Records 16-bit PCM from the microphone on a background thread into audio.pcm under the music
 * directory UtilFile resolves, and plays a raw PCM file back through AudioTrack. start asks for
 * permissions, then init builds the recorder and getAudio loops until stop clears isRead, the flag
 * shared with the recording thread. play reuses the format fields init set, or the same defaults
 * when nothing was recorded, and blocks its caller until the file is consumed.
 */
package com.alnevex.me.audio;

import android.Manifest;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import com.alnevex.me.interfac.OnPermissionsResultI;
import com.alnevex.me.util.UnitPermission;
import com.alnevex.me.util.UtilFile;
import com.alnevex.me.util.UtilLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 录音流 -- pcm
 */
public class Au {
	private String parent;

	private int audioSource;//声音源（麦克风）
	private int sampleRate;//录音的采样频率
	private int channel;//录音的声道，单声道
	private int audioFormat;//量化的精度
	private int recordBufSize; //声音的缓冲大小
	private boolean isRead;
	private boolean isPlay;

	private AudioRecord audioRecord;

	private void init() {
		audioSource = MediaRecorder.AudioSource.MIC;
		sampleRate = 44100;
		channel = 2;
		audioFormat = AudioFormat.ENCODING_PCM_16BIT;
		// The read buffer is the minimum size the platform reports for this format.
		recordBufSize = AudioRecord.getMinBufferSize(sampleRate, channel, audioFormat);

		audioRecord = new AudioRecord(audioSource, sampleRate, channel, audioFormat, recordBufSize);
	}

	public void start(final FragmentActivity activity) {
		// Order matters: the callback checks index 0, the microphone permission.
		UnitPermission permission = new UnitPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);

		permission.checkAndRequestPermission(activity, new OnPermissionsResultI() {
			@Override
			public void onResult(boolean[] resultOfPermissions) {
				// Recording starts only when the microphone, the first permission asked for, was granted.
				if (!resultOfPermissions[0]) {
					return;
				}
				// isRead is set before the thread starts so the loop's first check passes.
				isRead = true;
				init();
				getAudio(activity);
			}
		});
	}

	/**
	 * Ends the recording: the file is closed and the recorder released.
	 */
	public void stop() {
		isRead = false;
	}

	private void getAudio(Context context) {
		parent = UtilFile.getFilePath(context, Environment.DIRECTORY_MUSIC);
		final File outputFile = UtilFile.getFile(context, Environment.DIRECTORY_MUSIC, "audio.pcm");
		new Thread(new Runnable() {
			@Override
			public void run() {
				audioRecord.startRecording();
				// 以“流”的形式输出到文件
				try (DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(outputFile, false)))) {

					byte[] buffer = new byte[recordBufSize];
					// Recording continues until stop sets isRead false.
					while (isRead) {
						// read returns the byte count; a non-positive result writes nothing and
						// the loop tries again.
						int len = audioRecord.read(buffer, 0, recordBufSize);
						for (int i = 0; i < len; i++) {
							dos.write(buffer[i]);
						}
					}
					// The recorder is stopped and released once the loop ends, so each start
					// builds a fresh one in init.
					audioRecord.stop();
					audioRecord.release();
				} catch (IOException e) {
					UtilLog.v("异常==" + e.getMessage());
				}

			}
		}).start();
	}

	public void play(final File path) {
		// 以“流”的形式读取文件
		try (DataInputStream dis = new DataInputStream(new BufferedInputStream(new FileInputStream(path)))) {
			// sampleRate stays 0 until init runs, so playback without a prior recording gets the
			// recording's defaults.
			if (sampleRate == 0) {
				audioSource = MediaRecorder.AudioSource.MIC;
				sampleRate = 44100;
				channel = 2;
				audioFormat = AudioFormat.ENCODING_PCM_16BIT;
			}
			int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channel, audioFormat);
			AudioTrack audioTrack = new AudioTrack(audioSource, sampleRate, channel,
					audioFormat, minBufferSize, AudioTrack.MODE_STREAM);
			audioTrack.play();

			byte[] bytes = new byte[minBufferSize];
			isPlay = true;
			while (isPlay) {
				int i = 0;
				// Fills up to one buffer from the file; a short chunk means the file has run out.
				while (dis.available() > 0 && i < bytes.length) {
					bytes[i] = dis.readByte();
					i++;
				}
				audioTrack.write(bytes, 0, i);
				// Example: a 10000-byte file with a 4096-byte buffer writes 4096, 4096, then 1808
				// bytes and stops; an exact multiple ends with one empty write.
				if (i != minBufferSize) {
					break;
				}
			}
			audioTrack.stop();
			audioTrack.release();
		} catch (IOException ignored) {
		}
	}
}
