/*
 * Collects the key strings for JSON payloads, grouped by feature: account and role data,
 * purchases, recording, sharing, Aliyun uploads, chat rooms, AIHelp and JPush, plus a few fixed
 * Chinese message texts for notice events. Being compile-time String constants, they are copied
 * into each class that uses them when that class is compiled. Keys are case-sensitive, so some
 * constants that look alike are separate keys, while some differently named constants hold the
 * same key.
 */
package com.eltelio.rjsdk;

public class SDKJsonDefine {
    /**
     * MSG holds MSG, while the payload examples in SDKCallbackDefine spell their text field
     * Message, which is a different key.
     */
    static public final String MSG = "MSG";
    static public final String CODE = "Code";
    static public final String DATA = "Data";
    static public final String UID = "UID";
    static public final String USER_NAME = "UserName";
    /**
     * Result with a capital R is a separate key from the lower-case result in the JPush tag
     * payloads.
     */
    static public final String RESULT = "Result";

    static public final String TOKEN = "Token";
    static public final String CURRENCY = "Currency";
    static public final String PRODUCT_NAME = "ProductName";
    static public final String SERVER_ID = "ServerID";
    static public final String DEVICE_GROUP_ID = "DeviceGroupID";

    static public final String SERVER_NAME = "ServerName";
    static public final String VIP_LEVEL = "VIPLevel";
    static public final String ROLE_NAME = "RoleName";
    static public final String ROLE_ID = "RoleID";
    static public final String ROLE_LEVEL = "RoleLevel";

    static public final String ROLE_CREATE_TIME = "RoleCreateTime";
    static public final String ROLE_LEVEL_CHANGE_TIME = "RoleLevelChangeTime";
    static public final String PRICE = "Price";
    static public final String ORDER_ID = "OrderID";
    static public final String PRODUCT_ID = "ProductID";

    static public final String CHANNEL_ID = "ChannelID";
    static public final String PERMISSION_RESULTCODE = "Permission_Code";
    
    static public final String SERVICE_ID = "ServiceID";
    static public final String SERVICE_CODE = "ServiceCode";

    static public final String LOGIN_TYPE = "LoginType";
    static public final String IS_USER_CENTER_ENABLE = "IsUserCenterEnable";
    static public final String IS_LOGOUT_ENABLE = "IsLogoutEnable";
    static public final String IS_SWITCH_ACCOUNT_ENABLE = "IsSwitchAccountEnable";
    
    static public final String DEVICE_MODEL = "DeviceModel";
    static public final String DEVICE_BRAND = "DeviceBrand";
    static public final String LOCALE_ID = "LocaleID";
    

    //录音相关
    static public final String RECORD_FILE_PATH = "RecordFilePath";
    static public final String RECORD_TEXT = "RecordText";
    static public final String RECORD_FILE_ID = "RecordFileID";
    /**
     * RECORD_DURATION is the plain key Duration, distinct from VIDEO_DURATION's VideoDuration.
     */
    static public final String RECORD_DURATION = "Duration";

    //购买相关
    static public final String PRODUCT_DESC = "ProductDesc";
    static public final String CURRENCY_TYPE = "CurrencyType";
    static public final String SN_ID = "SNID";
    static public final String BUY_NUM = "BuyNum";
    static public final String FUNCTION_TYPE = "FunctionType";
    static public final String UNION = "Union";
    static public final String EXTENSION = "Extension";

    //截屏相关
    static public final String SCREEN_WIDTH = "ScreenWidth";
    static public final String SCREEN_HEIGHT = "ScreenHeight";

    //分享相关
    static public final String SEND_TYPE = "SendType";
    static public final String SHARE_TYPE = "ShareType";
    /**
     * The key here is ChannelType, with no Share prefix, and it is distinct from CHANNEL_ID's
     * ChannelID.
     */
    static public final String SHARE_CHANNEL_TYPE = "ChannelType";
    static public final String SHARE_TITLE = "ShareTitle";
    static public final String SHARE_TEXT = "ShareText";
    static public final String SHARE_SN = "ShareSn";
    
    static public final String DEVICE_SCREEN_TYPE = "DeviceScreenType";
    static public final String IMAGEORVIDEO = "ImageOrVideo";
    //阿里云上传资源
    static public final String KEY_STATE = "state";
    static public final String KEY_CURRENTLENGTH = "current_length";
    static public final String KEY_FILELENGTH = "file_length";
    static public final String KEY_FILENAME = "file_name";
    static public final String KEY_FILEURL = "file_uri";
    static public final String KEY_MD5 = "MD5";

    //阿里云上传参数回调
    static public final String ALIYUN_UPLOAD_ID = "Aliyun_UpLoad_Id";
    static public final String ALIYUN_ACCESS_KEY_ID = "Aliyun_Access_Key_Id";
    /**
     * This key spells key with a lower-case k (Aliyun_Access_key_Secret), unlike
     * Aliyun_Access_Key_Id, and must be matched exactly as written.
     */
    static public final String ALIYUN_ACCESS_KEY_SECRET = "Aliyun_Access_key_Secret";
    static public final String ALIYUN_SECURITY_TOKEN = "Aliyun_Security_Token";
    static public final String ALIYUN_LOCAL_ADDRESS = "Aliyun_Local_Address";
    static public final String ALIYUN_SERVER_ADDRESS = "Aliyun_Server_Address";
    static public final String ALIYUN_BUCKETNAME = "Aliyun_BucketName";
    static public final String ALIYUN_ENDPOINT = "Aliyun_Endpoint";
    static public final String ALIYUN_EXAMPLEDIR = "Aliyun_ExampleDir";
    /**
     * The video keys sit in the Aliyun block but carry no Aliyun_ prefix.
     */
    static public final String VIDEO_DURATION = "VideoDuration";
    static public final String VIDEO_SIZE = "VideoSize";
    static public final String VIDEO_TB_PATH = "VideoTbPath";
    
