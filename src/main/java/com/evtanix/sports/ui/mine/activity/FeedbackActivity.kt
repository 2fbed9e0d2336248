/*
 * Lets the user type feedback, keeps it free of spaces, and sends it through
 * MineViewModel.upFeedBack when the post button is clicked. On success the screen closes after a
 * toast. On failure a retry toast appears and the text stays. observe reads the lateinit
 * mViewModel, so initViewModel must run before it.
 */
package com.evtanix.sports.ui.mine.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.ToastUtil
import com.evtanix.sports.databinding.ActivityFeedbackBinding
import com.evtanix.sports.https.viewmodel.MineViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    private lateinit var mViewModel: MineViewModel

    override fun init(savedInstanceState: Bundle?) {
        initView()
        updateStatusBar(false)
    }

    override fun initViewModel() {
        mViewModel = getActivityViewModel(MineViewModel::class.java)
    }

    override fun observe() {
        mViewModel.feedbackCallback.observe(this, {
            // Launched in lifecycleScope, so the half-second wait and the finish are dropped if
            // the activity is destroyed first.
            lifecycleScope.launch {
                delay(500)
                hideLoadingDialog()
                ToastUtil.show("提交成功")
                finish()
            }
        })
        mViewModel.feedbackErrorCallback.observe(this, {
            showToast("提交失败, 请重试")
        })
    }

    private fun initView() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Spaces are stripped as they are typed
                if (s.toString().contains(" ")) {
                    // Setting the text re-enters this watcher, and the second pass finds no space
                    // and stops. For example, "a b" becomes "ab" and the cursor is moved to 2,
                    // since setText resets the selection.
                    binding.editText.setText(s.toString().replace(" ", ""))
                    binding.editText.setSelection(binding.editText.text!!.length)
                }
                // Checked after stripping, so input made only of spaces leaves the button
                // disabled.
                binding.post.isEnabled = !binding.editText.text.isNullOrEmpty()
            }
        })
        binding.post.clickNoRepeat {
            if (binding.editText.text.isNullOrEmpty()) {
                showToast("请输入您的建议")
            } else {
                mViewModel.upFeedBack(binding.editText.text.toString())
            }
        }
    }
}
