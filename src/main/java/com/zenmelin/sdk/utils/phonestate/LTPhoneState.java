/*
 * Reads device and network facts from Build, system services, Settings.Secure and files under
 * /proc and /sys, through one shared instance that keeps no state. Most readers that can be
 * refused catch the error and return "", so callers get text instead of exceptions, while
 * getSimType, getDeviceType and getScreenSize let errors through. readValue does the file parsing
 * for the memory and CPU facts.
 */
package com.zenmelin.sdk.utils.phonestate;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device facts for the SDK's headers and reports; "" where the device won't tell.
 */
public class LTPhoneState {
    private static final LTPhoneState instance = new LTPhoneState();

    public static LTPhoneState getInstance() {
        return instance;
    }

    public String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            // Either getConnectionInfo or getMacAddress may be null, and both cases become "".
            return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    public String getScreenSize(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // For example, a display of 1080 by 2340 pixels gives "1080*2340", width first, in the
        // current orientation.
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    private TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public String getIM(Context context) {
        try {
            // getImei exists from Android O on, and older releases use getDeviceId. Without the
            // phone-state permission these throw SecurityException, which the catch turns into "".
            String im = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephony(context).getImei() : telephony(context).getDeviceId();
            return im == null ? "" : im;
        } catch (Exception e) {
            return "";
        }
    }

    public String getMobile(Context context) {
        try {
            // Null when the SIM stores no number; a SecurityException without permission is caught
            // and also gives "".
            String number = telephony(context).getLine1Number();
            return number == null ? "" : number;
        } catch (Exception e) {
            return "";
        }
    }

    public String getSimType(Context context) {
        // getSimOperator gives the operator's MCC and MNC digits, for example "46001", and "" when
        // no SIM is ready.
        String operator = telephony(context).getSimOperator();
        return operator == null ? "" : operator;
    }

    public String getPhoneUA(Context context) {
        // The http.agent system property is the default HTTP user agent; the default argument
        // gives "" when it is unset.
        return System.getProperty("http.agent", "");
    }

    public String getPhoneBrand() {
        return Build.BRAND;
    }

    public String getPhoneModel() {
        return Build.MODEL;
    }

    public String getSerial() {
        try {
            // Build.getSerial throws SecurityException without the phone-state permission, and
            // that comes back as "".
            return Build.getSerial();
        } catch (Exception e) {
            return "";
        }
    }

    public String getAndroidId(Context context) {
        // ANDROID_ID is a 64-bit value written as hex text; null becomes "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getFirmwareOS() {
        return Build.DISPLAY;
    }

    /**
     * A stable id for this device, derived from the Android id.
     */
    public String getDeviceUdid(Context context) {
        // nameUUIDFromBytes makes a version 3 UUID from the MD5 of the bytes, so the same Android
        // id always yields the same UUID string.
        return UUID.nameUUIDFromBytes(getAndroidId(context).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /**
     * The active network's type name, such as "WIFI" or "MOBILE"; "" with no network.
     */
    public String getDeviceType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    public String getPhoneInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("device", Build.DEVICE);
            json.put("hardware", Build.HARDWARE);
            // The sdk entry is stored as a number and the rest as strings, for example
            // {"brand":"x",...,"sdk":33}.
            json.put("sdk", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public String getTotalMemorySize() {
        // Returns the text after "MemTotal:" with its unit kept, for example "3809172 kB".
        return readValue("/proc/meminfo", "MemTotal");
    }

    public int getCPUNumber() {
        // Counts the processors available to the VM right now, which can be fewer than the cores
        // in the device.
        return Runtime.getRuntime().availableProcessors();
    }

    public String getMaxCPUFreq() {
        // The key passed here matches every line, so the file's first line is used. It has no ':',
        // so indexOf gives -1, substring(0) keeps the whole line, and the result is for example
        // "2016000", in kHz.
        return readValue("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq", "");
    }

    public String getCPUName() {
        // Tries the "Hardware" line first, then "model name", then Build.HARDWARE, so the result
        // is empty only if all three are empty.
        String name = readValue("/proc/cpuinfo", "Hardware");
        if (name.isEmpty()) {
            name = readValue("/proc/cpuinfo", "model name");
        }
        return name.isEmpty() ? Build.HARDWARE : name;
    }

    /**
     * The first line of the file that starts with key: its text after ':' where it has one, else
     * the whole line. "" where the file can't be read or has no such line.
     */
    private String readValue(String path, String key) {
        // try-with-resources closes the reader on every path, including the early return from
        // inside the loop.
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Matching is by prefix and the first match wins, so the key "Hardware" would also
                // match a line that starts "HardwareX".
                if (line.startsWith(key)) {
                    // For example, "MemTotal:        3809172 kB" gives "3809172 kB" after trim.
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        } catch (IOException e) {
            // unreadable: nothing to tell
        }
        return "";
    }
}
