/*
 * Gives callers typed access to shared objects: every provider except provideGson resolves its
 * result by passing the return type's Class to ScopeManager.getFromBaseScope, so what comes back
 * depends entirely on what the base scope holds for that type. The class keeps no state of its own
 * and no provider calls another, so they can be called in any order and from any number of
 * instances with the same outcome. provideGson alone builds its object on the spot instead of
 * taking it from the scope.
 */
package app.inject

import app.di3.ScopeManager
import app.data.repository.FileManagerRepository
import app.data.repository.ListingFavouriteStore
import app.data.repository.PreferencesStorage
import app.data.repository.UserRepository
import app.contract.FeatureFlags
import app.auth.CredentialStore
import app.listing2.StaticPagesConfig
import com.google.gson.Gson
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.common.os.LocationAvailability
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper
import com.stepstone.base.domain.interactor.ChangeSavedStatusForJobAdUseCase
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory
import com.stepstone.feature.resultlist.domain.interactor.UpdateFiltersUseCase
import config.UrlConfig

/**
 * Holds no fields, so creating several instances gives the same lookups; adding a provider means
 * adding one more getFromBaseScope call keyed on the wanted type.
 */
class AppDependencies {

    fun provideAdobeAnalyticsApiWrapper(): AdobeAnalyticsApiWrapper =
        ScopeManager.getFromBaseScope(AdobeAnalyticsApiWrapper::class.java)

    /**
     * The lookup key is the return type, CredentialStore, not anything in the method name; the
     * same holds for every provider here whose name and return type differ.
     */
    fun provideAuthRepository(): CredentialStore =
        ScopeManager.getFromBaseScope(CredentialStore::class.java)

    fun provideChangeSavedStatusForJobAdUseCase(): ChangeSavedStatusForJobAdUseCase =
        ScopeManager.getFromBaseScope(ChangeSavedStatusForJobAdUseCase::class.java)

    fun provideCrashlyticsReporter(): SCCrashlyticsReporter =
        ScopeManager.getFromBaseScope(SCCrashlyticsReporter::class.java)

    fun provideEventFactory(): SCEventFactory =
        ScopeManager.getFromBaseScope(SCEventFactory::class.java)

    /**
     * Callers of this method receive the ListingFavouriteStore held in the base scope.
     */
    fun provideJobAdRepository(): ListingFavouriteStore =
        ScopeManager.getFromBaseScope(ListingFavouriteStore::class.java)

    fun provideLocaleUtil(): SCLocaleUtil =
        ScopeManager.getFromBaseScope(SCLocaleUtil::class.java)

    fun provideLocationAvailability(): LocationAvailability =
        ScopeManager.getFromBaseScope(LocationAvailability::class.java)

    /**
     * Internal functions get a module-mangled name on the JVM; this annotation keeps the plain
     * name so Java code in the same module can call it as written.
     */
    @JvmName("provideLoginEventFactory")
    internal fun provideLoginEventFactory(): LoginEventFactory =
        ScopeManager.getFromBaseScope(LoginEventFactory::class.java)

    fun provideLogOutUseCase(): SCLogOutUseCase =
        ScopeManager.getFromBaseScope(SCLogOutUseCase::class.java)

    /**
     * Callers of this method receive the StaticPagesConfig held in the base scope.
     */
    fun provideNetworkModule(): StaticPagesConfig =
        ScopeManager.getFromBaseScope(StaticPagesConfig::class.java)

    fun providePageViewFactory(): SCPageViewFactory =
        ScopeManager.getFromBaseScope(SCPageViewFactory::class.java)

    /**
     * Callers of this method receive the FeatureFlags object held in the base scope.
     */
    fun provideProfileRepository(): FeatureFlags =
        ScopeManager.getFromBaseScope(FeatureFlags::class.java)

    fun provideRefreshOAuthTokensIfExpiredUseCase(): RefreshOAuthTokensIfExpiredUseCase =
        ScopeManager.getFromBaseScope(RefreshOAuthTokensIfExpiredUseCase::class.java)

    /**
     * Callers of this method receive the FileManagerRepository held in the base scope.
     */
    fun provideSearchRepository(): FileManagerRepository =
        ScopeManager.getFromBaseScope(FileManagerRepository::class.java)

    /**
     * Callers of this method receive the PreferencesStorage held in the base scope.
     */
    fun provideSessionRepository(): PreferencesStorage =
        ScopeManager.getFromBaseScope(PreferencesStorage::class.java)

    fun provideSessionUtil(): SCSessionUtil =
        ScopeManager.getFromBaseScope(SCSessionUtil::class.java)

    fun provideSharedPreferencesRepository(): SCSharedPreferencesRepository =
        ScopeManager.getFromBaseScope(SCSharedPreferencesRepository::class.java)

    fun provideTrackerManager(): SCTrackerManager =
        ScopeManager.getFromBaseScope(SCTrackerManager::class.java)

    /**
     * Callers of this method receive the UrlConfig held in the base scope.
     */
    fun provideTrackingRepository(): UrlConfig =
        ScopeManager.getFromBaseScope(UrlConfig::class.java)

    fun provideUpdateFiltersUseCase(): UpdateFiltersUseCase =
        ScopeManager.getFromBaseScope(UpdateFiltersUseCase::class.java)

    fun provideUserRepository(): UserRepository =
        ScopeManager.getFromBaseScope(UserRepository::class.java)

    /**
     * Builds a new default Gson on every call, outside ScopeManager, so any type adapters
     * registered elsewhere do not apply and two calls never return the same instance.
     */
    fun provideGson(): Gson = Gson()
}
