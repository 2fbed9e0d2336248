/*
 * Wraps the football plan, expert and match endpoints for the UI. Each request method packs its
 * arguments, runs the call through BaseViewModel's launch, and publishes the outcome on a pair of
 * MyUnPeekLiveData fields: the result goes to the callback field and an ApiException goes to the
 * matching error field. List and search calls build a ParamsManager request body and show inline
 * loading, while single-item actions pass plain arguments and use global loading. Two search
 * methods turn some responses into null by status code. buyPlan also posts an EventBus event, and
 * collectPlan delivers its result through the private collectPlanSuccess function.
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

import com.evtanix.sports.event.UpdateUserInfoEvent
import com.evtanix.sports.https.bean.ExpertDetailsBean
import com.evtanix.sports.https.bean.ExpertPlanListBean
import com.evtanix.sports.https.bean.FocusFootballMatchListBean
import com.evtanix.sports.https.bean.HotExpertListBean
import com.evtanix.sports.https.bean.PlanDetailsBean
import com.evtanix.sports.https.bean.PlanListBean
import com.evtanix.sports.https.bean.RiseExpertListBean
import com.evtanix.sports.https.bean.SearchExpertListBean
import com.evtanix.sports.https.bean.SearchPlanListBean

import org.greenrobot.eventbus.EventBus

/**
 *[PlanFootballViewModel]的核心 分析计划列表 ViewModel
 */
class PlanFootballViewModel : BaseViewModel(){
    /**
     * One PlanFootballModel instance is shared by every method. The plan list, expert search, plan
     * search, rise expert and plan details calls go through the requestPlanList,
     * requestSearchExpertList, requestSearchPlanList, requestRiseExpertList and requestPlanDetails
     * functions instead of this field.
     */
    private val model = PlanFootballModel()
    val getPlanListCallback = MyUnPeekLiveData<Response<ListResponse<PlanListBean>>>()
    val getPlanListErrorCallback = MyUnPeekLiveData<ApiException?>()
    /**
     * All nine values go into one body, including search_match_id and search_key, which are handed
     * to addParams even when null. A caller passing only the first four values gets 0 for is_free,
     * collect_type and order_by_victory_win. For example, getPlanList(1, 20, 1, 0) sends page 1,
     * page_size 20, match_type 1, search_type 0 and three zero flags.
     */
    fun getPlanList(page:Int,page_size:Int,match_type: Int,search_type:Int,is_free:Int = 0,collect_type:Int = 0,order_by_victory_win:Int = 0,search_match_id:Int? = null,search_key:String? = null,inlineLoadingViewModel: InLineLoadingViewModel? = null){
        val body = ParamsManager()
            .addParams("page",page)
            .addParams("page_size",page_size)
            .addParams("match_type",match_type)
            .addParams("search_type",search_type)
            .addParams("is_free",is_free)
            .addParams("collect_type",collect_type)
            .addParams("order_by_victory_win",order_by_victory_win)
            .addParams("search_match_id",search_match_id)
            .addParams("search_key",search_key)
            .convert2RequestBody()
        // List and search requests give launch an InLineLoadingViewModel with 0. On success the
        // whole Response, including the ListResponse paging wrapper, is published unchanged.
        launch(inlineLoadingViewModel, 0, { requestPlanList(body) },
            {
                getPlanListCallback.value = it
            },
            {
                // Observers of this error LiveData get the ApiException, so they learn why the
                // plan list request failed.
                getPlanListErrorCallback.value = it
            }
        )
    }

    /**
     *[getFootballTodayFocusMatchList]的核心 获取足球今天关注比赛列表
     */
    val getFootballTodayFocusMatchListCallback = MyUnPeekLiveData<Response<ListResponse<FocusFootballMatchListBean>>>()
    val getFootballTodayFocusMatchListErrorCallback = MyUnPeekLiveData<ApiException?>()
    fun getFootballTodayFocusMatchList(inlineLoadingViewModel: InLineLoadingViewModel? = null){
        // The call takes no arguments, but an empty ParamsManager is still converted, so the model
        // gets a request body as the other list calls do.
        val body = ParamsManager()
            .convert2RequestBody()

        launch(inlineLoadingViewModel, 0, { model.getFootballTodayFocusMatchList(body) },
            {
                getFootballTodayFocusMatchListCallback.value = it
            },
            {
                getFootballTodayFocusMatchListErrorCallback.value = it
            }
        )
    }

    val getHotExpertListCallback = MyUnPeekLiveData<List<HotExpertListBean>>()
    val getHotExpertListErrorCallback = MyUnPeekLiveData<ApiException?>()
    /**
     * limit is sent next to match_type. Success delivers a bare List of HotExpertListBean rather
     * than a Response, so observers see no status code or paging data.
     */
    fun getHotExpertList(match_type: Int,limit:Int,inlineLoadingViewModel: InLineLoadingViewModel? = null){
        val body = ParamsManager()
            .addParams("match_type",match_type)
            .addParams("limit",limit)
            .convert2RequestBody()

        launch(inlineLoadingViewModel, 0, { model.getHotExpertList(body) },
            {
                getHotExpertListCallback.value = it
            },
            {
                getHotExpertListErrorCallback.value = it
            }
        )
    }

