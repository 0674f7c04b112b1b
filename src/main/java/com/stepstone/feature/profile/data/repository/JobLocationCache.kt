/*
 * ItemListHolder of job location models, filled by the work preferences repository.
 */
package com.stepstone.feature.profile.data.repository

import app.state.ItemListHolder
import com.stepstone.base.domain.model.JobDetailsModel
import toothpick.InjectConstructor

@InjectConstructor
internal class JobLocationCache : ItemListHolder<JobDetailsModel>()
