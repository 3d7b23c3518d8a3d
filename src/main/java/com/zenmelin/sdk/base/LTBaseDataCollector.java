/*
 * Singleton that gathers device, user, game and config data and turns it into network request
 * headers and encoded report strings. setActivity must run first, because nearly every path
 * dereferences mActivity without a null check. initBaseDataparseLocal fills localInitData from the
 * ltgame.cfg asset; initBaseData then collects device fields into mMapPhoneInfo on the UI thread
 * and copies URLs into netInitData. getNetHeader, getNetSourceInfo and getServicecode all read
 * mMapPhoneInfo, so each reflects whatever collection has completed when it is called.
 * setApplication separately starts a background advertising-id lookup and caches the signature MD5
 * that initMapPhoneInfo later stores.
 */
package com.zenmelin.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import com.zenmelin.sdk.base.Listener.LTBaseSDKNoticeListener;
import com.zenmelin.sdk.base.bean.LTGameInfo;
import com.zenmelin.sdk.base.bean.LTInitDataInfo;
import com.zenmelin.sdk.base.bean.LTInitDataLocalInfo;
import com.zenmelin.sdk.base.bean.LTPropInfo;
import com.zenmelin.sdk.base.bean.LTRoleInfo;
import com.zenmelin.sdk.base.bean.LTUserInfo;
import com.zenmelin.sdk.base.jswebview.LTJsWebviewBase;
import com.zenmelin.sdk.base.statistics.LTStatisticsHeartBeat;
import com.zenmelin.sdk.base.utils.LTSDKSPUtil;
import com.zenmelin.sdk.base.utils.LTSDKUtils;
import com.zenmelin.sdk.utils.Log.Logs;
import com.zenmelin.sdk.utils.notch.LTHasNotchInScreen;
import com.zenmelin.sdk.utils.phonestate.LTGetAdvertisingIdClient;
import com.zenmelin.sdk.utils.phonestate.LTPhoneState;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import lt.org.apache.commons.codec.binary.Base64;

/**
 *
 * LTBaseDataCollector<br>
 * 基本数据信息 --  设备信息
 *
 *
 */
public class LTBaseDataCollector {
    /**
     * volatile is needed for the double-checked locking in getInstance, so a thread that sees a
     * non-null reference also sees a fully constructed object.
     */
    private static volatile LTBaseDataCollector instance;

    /**
     * Used for asset reading, UI-thread posting and device queries; it is null until setActivity
     * is called.
     */
    private Activity mActivity;
    private LTUserInfo userInfo;
    private LTRoleInfo roleInfo;
    private LTGameInfo mGameInfo;
    /**
     * Holds the random session id made in the constructor, the URLs copied in initBaseData and the
     * stored id read in parseLocalData.
     */
    private LTInitDataInfo netInitData;
    private LTInitDataLocalInfo localInitData;
    /**
     * Keyed by SKU, as read back by getLTPropInfo.
     */
    private HashMap<String, LTPropInfo> propsMap;

    private Application mApplication;
    /**
     * Cache for getApkSignMD5; while it is empty or null, each call recomputes it.
     */
    private String apkSignInfo;
    private String apkFileMd5;
    /**
     * Selects which set of device-identifier headers getNetHeader sends; false unless
     * setLTBaseIsOversea changes it.
     */
    private boolean LTBaseIsOversea = false;
    private String deviceUniqueId;
    /**
     * Keys are the p_info_* names written in initMapPhoneInfo; p_info_adid may be written later
     * from a background thread.
     */
    public HashMap<String,String> mMapPhoneInfo; //设备信息
    private LTBaseSDKNoticeListener mLTBaseSDKNoticeListener;

    /**
     * Written by the background thread started in getGoogleAdvertisingId; initMapPhoneInfo uses it
     * directly only if it is already non-empty at that moment.
     */
    private String GoogleAdvertisingId;

    public boolean isopenLogforprop;
    public LTJsWebviewBase mLTJsWebviewBase;//游戏当前的webView

    /**
     * Entries are copied into the header map after every built-in key, so an entry with the same
     * key as a built-in header replaces it.
     */
    private HashMap<String, String> mHeaderDataEx = new HashMap<>();

    /**
     * Extra request headers, put last by getNetHeader.
     */
    public void setHeaderDataEx(HashMap<String, String> headerDataEx) {
        // Stores the caller's map itself, so the caller's later changes appear in the next
        // getNetHeader call; null is allowed and simply adds nothing.
        mHeaderDataEx = headerDataEx;
    }

    /**
     * Each instance gets a fresh random UUID session id. getNetHeader sends it as sessionId and
     * base64-encoded as oToken, and getServicecode also includes it.
     */
    public LTBaseDataCollector() {
        userInfo = new LTUserInfo();
        mGameInfo = new LTGameInfo();
        localInitData = new LTInitDataLocalInfo();
        roleInfo = new LTRoleInfo();
        netInitData = new LTInitDataInfo();
        netInitData.setSessionId(String.valueOf(UUID.randomUUID()));

        propsMap = new HashMap<>();
        mMapPhoneInfo = new HashMap<>();
    }


