/*
 * Shows a modal tips popup and reports the user's choice through confirm: true from the confirm
 * button, false from cancel, after which the popup dismisses itself. Back presses and outside taps
 * are turned off, so in this code the two buttons are the only way to close it. confirm may be
 * null, in which case the buttons just dismiss.
 */
package com.evtanix.sports.customview

import android.content.Context
import cn.zennelia.base.common.clickNoRepeat
import com.evtanix.sports.R
import com.evtanix.sports.databinding.BlockFansPopupTipsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class BlockFansTipsPopup(
    context: Context,
    private val confirm: ((Boolean) -> Unit)? = null
) : CenterPopupView(context) {

    companion object {

        /**
         * The cast of show()'s result holds because asCustom is given a BlockFansTipsPopup; the
         * soft keyboard is not opened and the view is destroyed on dismiss.
         */
        @JvmStatic
        fun show(
            context: Context,
            confirm: ((Boolean) -> Unit)? = null,
        ): BlockFansTipsPopup =
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .asCustom(BlockFansTipsPopup(context, confirm))
                .show() as BlockFansTipsPopup

    }

    /**
     * Lazy because popupImplView is only inflated by the time onCreate runs.
     */
    private val binding: BlockFansPopupTipsBinding by lazy {
        BlockFansPopupTipsBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()


        binding.tvConfirm.clickNoRepeat {
            // The callback runs before dismiss, so the choice is delivered even though the popup
            // then closes.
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

    override fun getImplLayoutId() = R.layout.block_fans_popup__tips
}
