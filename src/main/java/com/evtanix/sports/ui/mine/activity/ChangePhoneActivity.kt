/*
 * Runs the screen for binding a new phone number: the user types a number, requests a verification
 * code, and enters the code to finish binding. The companion start() passes the current phone as
 * an intent extra, and init() reads it before initView() wires up the inputs. Clicks and input
 * events call LoginViewModel methods, and observe() reacts to their success and error LiveData by
 * toggling inputs, switching layouts, showing toasts or closing the screen. mViewModel is
 * lateinit, so initViewModel() must have run before initView() or observe() touch it.
 */
package com.evtanix.sports.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.lifecycleScope

import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.common.hideMiddleDigits
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.widget.VerifyCodeEditText

import com.blankj.utilcode.util.KeyboardUtils
import com.dylanc.longan.startActivity
import com.evtanix.sports.databinding.ActivityChangePhoneBinding
import com.evtanix.sports.event.UpdateUserInfoEvent
import com.evtanix.sports.https.bean.TokenBean
import com.evtanix.sports.https.viewmodel.LoginViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {
    private var mPhone: String? = null
    private lateinit var mViewModel: LoginViewModel
    companion object {
        @JvmStatic
        fun start(context: Context, phone: String?) {
            val intent = Intent(context, ChangePhoneActivity::class.java)
            intent.putExtra("phone", phone)
            startActivity(intent)
        }
    }
    override fun init(savedInstanceState: Bundle?) {
        // May be null, and then tvPhone gets null text.
        mPhone = intent.getStringExtra("phone")
        initView()
    }
    override fun initViewModel() {
        mViewModel = getActivityViewModel(LoginViewModel::class.java)
    }
    override fun observe() {
        // Once a code is sent, the number-entry layout is replaced by the code-entry layout.
        // etPhone stays disabled, so the number cannot change after the code is requested.
        mViewModel.getPhoneCodeCallback.observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.getPhoneCode.setEnabled(true)
                binding.layoutGetPhoneCode.setVisibility(View.GONE)
                binding.layoutInputPhoneCode.setVisibility(View.VISIBLE)
                KeyboardUtils.showSoftInput(binding.phoneCode.getInputView())
            }
        }
        // Re-enables both the button and the number field so the user can correct the number and
        // retry. A fixed message is shown when the exception or its message is null.
        mViewModel.getPhoneCodeErrorCallback.observe(
            this
        ) { exception: ApiException? ->
            lifecycleScope.launch(Dispatchers.Main) {
                binding.getPhoneCode.setEnabled(true)
                binding.etPhone.setEnabled(true)
                showToast(
                    exception?.errorMessage ?: "网络错误"
                )
            }
        }
        mViewModel.bindingPhoneCallback.observe(this) {
            showToast("绑定成功")
            // Posts UpdateUserInfoEvent so EventBus subscribers can refresh the user info before
            // this screen closes.
            EventBus.getDefault().post(UpdateUserInfoEvent())
            finish()
        }
        mViewModel.bindingPhoneErrorCallback.observe(
            this
        ) { exception: ApiException? ->
            showToast(
                exception?.errorMessage ?: "网络错误"
            )
        }
        // A null bean is ignored, so the screen stays open.
        mViewModel.mergeUserCallback.observe(this@ChangePhoneActivity) { bean: TokenBean? ->
            if (bean != null) {
                showToast("合并成功")
                finish()
            }
        }
        // Unlike the other error handlers, a null message shows nothing.
        mViewModel.mergeUserErrorCallback.observe(
            this
        ) { exception: ApiException? ->
            exception?.errorMessage?.let { showToast(it) }
        }
    }
    private fun initView() {
        
        lifecycleScope.launch {

            // Any positive value shows a seconds label, for example 45 shows "45s". Zero or below
            // hides the timer and shows the resend option.
            mViewModel.countDown.collect { value ->
                if (value > 0) {
                    binding.tvTime.setText(String.format("%ss", value))
                    binding.tvTime.setVisibility(View.VISIBLE)
                    binding.tvTimeHint.visibility = View.VISIBLE
                    binding.tvReply.visibility = View.GONE
                } else {
                    binding.tvTime.visibility = View.GONE
                    binding.tvTimeHint.visibility = View.GONE
                    binding.tvReply.visibility = View.VISIBLE
                }
            }

        }

        binding.tvPhone.text = mPhone?.hideMiddleDigits()
        lifecycleScope.launch {
            delay(500)
            KeyboardUtils.showSoftInput(binding.etPhone)
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Strip spaces from pasted numbers and keep the cursor at the end
                if (s.toString().contains(" ")) {
                    // Calling setText fires afterTextChanged again with the cleaned text, which
                    // then reaches the length check. The return skips checking the old text. For
                    // example, "138 0013 8000" becomes "13800138000", which has 11 characters and
                    // enables the button.
                    binding.etPhone.setText(s.toString().replace(" ", ""))
                    binding.etPhone.setSelection(binding.etPhone.getText()!!.length)
                    return
                }
                // The button is enabled only at exactly 11 characters.
                binding.getPhoneCode.setEnabled(s.length == 11)
            }
        })


        binding.getPhoneCode.clickNoRepeat {
            KeyboardUtils.hideSoftInput(binding.etPhone)
            // Both stay disabled until the success or error callback re-enables them.
            binding.getPhoneCode.setEnabled(false)
            binding.etPhone.setEnabled(false)
            mViewModel.getPhoneCode(binding.etPhone.getText().toString())
        }

        binding.tvReply.clickNoRepeat {
            // Resends to the number in etPhone, which has been disabled since the first request,
            // so it is the same number. This path does not disable any views.
            mViewModel.getPhoneCode(binding.etPhone.getText().toString())
        }
        binding.phoneCode.setOnNumberInputListener(object : VerifyCodeEditText.OnInputListener {
            override fun onInputIng() {

            }

            // Fires once the code input is complete and sends the phone and code together for
            // binding.
            override fun onInputFinish() {
                KeyboardUtils.hideSoftInput(binding.phoneCode)
                val phone: String = binding.etPhone.getText().toString()
                val code: String = binding.phoneCode.getInputCode()
                mViewModel.bindingPhone(phone, code,mInlineLoadingViewModel4WholePageLoading)
            }
        })
    }
}
