/*
 * Acts as a Kotlin property delegate holding one CandidateProfile, serialized as JSON with Jackson
 * under the preferences key "user". Reads are lazy and memoized in memory. A write replaces the
 * cached model and persists it immediately, so later reads are served from memory.
 */
package com.stepstone.base.data.repository

import com.fasterxml.jackson.databind.ObjectMapper
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import profile.model.CandidateProfile
import app.data.repository.PreferencesStorage
import org.apache.commons.lang3.StringUtils

@Singleton
class SCUserProfileLocalDataSource @Inject constructor(
        private val preferencesRepository: PreferencesStorage,
        private val objectMapper: ObjectMapper
) : ReadWriteProperty<Any, CandidateProfile?> {

    /**
     * Once this is non-null, getValue never touches preferences again, so changes made to the
     * stored string by other code are not seen.
     */
    private var cachedModel: CandidateProfile? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): CandidateProfile? {
        if (cachedModel != null) {
            return cachedModel
        }

        val json = preferencesRepository.getString("user")

        // A null or empty stored string yields null without caching, so every later read checks
        // preferences again until a profile is set.
        if (StringUtils.isEmpty(json)) {
            return null
        }

        val value = objectMapper.readValue(json, CandidateProfile::class.java)
        cachedModel = value
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: CandidateProfile?) {
        cachedModel = value
        // Passing null caches null, so the next getValue reads storage again and gets back
        // whatever the serializer wrote for null.
        val json = objectMapper.writeValueAsString(value)
        preferencesRepository.setString("user", json)
    }
}
