/*
 * Stand-in for the Linphone SIP library (org.linphone, the 3.x Java API as the project calls it),
 * which no registry serves. It opens no socket and calls no address. Only what the sources call.
 */
package org.linphone.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The core's settings, from the factory file and the user file (ini form: [section] and
 * key=value lines). The user file's values win, and changes are written back to it.
 */
public class LpConfig {

    private final Map<String, Map<String, String>> factory = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> user = new LinkedHashMap<>();
    private final String userPath;

    LpConfig(String userPath, String factoryPath) {
        this.userPath = userPath;
        read(factoryPath, factory);
        read(userPath, user);
    }

    public boolean getBool(String section, String key, boolean def) {
        String v = get(section, key);
        return v == null ? def : v.equals("1") || v.equalsIgnoreCase("true");
    }

    public int getInt(String section, String key, int def) {
        try {
            String v = get(section, key);
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String getString(String section, String key, String def) {
        String v = get(section, key);
        return v == null ? def : v;
    }

    public void setBool(String section, String key, boolean value) {
        setString(section, key, value ? "1" : "0");
    }

    public synchronized void setString(String section, String key, String value) {
        Map<String, String> s = user.get(section);
        if (s == null) {
            s = new LinkedHashMap<>();
            user.put(section, s);
        }
        s.put(key, value);
        // Rewrites the whole user file on every set, dropping its comments. The library's LpConfig
        // writes only on sync().
        write();
    }

    private synchronized String get(String section, String key) {
        Map<String, String> s = user.get(section);
        if (s != null && s.containsKey(key)) {
            return s.get(key);
        }
        s = factory.get(section);
        return s == null ? null : s.get(key);
    }

    private static void read(String path, Map<String, Map<String, String>> into) {
        if (path == null || !new File(path).isFile()) {
            return;
        }
        try (BufferedReader in = new BufferedReader(new FileReader(path))) {
            Map<String, String> section = null;
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = new LinkedHashMap<>();
                    into.put(line.substring(1, line.length() - 1), section);
                } else if (section != null && eq > 0 && !line.startsWith("#")) {
                    section.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            // an unreadable file gives no settings
        }
    }

    private void write() {
        if (userPath == null) {
            return;
        }
        try (Writer out = new FileWriter(userPath)) {
            for (Map.Entry<String, Map<String, String>> s : user.entrySet()) {
                out.write("[" + s.getKey() + "]\n");
                for (Map.Entry<String, String> e : s.getValue().entrySet()) {
                    out.write(e.getKey() + "=" + (e.getValue() == null ? "" : e.getValue()) + "\n");
                }
            }
        } catch (IOException e) {
            // settings stay in memory when the file cannot be written
        }
    }
}
