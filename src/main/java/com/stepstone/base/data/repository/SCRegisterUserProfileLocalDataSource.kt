/*
 * Acts as a Kotlin property delegate that keeps the user registration model as a JSON string in
 * preferences, with an in-memory copy in front of it. Reads use the cache first and parse
 * preferences only on a miss, while writes update the cache and preferences together.
 */
package com.stepstone.base.data.repository

import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.domain.model.SCUserRegisterModel
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import app.data.repository.PreferencesStorage
import toothpick.InjectConstructor
import org.apache.commons.lang3.StringUtils

/**
 * A local data source to store user profile in the user registration process.
 *
 */
@Singleton
@InjectConstructor
class SCRegisterUserProfileLocalDataSource(
  private val preferencesRepository: PreferencesStorage,
  private val objectMapper: ObjectMapper
) : ReadWriteProperty<Any, SCUserRegisterModel?> {

  private var cachedModel: SCUserRegisterModel? = null

  override fun getValue(thisRef: Any, property: KProperty<*>): SCUserRegisterModel? {
    // A null cache is treated as a miss, so while nothing is stored every read goes back to
    // preferences.
    cachedModel?.let { return it }
    val serializedModel = preferencesRepository.getString(KEY_USER_REGISTER)
    return when {
      StringUtils.isEmpty(serializedModel) -> null
      else -> objectMapper.readValue(
        serializedModel,
        SCUserRegisterModel::class.java
      ).also { cachedModel = it }
    }
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: SCUserRegisterModel?) {
    cachedModel = value
    val serializedModel = objectMapper.writeValueAsString(value)
    preferencesRepository.setString(KEY_USER_REGISTER, serializedModel)
  }

  companion object {
    private const val KEY_USER_REGISTER = "userRegister"
  }
}
