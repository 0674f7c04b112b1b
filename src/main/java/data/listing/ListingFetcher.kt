/*
 * Callable that fetches one listing from the API by server id, synchronously on the calling
 * thread. The request manager and the request factory are taken from the base scope on the first
 * call and reused after that. Session and logout errors are logged and then rethrown unchanged.
 */
package data.listing

import app.di3.ScopeManager
import app.network.applications.ListingResponse
import app.session.LogoutError
import app.session.SessionError
import com.stepstone.base.api.ListingApi
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import java.util.concurrent.Callable
import timber.log.Timber

class ListingFetcher(private val listingServerId: String) : Callable<ListingApi> {

    private val networkRequestManager: Lazy<SCNetworkRequestManager> = lazy {
        ScopeManager.getFromBaseScope(SCNetworkRequestManager::class.java)
    }
    private val requestFactory: Lazy<SCRequestFactory> = lazy {
        ScopeManager.getFromBaseScope(SCRequestFactory::class.java)
    }

    @Throws(LogoutError::class, SessionError::class)
    override fun call(): ListingApi {
        Timber.d("Getting listing from API in thread: %s", Thread.currentThread().toString())
        // A response that is not a ListingResponse raises ClassCastException, and a null data
        // field raises NullPointerException. Neither is caught here.
        return try {
            (networkRequestManager.value.executeSync(
                requestFactory.value.createListingRequest(listingServerId).apply {
                    // Caps this single request at five seconds.
                    timeoutMillis = 5_000
                }
            ) as ListingResponse).data!!
        } catch (e: SessionError) {
            Timber.d("Cannot fetch listing : %s", e.localizedMessage)
            throw e
        } catch (e: LogoutError) {
            Timber.d("Authentication failed. Cannot fetch listing : %s", e.localizedMessage)
            throw e
        }
    }

}
