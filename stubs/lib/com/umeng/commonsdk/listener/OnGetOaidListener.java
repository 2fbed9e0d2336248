// Stand-in for the callback type of Umeng common's UMConfigure.getOaid, written for this project from
// its call site (a lambda (oaid)).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {

    void onGetOaid(String oaid);
}