    /**
     *[getSearchExpertList]的核心 搜索专家列表
     */
    val getSearchExpertListCallback = MyUnPeekLiveData<Response<ListResponse<SearchExpertListBean>>?>()
    val getSearchExpertListErrorCallback = MyUnPeekLiveData<ApiException?>()
    fun getSearchExpertList(page:Int,page_size:Int,search_key:String,follow_type:String,inlineLoadingViewModel: InLineLoadingViewModel? = null){
        val body = ParamsManager()
            .addParams("page",page)
            .addParams("page_size",page_size)
            .addParams("search_key",search_key)
            .addParams("follow_type",follow_type)
            .convert2RequestBody()
        launch(inlineLoadingViewModel, 0, { requestSearchExpertList(body) },
            {
                // Only code 1 is forwarded. Every other code sets the callback to null, so
                // observers must read null as "no usable result". For example, a response with
                // code 0 arrives as null, while code 1 arrives as the full Response.
                if(it.code() == 1){
                    getSearchExpertListCallback.value = it
                }else{
                    getSearchExpertListCallback.value = null
                }
            },
            {
                getSearchExpertListErrorCallback.value = it
            }
        )
    }

    /**
     *[getSearchPlanList]的核心 搜索结果
     */
    val getSearchPlanListCallback = MyUnPeekLiveData<Response<ListResponse<SearchPlanListBean>>?>()
    val getSearchPlanListErrorCallback = MyUnPeekLiveData<ApiException?>()
    fun getSearchPlanList(page:Int,page_size:Int,search_key:String,inlineLoadingViewModel: InLineLoadingViewModel? = null){
        val body = ParamsManager()
            .addParams("page",page)
            .addParams("page_size",page_size)
            .addParams("search_key",search_key)
            .convert2RequestBody()
        launch(inlineLoadingViewModel, 0, { requestSearchPlanList(body) },
            {
                // This is the reverse of the check in getSearchExpertList: only code 3001 becomes
                // null, and every other code, 1 or not, is forwarded as is. Observers of
                // getSearchPlanListCallback therefore have to inspect the code themselves.
                if(it.code() == 3001){
                    getSearchPlanListCallback.value = null
                }else{
                    getSearchPlanListCallback.value = it
                }
            },
            {
                getSearchPlanListErrorCallback.value = it
            }
        )
    }

    /**
     * The action methods from here on publish the raw Response<Any> and give launch a
     * GlobalLoadingViewModel with null, not the inline loading with 0 used by list requests.
     */
    val followMatchCallback = MyUnPeekLiveData<Response<Any>>()
    val followMatchErrorCallback = MyUnPeekLiveData<ApiException?>()
    fun followMatch(match_id:Int,match_type:Int,type:Int,globalLoadingViewModel: GlobalLoadingViewModel? = null){
        // Arguments go straight to model.followMatch instead of through a ParamsManager body. The
        // same holds for collectExpert, getExpertDetails, getPlanDetails, collectPlan and buyPlan.
        launch(globalLoadingViewModel, null, { model.followMatch(match_id,match_type,type) },
            {
                followMatchCallback.value = it
            },
            {
                followMatchErrorCallback.value = it
            }
        )
    }

    val collectExpertCallback = MyUnPeekLiveData<Response<Any>>()
    val collectExpertErrorCallback = MyUnPeekLiveData<ApiException?>()
    fun collectExpert(expert_id:Int,type:Int,globalLoadingViewModel: GlobalLoadingViewModel? = null){
        launch(globalLoadingViewModel, null, { model.collectExpert(expert_id,type) },
            {
                collectExpertCallback.value = it
            },
            {
                collectExpertErrorCallback.value = it
            }
        )
    }

    val getRiseExpertListCallback = MyUnPeekLiveData<List<RiseExpertListBean>>()
    val getRiseExpertListErrorCallback = MyUnPeekLiveData<ApiException?>()
    /**
     * Only match_type is sent. As with getHotExpertList, success delivers a plain list without the
     * Response wrapper.
     */
    fun getRiseExpertList(match_type: Int,inlineLoadingViewModel: InLineLoadingViewModel? = null){
        val body = ParamsManager()
            .addParams("match_type",match_type)
            .convert2RequestBody()

        launch(inlineLoadingViewModel, 0, { requestRiseExpertList(body) },
            {
                getRiseExpertListCallback.value = it
            },
            {
                getRiseExpertListErrorCallback.value = it
            }
        )
    }

