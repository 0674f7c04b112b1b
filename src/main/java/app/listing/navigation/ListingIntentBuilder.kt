/*
 * Collects listing extras through chained with-calls and turns them into an explicit activity
 * intent. withListing must be called first, because it creates the extras model. Every other
 * with-call except withEntryPoint copies that model with a safe call, so before withListing it
 * does nothing and the model stays null. Later calls overwrite earlier fields, and calling
 * withListing again discards everything set before it. The application, the intent factory and the
 * feature flags come from the base scope lazily, when buildIntent first reads them.
 */
package app.listing.navigation

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.contract.FeatureFlags
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import app.listing.activity.ListingActivityExtrasModel
import app.listing2.ListingModel
import app.tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity
import tracking2.SearchType
import notification.NotificationTransferObject
import app.jobsearch.SortingOption

/*
Builds the intent that opens a listing; the harmonised job ad screen is used
when its feature flag is enabled.
*/
class ListingIntentBuilder {

    /**
     * Each resolver object is the initializer for its lazy, so its scope lookup only runs when the
     * delegated property below is first read.
     */
    private val applicationLazy = lazy(ApplicationResolver)
    private val objectsFactoryLazy = lazy(ObjectsFactoryResolver)
    private val featureFlagsLazy = lazy(FeatureFlagsResolver)

    private val objectsFactory: SCAndroidObjectsFactory by objectsFactoryLazy
    private val application: Application by applicationLazy
    private val featureFlags: FeatureFlags by featureFlagsLazy

    /**
     * Stays null until withListing is called; buildIntent still builds the intent when it is null.
     */
    private var extrasModel: ListingActivityExtrasModel? = null
    /**
     * Kept apart from extrasModel, so withEntryPoint works whether it is called before or after
     * withListing.
     */
    private var entryPoint: SCScreenEntryPoint? = null

    fun buildIntent(): Intent {
        // The flag is read on every call, so two buildIntent calls on the same builder can target
        // different activities if the flag changes in between.
        return if (featureFlags.isEnabled(FeatureFlag.HARMONIZED_JOB_AD)) {
            objectsFactory
                .createExplicitIntent(application, HarmonisedJobAdActivity::class.java)
                .apply {
                    putExtra("listingActivityExtrasModel", extrasModel)
                    // Only the harmonised screen also gets the server id as its own extra; it is
                    // null if withListing was never called.
                    putExtra("listingServerId", extrasModel?.listingServerId)
                    putExtra("entryPoint", entryPoint)
                }
        } else {
            objectsFactory
            .createExplicitIntent(application, ListingActivity::class.java)
            .apply {
                putExtra("listingActivityExtrasModel", extrasModel)
                putExtra("entryPoint", entryPoint)
            }
        }
    }

    /**
     * Creates a new model with only these two fields, so anything set by earlier with-calls is
     * lost.
     */
    fun withListing(listingServerId: String, trackingCode: String? = null): ListingIntentBuilder {
        extrasModel = ListingActivityExtrasModel(
            listingServerId = listingServerId,
            trackingCode = trackingCode
        )
        return this
    }

    fun withCriteriaId(criteriaId: Any?): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(criteriaId = criteriaId)
        return this
    }

    fun withDeepLink(deepLinkUrl: Uri?): ListingIntentBuilder {
        // A null uri is stored as null.
        extrasModel = extrasModel?.copy(deepLinkUrl = deepLinkUrl?.toString())
        return this
    }

    fun withEntryPoint(entryPoint: SCScreenEntryPoint?): ListingIntentBuilder {
        this.entryPoint = entryPoint
        return this
    }

    /**
     * All four fields are overwritten together, so passing null for one of them clears any value
     * it had before.
     */
    fun withSearchCriteria(
        criteriaType: SearchType?,
        sortingOption: SortingOption?,
        sinceDate: Long,
        searchValue: SCAbstractSearch?
    ): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(
            sortingOption = sortingOption,
            sinceDate = sinceDate,
            searchType = criteriaType,
            searchValue = searchValue,
        )
        return this
    }

    fun withNotificationTransfer(
        notificationTransferObject: NotificationTransferObject
    ): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(
            notificationTransferObject = notificationTransferObject
        )
        return this
    }

    fun withSearchTracking(searchAndListingTrackingInfo: SearchAndListingTrackingInfo?): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(
            searchAndListingTrackingInfo = searchAndListingTrackingInfo
        )
        return this
    }

    fun withListingModel(listingModel: ListingModel?): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(
            selectedListing = listingModel
        )
        return this
    }

    fun withSource(source: String): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(
            activityEntrySource = source
        )
        return this
    }

    /**
     * Replaces the tracking code that was given to withListing.
     */
    fun withTrackingCode(trackingCode: String?): ListingIntentBuilder {
        extrasModel = extrasModel?.copy(
            trackingCode = trackingCode
        )
        return this
    }

    /**
     * Looked up in ScopeManager's base scope only when application is first accessed.
     */
    private object ApplicationResolver : () -> Application {
        override fun invoke(): Application {
            return ScopeManager.getFromBaseScope(Application::class.java)
        }
    }

    private object ObjectsFactoryResolver : () -> SCAndroidObjectsFactory {
        override fun invoke(): SCAndroidObjectsFactory {
            return ScopeManager.getFromBaseScope(SCAndroidObjectsFactory::class.java)
        }
    }

    private object FeatureFlagsResolver : () -> FeatureFlags {
        override fun invoke(): FeatureFlags {
            return ScopeManager.getFromBaseScope(FeatureFlags::class.java)
        }
    }
}
