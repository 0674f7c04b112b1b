/*
 * Handles the user's language entries and language search suggestions through RxJava wrappers
 * around synchronous requests built by the request factory. Add, update and delete each send one
 * request when their Completable is subscribed and ignore the response. Reading loads the
 * profile's language list and passes it to the mapper. Suggestions send a search built from the
 * query and map the languages it returns.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.api.LanguageApi
import com.stepstone.base.api.SCLanguagesAutosuggestionApi
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import com.stepstone.base.domain.model.LanguageAutosuggestionParams
import com.stepstone.base.domain.repository.LanguagesRepository

@Singleton
class UserLanguagesRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val userMapper: SCUserMapper
) : LanguagesRepository {
    override fun addLanguage(languageItemModel: SCLanguageItemModel): Completable {
        // The request is sent again on every subscription, so subscribing twice to the same
        // Completable sends it twice.
        return Completable.fromCallable {
            requestManager.executeSync(requestFactory.createLanguagesAddRequest(languageItemModel))
        }
    }

    override fun getLanguages(): Single<List<SCLanguageItemModel>> {
        return Single.fromCallable {
            loadLanguages()
        }.map { languages ->
            userMapper.mapLanguages(languages)
        }
    }

    override fun updateLanguage(languageItemModel: SCLanguageItemModel): Completable {
        return Completable.fromCallable {
            requestManager.executeSync(requestFactory.createLanguagesUpdateRequest(languageItemModel))
        }
    }

    override fun deleteLanguage(id: Int): Completable {
        return Completable.fromCallable {
            requestManager.executeSync(requestFactory.createLanguagesDeleteRequest(id))
        }
    }

    override fun getLanguageAutosuggestions(paramsModel: LanguageAutosuggestionParams): Single<List<SCLanguageAutosuggestionModel>> {
        return Single.fromCallable {
            loadLanguageAutosuggestions(paramsModel)
        }.map { userMapper.mapLanguageAutosuggestions(it!!) }
    }

    private fun loadLanguages(): List<LanguageApi> {
        // A missing data, profile or list falls back to an empty list, so getLanguages emits an
        // empty result instead of failing.
        return requestManager.executeSync(requestFactory.createLanguagesGetRequest()).data?.profile?.languages ?: emptyList()
    }

    /**
     * Returns null when the response has no data or no language list. Single.fromCallable turns
     * that null into a NullPointerException error, so getLanguageAutosuggestions fails in that
     * case instead of emitting an empty list.
     */
    private fun loadLanguageAutosuggestions(paramsModel: LanguageAutosuggestionParams): List<SCLanguagesAutosuggestionApi>? {
        val autosuggestions = requestManager.executeSync(requestFactory.createLanguagesSearchRequest(paramsModel.query, emptyList()))
            .data
        return autosuggestions?.languages
    }
}
