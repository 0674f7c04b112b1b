package com.stepstone.base.data.repository

import app.listing2.SCOneClickApplyResult
import io.reactivex.Single
import javax.inject.Singleton
import app.data.repository.OneClickApplyRepository

/**
 * Always directs the user to the apply form and ignores the URL, making no request.
 */
@Singleton
class SCOneClickApplyRepositoryImpl : OneClickApplyRepository {
    override fun applyOneClick(oneClickApplyUrl: String): Single<SCOneClickApplyResult> {
        return Single.just(SCOneClickApplyResult.USE_APPLY_FORM)
    }
}
