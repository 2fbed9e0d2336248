/*
 * Receives WebSocket events, passes connection state on to a WsCallBack, and routes text messages
 * by their JSON type field. Each message is parsed and checked against texts already seen. It then
 * goes to a handler that decodes it with Gson and either posts an EventBus event, reports through
 * the callback, or raises a notification. Any exception while handling a message, including a
 * missing type field, is caught and logged, so one bad message ends only its own handling.
 */
package com.evtanix.sports.socket

import android.util.Log
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.evtanix.sports.event.BasketballMatchSocketListEvent
import com.evtanix.sports.event.FootballMatchSocketListEvent
import com.evtanix.sports.event.FootballPopupListEvent
import com.evtanix.sports.event.SocketBasketballLiveEvent
import com.evtanix.sports.event.SocketFootballLiveEvent
import com.evtanix.sports.https.bean.BasketballDetailLiveBean
import com.evtanix.sports.https.bean.BasketballMatchSocketListBean
import com.evtanix.sports.https.bean.FootballDetailLiveBean
import com.evtanix.sports.https.bean.FootballLineupBean
import com.evtanix.sports.https.bean.FootballMatchListBean
import com.evtanix.sports.https.bean.FootballMatchSocketListBean
import com.evtanix.sports.https.bean.FootballPopupListBean
import com.evtanix.sports.ui.home.activity.BasketballMatchDetailsActivity
import com.evtanix.sports.utils.NotificationUtil
import com.google.gson.reflect.TypeToken
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFrame
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.Serializable
import android.content.Intent

/**
 * Each connection-state override calls the adapter's own implementation first, then logs, then
 * notifies mCallBack without arguments.
 */
open class WsListener(callBack: WsCallBack) : WebSocketAdapter() {

    private val TAG = "WsManager"
    private val mCallBack = callBack
    /**
     * Every handled message text is added here and never removed. A later identical text is
     * dropped unless its type is ping or football_new_model.
     */
    private val deduplication: MutableList<String> = mutableListOf()

    override fun onConnected(websocket: WebSocket?, headers: Map<String, List<String>>?) {
        super.onConnected(websocket, headers)
        Log.d(TAG, "连接成功: " + GsonUtils.toJson(headers))
        mCallBack.onConnected()
    }

    override fun onConnectError(websocket: WebSocket?, exception: WebSocketException) {
        super.onConnectError(websocket, exception)
        Log.d(TAG, "连接错误" + exception)
        mCallBack.onConnectError()
    }

