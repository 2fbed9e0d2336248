/*
 * One socket and a status flag are shared between callers and the library's listener.
 * createConnect opens the socket asynchronously, and the listener callbacks move status between
 * CONNECTING, CONNECT_SUCCESS and CONNECT_FAIL. Each text frame is parsed, dropped if it repeats
 * an earlier one, and dispatched by its type: scores and popups go to EventBus, and an init frame
 * launches socketDataFormatUseCase on the IO scope. A later createConnect only reconnects after
 * status has returned to CONNECT_FAIL, either through disconnect or through an error or close
 * callback.
 */
package com.evtanix.sports.socket.v2

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.evtanix.sports.Constant
import com.evtanix.sports.even.BasketballUpDataEvent
import com.evtanix.sports.even.FootballPopupEvent
import com.evtanix.sports.even.FootballUpDataEvent
import com.evtanix.sports.even.ModePopupEvent
import com.evtanix.sports.response.MatchUpData
import com.evtanix.sports.response.SocketFootballPopup
import com.evtanix.sports.response.SocketModelPopup
import com.evtanix.sports.response.SocketUpData
import com.evtanix.sports.useCase.SocketDataFormatUseCase
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.neovisionaries.ws.client.WebSocketFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 赛事推送的 websocket 连接（注入版）。
 * 帧格式与旧版 socket/WsListener 相同：`{"type": …, "content": …}`；
 * 收到 init 后把 client_id 报给服务端（列表场景），比分、弹窗经 EventBus 分发。
 * 旧版 com.evtanix.sports.socket.WsManager 与此类同名，故放在 v2 包下。
 */
class WsManager(private val socketDataFormatUseCase: SocketDataFormatUseCase) {

    /**
     * With SupervisorJob, a failing init report does not cancel the scope, so later init frames
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * This is volatile because listener callbacks write it on other threads while callers read it.
     * It starts at CONNECT_FAIL so that the first createConnect proceeds.
     */
    @Volatile
    private var status = WsStatus.CONNECT_FAIL

    private var ws: WebSocket? = null

    /**
     * 已处理过的消息文本，重复的推送被丢弃（ping 与 football_new_model 除外）
     */
    private val deduplication: MutableList<String> = mutableListOf()

    /**
     * 正在连接或已连接时不做任何事；否则断开旧连接并建立新连接
     */
    @Synchronized
    fun createConnect() {
        // Only CONNECT_FAIL gets past this check, so a call made while CONNECTING or connected
        // returns at once. @Synchronized stops two callers from both passing it.
        if (status != WsStatus.CONNECT_FAIL) return
        try {
            ws?.disconnect()
            status = WsStatus.CONNECTING
            // connectAsynchronously returns immediately, and the outcome arrives later through
            // listener, which updates status.
            ws = WebSocketFactory()
                .createSocket(Constant.socketAddress, CONNECT_TIMEOUT)
                .setFrameQueueSize(FRAME_QUEUE_SIZE)
                .addListener(listener)
                .connectAsynchronously()
        } catch (e: Exception) {
            // If socket creation throws, status goes back to CONNECT_FAIL so a later createConnect
            // can retry.
            status = WsStatus.CONNECT_FAIL
            Log.e(TAG, "createConnect: ", e)
        }
    }

    fun isConnect(): Boolean = status == WsStatus.CONNECT_SUCCESS

    /**
     * Resets status immediately, so createConnect can reconnect without waiting for
     * onDisconnected.
     */
    fun disconnect() {
        ws?.disconnect()
        ws = null
        status = WsStatus.CONNECT_FAIL
    }

