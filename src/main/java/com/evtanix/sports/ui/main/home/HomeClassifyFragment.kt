/*
 * Hosts four PlanListFragment pages that differ only in search_type 1 to 4 and share this
 * fragment's match classify value, and ties tab selection and a scroll-linked header fade to them.
 * initTab keeps planType, the selected state of the four tabs and the pager position in step.
 * onOffsetChanged fades topSevered and bgTab by how much of topSevered's height the app bar has
 * scrolled. Binding is set in onCreateView, so initTab, onOffsetChanged and onDestroy all depend
 * on it having run first.
 */
package com.evtanix.sports.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.sports.databinding.FragmentHomeClassifyBinding
import com.evtanix.sports.databinding.ItemTodayFocusMatchBinding
import com.evtanix.sports.response.FocusMathList
import com.evtanix.sports.ui.paln.PlanListFragment
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import kotlin.math.abs

/**
 * matchClassify is kept in the arguments (the key HomeClassifyViewModel reads), so the fragment that
 * the system re-creates has it too.
 */
@AndroidEntryPoint
class HomeClassifyFragment() : Hilt_HomeClassifyFragment(),
    AppBarLayout.OnOffsetChangedListener {
    constructor(matchClassify: Int) : this() {
        arguments = bundleOf("match_classify_type" to matchClassify)
    }

    /**
     * Read again on each access; requireArguments throws if no arguments were set, and getInt
     * gives 0 when the key is absent.
     */
    private val matchClassify: Int get() = requireArguments().getInt("match_classify_type")
    private val viewModel: HomeClassifyViewModel by viewModels()
    private lateinit var binding: FragmentHomeClassifyBinding
    private var matchAdapter: BaseViewBindingAdapter<FocusMathList, ItemTodayFocusMatchBinding>? =
        null
    private var symbol = false

    /**
     * Built once per instance, on first use (the arguments are set after construction), so every
     * page shares this fragment's matchClassify.
     */
    private val fragmentList by lazy { initFragmentList() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to container here; the fragment framework adds the returned root view
        // itself.
        binding = FragmentHomeClassifyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        // Unregisters this fragment as the offset listener; it reads binding, so onCreateView must
        // have run.
        binding.appBar.removeOnOffsetChangedListener(this)
        super.onDestroy()
    }

    /**
     * List order follows search_type, so index i holds the page for tab i + 1, which is what
     * initTab expects.
     */
    private fun initFragmentList() = listOf(
        PlanListFragment().apply {
            this.arguments = bundleOf(
                "search_type" to 1,
                "match_classify_type" to matchClassify
            )
        },
        PlanListFragment().apply {
            this.arguments = bundleOf(
                "search_type" to 2,
                "match_classify_type" to matchClassify
            )
        },
        PlanListFragment().apply {
            this.arguments = bundleOf(
                "search_type" to 3,
                "match_classify_type" to matchClassify
            )
        },
        PlanListFragment().apply {
            this.arguments = bundleOf(
                "search_type" to 4,
                "match_classify_type" to matchClassify
            )
        }
    )

    private var planType = 1 // 方案类型，1-4 对应 tab1-tab4
    private fun initTab(type: Int) {
        planType = type
        binding.tab1.isSelected = planType == 1
        binding.tab2.isSelected = planType == 2
        binding.tab3.isSelected = planType == 3
        binding.tab4.isSelected = planType == 4
        // The pager is zero-based, so planType 3 shows the third page, at index 2.
        binding.viewPage.currentItem = planType - 1
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 按滚动距离与顶部高度之比设置透明度，最大为 1
        val abs = abs(verticalOffset)
        val height = binding.topSevered.height

        // Rounded to two places, half up: offset -45 with height 120 gives 45 / 120 = 0.375, which
        // becomes 0.38.
        val floatValue =
            abs.toBigDecimal().divide(height.toBigDecimal(), 2, RoundingMode.HALF_UP).toFloat()
        // Past full height the ratio exceeds 1, for example 150 / 120 = 1.25, and is capped at 1.
        binding.topSevered.alpha = if (floatValue > 1.0f) 1.0f else floatValue
        binding.bgTab.alpha = if (floatValue > 1.0f) 1.0f else floatValue
    }
}
