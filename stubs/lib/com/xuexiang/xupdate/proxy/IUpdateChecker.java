// Stand-in for the XUpdate library's version checker interface com.xuexiang.xupdate.proxy.IUpdateChecker,
// written for this project (the project subclasses impl.DefaultUpdateChecker).
package com.xuexiang.xupdate.proxy;

import java.util.Map;

public interface IUpdateChecker {

    void onBeforeCheck();

    /** Asks the update service for url with params; the answer goes to processCheckResult. */
    void checkVersion(boolean isGet, String url, Map<String, Object> params, IUpdateProxy updateProxy);

    void onAfterCheck();

    void processCheckResult(String result, IUpdateProxy updateProxy);

    void noNewVersion(Throwable throwable);
}
