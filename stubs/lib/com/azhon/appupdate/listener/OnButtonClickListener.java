// Stand-in for the AppUpdate library's com.azhon.appupdate.listener.OnButtonClickListener, written for
// this project from its call sites: id UPGRADE (0) for the upgrade button, CANCEL (1) for cancel.
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {

    int UPGRADE = 0;
    int CANCEL = 1;

    void onButtonClick(int id);
}
