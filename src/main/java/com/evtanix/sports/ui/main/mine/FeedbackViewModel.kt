/*
 * Sends feedback text through FeedbackUseCase while a loading dialog is shown. It then either
 * emits a PostSuccess event for the activity or shows the response message as a toast.
 */
package com.evtanix.sports.ui.main.mine

import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.useCase.FeedbackUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FeedbackViewModel @Inject constructor(
    private val feedbackUseCase: FeedbackUseCase
) : BaseViewModel() {
    /**
     * A CONFLATED channel keeps only the latest unreceived action, so a success sent while no one
     * is collecting waits rather than being dropped.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()
    interface Action {
        object PostSuccess : Action
    }

    fun feedback(text: String) {
        showLoadingDialog("提交中")
        viewModelScope.launch {
            // successOr supplies a default failure response as the fallback, so res always has
            // success and message to branch on.
            val res = feedbackUseCase.invoke(text)
                .successOr(BaseJsonResponse.defaultResponse("提交失败"))
            // The dialog is dismissed before branching, so it closes on both the success and
            // failure paths.
            dismissLoadingDialog()
            if(res.success){
                _navigationActions.send(Action.PostSuccess)
            }else{
                ToastManger.show(res.message)
            }
        }
    }
}
