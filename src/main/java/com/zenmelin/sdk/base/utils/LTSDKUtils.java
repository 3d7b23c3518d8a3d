/*
 * Static helpers that turn values into the SDK's header and report strings and read device facts.
 * The string shapers map null or empty to "", "-" or "-|". The encoders Base64 the UTF-8 bytes,
 * after DES in one case. The device readers go to Build, PackageManager, ConnectivityManager or
 * LTPhoneState. The encryption and signature helpers log failures through Logs.f and return "".
 */
package com.zenmelin.sdk.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.zenmelin.sdk.utils.Log.Logs;
import com.zenmelin.sdk.utils.phonestate.LTPhoneState;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import lt.org.apache.commons.codec.binary.Base64;

/**
 * Helpers for the SDK's headers, service code and device facts.
 */
public class LTSDKUtils {
    /**
     * The key that the SDK's server shares for the DES-encrypted header fields.
     */
    private static final String DES_KEY = "zenmelin";

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * A header value: null becomes "".
     */
    public static String getHeaderValue(String value) {
        return value == null ? "" : value;
    }

    /**
     * A report field: null or empty becomes "-".
     */
    public static String StringTransformation(String value) {
        // Only length 0 counts as empty: null and "" both give "-", while " " stays " ".
        return isEmpty(value) ? "-" : value;
    }

    /**
     * A service code field, ended by "|" so that the fields stay apart: null or empty becomes
     * "-|".
     */
    public static String getServiceCodeValue(String value) {
        // For example, "abc" gives "abc|" and null gives "-|", so joining several calls gives
        // "abc|-|" with every field kept in its place.
        return StringTransformation(value) + "|";
    }

    /**
     * Base64 of the UTF-8 bytes; "" for null or empty.
     */
    public static String base64encode(String value) {
        // The check keeps null away from getBytes, which would throw. For example, "hi" is bytes
        // 0x68 0x69, which gives "aGk=".
        if (isEmpty(value)) {
            return "";
        }
        return new String(Base64.encodeBase64(value.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    /**
     * DES (ECB, PKCS5 padding) under the SDK's key, Base64 out; "" where encryption fails.
     */
    public static String EncryptToDESFromKey(String value) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, factory.generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
            // A null value throws here and lands in the catch, so null also yields "". PKCS5
            // padding fills to whole 8-byte blocks: a 5-byte value encrypts to 8 bytes, which
            // Base64 writes as 12 characters, and an 8-byte value encrypts to 16 bytes, which
            // become 24 characters.
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return new String(Base64.encodeBase64(encrypted), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logs.f("LTBaseSDKLog", "EncryptToDESFromKey, e == " + e);
            return "";
        }
    }

    /**
     * MD5 hex of the app's signing certificate; "" with no Application or no signature.
     */
    public static String getAppMD5Sign(Application application) {
        if (application == null) {
            return "";
        }
        try {
            // Only the first certificate in the signatures array is hashed, so an app that carries
            // several reports the first one's digest.
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps each byte's leading zero, so 0x0a prints "0a", and it treats a Byte
                // as unsigned, so -1 prints "ff". The 16 MD5 bytes therefore always give 32 hex
                // characters, and Locale.US keeps the digits ASCII.
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            Logs.f("LTBaseSDKLog", "getAppMD5Sign, e == " + e);
            return "";
        }
    }

    public static String getAppVersionCode(Application application) {
        if (application == null) {
            return "";
        }
        try {
            // The int versionCode is returned as text, for example "42"; a package that can't be
            // found gives "" instead.
            return String.valueOf(application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String GetCpuABI() {
        // SUPPORTED_ABIS lists ABIs in preference order, so the first is the device's primary ABI,
        // for example "arm64-v8a".
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String GetCpuABIList() {
        // For example, ["arm64-v8a", "armeabi-v7a"] joins to "arm64-v8a,armeabi-v7a" with no
        // spaces; an empty array gives "".
        return TextUtils.join(",", Build.SUPPORTED_ABIS);
    }

    public static String getLocale() {
        // Locale.toString joins language and country with "_", for example "en_US", not the
        // "en-US" form.
        return Locale.getDefault().toString();
    }

    public static String getLogDeviceId(Context context) {
        // This is the raw Android id, unlike LTPhoneState.getDeviceUdid, which hashes it into a
        // UUID.
        return LTPhoneState.getInstance().getAndroidId(context);
    }

    /**
     * The active network's subtype, such as TelephonyManager.NETWORK_TYPE_LTE; 0 with no network.
     */
    public static int getNetWorkSubType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info == null ? 0 : info.getSubtype();
    }

    public static boolean isEmulator(Context context) {
        // True as soon as one Build marker matches. Each test is case-sensitive, which is why
        // FINGERPRINT is checked for "emulator" and MODEL for "Emulator" separately.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
