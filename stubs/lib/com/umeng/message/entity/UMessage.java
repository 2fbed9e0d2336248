// Stand-in for Umeng push's com.umeng.message.entity.UMessage, written for this project from its
// call sites (public fields extra/title/content, getRaw()). The stand-in push creates none.
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class UMessage {

    public String title;
    public String content;
    public Map<String, String> extra = new HashMap<>();

    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
