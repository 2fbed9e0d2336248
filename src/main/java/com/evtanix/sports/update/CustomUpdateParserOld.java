/*
 * Parses an update JSON whose data object maps to UpdateBean, works out an update status from its
 * version strings, passes that status to an optional listener and builds an UpdateEntity from it.
 * Only the one-argument parseJson does any work, which matches isAsyncParser reporting false.
 */
package com.evtanix.sports.update;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.Locale;

@Deprecated
public class CustomUpdateParserOld implements IUpdateParser {

    public interface IUpdateStatus {
        void onStatus(int status);
    }

    /**
     * Notified once per parse, before the entity is built; when it is null, nobody is notified.
     */
    private IUpdateStatus mStatusListener = null;

    public void setStatusListener(IUpdateStatus listener) {
        mStatusListener = listener;
    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }

    @Override
    public void parseJson(String s, IUpdateParseCallback iUpdateParseCallback) throws Exception {
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return onConvert(json);
    }

    /**
     * Returns null for empty input or a null UpdateBean. A missing data key or a body that is not
     * an object throws out of parseJson to the caller.
     */
    private UpdateEntity onConvert(String json) throws Exception {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        UpdateEntity entity = new UpdateEntity();
        //解析json
        JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
        String dataStr = jsonObject.get("data").toString();
        UpdateBean updateBean = GsonUtils.fromJson(dataStr, UpdateBean.class);

        if (updateBean == null) {
            return null;
        }
        //判断版本
        int versionStatus = checkUpdateStatus(
                updateBean.getNewConfig().getUpgradeBasis(),
                updateBean.getVersion(),
                updateBean.getVersionMin());
        if (mStatusListener != null) {
            mStatusListener.onStatus(versionStatus);
        }
        //设置参数
        entity.setHasUpdate(versionStatus != 0)
                .setUpdateContent(updateBean.getUpText())
                .setVersionCode(versionStatus)
                .setVersionName(updateBean.getVersion())
                .setDownloadUrl(updateBean.getDownload())
                .setIsIgnorable((versionStatus == 3
                        || versionStatus == 1)
                        && UpdateUtil.mIsUpdate
                ).setForce(versionStatus == 2)
                .setSize(0)
                .setMd5("");
        return entity;
    }

    /**
     * An installed version at or below versionMin returns the server's updateType as is. A newer
     * server version returns 1 only when updateType is 1 and the flag is set, and returns 3
     * otherwise. Anything else returns 0.
     */
    private int checkUpdateStatus(int updateType, String updateVer, String versionMin) {
        if (TextUtils.isEmpty(updateVer) || TextUtils.isEmpty(versionMin)) { //服务器数据异常
            return 0;
        }
        //获取当前版本信息
        String versionName = AppUtils.getAppVersionName();
        int currentCode = convertCode(versionName);
        int versionCode = convertCode(updateVer);
        int codeMin = convertCode(versionMin);
        // Example: installed 1.2.0 (10200) with versionMin 1.2.0 returns updateType directly, even
        // when the server version is not newer.
        if (currentCode <= codeMin) { //老铁，升级吧，上一个版本不支持老版本
            return updateType;
        }
        if (currentCode < versionCode) { //有新版本
            if (updateType != 1 || !UpdateUtil.mIsUpdate) {
                return 3;
            }
            return 1;
        }
        //当前版本处于最新版本，无需更新
        return 0;
    }

    /**
     * 将版本信息转换成code，如v1.10.21 -> 11021
     *
     * @param versionName 版本信息
     */
    private int convertCode(String versionName) {
        // A string with no dot gives 0, and so does any part that is not a number.
        if (TextUtils.isEmpty(versionName) || !versionName.contains(".")) {
            return 0;
        }
        try {
            if (versionName.toLowerCase().startsWith("v")) {
                versionName = versionName.substring(1);
            }
            String[] nums = versionName.split("\\.");
            StringBuilder sb = new StringBuilder();
            for (String num : nums) {
                // Each part is padded to at least two digits, so 2.3 becomes 0203 and then 203. A
                // three-digit part widens the result: 1.100.2 gives 110002. Too many digits for an
                // int make parseInt throw, and the method returns 0.
                sb.append(String.format(Locale.getDefault(), "%02d", Integer.parseInt(num)));
            }
            return Integer.parseInt(sb.toString());
        } catch (Exception e) {
            return 0;
        }
    }
}
