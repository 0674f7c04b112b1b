/*
 * Registers, for Toothpick dependency injection, which concrete class or provider backs each
 * interface the app asks for, as an abstract base that product modules extend. Everything happens
 * while the module is being constructed: the init block binds a few utilities directly, then runs
 * the grouped binding methods in a fixed order, then binds the presentation delegates. Most groups
 * are protected open hooks, so a subclass can swap one implementation, or a whole group, without
 * copying the rest. A few contracts are served by providers rather than classes; two of them fetch
 * objects held by the base scope each time they are invoked.
 */
package com.stepstone.base

import com.stepstone.base.contract.repository.CvUploadSource
import com.stepstone.base.contract.repository.ProfileFieldSource
import com.stepstone.base.data.repository.CvProfileFillRepositoryImpl
import com.stepstone.base.data.repository.ProfileSectionNoticeRepositoryImpl
import repository.ProfileSectionNoticeRepository
import android.app.Application

import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.common.sorting.SCSortingOptionsProviderImpl
import com.stepstone.base.core.permissions.data.service.SCPermissionRequestServiceImpl
import com.stepstone.base.core.permissions.presentation.presenter.SCPermissionsPresenter
import com.stepstone.base.data.executor.SCTaskExecutor
import com.stepstone.base.data.repository.FavouritesRepositoryImpl
import com.stepstone.base.data.repository.ListingLocalRepositoryImpl
import com.stepstone.base.data.repository.RegisterLoginSourceRepositoryImpl
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl
import com.stepstone.base.data.repository.SCAppliedJobsRepositoryImpl
import com.stepstone.base.data.repository.SCApplyStatusRepositoryImpl
import com.stepstone.base.data.repository.SCAttachmentRepositoryImpl
import com.stepstone.base.data.repository.SCConfigRepositoryImpl
import com.stepstone.base.data.repository.SCCriteriaRepositoryImpl
import com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl
import com.stepstone.base.data.repository.SCFavouritesRemoveRepositoryImpl
import com.stepstone.base.data.repository.SCListingRemoteRepositoryImpl
import com.stepstone.base.data.repository.SCListingRepositoryImpl
import com.stepstone.base.data.repository.SCLoginRequestRepositoryImpl
import com.stepstone.base.data.repository.SCNonFatalEventTrackingRepositoryImpl
import com.stepstone.base.data.repository.SCOAuthRepositoryImpl
import com.stepstone.base.data.repository.SCOneClickApplyRepositoryImpl
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.data.repository.SCRecentSearchRepositoryImpl
import com.stepstone.base.data.repository.UserEducationRepositoryImpl
import com.stepstone.base.data.repository.UserLanguagesRepositoryImpl
import com.stepstone.base.data.repository.UserWorkExperienceRepositoryImpl
import com.stepstone.base.domain.repository.EducationRepository
import com.stepstone.base.domain.repository.LanguagesRepository
import com.stepstone.base.domain.repository.UserWorkExperienceRepository
import com.stepstone.base.data.repository.SCRecommendationsLocalRepositoryImpl
import com.stepstone.base.data.repository.SCRecommendationsRemoteRepositoryImpl
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl
import com.stepstone.base.data.repository.SCRemoveAttachmentsRepositoryImpl
import com.stepstone.base.data.repository.SCSavedJobsRepositoryImpl
import com.stepstone.base.data.repository.SCSettingsLanguageRepositoryImpl
import com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl
import com.stepstone.base.data.repository.SCUserEventRepositoryImpl
import com.stepstone.base.data.repository.SCUserRepositoryImpl
import com.stepstone.base.data.repository.SCViewedJobsRepositoryImpl
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationProxyImpl
import com.stepstone.base.data.repository.applications.SCApplicationSynchronisationRepositoryImpl
import com.stepstone.base.data.repository.applications.InterviewSynchronisationRepository
import com.stepstone.base.data.repository.applications.SCInterviewSynchronisationRepositoryImpl
import com.stepstone.base.presentation.ArchiveApplicationFunctionalityDelegate
import com.stepstone.base.presentation.SCArchiveApplicationFunctionalityDelegateImpl
import com.stepstone.base.data.service.GoogleTagsConsentIntentFactoryImpl
import com.stepstone.base.data.service.SCAlertCreatedListenerImpl
import com.stepstone.base.data.service.SCAlertPausedListenerImpl
import com.stepstone.base.data.service.SCAppLinkServiceImpl
import com.stepstone.base.data.service.SCAppRatingServiceImpl
import com.stepstone.base.data.service.SCApplicationInitializerServiceImpl
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl
import com.stepstone.base.data.service.SCDeepLinkingServiceImpl
import com.stepstone.base.data.service.SCEventTrackingRepositoryImpl
import com.stepstone.base.data.service.SCFavouritesSyncEventListenerImpl
import com.stepstone.base.data.service.SCFeatureResolverImpl
import com.stepstone.base.data.service.SCLoginChangeListenerImpl
import com.stepstone.base.data.service.SCNewSavedJobsListenerImpl
import com.stepstone.base.data.service.SCOfferSavingSchedulerServiceImpl
import com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl
import com.stepstone.base.data.service.SCSendBroadcastServiceImpl
import com.stepstone.base.data.service.SCUpdatedSavedJobsListenerImpl
import com.stepstone.base.data.service.work.UserProfileWorkServiceImpl
import com.stepstone.base.db.SCDatabaseLocationProviderImpl
import com.stepstone.base.network.di.SCLogOutOnFailedMigrationActionProvider
import com.stepstone.base.network.manager.oauth.SharedPrefsTimestampOfTokenRefreshHolder
import com.stepstone.base.network.request.parameterprovider.SCBaseListingParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCListingParameterProvider
import com.stepstone.base.presentation.ListingRecommendationsFunctionalityDelegateImpl
import com.stepstone.base.presentation.OfferSavingActions
import com.stepstone.base.presentation.OffersListView
import com.stepstone.base.presentation.SCPendingApplicationListFunctionalityDelegateImpl
import com.stepstone.base.presentation.SCUIThread
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegateImpl
import com.stepstone.base.presentation.SavingSingleOfferFunctionalityDelegate
import com.stepstone.base.presentation.SavingSingleOfferFunctionalityDelegateImpl
import com.stepstone.base.presentation.applynow.profile.update.basic.presenter.SCUpdateBasicProfileInfoPresenter
import com.stepstone.base.tracking.AdobeIdentifierRemovalConfigurationProviderImpl
import com.stepstone.base.util.SCAppVersionUtil
import com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl
import com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider
import com.stepstone.base.util.rx.SCProductionUiSchedulersTransformer

