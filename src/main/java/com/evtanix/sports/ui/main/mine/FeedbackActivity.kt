/*
 * Collects feedback text, strips spaces as the user types and recolours the submit button by
 * whether any text is left. A click passes the text to FeedbackViewModel.feedback, and the result
 * comes back through navigationActions; on PostSuccess the activity shows a toast and finishes.
 */
package com.evtanix.sports.ui.main.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evtanix.common.setClick
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityFeedbackNewBinding
import com.evtanix.sports.manger.ToastManger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {
    private lateinit var binding: ActivityFeedbackNewBinding
    private val viewModel by viewModels<FeedbackViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Collection runs only while the activity is at least STARTED and restarts on each start,
        // so a success event is handled only when the screen is visible.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.navigationActions.collect { action ->
                    if (action == FeedbackViewModel.Action.PostSuccess) {
                        ToastManger.show("提交成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.back.setClick(lifecycleScope) {
            finish()
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Calling setText here fires afterTextChanged again, but that second pass finds no
            // spaces and stops. For example, "a b" becomes "ab" and the cursor moves to position
            // 2.
            override fun afterTextChanged(s: Editable) {
                // Spaces are stripped from the input as it is typed
                if (s.toString().contains(" ")) {
                    binding.editText.setText(s.toString().replace(" ", ""))
                    binding.editText.setSelection(binding.editText.text!!.length)
                }
                // Only the button's look changes here; the button stays clickable when the field
                // is empty.
                if (binding.editText.text.isNullOrEmpty()) {
                    binding.post.background =
                        ContextCompat.getDrawable(this@FeedbackActivity, R.drawable.shape_bg_pink_r5)
                } else {
                    binding.post.background =
                        ContextCompat.getDrawable(this@FeedbackActivity, R.drawable.shape_bg_red_r5)
                }
            }
        })
        binding.post.setClick(lifecycleScope) {
            // This guard is needed because the button is never disabled. An empty field shows a
            // toast and sends nothing.
            if (binding.editText.text.isNullOrEmpty()) {
                ToastManger.show("请输入您的建议")
                return@setClick
            }
            viewModel.feedback(binding.editText.text.toString())
        }
    }
}
