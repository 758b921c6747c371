/*
 * Inherits all behavior from the push SDK's JCommonService and adds nothing of its own.
 */
package com.daldevia.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