    private val listener = object : WebSocketAdapter() {
        override fun onConnected(websocket: WebSocket?, headers: MutableMap<String, MutableList<String>>?) {
            status = WsStatus.CONNECT_SUCCESS
            Log.d(TAG, "连接成功")
        }

        override fun onConnectError(websocket: WebSocket?, exception: WebSocketException?) {
            status = WsStatus.CONNECT_FAIL
            Log.d(TAG, "连接错误 $exception")
        }

        // A close from either side counts as a failure, which lets createConnect reconnect.
        override fun onDisconnected(
            websocket: WebSocket?,
            serverCloseFrame: WebSocketFrame?,
            clientCloseFrame: WebSocketFrame?,
            closedByServer: Boolean
        ) {
            status = WsStatus.CONNECT_FAIL
            Log.d(TAG, "断开连接")
        }

        override fun onTextMessage(websocket: WebSocket?, text: String?) {
            try {
                if (text.isNullOrEmpty()) return
                val jo = JSONObject(text)
                // getString throws when "type" is missing, and the catch at the end logs that
                // frame.
                val type = jo.getString("type")
                // 去除推送重复消息
                synchronized(deduplication) {
                    // The key is the whole frame text, not just its type. If two identical
                    // football_match frames arrive, the second is logged and dropped, but every
                    // ping is still answered.
                    if (deduplication.contains(text) && type != "ping" && type != "football_new_model") {
                        Log.i(TAG, "WebSocket(去除重复消息): $text")
                        return
                    }
                    deduplication.add(text)
                }
                // List types map the whole text to SocketUpData. Detail types map only "content"
                // to a single MatchUpData and wrap it in a one-item list, so the same event
                // classes serve both.
                when (type) {
                    "ping" -> websocket?.sendText("ping")
                    "init" -> onMsgInit(jo)
                    "football_match" -> EventBus.getDefault()
                        .post(FootballUpDataEvent(upDataList(text)))
                    "basketball_match" -> EventBus.getDefault()
                        .post(BasketballUpDataEvent(upDataList(text)))
                    "detail_football_match" -> EventBus.getDefault()
                        .post(FootballUpDataEvent(mutableListOf(upData(jo))))
                    "detail_basketball_match" -> EventBus.getDefault()
                        .post(BasketballUpDataEvent(mutableListOf(upData(jo))))
                    "football_popup" -> {
                        val bean = GsonUtils.fromJson(text, SocketFootballPopup::class.java)
                        EventBus.getDefault().post(FootballPopupEvent(bean.content.toMutableList()))
                    }
                    "football_model", "football_new_model" -> {
                        val bean = GsonUtils.fromJson(text, SocketModelPopup::class.java)
                        EventBus.getDefault().post(ModePopupEvent(bean.content))
                    }
                    else -> Log.d(TAG, "未处理类型: $type")
                }
            } catch (e: Exception) {
                // Any parse or dispatch failure is logged together with the raw text and that
                // frame is skipped, while the connection stays open.
                Log.e(TAG, "onMsgError:$e\n $text")
            }
        }
    }

    /**
     * 把 client_id 报给服务端，加入列表场景
     */
    private fun onMsgInit(jo: JSONObject) {
        // A missing content or client_id throws here, on the socket thread, and onTextMessage's
        // catch logs it.
        val clientId = jo.getJSONObject("content").getString("client_id")
        // The use case is a suspend call, so it runs in scope instead of blocking the frame
        // callback.
        scope.launch {
            socketDataFormatUseCase(clientId)
        }
    }

    private fun upDataList(text: String): MutableList<MatchUpData> =
        GsonUtils.fromJson(text, SocketUpData::class.java).content.toMutableList()

    /**
     * "content" is turned back into a JSON string so Gson can map it to MatchUpData.
     */
    private fun upData(jo: JSONObject): MatchUpData =
        GsonUtils.fromJson(jo.get("content").toString(), MatchUpData::class.java)

    enum class WsStatus {
        CONNECT_SUCCESS,
        CONNECT_FAIL,
        CONNECTING
    }

    private companion object {
        const val TAG = "WsManager"
        /**
         * This is thirty seconds expressed in milliseconds, the unit createSocket takes.
         */
        const val CONNECT_TIMEOUT = 30 * 1000
        const val FRAME_QUEUE_SIZE = 5
    }
}
