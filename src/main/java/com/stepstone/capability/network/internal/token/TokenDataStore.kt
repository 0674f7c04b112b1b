/*
 * Reads and writes token values in one preferences DataStore: strings go through the injected
 * transformer's encrypt on write and decrypt on read, while longs are stored as they are. Each
 * public method is a suspend function that builds a typed key from the caller's name. Reads take
 * the first value of the data flow, and writes and removals run edit on Dispatchers.IO. Every
 * transformer call goes through decryptWithFallback, which turns cryptography and I/O failures
 * into WrappedIoException.
 */
package com.stepstone.capability.network.internal.token

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import deviceid.CryptographicTransformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import network.errors.WrappedIoException
import timber.log.Timber
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps tokens in a preferences DataStore; string values are stored encrypted. */

@Singleton
internal class TokenDataStore @Inject constructor(
    context: Context,
    private val cryptographicTransformer: CryptographicTransformer
) {

    /**
     * The DataStore library allows only one active instance per file name in a process, so this
     * delegate relies on the class staying a singleton.
     */
    private val Context.tokensDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "TOKEN_STORAGE",
    )

    /**
     * Resolved once, against the injected context, when the class is built.
     */
    private val tokensDataStore = context.tokensDataStore

    /**
     * Returns null without calling decrypt when nothing is stored under the key. Each flowOn
     * applies to the operators above it, so the read runs on IO and decryption runs on Default.
     */
    suspend fun getEncryptedString(key: String): String? =
        tokensDataStore.data.map { preferences ->
            preferences[stringPreferencesKey(key)]
        }.flowOn(Dispatchers.IO)
            .map { encryptedString ->
                encryptedString?.let {
                    decryptWithFallback {
                        cryptographicTransformer.decrypt(encryptedString)
                    }
                }
            }.flowOn(Dispatchers.Default).first()

    /**
     * Returns null when the key is absent; first() reads the current snapshot and then stops
     * collecting.
     */
    suspend fun getLong(key: String): Long? = tokensDataStore.data.map { preferences ->
        preferences[longPreferencesKey(key)]
    }.flowOn(Dispatchers.IO).first()

    suspend fun putEncryptedString(key: String, value: String) {
        val preferencesKey = stringPreferencesKey(key)
        withContext(Dispatchers.IO) {
            // Encryption runs inside the edit transaction, so if it throws, nothing is written and
            // the previous value stays.
            tokensDataStore.edit { preferences ->
                preferences[preferencesKey] =
                    decryptWithFallback {
                        cryptographicTransformer.encrypt(value)
                    }

            }
        }
    }

    suspend fun putLong(key: String, value: Long) {
        val preferencesKey = longPreferencesKey(key)
        withContext(Dispatchers.IO) {
            tokensDataStore.edit { preferences ->
                preferences[preferencesKey] = value
            }
        }
    }

    /**
     * Removing a key that is not present leaves the preferences unchanged.
     */
    suspend fun removeEncryptedString(key: String) {
        withContext(Dispatchers.IO) {
            tokensDataStore.edit { preferences ->
                preferences.remove(stringPreferencesKey(key))
            }
        }
    }

    suspend fun removeLong(key: String) {
        withContext(Dispatchers.IO) {
            tokensDataStore.edit { preferences ->
                preferences.remove(longPreferencesKey(key))
            }
        }
    }

    // Cryptography and I/O failures are wrapped; any other exception is rethrown as is.
    private fun decryptWithFallback(block: () -> String): String {
        try {
            return block()
        } catch (exception: Exception) {
            Timber.e(exception)
            // Any one of these types, subclasses included, sends the failure down the wrapping
            // branch.
            val isCryptographyException = exception is NoSuchAlgorithmException ||
                    exception is NoSuchPaddingException ||
                    exception is InvalidKeySpecException ||
                    exception is InvalidKeyException ||
                    exception is IllegalBlockSizeException ||
                    exception is BadPaddingException ||
                    exception is IOException ||
                    exception is InvalidAlgorithmParameterException
            // For example, a BadPaddingException becomes WrappedIoException, while an
            // IllegalStateException reaches the caller unchanged; both are logged first.
            if (isCryptographyException) {
                throw WrappedIoException(exception)
            } else {
                throw exception
            }
        }
    }
}
