/*
 * Shows a centered two-button prompt and reports the choice through the optional callback, true
 * for confirm and false for cancel, then dismisses. show() turns off dismissal by back press and
 * by outside touch, so the popup closes only through these buttons.
 */
package com.evtanix.sports.customview

import android.content.Context
import cn.zennelia.base.common.clickNoRepeat
import com.evtanix.sports.R
import com.evtanix.sports.databinding.PopupCheckFloatingTipsBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.JvmStatic

class CheckFloatingPermissionPopup(
    context: Context, private val confirm: ((isSetup: Boolean) -> Unit)? = null
) : CenterPopupView(context) {
    private val binding by lazy { PopupCheckFloatingTipsBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_check_floating_tips
    }

    override fun onCreate() {
        super.onCreate()
        // 设置点击监听器（确认按钮）
        binding.tvConfirm.clickNoRepeat {
            confirm?.invoke(true)
            dismiss()
        }
        // 设置点击监听器（取消按钮）
        binding.tvCancel.clickNoRepeat {
            confirm?.invoke(false)
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        @JvmStatic
        fun show(
            context: Context, confirm: ((isSetup: Boolean) -> Unit)? = null
        ) = XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).autoOpenSoftInput(false).isViewMode(true)
            .asCustom(CheckFloatingPermissionPopup(context = context, confirm = confirm)).show() as CheckFloatingPermissionPopup
    }
}
