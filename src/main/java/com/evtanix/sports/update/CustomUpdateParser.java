/*
 * Overrides XUpdate's status decision. It compares the server version code with the installed one
 * and returns the server's upgrade basis, except that a zero basis becomes 0 or 1 depending on
 * UpdateUtil.mIsUpdate.
 */
package com.evtanix.sports.update;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.logs.UpdateLog;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 * 自定义更新解析
 */
public class CustomUpdateParser extends DefaultUpdateParser {

    @Override
    public int checkUpdateStatus(int upgradeBasis, int versionCode, String versionMin) {
        // With the flag set, basis 0 gives 0 at once: for example, server 12 against installed 10
        // still yields 0, while with the flag clear the same input yields 1.
        if (UpdateUtil.mIsUpdate &&
                upgradeBasis == 0) {
            return upgradeBasis;
        }
        int currentCode = UpdateUtils.getVersionCode(XUpdate.getContext());
        if (versionCode <= currentCode) {
            UpdateLog.i("云端获取的最新版本小于等于应用当前的版本，不需要更新！当前版本:" + currentCode + ", 云端版本:" + versionCode);
            return 0;
        }
        if (!UpdateUtil.mIsUpdate && upgradeBasis == 0) {
            return 1;
        }
        return upgradeBasis;
    }
}
