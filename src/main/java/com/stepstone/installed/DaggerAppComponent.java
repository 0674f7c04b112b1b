/*
 * Wires the app's network clients, web bridge, use cases and view models into Hilt's component
 * tree. SingletonCImpl holds lazily built single instances. ActivityRetainedCImpl, ActivityCImpl
 * and FragmentCImpl hang off it through their builders, while ViewModelCImpl builds view models on
 * demand. DaggerAppComponent.builder() needs an ApplicationContextModule before build(), and each
 * lower component reaches that one singleton instance. Activities and fragments find view models
 * through getViewModelKeys and the two maps in ViewModelCImpl.
 */
package com.stepstone.installed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.analytics2.AnalyticsTracker;
import app.analytics6.TealiumTrackerProvider;
import app.auth.signin.AuthOptions;
import app.base.screen.BaseScreenView;
import app.config.HostConfig;
import app.config.QueryMetadataConfig;
import app.config.ServiceSettings;
import app.contract.FeatureFlags;
import app.di.AuthorizedClientFactory;
import app.di.ApiClientFactory;
import app.di.CacheFactory;
import app.di.ContextFactory;
import app.di.CookieFactory;
import app.di.LoggerFactory;
import app.di.PreferencesFactory;
import app.di.RequestFactory;
import app.di.SessionFactory;
import app.di.SettingsFactory;
import app.di.StorageFactory;
import app.di.XsrfRepositoryFactory;
import app.di.XsrfTokenFactory;
import app.di2.AppSettingsModule;
import app.di3.ScopeManager;
import app.di4.AppModule;
import app.network.header.ScopedHeaderProvider;
import app.network.query.QueryParamsInterceptor;
import app.network.xsrf.XsrfTokenInterceptor;
import app.antiforgery.AntiforgeryApi;
import app.storage.ItemListSource;
import app.util2.ErrorCallback;
import app.webbridge.BridgeManagerProvider;
import auth.token.TokenProvider;
import auth.token.TokenStore;
import auth3.AuthRefreshStrategy;
import com.stepstone.account.authentication.magiclinklogin.usecase.MagicLinkTrackingUseCase;
import com.stepstone.account.authentication.signin.repository.GoogleSignInFactory;
import com.stepstone.account.authentication.signin.repository.SignInNetworkRepository;
import com.stepstone.account.authentication.signin.repository.services.SignInFacebookService;
import com.stepstone.account.authentication.signin.usecase.SignInTrackingUseCase;
import com.stepstone.account.authentication.signin.usecase.SignInUseCase;
import com.stepstone.account.authentication.verification.presentation.AccountVerificationViewModel;
import com.stepstone.account.authentication.magiclinklogin.repository.MagicLinkLoginNetworkRepository;
import com.stepstone.account.authentication.magiclinklogin.usecase.MagicLinkLoginUseCase;
import com.stepstone.account.authentication.signin.presentation.options.SignInOptionsViewModel;
import signin.SignInWithPasswordViewModel;
import com.stepstone.account.authentication.verification.repository.AccountVerificationNetworkRepository;
import com.stepstone.account.authentication.verification.usecase.AccountVerificationTrackingUseCase;
import com.stepstone.account.authentication.verification.usecase.AccountVerificationUseCase;
import com.stepstone.account.signout.repository.SignOutNetworkRepository;
import com.stepstone.account.signout.usecase.SignOutUseCase;
import com.stepstone.account.tracking.repository.LoginSourceRepositoryImpl;
import com.stepstone.apply.repository.networking.ApplyFlowNetworkRepository;
import com.stepstone.apply.usecase.ApplyFlowUseCase;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivityInjector;
import com.stepstone.base.core.common.os.LocationAvailability;
import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.core.tracking.SCTrackingSessionManager;
import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider;
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper;
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase;
import com.stepstone.feature.filemanager.presentation.view.HarmonizedAttachmentsActivity;
import com.stepstone.feature.filemanager.presentation.view.HarmonizedAttachmentsInjector;
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity;
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivityInjector;
import com.stepstone.base.core.singlelisting.presentation.view.ListingFragment;
import com.stepstone.base.common.activity.ConsentActivityInjector;
import com.stepstone.base.common.activity.HarmonizedGoogleTagsConsentActivity;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyActivity;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyInjector;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity;
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivityInjector;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdInjector;
import com.stepstone.base.common.activity.web.HarmonizedExternalLinkActivity;
import com.stepstone.base.common.activity.web.HarmonizedExternalLinkInjector;
import listing2.ListingFragmentInjector;
import com.stepstone.feature.settings.accountdeletion.AccountDeletionActivity;
import com.stepstone.feature.settings.accountdeletion.AccountDeletionInjector;
import com.stepstone.feature.settings.changepassword.ChangePasswordActivity;
import com.stepstone.feature.settings.changepassword.ChangePasswordInjector;
import com.stepstone.feature.settings.forgottenpassword.ForgottenPasswordActivity;
import com.stepstone.feature.settings.forgottenpassword.ForgottenPasswordInjector;
import com.stepstone.basewebview.authenticatedwebview.CookieManagerService;
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState;
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage;
import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.antiforgery.XsrfTokenRepository;
import com.stepstone.capability.network.internal.request.authorization.LegacyAuthorizationHeaderProvider;
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler;
import com.stepstone.capability.network.internal.token.TokenDataStore;
import com.stepstone.capability.network.internal.token.TokenStoreImpl;
import com.stepstone.installed.harmonizedappadapters.CrashReporterImpl;
import com.stepstone.installed.harmonizedappadapters.LegacyApplyFlowTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAuthenticationLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAuthenticationTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAuthorizationServiceImpl;
import com.stepstone.installed.harmonizedappadapters.LegacyDebugSettingsRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyJobAdLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyLocalizationRepository;
import com.stepstone.installed.harmonizedappadapters.LegacySignInLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacySystemInfoProvider;
import com.stepstone.installed.harmonizedappadapters.LegacyUserSettingsRepository;
import com.stepstone.installed.harmonizedappadapters.ShouldRefreshCookiesUseCaseImpl;
import com.stepstone.installed.harmonizedappadapters.WebViewNotificationsRepositoryImpl;
import com.stepstone.installed.harmonizedappadapters.tracking.AdobeECIDProvider;
import com.stepstone.installed.harmonizedappadapters.tracking.CommonDataProviderImpl;
import com.stepstone.installed.harmonizedappadapters.tracking.MembersAreaSupportedTrackersProviderImpl;
import com.stepstone.installed.harmonizedappadapters.tracking.ProfileSupportedTrackersProviderImpl;
import com.stepstone.installed.harmonizedappadapters.tracking.RlaSupportedTrackersProviderImpl;
import com.stepstone.installed.harmonizedappadapters.tracking.TealiumDataProviderImpl;
import com.stepstone.installed.harmonizedappadapters.util.event.WebViewEventNotificationJSCommandGeneratorImpl;
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase;
import com.stepstone.search.jobad.jobad.presentation.JobAdViewModel;
import com.stepstone.search.jobad.jobad.repository.networking.JobAdNetworkRepository;
import com.stepstone.search.jobad.jobad.usecase.JobAdUseCase;
import app.resultlist.ResultListViewModel;
import com.google.gson.Gson;
import app.resultlist.injection.ResultListInjector;
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragment;
import com.stepstone.installed.harmonizedappadapters.LegacyResultListLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyResultListTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ResultListEventFactory;
import com.stepstone.resultlist.repository.networking.ResultListNetworkRepository;
import com.stepstone.resultlist.usecase.ResultListUseCase;
import com.stepstone.resultlist.usecase.ResultListWebViewMessageMapper;
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository;
import com.stepstone.app.util.CookieManagerServiceImpl;
import config.UrlConfig;
import cookies.SetCookieHeaderParser;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import deviceid.CryptographicTransformer;
import network.client.ApiServiceFactory;
import config.AppConfig;
import config.NetworkConfig;
import profile.ProfileSectionSettings;
import screen.base.BaseAnalyticsEvent;
import text.LocalizedText;
import tracking3.EventProcessor;

