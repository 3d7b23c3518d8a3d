/*
 * Maps each SDK event to the fixed callback name string it is reported under, and most inline
 * comments give the shape of the JSON payload that goes with it. Every member is a public static
 * final String holding a literal, so Java inlines it as a compile-time constant into any class
 * that reads it. A changed value therefore reaches a caller only after that caller is recompiled.
 * Many payload keys named in these comments, such as ProductID, ServerID, ChatRoomType and
 * Aliyun_UpLoad_Id, are the same strings defined as constants in SDKJsonDefine.
 */
package com.eltelio.rjsdk;

public class SDKCallbackDefine {
    static public final String INIT = "OnSDKInitFinish"; //初始化完成回调，JSON参数: {"Channel":"WW","Message":"","Status":0}
    static public final String LOGIN = "OnSDKLoginFinish"; //登录发送TOKEN完成回调，JSON参数: {"Channel":"WW","Message":"","Status":0,"ReceiptData":""}
    /**
     * Every key in this purchase payload except Status, Message and ReceiptData has a matching
     * constant in SDKJsonDefine, for example ChannelID (CHANNEL_ID), SNID (SN_ID) and
     * RoleLevelChangeTime (ROLE_LEVEL_CHANGE_TIME), so code that builds or reads it can use those
     * names instead of literals.
     */
    static public final String PAY = "OnSDKPayFinish"; //支付完成回调，JSON参数: {"Status":0,"Message":"","ChannelID":"WW","ProductID":"","ProductName":"","BuyNum":"","CurrencyType":"","Currency":"","Price":"","OrderID":"","ServerID":"","RoleID":"","RoleName":"","RoleLevel":"","VIPLevel":"","RoleLevelChangeTime":"","UID":"","SNID":"","FunctionType":"","Extension":"","ReceiptData":""}
    static public final String RECORD_MULTIMEDIA = "OnSDKRecordMultiMediaFinish"; //录音发送结果回调
    /**
     * The Token key in this payload is the same string as SDKJsonDefine.TOKEN.
     */
    static public final String SAVE_PHOTO = "OnSDKSavePhoto"; //截屏回调，JSON参数: {"Status":0,"Message":"","Token":"0"}
    /**
     * ShareSn here is the same key as SDKJsonDefine.SHARE_SN.
     */
    static public final String SEND_SHARE = "OnSDKSendShareFinish"; //分享发送回调，JSON参数: {"Status":0,"Message":"0","ShareSn":0}
    static public final String PLAY_MULTIMEDIA = "OnSDKPlayMultiMediaFinish"; //多媒体播放完成回调
    static public final String COPYBOARD = "OnSDKCopyBoard"; //查看粘贴内容回调
    static public final String LOGOUT = "OnSDKLogoutFinish"; //注销成功回调，JSON参数: {"Status":0}
    static public final String SWITCH_LOGIN = "OnSDKSwitchLoginFinish"; //切换登录回调
    static public final String EXIT = "OnSDKExitFinish"; //退出游戏回调，JSON参数: {"Status":0}
    /**
     * ScreenWidth and ScreenHeight match SDKJsonDefine.SCREEN_WIDTH and SCREEN_HEIGHT.
     */
    static public final String SCREEN_PROPERTY = "OnSDKScreenProperty"; //屏幕宽高属性，JSON参数: {ScreenWidth:1024, ScreenHeight:768}
    /**
     * The Aliyun_ keys in this result match the ALIYUN_ constants in SDKJsonDefine; the access
     * key, secret, security token and endpoint keys defined there are not part of this payload.
     */
    static public final String ALIYUN_UPLOAD = "OnSDKALiYunUpLoad"; //上传阿里云结果回调，JSON参数：{"Status":0(0成功，2失败),"Message":"","Aliyun_UpLoad_Id":"","Aliyun_Local_Address":"","Aliyun_Server_Address":"","Aliyun_BucketName":"","Aliyun_ExampleDir":""}
    /**
     * ActivityID and Code here match SDKJsonDefine.ACTIVITY_ID and CODE; the Status key used by
     * other payloads has no constant in SDKJsonDefine.
     */
    static public final String ACTIVITY_DETAILS = "OnSDKActivityDetailsFinish"; //领取活动详情回调，Json参数{"ActivityID":"","Code":0,"Message":""}
    static public final String ENTER_CHAT_ROOM = "OnSDKEnterChatRoomFinish"; //监听SDK登陆聊天室的回调，JSON参数{"Code":0,"Message":""}
    static public final String EXIT_CHAT_ROOM = "OnSDKExitChatRoomFinish"; //监听SDK退出聊天室的回调，JSON参数{"Code":0,"Message":""}
    /**
     * UID, ChatRoomType and Result in the chat room payloads below match UID, CHAT_ROOM_TYPE and
     * RESULT in SDKJsonDefine, and the quality payload's ChatDelay, ChatLoss and ChatWeight match
     * CHAT_DELAY, CHAT_LOSS and CHAT_WEIGHT.
     */
    static public final String CHANGE_CHAT_ROOM_TYPE = "OnSDKChatRoomTypeChanged"; //聊天室类型发生变化回调，JSON参数{"UID":"","ChatRoomType":0,"Result":0}
    static public final String CHAT_ROOM_AUDIO_START = "OnSDKChatRoomAudioStarted"; //监听SDK开始接受语音流的回调，JSON参数{"UID":"","ChatRoomType":0}
    static public final String CHAT_ROOM_AUDIO_STOP = "OnSDKChatRoomAudioStopped"; //监听SDK停止接受语音流的回调，JSON参数{"UID":"","ChatRoomType":0}
    static public final String CHAT_ROOM_DISCONNECT = "OnSDKChatRoomDisconnected"; //监听SDK断开聊天室连接回调，JSON参数{"Code":0,"Message":""}
    static public final String CHAT_ROOM_QUALITY = "OnSDKChatRoomQualityChanged"; //聊天质量发生变化回调，JSON参数{"UID":"","ChatRoomType":0,"ChatDelay":0.0,"ChatLoss":0.0,"ChatWeight":0}
    static public final String CHAT_ROOM_USER_ENTER = "OnSDKChatRoomUserEntered"; //用户进入语音聊天组，JSON参数{"UID":"","ChatRoomType":0}
    static public final String CHAT_ROOM_USER_EXIT = "OnSDKChatRoomUserExited"; //用户退出语音聊天组，JSON参数{"UID":"","ChatRoomType":0}
    
