// Stand-in for the XUpdate library's version description com.xuexiang.xupdate.entity.UpdateEntity,
// written for this project from its call sites (chained setters, isHasUpdate, isForce,
// setIsIgnorable, getVersionName, getApkCacheDir).
package com.xuexiang.xupdate.entity;

/**
 * Keeps downloadUrl, size, md5 and apkCacheDir as direct fields and has no silent or auto-install
 * flags, whereas XUpdate keeps download details in a separate DownloadEntity.
 */
public class UpdateEntity {

    private boolean hasUpdate;
    private boolean force;
    private boolean ignorable;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    private long size;
    private String md5;
    private String apkCacheDir;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return force;
    }

    public UpdateEntity setForce(boolean force) {
        this.force = force;
        return this;
    }

    public boolean isIgnorable() {
        return ignorable;
    }

    public UpdateEntity setIsIgnorable(boolean ignorable) {
        this.ignorable = ignorable;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public UpdateEntity setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public long getSize() {
        return size;
    }

    public UpdateEntity setSize(long size) {
        this.size = size;
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public UpdateEntity setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public String getApkCacheDir() {
        return apkCacheDir;
    }

    public UpdateEntity setApkCacheDir(String apkCacheDir) {
        this.apkCacheDir = apkCacheDir;
        return this;
    }

    @Override
    public String toString() {
        return "UpdateEntity{hasUpdate=" + hasUpdate + ", force=" + force + ", ignorable=" + ignorable
                + ", versionCode=" + versionCode + ", versionName='" + versionName + "', updateContent='"
                + updateContent + "', downloadUrl='" + downloadUrl + "', size=" + size + ", md5='" + md5
                + "', apkCacheDir='" + apkCacheDir + "'}";
    }
}
