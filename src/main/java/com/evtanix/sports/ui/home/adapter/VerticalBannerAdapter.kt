/*
 * Renders banner pages that each show one match: the competition name, both team logos, and either
 * a "vs" marker or the two scores. The banner library calls onCreateHolder to build a page, whose
 * holder looks up its views once, then calls onBindView to fill that holder for each item. An item
 * with type 1 is read from its football bean, and every other item, including a null one, from its
 * basketball bean. In both cases a status id of exactly 1 shows the "vs" marker instead of the
 * scores.
 */
package com.evtanix.sports.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtanix.sports.R
import com.evtanix.sports.https.bean.BasketballMatchListBean
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.bean.SettingFloatingListBean
import com.youth.banner.adapter.BannerAdapter

/**
 * The list is handed straight to BannerAdapter, which owns it, and the context is kept only for
 * Glide image loads.
 */
class VerticalBannerAdapter(private val mContext: Context, dataList: List<SettingFloatingListBean>) :
    BannerAdapter<SettingFloatingListBean, VerticalBannerAdapter.BannerViewHolder>(dataList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // Inflating with a null root drops the layout params from the item XML, so they are set by
        // hand below.
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.adapter_vertical_banner_item, null)
        // MATCH_PARENT in both directions makes each page fill the whole banner.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: SettingFloatingListBean?,
        position: Int,
        size: Int
    ) {
        // Only type 1 is football, so type 2, any other value, or null data falls into the
        // basketball branch.
        if (data?.type == 1) {
            // Any null along the chain makes this false, so the score layout is shown, and its two
            // texts stay empty.
            val isFootballVs =
                data.footballMatchListBean != null && data.footballMatchListBean?.upData != null && data.footballMatchListBean?.upData?.statusId != null && data.footballMatchListBean?.upData?.statusId == 1
            if (isFootballVs) {
                holder.vsView.visibility = View.VISIBLE
                holder.scoreLayoutView.visibility = View.GONE
            } else {
                holder.vsView.visibility = View.GONE
                holder.scoreLayoutView.visibility = View.VISIBLE
            }
            holder.competitionNameView.text = data.footballMatchListBean?.competition?.name
            // A missing score gives an empty string rather than leaving text from a recycled page.
            holder.homeTeamScoreView.text = data.footballMatchListBean?.upData?.homeTeam?.bifen?.toString() ?: ""
            holder.awayTeamScoreView.text = data.footballMatchListBean?.upData?.awayTeam?.bifen?.toString() ?: ""
            // Both logos are loaded on every bind, so a reused holder's images are replaced.
            Glide.with(mContext).load(data.footballMatchListBean?.homeTeam?.logo.toString()).into(holder.homeTeamLogoView)
            Glide.with(mContext).load(data.footballMatchListBean?.awayTeam?.logo.toString()).into(holder.awayTeamLogoView)
        } else {
            // The data null check is needed here because this branch also receives null items.
            val isBasketballVs =
                data != null && data.basketballMatchListBean != null && data.basketballMatchListBean?.upData != null && data.basketballMatchListBean?.upData?.statusId != null && data.basketballMatchListBean?.upData?.statusId == 1
            if (isBasketballVs) {
                holder.vsView.visibility = View.VISIBLE
                holder.scoreLayoutView.visibility = View.GONE
            } else {
                holder.vsView.visibility = View.GONE
                holder.scoreLayoutView.visibility = View.VISIBLE
            }
            // A null competition name leaves the text view blank.
            holder.competitionNameView.text = data?.basketballMatchListBean?.competition?.name
            holder.homeTeamScoreView.text = data?.basketballMatchListBean?.upData?.homeTeam?.bifen?.toString() ?: ""
            holder.awayTeamScoreView.text = data?.basketballMatchListBean?.upData?.awayTeam?.bifen?.toString() ?: ""
            Glide.with(mContext).load(data?.basketballMatchListBean?.homeTeam?.logo.toString()).into(holder.homeTeamLogoView)
            Glide.with(mContext).load(data?.basketballMatchListBean?.awayTeam?.logo.toString()).into(holder.awayTeamLogoView)
        }
    }

    /**
     * Inner, so the holder could reach the adapter, and each view is found once per holder rather
     * than once per bind.
     */
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val competitionNameView: TextView = view.findViewById(R.id.tv_competitionName)
        val homeTeamScoreView: TextView = view.findViewById(R.id.tv_homeTeamScore)
        val awayTeamScoreView: TextView = view.findViewById(R.id.tv_awayTeamScore)
        val homeTeamLogoView: ImageView = view.findViewById(R.id.iv_homeTeamLogo)
        val awayTeamLogoView: ImageView = view.findViewById(R.id.iv_awayTeamLogo)
        val scoreLayoutView: LinearLayout = view.findViewById(R.id.ll_scoreLayout)
        val vsView: TextView = view.findViewById(R.id.tv_vs)
    }
}
