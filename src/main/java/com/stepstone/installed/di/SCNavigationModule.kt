/*
 * Registers Toothpick bindings that map navigation and factory interfaces to the installed app's
 * intent, dialog, bottom-sheet and fragment-provider classes. The init block adds every binding
 * during construction through two private helpers: one for screens reached by intents, dialogs or
 * sheets, and one for fragment providers. Once a scope installs this module, injecting any of
 * these interfaces yields the mapped class, which Toothpick builds and fills from that scope. Each
 * interface key appears only once across both helpers, so the order of the bind calls does not
 * change what gets resolved.
 */
package com.stepstone.installed.di

import com.stepstone.base.v.f.CvVerificationStepsIntentFactory
import com.stepstone.installed.presentation.CvVerificationStepsIntentFactoryImpl
import com.stepstone.base.common.fragment.AutoCompleteFragmentFactory
import com.stepstone.base.core.autocomplete.presentation.view.factory.SCAutoCompleteFragmentFactoryImpl
import com.stepstone.installed.common.component.bottomnavigation.JobSearchResultListFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCAlertsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCDiscoverFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCMyJobsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCProfileFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCSearchFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCSettingsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SearchResultListFragmentProviderImpl
import com.stepstone.installed.presentation.SCEducationIntentFactoryImpl
import com.stepstone.installed.presentation.SCLanguagesIntentFactoryImpl
import com.stepstone.installed.presentation.SCWorkExperienceIntentFactoryImpl
import app.intents.EducationIntentFactory
import app.intents.ForgotPasswordIntentFactory
import com.stepstone.installed.presentation.SCForgotPasswordIntentFactoryImpl
import app.intents.LanguagesIntentFactory
import app.intents.WorkExperienceIntentFactory
import com.stepstone.installed.presentation.AlertResultsIntentFactoryImpl
import com.stepstone.installed.presentation.DebugViewIntentFactoryImpl
import com.stepstone.installed.presentation.FirstVisitIntentFactoryImpl
import com.stepstone.installed.presentation.QuestionnaireIntentFactoryImpl
import com.stepstone.installed.presentation.SCAlertIntentFactoryImpl
import com.stepstone.installed.presentation.SCAlertLimitDialogFactoryImpl
import com.stepstone.installed.presentation.SCAppStepperBottomSheetFactoryImpl
import com.stepstone.base.screen.listing.component.b.AppStepperBottomSheetFactory
import com.stepstone.installed.presentation.SCApplyNowIntentFactoryImpl
import com.stepstone.installed.presentation.SCAutoCompleteIntentFactoryImpl
import com.stepstone.installed.presentation.SCCompanyHubIntentFactoryImpl
import com.stepstone.installed.presentation.SCExternalBrowserIntentFactoryImpl
import com.stepstone.installed.presentation.SCFileManagerIntentFactoryImpl
import com.stepstone.installed.presentation.SCFiltersIntentFactoryImpl
import com.stepstone.installed.presentation.SCGoodCoIntentFactoryImpl
import com.stepstone.base.navigation.intent.FragmentRouter
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl
import com.stepstone.installed.presentation.SCListingScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCLoginScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCProfileScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCProfileUpdateIntentFactoryImpl
import com.stepstone.installed.presentation.SCSearchResultScreenIntentFactoryImpl
import com.stepstone.installed.presentation.SCSettingsIntentFactoryImpl
import com.stepstone.installed.presentation.SCSkillsIntentFactoryImpl
import com.stepstone.installed.presentation.SCCareerCoachIntentFactoryImpl
import com.stepstone.base.v.f.CareerCoachIntentFactory
import com.stepstone.installed.presentation.SCSplashIntentFactoryImpl
import com.stepstone.installed.presentation.SearchIntentFactoryImpl

import app.intents.SearchResultsNavigator
import app.intents.ActivityNavigator
import app.intents.TextInputNavigator
import app.intents.JobAgentNavigator
import app.intents.DialogNavigator
import app.intents.ApplyNowIntentFactory
import app.intents.AutoSuggestNavigator
import app.intents.WebPageNavigator
import app.intents.UrlNavigator
import app.intents.AttachmentNavigator
import app.intents.FilterNavigator
import app.intents.HomeNavigator
import app.intents.ListingNavigator
import app.intents.LoginNavigator
import app.intents.UserProfileNavigator
import app.intents.UserInfoNavigator
import app.intents.SearchNavigator
import app.intents.SettingsNavigator
import app.intents.SCSkillsIntentFactory
import app.intents.HelpNavigator
import app.intents.NotificationsNavigator
import app.intents.SmartBannerNavigator

import app.fragments.SearchResultsFragmentFactory
import app.fragments.AppEntranceFragmentFactory
import app.fragments.SourceFragmentFactory
import app.fragments.SourceFragmentProvider
import app.fragments.SourceFragmentCreator
import app.fragments.SourceFragmentBuilder
import app.fragments.CountryListingNavigator
import app.fragments.SourceFragmentOpener

import toothpick.config.Module
import toothpick.ktp.binding.bind

/**
 * Internal, so only code in this module can construct and install it; beyond the bindings
 * registered while it is built, it holds no state.
 */
internal class SCNavigationModule : Module() {

    /**
     * Bindings must exist before the module is handed to a scope, because Toothpick reads a
     * module's bindings when the module is installed.
     */
    init {
        // The two helpers bind separate sets of interfaces, so swapping these two calls would
        // register exactly the same mappings.
        bindActivityIntentFactories()
        bindFragmentProviders()
    }

