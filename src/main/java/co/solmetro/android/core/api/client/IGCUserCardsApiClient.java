package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCUserCardsApi;

/**
 * Base API client interface for {@link IGCUserCardsApi endpoints}
 */

public interface IGCUserCardsApiClient extends IGCApiClient, IGCUserCardsApi {

}
