package cn.zennelia.base.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.zennelia.base.R
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView

/**
 * The shared page loading popup (GlobalLoadingViewModel): the loading gif with content under
 * it, in the middle of the page. setContent may be called before or after the popup is shown.
 */
class LoadingPopup(context: Context, private var content: String) : CenterPopupView(context) {

    private var mContentView: TextView? = null

    override fun getImplLayoutId(): Int = R.layout.popup_loading

    override fun onCreate() {
        super.onCreate()
        mContentView = findViewById<View>(R.id.loading_text) as? TextView
        (findViewById<View>(R.id.loading) as? ImageView)?.let {
            Glide.with(it).asGif().load(R.drawable.loading).into(it)
        }
        setContent(content)
    }

    /**
     * An empty content hides the text line.
     */
    fun setContent(content: String) {
        this.content = content
        mContentView?.let {
            it.text = content
            it.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
