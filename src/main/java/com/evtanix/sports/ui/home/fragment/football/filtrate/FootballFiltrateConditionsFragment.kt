/*
 * Lets the user pick one of eight football filter conditions and sends the choice back through
 * EventBus. initView reads per-condition match counts that SpManger stores for the home tab given
 * in the arguments, labels the eight TextViews and dims those with zero matches, then restores the
 * saved selection from a second stored JSON. Each click toggles one view, writes the eight
 * SpManger flags so that at most one is true, clears every other view and shows that condition's
 * count. The finish button posts the tab index and the eight selected states, then closes the host
 * activity.
 */
package com.evtanix.sports.ui.home.fragment.football.filtrate

import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.zennelia.base.base.BaseLazyFragment
import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.http.FiltrateConditionsBean
import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.ToastUtil

import com.blankj.utilcode.util.GsonUtils
import com.evtanix.sports.databinding.FragmentFootballFiltrateConditionsBinding
import com.evtanix.sports.event.FootballFiltrateConditionsEvent
import com.evtanix.sports.https.bean.FootballFiltrateConditionsBean
import com.evtanix.sports.https.bean.FootballFiltrateConditionsCountBean
import com.evtanix.sports.utils.FiltrateUtils
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.greenrobot.eventbus.EventBus

class FootballFiltrateConditionsFragment : BaseLazyFragment<FragmentFootballFiltrateConditionsBinding>() {

    /**
     * Home tab index read from the arguments; it picks which SpManger entries are read and is sent
     * back in the event.
     */
    private var mHomeViewpagerCurrentIndex = 0

    /**
     * Match counts per condition, taken from num35 and num6 of the stored count JSON; all eight
     * stay 0 when the tab has no count data (any index other than 0 or 1, or an empty stored
     * string).
     */
    private var win35Count = 0
    private var win6Count = 0
    private var lose35Count = 0
    private var lose6Count = 0
    private var big35Count = 0
    private var big6Count = 0
    private var small35Count = 0
    private var small6Count = 0

    /**
     * Holds the eight condition views in a fixed order. Position 0..7 matches conditionsList, the
     * type numbers in setConditionsStatus and the list posted on finish.
     */
    private lateinit var viewList: MutableList<View>

