/*
 * Game list view model whose parameter is always an empty string; it starts loading from its init
 * block as soon as it is constructed.
 */
package com.evtanix.sports.ui.search

import com.evtanix.common.ui.BaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.useCase.GameListUseCase
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    gameListUseCase: GameListUseCase
) : BaseRefreshAndLoadMoreViewModel<String, String>(gameListUseCase) {
    override val parameters: String
        get() = ""

    init {
        loadData(true)
    }
}