    /**
     * Binds 31 interfaces to implementation classes with the class form of bind, so no instance is
     * created here; Toothpick builds one only when a consumer asks for the interface.
     */
    private fun bindActivityIntentFactories() {
        //alert results
        bind<SearchResultsNavigator>().to<AlertResultsIntentFactoryImpl>()
        // apply now
        bind<ApplyNowIntentFactory>().to<SCApplyNowIntentFactoryImpl>()
        // alert
        bind<JobAgentNavigator>().to<SCAlertIntentFactoryImpl>()
        // filters
        bind<FilterNavigator>().to<SCFiltersIntentFactoryImpl>()
        // Any class that injects DialogNavigator receives the alert-limit dialog factory from the
        // installing scope, since no other DialogNavigator binding appears in this module.
        bind<DialogNavigator>().to<SCAlertLimitDialogFactoryImpl>()
        // the app stepper's sheets
        bind<AppStepperBottomSheetFactory>().to<SCAppStepperBottomSheetFactoryImpl>()
        // Profile screens are opened through the profile screen intent factory, and text input
        // navigation on the next line resolves to the questionnaire intent factory.
        bind<UserProfileNavigator>().to<SCProfileScreenIntentFactoryImpl>()
        bind<TextInputNavigator>().to<QuestionnaireIntentFactoryImpl>()
        //login
        bind<LoginNavigator>().to<SCLoginScreenIntentFactoryImpl>()
        // Forgot-password navigation is bound under its own interface rather than LoginNavigator,
        // so a consumer can inject either one without pulling in the other's implementation.
        bind<ForgotPasswordIntentFactory>().to<SCForgotPasswordIntentFactoryImpl>()
        //skills
        bind<SCSkillsIntentFactory>().to<SCSkillsIntentFactoryImpl>()
        // career coach
        bind<CareerCoachIntentFactory>().to<SCCareerCoachIntentFactoryImpl>()
        // profile builders: education, languages, work experience
        bind<EducationIntentFactory>().to<SCEducationIntentFactoryImpl>()
        bind<LanguagesIntentFactory>().to<SCLanguagesIntentFactoryImpl>()
        bind<WorkExperienceIntentFactory>().to<SCWorkExperienceIntentFactoryImpl>()
        bind<CvVerificationStepsIntentFactory>().to<CvVerificationStepsIntentFactoryImpl>()
        bind<SettingsNavigator>().to<SCSettingsIntentFactoryImpl>()
        // Attachment navigation resolves to the file manager intent factory, so opening an
        // attachment goes through that class.
        bind<AttachmentNavigator>().to<SCFileManagerIntentFactoryImpl>()
        // GoodCo screens (the profile section navigator opens them)
        bind<FragmentRouter>().to<SCGoodCoIntentFactoryImpl>()
        //first visit activity
        bind<SmartBannerNavigator>().to<FirstVisitIntentFactoryImpl>()
        bind<UserInfoNavigator>().to<SCProfileUpdateIntentFactoryImpl>()
        // Auto-complete is bound twice: here for the intent that opens it, and on the next line
        // for the fragment factory. Each binding points to its own class, so either one can be
        // changed without affecting the other.
        bind<AutoSuggestNavigator>().to<SCAutoCompleteIntentFactoryImpl>()
        bind<AutoCompleteFragmentFactory>().to<SCAutoCompleteFragmentFactoryImpl>()

        //listing screen navigator
        bind<ListingNavigator>().to<SCListingScreenIntentFactoryImpl>()
        // search results screen navigator
        bind<SearchNavigator>().to<SCSearchResultScreenIntentFactoryImpl>()

        // These five bindings have no group comment. What injection returns is exactly the class
        // named in each call, whatever the interface name suggests.
        bind<HelpNavigator>().to<SCSplashIntentFactoryImpl>()
        bind<WebPageNavigator>().to<SCCompanyHubIntentFactoryImpl>()
        bind<HomeNavigator>().to<SCHomeIntentFactoryImpl>()
        // The binding is unconditional, so ActivityNavigator resolves to the debug view intent
        // factory wherever this module is installed.
        bind<ActivityNavigator>().to<DebugViewIntentFactoryImpl>()
        bind<NotificationsNavigator>().to<SearchIntentFactoryImpl>()
        // Url navigation
        bind<UrlNavigator>().to<SCExternalBrowserIntentFactoryImpl>()
    }

    /**
     * Binds eight fragment-provider interfaces, each to a different provider class from the
     * bottom-navigation package, so every provider is reachable through exactly one interface.
     */
    private fun bindFragmentProviders() {
        // Code that injects CountryListingNavigator receives the settings fragment provider.
        bind<CountryListingNavigator>().to<SCSettingsFragmentProviderImpl>()
        //alert fragment
        bind<AppEntranceFragmentFactory>().to<SCAlertsFragmentProviderImpl>()
        //profile fragment
        bind<SourceFragmentCreator>().to<SCProfileFragmentProviderImpl>()
        //discover fragment
        bind<SourceFragmentFactory>().to<SCDiscoverFragmentProviderImpl>()
        //my jobs
        bind<SourceFragmentProvider>().to<SCMyJobsFragmentProviderImpl>()
        //search fragment
        bind<SourceFragmentBuilder>().to<SCSearchFragmentProviderImpl>()
        // Two different search result list providers are bound. SearchResultsFragmentFactory gets
        // the job search result list provider, and SourceFragmentOpener on the next line gets the
        // plain search result list provider.
        bind<SearchResultsFragmentFactory>().to<JobSearchResultListFragmentProviderImpl>()
        bind<SourceFragmentOpener>().to<SearchResultListFragmentProviderImpl>()
    }
}
