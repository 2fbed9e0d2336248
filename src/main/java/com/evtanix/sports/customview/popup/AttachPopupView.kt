/*
 * A text view that shows the first item's text and opens an AttachListPopup anchored to itself
 * when tapped.
 */
package com.evtanix.sports.customview.popup

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.XPopup

class AttachPopupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var popupView: AttachListPopup? = null

    fun setData(list: List<AttachListPopup.PopupBean>, listener: (AttachListPopup.PopupBean) -> Unit) {
        // Each call builds a new popup, so the selection returns to the first item.
        popupView = AttachListPopup(context)
        popupView?.setOnItemClickListener(listener)
        popupView?.setList(list)
        // Throws on an empty list.
        text = list[0].text
        this.setOnClickListener { onShow() }
    }

    private fun onShow() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .isViewMode(true)
            .atView(this)
            .asCustom(popupView).show()
    }
}