    companion object {

        private const val TAG = "FootballFiltrateConditionsFragment-----"

        var mPagerIndex: Int = 0

        /**
         * @param homeViewpagerCurrentIndex 当前所处首页哪个竞彩的状态
         */
        fun newInstance(homeViewpagerCurrentIndex: Int): FootballFiltrateConditionsFragment {
            // The index travels in the arguments Bundle under "homeViewpagerCurrentIndex", which
            // is the key initView reads back.
            val args = Bundle()
            val fragment = FootballFiltrateConditionsFragment()
            args.putInt("homeViewpagerCurrentIndex", homeViewpagerCurrentIndex)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onFirstUserVisible() {}

    override fun onUserVisible() {
        super.onUserVisible()
    }

    override fun initView() {
        super.initView()
        // The !! relies on newInstance having set arguments; if arguments is null, this line
        // throws.
        mHomeViewpagerCurrentIndex = arguments?.getInt("homeViewpagerCurrentIndex", 0)!!
        viewList = mutableListOf(
            binding.tvWin35, binding.tvWin6, binding.tvLose35, binding.tvLose6, binding.tvBig35, binding.tvBig6, binding.tvSmall35, binding.tvSmall6
        )
        //1.获取有无盘单场比赛的数量信息
        val countData = when (mHomeViewpagerCurrentIndex) {
            // Only tabs 0 and 1 have stored count data; every other tab gets "" and skips the
            // whole count block.
            0 -> SpManger.getFootballFiltrateConditionsALLCountData()
            1 -> SpManger.getFootballFiltrateConditionsInPlayCountData()
            else -> ""
        }
        if (countData.isNotEmpty()) {
            val typeCount = object : TypeToken<FootballFiltrateConditionsCountBean>() {}.getType()
            val typeBean = object : TypeToken<FiltrateConditionsBean>() {}.getType()

            // The count bean's win, lose, big and small fields are themselves JSON strings, so
            // each is parsed a second time into a FiltrateConditionsBean. This block has no try,
            // so a num35 or num6 that is absent throws from its !!.
            val filtrateConditionsCountBean = Gson().fromJson<FootballFiltrateConditionsCountBean>(countData, typeCount)
            val win = Gson().fromJson<FiltrateConditionsBean>(filtrateConditionsCountBean.win, typeBean)
            val lose = Gson().fromJson<FiltrateConditionsBean>(filtrateConditionsCountBean.lose, typeBean)
            val big = Gson().fromJson<FiltrateConditionsBean>(filtrateConditionsCountBean.big, typeBean)
            val small = Gson().fromJson<FiltrateConditionsBean>(filtrateConditionsCountBean.small, typeBean)

            //胜-3场-5场
            win35Count = win.num35!!
            // A zero count dims the view to alpha 0.3 and disables it; a count of 3, for example,
            // leaves it enabled and labelled "3场-5场(3场)".
            if (win35Count == 0) binding.tvWin35.setConditionsEnabledFalse()
            //胜-6场以上
            win6Count = win.num6!!
            if (win6Count == 0) binding.tvWin6.setConditionsEnabledFalse()
            //负-3场-5场
            lose35Count = lose.num35!!
            if (lose35Count == 0) binding.tvLose35.setConditionsEnabledFalse()
            //负-6场以上
            lose6Count = lose.num6!!
            if (lose6Count == 0) binding.tvLose6.setConditionsEnabledFalse()
            //大球-3场-5场
            big35Count = big.num35!!
            if (big35Count == 0) binding.tvBig35.setConditionsEnabledFalse()
            //大球-6场以上
            big6Count = big.num6!!
            if (big6Count == 0) binding.tvBig6.setConditionsEnabledFalse()
            //小球-3场-5场
            small35Count = small.num35!!
            if (small35Count == 0) binding.tvSmall35.setConditionsEnabledFalse()
            //小球-6场以上
            small6Count = small.num6!!
            if (small6Count == 0) binding.tvSmall6.setConditionsEnabledFalse()

            binding.tvWin35.text = "3场-5场(${win35Count}场)"
            binding.tvWin6.text = "6场以上(${win6Count}场)"
            binding.tvLose35.text = "3场-5场(${lose35Count}场)"
            binding.tvLose6.text = "6场以上(${lose6Count}场)"
            binding.tvBig35.text = "3场-5场(${big35Count}场)"
            binding.tvBig6.text = "6场以上(${big6Count}场)"
            binding.tvSmall35.text = "3场-5场(${small35Count}场)"
            binding.tvSmall6.text = "6场以上(${small6Count}场)"
        }

        //2.获取之前配置条件状态
        val sportsJson = when (mHomeViewpagerCurrentIndex) {
            // Saved selections exist for tabs 0, 1, 3 and 4; tab 2 and any other index fall to ""
            // and every view starts unselected.
            0 -> SpManger.getFootballAllFiltrateData()
            1 -> SpManger.getFootballInPlayFiltrateData()
            3 -> SpManger.getFootballScheduleFiltrateData()
            4 -> SpManger.getFootballResultFiltrateData()
            else -> ""
        }
        if (sportsJson.isNotEmpty()) {

            // The same stored string is handed to SportsUtils, which yields an object whose
            // conditionsData is again a JSON string holding the boolean list.
            val filtrateData =
                SportsUtils.getFootballJsonFootballFiltrate(
                    when (mHomeViewpagerCurrentIndex) {
                        0 -> SpManger.getFootballAllFiltrateData()
                        1 -> SpManger.getFootballInPlayFiltrateData()
                        3 -> SpManger.getFootballScheduleFiltrateData()
                        4 -> SpManger.getFootballResultFiltrateData()
                        else -> ""
                    }
                )

            // The safe call makes a null filtrateData count as empty too, so it also resets every
            // view.
            if (filtrateData?.conditionsData.isNullOrEmpty()) {
                //数据异常全部设置为初始化状态
                setAllButtonFalse()
            } else {
                //根据之前的配置condition状态来确定
                try {
                    val type = object : TypeToken<FootballFiltrateConditionsBean>() {}.getType()
                    val filtrateConditionsBean = GsonUtils.fromJson<FootballFiltrateConditionsBean>(
                        filtrateData?.conditionsData, type
                    )
                    // Needs at least eight entries; a shorter list, or a parse failure, lands in
                    // the catch and every view is reset. Example:
                    // [false,false,true,false,false,false,false,false] selects only tvLose35.
                    val conditionsList = filtrateConditionsBean.conditionsList
                    binding.tvWin35.isSelected = conditionsList[0]
                    binding.tvWin6.isSelected = conditionsList[1]
                    binding.tvLose35.isSelected = conditionsList[2]
                    binding.tvLose6.isSelected = conditionsList[3]
                    binding.tvBig35.isSelected = conditionsList[4]
                    binding.tvBig6.isSelected = conditionsList[5]
                    binding.tvSmall35.isSelected = conditionsList[6]
                    binding.tvSmall6.isSelected = conditionsList[7]
                } catch (e: Exception) {
                    setAllButtonFalse()
                }
            }
        } else {
            setAllButtonFalse()
        }

        // Shows the count of each restored selection in order, so if several are selected, the
        // last one (highest index) is what stays on screen.
        viewList.forEachIndexed { index, view ->
            //设置选中有几场比赛
            if (viewList[index].isSelected) {
                when (index) {
                    0 -> {
                        //胜-3场-5场
                        setSelectedCount(win35Count)
                    }

                    1 -> {
                        //胜-6场以上
                        setSelectedCount(win6Count)
                    }

                    2 -> {
                        //负-3场-5场
                        setSelectedCount(lose35Count)
                    }

                    3 -> {
                        //负-6场以上
                        setSelectedCount(lose6Count)
                    }

                    4 -> {
                        //大球-3场-5场
                        setSelectedCount(big35Count)
                    }

                    5 -> {
                        //大球-6场以上
                        setSelectedCount(big6Count)
                    }

                    6 -> {
                        //小球-3场-5场
                        setSelectedCount(small35Count)
                    }

                    7 -> {
                        //小球-6场以上
                        setSelectedCount(small6Count)
                    }
                }
            }
        }

        //统一设置
        binding.tvWin35.clickNoRepeat {
            // Toggles first, so the value passed on is the new state. Example: clicking an
            // unselected tvBig6 passes true for index 5; clicking it again passes false.
            binding.tvWin35.isSelected = !binding.tvWin35.isSelected
            // Writes all eight SpManger flags: only the clicked index gets the new state and the
            // other seven are set to false. A deselect therefore leaves every flag false.
            setConditionsStatus(0, binding.tvWin35.isSelected)
            // Runs after the toggle and clears every other view, so at most one view stays
            // selected.
            checkSelectStatus(0, binding.tvWin35.isSelected)
            //设置选中有几场比赛
            setSelectedCount(win35Count)
        }
        binding.tvWin6.clickNoRepeat {
            binding.tvWin6.isSelected = !binding.tvWin6.isSelected
            setConditionsStatus(1, binding.tvWin6.isSelected)
            checkSelectStatus(1, binding.tvWin6.isSelected)
            //设置选中有几场比赛
            setSelectedCount(win6Count)
        }
        binding.tvLose35.clickNoRepeat {
            binding.tvLose35.isSelected = !binding.tvLose35.isSelected
            setConditionsStatus(2, binding.tvLose35.isSelected)
            checkSelectStatus(2, binding.tvLose35.isSelected)
            //设置选中有几场比赛
            setSelectedCount(lose35Count)
        }
        binding.tvLose6.clickNoRepeat {
            binding.tvLose6.isSelected = !binding.tvLose6.isSelected
            setConditionsStatus(3, binding.tvLose6.isSelected)
            checkSelectStatus(3, binding.tvLose6.isSelected)
            //设置选中有几场比赛
            setSelectedCount(lose6Count)
        }
        binding.tvBig35.clickNoRepeat {
            binding.tvBig35.isSelected = !binding.tvBig35.isSelected
            setConditionsStatus(4, binding.tvBig35.isSelected)
            checkSelectStatus(4, binding.tvBig35.isSelected)
            //设置选中有几场比赛
            setSelectedCount(big35Count)
        }
        binding.tvBig6.clickNoRepeat {
            binding.tvBig6.isSelected = !binding.tvBig6.isSelected
            setConditionsStatus(5, binding.tvBig6.isSelected)
            checkSelectStatus(5, binding.tvBig6.isSelected)
            //设置选中有几场比赛
            setSelectedCount(big6Count)
        }
        binding.tvSmall35.clickNoRepeat {
            binding.tvSmall35.isSelected = !binding.tvSmall35.isSelected
            setConditionsStatus(6, binding.tvSmall35.isSelected)
            checkSelectStatus(6, binding.tvSmall35.isSelected)
            //设置选中有几场比赛
            setSelectedCount(small35Count)
        }
        binding.tvSmall6.clickNoRepeat {
            binding.tvSmall6.isSelected = !binding.tvSmall6.isSelected
            setConditionsStatus(7, binding.tvSmall6.isSelected)
            checkSelectStatus(7, binding.tvSmall6.isSelected)
            //设置选中有几场比赛
            setSelectedCount(small6Count)
        }

        // Finish is the only path that reports a choice; with nothing selected it shows a toast
        // and returns without posting or closing.
        binding.tvFinish.clickNoRepeat {
            if (viewList.none { it.isSelected }) {
                ToastUtil.show("至少选择一个条件")
                return@clickNoRepeat
            }
            // Set before the event is posted, so FiltrateUtils already holds 1 when subscribers
            // run.
            FiltrateUtils.homeFootballFiltrateIndex = 1

            //统计
            val checkList = mutableListOf<Boolean>().apply {
                // Reads the eight views in viewList order. Choosing tvBig6 gives
                // [false,false,false,false,false,true,false,false].
                for (i in 0 until 8) {
                    add(viewList[i].isSelected)
                }
            }

            EventBus.getDefault()
                .post(FootballFiltrateConditionsEvent(mHomeViewpagerCurrentIndex, checkList))
            // Closes the host activity right after posting, so the result reaches the caller only
            // through the event.
            activity?.finish()
        }
    }

    //设置条件不可点击
    private fun TextView.setConditionsEnabledFalse() {
        // The 0.3 alpha marks the view visually as unavailable, and isEnabled = false disables it;
        // initView calls this only for conditions whose count is 0.
        this.alpha = 0.3F
        this.isEnabled = false
    }

    override fun initViewModel() {
        super.initViewModel()
    }

    override fun observe() {
        super.observe()
    }

    /*
         * 判断是否可选，1个视图展示另外的只能选一个
         */
    private fun checkSelectStatus(position: Int, selected: Boolean) {
        // With selected = false every view ends unselected; with true only position stays
        // selected. This enforces single choice after a click, even though restored state may mark
        // more than one.
        for (i in viewList.indices) {
            if (i == position && selected) {
                viewList[i].isSelected = true
            } else {
                viewList[i].isSelected = false
            }
        }
    }

    //只有选中的条件设为true，其余设为false
    private fun setConditionsStatus(type: Int, selected: Boolean) {
        // Each of the eight blocks follows the same rule: a flag is stored true only when its own
        // index is type and selected is true, and false in all other cases. Example: type 2 with
        // true stores Lose35 true and the other seven false.
        if (type == 0 && selected) {
            SpManger.setFootballAsiaTotalWin35(true)
        } else {
            SpManger.setFootballAsiaTotalWin35(false)
        }
        if (type == 1 && selected) {
            SpManger.setFootballAsiaTotalWin6(true)
        } else {
            SpManger.setFootballAsiaTotalWin6(false)
        }
        if (type == 2 && selected) {
            SpManger.setFootballAsiaTotalLose35(true)
        } else {
            SpManger.setFootballAsiaTotalLose35(false)
        }
        if (type == 3 && selected) {
            SpManger.setFootballAsiaTotalLose6(true)
        } else {
            SpManger.setFootballAsiaTotalLose6(false)
        }
        if (type == 4 && selected) {
            SpManger.setFootballAsiaTotalBig35(true)
        } else {
            SpManger.setFootballAsiaTotalBig35(false)
        }
        if (type == 5 && selected) {
            SpManger.setFootballAsiaTotalBig6(true)
        } else {
            SpManger.setFootballAsiaTotalBig6(false)
        }
        if (type == 6 && selected) {
            SpManger.setFootballAsiaTotalSmall35(true)
        } else {
            SpManger.setFootballAsiaTotalSmall35(false)
        }
        if (type == 7 && selected) {
            SpManger.setFootballAsiaTotalSmall6(true)
        } else {
            SpManger.setFootballAsiaTotalSmall6(false)
        }
    }

    private fun checkSelectAllStatus() {
        if (viewList.isNotEmpty()) {
            for (view in viewList) {
                if (!view.isSelected) {
                    return
                }
            }
        }
    }


    private fun setAllButtonFalse() {
        // Used whenever the saved selection is missing, empty or unreadable, so initView always
        // continues from a known all-unselected state.
        binding.tvWin35.isSelected = false
        binding.tvWin6.isSelected = false
        binding.tvLose35.isSelected = false
        binding.tvLose6.isSelected = false
        binding.tvBig35.isSelected = false
        binding.tvBig6.isSelected = false
        binding.tvSmall35.isSelected = false
        binding.tvSmall6.isSelected = false
    }

    private fun setSelectedCount(count: Int) {
        // Replaces the shown number outright; it never adds up counts from several conditions.
        binding.tvSelectedCount.text = count.toString()
    }

}
