/*
 * Extends JPush's JCommonService without adding or overriding any behavior.
 */
package com.crm.sankeshop.service.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
