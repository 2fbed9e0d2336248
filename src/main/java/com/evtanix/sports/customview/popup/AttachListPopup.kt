/*
 * Shows a list of PopupBean rows in a bubble popup attached to another view, with one row
 * highlighted as selected. Colours, corner radius, items and the click callback are kept in fields
 * so they can be set before the popup is built. onCreate then builds the adapter from those fields
 * and the items. Tapping a row marks only that row as selected, stores its position, calls the
 * callback and dismisses the popup.
 */
package com.evtanix.sports.customview.popup

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtanix.sports.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class AttachListPopup(context: Context) : BubbleAttachPopupView(context) {

    private var recyclerView: RecyclerView? = null
    private var adapter: BaseQuickAdapter<PopupBean, BaseViewHolder>? = null
    /**
     * Position of the selected row. It starts at 0, so the first item is highlighted until a row
     * is tapped.
     */
    private var mIndex = 0
    /**
     * These colour fields hold colour resource ids, not colour values; ContextCompat.getColor
     * turns them into colours when used.
     */
    private var mBackGroundColor = R.color.deep_black_new
    private var mSelectColor = R.color.red_main
    private var mTextColor = R.color.white
    private var mRadius = 5f
    private var mListener: (PopupBean) -> Unit = {}
    private val mData = arrayListOf<PopupBean>()

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        // Applies the stored background now that recyclerView exists; setBackground called before
        // onCreate could only set the bubble colour, because recyclerView was still null.
        setBackground(mBackGroundColor, mRadius)
        adapter = object : BaseQuickAdapter<PopupBean, BaseViewHolder>(R.layout.item_popup) {
            override fun convert(holder: BaseViewHolder, item: PopupBean) {
                holder.setText(R.id.tv_text, item.text)
                if (item.selected) {
                    holder.setTextColor(R.id.tv_text, ContextCompat.getColor(context, mSelectColor))
                } else {
                    holder.setTextColor(R.id.tv_text, ContextCompat.getColor(context, mTextColor))
                }

                // Rows without an icon hide the image view entirely instead of leaving an empty
                // slot.
                if (item.icon == null) {
                    holder.setGone(R.id.iv_image, true)
                } else {
                    holder.setGone(R.id.iv_image, false)
                    holder.setImageResource(R.id.iv_image, item.icon!!)
                }
            }
        }
        recyclerView?.adapter = adapter
        // Marks exactly one bean as selected, refreshes every row so the old highlight clears, and
        // only then passes the tapped bean to the listener.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.data?.forEachIndexed { index, popupBean ->
                popupBean.selected = index == position
                if (index == position) {
                    mIndex = index
                }
            }
            adapter?.notifyDataSetChanged()
            mListener(adapter?.getItem(position)!!)
            dismiss()
        }
        adapter?.setList(mData)
    }

    fun setList(list: List<PopupBean>) {
        // Marks the bean at the stored position. For example, with mIndex 2 and four beans, only
        // the third is selected; if the list is shorter than mIndex + 1, none is.
        list.forEachIndexed { index, popupBean ->
            popupBean.selected = index == mIndex
        }
        // mData is handed to the adapter in onCreate.
        mData.clear()
        mData.addAll(list)
    }

    fun setOnItemClickListener(listener: (PopupBean) -> Unit) {
        mListener = listener
    }

    val selectedIndex: Int
        get() = mIndex

    fun getSelectedItem(): PopupBean? {
        // Returns null before onCreate has built the adapter, or when mIndex is past the end of
        // the data.
        return adapter?.data?.getOrNull(mIndex)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_list_layout
    }

    fun setBackground(color: Int, radius: Float) {
        mBackGroundColor = color
        mRadius = radius
        this.setBubbleBgColor(ContextCompat.getColor(context, color))
        val gd = GradientDrawable()
        // The radius is given in dp and converted to pixels, so 5 dp at density 2.0 gives a 10 px
        // corner.
        val r = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            radius,
            resources.displayMetrics
        )
        gd.cornerRadius = r
        gd.setColor(ContextCompat.getColor(context, color))
        recyclerView?.background = gd
    }

    /**
     * The new colours apply to rows bound after the call.
     */
    fun setTextColor(normal: Int, selected: Int) {
        mSelectColor = selected
        mTextColor = normal
    }

    /**
     * selected is mutable because the popup rewrites it on setList and on every tap.
     */
    data class PopupBean(val index: Int, val text: String, val icon: Int? = null, var selected: Boolean = false)
}
