/*
 * Drives phone-number and SMS-code login: an 11-character phone field enables the code button,
 * that button asks LoginViewModel to send a code, and a 4-character code enables login, which
 * calls phoneCodeLogin. Results come back through the LiveData observers in observe(), while the
 * countDown flow collected in initView relabels the code button. Both buttons are gated by the
 * agreement checkbox: when it is unchecked, the click stores its action in onAgreed and opens a
 * dialog whose confirm button ticks the box and runs that action. mViewModel is lateinit, so
 * initViewModel must run before init or observe touch it.
 */
package com.evtanix.sports.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.constant.Constant
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityPhoneCodeLoginBinding
import com.evtanix.sports.databinding.DialogAgreeProtocolBinding
import com.evtanix.sports.https.viewmodel.LoginViewModel
import com.evtanix.sports.ui.web.PrivacyWebViewActivity
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PhoneCodeLoginActivity : BaseActivity<ActivityPhoneCodeLoginBinding>() {

    private lateinit var mViewModel: LoginViewModel

    /**
     * Pending action of the last gated click; it is assigned just before every
     * showAgreeProtocolDialog call, then run and cleared by the dialog's confirm button.
     */
    private var onAgreed: (() -> Unit)? = null

    override fun init(savedInstanceState: Bundle?) {
        initView()
        setListeners()
        updateStatusBar(false)
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModel(LoginViewModel::class.java)
    }

    override fun observe() {
        mViewModel.phoneCodeLoginCallback.observe(this) {
            // Code 1 is success and reloads the app, and 5002 hands off to showConfirmLogin. Any
            // other code toasts the server message when there is one and logs a LOGIN_FAIL event.
            when (it.code()) {
                1 -> {
                    showToast("登录成功")
                    mViewModel.onReloadApp(mContext)
                }
                5002 -> {
                    mViewModel.showConfirmLogin(this, layoutInflater)
                }
                else -> {
                    it.message()?.let { message -> showToast(message) }
                    UMengUtil.onClickEvent(mContext, UMengEnum.LOGIN_FAIL)
                }
            }
        }

        // This callback is separate from the coded response above; it shows a generic failure
        // toast and logs the same LOGIN_FAIL event.
        mViewModel.phoneCodeLoginErrorCallback.observe(this) {
            showToast("登录失败")
            UMengUtil.onClickEvent(mContext, UMengEnum.LOGIN_FAIL)
        }

        // After a code is sent, fetches the OAID through a callback and uploads it with the IMEI
        // only when it is non-null. A SecurityException that reaches this try is logged instead of
        // propagating.
        mViewModel.getPhoneCodeCallback.observe(this) {
            try {
                UMConfigure.getOaid(this) { oaid ->
                    oaid?.apply {
                        val imei = PhoneUtils.getIMEI()
                        mViewModel.upDeviceInfo(imei, this)
                    }
                }
            } catch (e: SecurityException) {
                Log.e("PhoneCodeLoginActivity", "getOaid: $e")
            }
        }

        mViewModel.getPhoneCodeErrorCallback.observe(this) {
            if (it != null) {
                it.errorMessage?.let { showToast(it) }
            } else {
                showToast("获取手机验证码失败，请稍后重试")
            }
            // Undoes what getPhoneCode disabled, so the user can edit the number and request a
            // code again.
            binding.getPhoneCode.isEnabled = true
            binding.etPhone.isEnabled = true
            binding.etPhone.requestFocus()
            KeyboardUtils.showSoftInput(binding.etPhone)
        }

        // A non-null merge result shows a toast and closes the screen; a null result is ignored.
        mViewModel.mergeUserCallback.observe(this) {
            if (it != null) {
                showToast("合并成功")
                finish()
            }
        }

        mViewModel.mergeUserErrorCallback.observe(this) {
            it?.let {
                it.errorMessage?.let { message ->
                    showToast(message)
                }
            }
        }
    }

    private fun initView() {
        // Shows the keyboard on the phone field after 500 ms; lifecycleScope cancels this if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(500)
            KeyboardUtils.showSoftInput(binding.etPhone)
        }

        lifecycleScope.launch {
            // A value of 30 shows "30s" and disables the button, and any value of 0 or below
            // restores the idle label and re-enables it. The click handlers compare against that
            // idle label.
            mViewModel.countDown.collect {
                if (it > 0) {
                    binding.getPhoneCode.text = String.format("%ss", it)
                    binding.getPhoneCode.isEnabled = false
                    binding.getPhoneCode.isSelected = false
                } else {
                    binding.getPhoneCode.text = "获取验证码"
                    binding.getPhoneCode.isEnabled = true
                    binding.getPhoneCode.isSelected = true
                }
            }
        }
        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Exactly 4 characters enable and select login, while 3 or 5 disable it; the login
                // click checks isSelected, not isEnabled.
                if (s.toString().length == 4) {
                    binding.tvLogin.isEnabled = true
                    binding.tvLogin.isSelected = true
                } else {
                    binding.tvLogin.isEnabled = false
                    binding.tvLogin.isSelected = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Sets the starting state, because the watcher only runs after an edit.
        binding.tvLogin.isEnabled = false
        binding.tvLogin.isSelected = false
    }

    private fun setListeners() {
        binding.back.clickNoRepeat {
            KeyboardUtils.hideSoftInput(this)
            finish()
        }
        // Routes through back's handler, so both controls hide the keyboard and finish the same
        // way.
        findViewById<View>(R.id.tv_back_word).setOnClickListener { binding.back.performClick() }
        binding.getPhoneCode.clickNoRepeat {
            KeyboardUtils.hideSoftInput(binding.etPhone)
            UMengUtil.onClickEvent(mContext, UMengEnum.LOGIN_CAPTCHA)
            // Clicks while the box is unchecked are deferred. The stored closure re-reads the
            // label and phone length when it runs, so edits made while the dialog is open still
            // count.
            if (!binding.checkbox.isChecked) {
                onAgreed = {
                    if (binding.getPhoneCode.text == "获取验证码" && binding.etPhone.text.toString().length == 11) {
                        getPhoneCode()
                    }
                }
                showAgreeProtocolDialog()
                return@clickNoRepeat
            }
            // The label check skips clicks while the countdown shows seconds, even if the phone
            // watcher has re-enabled the button at 11 characters.
            if (binding.getPhoneCode.text == "获取验证码" && binding.etPhone.text.toString().length == 11) {
                getPhoneCode()
            }

        }
        binding.tvLogin.clickNoRepeat {
            if (!binding.checkbox.isChecked) {
                onAgreed = {
                    if (binding.tvLogin.isSelected) {
                        mViewModel.phoneCodeLogin(
                            binding.etPhone.text.toString(),
                            binding.etVerifyCode.text.toString()
                        )
                    }
                }
                showAgreeProtocolDialog()
                return@clickNoRepeat
            }

            // isSelected is true only while the code field holds exactly 4 characters.
            if (binding.tvLogin.isSelected) {
                mViewModel.phoneCodeLogin(
                    binding.etPhone.text.toString(),
                    binding.etVerifyCode.text.toString()
                )
            }
        }
        binding.tvWrite.setOnClickListener {
            PrivacyWebViewActivity.start(mContext, Constant.getAgreementUrl(), "用户协议")
        }
        binding.tvYs.setOnClickListener {
            PrivacyWebViewActivity.start(mContext, Constant.getPrivacyUrl(), "隐私政策")
        }
        // Colors both agreement labels, and a tap on either label opens its page in
        // PrivacyWebViewActivity.
        binding.remind.reset()
            .addColorRegex("用户协议", ContextCompat.getColor(mContext, R.color.red_main))
            .addColorRegex("隐私政策", ContextCompat.getColor(mContext, R.color.red_main))
            .setDiyTextClickListener { label ->
                if (label.contains("用户协议")) {
                    PrivacyWebViewActivity.start(mContext, Constant.getAgreementUrl(), "用户协议")
                } else if (label.contains("隐私政策")) {
                    PrivacyWebViewActivity.start(mContext, Constant.getPrivacyUrl(), "隐私政策")
                }
            }
            .setTextStyle(binding.remind.text, true)
        // 进行协议点击
        binding.checkboxGroup.setOnClickListener {
            // Toggles the same checkbox that both button handlers check before acting.
            binding.checkbox.isChecked = !binding.checkbox.isChecked
            UMengUtil.onClickEvent(mContext, UMengEnum.LOGIN_AGREEMENT)
        }
        // 添加文本监听器
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                var input = s.toString()

                // 检查输入内容是否包含空格并去除空格
                if (input.any { it.isWhitespace() }) {
                    input = input.filterNot { it.isWhitespace() }
                    // setText re-enters this watcher, but the second pass finds no whitespace and
                    // stops there. For example, "12 345" becomes "12345", and setSelection moves
                    // the cursor to the end.
                    binding.etPhone.setText(input)
                    binding.etPhone.setSelection(input.length)
                }

                // 根据文本长度更新按钮的可用状态
                binding.getPhoneCode.isEnabled = input.length == 11
            }
        })
    }

    private fun showAgreeProtocolDialog() {
        // This local binding shadows the activity's binding, which is why the confirm handler
        // qualifies it with this@PhoneCodeLoginActivity.
        val binding = DialogAgreeProtocolBinding.inflate(layoutInflater)
        val dialog = AppDialog.showCustomDialog(this, binding.root, true)

        binding.remind
            .addColorRegex("用户协议", ContextCompat.getColor(mContext, R.color.red_main))
            .addColorRegex("隐私政策", ContextCompat.getColor(mContext, R.color.red_main))
            .setDiyTextClickListener { label ->
                if (label.contains("用户协议")) {
                    PrivacyWebViewActivity.start(mContext, Constant.getAgreementUrl(), "用户协议")
                } else if (label.contains("隐私政策")) {
                    PrivacyWebViewActivity.start(mContext, Constant.getPrivacyUrl(), "隐私政策")
                }
            }
            .setTextStyle(binding.remind.text, true)
        // Cancelling leaves onAgreed as it is; every path that opens the dialog assigns onAgreed
        // first, so an old action is replaced before it could run.
        binding.left.setOnClickListener {
            dialog.dismiss()
        }
        binding.right.setOnClickListener {
            this@PhoneCodeLoginActivity.binding.checkbox.isChecked = true
            // The original click returned before acting, so agreeing in the dialog ticks the
            // box and carries out that click's action in one step.
            onAgreed?.invoke()
            // Clearing the action stops it from running a second time.
            onAgreed = null
            dialog.dismiss()
        }
    }

    /**
     * 去获取手机验证码
     */
    private fun getPhoneCode() {
        // Locks both fields while the request runs; getPhoneCodeErrorCallback unlocks them again.
        // After a successful send, the countDown collector sets the button's state.
        binding.getPhoneCode.isEnabled = false
        binding.etPhone.isEnabled = false
        mViewModel.getPhoneCode(binding.etPhone.text.toString(), 2)
    }
}
