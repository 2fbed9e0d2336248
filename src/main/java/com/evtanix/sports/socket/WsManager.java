/*
 * Keeps a shared football match list current by polling an HTTP endpoint, with sixty seconds
 * between runs, and by applying updates pushed over a WebSocket. Each successful poll merges the
 * fetched list into mData, stores filter totals, posts a refresh event and starts the socket if
 * the last attempt failed. Until followed matches load once, each poll also loads followed and
 * pinned matches. Socket callbacks record the client id, join the list group and the football
 * groups tracked in socketGroupIds, and patch mData with score and live data before posting change
 * events. Group membership uses HTTP calls that need the client id, so ids tracked before it
 * arrives are joined when getClientId fires.
 */
package com.evtanix.sports.socket;

import android.text.TextUtils;
import android.util.Log;

import cn.zennelia.base.constant.Constant;
import cn.zennelia.base.event.IAction;
import cn.zennelia.base.http.BaseBean;
import cn.zennelia.base.utils.SpManger;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evtanix.sports.event.FootballMatchSocketEvent;
import com.evtanix.sports.event.RefreshFootballMatch;
import com.evtanix.sports.https.bean.B64Football;
import com.evtanix.sports.https.bean.FootballDetailLiveBean;
import com.evtanix.sports.https.bean.FootballFiltrateConditionsCountBean;
import com.evtanix.sports.https.bean.FootballMatchDetailsBean;
import com.evtanix.sports.https.bean.FootballMatchListBean;
import com.evtanix.sports.https.bean.FootballMatchSocketListBean;
import com.evtanix.sports.https.bean.FootballResponse;
import com.evtanix.sports.https.remote.HttpCallBack;
import com.evtanix.sports.utils.FiltrateUtils;
import com.evtanix.sports.utils.SportsUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class WsManager {
    private static final String TAG = "WsManager";
    private static final String SOCKET_LIST_GROUP = "list";
    /**
     * Milliseconds, so a socket connect attempt times out after 30 seconds.
     */
    private static final int CONNECT_TIMEOUT = 30 * 1000;
    private static final int RECONNECTION_COUNT = 0;
    /**
     * Passed to setFrameQueueSize on each newly created socket.
     */
    private static final int FRAME_QUEUE_SIZE = 5;
    public static WebSocket ws;
    /**
     * Starts as CONNECT_FAIL so the first onStartSocket call goes ahead; it changes only through
     * setStatus, called from onStartSocket and the listener callbacks.
     */
    private static WsStatus mStatus = WsStatus.CONNECT_FAIL;
    private static WsListener mListener;
    /**
     * Replaced on each init call, after the previous one is shut down.
     */
    private static ScheduledExecutorService scheduler;
    /**
     * Seconds between the end of one polling run and the start of the next.
     */
    private static final int DELAY_TIME = 60;
    //群组标识前缀
    private static final String SOCKET_FOOTBALL_GROUP = "detail_football_match_id_";
    private static final String SOCKET_BASKETBALL_GROUP = "detail_basketball_match_id_";
    /**
     * Set by the socket's getClientId callback; while it is empty, every group join or leave
     * request returns early without sending.
     */
    private static String mClientId;
    private static final Runnable task = WsManager::onScheduledTask;
    /**
     * Football match ids stored as strings; ids added here before the client id arrives are joined
     * when getClientId re-sends the whole list.
     */
    private static final List<String> socketGroupIds = new CopyOnWriteArrayList<>(); // socket加入群组的id
    /**
     * Master list that polling replaces and socket callbacks patch in place; copy-on-write means
     * each iteration works on a snapshot while other threads modify it.
     */
    public static final List<FootballMatchListBean> mData = new CopyOnWriteArrayList<>();
    /**
     * Cleared only when getMatchLiveData gets a non-empty followed list, so until then each
     * successful poll also reloads followed and pinned matches.
     */
    private static boolean isFirst = true;

    /**
     * Opens a new socket only after a failed attempt or a disconnect; in CONNECTING or
     * CONNECT_SUCCESS it returns, so each poll can call it.
     */
    private static void onStartSocket() {
        if (mStatus != WsStatus.CONNECT_FAIL) {
            return;
        }
        try {
            // Drops any previous socket before a new socket and a new listener replace it.
            if (ws != null)
                ws.disconnect();
            setListener();
            ws = new WebSocketFactory()
                    .createSocket(Constant.getSocketAddress(), CONNECT_TIMEOUT)
                    .setFrameQueueSize(FRAME_QUEUE_SIZE)
                    .addListener(mListener);
            // Marked CONNECTING before the asynchronous connect, so a poll that runs during the
            // attempt does not open a second socket.
            setStatus(WsStatus.CONNECTING);
            ws.connectAsynchronously();
            Log.d(TAG, "onStartSocket: ");
        } catch (IOException e) {
            Log.e(TAG, "Socket_Error: ", e);
        }
    }


    /**
     * Runs the task at once (zero initial delay), then again DELAY_TIME after each run ends; a
     * repeat call stops the previous scheduler first, so only one polling task runs.
     */
    public static void init() {
        try {
            if (scheduler != null)
                scheduler.shutdownNow();
            scheduler = Executors.newScheduledThreadPool(2);
            scheduler.scheduleWithFixedDelay(task, 0, DELAY_TIME, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.e(TAG, "init: ", e);
            // Retries by calling itself again.
            init();//出错后重新初始化
        }
    }

    /**
     * Sends a blocking request, so it runs on the scheduler thread rather than the main thread.
     */
    public static void onScheduledTask() {
        try (Response response = OkHttpUtils.post().url(Constant.getBaseUrl() + "/api/v1/IndexLoading/footballMatchList")
                .addHeader("Authorization", "Bearer " + SpManger.INSTANCE.getToken())
                .addParams("search_type", "1")
                .addParams("use_zip", "1")
                .build().execute()) {
            if (response.isSuccessful() && response.body() != null) {
                FootballResponse footballResponse = GsonUtils.fromJson(response.body().string(), FootballResponse.class);
                // requireNonNull throws when data is missing; the outer catch logs it and the
                // cycle ends without touching mData.
                final List<FootballMatchListBean> list = B64Football.eCode(Objects.requireNonNull(footballResponse.data()).getYs());
                List<FootballMatchListBean> footballAllPinList = SportsUtils.getFootballAllPinList();
                // An empty or null list leaves mData, the socket and the refresh event untouched
                // for this cycle.
                if (CollectionUtils.isNotEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        final FootballMatchListBean newBean = list.get(i);
                        final int index = i;
                        // For each fetched match, finds the same matchId in the current mData and
                        // keeps whichever copy has the newer upTime.
                        mData.forEach(oldBean -> {
                            if (Objects.equals(oldBean.getMatchId(), newBean.getMatchId())) {
                                // A null upTime counts as 0 and ties keep the fetched bean.
                                // Example: old 120 and new 100 keep the old bean; old 100 and new
                                // 100 keep the new one.
                                int oldT = oldBean.getUpTime() == null ? 0 : oldBean.getUpTime();
                                int newT = newBean.getUpTime() == null ? 0 : newBean.getUpTime();
                                if (oldT <= newT) {
                                    // tempTime becomes 1 when the match is among the pinned
                                    // matches, else 0.
                                    newBean.setTempTime(footballAllPinList.stream()
                                            .anyMatch(pin -> Objects.equals(pin.getMatchId(), newBean.getMatchId())) ? 1L : 0L);
                                    if (newBean.getUpData() == null) {
                                        // 如果最新的up_data是空 直接给old的
                                        newBean.setUpData(oldBean.getUpData());
                                    } else {
                                        // 否则把old的T_live给new的 其他的以new为准
                                        if (oldBean.getUpData() != null && oldBean.getUpData().getTLive() != null) {
                                            // Carries the old TLive over, so replacing the bean
                                            // does not lose live data the list already held.
                                            newBean.getUpData().setTLive(oldBean.getUpData().getTLive());
                                        }
                                    }
                                    list.set(index, newBean);
                                } else {
                                    // When the stored copy is newer it stays at this position, so
                                    // an older poll result does not roll back socket updates,
                                    // which also set upTime.
                                    list.set(index, oldBean);
                                }
                            }
                        });
                    }
                    // Matches missing from the fetched list are dropped here, because mData is
                    // replaced, not merged into.
                    mData.clear();
                    mData.addAll(list);
                    // Runs after mData is refilled, because it passes mData to
                    // FiltrateUtils.setTotal.
                    onSaveFilterConditions(footballResponse);
                    EventBus.getDefault().post(new RefreshFootballMatch(-1));
                    // Retries the socket on each cycle; it does nothing unless the status is
                    // CONNECT_FAIL.
                    onStartSocket();
                    if (isFirst) {
                        getMatchLiveData();
                        onRefreshTopMatch();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onScheduledTask: ", e);
        }
    }


    /**
     * 置顶比赛同步列表数据 不在列表中且状态大于1小于8的比赛单独接口刷新
     */
    private static void onRefreshTopMatch() {
        final List<FootballMatchListBean> footballAllPinList = SportsUtils.getFootballAllPinList();
        for (int i = 0; i < footballAllPinList.size(); i++) {
            final FootballMatchListBean bean = footballAllPinList.get(i);
            final Optional<FootballMatchListBean> matchBeanOptional = mData.stream()
                    .filter(b -> Objects.equals(b.getMatchId(), bean.getMatchId()))
                    .findAny();
            if (matchBeanOptional.isPresent()) {
                // A pinned entry found in mData is replaced by that same list bean, so it carries
                // the latest polled data.
                footballAllPinList.set(i, matchBeanOptional.get());
            } else {
                if (bean.getUpData() != null && bean.getUpData().getStatusId() != null) {
                    final int statusId = bean.getUpData().getStatusId();
                    if (statusId > 1 && statusId < 8 && (bean.getMatchId() != null)) {
                        // The fetch is asynchronous and rewrites the pinned list when it finishes,
                        // after the save below.
                        getMatchDetailDate(bean.getMatchId());
                    }
                }
            }
        }
        // Saves the list with the mData replacements; details fetched above land later through
        // getMatchDetailDate.
        SportsUtils.setFootballALlPinList(footballAllPinList);
    }

    private static void onSaveFilterConditions(FootballResponse footballResponse) {
        // Each total is stored as its own JSON string; the four score counts are wrapped in one
        // FootballFiltrateConditionsCountBean and serialized again.
        final Gson gson = new Gson();
        final String asiaAll = gson.toJson(footballResponse.asiaTotal());
        final String OddsAll = gson.toJson(footballResponse.bsTotal());
        final String scoreWinCount = gson.toJson(footballResponse.winTotal());
        final String scoreLoseCount = gson.toJson(footballResponse.loseTotal());
        final String scoreBigCount = gson.toJson(footballResponse.bigTotal());
        final String scoreSmallCount = gson.toJson(footballResponse.smallTotal());
        SpManger.setFootballFiltrateConditionsALLCountData(gson.toJson(new FootballFiltrateConditionsCountBean(
                scoreWinCount, scoreLoseCount, scoreBigCount, scoreSmallCount)));
        SpManger.setFootballAllAsiaTotal(asiaAll);
        SpManger.setFootballAllBsTotal(OddsAll);
        FiltrateUtils.INSTANCE.setTotal(mData, true);
    }

    /**
     * 收藏-取消收藏
     */
    public static void onCollectMatch(Integer id, Integer collectFlag) {
        // The work runs on a new thread; only the first mData bean with this id is handled, and an
        // id not in mData does nothing.
        new Thread(() -> {
            for (final FootballMatchListBean bean : mData) {
                if (!Objects.equals(bean.getMatchId(), id)) continue;
                // Any collectFlag other than 1 is treated as uncollecting.
                if (collectFlag == 1) {
                    getMatchLiveData(id, new IAction<FootballDetailLiveBean>() {
                        @Override
                        public void onError(String error) {
                            // A failed live fetch leaves the match uncollected.
                            Log.w(TAG, "onCollectMatch: " + error);
                        }

                        @Override
                        public void onSuccess(FootballDetailLiveBean live) {
                            // Collection is marked only when the live response carries TLive;
                            // without it the bean is left unchanged.
                            if (Objects.equals(bean.getMatchId(), id)) {
                                if (live.getUpData() == null) return;
                                if (live.getUpData().getTLive() != null) {
                                    bean.setCollect(1);
                                    if (bean.getUpData() != null) {
                                        bean.getUpData().setTLive(live.getUpData().getTLive());
                                    }
                                    // Adds the id to socketGroupIds and sends a join only if it
                                    // was not already tracked.
                                    onJoinFootballGroup(List.of(bean.getMatchId().toString()));
                                    EventBus.getDefault().post(new FootballMatchSocketEvent(List.of(bean), false));
                                }
                            }
                        }
                    });
                } else {
                    // collect is reset only when the bean has up data.
                    if (bean.getUpData() != null) {
                        bean.getUpData().setTLive(null);
                        bean.setCollect(0);
                    }
                    // Must come before onQuitFootballGroup, which returns early while the id is
                    // still tracked.
                    socketGroupIds.remove(String.valueOf(id));
                    onQuitFootballGroup(id);
                }
                break;
            }
        }).start();
    }

    /**
     * 收藏的比赛获取直播一次
     */
    private static void getMatchLiveData() {
        // Blocking call, reached only from onScheduledTask on the polling thread.
        try (Response response = OkHttpUtils.post().url(Constant.getBaseUrl() + "/api/v1/match/getUserAttentionMatch")
                .addHeader("Authorization", "Bearer " + SpManger.INSTANCE.getToken())
                .build().execute()) {
            if (response.isSuccessful() && response.body() != null) {
                // Reads the data array from the top-level JSON object; any parse failure ends in
                // the catch below.
                final String json = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("data").toString();
                List<FootballDetailLiveBean> dataBeanList = GsonUtils.fromJson(json,
                        new TypeToken<List<FootballDetailLiveBean>>() {
                        }.getType());
                if (CollectionUtils.isNotEmpty(dataBeanList)) {
                    final List<String> joinIds = new ArrayList<>();
                    // For each followed match found in mData, collects its id for a group join
                    // when its statusId is below 8, and copies a non-null TLive onto the list
                    // bean.
                    dataBeanList.forEach(bean ->
                            mData.stream()
                                    .filter(matchBean -> Objects.equals(matchBean.getMatchId(), bean.getMatchId()))
                                    .findAny().ifPresent(matchBean -> {
                                        if (matchBean.getMatchId() != null && matchBean.getUpData() != null) {
                                            if (matchBean.getUpData().getStatusId() != null && matchBean.getUpData().getStatusId() < 8) {
                                                joinIds.add(matchBean.getMatchId().toString());
                                            }
                                        }
                                        if (matchBean.getUpData() != null && bean.getUpData() != null) {
                                            if (bean.getUpData().getTLive() != null) {
                                                matchBean.getUpData().setTLive(bean.getUpData().getTLive());
                                            }
                                        }
                                    }));
                    // All collected ids go in one batched joinGroup request; ids already tracked
                    // are skipped there.
                    onJoinFootballGroup(joinIds);
                    // Set only after a non-empty followed list, so an empty one makes the next
                    // poll try again.
                    isFirst = false;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getMatchLiveData: ", e);
        }
    }

    /**
     * 比赛详情单独获取一次
     *
     * @param matchId 比赛id
     */
    private static void getMatchLiveData(int matchId, final IAction<FootballDetailLiveBean> action) {
        // Asynchronous: returns at once and reports through action from the HTTP callback.
        OkHttpUtils.post().url(Constant.getBaseUrl() + "/api/match/footballMatchDetailZB")
                .addHeader("Authorization", "Bearer " + SpManger.INSTANCE.getToken())
                .addParams("match_id", String.valueOf(matchId))
                .build().execute(new HttpCallBack<FootballDetailLiveBean>() {
                    @Override
                    public void onHttpResponse(BaseBean<FootballDetailLiveBean> baseBean) {
                        // An unsuccessful response, or one without data, reaches onError with a
                        // null message.
                        if (!baseBean.isSuccess() || baseBean.getData() == null) {
                            action.onError(null);
                            return;
                        }
                        FootballDetailLiveBean data = baseBean.getData();
                        action.onSuccess(data);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: ", e);
                        action.onError(e.toString());
                    }
                });
    }

    /**
     * 获取置顶大于1比赛的详情
     *
     * @param id matchId
     */
    private static void getMatchDetailDate(int id) {
        // A failed request returns "", which onSuccess ignores.
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                // Runs on the ThreadUtils single background thread; onSuccess receives its
                // returned body.
                try (Response response = OkHttpUtils.post().url(Constant.getBaseUrl() + "/api/v1/match/footballMatchDetail")
                        .addHeader("Authorization", "Bearer " + SpManger.INSTANCE.getToken())
                        .addParams("match_id", String.valueOf(id)).build().execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        return response.body().string();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getMatchDetailDate: ", e);
                }
                return "";
            }

            @Override
            public void onSuccess(String result) {
                if (result.isEmpty()) return;
                FootballMatchDetailsBean bean = GsonUtils.fromJson(result, FootballMatchDetailsBean.class);
                List<FootballMatchListBean> footballAllPinList = SportsUtils.getFootballAllPinList();
                for (int i = 0; i < footballAllPinList.size(); i++) {
                    // Replaces only the first pinned entry with this id and saves; if the match
                    // was unpinned in the meantime, the fetched details are dropped.
                    if (footballAllPinList.get(i).getMatchId() == id) {
                        footballAllPinList.set(i, bean.getFootballMatchListBean());
                        SportsUtils.setFootballALlPinList(footballAllPinList);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 设置订阅
     */
    private static void setListener() {
        // Each connection attempt gets a fresh callback and listener, assigned to mListener before
        // the socket is built.
        final WsCallBack callBack = new WsCallBack() {
            @Override
            public void onConnected() {
                setStatus(WsStatus.CONNECT_SUCCESS);
            }

            @Override
            public void onConnectError() {
                setStatus(WsStatus.CONNECT_FAIL);
            }

            @Override
            public void onDisconnected() {
                setStatus(WsStatus.CONNECT_FAIL);
            }

            @Override
            public void getClientId(String clientId) {
                // Group joins need this id, so the list group and every tracked football group are
                // joined here; passing socketGroupIds itself re-sends all ids, not only new ones.
                mClientId = clientId;
                //加入列表都更新群
                onJoinGroup(SOCKET_LIST_GROUP);
                onJoinFootballGroup(socketGroupIds);
            }

            @Override
            public void getFootballMatchSocket(FootballMatchSocketListBean footballMatchSocket) {
                setFootballMatchSocket(footballMatchSocket.getContent());
            }

            @Override
            public void getFootballLiveSocket(FootballDetailLiveBean.UpData upData) {
                setFootballLiveSocket(upData);
            }

        };
        WsManager.mListener = new WsListener(callBack);
    }

    private static void setFootballMatchSocket(List<FootballMatchListBean.UpData> upData) {
        // Pushes that arrive before the first successful poll are ignored.
        if (mData.isEmpty()) return;
        final List<FootballMatchListBean> changedList = new ArrayList<>();
        boolean isOrder = false;
        // Each pushed entry updates every mData bean with the same matchId; beans without up data
        // or statusId are skipped.
        for (FootballMatchListBean.UpData data : upData) {
            for (final FootballMatchListBean bean : mData) {
                if (!Objects.equals(bean.getMatchId(), data.getMatchId())) continue;
                // 收藏进来需要注入T_live数据防止被覆盖
                if (bean.getUpData() != null) {
                    if (bean.getUpData().getTLive() != null) {
                        // The pushed object is changed in place to carry the stored TLive, because
                        // it replaces the bean's up data below.
                        data.setTLive(bean.getUpData().getTLive());
                    }
                }
                if (bean.getUpData() != null && bean.getUpData().getStatusId() != null) {
                    // 状态变为2、大于等于8或变小时需要重新排序
                    if (!isOrder && !Objects.equals(bean.getUpData().getStatusId(), data.getStatusId())) {
                        // Reordering is flagged once, when a status changes to 2, to 8 or above,
                        // or to a lower value; for example 3 to 2, 7 to 8 or 4 to 3 set it, while
                        // 2 to 3 does not.
                        if (data.getStatusId() == 2 || data.getStatusId() >= 8 || data.getStatusId() < bean.getUpData().getStatusId()) {
                            isOrder = true;
                        }
                    }
                    bean.setUpTime(data.getUpTime());
                    bean.setUpData(data);
                    changedList.add(bean);
                }
            }
        }
        if (CollectionUtils.isNotEmpty(changedList)) {
            // One event carries all changed beans, with isOrder true if any change met the reorder
            // rule.
            EventBus.getDefault().post(new FootballMatchSocketEvent(changedList, isOrder));
        }
    }

    private static void setFootballLiveSocket(FootballDetailLiveBean.UpData upData) {
        if (mData.isEmpty()) return;
        // Only the first bean with the pushed matchId is updated, and the event is posted even
        // when that bean has no up data to change.
        for (FootballMatchListBean bean : mData) {
            if (!Objects.equals(bean.getMatchId(), upData.getMatchId())) continue;
            if (bean.getUpData() != null) {
                bean.getUpData().setTLive(upData.getTLive());
            }
            EventBus.getDefault().post(new FootballMatchSocketEvent(List.of(bean), false));
            break;
        }
    }


    /**
     * 足球比赛加入群组
     *
     * @param matchId 比赛ID
     */
    public static void onJoinFootballGroup(int matchId) {
        // Uses the single-scene userScene endpoint and does not record the id in socketGroupIds,
        // so this join is not repeated when a new client id arrives.
        onJoinGroup(SOCKET_FOOTBALL_GROUP + matchId);
    }

    /**
     * 篮球赛加入群组
     *
     * @param matchId 比赛ID
     */
    public static void onJoinBasketballGroup(int matchId) {
        // Same as the football join, with the basketball prefix.
        onJoinGroup(SOCKET_BASKETBALL_GROUP + matchId);
    }

    public static void onJoinFootballGroup(List<String> groupIds) {
        final StringBuilder group = new StringBuilder();
        for (String id : groupIds) {
            // Called with socketGroupIds itself, every id is included; otherwise only ids not yet
            // tracked are. Example: with ["5"] tracked, the argument ["5","9"] sends only
            // detail_football_match_id_9.
            if (groupIds == socketGroupIds || !socketGroupIds.contains(id)) {
                group.append(SOCKET_FOOTBALL_GROUP).append(id).append(",");
                // Ids are tracked even when the request below cannot be sent, so getClientId joins
                // them later.
                if (!socketGroupIds.contains(id)) {
                    socketGroupIds.add(id);
                }
            }
        }
        if (TextUtils.isEmpty(mClientId)) return;
        if (TextUtils.isEmpty(group.toString())) return;
        // The scenes value is the comma-separated group list without its trailing comma; the empty
        // check above ensures at least one group.
        OkHttpUtils.post().url(Constant.getBaseUrl() + "/api/user/joinGroup")
                .addHeader("Authorization", "Bearer " + SpManger.INSTANCE.getToken())
                .addParams("client_id", mClientId)
                .addParams("scenes", group.substring(0, group.length() - 1))
                .build().execute(new HttpCallBack<Object>() {
                    @Override
                    public void onHttpResponse(BaseBean<Object> baseBean) {
                        if (baseBean.isSuccess()) {
                            Log.i(TAG, "socket批量加入群组成功: " + group);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.w(TAG, "socket批量加入群组失败: " + group);
                    }
                });
    }

    public static void onJoinGroup(String group) {
        // Without a client id the request is skipped and not queued.
        if (TextUtils.isEmpty(mClientId)) return;
        //声明http请求
        OkHttpUtils.post().url(Constant.getBaseUrl() + "/api/user/userScene")
                .addHeader("Authorization", "Bearer " + SpManger.INSTANCE.getToken())
                .addParams("client_id", mClientId)
                .addParams("scene", group)
                .build().execute(new HttpCallBack<Object>() {
                    @Override
                    public void onHttpResponse(BaseBean<Object> baseBean) {
                        if (baseBean.isSuccess()) {
                            Log.i(TAG, "socket加入群组成功: " + group);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.w(TAG, "socket加入群组失败: " + group);
                    }
                });
    }

    /**
     * 足球比赛离开群组
     *
     * @param matchId 比赛ID
     */
    public static void onQuitFootballGroup(int matchId) {
        // Leaves only once the id is no longer tracked; onCollectMatch removes the id before
        // calling.
        if (socketGroupIds.contains(String.valueOf(matchId))) return;
        onQuitGroup(SOCKET_FOOTBALL_GROUP + matchId);
    }

    /**
     * 篮球赛离开群组
     *
     * @param matchId 比赛ID
     */
    public static void onQuitBasketBallGroup(int matchId) {
        // Checks the same socketGroupIds list that holds the football ids.
        if (socketGroupIds.contains(String.valueOf(matchId))) return;
        onQuitGroup(SOCKET_BASKETBALL_GROUP + matchId);
    }

    /**
     * 离开群组
     *
     * @param group 群组
     */
    public static void onQuitGroup(String group) {
        //声明http请求
        if (TextUtils.isEmpty(mClientId)) return;
        OkHttpUtils.post()
                .url(Constant.getBaseUrl() + "/api/user/leaveGroup")
                .addHeader("Authorization", "Bearer " + SpManger.INSTANCE.getToken())
                .addParams("client_id", mClientId)
                .addParams("scene", group)
                .build().execute(new HttpCallBack<Object>() {
                    @Override
                    public void onHttpResponse(BaseBean<Object> baseBean) {
                        if (baseBean.isSuccess()) {
                            Log.i(TAG, "socket离开群组成功: " + group);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.w(TAG, "socket离开群组失败: " + group);
                    }
                });
    }

    private static void setStatus(WsStatus status) {
        // onStartSocket reads this value to decide whether to open a new socket.
        mStatus = status;

    }

    /**
     * Instance accessor for the static status shared by all instances.
     */
    public WsStatus getStatus() {
        return mStatus;
    }

    /**
     * Stops the socket and the polling scheduler; the status is not set here.
     */
    public void disconnect() {
        if (ws != null)
            ws.disconnect();
        if (scheduler != null)
            scheduler.shutdownNow();
    }

    /**
     * CONNECT_FAIL covers both a failed attempt and a dropped connection, as the callbacks set it
     * for both.
     */
    public enum WsStatus {
        CONNECT_SUCCESS,
        CONNECT_FAIL,
        CONNECTING
    }


}
