/*
 * Lets the user pick leagues to filter matches by, then hands the choice back to the calling
 * screen. League groups come from the view model's leagueGroup flow. The tab bar switches between
 * two views: tab 0 shows every league in lettered grids, with a letter side bar and a strip of
 * chosen leagues, and tabs 1 to 3 each show a flat list. A tap flips the isSelect flag on the
 * league bean and records it with viewModel.changeLeague. It then refreshes whichever of the
 * strip, the grids and the list show that bean. Done packs the view model's selection and current
 * tab into the result Intent and finishes.
 */
package com.evtanix.sports.ui.main.match

import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.example.zhouwei.library.CustomPopWindow
import com.evtanix.common.setClick
import com.evtanix.common.ui.BaseViewBindingAdapter
import com.evtanix.common.ui.collectLoadingDialog
import com.evtanix.common.ui.launchAndRepeatWithViewLifecycle
import com.evtanix.sports.R
import com.evtanix.sports.databinding.ActivityFootballLeagueFiltrateBinding
import com.evtanix.sports.databinding.ItemLeagueBinding
import com.evtanix.sports.databinding.ItemLeagueGroupBinding
import com.evtanix.sports.databinding.ItemLeagueSelectBinding
import com.evtanix.sports.databinding.ItemMoreLeagueSelectBinding
import com.evtanix.sports.entity.FootballLeagueIndexes
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.LeagueResponse
import com.evtanix.sports.view.SideBarView
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@AndroidEntryPoint
class LeagueFiltrateActivity : Hilt_LeagueFiltrateActivity() {
    internal val viewModel: LeagueFiltrateViewModel by viewModels()
    internal lateinit var binding: ActivityFootballLeagueFiltrateBinding
    /**
     * Horizontal strip of chosen leagues above the grid, filled from viewModel.leagueSelect.
     */
    private lateinit var optionAdapter: BaseViewBindingAdapter<LeagueResponse.ListBean, ItemLeagueSelectBinding>
    /**
     * Tab 0 list with one row per letter; each row holds its own three-column grid of leagues.
     */
    lateinit var allAdapter: BaseViewBindingAdapter<FootballLeagueIndexes, ItemLeagueGroupBinding>
    /**
     * Shared by tabs 1 to 3, which setOptionPage serves by swapping this adapter's data rather
     * than keeping separate adapters.
     */
    private lateinit var otherAdapter: BaseViewBindingAdapter<LeagueResponse.ListBean, ItemLeagueBinding>

    /**
     * Tab labels. They must be assigned before initData, because the navigator adapter reads this
     * lateinit list for its count and its titles.
     */
    internal lateinit var titles: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFootballLeagueFiltrateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before the collectors start, so the adapters and listeners exist before any flow
        // handler runs.
        initView()
        collectLoadingDialog(viewModel)
        // Collects the show type through a repeat block bound to STARTED, launched in
        // lifecycleScope instead of through launchAndRepeatWithViewLifecycle like the two
        // collectors below.
        lifecycleScope.launch {
            LeagueFiltrateRepeatBlock(this@LeagueFiltrateActivity, Lifecycle.State.STARTED, this@LeagueFiltrateActivity).collectShowType()
        }
        launchAndRepeatWithViewLifecycle {
            viewModel.isCheckAll.collect(LeagueFiltrateCheckAllCollector(this@LeagueFiltrateActivity))
        }