import app.rx.RxTransformers

import app.listing2.StaticPagesConfig

import app.legal.LegalLinksProvider

import app.cleanup.ActivationListener

import app.contract.ApplicationInitializer
import app.contract.DeepLinkParser
import app.contract.DeepLinkRouter
import app.contract.FavouritesSyncEvents
import app.contract.FeatureFlags
import app.contract.LoginEvents
import app.contract.NewSavedJobsListener
import app.contract.NotificationHelper
import app.contract.OfferSavingScheduler
import app.contract.ScreenNavigator
import app.contract.ListingEvents
import app.contract.NetworkStatusSource
import app.contract.RegistrationView
import app.contract.ListingFlowView

import app.data.repository.AlertsLoginTracker
import repository.AppVersionProvider
import app.data.repository.AppliedJobsRepository
import app.data.repository.ApplyStatusRepository
import app.data.repository.AttachmentFileManager
import app.data.repository.AttachmentsDirectoryRepository
import app.data.repository.AuthenticationRepository
import app.data.repository.AttractorApi
import app.data.repository.ApplyCompleteTracker
import app.data.repository.CidValueRepository
import app.data.repository.ConfigRepository
import com.stepstone.base.data.repository.DeviceConfigurationRepository
import repository.SCDeviceConfigurationRepository
import app.data.repository.SCListingRepository
import app.data.repository.JobsIdsCache
import app.data.repository.ListingRemoteSource
import app.data.repository.ListingRepository
import app.data.repository.ListingTracker
import app.data.repository.ListingFavouriteStore
import app.data.repository.LanguageRepository
import app.data.repository.LoginAnalytics
import com.stepstone.base.domain.repository.RegisterLoginSourceRepository
import app.data.repository.NonFatalEventTrackingRepository
import app.data.repository.OneClickApplyRepository
import app.data.repository.PasswordResetRepository
import app.data.repository.PreferencesStorage
import com.stepstone.base.domain.repository.PreferencesRepository
import com.stepstone.base.domain.service.BackgroundNotificationService
import app.data.repository.RecentSearchRepository
import app.data.repository.RemoteConfigPreferencesRepository
import app.data.repository.SavedJobsRepository
import app.data.repository.SearchTracker
import app.data.repository.TokenRepository
import app.data.repository.JobSearchRepository
import app.data.repository.UserRepository
import app.data.repository.FavouritesRepository

