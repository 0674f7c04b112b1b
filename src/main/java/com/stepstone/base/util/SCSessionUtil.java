/*
 * Keeps the session in PreferencesStorage, where every value is a string. Credentials and legacy
 * tokens pass through writeSecret and readSecret, which encrypt and decrypt them. Times are stored
 * as decimal text through writeLong and readLong. An empty string marks a missing value. The
 * harmonised tokens sit in the lazily resolved TokenStore, and each access blocks on one of its
 * suspend calls through await. clearSession resets both stores.
 */
package com.stepstone.base.util;

import androidx.annotation.Nullable;

import com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor;

import app.data.repository.AuthenticationRepository;
import app.data.repository.PreferencesStorage;
import auth.token.Token;
import auth.token.TokenStore;
import auth.token.TokenType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import toothpick.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The signed-in user's session: login state and method, stored credentials, and the legacy OAuth
 * and harmonised (cookie) tokens. Secrets are kept encrypted; an empty stored value means none.
 * The harmonised tokens live in the network kit's token store, where its sign-in puts them.
 */
@Singleton
public class SCSessionUtil implements AuthenticationRepository {

    /**
     * All values under these keys are strings. KEY_LOGGED_IN holds "true" or "false", and the time
     * keys hold decimal milliseconds.
     */
    private static final String KEY_LOGGED_IN = "session_logged_in";
    private static final String KEY_LAST_LOGIN_TIME = "session_last_login_time";
    private static final String KEY_LOGIN_METHOD = "session_login_method";
    private static final String KEY_USERNAME = "session_username";
    private static final String KEY_PASSWORD = "session_password";
    private static final String KEY_LEGACY_ACCESS_TOKEN = "session_legacy_access_token";
    private static final String KEY_LEGACY_REFRESH_TOKEN = "session_legacy_refresh_token";
    private static final String KEY_LEGACY_TOKEN_EXPIRY = "session_legacy_token_expiry";

    private final SCSessionDataEncryptor encryptor;
    private final PreferencesStorage preferences;
    /**
     * Lazy, so the token store is first resolved when a harmonised token is read, saved or
     * deleted, not when the session is built.
     */
    private final Lazy<TokenStore> tokenStore;

    @Inject
    public SCSessionUtil(SCSessionDataEncryptor encryptor, PreferencesStorage preferences, Lazy<TokenStore> tokenStore) {
        this.encryptor = encryptor;
        this.preferences = preferences;
        this.tokenStore = tokenStore;
    }

    /**
     * Logged in while the session holds a token: the legacy access token or a harmonised one (the
     * sign-in screens store only tokens; logging out clears them).
     */
    @Override
    public boolean isLoggedIn() {
        // The checks run in this order: stored flag, legacy token, harmonised authorization token,
        // harmonised refresh token. The first true result ends the check. Example: with the flag
        // "false" and a legacy token "abc", this returns true without touching the token store.
        // With no flag and no legacy token, up to two blocking token-store loads run.
        return Boolean.parseBoolean(preferences.getStringPreference(KEY_LOGGED_IN, "false"))
                || !getLegacyAccessToken().isEmpty() || getHarmonizedAuthToken() != null || getHarmonizedRefreshToken() != null;
    }

    public boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public boolean getIsLoggedIn() {
        return isLoggedIn();
    }

    /**
     * Logging in also records the time, which getLastLoginTime returns.
     */
    public void setLoggedIn(boolean loggedIn) {
        preferences.setString(KEY_LOGGED_IN, String.valueOf(loggedIn));
        if (loggedIn) {
            // Only logging in stamps the time. Passing false, or calling clearSession, leaves the
            // previous time in place.
            writeLong(KEY_LAST_LOGIN_TIME, System.currentTimeMillis());
        }
    }

    @Nullable
    public Long getLastLoginTime() {
        // Null when no time was ever written, because readLong maps the empty default to null.
        return readLong(KEY_LAST_LOGIN_TIME);
    }

    @Override
    public void saveLoginMethod(LoginMethod method) {
        preferences.setString(KEY_LOGIN_METHOD, method.name());
    }

    /**
     * DEFAULT (e-mail and password) until another method is recorded.
     */
    public LoginMethod getLoginType() {
        String stored = preferences.getStringPreference(KEY_LOGIN_METHOD, "");
        // An empty value, including the one clearSession writes, maps to DEFAULT. Otherwise the
        // stored enum name is parsed with valueOf.
        return stored.isEmpty() ? LoginMethod.DEFAULT : LoginMethod.valueOf(stored);
    }

    @Override
    public void setEmail(String email) {
        saveUsername(email);
    }

    @Override
    public void setPassword(String password) {
        savePassword(password);
    }

    public void saveUsername(String username) {
        writeSecret(KEY_USERNAME, username);
    }

    public void savePassword(String password) {
        writeSecret(KEY_PASSWORD, password);
    }

    public String getUsername() {
        return readSecret(KEY_USERNAME);
    }

    public String getPassword() {
        return readSecret(KEY_PASSWORD);
    }

    @Override
    public void clearCredentials() {
        // Both values become "", which writeSecret stores without encryption, so getUsername and
        // getPassword return "".
        saveUsername("");
        savePassword("");
    }

    public String getLegacyAccessToken() {
        return readSecret(KEY_LEGACY_ACCESS_TOKEN);
    }

    public String getAccessToken() {
        return getLegacyAccessToken();
    }

    public String readAccessToken() {
        return getLegacyAccessToken();
    }

