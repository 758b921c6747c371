/*
 * Copies the first four ConfigEntity fields to and from the private "configure" preferences file
 * under matching keys. Call LoadConfig before reading those fields, or the string fields stay
 * empty.
 */
package com.daldevia.minikey.util;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigService {
    public static void LoadConfig(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("configure", Context.MODE_PRIVATE);
        // Missing keys fall back to these defaults, so a first run before any SaveConfig still
        // yields package and activity names and a frequency of 60000.
        ConfigEntity.MY_PKG_NAME = sharedPreferences.getString("my_pkg_name","com.kesetel");
        ConfigEntity.mainAcitivty = sharedPreferences.getString("mainActivity","com.kesetel.MainActivity");
        ConfigEntity.startActivity = sharedPreferences.getString("startActivity","com.kesetel.LauncherActivity");
        ConfigEntity.frequency =sharedPreferences.getInt("frequency",60000);
    }

    public static void SaveConfig(Context context) {
        SharedPreferences sharedPreferences =context.getSharedPreferences("configure", Context.MODE_PRIVATE);//私有数据
        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putString("my_pkg_name", ConfigEntity.MY_PKG_NAME);
        editor.putString("mainActivity", ConfigEntity.mainAcitivty);
        editor.putString("startActivity", ConfigEntity.startActivity);
        editor.putInt("frequency", ConfigEntity.frequency);
        // commit writes synchronously, blocking the caller until the file is stored.
        editor.commit();
    }
}
