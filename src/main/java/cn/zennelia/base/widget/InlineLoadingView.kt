package cn.zennelia.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.zennelia.base.R
import cn.zennelia.base.databinding.WidgetInlineLoadingViewBinding
import com.bumptech.glide.Glide

/**
 * Whole-page or list loading states drawn in place of the content: loading() shows the loading
 * gif, showEmpty and showInternetError show the empty picture with a message (a tap on the
 * error state asks the OnReloadListener to load again), dismiss() hides the view. The empty
 * picture comes from ilv_empty_image (size ilv_empty_image_width/height, shown unless
 * ilv_empty_image_show is false).
 */
class InlineLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnReloadListener {
        fun onReload()
    }

    private val binding = WidgetInlineLoadingViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var mReloadListener: OnReloadListener? = null
    private var mErrorShowing = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.InlineLoadingView, defStyleAttr, 0)
        try {
            binding.ivEmpty.setImageDrawable(
                a.getDrawable(R.styleable.InlineLoadingView_ilv_empty_image)
                    ?: context.getDrawable(R.drawable.image_empty_1)
            )
            val width = a.getDimensionPixelSize(R.styleable.InlineLoadingView_ilv_empty_image_width, 0)
            val height = a.getDimensionPixelSize(R.styleable.InlineLoadingView_ilv_empty_image_height, 0)
            if (width > 0 && height > 0) {
                binding.ivEmpty.layoutParams = binding.ivEmpty.layoutParams.also {
                    it.width = width
                    it.height = height
                }
            }
            binding.ivEmpty.visibility =
                if (a.getBoolean(R.styleable.InlineLoadingView_ilv_empty_image_show, true)) View.VISIBLE else View.GONE
        } finally {
            a.recycle()
        }
        binding.rlContainer.setOnClickListener {
            // Only the error state reloads; taps on the empty or loading state are ignored.
            if (mErrorShowing) {
                mReloadListener?.onReload()
            }
        }
        visibility = View.GONE
    }

    fun setReloadListener(listener: OnReloadListener?) {
        mReloadListener = listener
    }

    fun loading() {
        mErrorShowing = false
        visibility = View.VISIBLE
        binding.llEmpty.visibility = View.GONE
        binding.llGifLoading.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.tvGifLoading.text = context.getString(R.string.global_loading)
        Glide.with(this).asGif().load(R.drawable.loading).into(binding.ivGifLoading)
    }

    fun dismiss() {
        mErrorShowing = false
        visibility = View.GONE
    }

    /**
     * A null or empty message shows the default empty text.
     */
    fun showEmpty(message: String?) {
        showMessage(message.takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.base_default_empty))
        mErrorShowing = false
    }

    /**
     * A null or empty message shows the default "tap to retry" text.
     */
    fun showInternetError(message: String?) {
        showMessage(message.takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.load_failed_click_to_retry))
        mErrorShowing = true
    }

    private fun showMessage(message: String) {
        visibility = View.VISIBLE
        binding.llGifLoading.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.llEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = message
    }
}
