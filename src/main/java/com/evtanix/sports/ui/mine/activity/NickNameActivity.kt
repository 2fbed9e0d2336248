/*
 * Lets the user type a new nickname and submit it through MineViewModel. A TextWatcher strips
 * forbidden characters and spaces, updates the length counter and enables the submit button. A
 * successful update posts UpdateUserInfoEvent on EventBus and closes the screen. An error shows
 * the server's message.
 */
package com.evtanix.sports.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import com.evtanix.sports.databinding.ActivityNicknameBinding
import com.evtanix.sports.event.UpdateUserInfoEvent
import com.evtanix.sports.https.viewmodel.MineViewModel
import org.greenrobot.eventbus.EventBus

class NickNameActivity : BaseActivity<ActivityNicknameBinding>() {
    private lateinit var mViewModel: MineViewModel

    override fun init(savedInstanceState: Bundle?) {
        // clickNoRepeat guards the button against repeated taps; an empty field only shows a
        // prompt toast.
        binding.post.clickNoRepeat {
            if (binding.editText.text.isNullOrEmpty()) {
                showToast("请输入你的昵称")
            } else {
                mViewModel.updateUserName(
                    binding.editText.text.toString(),
                    mInlineLoadingViewModel4WholePageLoading
                )
            }
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each setText below calls this method again, so the cleanup runs in passes. Typing "a
            // b@" first removes "@". The next call removes the space, and the third call sets the
            // counter to "2/10" and enables the button.
            override fun afterTextChanged(s: Editable) {
                // Define non-allowed characters
                val nonAllowedChars = listOf("@", "<", ">", "/", "\\")
                val originalText = s.toString()
                val filteredText = originalText.filter { it.toString() !in nonAllowedChars }

                // Set the filtered text back to the EditText if it has been changed
                if (filteredText != originalText) {
                    binding.editText.setText(filteredText)
                    binding.editText.setSelection(binding.editText.text!!.length)
                    // Returning here leaves the counter and the button to the nested call that
                    // setText triggers.
                    return
                }


                if (s.toString().contains(" ")) {
                    binding.editText.setText(s.toString().replace(" ", ""))
                    binding.editText.setSelection(binding.editText.text!!.length)
                    return
                }
                // When the field becomes empty the button is disabled and the counter keeps its
                // last value.
                if (binding.editText.text.isNullOrEmpty()) {
                    binding.post.setEnabled(false)
                } else {
                    // The counter stops at 10, so 12 characters show "10/10"; this code does not
                    // limit the input length itself.
                    if (s.length >= 10) {
                        binding.tvNumber.setText("10/10")
                    } else {
                        binding.tvNumber.setText("${s.length}/10")
                    }
                    binding.post.setEnabled(true)
                }
            }
        })
        updateStatusBar(false)
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        mViewModel.updateUserNameCallback.observe(this) {
            showToast("提交成功")
            // EventBus subscribers are notified of the change before the screen finishes.
            EventBus.getDefault().post(UpdateUserInfoEvent())
            finish()
        }
        mViewModel.updateUserNameErrorCallback.observe(this) {
            // Nothing is shown when the error carries no message.
            it?.errorMessage?.let { it1 -> showToast(it1) }
        }
    }
}
