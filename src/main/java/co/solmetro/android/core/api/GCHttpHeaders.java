package co.solmetro.android.core.api;

/**
 * Contains constants for http headers commonly used in requests.
 */
public interface GCHttpHeaders {
    /**
     * Header used to signal accepted language to the API.
     */
    String HEADER_LANGUAGE = "Accept-Language";

    /**
     * Custom request headers sent alongside the standard Accept-Language header.
     */
    String HEADER_PRODUCT = "Goodco-Product";
    String HEADER_SCHEME = "Goodco-Scheme";
}