import app.permission3.PermissionChecker

import permissions.PermissionListener

import config.AdobeIdentifierRemovalConfigurationProvider
import config.UrlConfig

import app.applications.sync.ApplicationMapper
import app.applications.sync.ApplicationSyncCallback

import app.intents.GoogleTagsConsentNavigator

import app.callback2.StringCallback

import app.refresh.Refreshable

import data.db.NamedColumns

import core.callback.ResultCallbackBase

import di.PostExecutionThread
import di.ThreadExecutor

import listing.view.ListingContract

import sorting.SortingOptionsProvider

import settings.SettingsRepository

import toothpick.ktp.binding.bind
import toothpick.smoothie.module.SmoothieApplicationModule

/**
 * Extends the Smoothie application module, so the bindings below are added next to the Android
 * bindings it already supplies for the given Application. Because the class is abstract, a
 * concrete module must subclass it before it can be installed in a scope.
 */
abstract class SCBaseApplicationModule(application: Application) : SmoothieApplicationModule(application) {

    /**
     * The open bind methods are called from this init block, before any subclass initializer has
     * run. An override must therefore not read properties of its own class; at that point they
     * still hold their default values (null, 0 or false).
     */
    init {
        bind<RxTransformers>().toClass<SCProductionUiSchedulersTransformer>()

        bind<SortingOptionsProvider>().toClass<SCSortingOptionsProviderImpl>()

        bind<UrlConfig>().toClass<SCTrackingParamsProviderImpl>()

        bind<NamedColumns>().toClass<SCDatabaseLocationProviderImpl>()

        // The groups run in this order: core providers, executors, presenters, repositories,
        // services, then the listing parameter provider. A subclass that overrides a group without
        // calling super drops every binding in it. For bindRepositories, that also drops the
        // one-click-apply binding made through the nested hook.
        bindCoreProviders()
        bindExecutors()
        bindPresenters()
        bindRepositories()
        bindServices()
        bindListingParameterProvider()

        // These presentation delegates are bound straight in init, not through an open hook. A
        // subclass can only replace them by binding the same key again in its own init.
        bind<Refreshable>().toClass<SCPendingApplicationListFunctionalityDelegateImpl>()
        bind<OffersListView>().toClass<ListingRecommendationsFunctionalityDelegateImpl>()
        bind<OfferSavingActions>().toClass<SavingOfferOnListFunctionalityDelegateImpl>()
        bind<SavingSingleOfferFunctionalityDelegate>().toClass<SavingSingleOfferFunctionalityDelegateImpl>()
        bind<ArchiveApplicationFunctionalityDelegate>().toClass<SCArchiveApplicationFunctionalityDelegateImpl>()
        bind<ActivationListener>().toClass<SharedPrefsTimestampOfTokenRefreshHolder>()

        bind<AdobeIdentifierRemovalConfigurationProvider>().toClass<AdobeIdentifierRemovalConfigurationProviderImpl>()
    }

