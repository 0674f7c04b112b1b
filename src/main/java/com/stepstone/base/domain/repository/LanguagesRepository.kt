/*
 * Asynchronous calls on the profile's languages. Writes return a Completable, and the read and
 * autosuggest calls return a Single.
 */
package com.stepstone.base.domain.repository

import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import io.reactivex.Completable
import io.reactivex.Single
import com.stepstone.base.domain.model.LanguageAutosuggestionParams

/**
 * The languages section of the user's profile on the server.
 */
interface LanguagesRepository {
    fun addLanguage(languageItemModel: SCLanguageItemModel): Completable
    fun getLanguages(): Single<List<SCLanguageItemModel>>
    fun updateLanguage(languageItemModel: SCLanguageItemModel): Completable
    /**
     * Deletes by id. The language's id is null until the server has stored it.
     */
    fun deleteLanguage(id: Int): Completable
    /**
     * Returns the suggested languages for the given parameters. Each suggestion's id may be null.
     */
    fun getLanguageAutosuggestions(paramsModel: LanguageAutosuggestionParams): Single<List<SCLanguageAutosuggestionModel>>
}
