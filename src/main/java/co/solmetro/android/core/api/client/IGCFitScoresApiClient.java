package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCFitScoreApi;

/**
 * Base API client interface {@link IGCFitScoreApi
 * endpoints}
 */
public interface IGCFitScoresApiClient extends IGCApiClient, IGCFitScoreApi {
}
