/*
 * Exposes eighteen Hilt-owned types through Toothpick. Each binding points at a provider object,
 * and that provider fetches the HiltComponent entry point from the base scope and calls the
 * matching getter. HiltComponent itself comes from HiltComponentProvider, which needs the
 * Application in the base scope. Adding a type therefore takes three matching pieces: a getter on
 * HiltComponent, a provider object and a bind line here. If any of the three is missing, Toothpick
 * cannot supply that type.
 */
package com.stepstone.installed.di

import com.stepstone.account.signout.usecase.SignOutUseCase
import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.basewebview.authenticatedwebview.CookieManagerService
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository
import text.LocalizedText
import app.base.screen.BaseScreenView
import app.auth.signin.AuthOptions
import screen.base.BaseAnalyticsEvent
import tracking3.EventProcessor
import profile.ProfileSectionSettings
import com.squareup.moshi.Moshi
import analytics3.AnalyticsTracker
import auth3.AuthRefreshStrategy
import auth.token.TokenStore
import app.config.HostConfig
import toothpick.config.Module
import toothpick.ktp.binding.bind

// Makes dependencies created by Hilt available through Toothpick bindings.
class HiltAdapterModule : Module() {
    init {
        // HiltComponent is a singleton, so the entry point is resolved only once. The bindings
        // below lack providesSingleton, so each injection calls its provider again and receives
        // whatever the Hilt getter returns.
        bind<HiltComponent>().toProviderInstance(HiltComponentProvider).providesSingleton()
        bind<TokenStore>().toProviderInstance(TokenStoreProvider)
        bind<HostConfig>().toProviderInstance(HostConfigProvider)
        bind<AttachmentsNetworkingRepository>().toProviderInstance(AttachmentsNetworkingRepositoryProvider)
        bind<GetReportThirdPartyContentUrlUseCase>().toProviderInstance(GetReportThirdPartyContentUrlUseCaseProvider)
        bind<LocalizedText>().toProviderInstance(LocalizedTextProvider)
        // Moshi is served by JsonSerializerProvider and the getJsonSerializer getter, not by names
        // containing Moshi.
        bind<Moshi>().toProviderInstance(JsonSerializerProvider)
        bind<ApplyFlowUseCase>().toProviderInstance(ApplyFlowUseCaseProvider)
        // CookieManagerService is paired with AuthenticatedWebViewDependencyProvider and the
        // getAuthenticatedWebViewDependency getter.
        bind<CookieManagerService>().toProviderInstance(AuthenticatedWebViewDependencyProvider)
        bind<AuthRefreshStrategy>().toProviderInstance(AuthRefreshStrategyProvider)
        bind<SignOutUseCase>().toProviderInstance(SignOutUseCaseProvider)
        bind<AuthorisationProgressState>().toProviderInstance(AuthorisationProgressStateProvider)
        bind<WebViewNotificationsUseCase>().toProviderInstance(WebViewNotificationsUseCaseProvider)
        bind<BaseScreenView>().toProviderInstance(BaseScreenViewProvider)
        bind<EventProcessor>().toProviderInstance(EventProcessorProvider)
        bind<ProfileSectionSettings>().toProviderInstance(ProfileSectionSettingsProvider)
        bind<BaseAnalyticsEvent>().toProviderInstance(BaseAnalyticsEventProvider)
        bind<AuthOptions>().toProviderInstance(AuthOptionsProvider)
        bind<AnalyticsTracker>().toProviderInstance(AnalyticsTrackerProvider)
    }

    // Entry point through which the Hilt-created instances are fetched.
    interface HiltComponent{
        /**
         * Each getter pairs with exactly one provider object and one bind line above. Renaming a
         * getter means updating its provider object as well.
         */
        fun getAttachmentsNetworkingRepository(): AttachmentsNetworkingRepository
        fun getTokenStore(): TokenStore
        fun getHostConfig(): HostConfig
        fun getReportThirdPartyContentUrlUseCase(): GetReportThirdPartyContentUrlUseCase
        fun getLocalizedText(): LocalizedText
        fun getJsonSerializer(): Moshi
        fun getApplyFlowUseCase():ApplyFlowUseCase
        fun getAuthenticatedWebViewDependency(): CookieManagerService
        fun getAuthRefreshStrategy(): AuthRefreshStrategy
        fun getSignOutUseCase(): SignOutUseCase
        fun getAuthorisationProgressState(): AuthorisationProgressState
        fun getWebViewNotificationsUseCase(): WebViewNotificationsUseCase
        fun getBaseScreenView(): BaseScreenView
        fun getEventProcessor(): EventProcessor
        fun getProfileSectionSettings(): ProfileSectionSettings
        fun getBaseAnalyticsEvent(): BaseAnalyticsEvent
        fun getAuthOptions(): AuthOptions
        fun getAnalyticsTracker(): AnalyticsTracker
    }
}
