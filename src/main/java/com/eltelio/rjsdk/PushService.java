/*
 * Extends the push library's JCommonService and adds nothing, so it inherits all of that service's
 * behavior.
 */
package com.eltelio.rjsdk;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
