package com.evtanix.common.ui

import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.ListResult
import com.evtanix.common.data.Result
import com.evtanix.common.domain.GetDataListUseCase
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreViewModel.Companion.FINISH_LOAD_MORE
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreViewModel.Companion.FINISH_LOAD_MORE_ERROR
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreViewModel.Companion.FINISH_LOAD_MORE_WITH_N0_MORE_DATA
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreViewModel.Companion.FINISH_REFRESH
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreViewModel.Companion.FINISH_REFRESH_ERROR
import com.evtanix.common.ui.IBaseRefreshAndLoadMoreViewModel.Companion.FINISH_REFRESH_WITH_N0_MORE_DATA
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A paged list loaded with getDataListUseCase for the subclass's parameters. dataList is null
 * until the first page arrives (or after a subclass resets it to show the loading view), then
 * holds every page loaded so far; loadDataResult tells the screen how each load ended with the
 * FINISH_* codes of [IBaseRefreshAndLoadMoreViewModel].
 */
abstract class BaseRefreshAndLoadMoreViewModel<P, R>(
    private val getDataListUseCase: GetDataListUseCase<P, R>
) : BaseViewModel(), IBaseRefreshAndLoadMoreViewModel<R> {

    /**
     * What each page is asked for; read anew for every load.
     */
    abstract val parameters: P

    protected val _dataList = MutableStateFlow<List<R>?>(null)
    override val dataList: StateFlow<List<R>?>
        get() = _dataList

    private val _isRefreshing = MutableStateFlow(false)
    override val isRefreshing: StateFlow<Boolean>
        get() = _isRefreshing

    private val _loadDataResult = Channel<Int>(Channel.CONFLATED)
    override val loadDataResult: Flow<Int>
        get() = _loadDataResult.receiveAsFlow()

    /**
     * The last page that loaded; the next load-more asks for the one after it.
     */
    private var pageIndex = FIRST_PAGE
    private var loadJob: Job? = null

    override fun refresh() {
        loadData(true)
    }

    override fun loadMore() {
        loadData(false)
    }

    /**
     * isRefresh loads the first page again and replaces the list; otherwise the next page is
     * appended. A refresh cancels a load still running; a load-more while another load runs is
     * ignored.
     */
    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            loadJob?.cancel()
        } else if (loadJob?.isActive == true) {
            return
        }
        loadJob = viewModelScope.launch {
            if (isRefresh) {
                _isRefreshing.value = true
            }
            val page = if (isRefresh) FIRST_PAGE else pageIndex + 1
            val result = getDataListUseCase(page, parameters)
            val listResult: ListResult<R>? = (result as? Result.Success)?.data?.takeIf { it.isSuccess }
            if (listResult == null) {
                if (isRefresh && _dataList.value == null) {
                    // Leaves the loading state, so the screen can show its error view.
                    _dataList.value = emptyList()
                }
                _isRefreshing.value = false
                _loadDataResult.send(if (isRefresh) FINISH_REFRESH_ERROR else FINISH_LOAD_MORE_ERROR)
                return@launch
            }
            pageIndex = page
            _dataList.value = if (isRefresh) {
                listResult.data
            } else {
                (_dataList.value ?: emptyList()) + listResult.data
            }
            _isRefreshing.value = false
            _loadDataResult.send(
                if (isRefresh) {
                    if (listResult.noMoredata) FINISH_REFRESH_WITH_N0_MORE_DATA else FINISH_REFRESH
                } else {
                    if (listResult.noMoredata) FINISH_LOAD_MORE_WITH_N0_MORE_DATA else FINISH_LOAD_MORE
                }
            )
        }
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
