/*
 * Shows the About screen: it wires click handlers for feedback, update checks, agreement and
 * policy web pages, and online customer service. While the activity is at least STARTED, it
 * collects viewModel.appUpdate to toggle the new-version badge and show the installed version
 * name. A tap on the version row reads the latest value from the same flow. When the server
 * version is newer, it passes that value to showUpdateDialog, which keeps a single DownloadManager
 * in downloadManager until a dialog button clears it. The web-page rows check connectivity first
 * and show a toast instead of a page when offline.
 */
package com.evtanix.sports.ui.main.mine

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.evtanix.common.compareVersion
import com.evtanix.common.setClick
import com.evtanix.common.ui.PrivacyWebViewActivity
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityAboutBinding
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.AppUpdate
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {
    private lateinit var binding: ActivityAboutBinding
    private val viewModel: AboutViewModel by viewModels()
    /**
     * Holds the update dialog's manager while it is active. showUpdateDialog does nothing while
     * this is non-null, so only one dialog is built until a button callback sets it back to null.
     */
    private var downloadManager: DownloadManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity drops below STARTED and
            // restarts it on return, so the binding is only touched while views are visible. A
            // null emission leaves the badge and version text unchanged.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // For example, installed "1.2.0" against server "1.3.0" makes compareVersion
                // negative, so newVersions shows. A missing server version falls back to "1.0.0",
                // which hides the badge for any installed version at or above it.
                viewModel.appUpdate.collect{ info ->
                    info?.let {
                        // 检查当前版本是否小于服务器返回的版本
                        binding.newVersions.visibility =
                            if (compareVersion(AppUtils.getAppVersionName(), it.version?:"1.0.0")<0) View.VISIBLE else View.GONE
                        binding.tvVersions.text = "V"+AppUtils.getAppVersionName()
                    }

                }
            }
        }
    }


    private fun initView(){
        binding.bar.setBackOnClickListener {
            finish()
        }

        binding.constraintFeedback.setClick(lifecycleScope) {
            ActivityUtils.startActivity(FeedbackActivity::class.java)
        }

        //版本更新
        binding.checkVersionsGroup.setClick(lifecycleScope) {
            if (isNetworkAvailable(this)) {
                // Uses whatever value the flow last held. If the view model has not published
                // update info yet, the tap does nothing, not even a toast.
                viewModel.appUpdate.value?.let {
                    if (compareVersion(AppUtils.getAppVersionName(), it.version?:"1.0.0")<0){
                        showUpdateDialog(it)
                    }else{
                        ToastManger.show("当前已是最新版本")
                    }
                }
            } else {
                ToastManger.show("网络错误")
            }
        }

        //用户协议
        binding.userAgreementGroup.setClick(lifecycleScope) {
            if (isNetworkAvailable(this)) {
                // Each agreement row opens PrivacyWebViewActivity with the target address and
                // header text under the keys "url" and "title".
                val val_url = com.evtanix.sports.Constant.yonghuUrl;
                ActivityUtils.startActivity(
                    bundleOf(
                        "url" to val_url,
                        "title" to "用户协议"
                    ), PrivacyWebViewActivity::class.java
                )
            } else {
                ToastManger.show("网络错误")
            }
        }

        //隐私政策
        binding.privacyGroup.setClick(lifecycleScope) {
            if (isNetworkAvailable(this)) {
                val val_privacy = com.evtanix.sports.Constant.yinsiUrl
                ActivityUtils.startActivity(
                    bundleOf(
                        "url" to val_privacy,
                        "title" to "隐私政策"
                    ), PrivacyWebViewActivity::class.java
                )
            } else {
                ToastManger.show("网络错误")
            }
        }

        //第三方SDK
        binding.sdkGroup.setClick(lifecycleScope) {
            if (isNetworkAvailable(this)) {
                // Appends a hash-route path to the h5Url base, unlike the two rows above, which
                // take their addresses straight from Constant.
                val val_SDK = "${com.evtanix.sports.Constant.h5Url}/#/pages/sdk-agree/sdk-agree"
                ActivityUtils.startActivity(
                    bundleOf(
                        "url" to val_SDK,
                        "title" to "第三方SDK信息"
                    ), PrivacyWebViewActivity::class.java
                )
            } else {
                ToastManger.show("网络错误")
            }
        }

        //在线客服
        binding.customerServiceGroup.setClick(lifecycleScope) {
            // Opens the customer-service SDK's chat screen with default settings. Unlike the web
            // rows, it does no connectivity check first.
            val intent = MQIntentBuilder(this).build()//获取默认美洽客户端定制参数。
            startActivity(intent)
        }

        //意见反馈
        binding.feedbackGroup.setClick(lifecycleScope) {
            ActivityUtils.startActivity(FeedbackActivity::class.java)
        }

    }

    // 显示更新对话框
    private fun showUpdateDialog(appUpdate: AppUpdate) {
        // Skips the dialog entirely when one is already active or the server gave no download
        // address, so repeated taps do not stack dialogs.
        if (downloadManager == null && appUpdate.download    != null) {

            val manager = DownloadManager.Builder(this).run {
                //必需参数，新版本apk的下载地址
                apkUrl(appUpdate.download ?: "")
                //新版本apk的名称
                apkName("sport.apk")
                smallIcon(R.mipmap.ic_launcher)//小图标，用于通知栏
                showNewerToast(false)
                apkVersionCode(10000)//新版本的版本号
                apkVersionName(appUpdate.version ?: "")//新版本的版本名
                apkDescription(appUpdate.up_text ?: "")
                enableLog(true)//是否允许日志
                jumpInstallPage(true)//在下载完成后是否需要跳到安装界面
                dialogButtonTextColor(Color.WHITE) //设置按钮的文字颜色
                showNotification(true)
                showBgdToast(false)//是否在处于前台显示弹窗通知
                // For example, installed "1.0.5" with minimum "1.1.0" compares negative, so
                // forcedUpgrade receives true. A missing minimum defaults to "1.0.0".
                forcedUpgrade(
                    compareVersion(AppUtils.getAppVersionName(), appUpdate.version_min ?: "1.0.0") < 0
                )//当前版本低于最低版本时强制更新
                //弹窗按钮点击监听
                onButtonClickListener(object : OnButtonClickListener {
                    // Ids 0 and 1 both clear downloadManager so a later tap can build a fresh
                    // dialog. Id 1 also stores the offered version through SpManger as one the
                    // user chose not to install. Any other id leaves the field set.
                    override fun onButtonClick(id: Int) {
                        when (id) {
                            0 -> {
                                downloadManager = null
                            }

                            1 -> {
                                //保存不更新的版本号
                                SpManger.saveNotUpdateVersion(appUpdate.version ?: "")
                                downloadManager = null
                            }
                        }
                    }
                })
                build()
            }

            // Stored before download() starts, so the null check in showUpdateDialog blocks a
            // second dialog while this one is open.
            downloadManager = manager  // 保存对象
            manager?.download()

        }

    }

    /**
     * Opens url in any app that handles ACTION_VIEW. It tags the intent with this package name via
     * Browser.EXTRA_APPLICATION_ID so a browser can reuse one window for requests from this app.
     */
    fun openUrlInBrowser(url: String) {
        val webpage = Uri.parse(url)
        val browserIntent = Intent(Intent.ACTION_VIEW, webpage)
        // 标明发起请求的应用
        browserIntent.putExtra(
            Browser.EXTRA_APPLICATION_ID,
            packageName
        )
        // When no installed app handles the intent, the exception is only logged as a warning and
        // the user sees nothing.
        try {
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            Log.w("error", "Activity was not found for intent, $browserIntent")
        }
    }

    /**
     * Returns true only when the system reports an active network that is connected, and false
     * when there is no active network. It does not test whether any server is reachable.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
