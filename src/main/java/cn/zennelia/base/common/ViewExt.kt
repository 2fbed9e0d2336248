/*
 * Holds Android view helpers. They attach ViewPager2 adapters over a fixed fragment list and
 * throttle clicks. They also read a theme colour, handle the keyboard search action and hide empty
 * text. All the click throttling shares one top-level lastTime timestamp, so a click on any view
 * can suppress clicks on others within the window.
 */
package cn.zennelia.base.common

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.LogUtils

/**
 * ViewPager2初始化
 */
fun ViewPager2.initFragment(
    fragment: Fragment,
    fragments: List<Fragment>
): ViewPager2 {
    // createFragment hands back the list's own instance for each position, and the page count
    // follows the list size.
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

/**
 * ViewPager2初始化
 */
fun ViewPager2.initFragment(
    activity: FragmentActivity,
    fragments: List<Fragment>
): ViewPager2 {
    // Same adapter as above, but the activity owns the pages.
    this.adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

/**
 * This is shared by clickNoRepeat and isFastClick; 0 means no click has been recorded yet.
 */
var lastTime = 0L

/**
 * 为多个View设置防重复点击事件
 */
fun setNoRepeatClick(vararg views: View, interval: Long = 400, onClick: (View) -> Unit) {
    // Each view gets its own listener, but they share lastTime, so a click on one view blocks the
    // others for interval.
    views.forEach { view ->
        view.clickNoRepeat(interval) {
            onClick(it)
        }
    }
}

/**
 * 防重复点击，interval内的重复点击被忽略
 */
fun View.clickNoRepeat(interval: Long = 300, onClick: (View) -> Unit) {
    setOnClickListener {
        val crtTime = System.currentTimeMillis()
        // 第一次点击
        if (lastTime == 0L) {
            lastTime = crtTime
        } else {
            // With interval 300 and the last click at 1000, a click at 1200 is dropped without
            // updating lastTime, so one at 1300 goes through.
            if (crtTime - lastTime < interval) {
                return@setOnClickListener
            }
            lastTime = crtTime
        }
        onClick(it)
    }
}

/**
 * 防止重复点击View.
 *
 */
fun View.isFastClick(): Boolean {
    var flag = true
    val currentClickTime = System.currentTimeMillis()
    // The window is fixed at 400. The method returns false and records the time when the click is
    // allowed, and returns true inside the window.
    if (lastTime == 0L || currentClickTime - lastTime >= 400) {
        flag = false
        lastTime = currentClickTime
    } else {
        LogUtils.i("You click too fast")
    }
    return flag
}

/**
 * 获取主题色
 */
fun getThemeColor(context: Context, @AttrRes attr: Int): Int {
    val array = context.theme
        .obtainStyledAttributes(IntArray(1) { attr })
    // #fafafa is used when the attribute does not resolve to a colour. The array is recycled only
    // after reading.
    val themeColor = array.getColor(0, Color.parseColor("#fafafa"))
    array.recycle()
    return themeColor
}

/**
 * 设置键盘搜索点击事件
 */
fun EditText.keyBoardSearch(onClick: () -> Unit) {
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onClick()
            // Returning true consumes the search action; other actions return false so default
            // handling continues.
            return@setOnEditorActionListener true
        }
        false
    }
}

/**
 * 设置TextView可见性
 */
fun TextView.goneText(text: String?) {
    // When the text is null or empty, the view is hidden without clearing its existing text.
    if (text.isNullOrEmpty()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.text = text
    }
}
