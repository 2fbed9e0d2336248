// Stand-in for the XUpdate library's logger interface (set with XUpdate.setILogger), written for this
// project from its call sites (a lambda (priority, tag, message, t)).
package com.xuexiang.xupdate.logs;

public interface ILogger {

    void log(int priority, String tag, String message, Throwable t);
}
