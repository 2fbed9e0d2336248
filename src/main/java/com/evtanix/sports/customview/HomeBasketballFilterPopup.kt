/*
 * Shows a bubble popup anchored to a view with five filter entries. Each entry reports a fixed
 * code from 1 to 5 to the position callback and then dismisses the popup. onCreate hides the
 * entries for codes 1 and 2 when CloudControl reports their keys as controlled, so those codes
 * cannot be sent while hidden. show builds the popup against the anchor and returns it.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import cn.zennelia.base.common.clickNoRepeat

import com.evtanix.sports.R
import com.evtanix.sports.databinding.PopupHomeBasketballFilterBinding
import com.evtanix.sports.utils.CloudControl
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView

class HomeBasketballFilterPopup(
    private val mContext: Context,
    private val position: ((type: Int) -> Unit)? = null
) : BubbleAttachPopupView(mContext) {
    private val binding by lazy { PopupHomeBasketballFilterBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_home_basketball_filter
    }

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(ContextCompat.getColor(mContext, R.color.deep_black_new))
        binding.llLotteryLayout.visibility =
            if (CloudControl.isControl(CloudControl.Key.MATCH_FILTER_JZ)) View.GONE else View.VISIBLE
        binding.llMatchLayout.visibility =
            if (CloudControl.isControl(CloudControl.Key.MATCH_FILTER_LEAGUE)) View.GONE else View.VISIBLE
        // Codes follow the view order: 1 lottery, 2 match, 3 condition, 4 handicap, 5 AI. The
        // callback receives only this number, so renumbering changes what every receiver gets.
        binding.llLotteryLayout.clickNoRepeat {
            position?.invoke(1)
            dismiss()
        }
        binding.llMatchLayout.clickNoRepeat {
            position?.invoke(2)
            dismiss()
        }
        binding.llConditionLayout.clickNoRepeat {
            position?.invoke(3)
            dismiss()
        }
        binding.llHandicapLayout.clickNoRepeat {
            position?.invoke(4)
            dismiss()
        }
        binding.llAiLayout.clickNoRepeat {
            position?.invoke(5)
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun show(
            view: View,
            context: Context,
            position: ((type: Int) -> Unit)? = null
        ): HomeBasketballFilterPopup {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .atView(view)
                .atView(view)
                .offsetX(view.width / 2)
                .asCustom(HomeBasketballFilterPopup(context, position))
                .show() as HomeBasketballFilterPopup
        }
    }
}
