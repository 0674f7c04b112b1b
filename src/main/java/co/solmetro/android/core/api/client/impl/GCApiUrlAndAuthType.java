package co.solmetro.android.core.api.client.impl;

/**
 * Supported types of connectivity to the server
 */
public enum GCApiUrlAndAuthType {

    /**
     * Chooses the base URL and whether requests carry authentication.
     */
    API_HOST,
    API,
    API_HOST_WITHOUT_AUTH,
    API_WITHOUT_AUTH,
    API_LINKEDIN
}
