/*
 * Fixes the generic Response type argument to FootballMatchListEncryptionBean, giving a concrete
 * class.
 */
package com.evtanix.sports.https.bean;

import cn.zennelia.base.http.Response;

public class FootballResponse extends Response<FootballMatchListEncryptionBean> {
}
