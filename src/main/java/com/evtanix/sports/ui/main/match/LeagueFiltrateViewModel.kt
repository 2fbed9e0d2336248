/*
 * Loads the leagues for a match filter screen and tracks which are selected across the four lists
 * of one LeagueResponse: all, jing_cai, bei_dan and chuan_tong. Values from SavedStateHandle
 * choose the query and the starting page, and init calls getData, which publishes the result
 * through leagueGroup, showType and isCheckAll. The check-all, invert and toggle methods change
 * isSelect flags in place on the current page's list, then recompute isCheckAll. Besides getData,
 * only page 0 actions rebuild or edit _leagueSelect.
 */
package com.evtanix.sports.ui.main.match

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.LeagueResponse
import com.evtanix.sports.useCase.LeagueUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LeagueFiltrateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val leagueUseCase: LeagueUseCase,
) : BaseViewModel() {
    /**
     * Falls back to 1 when the argument is absent, and is sent with matchScope and day as the
     * Triple given to LeagueUseCase.
     */
    val matchClassifyType = savedStateHandle.get<Int>("match_classify_type") ?: 1
    private val matchScope = savedStateHandle.get<Int>("match_scope") ?: 1
    /**
     * May be null and is passed on unchanged.
     */
    private val day = savedStateHandle.get<String>("day")

    /**
     * A var so setOptionPage can change it; 0 to 3 pick all, jing_cai, bei_dan or chuan_tong, and
     * any other value makes isAll false, getSelectList null and the edit methods do nothing.
     */
    private var _selectOptionPage = savedStateHandle.get<Int>("select_option_page") ?: 0
    internal val selectOptionPage: Int
        get() = _selectOptionPage
    /**
     * Ids chosen earlier; when null or empty, the selection flags from the server are left as they
     * come.
     */
    private val selectOptionList = savedStateHandle.get<List<Int>>("select_option_list")
    private val _leagueGroup = MutableStateFlow<ApiResultEntity<LeagueResponse>?>(null)
    internal val leagueGroup: StateFlow<ApiResultEntity<LeagueResponse>?>
        get() = _leagueGroup
    private val _isCheckAll = MutableStateFlow(false)
    internal val isCheckAll: StateFlow<Boolean>
        get() = _isCheckAll
    private val _showType = MutableStateFlow(0)
    internal val showType: StateFlow<Int>
        get() = _showType
    /**
     * Selected leagues from the all list only; replaced by getData and by page 0 check-all or
     * invert, and edited in place by changeLeague on page 0.
     */
    private var _leagueSelect: MutableList<LeagueResponse.ListBean> = arrayListOf()
    internal val leagueSelect: List<LeagueResponse.ListBean>
        get() = _leagueSelect

    init {
        getData()
    }

    fun getData() {
        this@LeagueFiltrateViewModel.viewModelScope.launch {
            // A failed result becomes a default response with a network error message, so the else
            // branch shows it as a toast.
            val response = leagueUseCase.invoke(Triple(matchScope, day, matchClassifyType))
                .successOr(BaseJsonResponse.defaultResponse("网络错误"))
            if (response.success) {
                // On success, data and show_type must both be non-null, or `!!` throws inside the
                // coroutine.
                _showType.value = response.data?.show_type!!

                // 取消不在已选列表中的选中状态
                when(selectOptionPage) {
                    // Only the current page's list is pruned; with page 1 and ids [5], every
                    // jing_cai league but id 5 is cleared while all keeps its server flags.
                    0 -> {
                        if (!selectOptionList.isNullOrEmpty()) {
                            response.data?.all?.forEach {
                                if (!(selectOptionList.contains(it.competition_id))) {
                                    it.isSelect = false
                                }
                            }
                        }
                    }
                    1 -> {
                        if (!selectOptionList.isNullOrEmpty()) {
                            response.data?.jing_cai?.forEach {
                                if (!(selectOptionList.contains(it.competition_id))) {
                                    it.isSelect = false
                                }
                            }
                        }
                    }
                    2 -> {
                        if (!selectOptionList.isNullOrEmpty()) {
                            response.data?.bei_dan?.forEach {
                                if (!(selectOptionList.contains(it.competition_id))) {
                                    it.isSelect = false
                                }
                            }
                        }
                    }
                    3 -> {
                        if (!selectOptionList.isNullOrEmpty()) {
                            response.data?.chuan_tong?.forEach {
                                if (!(selectOptionList.contains(it.competition_id))) {
                                    it.isSelect = false
                                }
                            }
                        }
                    }
                }
                // Built after pruning, so on page 0 it holds only leagues that survived the saved
                // id list.
                _leagueSelect = response.data?.all?.filter { it.isSelect }?.toMutableList() ?: arrayListOf()
                _leagueGroup.value = ApiResultEntity(response.data, true)
                // Runs after leagueGroup is set because isAll reads from it.
                _isCheckAll.value = isAll()
            } else {
                // With null data every later method finds no list and does nothing.
                _leagueGroup.value = ApiResultEntity(null, false)
                ToastManger.show(response.message)
            }
        }
    }

    /**
     * Flags change on objects inside the current StateFlow value, so leagueGroup emits nothing
     * new; observers see the change only through isCheckAll.
     */
    fun checkAll() {
        when(selectOptionPage) {
            0 -> {
                leagueGroup.value?.data?.all?.forEach {
                    it.isSelect = true
                }
                _leagueSelect = leagueGroup.value?.data?.all?.filter { it.isSelect }?.toMutableList() ?: arrayListOf()
            }
            1 -> leagueGroup.value?.data?.jing_cai?.forEach {
                it.isSelect = true
            }
            2 -> leagueGroup.value?.data?.bei_dan?.forEach {
                it.isSelect = true
            }
            3 -> leagueGroup.value?.data?.chuan_tong?.forEach {
                it.isSelect = true
            }
        }
        // Set directly rather than through isAll, so it is true even when the page has no list.
        this._isCheckAll.value = true
    }

    /**
     * Flips each flag on the current page, e.g. [true, false, false] becomes [false, true, true],
     * so isCheckAll becomes false.
     */
    fun invertSelection() {
        when(selectOptionPage) {
            0 -> {
                leagueGroup.value?.data?.all?.forEach {
                    it.isSelect = !it.isSelect
                }
                _leagueSelect = leagueGroup.value?.data?.all?.filter { it.isSelect }?.toMutableList() ?: arrayListOf()
            }
            1 -> leagueGroup.value?.data?.jing_cai?.forEach {
                it.isSelect = !it.isSelect
            }
            2 -> leagueGroup.value?.data?.bei_dan?.forEach {
                it.isSelect = !it.isSelect
            }
            3 -> leagueGroup.value?.data?.chuan_tong?.forEach {
                it.isSelect = !it.isSelect
            }
        }
        this._isCheckAll.value = isAll()
    }

    /**
     * Copies bean.isSelect to every league with the same competition_id in the current page's
     * list, so the caller flips bean before calling.
     */
    fun changeLeague(bean: LeagueResponse.ListBean) {
        when(selectOptionPage) {
            0 -> {
                if (bean.isSelect) {
                    // Newest choices go to the front; remove relies on ListBean equality to find
                    // the entry.
                    _leagueSelect.add(0, bean)
                } else {
                    _leagueSelect.remove(bean)
                }
                leagueGroup.value?.data?.all?.forEach {
                    if (it.competition_id == bean.competition_id) {
                        it.isSelect = bean.isSelect
                    }
                }
            }
            1 -> leagueGroup.value?.data?.jing_cai?.forEach {
                if (it.competition_id == bean.competition_id) {
                    it.isSelect = bean.isSelect
                }
            }
            2 -> leagueGroup.value?.data?.bei_dan?.forEach {
                if (it.competition_id == bean.competition_id) {
                    it.isSelect = bean.isSelect
                }
            }
            3 -> leagueGroup.value?.data?.chuan_tong?.forEach {
                if (it.competition_id == bean.competition_id) {
                    it.isSelect = bean.isSelect
                }
            }
        }
        this._isCheckAll.value = isAll()
    }

    /**
     * Does not reload; isCheckAll is recomputed from the lists already loaded for the new page.
     */
    fun setOptionPage(page: Int) {
        _selectOptionPage = page
        this._isCheckAll.value = isAll()
    }

    fun getSelectList(): List<Int>? {
        return when(selectOptionPage) {
            // Each page returns its selected ids (every league's when all are selected), and a
            // missing competition_id becomes 0.
            0 -> leagueGroup.value?.data?.all?.filter { it.isSelect }?.map { it.competition_id ?: 0 }
            1 -> leagueGroup.value?.data?.jing_cai?.filter { it.isSelect }?.map { it.competition_id ?: 0 }
            2 -> leagueGroup.value?.data?.bei_dan?.filter { it.isSelect }?.map { it.competition_id ?: 0 }
            3 -> leagueGroup.value?.data?.chuan_tong?.filter { it.isSelect }?.map { it.competition_id ?: 0 }
            else -> null
        }
    }

    /**
     * A loaded but empty list gives true because all on no items is true, while a missing list
     * gives false; [true, false] gives false.
     */
    fun isAll(): Boolean {
        return when(selectOptionPage) {
            0 -> leagueGroup.value?.data?.all?.map { it.isSelect }?.all { it } ?: false
            1 -> leagueGroup.value?.data?.jing_cai?.map { it.isSelect }?.all { it } ?: false
            2 -> leagueGroup.value?.data?.bei_dan?.map { it.isSelect }?.all { it } ?: false
            3 -> leagueGroup.value?.data?.chuan_tong?.map { it.isSelect }?.all { it } ?: false
            else -> false
        }
    }
}
