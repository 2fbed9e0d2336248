/*
 * Shows a centred confirm/cancel dialog and reports the choice through an optional callback.
 * Confirm passes true and cancel passes false, then either button dismisses the popup. show
 * disables back presses and outside touches, so only these two buttons close it.
 */
package com.evtanix.sports.customview

import android.content.Context
import cn.zennelia.base.common.clickNoRepeat
import com.evtanix.sports.R
import com.evtanix.sports.databinding.PopupFloatingFullBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class FloatingFullPopup(
    context: Context,
    private val confirm: ((Boolean) -> Unit)? = null
) :
    CenterPopupView(context) {

    /**
     * Lazy, so binding waits until popupImplView has been inflated, which has happened by the time
     * onCreate runs.
     */
    private val binding: PopupFloatingFullBinding by lazy {
        PopupFloatingFullBinding.bind(popupImplView)
    }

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

    override fun getImplLayoutId() = R.layout.popup_floating_full

    companion object {
        @JvmStatic
        fun show(context: Context, confirm: ((Boolean) -> Unit)? = null): FloatingFullPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .asCustom(FloatingFullPopup(context, confirm))
                .show() as FloatingFullPopup
        }
    }
}
