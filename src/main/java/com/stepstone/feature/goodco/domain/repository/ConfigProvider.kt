/*
 * Contract for the Good&Co reads: the scores, the summary flags, the quiz access token and the
 * strength card, each delivered once as an RxJava Single or failed.
 */
package com.stepstone.feature.goodco.domain.repository

import com.stepstone.feature.goodco.domain.model.GoodCo
import com.stepstone.feature.goodco.domain.model.StrengthCardModel
import com.stepstone.feature.goodco.domain.model.Summary
import com.stepstone.feature.goodco.domain.model.TokenModel
import io.reactivex.Single

/**
 * The Good&Co data source.
 */
interface ConfigProvider {

    fun fetchGoodCo(): Single<GoodCo>

    fun fetchGoodCoSummary(): Single<Summary>

    fun getToken(): Single<TokenModel>

    fun getStrengthCard(): Single<StrengthCardModel>
}
