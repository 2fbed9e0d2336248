/*
 * Shows a centred confirmation dialog for deleting notes and reports the user's choice through an
 * optional callback. The static show builds and opens the popup, and onCreate wires the two
 * buttons. Each button passes true or false to the callback and then closes the dialog. Closing by
 * back press or an outside tap calls no callback.
 */
package com.evtanix.sports.customview

import android.annotation.SuppressLint
import android.content.Context
import cn.zennelia.base.common.clickNoRepeat
import com.evtanix.sports.R
import com.evtanix.sports.databinding.PopupNotesDeleteTipsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class NotesDeleteTipsPopup(context: Context, private val confirm: ((Boolean) -> Unit)? = null) : CenterPopupView(context) {

    companion object {
        /**
         * 创建
         */
        @JvmStatic
        fun show(context: Context, confirm: ((Boolean) -> Unit)? = null): NotesDeleteTipsPopup {
            // The view is destroyed on dismiss, so every call builds a new instance rather than
            // reusing an old one.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .asCustom(NotesDeleteTipsPopup(context, confirm))
                .show() as NotesDeleteTipsPopup
        }
    }

    private val binding by lazy { PopupNotesDeleteTipsBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        binding.tvConfirm.clickNoRepeat {
            confirm?.invoke(true)
            dismiss()
        }
        binding.tvCancel.clickNoRepeat {
            confirm?.invoke(false)
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_notes_delete_tips
    }
}
