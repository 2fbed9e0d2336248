// Stand-in for the XUpdate library's failure listener (set with XUpdate.setOnUpdateFailureListener),
// written for this project from its call sites (a lambda (error)).
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {

    void onFailure(UpdateError error);
}
