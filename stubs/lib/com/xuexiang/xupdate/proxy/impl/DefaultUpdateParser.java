// Stand-in for the XUpdate library's com.xuexiang.xupdate.proxy.impl.DefaultUpdateParser, written for
// this project (subclassed by the project's CustomUpdateParser, which overrides checkUpdateStatus).
// Reads the app's update answer: the object under "data" (or the whole answer when there is none)
// with "version" (version name), "version_code" (int, the new build's version code; 0 when absent),
// "version_min", "up_text", "download", and the upgrade basis "newcofig"."upgrade_basis" or
// "upgrade_basis" (int, 0 when absent). checkUpdateStatus turns these into a status: 0 no update,
// 2 forced update, any other value an optional update.
package com.xuexiang.xupdate.proxy.impl;

import android.text.TextUtils;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.json.JSONObject;

public class DefaultUpdateParser implements IUpdateParser {

    public static final int STATUS_NO_UPDATE = 0;
    public static final int STATUS_FORCED = 2;

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject root = new JSONObject(json);
        JSONObject data = root.optJSONObject("data");
        if (data == null) {
            data = root;
        }
        JSONObject config = data.optJSONObject("newcofig");
        int upgradeBasis = config != null && config.has("upgrade_basis")
                ? config.optInt("upgrade_basis", 0) : data.optInt("upgrade_basis", 0);
        int versionCode = data.optInt("version_code", 0);
        String versionMin = stringOrNull(data, "version_min");
        int status = checkUpdateStatus(upgradeBasis, versionCode, versionMin);
        return new UpdateEntity()
                .setHasUpdate(status != STATUS_NO_UPDATE)
                .setForce(status == STATUS_FORCED)
                .setVersionCode(versionCode)
                .setVersionName(stringOrNull(data, "version"))
                .setUpdateContent(stringOrNull(data, "up_text"))
                .setDownloadUrl(stringOrNull(data, "download"));
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(parseJson(json));
    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }

    /** No update unless the new build's code is above the installed one; then the basis, or 1 for 0. */
    public int checkUpdateStatus(int upgradeBasis, int versionCode, String versionMin) {
        if (versionCode <= UpdateUtils.getVersionCode(XUpdate.getContext())) {
            return STATUS_NO_UPDATE;
        }
        return upgradeBasis == 0 ? 1 : upgradeBasis;
    }

    private static String stringOrNull(JSONObject o, String key) {
        return o.isNull(key) ? null : o.optString(key, null);
    }
}
