/*
 * Answers every one-click apply request with USE_APPLY_FORM at once, ignoring the URL and making
 * no network call.
 */
package com.stepstone.base.data.repository

import app.listing2.ApplyResult
import io.reactivex.Single
import javax.inject.Singleton
import app.data.repository.OneClickApplyRepository

@Singleton
class SCOneClickApplyRepositoryImpl : OneClickApplyRepository {
    override fun apply(oneClickApplyUrl: String): Single<ApplyResult> {
        return Single.just(ApplyResult.USE_APPLY_FORM)
    }
}
