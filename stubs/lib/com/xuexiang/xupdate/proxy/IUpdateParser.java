// Stand-in for the XUpdate library's com.xuexiang.xupdate.proxy.IUpdateParser, written for this
// project from its call sites (implemented by the project's parsers).
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;

    /** Used instead of parseJson(json) when isAsyncParser() is true. */
    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