import app.di.ConfigFactory;
import app.di2.FileUploadSettingsModule;
import app.di2.ResourceBoundFactory;
import app.provider.ResourceProvider;
import app.talent.TalentConfigModule;
import app.upload.CvUploadConfig;
import apply.presentation.ApplyFlowViewModel;
import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin;
import com.stepstone.apply.usecase.ApplyFlowTrackingUseCase;
import com.stepstone.app.util.UserAgentProviderServiceImpl;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin;
import com.stepstone.basewebview.usecase.WebViewTrackingUseCase;
import com.stepstone.basewebview.util.LoadingTimeTracker;
import com.stepstone.basewebview.authenticatedwebview.AuthenticatedWebViewViewModel;
import com.stepstone.installed.harmonizedappadapters.LegacyAttachmentsLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAttachmentsTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyConsentRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyFeatureConfigService;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel;
import com.stepstone.profile.consents.utils.LegalTextProvider;
import com.stepstone.installed.harmonizedappadapters.LegacyWebViewTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.AttachmentEventFactory;
import com.stepstone.profile.attachments.presentation.AttachmentsViewModel;
import com.stepstone.profile.attachments.usecase.DeleteAttachmentUseCase;
import com.stepstone.profile.attachments.usecase.GetAttachmentsUseCase;
import com.stepstone.profile.attachments.usecase.GetSingleAttachmentUseCase;
import com.stepstone.profile.attachments.usecase.GetSupportedAttachmentsDetailsUseCase;
import com.stepstone.profile.attachments.usecase.MarkCVAsPrimaryUseCase;
import com.stepstone.profile.attachments.usecase.ShouldAllowMultipleCvsUseCase;
import com.stepstone.profile.attachments.usecase.ShouldDisplayOtherDocumentsUseCase;
import com.stepstone.profile.attachments.usecase.UploadAttachmentUseCase;
import com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository;
import com.stepstone.profile.profile.usecase.ProfileUseCase;
import profile.ui.ProfileViewModel;
import com.stepstone.account.accountdeletion.presentation.AccountDeletionViewModel;
import com.stepstone.account.accountdeletion.repository.AccountDeletionNetworkRepository;
import com.stepstone.account.accountdeletion.usecase.AccountDeletionUseCase;
import com.stepstone.account.authentication.registration.repository.RegistrationNetworkRepository;
import com.stepstone.account.authentication.registration.usecase.RegistrationTrackingUseCase;
import com.stepstone.account.authentication.registration.usecase.RegistrationUseCase;
import com.stepstone.account.changepassword.presentation.ChangePasswordViewModel;
import com.stepstone.account.changepassword.repository.ChangePasswordNetworkRepository;
import com.stepstone.account.changepassword.usecase.ChangePasswordUseCase;
import com.stepstone.account.forgottenpassword.presentation.ForgottenPasswordViewModel;
import com.stepstone.account.forgottenpassword.repository.ForgottenPasswordNetworkRepository;
import com.stepstone.account.forgottenpassword.usecase.ForgottenPasswordUseCase;
import com.stepstone.account.util.passwordvalidation.PasswordValidator;
import com.stepstone.basewebview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel;
import com.stepstone.installed.harmonizedappadapters.LegacyAccountDeletionLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyRegistrationLocalRepository;
import registration.RegistrationViewModel;
import app.network.call.ApiCallInterceptor;
import app.webbridge.PluginAdapter;
import com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge;
import com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge;
import com.stepstone.capability.webviewkit.bridge.plugin.BridgeTestPlugin;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The singleton component of the network kit and the Hilt activities, written in the form Dagger
 * generates. The legacy adapters and app classes that are Toothpick classes (the ones with a
 * {@code __Factory}) come from the Toothpick base scope, which ModuleInstaller fills before anything asks this component
 * for them; HiltAdapterModule makes the way back.
 */