    static public final String LOGIN_NOTICE = "OnSDKLoginNoticeFinish"; //登陆后，点击回调
    static public final String ACTIVITY_NOTICE = "OnSDKActivityNoticeFinish"; //登陆前，点击回调
    
    static public final String VERIFY = "OnSDKVerifyFinish"; //实名认证回调
    
    static public final String GIFT_EXCHANGE = "OnSDKGiftExchangeFinish"; //礼包兑换回调，JSON参数{"Status":0,"Message":""}
    
    static public final String MULTIMEDIA_EXCEPTION = "OnSDKMultiMediaException"; //多媒体异常回调
    
    //Aihelp专用
    static public final String AIHELP_MESSAGE = "OnSDKAIHelpMessageCountPolling"; //AIHELP消息数轮询结果
    
    static public final String AIHelp_NetworkCheck = "OnSDKAIHelpNetworkCheckHost"; //AIHELP网络监测
    
    /**
     * Unlike the SDK callbacks above, the JPush names carry no OnSDK prefix, and field names and
     * values do not always line up; ONNOTIFICATIONMESSAGEARRIVED, for example, holds
     * OnNotifyMessageArrived, so searches should use the string value.
     */
    static public final String ONREGISTER = "OnRegister";  //JPush注册推送服务
    
    static public final String ONMESSAGE = "OnMessage"; //JPush自定义消息抓取

    static public final String ONNOTIFICATIONMESSAGEARRIVED = "OnNotifyMessageArrived"; //JPush通知消息到达

    static public final String ONNOTIFICATIONMESSAGEOPENED =  "OnNotifyMessageOpened"; //JPush通知消息点击

    static public final String ONNOTIFYMESSAGEDISMISS = "OnNotifyMessageDismiss"; //JPush通知消息删除

    /**
     * The result key in these tag payloads is lower-case, a different JSON key from Result in
     * SDKJsonDefine.RESULT, since keys are compared case-sensitively.
     */
    static public final String ONTAGOPERATORRESULT = "OnTagOperatorResult"; //JPush标签设置，JSONParas{"result":0}

    static public final String ONALIASOPERATORRESULT = "OnAliasOperatorResult"; //JPush别名设置

    static public final String ONCHECKTAGOPERATORRESULT = "OnCheckTagOperatorResult"; //JPush标签检查，JSONParas{"result":0}

    static public final String ONCONNECTED = "OnConnected"; //JPush连接回调

    static public final String ONCOMMANDRESULT = "OnCommandResult"; //JPush服务端命令操作

    static public final String ONMOBILENUMBEROPERATORRESULT = "OnMobileNumberOperatorResult"; //JPush手机号码

    static public final String ONNOTIFYMESSAGEUNSHOW =  "OnNotifyMessageUnShow"; //JPush通告不弹出
    
    static public final String ONMULTIACTIONCLICKED = "OnMultiActionClicked";//JPush点击通知栏上action按钮

    static public final String ONGEOFENCERECEIVED = "OnGeofenceReceived"; //JPush地理围栏响应

    static public final String ONGEOFENCEREGION = "OnGeofenceRegion"; //JPush地理围栏触发
    
    static public final String ONNOTIFICATIONSETTINGSCHECK = "OnNotificationSettingsCheck";
    
    static public final String ONPERMISSION = "OnGetPermissions";
    
    static public final String GetSelectImageOrVideo = "OnSDKSelectImageOrVideo";
    
    /**
     * These two predownload names carry neither the On nor the OnSDK prefix.
     */
    static public final String LTPREDOWNLOADQUERYLIST = "LTPreDownloadQueryList";
    
    static public final String LTPREDOWNLOADINPUTSTREAMBEGIN = "LTPreDownloadInputStreamBegin";
    
    static public final String GET_UPDATE_CDN_PATH = "OnSDKGetUpdateCDNPathFinish";
    //短视频录制
    static public final String OnReadVideoSize = "OnReadVideoSize";
    static public final String OnReadVideoTime = "OnReadVideoTime";

	/**
	 * OnSDKShareResult is a different string from SEND_SHARE's OnSDKSendShareFinish, so the two
	 * constants name separate callbacks.
	 */
	static public final String SENDSHARECALLBACK = "OnSDKShareResult";
}
