/*
 * Checks the shared LTBaseDataCollector against values built from the local configuration, the
 * phone and the game and user details. The singleton carries state between tests, so setUp gives
 * it fresh user and game info, domestic mode and no extra headers, then runs both init steps.
 * Device-dependent expectations come from the collector's own phone map. The encrypted excode
 * parts are decrypted here with the same DES scheme to check their plain text.
 */
package com.zenmelin.sdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.xy.fusion.MainActivity;
import com.zenmelin.sdk.base.bean.LTGameInfo;
import com.zenmelin.sdk.base.bean.LTInitDataLocalInfo;
import com.zenmelin.sdk.base.bean.LTUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class LTBaseDataCollectorTest {

    private Activity activity;
    private LTBaseDataCollector collector;
    /**
     * Phone details gathered by initBaseData; expected values that vary with the Robolectric
     * device are built from them.
     */
    private Map<String, String> phone;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        collector = LTBaseDataCollector.getInstance();
        collector.setActivity(activity);
        // Both infos are replaced here, because a user ID set in one test would otherwise make
        // isLogin true in the next.
        collector.setUserInfo(new LTUserInfo());
        LTGameInfo game = new LTGameInfo();
        game.setGameVersion("1.2");
        game.setGameResVersion("5");
        collector.setGameInfo(game);
        collector.setLTBaseIsOversea(false);
        collector.setHeaderDataEx(new HashMap<String, String>());
        collector.initBaseDataparseLocal(null, null);
        collector.initBaseData();
        phone = collector.getMapPhoneInfo();
    }

    /**
     * Mirrors how the collector writes missing values: null or empty become a dash.
     */
    private static String orDash(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }

    /**
     * Reverses the excode encryption: Base64 text, then DES in ECB mode with PKCS5 padding. DES
     * needs the key to be exactly eight bytes.
     */
    private static String decryptDes(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("zenmelin".getBytes(StandardCharsets.UTF_8), "DES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    @Test
    public void parseLocalReadsLtgameCfgAndArgumentsOverrideIt() {
        LTInitDataLocalInfo local = collector.getLocalInitData();
        // Two init URLs are read from the configuration; only index 1 is checked.
        assertEquals(2, local.getInitUrl().length);
        assertEquals("http://localhost:8081/init", local.getInitUrl()[1]);
        assertEquals("1424", local.getServiceId());
        assertEquals("12213300", local.getChannelId());
        assertEquals(5000, local.getPromptNotiDelayed());
        assertEquals("http://localhost:8080/ucenter/privacy", local.getPrePrivacyUrl());

        // A non-empty service id replaces the configured one, while an empty channel id leaves
        // 12213300. Both act on the same object that local refers to.
        collector.initBaseDataparseLocal("77", "");
        assertEquals("77", local.getServiceId());
        assertEquals("12213300", local.getChannelId());
    }

    @Test
    public void initBaseDataCollectsThePhoneAndTheUserCentreUrls() {
        assertEquals("http://localhost:8080/init", collector.getNetInitData().getUserCentreUrl());
        assertEquals("http://localhost:8080/init", collector.getNetInitData().getUserCoreUrl());
        assertEquals(android.os.Build.MODEL, phone.get("p_info_model"));
        assertEquals(collector.getScreenSize(), phone.get("p_info_screensize"));
        // The phone's excode is four parts joined by |.
        assertEquals(4, phone.get("p_info_excode").split("\\|").length);
    }

    @Test
    public void netHeaderDomesticAgainstOverseaWithExtrasLast() throws Exception {
        // oUser and userName are Base64 of the UTF-8 text: u1 gives dTE= and 名 gives 5ZCN.
        collector.getUserInfo().setUserID("u1");
        collector.getUserInfo().setUserName("名");
        HashMap<String, String> headers = collector.getNetHeader();
        assertEquals(LTBaseConstant.SDKVER + "|1.2|5", headers.get("version"));
        assertEquals("dTE=", headers.get("oUser"));
        assertEquals("5ZCN", headers.get("userName"));
        // Domestic mode replaces the device values with zeros and sends them only inside the
        // encrypted excode parts.
        assertEquals("0|0|0", headers.get("device"));
        assertEquals("0", headers.get("deviceAndroidId"));
        assertEquals("2.0", headers.get("sdkheaderversion"));
        String[] excode = headers.get("excode").split("\\|");
        // Parts 0, 1 and 3 are decrypted and checked; part 2 is not.
        assertEquals("device:" + phone.get("p_info_mac") + "|0|0", decryptDes(excode[0]));
        assertEquals("oUa:" + collector.getOriginalOuaID(), decryptDes(excode[1]));
        assertEquals("deviceAndroidId:" + phone.get("p_info_androidid"), decryptDes(excode[3]));

        // A key added to the returned map is absent from the next result, so edits to one call's
        // map do not carry over.
        headers.put("Content-Type", "application/json");
        // Oversea mode sends the device values in plain text and adds the entries from
        // setHeaderDataEx, here opid=9.
        collector.setLTBaseIsOversea(true);
        HashMap<String, String> extra = new HashMap<>();
        extra.put("opid", "9");
        collector.setHeaderDataEx(extra);
        headers = collector.getNetHeader();
        assertFalse(headers.containsKey("Content-Type"));
        assertEquals(phone.get("p_info_mac") + "|0|0", headers.get("device"));
        assertEquals(phone.get("p_info_androidid"), headers.get("deviceAndroidId"));
        assertEquals(phone.get("p_info_imei"), headers.get("deviceIM"));
        assertEquals(collector.getOriginalOuaID(), headers.get("oUa"));
        assertTrue(headers.get("oUa").startsWith("0|" + phone.get("p_info_model") + "|"));
        assertEquals("9", headers.get("opid"));
    }

    @Test
    public void servicecodePcodeSourceInfoScreenSizeAndLogin() {
        // For service 1424 and channel 12213300, the pcode is 14241221330011: the two ids followed
        // by 11.
        assertEquals("14241221330011", collector.getPcode());
        // The service code is Base64 text of 46 fields joined by |. The -1 limit keeps the empty
        // last field, which the count of 46 relies on.
        String code = new String(Base64.getDecoder().decode(collector.getServicecode()), StandardCharsets.UTF_8);
        String[] fields = code.split("\\|", -1);
        assertEquals(46, fields.length);
        assertEquals("14241221330011", fields[0]);
        assertEquals(orDash(phone.get("p_info_model")), fields[4]);
        assertEquals(LTBaseConstant.SDKVER, fields[11]);
        assertEquals("1.2", fields[12]);
        assertEquals("1.0.7", fields[17]);
        assertEquals("", fields[45]);

        String imei = orDash(phone.get("p_info_imei"));
        String source = collector.getNetSourceInfo();
        // Missing phone values appear as a dash here too; the tail ends with the SDK, game and
        // resource versions and the IMEI again.
        assertTrue(source.startsWith(orDash(phone.get("p_info_mac")) + "|-|-|" + phone.get("p_info_model") + "|"));
        assertTrue(source.endsWith("|" + imei + "|0|" + LTBaseConstant.SDKVER + "|1.2|5|" + imei));

        // The screen size is width*height, each part a positive number without a leading zero.
        assertTrue(collector.getScreenSize().matches("[1-9][0-9]*\\*[1-9][0-9]*"));

        // isLogin turns true as soon as a user ID is set.
        assertFalse(collector.isLogin());
        collector.getUserInfo().setUserID("u1");
        assertTrue(collector.isLogin());
    }

    @Test
    public void setApplicationTakesTheSignatureMd5() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package info is changed in place so the app has one signature made of the
        // bytes 1, 2, 3.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        // A new collector rather than the singleton, so the MD5 is empty until setApplication
        // reads the signature.
        LTBaseDataCollector fresh = new LTBaseDataCollector();
        assertEquals("", fresh.getApkSignMD5());
        fresh.setApplication(app);
        // The MD5 of those three bytes, written as 32 lowercase hex digits.
        assertEquals("5289df737df57326fcdd22597afb1fac", fresh.getApkSignMD5());
    }
}
