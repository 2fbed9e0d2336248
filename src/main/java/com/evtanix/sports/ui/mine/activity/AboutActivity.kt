/*
 * Shows the app's About screen: a version label, entries that open the agreement, privacy and
 * third-party SDK pages in PrivacyWebViewActivity, a feedback screen and an update check. Resume
 * and pause bracket an analytics show event, so its timing covers only the time the screen is
 * visible. A set of cache helpers walks the internal and external cache directories recursively,
 * adds up file lengths, formats the totals in 1024-based units and can delete the internal cache
 * tree.
 */
package com.evtanix.sports.ui.mine.activity

import android.os.Bundle
import android.util.Log
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.evtanix.sports.databinding.ActivityAboutBinding
import com.evtanix.sports.ui.web.PrivacyWebViewActivity
import com.evtanix.sports.update.UpdateUtil
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        // The version name gets a "v" prefix, so a version name of 1.2.0 is shown as v1.2.0.
        val versionsString = "v${AppUtils.getAppVersionName()}"
        binding.tvVersions.text = versionsString
        initListener()
        updateStatusBar(false)
    }
    private fun initListener() {
        binding.userAgreementGroup.clickNoRepeat {
            PrivacyWebViewActivity.start(mContext, Constant.getAgreementUrl(), "用户协议")
        }
        binding.privacyGroup.clickNoRepeat {
            PrivacyWebViewActivity.start(mContext, Constant.getPrivacyUrl(), "隐私政策")
        }
        binding.sdkGroup.clickNoRepeat {
            PrivacyWebViewActivity.start(mContext, Constant.getSdkUrl(), "第三方SDK信息")
        }
        binding.constraintFeedback.clickNoRepeat {
            ActivityUtils.startActivity(FeedbackActivity::class.java)
        }
        binding.checkVersionsGroup.clickNoRepeat {
            UpdateUtil.start(this, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the end call in onPause, so each start of the SHOW_MINE_ABOUT event gets a
        // matching end.
        UMengUtil.onShowEventStart(UMengEnum.SHOW_MINE_ABOUT)
    }

    override fun onPause() {
        super.onPause()
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_MINE_ABOUT)
    }

    private fun initView() {
        // Both sizes are computed on the calling thread by walking whole directory trees, and the
        // results are only written to the log.
        val internalCacheSize = getInternalCacheSize()
        val externalCacheSize = getExternalCacheSize()

        // 将缓存大小转换为字符串
        val internalCacheSizeString = formatSize(internalCacheSize)
        val externalCacheSizeString = formatSize(externalCacheSize)

        // 打印缓存信息
        Log.i("TAG", "内部缓存大小: $internalCacheSizeString\n外部缓存大小: $externalCacheSizeString")
    }

    /**
     * 获取应用程序内部缓存大小（字节为单位）
     */
    fun getInternalCacheSize(): Long {
        val cacheDir: File? = getApplicationContext().getCacheDir()
        // A null or missing directory counts as zero bytes and is not walked.
        if (cacheDir != null && cacheDir.exists()) {
            return getFolderSize(cacheDir)
        }
        return 0
    }

    /**
     * 获取应用程序外部缓存大小（字节为单位）
     */
    fun getExternalCacheSize(): Long {
        val externalCacheDir: File? = getApplicationContext().getExternalCacheDir()
        if (externalCacheDir != null && externalCacheDir.exists()) {
            return getFolderSize(externalCacheDir)
        }
        return 0
    }

    /**
     * 计算文件夹及其内部文件的总大小（字节为单位）
     */
    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        if (file.isDirectory) {
            // A directory that cannot be listed, where listFiles returns null, contributes 0 to
            // its parent's total.
            val fileList = file.listFiles() ?: return 0
            for (child in fileList) {
                size += getFolderSize(child)
            }
        } else {
            size = file.length()
        }
        return size
    }

    /**
     * 将字节数转换为适当的单位，并以字符串形式返回
     */
    private fun formatSize(size: Long): String {
        // An empty or missing cache gives "0" with no unit.
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // The integer part of the base-1024 logarithm picks the unit. For 1536 bytes,
        // log10(1536)/log10(1024) is about 1.06, so the index is 1 and 1536/1024 formats as "1.5
        // KB".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.##").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    fun clearApplicationCache() {
        val cacheDir: File? = getApplicationContext().getCacheDir()
        if (cacheDir != null && cacheDir.exists()) {
            deleteFiles(cacheDir)
        }
    }

    private fun deleteFiles(dir: File) {
        if (dir.isDirectory) {
            // If the directory cannot be listed, the method returns before deleting it, so the
            // directory is left in place.
            val children = dir.list() ?: return
            for (child in children) {
                deleteFiles(File(dir, child))
            }
        }
        // This runs after the children are removed because File.delete fails on a non-empty
        // directory, and it also deletes the top cache directory itself.
        dir.delete()
    }
}
