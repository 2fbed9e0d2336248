/*
 * Shows a bottom sheet for choosing between two revenue filters and reports the choice through
 * confirm. mType holds the pending choice: 0 selects tvAll and any other value selects tvRefund.
 * Tapping an option only changes mType and the selected states. Only tvCancel and tvConfirm call
 * confirm, passing false or true with the current mType, and then dismiss.
 */
package com.evtanix.sports.customview

import android.content.Context
import cn.zennelia.base.common.clickNoRepeat
import com.evtanix.sports.R
import com.evtanix.sports.databinding.RevenueTypeBottomPopupBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class RevenueTypeBottomPopup(
    context: Context,
    private var mType: Int,
    private val confirm: ((Boolean, Int) -> Unit)? = null
) : BottomPopupView(context) {
    /**
     * Bound on first access, which happens in onCreate, to the view inflated from getImplLayoutId.
     */
    private val binding: RevenueTypeBottomPopupBinding by lazy { RevenueTypeBottomPopupBinding.bind(popupImplView) }
    private val mContext = context

    override fun getImplLayoutId(): Int {
        return R.layout.revenue_type_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()
        //初始mType
        if (mType == 0) {
            binding?.tvAll?.isSelected = true
            binding?.tvRefund?.isSelected = false
        } else {
            // Any mType other than 0 lands here, including the 2 that tvRefund sets.
            binding?.tvAll?.isSelected = false
            binding?.tvRefund?.isSelected = true
        }
        //全部
        binding?.tvAll?.clickNoRepeat {
            mType = 0
            binding?.tvAll?.isSelected = true
            binding?.tvRefund?.isSelected = false
        }
        //退款
        binding?.tvRefund?.clickNoRepeat {
            mType = 2
            binding?.tvAll?.isSelected = false
            binding?.tvRefund?.isSelected = true
        }
        //重置
        binding?.tvCancel?.clickNoRepeat {
            // Passes the current mType, not the one given at open. For example, open with 2, tap
            // tvAll, then tvCancel, and confirm receives (false, 0).
            confirm?.invoke(false, mType)
            dismiss()
        }
        //确认
        binding?.tvConfirm?.clickNoRepeat {
            confirm?.invoke(true, mType)
            dismiss()
        }


    }

    override fun onDismiss() {
        super.onDismiss()
    }

    companion object {
        /**
         * @param context 不要改成mContext
         */
        @JvmStatic
        fun show(
            context: Context,
            type: Int,
            confirm: ((Boolean, Int) -> Unit)? = null
        ): RevenueTypeBottomPopup {
            // Casts the shown popup back to this class so callers get the instance.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .enableDrag(false)
                .asCustom(
                    RevenueTypeBottomPopup(
                        context,
                        type,
                        confirm
                    )
                )
                .show() as RevenueTypeBottomPopup
        }
    }
}