    /**
     * Created lazily by getLTStatisticsHeartBeat when nothing was set.
     */
    private LTStatisticsHeartBeat mLTStatisticsHeartBeat;



    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static LTBaseDataCollector getInstance() {
        if (instance == null) {
            synchronized (LTBaseDataCollector.class) {
                if (instance == null) {
                    instance = new LTBaseDataCollector();
                }
            }
        }
        return instance;
    }



    /**
     * Config values are read first, then a non-empty argument replaces the file's serviceId or
     * channelId. For example, config serviceId "10" with argument "" stays "10", while argument
     * "12" wins.
     */
    public void initBaseDataparseLocal(String serviceId,String channelId){
        parseLocalData();
        if(!LTSDKUtils.isEmpty(serviceId)){
            localInitData.setServiceId(serviceId);
        }
        if(!LTSDKUtils.isEmpty(channelId)){
            localInitData.setChannelId(channelId);
        }
    }

    /**
     *
     * 初始化获取用户地址信息
     */
    public void initBaseData() {

        // Collection is posted to the UI thread, so when this is called from that thread it runs
        // only after the caller returns, and headers built before then lack device fields.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initMapPhoneInfo();
            }
        });

        // Both user URLs take element 0 of getInitUrl(), so this relies on parseLocalData having
        // produced at least one init URL.
        if (localInitData != null && netInitData != null) {
            netInitData.setStatisticsUrl(localInitData.getStatisticsUrl());
            netInitData.setUserCentreUrl(localInitData.getInitUrl()[0]);
            netInitData.setUserCoreUrl(localInitData.getInitUrl()[0]);
        }

        //初始化异形屏数据
        LTHasNotchInScreen.getInstance().getNotchParams(mActivity);
    }

    /**
     * One map is reused across calls and returned directly, so every caller holds the same object.
     * Keys are overwritten in place but never cleared, apart from Content-Type.
     */
    private HashMap<String, String> mNetHeaderMap;

    /**
     *
     * 获取请求头用户信息
     * @return
     */
    public HashMap<String,String> getNetHeader(){
        if (mNetHeaderMap == null){
            mNetHeaderMap = new HashMap<String, String>();
        }

        // Drops a Content-Type left in the shared map by earlier use; mHeaderDataEx can still add
        // it back at the end.
        if (mNetHeaderMap.containsKey("Content-Type")){
            mNetHeaderMap.remove("Content-Type");
        }

        String sdkVerstr = LTBaseConstant.SDKVER;
        String gameVersion = LTSDKUtils.getHeaderValue(mGameInfo.getGameVersion());
        String gameResVersion = LTSDKUtils.getHeaderValue(mGameInfo.getGameResVersion());

        // Joins the three getHeaderValue results with '|' in the order SDK version, game version,
        // resource version.
        String version = LTSDKUtils.getHeaderValue(sdkVerstr) + "|" + gameVersion + "|" + gameResVersion;
        mNetHeaderMap.put("version",version);

        mNetHeaderMap.put("oService", LTSDKUtils.getHeaderValue(localInitData.getServiceId()));
        mNetHeaderMap.put("oChannel", LTSDKUtils.getHeaderValue(localInitData.getChannelId()));
        mNetHeaderMap.put("opid", LTSDKUtils.getHeaderValue(localInitData.getOpid()));
        // p_info_devicetype exists only after initMapPhoneInfo; before that, null is passed to
        // getHeaderValue.
        mNetHeaderMap.put("workNetType", LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_devicetype")));
        mNetHeaderMap.put("networkSubType", String.valueOf(LTSDKUtils.getNetWorkSubType(mActivity)));

        // User identifiers are base64-encoded first and then passed through getHeaderValue.
        mNetHeaderMap.put("oUser", LTSDKUtils.getHeaderValue(LTSDKUtils.base64encode(userInfo.getUserID())));
        mNetHeaderMap.put("useridV1", LTSDKUtils.getHeaderValue(LTSDKUtils.base64encode(userInfo.getUserID_V1())));//用户识别码
        mNetHeaderMap.put("useridV2", LTSDKUtils.getHeaderValue(LTSDKUtils.base64encode(userInfo.getUserID_V2())));//用户识别码
        // palmId and the role and server fields are sent as fixed placeholders, not taken from
        // roleInfo.
        mNetHeaderMap.put("palmId", "0");
        mNetHeaderMap.put("oRole", LTSDKUtils.getHeaderValue(""));
        mNetHeaderMap.put("oServer", LTSDKUtils.getHeaderValue(""));
        mNetHeaderMap.put("roleLevel", LTSDKUtils.getHeaderValue(""));
        mNetHeaderMap.put("roleVipLevel", LTSDKUtils.getHeaderValue(""));

        mNetHeaderMap.put("actionId", "0");//行为识别码

        mNetHeaderMap.put("gameType", "0");//游戏类型

        mNetHeaderMap.put("deviceGroupId", LTSDKUtils.getHeaderValue(localInitData.getDeviceGroupId()));
        mNetHeaderMap.put("localeId", LTSDKUtils.getHeaderValue(localInitData.getLocaleId()));
        mNetHeaderMap.put("deviceSerial", LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_serial")));

        mNetHeaderMap.put("sessionId", LTSDKUtils.getHeaderValue(netInitData.getSessionId()));
        // oToken is the base64 form of the same session id sent just above.
        mNetHeaderMap.put("oToken", LTSDKUtils.getHeaderValue(LTSDKUtils.base64encode(netInitData.getSessionId())));
        mNetHeaderMap.put("userName", LTSDKUtils.getHeaderValue(LTSDKUtils.base64encode(userInfo.getUserName())));

        //手机相关信息
        mNetHeaderMap.put("User-Agent", LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_ua")));
        mNetHeaderMap.put("advertising_id", LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_adid")));
        mNetHeaderMap.put("deviceUniqueID", LTSDKUtils.getHeaderValue(""));
        mNetHeaderMap.put("userPhone", LTSDKUtils.getHeaderValue(LTSDKUtils.base64encode(userInfo.getUserPhone())));
        mNetHeaderMap.put("userEmail", LTSDKUtils.getHeaderValue(LTSDKUtils.base64encode(userInfo.getUserEmail())));
        mNetHeaderMap.put("deviceIDFV", "0");

        // cpuInfo, ISEmulator, phoneinfojson, cpuabi and cpuabilist skip getHeaderValue and go in
        // raw, so they are null until initMapPhoneInfo has run.
        mNetHeaderMap.put("cpuInfo", mMapPhoneInfo.get("p_info_cpuinfo"));//获取cpu 信息
        mNetHeaderMap.put("apkMd5", LTSDKUtils.getHeaderValue(LTSDKUtils.base64encode(apkFileMd5)));
        mNetHeaderMap.put("signKey", LTSDKUtils.getHeaderValue(LTSDKUtils.base64encode(mMapPhoneInfo.get("p_info_apksignkey"))));
        mNetHeaderMap.put("ISEmulator", mMapPhoneInfo.get("p_info_isemulator"));

        mNetHeaderMap.put("logDeviceId", LTSDKUtils.getLogDeviceId(mActivity));
        mNetHeaderMap.put("gpuinfo", LTBaseConstant.GetHeaderGpuInfo());
        mNetHeaderMap.put("phoneinfojson", mMapPhoneInfo.get("p_info_phoneinfojson"));

        // An empty or null locale becomes getHeaderValue(""). getHeaderUserLocale returns "" here
        // but is public and non-final, so a subclass may override it.
        if(LTSDKUtils.isEmpty(getHeaderUserLocale())){
            mNetHeaderMap.put("olanguage", LTSDKUtils.getHeaderValue(""));
        }else{
            mNetHeaderMap.put("olanguage", LTSDKUtils.getHeaderValue(getHeaderUserLocale()));
        }

        mNetHeaderMap.put("olocalcode", LTSDKUtils.getHeaderValue(LTSDKUtils.getLocale()));
        mNetHeaderMap.put("houstonDeviceId", LTSDKUtils.getHeaderValue(getmHoustonDevicesId()));
        mNetHeaderMap.put("oaid", LTSDKUtils.getHeaderValue(getmOaid()));
        mNetHeaderMap.put("appsflyerid", LTSDKUtils.getHeaderValue(""));
        mNetHeaderMap.put("deviceOAID", LTSDKUtils.getHeaderValue(getmOaid()));

        mNetHeaderMap.put("cpuabi", mMapPhoneInfo.get("p_info_cpuabi"));
        mNetHeaderMap.put("cpuabilist", mMapPhoneInfo.get("p_info_cpuabilist"));

        // Reads through getInstance() rather than this, so the value always comes from the
        // singleton's game info; it is put in raw.
        mNetHeaderMap.put("gameVersionCode",getInstance().getGameInfo().getGameVersionCode());


        // The overseas branch sends oUa, mac|0|0, IMEI and Android id. The other branch blanks
        // those four and sends excode, the encrypted bundle built in initMapPhoneInfo, plus
        // sdkheaderversion "2.0".
        if(LTBaseIsOversea){
            mNetHeaderMap.put("oUa", getOriginalOuaID());
            String device = LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_mac")) + "|0|0";
            mNetHeaderMap.put("device", device);
            mNetHeaderMap.put("deviceIM", LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_imei")));
            mNetHeaderMap.put("deviceAndroidId", LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_androidid")));
        }else{
            mNetHeaderMap.put("oUa", "");
            mNetHeaderMap.put("deviceIM", "");
            mNetHeaderMap.put("deviceAndroidId", "0");
            mNetHeaderMap.put("device", "0|0|0");
            mNetHeaderMap.put("sdkheaderversion", "2.0");//国内版本
            String excode = LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_excode"));
            mNetHeaderMap.put("excode", excode);
        }

        //是否为字节跳动
        String bytesHumeChannelID = getBytesHumeChannelID();
        // The literal text "null" is normalised to empty. equals is called on the result, so an
        // override that returns null would throw here.
        if(bytesHumeChannelID.equals("null")){
            bytesHumeChannelID = "";
        }
        mNetHeaderMap.put("bytesHumeChannelID", bytesHumeChannelID);
        //龙图ID
        mNetHeaderMap.put("ZenmeLinID", netInitData.getZenmelinId());
        // Extras are copied last so they override built-in keys; a null extras map is skipped.
        if(mHeaderDataEx != null){
            for (Map.Entry<String, String> entry : mHeaderDataEx.entrySet()) {
                mNetHeaderMap.put(entry.getKey(), entry.getValue());
            }
        }

        return mNetHeaderMap;
    }

    public String getBytesHumeChannelID(){
        return "";
    }

    public String getHeaderUserLocale(){
        return "";
    }


    /**
     * Empty hook called at the end of setApplication.
     */
    public void getOaid(){}
    public String getmHoustonDevicesId(){
        return "";
    }
    public String getmOaid(){
        return "";
    }


    public Activity getmActivity() {
        return mActivity;
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * 采集手机信息
     */
    public void initMapPhoneInfo() {
        // Order matters: model, firmware, screen size, udid, SIM type, phone number and brand must
        // all be stored before getOriginalOuaID reads them further down to build the oUa part of
        // excode.
        Logs.fi("LTBaseSDKLog", " initMapPhoneInfo statr ");
        if (mMapPhoneInfo == null) {
            mMapPhoneInfo = new HashMap<>();
        }

        String mac = LTPhoneState.getInstance().getMacAddress(mActivity);
        String screenSize = getScreenSize();
        // Prefers the real display metrics from getScreenSize, falling back to LTPhoneState only
        // when that result is empty.
        if(LTSDKUtils.isEmpty(screenSize)){
            screenSize = LTPhoneState.getInstance().getScreenSize(getInstance().getmActivity());
        }
        mMapPhoneInfo.put("p_info_imei", LTPhoneState.getInstance().getIM(mActivity));
        mMapPhoneInfo.put("p_info_mac", mac);
        mMapPhoneInfo.put("p_info_ua", LTPhoneState.getInstance().getPhoneUA(mActivity));

        mMapPhoneInfo.put("p_info_brand", LTPhoneState.getInstance().getPhoneBrand());
        mMapPhoneInfo.put("p_info_model", LTPhoneState.getInstance().getPhoneModel());
        mMapPhoneInfo.put("p_info_screensize", screenSize);

        mMapPhoneInfo.put("p_info_serial", LTPhoneState.getInstance().getSerial());
        mMapPhoneInfo.put("p_info_androidid", LTPhoneState.getInstance().getAndroidId(mActivity));
        mMapPhoneInfo.put("p_info_androidversion", LTPhoneState.getInstance().getAndroidVersion());
        mMapPhoneInfo.put("p_info_firmwareos", LTPhoneState.getInstance().getFirmwareOS());

        mMapPhoneInfo.put("p_info_udid", LTPhoneState.getInstance().getDeviceUdid(mActivity));
        mMapPhoneInfo.put("p_info_cpuinfo", LTBaseConstant.GetHeaderCpuInfo());

        mMapPhoneInfo.put("p_info_simtype", LTPhoneState.getInstance().getSimType(mActivity));
        mMapPhoneInfo.put("p_info_phonenum", LTPhoneState.getInstance().getMobile(mActivity));
        mMapPhoneInfo.put("p_info_devicetype", LTPhoneState.getInstance().getDeviceType(mActivity));

        mMapPhoneInfo.put("p_info_isemulator", LTSDKUtils.isEmulator(mActivity) ? "1" : "0");
        mMapPhoneInfo.put("p_info_phoneinfojson", LTPhoneState.getInstance().getPhoneInfo());

        //获取MD5 签名
        mMapPhoneInfo.put("p_info_apkmd5", getApkFileMD5Thread());
        mMapPhoneInfo.put("p_info_apksignkey", getApkSignMD5());

        mMapPhoneInfo.put("p_info_cpuabi", LTSDKUtils.GetCpuABI());
        mMapPhoneInfo.put("p_info_cpuabilist", LTSDKUtils.GetCpuABIList());

        // Each labelled part (device, oUa, deviceIM, deviceAndroidId) is DES-encrypted on its own,
        // then the four ciphertexts are joined with '|' in that fixed order.
        String device = "device:" + LTSDKUtils.getHeaderValue(mac) + "|0|0";
        String s_device = LTSDKUtils.EncryptToDESFromKey(device);

        String oUa = "oUa:" + getOriginalOuaID();

        String s_oUa = LTSDKUtils.EncryptToDESFromKey(oUa);

        String deviceIM = "deviceIM:" + LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_imei"));
        String s_deviceIM = LTSDKUtils.EncryptToDESFromKey(deviceIM);

        String deviceAndroidId = "deviceAndroidId:" + LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_androidid"));
        String s_deviceAndroidId = LTSDKUtils.EncryptToDESFromKey(deviceAndroidId);

        String excode = s_device + "|" + s_oUa + "|" + s_deviceIM + "|" + s_deviceAndroidId;

        mMapPhoneInfo.put("p_info_excode",excode);

        //获取谷歌广告商
        if (LTSDKUtils.isEmpty(GoogleAdvertisingId)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final String id = LTGetAdvertisingIdClient.getAdvertisingIdInfo(mActivity).getId();
                        Logs.i("LTBaseSDKLog", "advertisingId" + id);
                        mMapPhoneInfo.put("p_info_adid", id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            Logs.i("LTBaseSDKLog", " initMapPhoneInfo GoogleAdvertisingId" + GoogleAdvertisingId);
            mMapPhoneInfo.put("p_info_adid", GoogleAdvertisingId);
        }

        Logs.fi("LTBaseSDKLog", " initMapPhoneInfo end ");
    }



    /**
     * 国际版build UA
     * @return
     */
    public String getOriginalOuaID() {
        // Eight '|'-separated fields, such as "0|model|os|1080*2400|udid|sim|phone|brand", with
        // the phone number base64-encoded. The values reflect whatever initMapPhoneInfo has stored
        // so far.
        String oUa = "0"
                + "|" + LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_model"))
                + "|" + LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_firmwareos"))
                + "|" + LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_screensize"))
                + "|" + LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_udid"))
                + "|" + LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_simtype"))
                + "|" + LTSDKUtils.getHeaderValue(LTSDKUtils.base64encode(mMapPhoneInfo.get("p_info_phonenum")))
                + "|" + LTSDKUtils.getHeaderValue(mMapPhoneInfo.get("p_info_brand"));
        return oUa;
    }


    /**
     * 获取配置信息
     *
     * @param props
     * @param key
     * @return
     */
    private String getPropertyString(Properties props, String key) {
        // Properties.load(InputStream) decodes the file as ISO-8859-1, so re-encoding to those
        // bytes and decoding as UTF-8 recovers UTF-8 text. A missing key gives null, which throws
        // inside the try; that is logged and null is returned.
        String value = props.getProperty(key);
        try {
            value = new String(value.getBytes("ISO-8859-1"), "UTF-8");
        } catch (Exception e) {
            Logs.fi("LTBaseSDKLog", "getPropertyString, props == " + props + " key = " + key);
        }
        return value;
    }

    /**
     * 读取本地配置
     */
    public void parseLocalData() {
        // Recreates the local data if a setter left it null; the fields read below are overwritten
        // on every call.
        if (localInitData == null) {
            localInitData = new LTInitDataLocalInfo();
        }

        // Restores the saved id, defaulting to empty, before the config file is read, so it
        // survives a missing or broken config.
        String zenmelinId = (String) LTSDKSPUtil.get(mActivity, "ltbase_sp_ZenmeLinID", "");
        netInitData.setZenmelinId(zenmelinId);


        Properties props = new Properties();
        String value;
        try {
            // The finally block closes the asset stream even if load throws. Any exception in this
            // block skips every key not yet applied, while earlier setters keep their values.
            InputStream input = new BufferedInputStream(mActivity.getAssets().open("ltgame.cfg"));
            try {
                props.load(input);
            } finally {
                input.close();
            }

            value = getPropertyString(props, "initUrl");
            if (!LTSDKUtils.isEmpty(value)) {
                // split takes a regex, so '|' is escaped. "a|b" becomes ["a", "b"], and
                // initBaseData uses element 0.
                String[] aurl = value.split("\\|");
                localInitData.setInitUrl(aurl);
            }

            value = getPropertyString(props, "serviceId");
            localInitData.setServiceId(value);

            value = getPropertyString(props, "channelId");
            localInitData.setChannelId(value);

            value = getPropertyString(props, "channelName");
            localInitData.setChannelName(value);

            value = getPropertyString(props, "deviceGroupId");
            localInitData.setDeviceGroupId(value);

            value = getPropertyString(props, "localeId");
            localInitData.setLocaleId(value);

            value = getPropertyString(props, "initStatisticsUrl");
            localInitData.setStatisticsUrl(value);

            value = getPropertyString(props, "initGscUrl");
            localInitData.setGscUrl(value);

            value = getPropertyString(props, "opid");
            localInitData.setOpid(value);

            value = getPropertyString(props, "promptNotistyle");
            localInitData.setPromptNotistyle(value);

            value = getPropertyString(props, "promptNotiDelayed");
            if (!LTSDKUtils.isEmpty(value)) {
                // The config value is in seconds and is stored in milliseconds: "5" becomes 5000.
                // A non-numeric value throws and skips sdkH5Url and initBillingUrl.
                long time_s = Long.parseLong(value);
                localInitData.setPromptNotiDelayed(time_s * 1000);
            }

            value = getPropertyString(props, "sdkH5Url");
            if (!LTSDKUtils.isEmpty(value)) {
                // The privacy page path is appended to the configured H5 base URL.
                value += "/ucenter/privacy";//拼接查看隐私的网站
                localInitData.setPrePrivacyUrl(value);
            }else{
                Logs.f("LTBaseSDKLog","sdkH5Url is null !!!");
            }

            value = getPropertyString(props, "initBillingUrl");
            localInitData.setInitBillingUrl(value);
        } catch (Exception e) {
            Logs.f("LTBaseSDKLog", "parseLocalData, e == " + e);
        }

    }

    /**
     * 初始化谷歌广告id
     * setApplication调用
     */
    private void getGoogleAdvertisingId() {
        // Returns early when an id is already known or no Application is set. Otherwise the lookup
        // runs on a new thread, and the field is filled only when it completes.
        Logs.fi("LTBaseSDKLog", " getGoogleAdvertisingId start ");
        if (!LTSDKUtils.isEmpty(GoogleAdvertisingId)) {
            return;
        }

        if (mApplication == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String id = LTGetAdvertisingIdClient.getAdvertisingIdInfo(mApplication).getId();
                    Logs.fi("LTBaseSDKLog", "getGoogleAdvertisingId advertisingId :  " + id);
                    GoogleAdvertisingId = id;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 获取签名MD5
     * setApplication调用
     */
    public String getApkSignMD5() {
        // The empty check means a failed or empty signature is recomputed on the next call. Before
        // setApplication runs, mApplication is null when passed in.
        if (!LTSDKUtils.isEmpty(apkSignInfo)) {
            return apkSignInfo;
        }

        Logs.fi("LTBaseSDKLog", " getApkSignMD5 start");
        apkSignInfo = LTSDKUtils.getAppMD5Sign(mApplication);
        Logs.fi("LTBaseSDKLog", " getApkSignMD5 end");

        return apkSignInfo;
    }

    /**
     * 获取包内文件md5
     * @return
     */
    public String getApkFileMd5() {
        return apkFileMd5;
    }

    /**
     * 返回已保存的包内文件md5，未保存时置为空串
     */
    private String getApkFileMD5Thread() {

        // Returns the cached value when non-empty; otherwise stores and returns an empty string
        // without computing anything.
        if(!LTSDKUtils.isEmpty(apkFileMd5)){
            return  apkFileMd5;
        }

        apkFileMd5 = "";

        return "";
    }

    /**
     * 获取上报信息
     * 必须初始化手机地址信息
     * @return
     */
    public String getNetSourceInfo() {
        // Returns "" when the device map is null or when any step throws; getNetSourceInfo is
        // therefore meaningful only after initMapPhoneInfo.
        Logs.i("LTBaseSDKLog", " getNetSourceInfo mMapPhoneInfo = " + mMapPhoneInfo);
        if (mMapPhoneInfo == null) {
            Logs.f("LTBaseSDKLog", " 初始化设备信息错误。 ");
            return "";
        } else {
            Logs.i("LTBaseSDKLog", " getNetSourceInfo mMapPhoneInfotoString = " + mMapPhoneInfo.toString());
        }

        String returnvalue = "";

        try {
            // Result layout:
            // mac|-|-|model|firmwareos|T(screensize|T(udid)|T(brand)|imei|0|SDKVER|gameVersion|resVersion|imei),
            // where T is StringTransformation. imei appears twice.
            String mac = LTSDKUtils.StringTransformation(mMapPhoneInfo.get("p_info_mac"));
            String model = LTSDKUtils.StringTransformation(mMapPhoneInfo.get("p_info_model"));
            String firmwareOs = LTSDKUtils.StringTransformation(mMapPhoneInfo.get("p_info_firmwareos"));

            String imei = LTSDKUtils.StringTransformation(mMapPhoneInfo.get("p_info_imei"));
            String serialNo = "0";

            String sdkVersion = LTSDKUtils.StringTransformation(LTBaseConstant.SDKVER);

            String GameVersion = LTSDKUtils.StringTransformation(mGameInfo.getGameVersion());
            String ResourceVersion = LTSDKUtils.StringTransformation(mGameInfo.getGameResVersion());
            String pInfoImei = LTSDKUtils.StringTransformation(mMapPhoneInfo.get("p_info_imei"));

            // 屏幕尺寸之后的所有字段作为整体再转换一次
            String mobile = LTSDKUtils.StringTransformation(mMapPhoneInfo.get("p_info_screensize") + "|" +
                    LTSDKUtils.StringTransformation(mMapPhoneInfo.get("p_info_udid")) + "|" +
                    LTSDKUtils.StringTransformation(mMapPhoneInfo.get("p_info_brand")) + "|"
                    + imei + "|" + serialNo + "|" + sdkVersion + "|" + GameVersion + "|"
                    + ResourceVersion + "|" + pInfoImei);

            returnvalue = mac + "|-|-|" + model + "|" + firmwareOs + "|" + mobile;
        } catch (Exception e) {
            Logs.i("LTBaseSDKLog", " getNetSourceInfo e = " + e.getMessage());
        }
        return returnvalue;
    }

    /**
     * Logged in means a non-empty user ID; a null userInfo counts as logged out.
     */
    public boolean isLogin() {
        if (userInfo == null) {
            return false;
        } else {
            return !LTSDKUtils.isEmpty(userInfo.getUserID());
        }
    }

    public LTUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LTUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public LTGameInfo getGameInfo() {
        return mGameInfo;
    }

    public void setGameInfo(LTGameInfo mGameInfo) {
        this.mGameInfo = mGameInfo;
    }
    /**
     * 设置 统计数据管理类
     * @param mLTStatisticsHeartBeat
     */
    public void setLTStatisticsHeartBeat(LTStatisticsHeartBeat mLTStatisticsHeartBeat) {
        this.mLTStatisticsHeartBeat = mLTStatisticsHeartBeat;
    }

    /**
     * 获取统计数据管理类
     * @return LTStatisticsHeartBeat
     */
    public LTStatisticsHeartBeat getLTStatisticsHeartBeat() {
        if (mLTStatisticsHeartBeat == null) {
            // Stores the new object through the singleton, so the return reads the freshly set
            // value only when this is the singleton itself.
            getInstance().setLTStatisticsHeartBeat(new LTStatisticsHeartBeat());
        }
        return mLTStatisticsHeartBeat;
    }


    public HashMap<String, LTPropInfo> getPropsMap() {
        return propsMap;
    }

    public void setPropsMap(HashMap<String, LTPropInfo> propsMap) {
        this.propsMap = propsMap;
    }

    /**
     * Returns null for an unknown SKU; throws if setPropsMap stored null.
     */
    public LTPropInfo getLTPropInfo(String SKU) {
        return propsMap.get(SKU);
    }

    public LTInitDataLocalInfo getLocalInitData() {
        return localInitData;
    }

    public void setLocalInitData(LTInitDataLocalInfo localInitData) {
        this.localInitData = localInitData;
    }

    /**
     * 初始化Application
     * @param mApplication
     */
    public void setApplication(Application mApplication) {
        // Call this before initMapPhoneInfo, so the signature is computed with a real Application
        // and the advertising-id thread has a head start. The steps run in order: advertising id,
        // signature MD5, package MD5, then the OAID hook.
        this.mApplication = mApplication;
        Logs.fi("LTBaseSDKLog", " setApplication this.mApplication: " + this.mApplication);
        //初始化google广告才能商
        getGoogleAdvertisingId();
        //获取签名 MD5
        getApkSignMD5();
        //获取apk 包内 MD5
        getApkFileMD5Thread();

        getOaid();
    }

    public Application getApplication() {
        return mApplication;
    }

    public void setDeviceUniqueId(String str) {
        deviceUniqueId = str;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public void onDestroy() {
    }

    public HashMap<String, String> getMapPhoneInfo() {
        return mMapPhoneInfo;
    }

    public String getPcode() {
        String ServiceId = getInstance().getLocalInitData().getServiceId();
        String ChannelId = getInstance().getLocalInitData().getChannelId();
        String DeviceGroupId = getInstance().getLocalInitData().getDeviceGroupId();
        String LocaleId = getInstance().getLocalInitData().getLocaleId();

        // Plain concatenation with no separator, so "10", "20", "3" and "4" give "102034". A null
        // id becomes the text "null".
        return ServiceId + ChannelId + DeviceGroupId + LocaleId;
    }

    public String getServicecode() {
        // The field order below is the format itself: adding, removing or reordering one value
        // shifts every later field. The whole concatenation is base64-encoded once at the end.
        String pcodeStr = getPcode();
        String palmidstr = LTSDKUtils.getServiceCodeValue("0");
        String serviceidstr = LTSDKUtils.getServiceCodeValue("-");
        String roleidstr = LTSDKUtils.getServiceCodeValue("-");
        String gameversionstr = LTSDKUtils.getServiceCodeValue(mGameInfo.getGameVersion());
        String resversionstr = LTSDKUtils.getServiceCodeValue(mGameInfo.getGameResVersion());
        String sdkversionstr = LTSDKUtils.getServiceCodeValue(LTBaseConstant.SDKVER);
        String sessionidstr = "";
        // A null netInitData leaves the session string empty.
        if (getInstance().netInitData != null) {
            sessionidstr = getInstance().netInitData.getSessionId();
        }
        String UAstr = mMapPhoneInfo.get("p_info_ua");
        String UA = "";
        if (UAstr != null) {
            // UA is base64-encoded with the platform default charset before it joins the
            // concatenation; a missing UA stays empty.
            UA = new String(Base64.encodeBase64(UAstr.getBytes()));
        }


        // 拼接全部设备与用户字段后整体 base64 编码
        String servicecode = LTSDKUtils.base64encode(
                                LTSDKUtils.getServiceCodeValue(pcodeStr).trim() +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_mac")).trim() +
                                serviceidstr +
                                roleidstr +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_model")).trim() +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_firmwareos")).trim() +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_screensize")).trim() +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_udid")).trim() +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_brand")).trim() +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_simtype")).trim() +
                                palmidstr +
                                sdkversionstr +
                                gameversionstr +
                                resversionstr +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_imei")).trim() +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_adid")).trim() +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_phonenum")) +
                                LTSDKUtils.getServiceCodeValue("1.0.7") +
                                LTSDKUtils.getServiceCodeValue("-") +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_androidid")) +
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_apksignkey")) +
                                LTSDKUtils.getServiceCodeValue("-") + LTSDKUtils.getServiceCodeValue("-") +
                                LTSDKUtils.getServiceCodeValue(LTPhoneState.getInstance().getTotalMemorySize()) +
                                LTSDKUtils.getServiceCodeValue(String.valueOf(LTPhoneState.getInstance().getCPUNumber())) +
                                LTSDKUtils.getServiceCodeValue(LTPhoneState.getInstance().getMaxCPUFreq()) +
                                LTSDKUtils.getServiceCodeValue(LTPhoneState.getInstance().getCPUName())+
                                LTSDKUtils.getServiceCodeValue(getApkFileMd5())+
                                LTSDKUtils.getServiceCodeValue("-")+
                                roleidstr+
                                LTSDKUtils.getServiceCodeValue(getUserInfo().getUserID_V1())+
                                LTSDKUtils.getServiceCodeValue(getUserInfo().getUserID_V2())+
                                LTSDKUtils.getServiceCodeValue(LTSDKUtils.getLogDeviceId(mActivity))+
                                LTSDKUtils.getServiceCodeValue("-")+
                                LTSDKUtils.getServiceCodeValue("")+
                                LTSDKUtils.getServiceCodeValue("")+
                                LTSDKUtils.getServiceCodeValue("")+
                                LTSDKUtils.getServiceCodeValue(UA)+         //UA 编码
                                LTSDKUtils.getServiceCodeValue(mMapPhoneInfo.get("p_info_cpuabi"))+
                                LTSDKUtils.getServiceCodeValue(getmOaid())+
                                LTSDKUtils.getServiceCodeValue("-")+
                                LTSDKUtils.getServiceCodeValue(LTSDKUtils.getAppVersionCode(getInstance().mApplication))+
                                LTSDKUtils.getServiceCodeValue("")+
                                LTSDKUtils.getServiceCodeValue("")+
                                LTSDKUtils.getServiceCodeValue(getNetInitData().getZenmelinId())
                );
        Logs.i("LTBaseSDKLog", "getServicecode ret = " + servicecode);

        return servicecode;
    }

    public boolean isLTBaseIsOversea() {
        return LTBaseIsOversea;
    }

    public void setLTBaseIsOversea(boolean LTBaseIsOversea) {
        this.LTBaseIsOversea = LTBaseIsOversea;
    }

    public LTRoleInfo getRoleInfo() {
        return roleInfo;
    }

    public void setRoleInfo(LTRoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

    public LTInitDataInfo getNetInitData() {
        return netInitData;
    }

    public void setNetInitData(LTInitDataInfo netInitData) {
        this.netInitData = netInitData;
    }

    public String getScreenSize(){

        Logs.i("LTBaseSDKLog", " getScreenSize ScreenSize: start");

        int widthPixels = 0;
        int heightPixels = 0;

        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics include the system bars; this needs the singleton's activity, and its
        // window, to be set.
        getInstance().getmActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;

        Logs.i("LTBaseSDKLog", " getScreenSize ScreenSize widthPixels :" + widthPixels+"  heightPixels:"+heightPixels);

        // Formatted as width*height, for example "1080*2400".
        return  widthPixels +"*"+heightPixels;
    }


    public LTBaseSDKNoticeListener getLTBaseSDKNoticeListener() {
        return mLTBaseSDKNoticeListener;
    }

    public void setLTBaseSDKNoticeListener(LTBaseSDKNoticeListener listener) {
        this.mLTBaseSDKNoticeListener = listener;
    }


}
