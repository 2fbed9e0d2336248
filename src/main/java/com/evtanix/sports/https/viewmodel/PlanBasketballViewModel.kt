/*
 * Sends basketball plan, match and expert requests and hands each result to the screens through a
 * pair of observable holders. Each public method packs its arguments, passes a request block and
 * an optional loading view model to the inherited launch helper, and then routes the outcome into
 * either its result holder or its ApiException holder. A screen calls a method and observes the
 * matching pair. List and search calls send a ParamsManager body and use inline loading, while
 * follow, collect and detail calls pass ids directly and use global loading.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.base.InLineLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.ExpertDetailsBean
import com.evtanix.sports.https.bean.ExpertPlanListBean
import com.evtanix.sports.https.bean.FocusBasketballMatchListBean
import com.evtanix.sports.https.bean.HotExpertListBean
import com.evtanix.sports.https.bean.PlanDetailsBean
import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.bean.RiseExpertListBean
import com.evtanix.sports.https.bean.SearchExpertListBean
import com.evtanix.sports.https.bean.SearchPlanListBean

/**
 * @description: 方案viewModel
 */
class PlanBasketballViewModel : BaseViewModel() {
    /**
     * 获取方案列表
     */
    val getPlanListCallback = MyUnPeekLiveData<Response<ListResponse<PlanListBean>>>()

    /**
     * Only page, page_size, match_type and search_type are required. The three flags default to 0,
     * and search_match_id and search_key default to null, so a plain first-page load can be
     * written as getPlanList(1, 20, type, searchType).
     */
    fun getPlanList(
        page: Int,
        page_size: Int,
        match_type: Int,
        search_type: Int,
        is_free: Int = 0,
        collect_type: Int = 0,
        order_by_victory_win: Int = 0,
        search_match_id: Int? = null,
        search_key: String? = null,
        inlineLoadingViewModel: InLineLoadingViewModel? = null,
    ) {
        // Every parameter is added under its own snake_case key, including the nullable ones, and
        // the chain is then turned into one request body. That body is captured by the block
        // below, so it is built once per call.
        val rBody = ParamsManager()
            .addParams("page", page)
            .addParams("page_size", page_size)
            .addParams("match_type", match_type)
            .addParams("search_type", search_type)
            .addParams("is_free", is_free)
            .addParams("collect_type", collect_type)
            .addParams("order_by_victory_win", order_by_victory_win)
            .addParams("search_match_id", search_match_id)
            .addParams("search_key", search_key)
            .convert2RequestBody()
        // Only one of the two lambdas fills a holder per call. A successful call replaces the
        // previous value in getPlanListCallback, and a failed call posts to
        // getPlanListErrorCallback, so a screen has to observe both to know when loading has
        // ended.
        launch(inlineLoadingViewModel, block = { getPlanListRequest(rBody) },
            success = {
                getPlanListCallback.setValue(it)
            },
            error = {
                getPlanListErrorCallback.setValue(it)
            }
        )
    }


    /**
     * This holder is declared below the method that writes to it. That works because the error
     * lambda runs only after getPlanList is called, and by then the constructor has initialised
     * every property.
     */
    val getPlanListErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 获取当日赛事列表
     */
    val getBasketballTodayFocusMatchListCallback = MyUnPeekLiveData<Response<ListResponse<FocusBasketballMatchListBean>>>()

    fun getBasketballTodayFocusMatchList(inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        // No parameters are added, so the request body is empty and the result depends only on the
        // server side.
        val rBody = ParamsManager()
            .convert2RequestBody()
        launch(inlineLoadingViewModel, block = { getBasketballTodayFocusMatchListRequest(rBody) },
            success = {
                getBasketballTodayFocusMatchListCallback.setValue(it)
            },
            error = {
                getBasketballTodayFocusMatchListErrorCallback.setValue(it)
            }
        )
    }


