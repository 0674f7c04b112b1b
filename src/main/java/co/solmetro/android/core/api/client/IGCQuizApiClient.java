package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCQuizApi;

/**
 * Base API client interface for quiz APIs
 */

public interface IGCQuizApiClient extends IGCApiClient, IGCQuizApi {

}