    /**
     * Private, so subclasses cannot replace this group as a whole. They reach into it through the
     * open hooks it calls: shared providers, deep linking, feature resolver and app links.
     */
    private fun bindServices() {
        bind<LoginEvents>().toClass<SCLoginChangeListenerImpl>()
        bind<FavouritesSyncEvents>().toClass<SCFavouritesSyncEventListenerImpl>()
        bind<ListingEvents>().toClass<SCUpdatedSavedJobsListenerImpl>()
        bind<NewSavedJobsListener>().toClass<SCNewSavedJobsListenerImpl>()
        // SCBackgroundNotificationServiceImpl backs both NotificationHelper and
        // BackgroundNotificationService. These are two separate toClass bindings, and this module
        // does not arrange for them to share one instance.
        bind<NotificationHelper>().toClass<SCBackgroundNotificationServiceImpl>()
        bind<BackgroundNotificationService>().toClass<SCBackgroundNotificationServiceImpl>()
        bind<NetworkStatusSource>().toClass<SCAppRatingServiceImpl>()
        bind<ScreenNavigator>().toClass<SCSendBroadcastServiceImpl>()
        bind<ApplicationInitializer>().toClass<SCApplicationInitializerServiceImpl>()
        bind<RegistrationView>().toClass<SCAlertCreatedListenerImpl>()
        bind<ListingFlowView>().toClass<SCAlertPausedListenerImpl>()
        bind<OfferSavingScheduler>().toClass<SCOfferSavingSchedulerServiceImpl>()
        bind<PermissionChecker>().toClass<SCPermissionRequestServiceImpl>()
        bind<StringCallback>().toClass<UserProfileWorkServiceImpl>()

        // Runs from inside bindServices, so the settings and authentication providers are
        // registered with the service group. An override of bindSharedProviders therefore changes
        // what those two keys resolve to.
        bindSharedProviders()
        bindDeepLinkingService()

        bind<GoogleTagsConsentNavigator>().toClass<GoogleTagsConsentIntentFactoryImpl>()

        bindFeatureResolver()

        bindAppLinkService()
    }

    /**
     * Hook for the DeepLinkParser implementation. The default binds the app link service class; an
     * override binds another class to the same key.
     */
    protected open fun bindAppLinkService() {
        bind<DeepLinkParser>().toClass<SCAppLinkServiceImpl>()
    }

    /**
     * Hook for the DeepLinkRouter implementation. A subclass overrides it to route deep links
     * through a different service class.
     */
    protected open fun bindDeepLinkingService() {
        bind<DeepLinkRouter>().toClass<SCDeepLinkingServiceImpl>()
    }

    /**
     * Hook for FeatureFlags. An override can supply a variant-specific resolver without touching
     * the other service bindings.
     */
    protected open fun bindFeatureResolver() {
        bind<FeatureFlags>().toClass<SCFeatureResolverImpl>()
    }

    /**
     * Called only from bindRepositories, between the listing repository and the tracking
     * repository bindings. It runs only while bindRepositories, or an override that calls super,
     * still reaches that call.
     */
    protected open fun bindOneClickApplyRepository() {
        bind<OneClickApplyRepository>().toClass<SCOneClickApplyRepositoryImpl>()
    }

    /**
     * Binds the presenters behind ListingContract and PermissionListener. An override replaces
     * both unless it calls super.
     */
    protected open fun bindPresenters() {
        bind<ListingContract>().toClass<SCUpdateBasicProfileInfoPresenter>()
        bind<PermissionListener>().toClass<SCPermissionsPresenter>()

    }