    val getBasketballTodayFocusMatchListErrorCallback = MyUnPeekLiveData<ApiException>()


    /**
     * 获取热门专家列表
     */
    val getHotExpertListCallback = MyUnPeekLiveData<List<HotExpertListBean>>()

    /**
     * limit sets how many experts are requested, and match_type selects the sport.
     */
    fun getHotExpertList(match_type: Int, limit: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val rBody = ParamsManager()
            .addParams("match_type", match_type)
            .addParams("limit", limit)
            .convert2RequestBody()
        // The success value is posted as a bare List, not a Response wrapper, so observers of
        // getHotExpertListCallback get no code or paging fields.
        launch(inlineLoadingViewModel, block = { getHotExpertListRequest(rBody) },
            success = {
                getHotExpertListCallback.setValue(it)
            },
            error = {
                getHotExpertListErrorCallback.setValue(it)
            }
        )
    }

    val getHotExpertListErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 搜索专家
     */
    val getSearchExpertListCallback = MyUnPeekLiveData<Response<ListResponse<SearchExpertListBean>>>()

    /**
     * follow_type is a String here, while the other flags in this class are Ints, so callers must
     * pass its text form.
     */
    fun getSearchExpertList(page: Int, page_size: Int, search_key: String, follow_type: String, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val rBody = ParamsManager()
            .addParams("page", page)
            .addParams("page_size", page_size)
            .addParams("search_key", search_key)
            .addParams("follow_type", follow_type)
            .convert2RequestBody()
        // The raw response code is checked before anything is posted to the holder.
        launch(inlineLoadingViewModel, block = { getSearchExpertListRequest(rBody) },
            success = {
                if (it.code() == 3001) {
                    // When the code is 3001, observers receive null instead of the response. Any
                    // observer of getSearchExpertListCallback must therefore handle a null value
                    // without treating it as an error, because errors go to the separate error
                    // holder.
                    getSearchExpertListCallback.setValue(null)
                } else {
                    getSearchExpertListCallback.setValue(it)
                }
            },
            error = {
                getSearchExpertListErrorCallback.setValue(it)
            }
        )
    }

    val getSearchExpertListErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 搜索方案
     */
    val getSearchPlanListCallback = MyUnPeekLiveData<Response<ListResponse<SearchPlanListBean>>>()

    fun getSearchPlanList(page: Int, page_size: Int, search_key: String, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val rBody = ParamsManager()
            .addParams("page", page)
            .addParams("page_size", page_size)
            .addParams("search_key", search_key)
            .convert2RequestBody()
        // Both branches of this check post the same response. Observers of
        // getSearchPlanListCallback always get the full Response, including when the code is 3001,
        // and must read code() themselves.
        launch(inlineLoadingViewModel, block = { getSearchPlanListRequest(rBody) },
            success = {
                if (it.code() == 3001) {
                    getSearchPlanListCallback.setValue(it)
                } else {
                    getSearchPlanListCallback.setValue(it)
                }
            },
            error = {
                getSearchPlanListErrorCallback.setValue(it)
            }
        )
    }

    val getSearchPlanListErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 关注比赛
     */
    val followMatchCallback = MyUnPeekLiveData<Response<Any>>()

    fun followMatch(match_id: Int, match_type: Int, type: Int, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // No ParamsManager body is built. The three ids go straight to requestFollowMatch, and the
        // loading indicator is the global one, not inline.
        launch(globalLoadingViewModel, block = { requestFollowMatch(match_id, match_type, type) },
            success = {
                followMatchCallback.setValue(it)
            },
            error = {
                followMatchErrorCallback.setValue(it)
            }
        )
    }

    val followMatchErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 收藏专家
     */
    val collectExpertCallback = MyUnPeekLiveData<Response<Any>>()

