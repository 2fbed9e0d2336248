/*
 * Lets the user bind a new phone number in two steps: enter an 11-digit number and request a code,
 * then type the code to bind it. Input events go to ChangePhoneViewModel, and while the activity
 * is started it collects two of its flows: a countdown that switches between remaining seconds and
 * the resend link, and one-off actions that advance the screen or unlock input.
 */
package com.evtanix.sports.ui.main.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.KeyboardUtils
import com.evtanix.common.setClick
import com.evtanix.sports.databinding.ActivityChangePhoneBinding
import com.evtanix.sports.hideMiddleDigits
import cn.zennelia.base.widget.VerifyCodeEditText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePhoneActivity : Hilt_ChangePhoneActivity() {
    private lateinit var binding: ActivityChangePhoneBinding
    private val viewModel: ChangePhoneViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // A value above zero shows, for example, "42s" with its hint and hides the resend link.
        // Zero or below shows the link instead. repeatOnLifecycle stops collecting below STARTED
        // and restarts on return.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.countDown.collect {
                    if (it > 0) {
                        binding.tvTime.text = "${it}s"
                        binding.tvTime.visibility = View.VISIBLE
                        binding.tvTimeHint.visibility = View.VISIBLE
                        binding.tvReply.visibility = View.GONE
                    } else {
                        binding.tvTime.visibility = View.GONE
                        binding.tvTimeHint.visibility = View.GONE
                        binding.tvReply.visibility = View.VISIBLE
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationActions.collect {
                    when (it) {
                        is ChangePhoneViewModel.Action.GetPhoneCodeDone -> {
                            binding.getPhoneCode.isEnabled = true
                            // On success the screen swaps to the code-entry layout and focuses its
                            // input. On failure only the number field is unlocked so the user can
                            // edit and retry, because the request button was already re-enabled
                            // above.
                            if (it.isSuccess) {
                                binding.layoutGetPhoneCode.visibility = View.GONE
                                binding.layoutInputPhoneCode.visibility = View.VISIBLE
                                KeyboardUtils.showSoftInput(binding.phoneCode.getInputView())
                            } else {
                                binding.etPhone.isEnabled = true
                            }
                        }

                        is ChangePhoneViewModel.Action.BindingPhoneDone -> {
                            if (it.isSuccess) {
                                // On failure the screen stays on code entry.
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.bar.setBackOnClickListener { finish() }
        // Shows viewModel.phone masked by hideMiddleDigits.
        binding.tvPhone.text = viewModel.phone.hideMiddleDigits()
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Strip spaces from the entered number and keep the cursor at the end
                if (s.toString().contains(" ")) {
                    // setText fires afterTextChanged again, but that second pass finds no space,
                    // so it does not loop.
                    binding.etPhone.setText(s.toString().replace(" ", ""))
                    binding.etPhone.setSelection(binding.etPhone.text!!.length)
                }

                // The button is enabled only at exactly 11 characters. For example, "138 0000
                // 0000" is stripped to 11 characters and enables it, while 10 or 12 characters
                // disable it.
                binding.getPhoneCode.isEnabled = binding.etPhone.text!!.length == 11
            }
        })
        binding.getPhoneCode.setClick(lifecycleScope) {
            KeyboardUtils.hideSoftInput(binding.etPhone)
            // Locking both controls blocks repeat requests and edits to the number while a request
            // is pending. The GetPhoneCodeDone handler undoes this.
            binding.getPhoneCode.isEnabled = false
            binding.etPhone.isEnabled = false
            viewModel.getPhoneCode(binding.etPhone.text.toString())
        }

        binding.phoneCode.setOnNumberInputListener(object : VerifyCodeEditText.OnInputListener {
            override fun onInputIng() {

            }

            override fun onInputFinish() {
                KeyboardUtils.hideSoftInput(binding.phoneCode)
                // The number is read from the still-locked etPhone, so the code is bound to the
                // number it was sent to.
                val phone = binding.etPhone.text.toString()
                val code = binding.phoneCode.getInputCode()
                viewModel.bindingPhone(phone, code)
            }
        })
        binding.tvReply.setClick(lifecycleScope) {
            // Resend reuses the locked number and, unlike the first request, disables nothing.
            viewModel.getPhoneCode(binding.etPhone.text.toString())
        }
        lifecycleScope.launch {
            // The keyboard is requested after 500 ms on lifecycleScope, so the request is dropped
            // if the activity is destroyed first.
            delay(500)
            KeyboardUtils.showSoftInput(binding.etPhone)
        }
    }

}
