/*
 * Shows a retry screen titled from the "title" intent extra. Retry checks the network
 * asynchronously and, only if it is reachable, returns RESULT_OK and closes; otherwise it shows a
 * toast.
 */
package com.evtanix.sports.ui.model.activity

import android.os.Bundle
import cn.zennelia.base.base.BaseActivity
import com.blankj.utilcode.util.NetworkUtils
import com.evtanix.sports.databinding.ActivityErrorBinding

class ErrorActivity : BaseActivity<ActivityErrorBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        updateStatusBar(false)
        val title = intent.getStringExtra("title")
        binding.bar.setTitle(title)
        // Back closes without setting a result, so the caller gets the default canceled result.
        binding.bar.setOnLeftClickListener {
            finish()
        }
        binding.retry.setOnClickListener {
            NetworkUtils.isAvailableAsync {
                if (it) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    showToast("网络错误")
                }
            }
        }
    }
}
