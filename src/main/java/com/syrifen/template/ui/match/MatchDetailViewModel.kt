/*
 * Holds one Match in MutableLiveData, which observers can watch for updates.
 */
package com.syrifen.template.ui.match

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.template.common.data.db.Match

class MatchDetailViewModel: ViewModel() {

    val matchLiveData = MutableLiveData<Match>()

}