    /**
     *[getExpertDetails]的核心 专家详情
     */
    val getExpertDetailsCallback = MyUnPeekLiveData<ExpertDetailsBean>()
    val getExpertDetailsErrorCallback = MyUnPeekLiveData<ApiException?>()
    /**
     * Success publishes the ExpertDetailsBean itself, so observers of getExpertDetailsCallback
     * never see a status code or message.
     */
    fun getExpertDetails(expert_id:Int,globalLoadingViewModel: GlobalLoadingViewModel? = null){
        launch(globalLoadingViewModel, null, { model.getExpertDetails(expert_id) },
            {
                getExpertDetailsCallback.value = it
            },
            {
                getExpertDetailsErrorCallback.value = it
            }
        )
    }

    val getExpertPlanListCallback = MyUnPeekLiveData<Response<ListResponse<ExpertPlanListBean>>>()
    val getExpertPlanListErrorCallback = MyUnPeekLiveData<ApiException?>()
    /**
     * Unlike getPlanList, every parameter here is required, and is_free has no default, so each
     * caller chooses it explicitly.
     */
    fun getExpertPlanList(page:Int,page_size:Int,expert_id:Int,match_type:Int,is_free:Int,inlineLoadingViewModel: InLineLoadingViewModel? = null){
        val body = ParamsManager()
            .addParams("page",page)
            .addParams("page_size",page_size)
            .addParams("expert_id",expert_id)
            .addParams("match_type",match_type)
            .addParams("is_free",is_free)
            .convert2RequestBody()
        launch(inlineLoadingViewModel, 0, { model.getExpertPlanList(body) },
            {
                getExpertPlanListCallback.value = it
            },
            {
                getExpertPlanListErrorCallback.value = it
            }
        )
    }

    /**
     *[getPlanDetails]的核心 计划详情
     */
    val getPlanDetailsCallback = MyUnPeekLiveData<PlanDetailsBean>()
    val getPlanDetailsErrorCallback = MyUnPeekLiveData<ApiException?>()
    /**
     * plan_id and departmentId are passed to requestPlanDetails in this order. Success delivers
     * the PlanDetailsBean alone, without its Response.
     */
    fun getPlanDetails(plan_id:Int,departmentId:Int,globalLoadingViewModel: GlobalLoadingViewModel? = null){
        launch(globalLoadingViewModel, null, { requestPlanDetails(plan_id,departmentId) },
            {
                getPlanDetailsCallback.value = it
            },
            {
                getPlanDetailsErrorCallback.value = it
            }
        )
    }

    /**
     *[collectPlan]的核心 收藏计划
     */
    val collectPlanCallback = MyUnPeekLiveData<Response<Any>>()
    val collectPlanErrorCallback = MyUnPeekLiveData<ApiException?>()
    fun collectPlan(plan_id:Int,type:Int,departmentId:Int,globalLoadingViewModel: GlobalLoadingViewModel? = null){
        // model.collectPlan receives departmentId before type, the reverse of this method's own
        // parameter order. A change to either signature has to keep the two in step, or the values
        // will be sent swapped.
        launch(globalLoadingViewModel, null, { model.collectPlan(plan_id,departmentId,type) },
            {
                // The result goes through collectPlanSuccess, which gets this view model as an
                // argument because, as a top-level private function, it can reach
                // collectPlanCallback only through that reference.
                collectPlanSuccess(plan_id,type, this, it)
            },
            {
                collectPlanErrorCallback.value = it
            }
        )
    }

    /**
     *[buyPlan]的核心 发起购买计划
     */
    val buyPlanCallback = MyUnPeekLiveData<Response<Any>>()
    val buyPlanErrorCallback = MyUnPeekLiveData<ApiException?>()
    fun buyPlan(planId:Int,departmentId:Int,globalLoadingViewModel: GlobalLoadingViewModel? = null){
        launch(globalLoadingViewModel, null, { model.buyPlan(planId,departmentId) },
            {
                // Each successful purchase posts an UpdateUserInfoEvent on the default EventBus
                // before buyPlanCallback is set. The error branch posts nothing, so subscribers to
                // that event hear only about successes.
                EventBus.getDefault().post(UpdateUserInfoEvent())
                buyPlanCallback.value = it
            },
            {
                buyPlanErrorCallback.value = it
            }
        )
    }
}

/**
 * 收藏/取消收藏方案成功后把结果交给 [PlanFootballViewModel.collectPlanCallback]。
 * 对应的 PlanCollectionEvent(planId, type) 已由 [PlanFootballModel.collectPlan] 在请求返回时发出。
 */
@Suppress("UNUSED_PARAMETER")
private fun collectPlanSuccess(planId: Int, type: Int, viewModel: PlanFootballViewModel, response: Response<Any>) {
    // The response is forwarded unchanged whatever its code, unlike the two search methods that
    // turn some codes into null.
    viewModel.collectPlanCallback.value = response
}