    //领取活动相关JSON
    static public final String ACTIVITY_ID = "ActivityID";
    
    //聊天室
    static public final String CHAT_ROOM_TYPE = "ChatRoomType";
    static public final String CHAT_USER_LIST = "ChatUserList";
    static public final String CHAT_DELAY = "ChatDelay";
    static public final String CHAT_LOSS = "ChatLoss";
    static public final String CHAT_WEIGHT = "ChatWeight";
    

    //礼包兑换码
    static public final String GIFT_ID = "Gift_ID";

    /**
     * Unlike the keys above, these six constants hold Chinese message texts: for the activity
     * notice and for the login notice, one text each for a missing notice, an open event and a
     * close event.
     */
    static public final String ACTIVITY_NOTICE_NO= "活动公告不存在";
    static public final String ACTIVITY_NOTICE_OPEN= "活动公告打开事件";
    static public final String ACTIVITY_NOTICE_CLOSE= "活动公告关闭事件";

    static public final String LOGIN_NOTICE_NO= "登录公告不存在";
    static public final String LOGIN_NOTICE_OPEN= "登录公告打开事件";
    static public final String LOGIN_NOTICE_CLOSE= "登录公告关闭事件";
    
    //AIHELP
    static public final String AIHelp_netLog= "NetLog";
    static public final String NEW_Game_USER = "new_game_user";
    /**
     * AIHELP_ROLEID, AIHELP_SERVERID, AIHELP_UID, AIHELP_ROLENAME, AIHELP_SERVERNAME and
     * AIHELP_ROLELEVEL hold exactly the same strings as ROLE_ID, SERVER_ID, UID, ROLE_NAME,
     * SERVER_NAME and ROLE_LEVEL, so either name yields the same key.
     */
    static public final String AIHELP_ROLEID= "RoleID";
    static public final String AIHELP_SERVERID= "ServerID";
    static public final String AIHELP_UID= "UID";
    static public final String AIHELP_PLATFORM= "Platform";
    static public final String AIHELP_SYSTEMPLATFORM= "SystemPlatform";
    static public final String AIHELP_DeviceInfo= "DeviceInfo";
    
    static public final String AIHELP_ROLENAME= "RoleName";
    static public final String AIHELP_LOGINWAY= "LoginWay";
    static public final String MESSAGE_COUNT= "MessageCount";
    static public final String AIHELP_PUSHTOKEN= "PushToken";
    static public final String AIHELP_SERVERNAME= "ServerName";
    /**
     * Channel is the same key shown in the INIT and LOGIN payload examples of SDKCallbackDefine.
     */
    static public final String AIHELP_CHANEEL= "Channel";
    static public final String AIHELP_CLIENTIP= "ClientIP";
    /**
     * VipLevel differs in case from VIP_LEVEL's VIPLevel, so they are two keys: a value written
     * under one is not found by reading the other.
     */
    static public final String AIHELP_VIPLEVEL= "VipLevel";
    /**
     * CreateTime is distinct from ROLE_CREATE_TIME's RoleCreateTime.
     */
    static public final String AIHELP_CreateTime= "CreateTime";
    static public final String AIHELP_JSONSTRING= "JsonString";
    static public final String AIHELP_ROLELEVEL= "RoleLevel";
    static public final String AIHELP_ISSYNCCRMINFO= "IsSyncCrmInfo";
    
    
    static public final String QUESTION_ID= "Question_ID";
    static public final String QUESTION_ROLEVIPLEVEL= "Question_RoleVipLevel";
    static public final String QUESTION_ROLELEVEL= "Question_RoleLevel";
    
    //Jpush
    static public final String JPUSH_DEVICENAME= "JPushDeviceName";
    static public final String JPUSH_PLATFORM= "JPushPlatform";
    /**
     * The stored value is spelled JPushRegisterationID; the string, not the field name, is the
     * key, so it has to be matched exactly as written.
     */
    static public final String JPUSH_REGISTRATIONID= "JPushRegisterationID";
    static public final String JPUSH_TOKEN= "JPushToken";
    static public final String USERLIST_JSON= "UserList_Json";
    /**
     * The field name STOPUERTLIST_JSON does not match its value StopUserList_Json, so searches
     * should use the string value.
     */
    static public final String STOPUERTLIST_JSON= "StopUserList_Json";
    
    //文件下载CdnList
    static public final String CDN_LIST = "CDNList";
    /**
     * CDNList and DeliverURL follow the CamelCase style of most keys here, not the snake case of
     * the upload keys.
     */
    static public final String DELIVER_URL = "DeliverURL";
}
