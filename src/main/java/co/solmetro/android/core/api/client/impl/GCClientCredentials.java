package co.solmetro.android.core.api.client.impl;

/**
 * Credentials required for authenticating with the server
 */
public enum GCClientCredentials {

    /**
     * Keys naming the two client credentials.
     */
    CLIENT_ID,
    CLIENT_SECRET
}
