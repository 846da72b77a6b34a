/*
 * Extends JPush's JCommonService unchanged, adding no behavior of its own.
 */
package com.cynorix.purchaser.dshxian.auction.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
