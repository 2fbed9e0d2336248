/*
 * Carries out the per-match actions on the basketball list screen: pinning, hiding, following,
 * floating-window toggling, filtering and notes. Each instance captures one adapter position plus
 * that item's follow and floating state, and is called with an action index and a tagged flag.
 * Pin, hide and floating lists are stored as JSON strings through SportsUtils and then applied to
 * the fragment's adapter. Follow changes go through the view model, and floating changes are also
 * posted on EventBus.
 */
package com.evtanix.sports.ui.home.fragment.basketball

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.GsonUtils
import com.evtanix.sports.event.BasketballSetFloatingEvent
import com.evtanix.sports.event.CloseFloatingWindowEvent
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.bean.BasketballMatchNotesBean
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.evtanix.sports.ui.home.activity.BasketballCompetitionFiltrateActivity
import com.evtanix.sports.ui.home.activity.notes.basketball.BasketballConfigurationTagsActivity
import com.evtanix.sports.ui.home.activity.notes.basketball.BasketballNotesDetailsActivity
import com.evtanix.sports.utils.SportsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

/**
 * The captured position must still index fragment.mAdapter.data when invoke runs, because the pin,
 * hide, follow and floating branches read or change the item at that index.
 */
internal class BasketballAllItemAction(
    private val fragment: BasketballAllFragment,
    private val position: Int,
    private val isFollow: Boolean,
    private val isFloatWindow: Boolean
) : (Int, Boolean) -> Unit {
    // 1: pin, 2: hide, 3: follow, 4: floating window, 5: filter, 6: notes
    override fun invoke(actionIndex: Int, isTagged: Boolean) {
        when (actionIndex) {
            1 -> {
                val basketballList = SportsUtils.getBasketballJsonList(SportsUtils.getBasketballAllPinData())
                val data = fragment.mAdapter.data[position]
                // Pinning stamps the current time and inserts the item first, so the newest pin
                // leads the stored list. Unpinning drops every stored entry with the same matchId.
                if (isTagged) {
                    data.tempTime = System.currentTimeMillis()
                    basketballList.add(0, data)
                } else {
                    basketballList.removeIf { it.matchId == data.matchId }
                }
                // An emptied list is stored as an empty string rather than "[]". The data is then
                // fetched again through getAllData instead of being edited in place.
                SportsUtils.setBasketballAllPinData(if (basketballList.isEmpty()) "" else GsonUtils.toJson(basketballList))
                fragment.getAllData(false, true)
            }
            2 -> {
                val gson = Gson()
                val data = fragment.mAdapter.data[position]
                data.isHide = true
                // The newly hidden item goes first, followed by everything already stored as
                // hidden, so the stored list is newest-first.
                val dataList = ArrayList<BasketballMatchListBean>()
                dataList.add(fragment.mAdapter.data[position])
                if (SportsUtils.getBasketballAllHideData().isNotEmpty()) {
                    val listJson = gson.fromJson<List<BasketballMatchListBean>>(
                        SportsUtils.getBasketballAllHideData(),
                        object : TypeToken<List<BasketballMatchListBean>>() {}.type
                    )
                    if (listJson.isNotEmpty()) {
                        for (item in listJson.indices) {
                            dataList.add(listJson[item])
                        }
                    }
                }
                SportsUtils.setBasketballAllHideData(gson.toJson(dataList))
                // The pin string is empty after the last unpin, so the parse result is nullable
                // and is checked before use.
                val pinJson: List<BasketballMatchListBean>? = gson.fromJson<List<BasketballMatchListBean>>(
                    SportsUtils.getBasketballAllPinData(),
                    object : TypeToken<List<BasketballMatchListBean>>() {}.type
                )
                if (pinJson != null && pinJson.isNotEmpty()) {
                    for (i in pinJson.indices) {
                        // Pinned entries matching the fragment's current mMatchId keep their place
                        // in the stored list, but their tempTime is reset to 0.
                        if (fragment.mMatchId == pinJson[i].matchId) {
                            pinJson[i].tempTime = 0
                        }
                    }
                    SportsUtils.setBasketballAllPinData(gson.toJson(pinJson))
                }
                fragment.mAdapter.removeAt(position)
            }
            3 -> {
                // Flips the follow state. An unfollowed match (isFollow false) sends 1 and a
                // followed one sends 0, and the same value is written to the row.
                fragment.mCollect = if (!isFollow) 1 else 0
                fragment.mViewModel.followMatch(fragment.mMatchId, 2, fragment.mCollect)
                fragment.mAdapter.data[position].isCollect = fragment.mCollect
                fragment.mAdapter.notifyItemChanged(position, bundleOf(Pair("refresh_follow_status", "")))
            }
            4 -> {
                // isFloatWindow true means the match is already floating, so this branch removes
                // it; otherwise overlay permission is checked before adding it. With no floating
                // data stored, removal does nothing, not even clearing the row flag.
                if (isFloatWindow) {
                    if (SportsUtils.getFloatingWindowData().isNotEmpty()) {
                        val gson = Gson()
                        val listJson = gson.fromJson<MutableList<SettingFloatingListBean>>(
                            SportsUtils.getFloatingWindowData(),
                            object : TypeToken<List<SettingFloatingListBean>>() {}.type
                        )
                        // Entries are removed through the iterator so they can be dropped during
                        // traversal. Only type 2 entries whose basketball bean has this matchId
                        // are removed.
                        val iterator = listJson.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (item.type == 2) {
                                if (item.basketballMatchListBean?.matchId == fragment.mMatchId) {
                                    iterator.remove()
                                }
                            }
                        }
                        fragment.mAdapter.data[position].isFloatWindow = false
                        // When no floating entries remain, the stored string is cleared and the
                        // window is told to close. In both cases the match's floating state is
                        // then broadcast as off.
                        if (listJson.isEmpty()) {
                            SportsUtils.setFloatingWindowData("")
                            EventBus.getDefault().post(CloseFloatingWindowEvent())
                        } else {
                            SportsUtils.setFloatingWindowData(gson.toJson(listJson))
                        }
                        EventBus.getDefault().post(BasketballSetFloatingEvent(fragment.mMatchId, false))
                    }
                } else {
                    val data = fragment.mAdapter.data[position]
                    fragment.checkAndRequestOverlayPermission(data)
                }
            }
            5 -> {
                // Opens the filter screen with the shared competition ids and filter indices held
                // in companion fields, plus the fragment's searchType.
                BasketballCompetitionFiltrateActivity.start(
                    fragment.mContext,
                    BasketballAllFragment.mCompetitionIdList.toIntArray(),
                    BasketballFragment.mCurrentIndex,
                    BasketballAllFragment.mFiltrateIndex,
                    fragment.searchType,
                    ""
                )
            }
            6 -> {
                if (SportsUtils.getBasketballNotesData().isNotEmpty()) {
                    val gson = Gson()
                    val listJson =
                        gson.fromJson<List<BasketballMatchNotesBean>>(
                            SportsUtils.getBasketballNotesData(),
                            object : TypeToken<List<BasketballMatchNotesBean>>() {}.type
                        )
                    val dataList = ArrayList<Int>()
                    for (item in listJson.indices) {
                        // Every stored note must carry a details bean with a matchId, since the !!
                        // throws on a missing one.
                        dataList.add(listJson[item].basketballMatchDetailsBean?.matchId!!)
                    }
                    // Open existing notes if this match already has some, otherwise start tagging
                    if (dataList.contains(fragment.mMatchId)) {
                        BasketballNotesDetailsActivity.start(fragment.mContext, fragment.mMatchId)
                    } else {
                        BasketballConfigurationTagsActivity.start(fragment.mContext, fragment.mMatchId)
                    }
                } else {
                    BasketballConfigurationTagsActivity.start(fragment.mContext, fragment.mMatchId)
                }
            }
        }
    }
}
