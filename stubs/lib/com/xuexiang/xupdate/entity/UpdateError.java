// Stand-in for the XUpdate library's error type (what OnUpdateFailureListener receives), written for
// this project. The codes 2004, 2006, 2007 and 2008 are the ones the project passes to
// _XUpdate.onUpdateError; the others are this stand-in's own.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    /** The update request failed. */
    public static final int CHECK_NET_REQUEST = 2000;
    /** Not on Wi-Fi while XUpdate.isWifiOnly(true). */
    public static final int CHECK_NO_WIFI = 2002;
    /** No newer version. */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** The update request answered nothing. */
    public static final int CHECK_JSON_EMPTY = 2005;
    /** The answer could not be read. */
    public static final int CHECK_PARSE = 2006;
    /** The user chose to ignore this version. */
    public static final int CHECK_IGNORED_VERSION = 2007;
    /** No directory to download the apk into. */
    public static final int CHECK_APK_CACHE_DIR_EMPTY = 2008;
    /** No prompter or nothing to prompt in. */
    public static final int PROMPT_UNKNOWN = 3000;
    /** The apk download failed. */
    public static final int DOWNLOAD_FAILED = 4000;
    /** The installer could not be opened. */
    public static final int INSTALL_FAILED = 5000;

    private final int code;

    public UpdateError(int code) {
        this(code, null);
    }

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}
