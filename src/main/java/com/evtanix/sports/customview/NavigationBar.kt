/*
 * A bottom bar of five fixed buttons whose visibility comes from CloudControl switches. The
 * visible buttons, in button order, form mTabs, and a page index is an index into mTabs. Button
 * clicks and onChangeTab turn a page name into that index and move the bound ViewPager2 without
 * animation. Swipes come back through mPageCallback. selectTab marks the selected button, and the
 * unread badge is a separate child placed by hand in onLayout.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.ConvertUtils
import com.evtanix.sports.databinding.WidgetNavigationBarBinding
import com.evtanix.sports.utils.CloudControl

/**
 * 首页底部导航栏（widget_navigation_bar：首页、方案、模型、消息、我的 五个按钮）。
 * 显示哪些按钮与 MainActivity 添加哪些页面用同一套云控条件，所以可见按钮的顺序就是 ViewPager2 的页序；
 * 页面以 Fragment 名（[tabFragmentHome] 等）标识，[onChangeTab] 据此切换。
 */
class NavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These names are compared with mTabs entries. The last two both stand for the fifth button,
     * and the expert flag chooses between them.
     */
    companion object {
        const val tabFragmentHome = "HomeFragment"
        const val tabFragmentPlan = "PlanFragment"
        const val tabFragmentModel = "ModelFragment"
        const val tabFragmentMessage = "MessagesFragment"
        const val tabFragmentMine = "MineFragment"
        const val tabFragmentMineExpert = "MineExpertFragment"
    }

    private val binding = WidgetNavigationBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A button's index in this list is the key that tabOfButton uses, so reordering the list
     * changes which page each button opens.
     */
    private val buttons = listOf(binding.nb1, binding.nb2, binding.nb3, binding.nb4, binding.nb5)

    /** 当前显示的按钮对应的页面名，顺序即页序 */
    private val mTabs = mutableListOf<String>()
    private var mViewPager: ViewPager2? = null
    private var mUnReadCount = 0

    /** 消息按钮右上角的未读数 */
    private val mBadge = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 9f
        gravity = Gravity.CENTER
        minWidth = ConvertUtils.dp2px(16f)
        setPadding(ConvertUtils.dp2px(4f), 0, ConvertUtils.dp2px(4f), 0)
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#FF3B30"))
            cornerRadius = ConvertUtils.dp2px(8f).toFloat()
        }
        visibility = View.GONE
    }

    private val mPageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selectTab(position)
        }
    }

    init {
        // The badge is added after the inflated bar, so the FrameLayout draws it above the
        // buttons. Only onLayout gives it a position.
        addView(mBadge, LayoutParams(LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(16f)))
        buttons.forEachIndexed { index, button ->
            button.setOnClickListener {
                // The lookup happens at click time because reFreshTabCount rebuilds mTabs. A
                // hidden button's page is not in mTabs, so indexOf gives -1 and the click does
                // nothing.
                val position = mTabs.indexOf(tabOfButton(index))
                if (position >= 0) {
                    mViewPager?.setCurrentItem(position, false)
                    // selectTab is called directly because setCurrentItem to the current page
                    // fires no onPageSelected, and no pager may be bound yet.
                    selectTab(position)
                }
            }
        }
        // The buttons are hidden from the start. mViewPager is still null here, so page 0 is
        // selected.
        reFreshTabCount()
    }

    /**
     * The fifth button's name depends on the expert flag, which is read again on each call, so
     * mTabs and clicks follow its current value.
     */
    private fun tabOfButton(index: Int): String = when (index) {
        0 -> tabFragmentHome
        1 -> tabFragmentPlan
        2 -> tabFragmentModel
        3 -> tabFragmentMessage
        else -> if (SpManger.getUserIsExpert()) tabFragmentMineExpert else tabFragmentMine
    }

    /**
     * 按云控重新决定显示哪些按钮（与 MainActivity.initFragments 的条件一致）
     */
    fun reFreshTabCount() {
        // A true in the switches means the item is turned off. Home, plan and model each need
        // their own tab switch off and at least one sub-list still on, so home is hidden when both
        // its football and basketball keys are on. Message and mine depend on a single key each.
        val shown = listOf(
            !CloudControl.isControl(CloudControl.Key.HOME_TAB_MATCH) && (!CloudControl.isControl(
                CloudControl.Key.MATCH_TAB_FOOTBALL
            ) || !CloudControl.isControl(CloudControl.Key.MATCH_TAB_BASKETBALL)),
            !CloudControl.isControl(CloudControl.Key.HOME_TAB_PLAN) && (!CloudControl.isControl(
                CloudControl.Key.PLAN_TAB_FOOTBALL
            ) || !CloudControl.isControl(CloudControl.Key.PLAN_TAB_BASKETBALL)),
            !CloudControl.isControl(CloudControl.Key.HOME_TAB_MODEL) && (!CloudControl.isControl(
                CloudControl.Key.MODEL_LIST_WARNING
            ) || !CloudControl.isControl(CloudControl.Key.MODEL_LIST_MIDFIELD) || !CloudControl.isControl(
                CloudControl.Key.MODEL_LIST_ABNORMAL
            ) || !CloudControl.isControl(CloudControl.Key.MODEL_LIST_FORESEE) || !CloudControl.isControl(
                CloudControl.Key.MODEL_LIST_TRACK
            )),
            !CloudControl.isControl(CloudControl.Key.HOME_TAB_MESSAGE),
            !CloudControl.isControl(CloudControl.Key.HOME_TAB_MINE)
        )
        // mTabs is rebuilt in button order, so page indices shift. With plan hidden it holds home,
        // model, message and mine, and the model button goes to page 1.
        mTabs.clear()
        buttons.forEachIndexed { index, button ->
            button.visibility = if (shown[index]) View.VISIBLE else View.GONE
            if (shown[index]) mTabs.add(tabOfButton(index))
        }
        // The selection is reapplied because indices may have moved; with no pager bound, page 0
        // is used.
        selectTab(mViewPager?.currentItem ?: 0)
        // This re-evaluates the badge, since the message button may have just appeared or
        // disappeared.
        updateUnReadCount(mUnReadCount)
    }

    fun bindViewPager(viewPager: ViewPager2) {
        // Unregistering the callback from the previous pager keeps one bar from following two
        // pagers.
        mViewPager?.unregisterOnPageChangeCallback(mPageCallback)
        mViewPager = viewPager
        viewPager.registerOnPageChangeCallback(mPageCallback)
        selectTab(viewPager.currentItem)
    }

    /**
     * 切换到指定页面，fragment 为 [tabFragmentHome] 等页面名；该页面未显示时不处理
     */
    fun onChangeTab(fragment: String?) {
        // Either mine name is mapped to whatever the fifth button currently stands for, so callers
        // need not know the expert flag.
        val name = if (fragment == tabFragmentMine || fragment == tabFragmentMineExpert) tabOfButton(4) else fragment
        val position = mTabs.indexOf(name)
        if (position < 0) return
        mViewPager?.setCurrentItem(position, false)
        selectTab(position)
    }

    /**
     * 消息按钮上的未读数，0 隐藏，超过 99 显示 99+
     */
    fun updateUnReadCount(count: Int) {
        mUnReadCount = count
        // The count is stored even while hidden, so the badge returns when reFreshTabCount brings
        // the message button back. A count of 150 shows "99+", and zero or a negative count hides
        // the badge.
        val show = count > 0 && mTabs.contains(tabFragmentMessage)
        mBadge.text = if (count > 99) "99+" else count.toString()
        mBadge.visibility = if (show) View.VISIBLE else View.GONE
        // A new layout pass is requested so that onLayout places the badge with the width of the
        // new text.
        requestLayout()
    }

    private fun selectTab(position: Int) {
        // An out-of-range position yields null, which leaves every button unselected.
        val selected = mTabs.getOrNull(position)
        buttons.forEachIndexed { index, button ->
            button.isSelected = button.visibility == View.VISIBLE && tabOfButton(index) == selected
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (mBadge.visibility != View.VISIBLE) return
        // 未读数贴在消息按钮的右上角（按钮中心向右 8dp）
        val button = binding.nb4
        // The container's offset is added to the button's, which gives coordinates in this
        // FrameLayout, where the badge is laid out.
        val x = binding.llContainer.left + button.left + button.width / 2 + ConvertUtils.dp2px(8f)
        val y = binding.llContainer.top + button.top + ConvertUtils.dp2px(2f)
        // This uses the size measured by FrameLayout and replaces the position that super.onLayout
        // gave the badge.
        mBadge.layout(x, y, x + mBadge.measuredWidth, y + mBadge.measuredHeight)
    }
}