    /**
     * Provider-backed bindings that the app needs early. Where providesSingleton is added,
     * Toothpick keeps the first provided object and returns it for every later injection in the
     * scope.
     */
    protected open fun bindCoreProviders() {
        // The provider class is instantiated by Toothpick itself. providesSingleton means the
        // object it returns on the first request is reused from then on.
        bind<ResultCallbackBase>().toProvider(SCLogOutOnFailedMigrationActionProvider::class).providesSingleton()
        // There is no providesSingleton here, so Toothpick asks SCObjectMapperProvider for an
        // ObjectMapper on each injection. Whether those calls share one mapper is decided inside
        // that provider class.
        bind<ObjectMapper>().toProvider(SCObjectMapperProvider::class)
        // LegalLinksProvider is constructed once, when this module is built. It is handed over as
        // a ready provider instance, and its first result is then cached as the singleton.
        bind<StaticPagesConfig>().toProviderInstance(LegalLinksProvider()).providesSingleton()
    }

    /**
     * Repository and tracker contracts. Several keys here point to the same implementation class:
     * CvProfileFillRepositoryImpl, SCPreferencesRepositoryImpl and
     * SCDeviceConfigurationRepositoryImpl. The class is therefore reachable through either
     * interface.
     */
    protected open fun bindRepositories() {
        bind<UserRepository>().toClass<SCUserRepositoryImpl>()
        bind<LoginAnalytics>().toClass<SCUserDataSynchronisationProxyImpl>()
        bind<RecentSearchRepository>().toClass<SCRecentSearchRepositoryImpl>()
        bind<EducationRepository>().toClass<UserEducationRepositoryImpl>()
        bind<LanguagesRepository>().toClass<UserLanguagesRepositoryImpl>()
        bind<UserWorkExperienceRepository>().toClass<UserWorkExperienceRepositoryImpl>()
        // CvProfileFillRepositoryImpl serves both CvUploadSource and ProfileFieldSource. Code that
        // writes through one key and reads through the other only sees the same object if the
        // class itself is scoped as a singleton.
        bind<CvUploadSource>().toClass<CvProfileFillRepositoryImpl>()
        bind<ProfileFieldSource>().toClass<CvProfileFillRepositoryImpl>()
        bind<ProfileSectionNoticeRepository>().toClass<ProfileSectionNoticeRepositoryImpl>()
        bind<SavedJobsRepository>().toClass<SCSavedJobsRepositoryImpl>()
        bind<AppliedJobsRepository>().toClass<SCAppliedJobsRepositoryImpl>()
        bind<ListingRemoteSource>().toClass<SCListingRemoteRepositoryImpl>()
        bind<ListingRepository>().toClass<ListingLocalRepositoryImpl>()
        bind<ListingTracker>().toClass<SCEventTrackingRepositoryImpl>()
        bind<SearchTracker>().toClass<SCPageViewTrackingRepositoryImpl>()
        bind<PreferencesRepository>().toClass<SCPreferencesRepositoryImpl>()
        bind<PreferencesStorage>().toClass<SCPreferencesRepositoryImpl>()
        bind<RemoteConfigPreferencesRepository>().toClass<SCRemoteConfigPreferencesRepositoryImpl>()
        bind<ConfigRepository>().toClass<SCConfigRepositoryImpl>()
        // There are two different device-configuration contracts, from separate packages, with one
        // implementation class behind both. Replacing the class for one key leaves the other key
        // pointing to SCDeviceConfigurationRepositoryImpl.
        bind<DeviceConfigurationRepository>().toClass<SCDeviceConfigurationRepositoryImpl>()
        bind<SCDeviceConfigurationRepository>().toClass<SCDeviceConfigurationRepositoryImpl>()
        bind<AppVersionProvider>().toClass<SCAppVersionUtil>()
        bind<AlertsLoginTracker>().toClass<SCAppIndexingRepositoryImpl>()
        bind<ApplyStatusRepository>().toClass<SCApplyStatusRepositoryImpl>()
        bind<SCListingRepository>().toClass<SCListingRepositoryImpl>()

        // Delegated to its own hook, so a subclass can change the one-click-apply repository alone
        // and keep the rest of the repository group.
        bindOneClickApplyRepository()

        bind<NonFatalEventTrackingRepository>().toClass<SCNonFatalEventTrackingRepositoryImpl>()
        bind<TokenRepository>().toClass<SCOAuthRepositoryImpl>()
        bind<JobSearchRepository>().toClass<SCCriteriaRepositoryImpl>()
        bind<PasswordResetRepository>().toClass<SCLoginRequestRepositoryImpl>()
        bind<AttractorApi>().toClass<SCRecommendationsRemoteRepositoryImpl>()
        bind<ApplyCompleteTracker>().toClass<SCRecommendationsLocalRepositoryImpl>()
        bind<JobsIdsCache>().toClass<SCViewedJobsRepositoryImpl>()
        bind<LanguageRepository>().toClass<SCSettingsLanguageRepositoryImpl>()
        bind<FavouritesRepository>().toClass<SCFavouritesRemoveRepositoryImpl>()
        bind<AttachmentFileManager>().toClass<SCAttachmentRepositoryImpl>()

        // Application and interview synchronisation contracts. Each is bound to its own class,
        // while sharing the same package.
        bind<ApplicationMapper>().toClass<SCApplicationSynchronisationProxyImpl>()
        bind<ApplicationSyncCallback>().toClass<SCApplicationSynchronisationRepositoryImpl>()
        bind<InterviewSynchronisationRepository>().toClass<SCInterviewSynchronisationRepositoryImpl>()
        bind<AttachmentsDirectoryRepository>().toClass<SCRemoveAttachmentsRepositoryImpl>()
        bind<CidValueRepository>().toClass<SCUserEventRepositoryImpl>()
        bind<RegisterLoginSourceRepository>().toClass<RegisterLoginSourceRepositoryImpl>()


        // ListingFavouriteStore resolves to FavouritesRepositoryImpl. The separate
        // FavouritesRepository key above resolves to SCFavouritesRemoveRepositoryImpl, so the two
        // favourites contracts are backed by different classes.
        bind<ListingFavouriteStore>().toClass<FavouritesRepositoryImpl>()
    }

