// Stand-in for the XUpdate library's com.xuexiang.xupdate.listener.IUpdateParseCallback, written for
// this project from its call sites.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {

    void onParseResult(UpdateEntity updateEntity);
}
