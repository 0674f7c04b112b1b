/*
 * Wraps the app's default shared preferences behind typed get and put calls, injected as a single
 * instance. The preferences object is fetched from the objects factory on first access and then
 * reused. Reads pass their default straight through. Every write or removal opens its own editor
 * and commits it synchronously before returning.
 */
package com.stepstone.base.core.common.data

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * [SCSharedPreferencesRepository] is a repository backed by shared preferences
 */
@Singleton
@SuppressLint("ApplySharedPref")
class SCSharedPreferencesRepository @Inject constructor(
    application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    /**
     * Lazy, so the factory and the application are not asked for preferences until a method first
     * runs.
     */
    private val preferences: SharedPreferences by lazy { androidObjectsFactory.getDefaultSharedPreferences(application) }

    fun containsKey(key: String): Boolean = preferences.contains(key)

    fun clearAll() {
        preferences.edit().run {
            clear()
            commit()
        }
    }

    fun getBooleanOrDefault(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    fun getBoolean(key: String) = preferences.getBoolean(key, false)

    fun getIntOrDefault(key: String, defaultValue: Int) = preferences.getInt(key, defaultValue)

    fun getLongOrDefault(key: String, defaultValue: Long) = preferences.getLong(key, defaultValue)

    /**
     * A stored null, or a null result from getString, becomes an empty string, so callers never
     * receive null.
     */
    fun getStringOrDefault(key: String, defaultValue: String = "") = preferences.getString(key, defaultValue) ?: ""

    fun remove(key: String) {
        preferences.edit().run {
            remove(key)
            commit()
        }
    }

    /**
     * commit() writes synchronously, which is why the ApplySharedPref lint warning is suppressed
     * on the class; the same pattern is used by every write method.
     */
    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().run {
            putBoolean(key, value)
            commit()
        }
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().run {
            putInt(key, value)
            commit()
        }
    }

    fun putLong(key: String, value: Long) {
        preferences.edit().run {
            putLong(key, value)
            commit()
        }
    }

    fun putString(key: String, value: String) {
        preferences.edit().run {
            putString(key, value)
            commit()
        }
    }
}