    override fun onDisconnected(
        websocket: WebSocket?,
        serverCloseFrame: WebSocketFrame?,
        clientCloseFrame: WebSocketFrame?,
        closedByServer: Boolean
    ) {
        super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer)
        Log.d(TAG, "断开连接")
        mCallBack.onDisconnected()
    }

    override fun onTextMessage(websocket: WebSocket?, text: String?) {
        super.onTextMessage(websocket, text)
        try {
            if (text.isNullOrEmpty()) return
            val jo = JSONObject(text)
            // getString throws when type is absent, and the catch below logs that message.
            val type = jo.getString("type")
            // 去除推送重复消息
            if (deduplication.contains(text) && type != "ping" && type != "football_new_model") {
                Log.i(TAG, "WebSocket(去除重复消息): $text")
                return
            } else {
                Log.d(TAG, "WebSocket: $text")
            }
            // The text is recorded before dispatch, including for the exempt types, so a message
            // whose handler throws still counts as seen.
            deduplication.add(text)

            when (type) {
                "ping" -> onMsgPing(websocket)
                "init" -> onMsgInit(jo)
                // match
                "football_match" -> onMsgFootballMatch(text)
                "basketball_match" -> onMsgBasketballMatch(text)
                // detail
                "detail_football_match" -> onMsgFootballDetail(text)
                "detail_basketball_match" -> onMsgBasketballDetail(text)
                // trend
                "trend_football_match" -> onMsgFootballTrend(text)
                "trend_basketball_match" -> onMsgBasketballTrend(text)
                // model
                "football_model" -> onMsgFootballModel(text)
                "football_new_model" -> onMsgFootballModel(text)
                "football_popup" -> onMsgFootballPopup(text)
                // lineup notice
                "lineup_notice" -> onMsgLineUp(text)
                else -> {
                    // Unknown types are only logged and change no state beyond the recorded text.
                    Log.e(TAG, "未知类型: $text")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "onMsgError:$e\n $text")
        }
    }

    private fun onMsgInit(jo: JSONObject) {
        // This throws if content or client_id is missing, and the exception ends in the catch in
        // onTextMessage.
        val clientId = jo.getJSONObject("content").getString("client_id")
        mCallBack.getClientId(clientId)
    }

    private fun onMsgPing(ws: WebSocket?) {
        // The reply is sent as a text frame, and nothing is sent when websocket is null.
        ws?.sendText("ping")
        Log.i(TAG, "WebSocket: {\"type\":\"pong\"}")
    }

    private fun onMsgBasketballMatch(message: String) {
        val bean = GsonUtils.fromJson(
            message, BasketballMatchSocketListBean::class.java
        )
        EventBus.getDefault().post(BasketballMatchSocketListEvent(bean))
    }

    private fun onMsgFootballPopup(message: String) {
        val bean: FootballPopupListBean = GsonUtils.fromJson(message, FootballPopupListBean::class.java)
        // A range setting of 1 forwards every popup; any other value forwards only popups for
        // matches the user follows.
        val matchIdsJson = SpManger.getMatchTipsRange()
        if (matchIdsJson == 1) {
            EventBus.getDefault().post(FootballPopupListEvent(bean))
        } else {
            // With no stored follow data, no popup event is posted at all.
            if (SpManger.getHomeFollowData().isEmpty()) return
            val listType = object : TypeToken<List<FootballMatchListBean>>() {}.type
            val followList: List<FootballMatchListBean> = GsonUtils.fromJson<List<FootballMatchListBean>>(SpManger.getHomeFollowData(), listType)
            val followPopupList = mutableListOf<FootballPopupListBean.Content>()
            // The output follows the order of the follow list. Example: follows [A, B] and popups
            // [B, C, A] give [A, B]. A match listed twice in the follow list is added twice.
            for (i in followList.indices) {
                // content!! throws when content is null, and that exception ends in the catch in
                // onTextMessage.
                for (h in bean.content!!.indices) {
                    if (bean.content[h].matchId == followList[i].matchId) {
                        followPopupList.add(bean.content[h])
                    }
                }
            }
            // A new bean wraps the filtered contents with type football_popup, and it is posted
            // even when no popup matched.
            EventBus.getDefault().post(FootballPopupListEvent(FootballPopupListBean(followPopupList, "football_popup")))
        }
    }

    private fun onMsgFootballMatch(message: String) {
        val bean = GsonUtils.fromJson(
            message, FootballMatchSocketListBean::class.java
        )
        // The same decoded bean reaches both EventBus subscribers and the callback.
        EventBus.getDefault().post(FootballMatchSocketListEvent(bean))
        mCallBack.getFootballMatchSocket(bean)
    }

    private fun onMsgBasketballDetail(message: String) {
        val json = JSONObject(message)
        // For detail messages only the content object is decoded, whereas match-list handlers
        // decode the whole message.
        val data = json.get("content").toString()
        val bean = GsonUtils.fromJson(data, BasketballDetailLiveBean.UpData::class.java)
        // Basketball detail updates reach EventBus only; football detail updates below also reach
        // the callback.
        EventBus.getDefault().post(SocketBasketballLiveEvent(bean))

    }

    private fun onMsgFootballDetail(message: String) {
        val json = JSONObject(message)
        val data = json.get("content").toString()
        val bean = GsonUtils.fromJson(data, FootballDetailLiveBean.UpData::class.java)
        EventBus.getDefault().post(SocketFootballLiveEvent(bean))
        mCallBack.getFootballLiveSocket(bean)
    }

    private fun onMsgLineUp(message: String) {
        val json = JSONObject(message)
        val data = json.get("content").toString()
        // The lineup bean is decoded from the content object, like the detail messages.
        val bean = GsonUtils.fromJson(data, FootballLineupBean::class.java)

        // A missing name falls back to an empty string so formatting still works. For example, a
        // lineup with no team info leaves blanks on both sides of VS.
        val competitionName = bean.competitionInfo?.shortNameZh ?: ""
        val homeTeamName = bean.teamInfo?.homeTeam?.shortNameZh ?: ""
        val awayTeamName = bean.teamInfo?.awayTeam?.shortNameZh ?: ""
        val title = "首发阵容公布"
        val content = "您关注的 %s %s VS %s 首发阵容名单公布!".format(competitionName,homeTeamName,awayTeamName)

        // The intent targets BasketballMatchDetailsActivity and carries the lineup's match id
        // under match_id.
        val it = Intent()
        it.setClass(ActivityUtils.getTopActivity() ?: Utils.getApp(), BasketballMatchDetailsActivity::class.java)
        it.putExtra("match_id", bean.matchId as Serializable?)
        // The current top activity, or the app without one, is used as the notification context.
        NotificationUtil.notify(ActivityUtils.getTopActivity() ?: Utils.getApp(), title, content)
    }

    private fun onMsgBasketballTrend(message: String) {
    }

    private fun onMsgFootballModel(message: String) {
    }

    @Deprecated(message = "对攻图显示逻辑不再依赖趋势图")
    private fun onMsgFootballTrend(message: String) {
    }

}
