/*
 * Persists tokens through TokenDataStore, storing each one as two entries keyed by its TokenType:
 * the value as an encrypted string under databaseTypeName and the expiry as a long under expireIn.
 * The typed getters all go through loadToken. Every data-store read, write and removal runs on
 * Dispatchers.IO.
 */
package com.stepstone.capability.network.internal.token

import auth.token.Token
import auth.token.TokenProvider
import auth.token.TokenStore
import auth.token.TokenType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class TokenStoreImpl @Inject constructor(
    private val dataStore: TokenDataStore
) : TokenStore, TokenProvider {

    override suspend fun getAuthToken(): Token? {
        return loadToken(TokenType.LEGACY_AUTHORIZATION)
    }

    override suspend fun getRefreshToken(): Token? {
        return loadToken(TokenType.HARMONIZED_REFRESH)
    }

    override suspend fun getLegacyAuthToken(): Token? {
        return loadToken(TokenType.HARMONIZED_AUTHORIZATION)
    }

    override suspend fun getLegacyRefreshToken(): Token? {
        return loadToken(TokenType.LEGACY_REFRESH)
    }

    /**
     * Returns a Token only when both entries exist. If only one of them is present, the result is
     * null, so a value is never paired with an invented expiry.
     */
    override suspend fun loadToken(type: TokenType): Token? {
        return withContext(Dispatchers.IO) {
            val token = dataStore.getEncryptedString(type.databaseTypeName)
            val expiresIn = dataStore.getLong(type.expireIn)

            return@withContext if (token != null && expiresIn != null) {
                Token(type, token, expiresIn)
            } else null
        }
    }

    /**
     * Removes both entries for the type. Removing only one would already make loadToken return
     * null.
     */
    override suspend fun deleteToken(type: TokenType) {
        withContext(Dispatchers.IO) {
            dataStore.removeEncryptedString(type.databaseTypeName)
            dataStore.removeLong(type.expireIn)
        }
    }

    override suspend fun saveToken(token: Token) {
        withContext(Dispatchers.IO) {
            dataStore.putEncryptedString(token.type.databaseTypeName, token.value)
            dataStore.putLong(token.type.expireIn, token.expiresIn)
        }
    }
}