    /**
     * Open hook, called last in init, that picks the class building listing request parameters.
     * The default is the base provider; a variant module overrides it to add its own parameters.
     */
    protected open fun bindListingParameterProvider() {
        bind<SCListingParameterProvider>().toClass<SCBaseListingParameterProvider>()
    }

    /**
     * Both bindings defer to objects that already live in the base scope, instead of letting
     * Toothpick build new ones in this module's scope.
     */
    protected open fun bindSharedProviders() {
        // With no providesSingleton, TrackerManagerProvider is invoked on each injection of
        // SettingsRepository. Each call returns whatever SCTrackerManager the base scope holds at
        // that moment.
        bind<SettingsRepository>().toProviderInstance(TrackerManagerProvider)
        // SessionUtilProvider fetches the SCSessionUtil from the base scope. providesSingleton
        // keeps the first object it returns, so later changes in the base scope are not picked up
        // through this key.
        bind<AuthenticationRepository>().toProviderInstance(SessionUtilProvider).providesSingleton()
    }

    /**
     * Threading pair used by use cases: work runs on the ThreadExecutor and results are delivered
     * on the PostExecutionThread. An override should replace both together; otherwise the
     * execution thread and the delivery thread come from different variants.
     */
    protected open fun bindExecutors() {
        bind<ThreadExecutor>().toClass<SCTaskExecutor>()
        bind<PostExecutionThread>().toClass<SCUIThread>()
    }

}
