/*
 * Runs the settings screen: it shows the avatar, name and masked phone and handles the login,
 * logout and account-closure prompts. onCreate collects two view-model flows while the screen is
 * at least STARTED. info refreshes the profile shown, and navigationActions either closes the
 * screen after login or opens the data-merge choice. Logged-in state comes only from the phone
 * last passed to showUserInfo. Login tries the one-key verify helper first; its listener logs in
 * with the returned token or falls back to PhoneCodeLoginActivity.
 */
package com.evtanix.sports.ui.main.mine

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.evtanix.common.setClick
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivitySetttingNewBinding
import com.evtanix.sports.databinding.DialogLoginConfirmBinding
import com.evtanix.sports.databinding.DialogLoginLocalOrPhoneConfirmBinding
import com.evtanix.sports.hideMiddleDigits
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 设置：头像、昵称、绑定手机号、注销账号、登录 / 退出登录。
 * 未绑定手机号时视为未登录：先尝试一键登录，不可用或失败时进入验证码登录；
 * 服务端要求选择保留哪边数据（5002）时弹出合并确认。
 */
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {
    /**
     * Assigned in onCreate before initView(), which reads it right away.
     */
    private lateinit var binding: ActivitySetttingNewBinding
    private val viewModel by viewModels<SettingViewModel>()

    /**
     * Written only by showUserInfo, so it always mirrors the last profile drawn; it stays null
     * until the first successful info result.
     */
    private var phone: String? = null
    /**
     * Only a phone of exactly 11 characters counts as logged in; null or any other length, such as
     * 10 characters, counts as logged out.
     */
    private val isLogin: Boolean
        get() = phone?.length == 11

    /**
     * Created on the first login attempt and reused afterwards.
     */
    private var umVerifyHelper: UMVerifyHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetttingNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        lifecycleScope.launch {
            // Collection is cancelled when the screen drops below STARTED and restarts when it
            // returns, so profile updates are applied only while the screen is visible.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.info.collect {
                    // null 为尚未返回；失败时保留当前显示
                    if (it != null && it.isSuccess) {
                        showUserInfo(it.data?.avatar, it.data?.user_name, it.data?.phone)
                    }
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationActions.collect {
                    // LoginSuccess closes this screen, and SelectDataAction opens the first merge
                    // dialog.
                    when (it) {
                        SettingViewModel.Action.LoginSuccess -> finish()
                        SettingViewModel.Action.SelectDataAction -> showConfirmLogin()
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.bar.setBackOnClickListener { finish() }
        // Draws the logged-out state before any info result arrives, which also clears phone.
        showUserInfo(null, null, null)
        // When logged in, this row opens ChangePhoneActivity with the current phone under
        // "user_phone"; otherwise it starts login.
        binding.phoneGroup.setClick(lifecycleScope) {
            if (isLogin) {
                ActivityUtils.startActivity(bundleOf("user_phone" to phone), ChangePhoneActivity::class.java)
            } else {
                onLogin()
            }
        }
        binding.logoutGroup.setClick(lifecycleScope) {
            // leftAction only opens a second notice dialog, and rightAction does nothing.
            AppDialog.showWechatStyleDialog(
                this, "是否确定注销账号？", null, "取消", "确定",
                rightAction = {},
                leftAction = {
                    AppDialog.showWechatStyleDialog(
                        this, "温馨提示", "已提交账号注销申请，为保证您的账号财产安全，审核进行中...请耐心等待",
                        "确认", null, rightAction = {}, leftAction = {}
                    )
                }
            )
        }
        binding.login.setClick(lifecycleScope) {
            if (isLogin) {
                // When logged in, confirming through leftAction calls updateOpenApp(true); when
                // logged out, the same button starts login.
                AppDialog.showWechatStyleDialog(
                    this, "是否确定退出登录？", null, "取消", "确定",
                    rightAction = {},
                    leftAction = { viewModel.updateOpenApp(true) }
                )
            } else {
                onLogin()
            }
        }
    }

    private fun showUserInfo(avatar: String?, name: String?, phone: String?) {
        this.phone = phone
        // The default head drawable shows while the image loads and again if loading fails.
        Glide.with(this)
            .load(avatar ?: "")
            .placeholder(R.drawable.ic_default_head)
            .error(R.drawable.ic_default_head)
            .into(binding.ivHead)
        binding.tvName.text = name ?: ""
        // Decided from the phone just stored, so the phone text, its colour and the button label
        // match isLogin.
        if (isLogin) {
            binding.tvPhone.text = phone.hideMiddleDigits()
            binding.tvPhone.setTextColor(ContextCompat.getColor(this, R.color.gray_5e))
            binding.login.text = "退出登录"
        } else {
            binding.tvPhone.text = "绑定手机号"
            binding.tvPhone.setTextColor(ContextCompat.getColor(this, R.color.red_cc1736))
            binding.login.text = "去登录"
        }
    }

    /**
     * 一键登录：取号成功（600000）后用 token 登录；取号失败或切换其他方式时进入验证码登录
     */
    private fun onLogin() {
        // Reuses the cached helper; because getInstance only receives the listener when the helper
        // is first created, setAuthListener attaches it again on every attempt.
        val helper = umVerifyHelper ?: UMVerifyHelper.getInstance(this, tokenResultListener).also {
            umVerifyHelper = it
        }
        helper.setAuthListener(tokenResultListener)
        helper.getLoginToken(this, 10000)
    }

    private val tokenResultListener = object : UMTokenResultListener {
        override fun onTokenSuccess(json: String?) {
            val ret = UMTokenRet.fromJson(json)
            // Any other code in a success callback is ignored and the login page stays open.
            if ("600000" == ret?.code) {
                Log.i("UMeng_Verify", "获取token成功")
                umVerifyHelper?.quitLoginPage()
                viewModel.oneKeyLogin(ret.token ?: "")
            }
        }

        // Closes the login page on every failure before deciding whether to fall back to code
        // login.
        override fun onTokenFailed(json: String?) {
            val ret = UMTokenRet.fromJson(json)
            umVerifyHelper?.hideLoginLoading()
            umVerifyHelper?.quitLoginPage()
            // 700000 为用户关闭授权页，其余（含 700001 切换其他登录方式）进入验证码登录
            if (ret?.code != "700000") {
                ActivityUtils.startActivity(PhoneCodeLoginActivity::class.java)
            }
        }
    }

    /**
     * The left button picks merge type 1 and the right button type 2; each opens the matching
     * confirmation and closes this dialog.
     */
    private fun showConfirmLogin() {
        val confirmBinding = DialogLoginConfirmBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(this, confirmBinding.root, true)
        confirmBinding.left.setOnClickListener {
            showConfirmLocalOrPhoneLogin(1)
            dialog.dismiss()
        }
        confirmBinding.right.setOnClickListener {
            showConfirmLocalOrPhoneLogin(2)
            dialog.dismiss()
        }
    }

    private fun showConfirmLocalOrPhoneLogin(type: Int) {
        val confirmBinding = DialogLoginLocalOrPhoneConfirmBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(this, confirmBinding.root, true)
        // Type 1 shows the text for keeping this account's data, and any other type shows the text
        // for keeping the phone account's data.
        confirmBinding.remind.text = if (type == 1) {
            "使用当前账号数据覆盖手机账号数据（被覆盖的数据将无法找回），后续手机账号的基础数据将同步为当前账号数据，账号的资产数据将合并为手机账号的资产数据。"
        } else {
            "使用手机账号数据，后续手机账号的基础数据将覆盖当前账号数据（被覆盖的数据将无法找回），账号的资产数据将合并为手机账号的资产数据。"
        }
        // Left only closes the dialog, so nothing is sent; right sends mergeUser with the chosen
        // type.
        confirmBinding.left.setOnClickListener {
            dialog.dismiss()
        }
        confirmBinding.right.setOnClickListener {
            viewModel.mergeUser(type)
            dialog.dismiss()
        }
    }
}
