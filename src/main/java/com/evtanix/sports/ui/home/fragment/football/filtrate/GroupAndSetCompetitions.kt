/*
 * Builds the grouped competition list for the filter screen. Competitions from the response are
 * grouped by their letter off the main thread, and a null letter falls under "#". On the main
 * dispatcher, the hot competitions, when there are any, form a leading group. Selection flags are
 * then set from mCompetitionIdArray or from the filter index, hot ids are removed from the letter
 * groups, and empty groups are dropped. The merged list goes to the adapter, the total and
 * selected counts are updated, and the sidebar receives the letters in list order.
 */
package com.evtanix.sports.ui.home.fragment.football.filtrate

import com.evtanix.sports.https.bean.FootballCompetitionGroupBean
import com.evtanix.sports.https.bean.FootballCompetitionListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分组赛事
 * @param footballCompetitionListBean 获取的数据类
 */
internal suspend fun FootballFiltrateCompetitionFragment.groupAndSetCompetitions(footballCompetitionListBean: FootballCompetitionListBean) {
    // 分组，并转化类型
    val letterMapList = footballCompetitionListBean.all!!.groupBy { it.letter ?: "#" }.map {
        // Each group keeps its items as a mutable list so that later steps can remove entries from
        // it.
        FootballCompetitionGroupBean(competitionList = it.value.toMutableList(), letter = it.key, isHotCompetition = false)
    }.toMutableList()

    // The adapter, binding and sidebar are touched below, so this part runs on the main
    // dispatcher.
    withContext(Dispatchers.Main) {
        // 刷新热门和字母数据
        val list = ArrayList<FootballCompetitionGroupBean>()
        val listLetters = ArrayList<String>()
        if (hotCompetitionList.isNotEmpty()) {
            list.add(
                FootballCompetitionGroupBean(
                    competitionList = hotCompetitionList, letter = "#", isHotCompetition = true
                )
            )
            listLetters.add("#")

        }
        // An empty id array selects the all option and passes true for both the hot and letter
        // groups.
        if (mCompetitionIdArray.isEmpty()) {
            binding.tvAllSelection.isSelected = true
            setAllDataStatus(list, letterMapList, true)

        } else {
            // Only filter index 1 selects by saved ids, and items whose id is not in the array
            // keep their flag unchanged.
            if (mFilterIndex == 1){
                //   设置热门赛事的选中状态
                for (i in list.indices){
                    for (j in list[i].competitionList!!.indices){
                        val competitionId = list[i].competitionList!![j].competitionId
                        if (
                            mCompetitionIdArray.contains(competitionId!!)){
                            list[i].competitionList!![j].selected =true
                        }
                    }
                }

                //   设置字母数据的选中状态
                for (i in letterMapList.indices){
                    for (j in letterMapList[i].competitionList!!.indices){
                        val competitionId = letterMapList[i].competitionList!![j].competitionId

                        if (
                            mCompetitionIdArray.contains(competitionId!!)){
                            letterMapList[i].competitionList!![j].selected =true
                        }
                    }
                }
            }else{
                // 其他筛选类型，全部置为选中
                setAllDataStatus(list, letterMapList, true)
            }

        }


        //   去除重复的数据
        val newHotList = ArrayList<Int>()
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                for (j in list[i].competitionList!!.indices) {
                    newHotList.add(
                        list[i].competitionList!![j].competitionId!!
                    )
                }
            }

            // For example, hot ids 5 and 9 with group A holding only 5 leave A empty, so the next
            // step drops it.
            for (i in letterMapList.indices) {
                letterMapList[i].competitionList!!.removeAll { newHotList.contains(it.competitionId) }
            }
        }

        letterMapList.removeAll {
            it.competitionList?.isEmpty() == true
        }

        // 合并热门和规则赛事的数据
        val newList = ArrayList(list).apply {
            addAll(letterMapList)
        }
        // 总共的数量
        newList.forEach {
            totalAllCount += it.competitionList!!.size
        }
        mCompetitionGroupAdapter.setNewInstance(newList)

        // 刷新选择的数量
        refreshSelectedCount()

        //  字母列表
        val letterList = letterMapList.map { it.letter }
        // The hot "#" comes first, so the sidebar letters match the merged list order.
        listLetters.addAll(letterList)
        binding.sbvSidebarView.setLetters(listLetters)
    }
}
