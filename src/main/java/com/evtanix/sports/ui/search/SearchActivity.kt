/*
 * Hosts a search screen where a keyword typed into a text field is pushed into two tabbed result
 * fragments. onCreate inflates the binding and calls initView, which wires the search button,
 * builds the pager of fragments and its tab indicator, and toggles the clear icon as text changes.
 * The search button is the only code that writes searchKey and shows the results area. Each
 * fragment receives the keyword through setSearch, not through arguments, so results appear only
 * after a search is submitted.
 */
package com.evtanix.sports.ui.search

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.evtanix.common.setClick
import com.evtanix.common.ui.FragmentStatePagerAdapter
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreView
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivitySearchBinding
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.view.ViewPagerHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity(), IBaseRefreshAndLoadMoreView {
    lateinit var binding: ActivitySearchBinding
    /**
     * Readable from outside but only reassigned by the search button; stays empty until the first
     * accepted search.
     */
    var searchKey= ""
        private set


    /**
     * Paired with titles by index; the navigator counts tabs from this list but labels them from
     * titles, so both must keep the same length and order.
     */
    private lateinit var fragmentList: List<BaseSearchFragment>
    private lateinit var titles: List<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        binding.back.setClick(lifecycleScope){
            finish()
        }
        // Routes this view's click through the back button so both run the same finish path.
        findViewById<View>(R.id.tv_back_word).setOnClickListener { binding.back.performClick() }
    }

    private fun initView(){
        lifecycleScope.launch {
            // Waits 200 ms after initView starts before asking for the keyboard on the text field.
            delay(200)
            KeyboardUtils.showSoftInput(binding.editText)
        }
        binding.search.setClick(lifecycleScope){
            // An empty field shows a toast and leaves searchKey, the results area and the
            // fragments unchanged; whitespace-only text passes this check.
            if (binding.editText.text.isNullOrEmpty()){
                ToastManger.show("请输入搜索内容")
            }else{
                KeyboardUtils.hideSoftInput(this.window)
                binding.editText.clearFocus()
                searchKey = binding.editText.text.toString()
                // The results area stays hidden until a search is accepted.
                binding.layoutData.visibility = View.VISIBLE

                // Sends the key both to the instances created here and to any BaseSearchFragment
                // attached to the fragment manager; distinct makes an instance present in both
                // lists get the call once.
                for (fragment in (fragmentList + supportFragmentManager.fragments.filterIsInstance<BaseSearchFragment>()).distinct()){
                    fragment.setSearch(searchKey)

                }
            }
        }
        // The first title labels SearchExpertListFragment and the second SearchPlanListFragment,
        // matching fragmentList positions.
        titles = listOf(
            "专家",
            "方案",
        )
        fragmentList = listOf(
            SearchExpertListFragment(),
            SearchPlanListFragment(),
        )
        val pagerAdapter = FragmentStatePagerAdapter(this, fragmentList)
        binding.viewPage.adapter = pagerAdapter

        binding.viewPage.adapter = pagerAdapter
        binding.indicator.navigator = CommonNavigator(this).apply {

            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return fragmentList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                    return object : ColorTransitionPagerTitleView(context) {
                        /**
                         * The selected tab switches to the medium-weight font and the others
                         * revert to the regular font, alongside the colour change from the base
                         * view.
                         */
                        override fun onSelected(index: Int, totalCount: Int) {
                            super.onSelected(index, totalCount)
                            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                        }
                        override fun onDeselected(index: Int, totalCount: Int) {
                            super.onDeselected(index, totalCount)
                            typeface = Typeface.create("sans-serif", Typeface.NORMAL);
                        }
                    }.apply {
                        normalColor = ContextCompat.getColor(this@SearchActivity, R.color.gray_66)
                        selectedColor = ContextCompat.getColor(this@SearchActivity, R.color.black_33)
                        textSize = 14f
                        text = titles[index]
                        // Tapping a title jumps the pager to that tab's index.
                        setClick(lifecycleScope) {
                            binding.viewPage.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator? {

                    return LinePagerIndicator(context).apply {
                        // In exact mode the line uses lineWidth, so every tab gets the same 8 dp
                        // bar instead of one sized to its text.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        this.setColors(
                            ContextCompat.getColor(
                                this@SearchActivity,
                                R.color.red_cc1736
                            )
                        )
                        // Sizes are given in dp and converted to pixels, so the bar keeps the same
                        // physical size across screen densities.
                        this.lineHeight = ConvertUtils.dp2px(3f).toFloat()
                        this.lineWidth = ConvertUtils.dp2px(8f).toFloat()
                        this.roundRadius = ConvertUtils.dp2px(2f).toFloat()
                    }
                }
            }

        }
        ViewPagerHelper.bind(binding.indicator, binding.viewPage)
        binding.editText.addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the clear icon only while the field holds text.
                binding.ivCloes.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        })
        binding.ivCloes.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the icon again; searchKey and
            // the shown results are left as they were.
            binding.editText.setText("")
        }
    }
}
