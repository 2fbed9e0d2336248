package cn.zennelia.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for linear and grid lists, in pixels: horizontalSpace between columns, verticalSpace
 * between rows, and the left/top/right/bottom space at the list's edges. E.g.
 * CommonItemDecoration(0, space, 0, space, 0, space) on a vertical list puts space above the
 * first row, between rows and below the last row; CommonItemDecoration(space, space) on a grid
 * leaves space between cells and none at the edges.
 */
class CommonItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val leftSpace: Int = 0,
    private val topSpace: Int = 0,
    private val rightSpace: Int = 0,
    private val bottomSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val itemCount = parent.adapter?.itemCount ?: 0
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> gridOffsets(outRect, position, itemCount, layoutManager)
            is StaggeredGridLayoutManager -> {
                val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanCount = layoutManager.spanCount
                val column = if (params.isFullSpan) 0 else params.spanIndex
                val columnWidth = if (params.isFullSpan) spanCount else 1
                setCellOffsets(
                    outRect, column, columnWidth, spanCount,
                    position < spanCount, position >= itemCount - spanCount,
                    layoutManager.orientation == RecyclerView.VERTICAL
                )
            }
            is LinearLayoutManager -> {
                val first = position == 0
                val last = position == itemCount - 1
                if (layoutManager.orientation == RecyclerView.VERTICAL) {
                    outRect.set(
                        leftSpace,
                        if (first) topSpace else verticalSpace,
                        rightSpace,
                        if (last) bottomSpace else 0
                    )
                } else {
                    outRect.set(
                        if (first) leftSpace else horizontalSpace,
                        topSpace,
                        if (last) rightSpace else 0,
                        bottomSpace
                    )
                }
            }
            else -> outRect.set(0, 0, 0, 0)
        }
    }

    private fun gridOffsets(outRect: Rect, position: Int, itemCount: Int, layoutManager: GridLayoutManager) {
        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup
        val column = lookup.getSpanIndex(position, spanCount)
        val columnWidth = lookup.getSpanSize(position)
        val row = lookup.getSpanGroupIndex(position, spanCount)
        val lastRow = lookup.getSpanGroupIndex(itemCount - 1, spanCount)
        setCellOffsets(
            outRect, column, columnWidth, spanCount, row == 0, row == lastRow,
            layoutManager.orientation == RecyclerView.VERTICAL
        )
    }

    /**
     * Splits the space across a row so every cell gets the same share: with n columns, gap g and
     * edges L and R, each cell takes p = (L + R + (n-1)g) / n, column c starting with
     * L + c(g - p) on its leading side. A cell spanning several columns takes the leading side of
     * its first column and the trailing side of its last.
     */
    private fun setCellOffsets(
        outRect: Rect,
        column: Int,
        columnWidth: Int,
        spanCount: Int,
        firstRow: Boolean,
        lastRow: Boolean,
        vertical: Boolean
    ) {
        val lastColumn = column + columnWidth - 1
        val startEdge = if (vertical) leftSpace else topSpace
        val endEdge = if (vertical) rightSpace else bottomSpace
        val gap = if (vertical) horizontalSpace else verticalSpace
        val total = startEdge + endEdge + gap * (spanCount - 1)
        val leading = startEdge + column * gap - column * total / spanCount
        val trailing = (lastColumn + 1) * total / spanCount - startEdge - lastColumn * gap
        if (vertical) {
            outRect.left = leading
            outRect.right = trailing
            outRect.top = if (firstRow) topSpace else verticalSpace
            outRect.bottom = if (lastRow) bottomSpace else 0
        } else {
            outRect.top = leading
            outRect.bottom = trailing
            outRect.left = if (firstRow) leftSpace else horizontalSpace
            outRect.right = if (lastRow) rightSpace else 0
        }
    }
}
