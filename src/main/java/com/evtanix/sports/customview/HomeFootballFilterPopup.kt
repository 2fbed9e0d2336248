/*
 * Shows a bubble popup anchored to a view that lists football filter rows and reports which row
 * was tapped as a numeric code. The companion show builds the popup through XPopup and creates the
 * class with the caller's index and callback. In onCreate, each row's visibility comes from its
 * CloudControl key and from the index. Every row's click handler passes its own code to the
 * callback and then dismisses the popup.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.zennelia.base.common.clickNoRepeat
import com.evtanix.sports.R
import com.evtanix.sports.databinding.PopupHomeFootballFilterBinding
import com.evtanix.sports.utils.CloudControl
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView

/**
 * mIndex decides which rows apply, since the values 3 and 4 hide the condition, handicap and goal
 * rows. The position callback may be null, in which case a tap only dismisses the popup.
 */
class HomeFootballFilterPopup(
    context: Context,
    private val mIndex: Int,
    private val position: ((Int) -> Unit)? = null
) :
    BubbleAttachPopupView(context) {

    private val mContext = context
    /**
     * The binding is created on first access, and here that first access happens inside onCreate,
     * after super.onCreate has run.
     */
    private val binding by lazy { PopupHomeFootballFilterBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        bubbleBgColor = ContextCompat.getColor(mContext, R.color.deep_black_new)

        if (mIndex == 3 || mIndex == 4) {
            binding.llConditionLayout.isVisible = false
            binding.llHandicapLayout.isVisible = false
            binding.llGoalLayout.isVisible = false
        } else {
            binding.llConditionLayout.isVisible = true
            binding.llHandicapLayout.isVisible = true
            binding.llGoalLayout.isVisible = true
        }

        // These assignments set the final visibility of each row. A row is shown only when
        // isControl returns false for its key. The condition, handicap and goal rows are also
        // hidden for index 3 or 4. For example, index 3 hides those three rows whatever the flags
        // say, while index 1 leaves them to the flags alone.
        binding.llLotteryLayout.isVisible = !CloudControl.isControl(CloudControl.Key.MATCH_FILTER_JZ)
        binding.llMatchLayout.isVisible =
            !CloudControl.isControl(CloudControl.Key.MATCH_FILTER_LEAGUE)
        binding.llConditionLayout.isVisible =
            !(CloudControl.isControl(CloudControl.Key.MATCH_FILTER_CONDITION) || mIndex == 3 || mIndex == 4)
        binding.llHandicapLayout.isVisible =
            !(CloudControl.isControl(CloudControl.Key.MATCH_FILTER_ASIA)|| mIndex == 3 || mIndex == 4)
        binding.llGoalLayout.isVisible =
            !(CloudControl.isControl(CloudControl.Key.MATCH_FILTER_GOAL)|| mIndex == 3 || mIndex == 4)

        // The codes are 1 for lottery, 2 for match, 3 for condition, 4 for handicap, 5 for goal
        // and 6 for AI. The callback runs before dismiss, so a hidden row never sends its code.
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
        binding.llGoalLayout.clickNoRepeat {
            position?.invoke(5)
            dismiss()
        }
        binding.llAiLayout.clickNoRepeat {
            position?.invoke(6)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_home_football_filter

    companion object {
        @JvmStatic
        fun show(
            view: View,
            context: Context,
            index: Int,
            position: ((Int) -> Unit)? = null
        ): HomeFootballFilterPopup {
            // Because the popup is destroyed on dismiss, each call builds a new instance with its
            // own callback.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)//按返回键是否关闭弹窗
                .dismissOnTouchOutside(true) //点击外部是否关闭弹窗
                .autoOpenSoftInput(false) //如果是输入框弹窗，是否自动弹出输入法
                .isViewMode(true)
                .atView(view)
                .offsetX(view.width / 2)
                .asCustom(HomeFootballFilterPopup(context, index, position)).show() as HomeFootballFilterPopup
        }
    }
}
