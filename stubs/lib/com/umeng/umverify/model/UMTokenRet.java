// Stand-in for Umeng's one-key login result com.umeng.umverify.model.UMTokenRet, written for this
// project from its call sites (fromJson, code, token). Reads the JSON strings the stand-in
// UMVerifyHelper hands to its listeners.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UMTokenRet {

    private String code;
    private String msg;
    private String token;

    /** Null for null, empty or malformed JSON. */
    public static UMTokenRet fromJson(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            UMTokenRet ret = new UMTokenRet();
            ret.code = o.has("code") && !o.isNull("code") ? o.getString("code") : null;
            ret.msg = o.has("msg") && !o.isNull("msg") ? o.getString("msg") : null;
            ret.token = o.has("token") && !o.isNull("token") ? o.getString("token") : null;
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }

    public static String toJson(String code, String msg, String token) {
        try {
            JSONObject o = new JSONObject();
            o.put("code", code);
            o.put("msg", msg);
            if (token != null) {
                o.put("token", token);
            }
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return toJson(code, msg, token);
    }
}