    public void setLegacyAccessToken(String accessToken) {
        writeSecret(KEY_LEGACY_ACCESS_TOKEN, accessToken);
    }

    public String getLegacyRefreshToken() {
        return readSecret(KEY_LEGACY_REFRESH_TOKEN);
    }

    public void setLegacyRefreshToken(String refreshToken) {
        writeSecret(KEY_LEGACY_REFRESH_TOKEN, refreshToken);
    }

    @Override
    public void setTokenExpiry(long expiry) {
        // Stored as decimal text. clearTokenExpiry and clearSession overwrite it with "".
        writeLong(KEY_LEGACY_TOKEN_EXPIRY, expiry);
    }

    @Override
    public void saveAccessToken(String accessToken) {
        setLegacyAccessToken(accessToken);
    }

    @Override
    public void saveRefreshToken(String refreshToken) {
        setLegacyRefreshToken(refreshToken);
    }

    @Override
    public void clearTokens() {
        // Only the legacy pair is cleared. The stored flag and the harmonised tokens remain, so
        // isLoggedIn can still return true.
        setLegacyAccessToken("");
        setLegacyRefreshToken("");
    }

    @Override
    public void clearTokenExpiry() {
        preferences.setString(KEY_LEGACY_TOKEN_EXPIRY, "");
    }

    public void saveAuthorizationToken(String token, long expiry) {
        // The expiry goes into the Token unchanged. getHarmonizedAuthExpiry later returns it from
        // getExpiresIn.
        saveToken(TokenType.HARMONIZED_AUTHORIZATION, token, expiry);
    }

    public void saveRefreshToken(String token, long expiry) {
        saveToken(TokenType.HARMONIZED_REFRESH, token, expiry);
    }

    @Nullable
    public String getHarmonizedAuthToken() {
        Token token = loadToken(TokenType.HARMONIZED_AUTHORIZATION);
        // A stored token with an empty value counts as no token, so it does not make isLoggedIn
        // true.
        return token == null ? null : nullIfEmpty(token.getValue());
    }

    @Nullable
    public Long getHarmonizedAuthExpiry() {
        Token token = loadToken(TokenType.HARMONIZED_AUTHORIZATION);
        return token == null ? null : token.getExpiresIn();
    }

    @Nullable
    public String getHarmonizedRefreshToken() {
        Token token = loadToken(TokenType.HARMONIZED_REFRESH);
        return token == null ? null : nullIfEmpty(token.getValue());
    }

    @Nullable
    public Long getHarmonizedRefreshExpiry() {
        Token token = loadToken(TokenType.HARMONIZED_REFRESH);
        return token == null ? null : token.getExpiresIn();
    }

    public void clearHarmonizedAuthToken() {
        // Blocks the calling thread until the token store has finished the deletion.
        await((scope, continuation) -> tokenStore.get().deleteToken(TokenType.HARMONIZED_AUTHORIZATION, continuation));
    }

    public void clearHarmonizedRefreshToken() {
        await((scope, continuation) -> tokenStore.get().deleteToken(TokenType.HARMONIZED_REFRESH, continuation));
    }

    @Nullable
    private Token loadToken(TokenType type) {
        // Null when the token store holds nothing for this type. The harmonised getters then
        // return null.
        return await((scope, continuation) -> tokenStore.get().loadToken(type, continuation));
    }

    private void saveToken(TokenType type, String value, long expiry) {
        await((scope, continuation) -> tokenStore.get().saveToken(new Token(type, value, expiry), continuation));
    }

    /** Runs one of the token store's suspend calls to its end on the calling thread. */
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        try {
            // runBlocking with an empty context runs the suspend call to its end while the calling
            // thread waits, and returns its result.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping the exception, so code further up still
            // sees the interruption.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * Forgets everything this class stores: login state, method, credentials and all tokens.
     */
    public void clearSession() {
        // Preference-backed values are reset first, then the token store. The last two calls block
        // until their deletions finish.
        preferences.setString(KEY_LOGGED_IN, "false");
        preferences.setString(KEY_LOGIN_METHOD, "");
        clearCredentials();
        setLegacyAccessToken("");
        setLegacyRefreshToken("");
        preferences.setString(KEY_LEGACY_TOKEN_EXPIRY, "");
        clearHarmonizedAuthToken();
        clearHarmonizedRefreshToken();
    }

    @Override
    public void logout() {
        clearSession();
    }

    private void writeSecret(String key, String value) {
        // A null or empty value is written as plain "" without encryption, which keeps "" as the
        // marker for a missing value.
        preferences.setString(key, value == null || value.isEmpty() ? "" : encryptor.encrypt(value));
    }

    private String readSecret(String key) {
        String stored = preferences.getStringPreference(key, "");
        // "" is returned directly without calling decrypt. Any other value must be ciphertext
        // produced by writeSecret.
        return stored.isEmpty() ? "" : encryptor.decrypt(stored);
    }

    private void writeLong(String key, long value) {
        preferences.setString(key, String.valueOf(value));
    }

    @Nullable
    private Long readLong(String key) {
        String stored = preferences.getStringPreference(key, "");
        // "" maps to null. Any other value is parsed as decimal, as written by writeLong, for
        // example "1700" becomes 1700L.
        return stored.isEmpty() ? null : Long.valueOf(stored);
    }

    @Nullable
    private static String nullIfEmpty(String value) {
        // Turns "" into null, so an empty token value reads as absent.
        return value.isEmpty() ? null : value;
    }
}
