/*
 * Extends JPush's JCommonService with no added code, giving the app its own subclass of that
 * service.
 */
package com.dorvevio.estateManage.utilities.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
