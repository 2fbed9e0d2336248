/*
 * Drives the "mine" tab, which shows the user's avatar, name and balance and opens other screens
 * from its entries. Profile data comes from MineViewModel's info flow, which is collected while
 * the view is at least STARTED and written into the bound views; a null value resets them to
 * defaults. The version-check entry reads the latest AppUpdate held by AboutViewModel and compares
 * it with the installed version name. When the check finds a newer version, it builds one
 * DownloadManager, which the dialog's buttons clear again.
 */
package com.evtanix.sports.ui.main.mine

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.evtanix.common.compareVersion
import com.evtanix.common.setClick
import com.evtanix.sports.R
import com.evtanix.sports.databinding.FragmentMineNewBinding
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.AppUpdate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {
    lateinit var binding: FragmentMineNewBinding
    /**
     * Non-null while an update flow is open; showUpdateDialog builds nothing while it is set, and
     * button ids 0 and 1 reset it to null.
     */
    private var downloadManager: DownloadManager? = null
    private val viewModel: MineViewModel by viewModels()
    /**
     * Used here only to read appUpdate when the version entry is tapped.
     */
    private val viewModelAbout: AboutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reassigned on each onCreateView, so the click handlers from initView and the collector
        // below always act on the current view.
        binding = FragmentMineNewBinding.inflate(layoutInflater)

        initView()

        // Collection is tied to the view lifecycle and restarts each time the view reaches
        // STARTED, so views are never updated after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.info.collect {
                    // A null value clears avatar, name and balance; a non-null failed result
                    // leaves the views as they were.
                    if (it != null) {
                        if (it.isSuccess) {
                            it.data?.let { data ->
                                Glide.with(requireContext())
                                    .load(data.avatar ?: "")
                                    .placeholder(R.drawable.ic_default_head)  // 设置占位图
                                    .error(R.drawable.ic_default_head)        // 设置错误图
                                    .into(binding.ivHead)
                                binding.tvName.text = data.user_name ?: ""
                                // A missing balance shows "0", matching the null branch.
                                binding.tvMoney.text = data.balance ?: "0"
                            }
                            // The version label is only filled on a successful result.
                            binding.tvVersions.text = "V" + AppUtils.getAppVersionName()
                        }
                    } else {
                        binding.ivHead.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.ic_default_head,
                            ),
                        )
                        binding.tvName.text = ""
                        binding.tvMoney.text = "0"
                    }
                }
            }
        }
        return binding.root
    }

    private fun initView() {
        val layoutParams = binding.topView.layoutParams
        // The spacer is sized to the status bar height so content starts below it.
        layoutParams.height = BarUtils.getStatusBarHeight()
        binding.topView.layoutParams = layoutParams


        // The label forwards its tap to the setting row, so both share its network check.
        binding.root.findViewById<View>(R.id.tv_setting_word).setOnClickListener { binding.setting.performClick() }
        binding.setting.setClick(lifecycleScope) {
            if (isNetworkAvailable(requireActivity())) {
                val bundle = bundleOf()
                ActivityUtils.startActivity(bundle, SettingActivity::class.java)
            } else {
                ToastManger.show("网络错误")
            }
        }

        binding.planCollection.setClick(lifecycleScope) {
            ActivityUtils.startActivity(PlanCollectionActivity::class.java)
        }
        binding.shieldManage.setClick(lifecycleScope) {
            ActivityUtils.startActivity(ExpertShieldManageActivity::class.java)
        }
        binding.myBuy.setClick(lifecycleScope) {
            ActivityUtils.startActivity(BuyPlanMainActivity::class.java)
        }
        binding.aboutUs.setClick(lifecycleScope) {
            ActivityUtils.startActivity(AboutActivity::class.java)
        }
        binding.ivWallet.setClick(lifecycleScope) {
            ActivityUtils.startActivity(MoneyChargingActivity::class.java)
        }
        binding.feedbackGroup.setClick(lifecycleScope) {
            ActivityUtils.startActivity(FeedbackActivity::class.java)
        }
        binding.checkVersionsGroup.setClick(lifecycleScope) {
            if (isNetworkAvailable(requireActivity())) {
                // If appUpdate has no value yet, the tap does nothing and shows no toast; a
                // missing server version is compared as "1.0.0".
                viewModelAbout.appUpdate.value?.let {
                    if (compareVersion(AppUtils.getAppVersionName(), it.version ?: "1.0.0") < 0) {
                        showUpdateDialog(it)
                    } else {
                        ToastManger.show("当前已是最新版本")
                    }
                }
            } else {
                ToastManger.show("网络错误")
            }
        }
    }

    private fun showUpdateDialog(appUpdate: AppUpdate) {
        // Skipping when a manager exists stops repeated taps from stacking dialogs; without a
        // download URL nothing happens.
        if (downloadManager == null && appUpdate.download != null) {
            // Upgrade is forced when the installed version compares lower than version_min, which
            // falls back to "1.0.0" when missing; the version code is always 10000.
            downloadManager =
                DownloadManager.Builder(requireActivity()).apkUrl(appUpdate.download ?: "")
                    .apkName("sport.apk").smallIcon(R.mipmap.ic_launcher).showNewerToast(false)
                    .apkVersionCode(10000).apkVersionName(appUpdate.version ?: "")
                    .apkDescription(appUpdate.up_text ?: "").enableLog(true)
                    .jumpInstallPage(true).dialogButtonTextColor(Color.WHITE)
                    .showNotification(true).showBgdToast(false)
                    .forcedUpgrade(compareVersion(AppUtils.getAppVersionName(), appUpdate.version_min ?: "1.0.0") < 0)
                    .onButtonClickListener(object : OnButtonClickListener {
                        override fun onButtonClick(id: Int) {
                            when (id) {
                                0 -> {
                                    // Clearing the field lets the next version check build a new
                                    // dialog.
                                    downloadManager = null
                                }
                                // 记住用户不想更新的版本
                                1 -> {
                                    // The declined version is stored before the manager is
                                    // cleared.
                                    SpManger.saveNotUpdateVersion(appUpdate.version ?: "")
                                    downloadManager = null
                                }
                                else -> {

                                }
                            }
                        }
                    }).build()
            // download() is called only on the manager built just above.
            downloadManager?.download()
        }
    }

    /**
     * Returns true only when an active network exists and reports connected; with no active
     * network the result is false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
