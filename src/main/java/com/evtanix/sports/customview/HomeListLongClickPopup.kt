/*
 * Shows a bubble popup for a long-pressed list item with pin, hide, follow, floating-window,
 * filter and notes actions. The caller passes the item's current pin, follow and floating-window
 * states. Each toggle row shows the opposite action and reports the new state it asks for. A click
 * calls popupPosition with a code and a boolean, then dismisses. While open, the popup is
 * registered on the default EventBus, so a CloseLongClickPopupEvent posted elsewhere closes it. It
 * registers in onCreate and unregisters in dismiss.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import cn.zennelia.base.common.clickNoRepeat
import com.evtanix.sports.R
import com.evtanix.sports.databinding.PopupHomeListLongClickBinding
import com.evtanix.sports.event.CloseLongClickPopupEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeListLongClickPopup(
    context: Context,
    private val mIsPin: Boolean,
    private val mIsFollow: Boolean,
    private val mIsFloatWindow: Boolean,
    private val popupPosition: ((Int, Boolean) -> Unit)? = null
) :
    BubbleAttachPopupView(context) {

    private val mContext = context
    private val binding by lazy { PopupHomeListLongClickBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        // This registration is paired with the unregister in dismiss, so the subscriber only
        // receives events while this popup has been created and not yet dismissed.
        EventBus.getDefault().register(this)
        bubbleBgColor = ContextCompat.getColor(mContext, R.color.deep_black_new)
        // The selected state is the inverse of the flag. An already pinned item gets the
        // unselected style and the label 取消置顶, while an unpinned item gets the selected style and
        // the label 置顶. The follow and floating-window rows follow the same rule.
        binding.ivPin.isSelected = !mIsPin
        binding.tvPin.isSelected = !mIsPin
        binding.tvPin.text = if (mIsPin) "取消置顶" else "置顶"

        binding.ivFollow.isSelected = !mIsFollow
        binding.tvFollow.isSelected = !mIsFollow
        binding.tvFollow.text = if (mIsFollow) "取消关注" else "关注"

        binding.ivFloatingWindow.isSelected = !mIsFloatWindow
        binding.tvFloatingWindow.isSelected = !mIsFloatWindow
        binding.tvFloatingWindow.text = if (mIsFloatWindow) "取消浮窗" else "浮窗看球"

        // Toggle rows pass the flipped state, so with mIsPin true the callback receives (1,
        // false). The codes are 1 pin, 2 hide, 3 follow, 4 floating window, 5 filter and 6 notes.
        // Hide, filter and notes always pass false.
        binding.llPin.clickNoRepeat {
            popupPosition?.invoke(1, !mIsPin)
            dismiss()
        }
        binding.llHide.clickNoRepeat {
            popupPosition?.invoke(2, false)
            dismiss()
        }
        binding.llFollow.clickNoRepeat {
            popupPosition?.invoke(3, !mIsFollow)
            dismiss()
        }
        binding.llFloatingWindow.clickNoRepeat {
            popupPosition?.invoke(4, !mIsFloatWindow)
            dismiss()
        }
        binding.llFilter.clickNoRepeat {
            popupPosition?.invoke(5, false)
            dismiss()
        }
        binding.llNotes.clickNoRepeat {
            popupPosition?.invoke(6, false)
            dismiss()
        }
    }

    /**
     * The event is delivered on the main thread, where dismissing a view is allowed. Other code
     * can close an open popup this way without holding a reference to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseLongClickPopupEvent(event: CloseLongClickPopupEvent) {
        dismiss()
    }

    /**
     * Both the click handlers and the event handler call dismiss, so unregistering here ends the
     * subscription that onCreate started.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun getImplLayoutId() = R.layout.popup_home_list_long_click

    companion object {
        @JvmStatic
        fun show(
            view: View,
            context: Context,
            isPin: Boolean,
            isFollow: Boolean,
            isFloatWindow: Boolean,
            popupPosition: ((Int, Boolean) -> Unit)? = null
        ): HomeListLongClickPopup {
            // Each long press builds a fresh instance, which registers with EventBus again in its
            // own onCreate.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)//按返回键是否关闭弹窗
                .dismissOnTouchOutside(true) //点击外部是否关闭弹窗
                .autoOpenSoftInput(false) //如果是输入框弹窗，是否自动弹出输入法
                .isViewMode(true)
                .atView(view)
                .isCenterHorizontal(true)
                .asCustom(
                    HomeListLongClickPopup(
                        context,
                        isPin,
                        isFollow,
                        isFloatWindow,
                        popupPosition
                    )
                ).show() as HomeListLongClickPopup
        }
    }
}
