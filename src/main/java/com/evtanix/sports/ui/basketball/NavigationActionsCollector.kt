/*
 * Hands each navigation action that the view model emits to the result action collector.
 */
package com.evtanix.sports.ui.basketball

internal class NavigationActionsCollector(
	private val fragment: BasketballMatchResultFragment
) {
	suspend fun collect() {
		fragment.viewModel.navigationActions.collect(ResultActionCollector(fragment))
	}
}
