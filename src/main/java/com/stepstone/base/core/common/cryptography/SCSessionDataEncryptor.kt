/*
 * AES-GCM encryption of strings with one app-wide key, kept Base64-encoded in private preferences.
 * The key is loaded or created on first use. encrypt writes the cipher's IV before the ciphertext.
 * decrypt splits its input at IV_BYTES, so both methods depend on that layout.
 */
package com.stepstone.base.core.common.cryptography

import android.app.Application
import android.content.Context
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Encrypts the session's secrets (credentials, tokens) before they are stored: AES-GCM with a key
 * made on first use and kept in the app's private preferences. Output is Base64 of IV + ciphertext.
 */
@Singleton
class SCSessionDataEncryptor @Inject constructor(private val application: Application) {

    /**
     * Loaded on first access to the key, which is the first encrypt or decrypt call. Later calls
     * on this instance reuse it.
     */
    private val key: SecretKey by lazy { loadOrCreateKey() }

    fun encrypt(plainText: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        // The IV goes first because decrypt reads the first IV_BYTES as the IV and treats the rest
        // as ciphertext plus tag.
        return Base64.encodeToString(cipher.iv + encrypted, Base64.NO_WRAP)
    }

    fun decrypt(encryptedText: String): String {
        val bytes = Base64.decode(encryptedText, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The IV is taken from bytes 0 to 11 together with a 128-bit tag. With a wrong key or
        // altered input, doFinal fails when the tag check fails.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_BYTES))
        // For a 33-byte input, 21 bytes pass: 5 of text and 16 of tag. Input shorter than 12 bytes
        // throws an exception.
        return String(cipher.doFinal(bytes, IV_BYTES, bytes.size - IV_BYTES), Charsets.UTF_8)
    }

    private fun loadOrCreateKey(): SecretKey {
        val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        preferences.getString(KEY_NAME, null)?.let {
            return SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), ALGORITHM)
        }
        // This runs only when no key is stored. It creates a 256-bit AES key.
        val created = KeyGenerator.getInstance(ALGORITHM).apply { init(KEY_BITS) }.generateKey()
        // apply() writes asynchronously, but the new key is returned and cached in memory right
        // away.
        preferences.edit().putString(KEY_NAME, Base64.encodeToString(created.encoded, Base64.NO_WRAP)).apply()
        return created
    }

    private companion object {
        const val PREFERENCES_NAME = "session_data_key"
        const val KEY_NAME = "key"
        const val ALGORITHM = "AES"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_BITS = 256
        const val IV_BYTES = 12
        const val TAG_BITS = 128
    }
}
