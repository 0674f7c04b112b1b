package co.solmetro.android.core.api.client;

import co.solmetro.android.core.api.IGCUserSocialProfileApi;

/**
 * Base API client interface for {@link IGCUserSocialProfileApi
 * endpoints}
 */
public interface IGCUserSocialProfileApiClient extends IGCApiClient, IGCUserSocialProfileApi {

}