    /**
     * expert_id and type are forwarded unchanged to collectExpertRequest. The result is a
     * Response<Any>, so observers can only read its status, not typed data.
     */
    fun collectExpert(expert_id: Int, type: Int, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel, block = { collectExpertRequest(expert_id, type) },
            success = {
                collectExpertCallback.setValue(it)
            },
            error = {
                collectExpertErrorCallback.setValue(it)
            }
        )
    }

    val collectExpertErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 获取飙升专家
     */
    val getRiseExpertListCallback = MyUnPeekLiveData<List<RiseExpertListBean>>()

    /**
     * Only match_type is sent. As with the hot list, the success value is an unwrapped List of
     * RiseExpertListBean.
     */
    fun getRiseExpertList(match_type: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val rBody = ParamsManager()
            .addParams("match_type", match_type)
            .convert2RequestBody()
        launch(inlineLoadingViewModel, block = { getRiseExpertListRequest(rBody) },
            success = {
                getRiseExpertListCallback.setValue(it)
            },
            error = {
                getRiseExpertListErrorCallback.setValue(it)
            }
        )
    }

    val getRiseExpertListErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 获取专家详情
     */
    val getExpertDetailsCallback = MyUnPeekLiveData<ExpertDetailsBean>()

    /**
     * The expert id is passed directly, and success delivers the ExpertDetailsBean itself, without
     * a Response wrapper, so observers cannot see the response code.
     */
    fun getExpertDetails(expert_id: Int, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel, block = { getExpertDetailsRequest(expert_id) },
            success = {
                getExpertDetailsCallback.setValue(it)
            },
            error = {
                getExpertDetailsErrorCallback.setValue(it)
            }
        )
    }

    val getExpertDetailsErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 获取专家方案列表
     */
    val getExpertPlanListCallback = MyUnPeekLiveData<Response<ListResponse<ExpertPlanListBean>>>()

    /**
     * Unlike getPlanList, every filter here is required, including is_free. Callers must supply
     * all five values, and each is sent under its own key.
     */
    fun getExpertPlanList(page: Int, page_size: Int, expert_id: Int, match_type: Int, is_free: Int, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        val rBody = ParamsManager()
            .addParams("page", page)
            .addParams("page_size", page_size)
            .addParams("expert_id", expert_id)
            .addParams("match_type", match_type)
            .addParams("is_free", is_free)
            .convert2RequestBody()
        launch(inlineLoadingViewModel, block = { getExpertPlanListRequest(rBody) },
            success = {
                getExpertPlanListCallback.setValue(it)
            },
            error = {
                getExpertPlanListErrorCallback.setValue(it)
            }
        )
    }


    val getExpertPlanListErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 获取方案详情
     */
    val getPlanDetailsCallback = MyUnPeekLiveData<PlanDetailsBean>()

    /**
     * The plan id is forwarded directly under global loading, and a successful call posts the bare
     * PlanDetailsBean.
     */
    fun getPlanDetails(plan_id: Int, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel, block = { getPlanDetailsRequest(plan_id) },
            success = {
                getPlanDetailsCallback.setValue(it)
            },
            error = {
                getPlanDetailsErrorCallback.setValue(it)
            }
        )
    }

    val getPlanDetailsErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * 收藏方案
     */
    val collectPlanCallback = MyUnPeekLiveData<Response<Any>>()

    /**
     * plan_id, departmentId and type are passed positionally to collectPlanRequest in that order.
     * Swapping the two Int ids would still compile but would send the wrong values.
     */
    fun collectPlan(plan_id: Int, departmentId: Int, type: Int, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel, block = { collectPlanRequest(plan_id, departmentId, type) },
            success = {
                collectPlanCallback.setValue(it)
            },
            error = {
                collectPlanErrorCallback.setValue(it)
            }
        )
    }

    /**
     * Failures from collectPlan arrive only here. collectPlanCallback keeps its previous value, so
     * observers should not infer failure from silence on that holder.
     */
    val collectPlanErrorCallback = MyUnPeekLiveData<ApiException>()

}
