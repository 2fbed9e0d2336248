/*
 * Shows a centred popup with a four-column grid of goal sounds for one of three slots, chosen by
 * mType ("cancel_goal", "visit_sound" or "home_sound"). onCreate flags the entry whose musicName
 * matches the name stored for that slot, gives the adapter a copy of the list and wires the
 * clicks. Tapping an item moves the flag to it and previews its sound through one shared
 * MediaPlayer. Confirm passes the flagged name to the callback and saves its musicId through
 * SportsUtils. dismiss stops and frees any player still held.
 */
package com.evtanix.sports.customview

import android.content.Context
import android.media.MediaPlayer

import androidx.recyclerview.widget.GridLayoutManager

import cn.zennelia.base.common.clickNoRepeat
import cn.zennelia.base.utils.SpManger

import com.evtanix.sports.R
import com.evtanix.sports.databinding.PopupGoalMusicSelectedBinding
import com.evtanix.sports.https.bean.GoalMusicListBean
import com.evtanix.sports.ui.home.adapter.GoalMusicListAdapter
import com.evtanix.sports.utils.SportsUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 描述:足球进球铃声选择弹窗
 **/
class GoalMusicSelectedPopup(
    private val mContext: Context,
    private val mMusicList: List<GoalMusicListBean>,
    private val mType: String,
    private val confirm: ((canCelClick: Boolean, name: String, type: String) -> Unit)? = null,
) : CenterPopupView(mContext) {
    /**
     * Bound to popupImplView, so it is only usable once the popup has inflated the layout from
     * getImplLayoutId; its first use is in onCreate.
     */
    private val binding by lazy { PopupGoalMusicSelectedBinding.bind(popupImplView) }
    /**
     * Holds the current preview; null before the first tap, and again after the completion
     * listener or dismiss releases it.
     */
    private var mMediaPlayer: MediaPlayer? = null


    override fun getImplLayoutId(): Int {
        return R.layout.popup_goal_music_selected
    }

    override fun onCreate() {
        super.onCreate()
        val adapter = GoalMusicListAdapter()
        binding.rvMusicList.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvMusicList.adapter = adapter
        //记录选中的铃声
        when (mType) {
            "cancel_goal" -> {
                for (i in mMusicList.indices) {
                    mMusicList[i].selected =
                        mMusicList[i].musicName == SpManger.getGoalCancelSoundName()
                }
            }
            "visit_sound" -> {
                for (i in mMusicList.indices) {
                    mMusicList[i].selected =
                        mMusicList[i].musicName == SpManger.getVisitTeamGoalSoundName()
                }
            }
            "home_sound" -> {
                for (i in mMusicList.indices) {
                    mMusicList[i].selected =
                        mMusicList[i].musicName == SpManger.getHomeTeamGoalSoundName()
                }
            }
        }
        // toMutableList copies only the list, so the beans are shared and the selected flags set
        // here and on tap also change the caller's objects.
        adapter.setNewInstance(mMusicList.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            //如果正在播放则停止
            if (mMediaPlayer?.isPlaying == true) {
                mMediaPlayer?.stop()
                mMediaPlayer?.release()
            }

            // Single selection: tapping position 2 in a list of 8 sets item 2 to true and the
            // other seven to false.
            for (i in adapter.data.indices) {
                adapter.data[i].selected = position == i
            }

            adapter.notifyDataSetChanged()
            // musicId is passed as a raw resource id; MediaPlayer.create returns null if it cannot
            // prepare it, and the safe calls below then do nothing.
            mMediaPlayer = MediaPlayer.create(mContext, mMusicList[position].musicId)
            mMediaPlayer?.setOnCompletionListener {
                //播放完成
                mMediaPlayer?.release()
                mMediaPlayer = null
            }
            mMediaPlayer?.start()
        }
        binding.tvConfirm.clickNoRepeat {
            // The callback runs and the id is saved for each flagged item, with true always as the
            // first argument; if nothing is flagged, confirm only closes the popup.
            for (i in adapter.data.indices) {
                if (adapter.data[i].selected) {
                    confirm?.invoke(true, adapter.data[i].musicName, mType)
                    //记录选中的铃声id
                    when (mType) {
                        "cancel_goal" -> {
                            SportsUtils.setFootballGoalCancelSoundId(adapter.data[i].musicId)
                        }
                        "visit_sound" -> {
                            SportsUtils.setVisitTeamGoalSoundId(adapter.data[i].musicId)
                        }
                        "home_sound" -> {
                            SportsUtils.setHomeTeamGoalSoundId(adapter.data[i].musicId)
                        }
                    }
                }
            }
            dismiss()
        }
        binding.ivClose.clickNoRepeat { dismiss() }
    }

    /**
     * Called by both the confirm and close handlers; stopping and nulling the player here ends any
     * preview as the popup goes away.
     */
    override fun dismiss() {
        super.dismiss()
        if (mMediaPlayer != null) {
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }

    }

    companion object {
        @JvmStatic
        fun show(
            context: Context,
            musicList: List<GoalMusicListBean>,
            type: String,
            confirm: ((cancelClick: Boolean, name: String, type: String) -> Unit)? = null,
        ): GoalMusicSelectedPopup {
            // Back press and outside touch also dismiss it; the cast holds because asCustom is
            // given an instance of this class.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .isViewMode(true)
                .asCustom(GoalMusicSelectedPopup(context, musicList, type, confirm)).show() as GoalMusicSelectedPopup
        }
    }
}
