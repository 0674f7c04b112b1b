/*
 * Maps a skills DataState to true only for NoData and to false for ShowData, and CvSkillsViewModel
 * derives its no-data flag this way.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.arch.core.util.Function
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel.DataState

internal object NoDataMapper : Function<DataState, Boolean> {
    override fun apply(state: DataState): Boolean {
        return state is DataState.NoData
    }
}
