package com.stepstone.feature.resultlist.di

import analytics.ResultListEventTrackingRepository
import android.content.Context
import app.data.repository.SearchParamsRepository
import com.stepstone.feature.resultlist.data.AttractorOffersRemoteRepository
import com.stepstone.feature.resultlist.data.ResultListEventTrackingRepositoryImpl
import com.stepstone.feature.resultlist.data.SearchParamsRepositoryImpl
import events.ConsentListener
// import appupdate.AppUpdateApi (left out yet)
// import appupdate.AppUpdateApiFactory (left out yet)
import search.list.RecommendationSource
import toothpick.config.Module

internal class ResultListFeatureModule(private val applicationContext: Context) : Module() {

    init {
        bind(RecommendationSource::class.java).to(AttractorOffersRemoteRepository::class.java)
        bind(ConsentListener::class.java).to(ResultListEventTrackingRepositoryImpl::class.java)
        bind(ResultListEventTrackingRepository::class.java).to(ResultListEventTrackingRepositoryImpl::class.java)
        bind(SearchParamsRepository::class.java).to(SearchParamsRepositoryImpl::class.java)
        // A provider instance is used so the AppUpdateApi is built from the application context on
        // demand rather than at module creation.
        // bind(AppUpdateApi::class.java).toProviderInstance { AppUpdateApiFactory.create(applicationContext) } (left out yet)
    }

}
