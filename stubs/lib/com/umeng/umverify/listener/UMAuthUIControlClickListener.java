// Stand-in for the listener type of Umeng's UMVerifyHelper.setUIClickListener, written for this
// project from its call sites (a lambda (code, context, jsonData)). The stand-in shows no login page,
// so it is never called.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonData);
}
