/*
 * Updates the focus-match section of the home fragment from each result a flow emits, and ignores
 * null emissions. A result ends any running pull-to-refresh and replaces the loading view with the
 * data layout. It then shows either the match list with today's count or an error view. Images
 * depend on matchClassify: 1 picks the football image and any other value the basketball one.
 */
package com.evtanix.sports.ui.main.home

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.evtanix.sports.R
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.response.FocusNewMathList
import kotlinx.coroutines.flow.FlowCollector

/** Updates the focus-match section of the fragment from each emitted result. */
internal class HomeClassifyFragmentNewEntityCollector(private val fragment: HomeClassifyFragmentNew) :
    FlowCollector<ApiResultEntity<FocusNewMathList>?> {
    override suspend fun emit(value: ApiResultEntity<FocusNewMathList>?) {
        value?.let {
            // The refresh is finished only if one is running, so a result that arrives on first
            // load leaves the refresh state alone.
            if (fragment.binding.refreshLayout.isRefreshing) {
                fragment.binding.refreshLayout.finishRefresh()
            }
            fragment.binding.loadView.visibility = View.GONE
            fragment.binding.layoutData.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the list's space in the layout while the error view
            // is shown.
            fragment.binding.focusGamesRecyclerView.visibility =
                if (it.isSuccess) View.VISIBLE else View.INVISIBLE

            fragment.binding.focusMatchError.visibility =
                if (it.isSuccess) View.GONE else View.VISIBLE
            if (it.isSuccess) {

                val mData = it.data
                // A success with an empty list clears the adapter and shows the empty-state image.
                // A null list falls to the else branch, which hides that image and gives the
                // adapter an empty list.
                if (mData?.list?.isEmpty() == true) {
                    fragment.binding.noMatch.visibility = View.VISIBLE
                    fragment.matchAdapter.setDataList(mutableListOf())
                    if (fragment.matchClassify == 1) {
                        fragment.binding.noMatch.background = ContextCompat.getDrawable(
                            fragment.requireActivity(), R.mipmap.ic_not_football
                        )
                    } else {
                        fragment.binding.noMatch.background = ContextCompat.getDrawable(
                            fragment.requireActivity(), R.mipmap.ic_not_basketball
                        )
                    }
                } else {
                    fragment.binding.noMatch.visibility = View.GONE
                    fragment.matchAdapter.setDataList((mData?.list ?: listOf()).toMutableList())
                }
                // The count comes from num, not from the list size: num 5 shows 今日5场, and a
                // missing num shows 今日0场.
                fragment.binding.tvFocusGamesCount.text = "今日" + (mData?.num ?: 0) + "场"
            } else {

                if (fragment.matchClassify == 1) {
                    fragment.binding.focusMatchErrorView.constraintBg.background =
                        ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.icon_error_foot)
                } else {
                    fragment.binding.focusMatchErrorView.constraintBg.background =
                        ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.icon_error_bask)
                }

                fragment.binding.tvFocusGamesCount.text = "今日0场"
                Log.e("myLog", "sss")
            }
        }
    }
}
