// Stand-in for the XUpdate library's entry point com.xuexiang.xupdate.XUpdate, written for this
// project from its call sites (get() with its config setters and init(app), getContext(),
// newBuild(context)). The work is done by the services the project sets: the IUpdateHttpService
// fetches, the IUpdateParser reads, the IUpdateChecker decides, the IUpdatePrompter asks the user.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.ILogger;
import com.xuexiang.xupdate.logs.UpdateLog;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter;

public class XUpdate {

    private static final XUpdate INSTANCE = new XUpdate();

    private Application context;
    boolean isWifiOnly = true;
    boolean isSilentInstall;
    IUpdateHttpService updateHttpService;
    IUpdateParser updateParser = new DefaultUpdateParser();
    IUpdateChecker updateChecker = new DefaultUpdateChecker();
    IUpdatePrompter updatePrompter = new DefaultUpdatePrompter();
    OnUpdateFailureListener onUpdateFailureListener;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    /** The application given to init, or null before it. */
    public static Context getContext() {
        return INSTANCE.context;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public void init(Application application) {
        this.context = application;
    }

    /** Debug logging of UpdateLog on or off. */
    public XUpdate debug(boolean isDebug) {
        UpdateLog.debug(isDebug);
        return this;
    }

    /** Check for updates only on Wi-Fi. */
    public XUpdate isWifiOnly(boolean isWifiOnly) {
        this.isWifiOnly = isWifiOnly;
        return this;
    }

    /** Kept; silent install is not available here, the prompter is always asked. */
    public XUpdate supportSilentInstall(boolean isSilentInstall) {
        this.isSilentInstall = isSilentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        this.updateHttpService = updateHttpService;
        return this;
    }

    public XUpdate setIUpdateParser(IUpdateParser updateParser) {
        this.updateParser = updateParser;
        return this;
    }

    public XUpdate setIUpdateChecker(IUpdateChecker updateChecker) {
        this.updateChecker = updateChecker;
        return this;
    }

    public XUpdate setIUpdatePrompter(IUpdatePrompter updatePrompter) {
        this.updatePrompter = updatePrompter;
        return this;
    }

    public XUpdate setILogger(ILogger logger) {
        UpdateLog.setLogger(logger);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.onUpdateFailureListener = listener;
        return this;
    }
}
