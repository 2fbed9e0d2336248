/*
 * Holds a placeholder text LiveData that is set once at construction and never changed afterwards.
 */
package com.evtanix.sports.ui.main.expert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ExpertRankingViewModel:ViewModel() {

    private val _text = MutableLiveData<String>()
    val text: LiveData<String> = _text

    init {
        _text.value = "This is dashboard Fragment"
    }
}
