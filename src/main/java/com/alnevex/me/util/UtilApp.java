/*
 * Static helpers for the app as a whole: quitting and restarting, installing and uninstalling
 * APKs, and reading version info. They also drive a download-then-install update flow, check
 * foreground and background state, open settings, and look for a su binary. Quit and
 * isRunningBackgroud depend on the activity list kept by MeActivityManager. The update flow chains
 * a dialog, a download-folder lookup, an HTTP download and installApp, and passes each step's
 * result to the next through a callback.
 */
package com.alnevex.me.util;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import com.alnevex.me.accessibility.UtilAccessibility;
import com.alnevex.me.common.MeActivityManager;
import com.alnevex.me.common.MeProgressDialog;
import com.alnevex.me.interfac.OnClickPosition;
import com.alnevex.me.interfac.OnResultListener;
import com.alnevex.me.interfac.ProgressHttpI;
import com.alnevex.me.model.DialogParam;
import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 应用程序工具
 */

public class UtilApp {

    public static void quit() {
        quit(false);
    }

    /**
     * Finishes every activity tracked by MeActivityManager. With killProcess the app's own process
     * is then ended too.
     */
    public static void quit(boolean killProcess) {
        MeActivityManager.getInstance().finishAllActivity();
        if (killProcess) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 重启App
     *
     * @param context
     */
    public static void restartApp(Context context) {
        // This is null when the package has no launcher activity, and then nothing is started.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (null != launchIntent) {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(launchIntent);
        }
    }

    /**
     * The alarm uses RTC wall-clock time, so a delay of 1000 fires one second after the current
     * time without waking a sleeping device. Killing the process afterwards means the launch opens
     * in a new process.
     */
    public static void restartAppDelayed(Context context, long delayMillis, boolean killProcess) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent intent = PendingIntent.getActivity(context.getApplicationContext(), 0, launchIntent, 0);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (manager != null) {
            manager.setExact(AlarmManager.RTC, System.currentTimeMillis() + delayMillis, intent);
        }
        if (killProcess) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    public static void installApp(Context context, File file) {
        String[] command = {"chmod", "644", file.getAbsolutePath()};
        ProcessBuilder builder = new ProcessBuilder(command);
        try {
            builder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // On Android N and later the file is shared through a FileProvider content URI with the
        // authority packageName + ".fileprovider". That authority must match the provider the app
        // declares, and the read grant lets the installer open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            it.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            it.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            it.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(it);
    }

    /**
     * 智能安装，需要用户开启无障碍服务
     *
     * @param context
     * @param file
     * @return
     */
    public static boolean installIntelligence(Context context, File file) {
        // Returns whether accessibility was on. When it is off, only the settings screen opens and
        // no install happens, so the caller must try again.
        boolean open = UtilAccessibility.checkAccessibility(context);
        if (!open) {
            UtilAccessibility.toAccessibilitySetting(context);
        } else {
            installApp(context, file);
        }
        return open;
    }

    public static void uninstallApk(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + packageName));
        context.startActivity(intent);
    }

    public static String getAppVersionName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();

        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // When the package is not installed, the package name itself is returned instead of a
            // version.
            return packageName;
        }
        return pi.versionName;
    }

    public static int getAppVersionCode(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();

        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // When the package is not installed, version code 1 is returned.
            return 1;
        }
        return pi.versionCode;
    }

    public static void showVersionUpdate(final FragmentActivity activity, String title, final String url) {
        UtilDialog.showRadioDialog(activity, new DialogParam(title, new String[]{"立即更新", "取消"}), new OnClickPosition() {
            @Override
            public void onClick(int position) {
                // Position 0 is "立即更新" (update now); any other choice does nothing.
                if (position == 0) {
                    final MeProgressDialog progressLayout = new MeProgressDialog(activity).title("提示").content("正在下载");
                    UtilFile.getPublicPath(activity, Environment.DIRECTORY_DOWNLOADS, new OnResultListener<String>() {
                        @Override
                        public void onResult(String o) {
                            String name = UtilFile.getFileNameByUrl(url);
                            // The target file is the download folder plus the name taken from the
                            // URL.
                            final File downloadFile = new File(o, name);
                            UtilHttpRequest.downLoadFile(url, downloadFile, new ProgressHttpI() {
                                @Override
                                public void onProgress(final float progress, final float total, final boolean isEnd, final Call call) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Download callbacks are moved to the UI thread before
                                            // touching the dialog. The click listener is set again
                                            // on each update so that dismissing the dialog also
                                            // cancels the HTTP call.
                                            progressLayout.setProgressPercent(progress / total);
                                            progressLayout.click(new OnClickPosition() {
                                                @Override
                                                public void onClick(int position) {
                                                    progressLayout.cancel();
                                                    if (call != null) {
                                                        call.cancel();
                                                    }
                                                }
                                            });
                                            // On completion the dialog closes, the call is
                                            // cancelled and the downloaded file is handed to
                                            // installApp.
                                            if (isEnd) {
                                                progressLayout.cancel();
                                                if (call != null) {
                                                    call.cancel();
                                                }
                                                installApp(activity, downloadFile);
                                            }
                                        }
                                    });
                                }
                            }, new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastGlobal.get().showToast(activity, "下载失败");
                                            progressLayout.cancel();
                                            // On failure the partly written file is deleted so no
                                            // broken APK is left behind.
                                            UtilFile.deleteFile(downloadFile);
                                        }
                                    });
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The progress dialog is only shown once the server
                                            // has responded.
                                            progressLayout.show();
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns early if already in the foreground. Otherwise it scans up to 100 recent tasks and
     * brings the first one whose top activity belongs to this package to the front.
     */
    public static void moveTaskToFront(Context context) {
        if (isRunningForeground(context)) {
            return;
        }
        ActivityManager activtyManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null == activtyManager) {
            return;
        }
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activtyManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
            if (runningTaskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                activtyManager.moveTaskToFront(runningTaskInfo.id, 0);
                return;
            }
        }
    }

    /**
     * Only a process named exactly like the package counts, so secondary processes with a
     * ":suffix" name never match. IMPORTANCE_FOREGROUND must be set.
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null == am) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        for (int i = 0; i < infos.size(); i++) {
            ActivityManager.RunningAppProcessInfo info = infos.get(i);
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (info.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 跳转到应用设置界面
     *
     * @param context
     */
    public static void toApplicationDetailSetting(Context context) {
        Intent intent = new Intent();
        // Opens the system details page for this app by its package URI.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static boolean isRunningBackgroud() {
        // With no tracked activities this returns false. Otherwise it is the opposite of the
        // foreground check, run with the current activity as context.
        if (!MeActivityManager.getInstance().isEmpty()) {
            return !isRunningForeground(MeActivityManager.getInstance().currentActivity());
        } else {
            return false;
        }
    }

    public static boolean isProcessAlive(Context context) {
        // Compares against the main process name from ApplicationInfo, so only that process counts
        // as alive.
        String processName = context.getApplicationInfo().processName;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRootSystem() {
        // The device counts as rooted if a file named su exists in any of these five directories.
        String[] rootDir = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};

        for (int i = 0; i < rootDir.length; i++) {
            File file = new File(rootDir[i] + "su");
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }
}
