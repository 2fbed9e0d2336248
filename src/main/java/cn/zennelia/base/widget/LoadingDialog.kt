package cn.zennelia.base.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.zennelia.base.R
import cn.zennelia.base.databinding.ProDialogLayoutViewBinding

/**
 * Modal loading dialog: the spinning indicator with content below it. It cannot be dismissed
 * by a touch outside, only by the back key or dismiss().
 */
class LoadingDialog(context: Context, private var content: String) :
    Dialog(context, R.style.CustomProgressDialog) {

    private val binding = ProDialogLayoutViewBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        binding.ivLoading.visibility = View.GONE
        binding.loadingImg.visibility = View.VISIBLE
        setContent(content)
    }

    /**
     * An empty content hides the text line.
     */
    fun setContent(content: String) {
        this.content = content
        binding.progressTv.text = content
        binding.progressTv.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        binding.loadingImg.show()
    }

    override fun onStop() {
        binding.loadingImg.hide()
        super.onStop()
    }
}
