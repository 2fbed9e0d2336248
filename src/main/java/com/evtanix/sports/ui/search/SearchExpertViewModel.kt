/*
 * Supplies paged expert search results by giving the base refresh and load-more view model a
 * SearchOption that carries the current key, with SearchExpertListUseCase as its source. search is
 * the method the fragment calls for each new key.
 */
package com.evtanix.sports.ui.search

import com.evtanix.common.ui.BaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.request.SearchOption
import com.evtanix.sports.response.SubscriptionExpertList
import com.evtanix.sports.useCase.SearchExpertListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class SearchExpertViewModel @Inject constructor(searchExpertListUseCase: SearchExpertListUseCase) :
    BaseRefreshAndLoadMoreViewModel<SearchOption, SubscriptionExpertList>(searchExpertListUseCase) {

    interface Action

    override val parameters: SearchOption = SearchOption()


    override fun onCleared() {}

    /**
     * CONFLATED keeps only the latest unread action, and receiveAsFlow hands each action to a
     * single collector.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()

    /**
     * Clears the inherited list and stores the key before calling refresh(), so the refresh that
     * follows runs with the new key.
     */
    fun search(key: String) {
        _dataList.value = null
        parameters.search_key = key

        refresh()
    }
}