        launchAndRepeatWithViewLifecycle {
            // Shows the loading/error/data views and the remembered tab again on every new group
            // emission, including a reload started from the error view.
            viewModel.leagueGroup.collect(LeagueFiltrateResultCollector(this@LeagueFiltrateActivity))
        }
    }


    /**
     * Builds the tab bar, and with isAdjustMode the titles share the bar's width. No pager sits
     * behind it, so a title click drives both the screen and the view model by hand.
     */
    internal fun initData() {
        binding.indicator.apply {
            val commonNavigator = CommonNavigator(this@LeagueFiltrateActivity)
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView =
                        object : SimplePagerTitleView(context) {}.apply {
                            normalColor = ContextCompat.getColor(this@LeagueFiltrateActivity, R.color.color777)
                            selectedColor = ContextCompat.getColor(this@LeagueFiltrateActivity, R.color.redd5)
                            textSize = 14f
                            text = titles[index]
                            // Switches the screen first and then tells the view model. The view
                            // model's selectOptionPage later decides which list the check-all,
                            // invert and Done handlers act on.
                            setOnClickListener {
                                setOptionPage(index)
                                viewModel.setOptionPage(index)
                            }
                        }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.apply {
                        mode = LinePagerIndicator.MODE_WRAP_CONTENT
                        setColors(ContextCompat.getColor(this@LeagueFiltrateActivity, R.color.red_cc1736))
                        lineHeight = ConvertUtils.dp2px(3f).toFloat()
                        lineWidth = ConvertUtils.dp2px(0f).toFloat()
                        roundRadius = ConvertUtils.dp2px(2f).toFloat()
                    }
                    return linePagerIndicator
                }
            }
            navigator = commonNavigator
        }
    }

    /**
     * Fills the list for the given tab from the current leagueGroup value and shows only that
     * tab's views. With no value yet it returns before touching any view. An index outside 0..3
     * changes no data but still hides the grid and shows the flat list.
     */
    fun setOptionPage(selectOptionPage: Int) {
        val bean = viewModel.leagueGroup.value ?: return
        when (selectOptionPage) {
            0 -> {
                // Groups by letter, with null letters filed under "#". groupBy keeps first-seen
                // order, so letters [A, null, B, A] give groups A, #, B. The side bar letters
                // therefore match adapter positions one to one, which onSideSelected relies on.
                val list = bean.data?.all?.let { list ->
                    list
                        .groupBy { item -> item.letter ?: "#" }
                        .map { (indexes, league) -> FootballLeagueIndexes(indexes, league.toMutableList()) }
                } ?: emptyList()
                allAdapter.setDataList(list)
                // The strip is rebuilt here because taps on tabs 1 to 3 change the selection
                // without touching it.
                initTopOptionGroup()
                binding.sidebarView.letters = list.map { it.letter }
            }

            1 -> otherAdapter.setDataList(bean.data?.jing_cai ?: emptyList())
            2 -> otherAdapter.setDataList(bean.data?.bei_dan ?: emptyList())
            3 -> otherAdapter.setDataList(bean.data?.chuan_tong ?: emptyList())
        }

        // Moves the indicator by hand, since no pager reports page changes to it.
        binding.indicator.onPageSelected(selectOptionPage)
        binding.optionGroup.setVisibility(if (selectOptionPage != 0) View.GONE else View.VISIBLE)
        binding.sidebarView.setVisibility(if (selectOptionPage == 0) View.VISIBLE else View.GONE)
        binding.recyclerView.setVisibility(if (selectOptionPage == 0) View.VISIBLE else View.GONE)
        binding.recyclerViewOther.setVisibility(if (selectOptionPage != 0) View.VISIBLE else View.GONE)
    }

    /**
     * Replaces the strip with the view model's whole selection and refreshes the count label.
     * moreOption becomes INVISIBLE rather than GONE when nothing is chosen, so the layout keeps
     * its space.
     */
    private fun initTopOptionGroup() {
        optionAdapter.setDataList(viewModel.leagueSelect)
        binding.tvOptionCount.text =
            if (viewModel.leagueSelect.isEmpty()) "已选（0）" else "已选(${viewModel.leagueSelect.size})"
        binding.moreOption.setVisibility(if (viewModel.leagueSelect.isEmpty()) View.INVISIBLE else View.VISIBLE)
    }

    /**
     * Applies one change to the strip without rebuilding it: a newly selected league goes to the
     * front and is scrolled into view, and a deselected one is removed. The label counts
     * viewModel.leagueSelect rather than the strip, so every caller records the change with
     * changeLeague first.
     */
    fun topOptionGroupChange(bean: LeagueResponse.ListBean) {
        if (bean.isSelect) {
            optionAdapter.addData(0, bean)
            binding.optionRecyclerView.scrollToPosition(0)
        } else {
            optionAdapter.remove(bean)
        }
        binding.tvOptionCount.text =
            if (viewModel.leagueSelect.isEmpty()) "已选（0）" else "已选(${viewModel.leagueSelect.size})"
        binding.moreOption.setVisibility(if (viewModel.leagueSelect.isEmpty()) View.INVISIBLE else View.VISIBLE)
    }

    private fun initView() {
        //顶部导航
        binding.bar.setBackOnClickListener { finish() }

        //已选择
        optionAdapter = createSelectOptionAdapter()
        binding.optionRecyclerView.adapter = optionAdapter
        binding.optionRecyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.HORIZONTAL).apply {
            setDrawable(ContextCompat.getDrawable(this@LeagueFiltrateActivity, R.drawable.linear_divider_horizontal_8dp)!!)
        })

        //所有
        allAdapter = createAllLeagueAdapter()
        binding.recyclerView.adapter=allAdapter
        allAdapter.setEmptyLayout(R.layout.layout_empty_footer_view)
        //其他
        otherAdapter = createOtherLeagueAdapter()
        binding.recyclerViewOther.adapter = otherAdapter
        otherAdapter.setEmptyLayout(R.layout.layout_empty_footer_view)
        binding.sidebarView.setSideBarListener(object : SideBarView.OnSideBarListener {
            override fun onSideTouchState(sideBarView: SideBarView, isTouch: Boolean) {
                // Hides the letter bubble when the finger lifts; onSideSelected shows it again on
                // the next touch.
                if (!isTouch) {
                    binding.sideHint.visibility = View.GONE
                }
            }

            // Scrolls so the group at the touched letter's index sits at the top, using that index
            // as an adapter position. The cast requires the list's layout manager to be a
            // LinearLayoutManager or a subclass of it.
            override fun onSideSelected(
                sideBarView: SideBarView,
                position: Int,
                currentY: Float,
                selectedValue: String
            ) {
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    position, 0
                )
                // Places the bubble 4dp above the touch point. For example, a touch at y=300px on
                // a 3x screen puts it at 300 - 12 = 288px.
                binding.sideHint.translationY = currentY - ConvertUtils.dp2px(4f)
                binding.sideHint.text = selectedValue
                binding.sideHint.visibility = View.VISIBLE
            }
        })
        // Keeps the side bar highlight on the group at the top of the list while scrolling, the
        // reverse direction of onSideSelected.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val pos =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                binding.sidebarView.setRecyclerViewPositionPosition(pos)
            }
        })

        binding.moreOption.setOnClickListener {
            // The dialog receives the list of the view model, and each change it reports is recorded
            // in the view model, refreshes the strip and redraws all groups, since the league may sit
            // in any group.
            val dialog = LeagueFiltrateDialogFragment(viewModel.leagueSelect, { bean ->
                viewModel.changeLeague(bean)
                topOptionGroupChange(bean)
                allAdapter.notifyDataSetChanged()
            })
            dialog.show(supportFragmentManager, "LeagueFiltrateDialogFragment")
        }

        // After check-all, tab 0 needs both the strip and every grid redrawn. Other tabs only
        // redraw their list, and the strip catches up when setOptionPage shows tab 0 again.
        binding.checkAll.setOnClickListener {
            viewModel.checkAll()
            when (viewModel.selectOptionPage) {
                0 -> {
                    initTopOptionGroup()
                    allAdapter.notifyDataSetChanged()
                }

                else -> {
                    otherAdapter.notifyDataSetChanged()
                }
            }
        }

        // Follows the same refresh rule as check-all: strip and grids on tab 0, only the flat list
        // elsewhere.
        binding.invertSelection.setOnClickListener {
            viewModel.invertSelection()
            when (viewModel.selectOptionPage) {
                0 -> {
                    initTopOptionGroup()
                    allAdapter.notifyDataSetChanged()
                }

                else -> {
                    otherAdapter.notifyDataSetChanged()
                }
            }
        }

        binding.done.setClick(lifecycleScope) {
            // Only a result of true stops here, so a null selection passes this check and is put
            // into the result as it is.
            if (viewModel.getSelectList()?.isEmpty() == true) {
                ToastManger.show("至少选择一个联赛")
                return@setClick
            }
            // The caller reads the chosen leagues and the active tab under these two keys.
            val intent = Intent()
            intent.putExtras(
                bundleOf(
                    "select_option_list" to viewModel.getSelectList(),
                    "select_option_page" to viewModel.selectOptionPage
                )
            )
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.errorView.setReply { viewModel.getData() }
    }

    private fun createAllLeagueAdapter(): BaseViewBindingAdapter<FootballLeagueIndexes, ItemLeagueGroupBinding> {

        return object :
            BaseViewBindingAdapter<FootballLeagueIndexes, ItemLeagueGroupBinding>() {
            override fun createViewBinding(
                inflater: LayoutInflater,
                parent: ViewGroup,
                viewType: Int
            ): ItemLeagueGroupBinding {
                return ItemLeagueGroupBinding.inflate(inflater, parent, false)
            }

            override fun bindItem(
                item: FootballLeagueIndexes,
                viewBinding: ItemLeagueGroupBinding,
                viewType: Int,
                position: Int
            ) {
                viewBinding.tvIndexes.text = item.letter
                // A fresh child adapter is made on every bind. Each notifyDataSetChanged on
                // allAdapter therefore rebuilds all the grids from the beans' isSelect flags.
                val childAdapter = LeagueChildAdapter()
                // Here position is the cell within this group's grid and shadows the group's
                // position. Toggling a cell records it, updates the strip and redraws only that
                // cell.
                childAdapter.setOnItemClickListener { _, _, position ->
                    val bean = childAdapter.getItem(position)
                    bean.isSelect = !bean.isSelect
                    viewModel.changeLeague(bean)
                    topOptionGroupChange(bean)
                    childAdapter.notifyItemChanged(position)
                }
                viewBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
                viewBinding.recyclerView.adapter = childAdapter
                childAdapter.setDataList(item.league)

            }
        }
    }

    private fun createOtherLeagueAdapter(): BaseViewBindingAdapter<LeagueResponse.ListBean, ItemLeagueBinding> {
        return OtherLeagueAdapter().apply {
            // Flips and records the tapped league but leaves the strip alone; setOptionPage
            // rebuilds the strip when tab 0 is shown.
            setOnItemClickListener { _, _, position ->
                getItem(position).apply {
                    isSelect = !this.isSelect
                    viewModel.changeLeague(this)
                    notifyItemChanged(position)
                }
            }
        }
    }

    private fun createSelectOptionAdapter(): BaseViewBindingAdapter<LeagueResponse.ListBean, ItemLeagueSelectBinding> {
        return SelectOptionAdapter().apply {
            // Tapping a chip deselects its league. allAdapter is redrawn so the matching grid cell
            // clears, and initTopOptionGroup then resets the strip and the count from the view
            // model.
            setOnItemClickListener { _, _, position ->
                getItem(position).apply {
                    isSelect = false
                    viewModel.changeLeague(this)
                }
                removeAt(position)
                allAdapter.notifyDataSetChanged()
                initTopOptionGroup()
            }
        }
    }

    private fun createMoreOptionAdapter(): BaseViewBindingAdapter<LeagueResponse.ListBean, ItemMoreLeagueSelectBinding> {
        return MoreOptionAdapter().apply {
            setOnItemClickListener { _, _, position ->
                getItem(position).apply {
                    isSelect = false
                    viewModel.changeLeague(this)
                    topOptionGroupChange(this)
                }
                removeAt(position)
                if (data.size == 0) {
                    pop.dissmiss()
                }
                allAdapter.notifyDataSetChanged()
            }
        }
    }

    private lateinit var pop: CustomPopWindow
}