public final class DaggerAppComponent {
  /**
   * Not instantiable; builder() is the only way in.
   */
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws at once on null, so a missing module fails here rather than on the
      // first use of the context.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns the singleton component as its abstract type; the SingletonCImpl class stays
     * private.
     */
    public HiltApplication_HiltComponents$SingletonC build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called. Every
      // context() and application() lookup below reads this module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the per-activity retained component. Hilt must pass a SavedStateHandleHolder first, or
   * build() throws IllegalStateException.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException when activity(...) was not called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. It serves as the injector for each listed activity and hands out
   * view-model factories and fragment component builders. It holds no bindings of its own and
   * resolves everything through singletonCImpl.
   */
  private static final class ActivityCImpl implements ActivityComponent,
      BottomNavigationActivityInjector,
      AuthenticationActivityInjector,
      AccountDeletionInjector,
      ChangePasswordInjector,
      ForgottenPasswordInjector,
      ListingActivityInjector,
      ConsentActivityInjector,
      HarmonisedApplyInjector,
      HarmonisedJobAdInjector,
      HarmonizedExternalLinkInjector,
      HarmonizedAttachmentsInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to each FragmentCBuilder, so fragment components reach this activity's
     * view-model factory.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The @HiltViewModel classes come from the view-model component; every other view model comes
     * from the activity's own factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the keys map and a view-model component builder afresh on each call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists all 15 view-model classes that ViewModelCImpl can build. Each appears in exactly one
      // of its two maps: eight in getHiltViewModelMap and seven in getHiltViewModelAssistedMap. A
      // class added to either map must also be listed here to be routed there. For example, a
      // request for JobAdViewModel finds its key here, and the assisted map supplies a
      // JobAdViewModel.Factory to which the caller passes screen name, trackLoadingTime and
      // userLoggedIn.
      Map<Class<?>, Boolean> keys = new HashMap<>();
      keys.put(AccountVerificationViewModel.class, true);
      keys.put(SignInOptionsViewModel.class, true);
      keys.put(SignInWithPasswordViewModel.class, true);
      keys.put(ProfileViewModel.class, true);
      keys.put(AttachmentsViewModel.class, true);
      keys.put(ApplyFlowViewModel.class, true);
      keys.put(AuthenticatedWebViewViewModel.class, true);
      keys.put(GoogleTagsConsentViewModel.class, true);
      keys.put(NonAuthenticatedWebViewViewModel.class, true);
      keys.put(ChangePasswordViewModel.class, true);
      keys.put(ForgottenPasswordViewModel.class, true);
      keys.put(AccountDeletionViewModel.class, true);
      keys.put(RegistrationViewModel.class, true);
      keys.put(JobAdViewModel.class, true);
      keys.put(ResultListViewModel.class, true);
      return keys;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, tied only to the singleton component, so view models built through
      // it get singleton-level and base-scope objects and nothing activity-scoped.
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component builder shares this activity component, which is how fragments
      // reuse its view-model keys and factories.
      return new FragmentCBuilder(activityCImpl);
    }

    /**
     * Each inject method in this class has an empty body, so Hilt's injection step sets no member
     * of these activities.
     */
    @Override
    public void injectActivity(BottomNavigationActivity unsafeCast) {
    }

    @Override
    public void inject(AuthenticationActivity activity) {
    }

    @Override
    public void inject(AccountDeletionActivity accountDeletionActivity) {
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
    }

    @Override
    public void injectActivity(ForgottenPasswordActivity activity) {
    }

    @Override
    public void injectActivity(ListingActivity unsafeCast) {
    }

    @Override
    public void inject(HarmonizedGoogleTagsConsentActivity activity) {
    }

    @Override
    public void injectActivity(HarmonisedApplyActivity harmonisedApplyActivity) {
    }

    @Override
    public void injectActivity(HarmonisedJobAdActivity harmonisedJobAdActivity) {
    }

    @Override
    public void inject(HarmonizedExternalLinkActivity activity) {
    }

    @Override
    public void injectActivity(HarmonizedAttachmentsActivity activity) {
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws IllegalStateException if fragment(...) was not called. The component it makes
      // depends only on the activity component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityCImpl);
    }
  }

  /** The Hilt fragments' component: their view models come from the activity's view-model component. */
  private static final class FragmentCImpl implements FragmentComponent,
      ListingFragmentInjector,
      ResultListInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /** Its members come from Toothpick (the fragment's own delegates and member injector). */
    @Override
    public void injectListing(ListingFragment fragment) {
    }

    /** Its members come from Toothpick (the fragment's delegates and the base scope's view-model factory). */
    @Override
    public void injectFragment(HarmonisedResultListFragment fragment) {
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle and lifecycle are only checked for null, which throws NullPointerException. No
      // view model built in ViewModelCImpl takes either one, so neither is kept.
      Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Each build() gives a new ViewModelCImpl with its own provider lambdas.
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  /**
   * Supplies Hilt's two view-model maps: plain providers keyed by class, and factory objects for
   * view models whose constructors take runtime arguments.
   */
  private static final class ViewModelCImpl implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    /**
     * Only these four providers are created once per component; the other entries are created
     * afresh inside getHiltViewModelMap.
     */
    private final Provider<AccountVerificationViewModel> accountVerificationViewModelProvider;

    private final Provider<AttachmentsViewModel> attachmentsViewModelProvider;

    private final Provider<AuthenticatedWebViewViewModel> authenticatedWebViewViewModelProvider;

    private final Provider<GoogleTagsConsentViewModel> googleTagsConsentViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Each get() builds a new view model with new account-verification and sign-in use cases.
      // The use cases are new each time, while the API clients inside them are the singletons.
      this.accountVerificationViewModelProvider = () -> new AccountVerificationViewModel(singletonCImpl.accountVerificationUseCase(), singletonCImpl.signInUseCase());
      // Both lambdas delegate to SingletonCImpl, which builds a new view model on each call around
      // its singleton repositories, config and clients.
      this.attachmentsViewModelProvider = () -> singletonCImpl.attachmentsViewModel();
      this.authenticatedWebViewViewModelProvider = () -> singletonCImpl.authenticatedWebViewViewModel();
      // The consent repository fetches the tracker manager and shared-preferences repository from
      // the base scope at each get(), and the legal-text provider receives the application
      // context.
      this.googleTagsConsentViewModelProvider = () -> new GoogleTagsConsentViewModel(
          new LegacyConsentRepository(SingletonCImpl.legacy(SCTrackerManager.class), SingletonCImpl.legacy(SCSharedPreferencesRepository.class)),
          new LegalTextProvider(singletonCImpl.context()));
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The map and its lambdas are rebuilt on each call, and each get() on any entry constructs a
      // new view model.
      Map<Class<?>, javax.inject.Provider<ViewModel>> providers = new HashMap<>();
      // The raw (Provider) cast lets a provider of one concrete view-model type sit in a map typed
      // by ViewModel. The cast is unchecked, so the key class and the provider's type must match
      // by hand.
      providers.put(AccountVerificationViewModel.class, (Provider) accountVerificationViewModelProvider);
      providers.put(AttachmentsViewModel.class, (Provider) attachmentsViewModelProvider);
      providers.put(AuthenticatedWebViewViewModel.class, (Provider) authenticatedWebViewViewModelProvider);
      providers.put(GoogleTagsConsentViewModel.class, (Provider) googleTagsConsentViewModelProvider);
      providers.put(NonAuthenticatedWebViewViewModel.class, (Provider) (Provider<NonAuthenticatedWebViewViewModel>) singletonCImpl::nonAuthenticatedWebViewViewModel);
      // Change password sends through the XSRF login-registration client and gets a new
      // PasswordValidator per view model.
      providers.put(ChangePasswordViewModel.class, (Provider) (Provider<ChangePasswordViewModel>) () -> new ChangePasswordViewModel(
          new ChangePasswordUseCase(new ChangePasswordNetworkRepository(singletonCImpl.provideXsrfApiClientProvider.get())), new PasswordValidator()));
      // Forgotten password takes no API client from this component. Its repository receives the
      // localized text and host config, and its use case receives the authentication tracking
      // repository from the base scope.
      providers.put(ForgottenPasswordViewModel.class, (Provider) (Provider<ForgottenPasswordViewModel>) () -> new ForgottenPasswordViewModel(
          new ForgottenPasswordUseCase(new ForgottenPasswordNetworkRepository(singletonCImpl.getLocalizedText(), singletonCImpl.getHostConfig()), singletonCImpl.getAnalyticsTracker())));
      // Account deletion sends through the XSRF client and also receives the base scope's
      // LegacyAccountDeletionLocalRepository.
      providers.put(AccountDeletionViewModel.class, (Provider) (Provider<AccountDeletionViewModel>) () -> new AccountDeletionViewModel(
          new AccountDeletionUseCase(new AccountDeletionNetworkRepository(singletonCImpl.provideXsrfApiClientProvider.get()), SingletonCImpl.legacy(LegacyAccountDeletionLocalRepository.class))));
      return providers;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Each value is a lambda implementing the view model's own factory interface. Hilt hands it
      // to the caller, which supplies the runtime arguments (email, screen name, job-ad data) and
      // gets back a new view model wired with new use cases.
      Map<Class<?>, Object> factories = new HashMap<>();
      // Both sign-in view models get a new SignInUseCase per creation. SignInOptionsViewModel also
      // gets magic-link login, which uses both API clients.
      factories.put(SignInOptionsViewModel.class, (SignInOptionsViewModel.Factory) email -> new SignInOptionsViewModel(email, singletonCImpl.signInUseCase(), singletonCImpl.magicLinkLoginUseCase()));
      factories.put(SignInWithPasswordViewModel.class, (SignInWithPasswordViewModel.SignInWithPasswordViewModelFactory) email -> new SignInWithPasswordViewModel(email, singletonCImpl.signInUseCase()));
      // Registration builds its tracking use case inline with the same four kinds of argument as
      // signInTrackingUseCase. It also gets a new PasswordValidator.
      factories.put(RegistrationViewModel.class, (RegistrationViewModel.RegistrationViewModelFactory) email -> new RegistrationViewModel(email,
          new RegistrationUseCase(new RegistrationNetworkRepository(singletonCImpl.provideXsrfApiClientProvider.get()), singletonCImpl.getAnalyticsTracker(), SingletonCImpl.legacy(LegacyRegistrationLocalRepository.class),
              new RegistrationTrackingUseCase(singletonCImpl.getBaseAnalyticsEvent(), singletonCImpl.getEventProcessor(), singletonCImpl.loginSourceRepositoryImplProvider.get(), new AppModule().provideApplicationScope()), singletonCImpl.getBaseAnalyticsEvent()),
          new PasswordValidator()));
      // The profile use case reads through a repository built from the localized text and host
      // config, and shares the single Adobe web-tracking provider.
      factories.put(ProfileViewModel.class, (ProfileViewModel.Factory) screenName -> new ProfileViewModel(screenName, new ProfileUseCase(new ProfileNetworkingRepository(singletonCImpl.getLocalizedText(), singletonCImpl.getHostConfig()), singletonCImpl.adobeCatalystWebTrackingProvider.get()), singletonCImpl.getProfileSectionSettings()));
      // The six runtime arguments pass through unchanged in the order the factory declares. The
      // bridge plugin and dispatchers are singletons, so this screen shares them with
      // getBridgeManager's APPLY entry.
      factories.put(ApplyFlowViewModel.class, (ApplyFlowViewModel.Factory) (screenName, jobAdId, harmonisedJobAdId, jobAdPerformance, applyOpenType, applyWebConfig) -> {
        return new ApplyFlowViewModel(screenName, jobAdId, harmonisedJobAdId, jobAdPerformance, applyOpenType, applyWebConfig, singletonCImpl.getApplyFlowUseCase(), singletonCImpl.applyBridgePluginProvider.get(),
            new ApplyFlowTrackingUseCase(SingletonCImpl.legacy(LegacyApplyFlowTrackingRepository.class)), singletonCImpl.provideAppCoroutineDispatchersProvider.get());
      });
      // The job-ad use case combines its network repository with the base scope's job-ad local
      // repository and crash reporter and the single Adobe provider. The view model also gets the
      // single WebViewNotificationsUseCase and the base scope's date provider.
      factories.put(JobAdViewModel.class, (JobAdViewModel.Factory) (screenName, trackLoadingTime, userLoggedIn) -> new JobAdViewModel(screenName, trackLoadingTime, userLoggedIn,
          new JobAdUseCase(new JobAdNetworkRepository(singletonCImpl.getLocalizedText(), singletonCImpl.getHostConfig()), SingletonCImpl.legacy(LegacyJobAdLocalRepository.class), singletonCImpl.adobeCatalystWebTrackingProvider.get(), SingletonCImpl.legacy(CrashReporterImpl.class)),
          singletonCImpl.getWebViewNotificationsUseCase(), SingletonCImpl.legacy(SCDateProvider.class)));
      // The result-list tracking repository and its event factory are new per view model. The Gson
      // instance and local repository come from the base scope, and the Adobe provider and
      // notifications use case are the singletons.
      factories.put(ResultListViewModel.class, (ResultListViewModel.ResultListViewModelFactory) screenName -> new ResultListViewModel(screenName,
          new ResultListUseCase(new ResultListNetworkRepository(singletonCImpl.getLocalizedText(), singletonCImpl.getHostConfig()),
              new LegacyResultListTrackingRepository(SingletonCImpl.legacy(SCTrackerManager.class), new ResultListEventFactory(singletonCImpl.application())),
              SingletonCImpl.legacy(LegacyResultListLocalRepository.class), singletonCImpl.adobeCatalystWebTrackingProvider.get(),
              new ResultListWebViewMessageMapper(SingletonCImpl.legacy(Gson.class))),
          singletonCImpl.getWebViewNotificationsUseCase()));
      return factories;
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed to each ActivityCBuilder, so all activity components made from one retained component
     * share it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck keeps the first lifecycle it makes, so getActivityRetainedLifecycle returns
      // the same object for the life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new Provider<ActivityRetainedLifecycle>() {
        @Override
        public ActivityRetainedLifecycle get() {
          return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
      });
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Holds each application-wide binding. Each singleton(...) field builds its value on the first
   * get() and returns that same instance afterwards. The helper methods below that construct use
   * cases and view models build new ones on every call.
   */
  private static final class SingletonCImpl extends HiltApplication_HiltComponents$SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed to the retained-component builders.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Field initializers run before the constructor stores applicationContextModule, so none of
     * these lambdas may run during construction; a get() inside an initializer would reach
     * context() with a null module. Settings sit at the root: the network, app, host and
     * query-metadata configs below are each derived once from them.
     */
    private final Provider<ServiceSettings> provideSettingsProvider = singleton(() -> new AppSettingsModule().provideSettings(context(), new LegacySystemInfoProvider(legacy(com.stepstone.base.util.SCLocaleUtil.class)), legacy(LegacyUserSettingsRepository.class), legacy(LegacyDebugSettingsRepository.class)));

    private final Provider<com.squareup.moshi.Moshi> provideJsonConverterProvider = singleton(() -> app.di.ServiceFactory.provide());

    /**
     * Each provider here reads only providers declared above it. Keep that order when adding one,
     * since Java rejects a forward reference to a field by simple name inside an initializer.
     */
    private final Provider<NetworkConfig> provideNetworkConfigProvider = singleton(() -> CacheFactory.provide(provideSettingsProvider.get()));

    private final Provider<AppConfig> provideAppConfigProvider = singleton(() -> SessionFactory.provide(provideSettingsProvider.get()));

    /**
     * This host config is what getHostConfig returns and what each per-view-model network
     * repository receives.
     */
    private final Provider<HostConfig> provideEndpointsProvider = singleton(() -> SettingsFactory.provide(provideSettingsProvider.get()));

    /**
     * The set-cookie parser is made once and shared with the response-header handler below.
     */
    private final Provider<SetCookieHeaderParser> provideCookieJarProvider = singleton(() -> LoggerFactory.provide());

    private final Provider<CryptographicTransformer> provideOfflineStoreProvider = singleton(() -> ContextFactory.provide(context()));

    /**
     * Token storage is a chain of singletons. The transformer built from the context feeds
     * TokenDataStore, which backs the single TokenStoreImpl that the header providers, the
     * response handler, the cookie manager service and getTokenStore share.
     */
    private final Provider<TokenDataStore> tokenDataStoreProvider = singleton(() -> new TokenDataStore(context(), provideOfflineStoreProvider.get()));

    private final Provider<TokenStoreImpl> tokenStoreImplProvider = singleton(() -> new TokenStoreImpl(tokenDataStoreProvider.get()));

    /**
     * The legacy authorization header, harmonized cookie header and user-agent providers take the
     * same three inputs. Each is its own singleton, built when whichever client or provider asks
     * for it first.
     */
    private final Provider<LegacyAuthorizationHeaderProvider> legacyAuthorizationHeaderProvider = singleton(() -> new LegacyAuthorizationHeaderProvider(tokenStoreImplProvider.get(), provideNetworkConfigProvider.get(), provideAppConfigProvider.get()));

    private final Provider<HarmonizedAuthorizationCookieHeaderProvider> harmonizedAuthorizationCookieHeaderProvider = singleton(() -> new HarmonizedAuthorizationCookieHeaderProvider(tokenStoreImplProvider.get(), provideNetworkConfigProvider.get(), provideAppConfigProvider.get()));

    private final Provider<DefaultUserAgentProvider> defaultUserAgentProvider = singleton(() -> new DefaultUserAgentProvider(tokenStoreImplProvider.get(), provideNetworkConfigProvider.get(), provideAppConfigProvider.get()));

    private final Provider<UrlProvider> urlProvider = singleton(() -> new UrlProvider(provideNetworkConfigProvider.get()));

    /**
     * Gets the shared token store and cookie parser, plus the base scope's crash reporter, which
     * is fetched only when this singleton is first built.
     */
    private final Provider<HarmonizedCookieAuthorizationResponseHeaderHandler> responseHeaderHandlerProvider = singleton(() -> new HarmonizedCookieAuthorizationResponseHeaderHandler(tokenStoreImplProvider.get(), provideCookieJarProvider.get(), legacy(CrashReporterImpl.class)));

    private final Provider<ScopedHeaderProvider> provideAuthTokenProvider = singleton(() -> RequestFactory.provide(tokenStoreImplProvider.get(), provideNetworkConfigProvider.get(), provideAppConfigProvider.get()));

    private final Provider<QueryMetadataConfig> provideQueryMetadataConfigProvider = singleton(() -> PreferencesFactory.provide(provideSettingsProvider.get()));

    /**
     * The query-metadata interceptor is built from its own config and shared by the antiforgery
     * API and the XSRF client.
     */
    private final Provider<QueryParamsInterceptor> provideQueryMetadataInterceptorProvider = singleton(() -> StorageFactory.provide(provideQueryMetadataConfigProvider.get()));

    /**
     * The antiforgery API is built without the XSRF interceptor and without the response-header
     * handler. The XSRF token repository over it is wrapped into the interceptor that the XSRF
     * client uses.
     */
    private final Provider<AntiforgeryApi> provideApiServiceProvider = singleton(() -> CookieFactory.provide(harmonizedAuthorizationCookieHeaderProvider.get(), urlProvider.get(), defaultUserAgentProvider.get(), provideAuthTokenProvider.get(), provideQueryMetadataInterceptorProvider.get()));

    private final Provider<ItemListSource> provideXsrfTokenRepositoryProvider = singleton(() -> XsrfRepositoryFactory.provide(new XsrfTokenRepository(provideApiServiceProvider.get())));

    /**
     * Created once, so the XSRF client and everything built over it share one token repository.
     */
    private final Provider<XsrfTokenInterceptor> provideXsrfInterceptorProvider = singleton(() -> XsrfTokenFactory.provide(provideXsrfTokenRepositoryProvider.get()));

    /** The client on the API URL, with the auth cookie and the set-cookie handler. */
    private final Provider<ApiServiceFactory> provideDefaultApiClientProvider = singleton(() -> AuthorizedClientFactory.provide(legacyAuthorizationHeaderProvider.get(), harmonizedAuthorizationCookieHeaderProvider.get(), defaultUserAgentProvider.get(), provideAuthTokenProvider.get(), urlProvider.get(), responseHeaderHandlerProvider.get()));

    /** The client on the login-registration URL, with the XSRF token. */
    private final Provider<ApiServiceFactory> provideXsrfApiClientProvider = singleton(() -> ApiClientFactory.provide(legacyAuthorizationHeaderProvider.get(), harmonizedAuthorizationCookieHeaderProvider.get(), defaultUserAgentProvider.get(), provideAuthTokenProvider.get(), urlProvider.get(), provideXsrfInterceptorProvider.get(), provideQueryMetadataInterceptorProvider.get(), responseHeaderHandlerProvider.get()));

    /**
     * One progress state, shared by the cookie manager service, the authenticated web-view view
     * model and getAuthorisationProgressState.
     */
    private final Provider<AuthorisationProgressState> authorisationProgressStateProvider = singleton(() -> new AuthorisationProgressState());

    /**
     * Wraps the harmonized cookie header provider and is shared by attachments networking and the
     * cookie manager service.
     */
    private final Provider<HarmonizedAuthorizationCookieHeaderStorage> cookieHeaderStorageProvider = singleton(() -> new HarmonizedAuthorizationCookieHeaderStorage(harmonizedAuthorizationCookieHeaderProvider.get()));

    /**
     * Attachments use the default API client, not the XSRF one.
     */
    private final Provider<AttachmentsNetworkingRepository> attachmentsNetworkingRepositoryProvider = singleton(() -> new AttachmentsNetworkingRepository(provideDefaultApiClientProvider.get(), provideEndpointsProvider.get(), application(), cookieHeaderStorageProvider.get()));

    /**
     * One Adobe web-tracking provider reaches the profile, job-ad, result-list and apply-flow use
     * cases.
     */
    private final Provider<AdobeCatalystWebTrackingProvider> adobeCatalystWebTrackingProvider = singleton(() -> new AdobeCatalystWebTrackingProvider());

    /**
     * One notifications use case, shared by the job-ad and result-list view models and
     * getWebViewNotificationsUseCase.
     */
    private final Provider<WebViewNotificationsUseCase> webViewNotificationsUseCaseProvider = singleton(() -> new WebViewNotificationsUseCase(new WebViewEventNotificationJSCommandGeneratorImpl(), legacy(WebViewNotificationsRepositoryImpl.class)));

    /** The brand's Tealium modules: the common query parameters and the Tealium data (Adobe ECID, tracking session). */
    private final Provider<EventProcessor> provideBrandServiceProvider = singleton(() -> new AppModule().provideBrandService(new TealiumTrackerProvider(
        new CommonDataProviderImpl(application(), legacy(UrlConfig.class), legacy(LocationAvailability.class)),
        new TealiumDataProviderImpl(legacy(UrlConfig.class),
            new AdobeECIDProvider(legacy(UrlConfig.class), legacy(AdobeAnalyticsApiWrapper.class), legacy(CrashReporterImpl.class)),
            legacy(SCTrackingSessionManager.class)),
        application())));

    /**
     * One login-source repository instance reaches every sign-in, magic-link, account-verification
     * and registration tracking use case.
     */
    private final Provider<LoginSourceRepositoryImpl> loginSourceRepositoryImplProvider = singleton(() -> new LoginSourceRepositoryImpl());

    /**
     * Builds a new tracking use case on each call, with a new AppModule's application scope. Both
     * accountVerificationUseCase and signInUseCase call it, so building one
     * AccountVerificationViewModel builds it twice.
     */
    private SignInTrackingUseCase signInTrackingUseCase() {
      return new SignInTrackingUseCase(getBaseAnalyticsEvent(), getEventProcessor(), loginSourceRepositoryImplProvider.get(), new AppModule().provideApplicationScope());
    }

    /** Account verification and sign-in call the login-registration client, with the XSRF token. */
    private AccountVerificationUseCase accountVerificationUseCase() {
      // getAuthOptions and getAnalyticsTracker each fetch their objects from the base scope on
      // every call.
      return new AccountVerificationUseCase(new AccountVerificationNetworkRepository(provideXsrfApiClientProvider.get()), getAnalyticsTracker(), getAuthOptions(), signInTrackingUseCase(), getBaseAnalyticsEvent());
    }

    private MagicLinkLoginUseCase magicLinkLoginUseCase() {
      // Magic-link login takes both clients, the default one first and then the XSRF one.
      return new MagicLinkLoginUseCase(new MagicLinkLoginNetworkRepository(provideDefaultApiClientProvider.get(), provideXsrfApiClientProvider.get(), getAuthOptions()));
    }

    /** One event stream for every web screen: the plugin the bridge feeds is the one the view models collect. */
    private final Provider<GlobalBridgePlugin> globalBridgePluginProvider = singleton(() -> new GlobalBridgePlugin());

    /**
     * The apply plugin gets its own tracking use case over the base scope's apply-flow tracking
     * repository, fetched once when the plugin is built.
     */
    private final Provider<ApplyBridgePlugin> applyBridgePluginProvider = singleton(() -> new ApplyBridgePlugin(new ApplyFlowTrackingUseCase(legacy(LegacyApplyFlowTrackingRepository.class))));

    /**
     * Shared dispatchers for the bridges, the bridge manager, and the web-view and apply-flow view
     * models.
     */
    private final Provider<ResourceProvider> provideAppCoroutineDispatchersProvider = singleton(() -> new AppModule().provideAppCoroutineDispatchers());

    /** The profile's CV upload settings, read once from the resources. */
    private final Provider<CvUploadConfig> provideCvUploadConfigProvider = singleton(() -> new TalentConfigModule().provideCvUploadConfig(ResourceBoundFactory.provideBound(new FileUploadSettingsModule(), application().getResources())));

    /**
     * Builds a new AttachmentsViewModel per call. All eight use cases share one networking
     * repository and one CV upload config, and upload and delete share the local repository
     * fetched once in this call.
     */
    private AttachmentsViewModel attachmentsViewModel() {
      AttachmentsNetworkingRepository networkingRepository = getAttachmentsNetworkingRepository();
      CvUploadConfig cvUploadConfig = provideCvUploadConfigProvider.get();
      LegacyAttachmentsLocalRepository localRepository = legacy(LegacyAttachmentsLocalRepository.class);
      return new AttachmentsViewModel(new GetAttachmentsUseCase(networkingRepository), new GetSupportedAttachmentsDetailsUseCase(cvUploadConfig),
          new ShouldDisplayOtherDocumentsUseCase(cvUploadConfig), new ShouldAllowMultipleCvsUseCase(cvUploadConfig),
          new UploadAttachmentUseCase(networkingRepository, new LegacyAttachmentsTrackingRepository(legacy(SCTrackerManager.class), legacy(AttachmentEventFactory.class)), cvUploadConfig, localRepository),
          new DeleteAttachmentUseCase(networkingRepository, localRepository), new MarkCVAsPrimaryUseCase(networkingRepository), new GetSingleAttachmentUseCase(networkingRepository));
    }

    /**
     * Differs from the non-authenticated view model only in its first two arguments: the cookie
     * manager service from getAuthenticatedWebViewDependency and the shared progress state.
     */
    private AuthenticatedWebViewViewModel authenticatedWebViewViewModel() {
      return new AuthenticatedWebViewViewModel(getAuthenticatedWebViewDependency(), authorisationProgressStateProvider.get(), new UserAgentProviderServiceImpl(ConfigFactory.provide(provideSettingsProvider.get())),
          legacy(LegacyFeatureConfigService.class), new WebViewTrackingUseCase(legacy(LegacyWebViewTrackingRepository.class)), new LoadingTimeTracker(legacy(SCDateProvider.class)),
          legacy(CrashReporterImpl.class), globalBridgePluginProvider.get(), provideAppCoroutineDispatchersProvider.get());
    }

    private NonAuthenticatedWebViewViewModel nonAuthenticatedWebViewViewModel() {
      return new NonAuthenticatedWebViewViewModel(new UserAgentProviderServiceImpl(ConfigFactory.provide(provideSettingsProvider.get())),
          legacy(LegacyFeatureConfigService.class), new WebViewTrackingUseCase(legacy(LegacyWebViewTrackingRepository.class)), new LoadingTimeTracker(legacy(SCDateProvider.class)),
          legacy(CrashReporterImpl.class), globalBridgePluginProvider.get(), provideAppCoroutineDispatchersProvider.get());
    }

    /**
     * Sign-in sends through the XSRF client and builds three tracking use cases, each with a new
     * AppModule scope. LegacySignInLocalRepository is constructed here from the application rather
     * than taken from the base scope.
     */
    private SignInUseCase signInUseCase() {
      return new SignInUseCase(new SignInNetworkRepository(provideXsrfApiClientProvider.get(), new GoogleSignInFactory(application())), new LegacySignInLocalRepository(application()), getAnalyticsTracker(), new SignInFacebookService(), signInTrackingUseCase(),
          new MagicLinkTrackingUseCase(getBaseAnalyticsEvent(), getEventProcessor(), loginSourceRepositoryImplProvider.get(), new AppModule().provideApplicationScope()),
          new AccountVerificationTrackingUseCase(getBaseAnalyticsEvent(), getEventProcessor(), loginSourceRepositoryImplProvider.get(), new AppModule().provideApplicationScope()), getBaseAnalyticsEvent());
    }

    /**
     * Stores the module only; each provider above stays unbuilt until its first get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
    }

    /**
     * DoubleCheck gives lazy, thread-safe memoization. The wrapped lambda runs once even when
     * first calls race, and its result is returned afterwards. If the lambda throws, nothing is
     * stored and the next get() tries again.
     */
    private static <T> Provider<T> singleton(Provider<T> provider) {
      return DoubleCheck.provider(provider);
    }

    /** A binding the Toothpick base scope holds. */
    private static <T> T legacy(Class<T> type) {
      // No caching happens here: each call asks the base scope again. A singleton lambda that
      // calls it keeps its first result, while a per-call method gets whatever the scope returns
      // at that moment.
      return ScopeManager.getFromBaseScope(type);
    }

    private Context context() {
      // Both accessors read the module stored in the constructor, so they must not run before the
      // constructor returns.
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    private Application application() {
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves Hilt's fragment getContext behaviour at its default.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, each tied to this one singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * The body is empty, so HiltApplication gets no members from this component.
     */
    @Override
    public void injectHiltApplication(HiltApplication hiltApplication) {
    }

    @Override
    public com.stepstone.capability.webviewkit.bridge.WebBridgeManager getBridgeManager() {
      // The plugins by the topic prefix the web side sends (the part of the topic before its first underscore).
      Map<String, javax.inject.Provider<ApiCallInterceptor>> plugins = new HashMap<>();
      // GLOBAL and APPLY resolve to the singleton plugins, so each manager built here talks to the
      // same plugin instances the view models hold. TEST wraps a new BridgeTestPlugin on each
      // get().
      plugins.put("GLOBAL", globalBridgePluginProvider::get);
      plugins.put("APPLY", applyBridgePluginProvider::get);
      plugins.put("TEST", () -> PluginAdapter.INSTANCE.adapt(new BridgeTestPlugin()));
      // Each call makes a new manager and new bridges, all using the same dispatchers.
      return new com.stepstone.capability.webviewkit.bridge.WebBridgeManager(new AndroidToWebBridge(provideAppCoroutineDispatchersProvider.get()), new WebToAndroidBridge(), plugins, provideAppCoroutineDispatchersProvider.get());
    }

    @Override
    public AttachmentsNetworkingRepository getAttachmentsNetworkingRepository() {
      return attachmentsNetworkingRepositoryProvider.get();
    }

    @Override
    public TokenStore getTokenStore() {
      return tokenStoreImplProvider.get();
    }

    @Override
    public HostConfig getHostConfig() {
      return provideEndpointsProvider.get();
    }

    @Override
    public GetReportThirdPartyContentUrlUseCase getReportThirdPartyContentUrlUseCase() {
      // A new use case per call, over the base scope's localized text and the host config
      // singleton.
      return new GetReportThirdPartyContentUrlUseCase(getLocalizedText(), provideEndpointsProvider.get());
    }

    @Override
    public LocalizedText getLocalizedText() {
      // Fetched from the base scope on every call. The network repositories built per view model
      // each call this.
      return legacy(LegacyLocalizationRepository.class);
    }

    @Override
    public com.squareup.moshi.Moshi getJsonSerializer() {
      return provideJsonConverterProvider.get();
    }

    @Override
    public ApplyFlowUseCase getApplyFlowUseCase() {
      // A new apply-flow use case per call; ApplyFlowViewModel's factory calls this for each view
      // model it builds.
      return new ApplyFlowUseCase(new ApplyFlowNetworkRepository(getLocalizedText(), provideEndpointsProvider.get()), legacy(LegacyApplyFlowTrackingRepository.class), adobeCatalystWebTrackingProvider.get());
    }

    @Override
    public CookieManagerService getAuthenticatedWebViewDependency() {
      // A new cookie manager service per call, though its storage, token store, host config and
      // progress state are the singletons. The authorization service, refresh strategy and
      // web-view util come from the base scope.
      return new CookieManagerServiceImpl(cookieHeaderStorageProvider.get(), legacy(LegacyAuthorizationServiceImpl.class), tokenStoreImplProvider.get(), provideEndpointsProvider.get(), getAuthRefreshStrategy(), legacy(SCWebViewUtil.class), authorisationProgressStateProvider.get());
    }

    @Override
    public AuthRefreshStrategy getAuthRefreshStrategy() {
      // Returns the base scope's ShouldRefreshCookiesUseCaseImpl, fetched on each call.
      return legacy(ShouldRefreshCookiesUseCaseImpl.class);
    }

    @Override
    public SignOutUseCase getSignOutUseCase() {
      // Sign-out sends through the XSRF client.
      return new SignOutUseCase(new SignOutNetworkRepository(provideXsrfApiClientProvider.get()));
    }

    @Override
    public AuthorisationProgressState getAuthorisationProgressState() {
      return authorisationProgressStateProvider.get();
    }

    @Override
    public WebViewNotificationsUseCase getWebViewNotificationsUseCase() {
      return webViewNotificationsUseCaseProvider.get();
    }

    @Override
    public BaseScreenView getBaseScreenView() {
      // This getter and the two tracker-provider getters below each wrap the base scope's
      // FeatureFlags in a new object per call.
      return new MembersAreaSupportedTrackersProviderImpl(legacy(FeatureFlags.class));
    }

    @Override
    public EventProcessor getEventProcessor() {
      return provideBrandServiceProvider.get();
    }

    @Override
    public ProfileSectionSettings getProfileSectionSettings() {
      return new ProfileSupportedTrackersProviderImpl(legacy(FeatureFlags.class));
    }

    @Override
    public BaseAnalyticsEvent getBaseAnalyticsEvent() {
      return new RlaSupportedTrackersProviderImpl(legacy(FeatureFlags.class));
    }

    @Override
    public AuthOptions getAuthOptions() {
      // Auth options and the analytics tracker are base-scope objects returned under these
      // interfaces and fetched anew on each call.
      return legacy(LegacyAuthenticationLocalRepository.class);
    }

    @Override
    public analytics3.AnalyticsTracker getAnalyticsTracker() {
      return legacy(LegacyAuthenticationTrackingRepository.class);
    }
  }
}
