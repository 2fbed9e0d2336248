/*
 * Keeps the user's followed football and basketball matches as JSON lists in SpManger storage, one
 * entry for each sport, and announces every change on the EventBus. The getters parse the stored
 * JSON through SportsUtils. Each setter reads the stored list, adds or removes entries by matchId,
 * writes the JSON back and then posts a collect event carrying the pager index, match id and
 * collect flag. Storage is always written before the event is posted, so a subscriber that reads
 * storage when the event arrives sees the updated list.
 */
package com.evtanix.sports.utils

import cn.zennelia.base.common.addIfNotExists
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.GsonUtils
import com.evtanix.sports.event.BasketballCollectMatchEvent
import com.evtanix.sports.event.FootballCollectMatchEvent
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

object FollowDataUtils {
    fun getFootballFollowData(): MutableList<FootballMatchListBean> {
        // Parses whatever football JSON is currently stored; each call reads storage again, so the
        // result is a fresh list rather than a shared cache.
        var list = SportsUtils.getFootballJsonList(SpManger.getHomeFollowData())
        return list
    }

    fun getBasketballFollowData(): MutableList<BasketballMatchListBean> {
        var list = SportsUtils.getBasketballJsonList(SpManger.getHomeBasketballFollowData())
        return list
    }

    //收藏/取消收藏单场比赛
    fun setFootballFollowData(isCollect: Int, pagerIndex: Int, match: FootballMatchListBean) {
        // Starts from the stored list so that other followed matches are kept when this one is
        // added or removed.
        var arr = SportsUtils.getFootballJsonList(SpManger.getHomeFollowData())

        // Later edits go to the result of deepCopy, not to match itself, so the caller's object
        // keeps its own isCollect and tempTime.
        var matchListBean = match.deepCopy();
        // tempTime is stored as 0 for every followed entry.
        matchListBean.tempTime = 0;
        if (isCollect == 1) {
            matchListBean.isCollect = 1;
            // Duplicate check by matchId: collecting the same match twice leaves one entry, and
            // the first stored copy is kept.
            val exists = arr.any { it.matchId == matchListBean.matchId }
            if (!exists) arr.add(matchListBean)
        } else if (isCollect == 0) {
            matchListBean.isCollect = 0;
            // Removes every entry with this id; an id that is not stored changes nothing.
            arr.removeIf { it.matchId == matchListBean.matchId }
        }
        var json = GsonUtils.toJson(arr)
        SpManger.setHomeFollowData(json)

        var eventData = FootballCollectMatchEvent(
            pagerIndex,
            matchListBean.matchId!!,
            isCollect
        )
        EventBus.getDefault().post(eventData)
    }

    /**
     * 收藏/取消收藏
     */
    fun setBasketballFollowData(collect: Int, data: List<BasketballMatchListBean>, pagerIndex: Int, matchId: Int) {
        val gson = Gson()
        // In this branch the list is rebuilt by merging the stored entries with the flagged items
        // in data, and the matchId argument is not used.
        if (collect == 1) {
            val followedData: MutableSet<BasketballMatchListBean> = HashSet()
            // An empty stored string skips parsing, so the merge starts from an empty set.
            if (SpManger.getHomeBasketballFollowData().isNotEmpty()) {
                val type = object : TypeToken<MutableList<BasketballMatchListBean>>() {}.type
                val arr: MutableList<BasketballMatchListBean> = gson.fromJson(SpManger.getHomeBasketballFollowData(), type)
                for (item in arr) {
                    // Stored entries are passed to addIfNotExists first, using matchId as the key,
                    // and the flagged items from data follow.
                    followedData.addIfNotExists(item) { it.matchId as Int }
                }
            }
            val deepCopy = ArrayList<BasketballMatchListBean>()
            for (i in data.indices) {
                // Only items in data with isCollect == 1 are merged; items flagged 0 are not
                // removed by this branch.
                if (data[i].isCollect == 1) {
                    deepCopy.add(data[i])
                }
            }
            deepCopy.forEach { item ->
                followedData.addIfNotExists(item) { it.matchId as Int }
            }
            // The list is copied out of a HashSet, so the stored order follows hash iteration, not
            // the order of data.
            val followedDataList = ArrayList<BasketballMatchListBean>()
            for (item in followedData) {
                followedDataList.add(item)
            }
            val json = gson.toJson(followedDataList)
            SpManger.setHomeBasketballFollowData(json)
        } else {
            // With nothing stored there is nothing to remove, so storage is not written, but the
            // event below is still posted.
            if (SpManger.getHomeBasketballFollowData().isNotEmpty()) {
                val type = object : TypeToken<MutableList<BasketballMatchListBean>>() {}.type
                val arr: MutableList<BasketballMatchListBean> = gson.fromJson(SpManger.getHomeBasketballFollowData(), type)
                val it = arr.iterator()
                while (it.hasNext()) {
                    val item = it.next()
                    // Entries with a null matchId never match and are kept.
                    if (item.matchId != null && item.matchId == matchId) {
                        it.remove()
                    }
                }
                val json = gson.toJson(arr)
                SpManger.setHomeBasketballFollowData(json)
            }
        }

        // The event is posted on every path, whether storage was written or not.
        val eventData = BasketballCollectMatchEvent(
            pagerIndex,
            matchId,
            collect
        )
        EventBus.getDefault().post(eventData)
    }

    /**
     * 收藏/取消收藏
     */
    @Deprecated("旧的算法 - 整列表判断添加")
    fun setFootballFollowData(collect: Int, data: List<FootballMatchListBean>, pagerIndex: Int, matchId: Int) {
        val gson = Gson()
        if (collect == 1) {
            val followedData: MutableSet<FootballMatchListBean> = HashSet()
            if (SpManger.getHomeFollowData().isNotEmpty()) {
                val type = object : TypeToken<MutableList<FootballMatchListBean>>() {}.type
                val arr: MutableList<FootballMatchListBean> = gson.fromJson(SpManger.getHomeFollowData(), type)
                for (item in arr) {
                    followedData.addIfNotExists(item) { it.matchId as Int }
                }
            }
            val deepCopy = ArrayList<FootballMatchListBean>()
            for (i in data.indices) {
                if (data[i].isCollect == 1) {
                    deepCopy.add(data[i])
                }
            }
            deepCopy.forEach { item ->
                followedData.addIfNotExists(item) { it.matchId as Int }
            }
            val followedDataList = ArrayList<FootballMatchListBean>()
            for (item in followedData) {
                followedDataList.add(item)
            }
            val json = gson.toJson(followedDataList)
            SpManger.setHomeFollowData(json)
        } else {
            if (SpManger.getHomeFollowData().isNotEmpty()) {
                val type = object : TypeToken<MutableList<FootballMatchListBean>>() {}.type
                val arr: MutableList<FootballMatchListBean> = gson.fromJson(SpManger.getHomeFollowData(), type)
                val it = arr.iterator()
                while (it.hasNext()) {
                    val item = it.next()
                    if (item.matchId != null && item.matchId == matchId) {
                        it.remove()
                    }
                }
                val json = gson.toJson(arr)
                SpManger.setHomeFollowData(json)
            }
        }

        val eventData = FootballCollectMatchEvent(
            pagerIndex,
            matchId,
            collect
        )
        EventBus.getDefault().post(eventData)
    }
}
