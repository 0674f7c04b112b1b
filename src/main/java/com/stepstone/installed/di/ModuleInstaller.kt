/*
 * Puts together the Toothpick modules the whole app needs and installs them into the base scope.
 * modulesFor builds the array and passes the Application to the modules whose constructors take
 * it: the base module, the result-list module and the WorkManager module. It also subclasses the
 * base module so that two of its binding hooks give this app's implementations. install only
 * spreads the array it is given into the base scope, so the modules take effect only when a caller
 * passes modulesFor's result to it.
 */
package com.stepstone.installed.di

import android.app.Application
import app.contract.DeepLinkRouter
import app.data.repository.OneClickApplyRepository
import app.di3.ScopeManager
import com.stepstone.base.SCBaseApplicationModule
import com.stepstone.base.data.repository.TjgOneClickApplyRepositoryImpl
import com.stepstone.base.data.service.TjgDeepLinkingServiceImpl
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.base.util.analytics.command.event.util.TjgListingDeepLinkTrackingHandler
import com.stepstone.base.core.alertsmanagement.di.AlertManagementCoreFeatureModule
import com.stepstone.base.core.assistedlogin.di.SCAssistedLoginFeatureModule
import com.stepstone.base.core.autocomplete.di.SCAutoCompleteFeatureModule
import com.stepstone.base.core.singlelisting.di.SCSingleListingFeatureModule
import com.stepstone.base.core.tracking.di.TrackingModule
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.feature.alerts.di.SCAlertsFeatureModule
import com.stepstone.feature.apply.di.ApplyFeatureModule
import com.stepstone.feature.apply.di.SCApplyFeatureModule
import com.stepstone.feature.appshortcuts.di.SCAppShortcutsFeatureModule
import com.stepstone.feature.appstepper.di.SCAppStepperFeatureModule
import com.stepstone.feature.discover.di.SCDiscoverFeatureModule
import com.stepstone.feature.filemanager.di.SCFileManagerFeatureModule
import com.stepstone.feature.firstvisit.di.FirstVisitFeatureModule
import com.stepstone.feature.goodco.di.SCGoodCoFeatureModule
import com.stepstone.feature.legacylist.di.LegacyListFeatureModule
import com.stepstone.feature.listingscreen.di.ListingScreenFeatureModule
import com.stepstone.feature.listingscreen.di.SCListingScreenFeatureModule
import com.stepstone.feature.login.di.SCLoginFeatureModule
import com.stepstone.feature.myjobs.di.SCMyJobsFeatureModule
import com.stepstone.feature.profile.di.SCProfileFeatureModule
import com.stepstone.feature.resultlist.di.ResultListFeatureModule
import com.stepstone.feature.salaryplanner.di.SCSalaryPlannerFeatureModule
import com.stepstone.feature.settings.di.SCSettingsFeatureModule
import com.stepstone.feature.skills.di.SCSkillsFeatureModule
import com.stepstone.feature.splash.di.SCSplashFeatureModule
import com.stepstone.feature.workexperience.di.WorkExperienceFeatureModule
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.installed.di.HiltAdapterModule
import com.stepstone.installed.di.SCAdditionalActivityModulesProviderModule
import com.stepstone.installed.di.SCCareerCoachInterfaceModule
import com.stepstone.installed.di.SCFileManagerInterfaceModule
import com.stepstone.installed.di.SCNavigationModule
import com.stepstone.installed.di.SCProfileInterfaceModule
import com.stepstone.installed.di.SCSkillsInterfaceModule
import com.stepstone.installed.di.WorkManagerModule
import com.stepstone.networking.di.NetworkingModule
import com.stepstone.questionnaire.di.QuestionnaireModule
import toothpick.config.Module
import toothpick.ktp.binding.bind
// import com.stepstone.base.di.SCFiltersFeatureModule as SCBaseFiltersFeatureModule
import com.stepstone.feature.filters.di.SCFiltersFeatureModule as SCFeatureFiltersFeatureModule

/**
 * Builds the application-wide Toothpick modules and installs them into the base scope. The
 * per-activity modules (listing, result list) are not here: activities add them to their own scope.
 */
object ModuleInstaller {

    /**
     * The base module comes first, the installed app's own bindings last, so those override it.
     */
    @JvmStatic
    fun modulesFor(application: Application): Array<Module> = arrayOf(
        // The app ships one brand's overrides of the base bindings: its deep-link service (links carry
        // the user's GUID and RecommendedJobOCA) with its listing deep-link tracking handler (reads the DCMP / WT.mc_id
        // codes those links carry), and its one-click apply repository (follows the link's redirects);
        // the base ones never one-click apply (getRawId is "", the repository always answers USE_APPLY_FORM).
        object : SCBaseApplicationModule(application) {
            // There is no super call, so the deep-link bindings the base module's own version of
            // this hook would make are not made; only the two below are.
            override fun bindDeepLinkingService() {
                // A request for DeepLinkRouter gets a TjgDeepLinkingServiceImpl, which Toothpick
                // builds and injects itself.
                bind<DeepLinkRouter>().toClass<TjgDeepLinkingServiceImpl>()
                // toClass needs a subtype of the bound type, so classes that inject
                // SCListingDeepLinkTrackingHandler keep compiling unchanged while they receive the
                // Tjg subclass.
                bind<SCListingDeepLinkTrackingHandler>().toClass<TjgListingDeepLinkTrackingHandler>()
            }

            // Here too there is no super call, so this hook makes only the one repository binding
            // below.
            override fun bindOneClickApplyRepository() {
                // A request for OneClickApplyRepository makes Toothpick create a
                // TjgOneClickApplyRepositoryImpl with its own dependencies injected.
                bind<OneClickApplyRepository>().toClass<TjgOneClickApplyRepositoryImpl>()
            }
        },
        SCDatabaseModule(),
        TrackingModule(),
        NetworkingModule(),
        AlertManagementCoreFeatureModule(),
        SCAssistedLoginFeatureModule(),
        SCAutoCompleteFeatureModule(),
        SCSingleListingFeatureModule(),
        // SCBaseFiltersFeatureModule(), (left out yet)
        SCFeatureFiltersFeatureModule(),
        SCAlertsFeatureModule(),
        ApplyFeatureModule(),
        SCApplyFeatureModule(),
        SCAppShortcutsFeatureModule(),
        SCAppStepperFeatureModule(),
        SCDiscoverFeatureModule(),
        SCFileManagerFeatureModule(),
        FirstVisitFeatureModule(),
        SCGoodCoFeatureModule(),
        LegacyListFeatureModule(),
        ListingScreenFeatureModule(),
        SCListingScreenFeatureModule(),
        SCLoginFeatureModule(),
        SCMyJobsFeatureModule(),
        SCProfileFeatureModule(),
        ResultListFeatureModule(application),
        SCSalaryPlannerFeatureModule(),
        SCSettingsFeatureModule(),
        SCSkillsFeatureModule(),
        SCSplashFeatureModule(),
        WorkExperienceFeatureModule(),
        QuestionnaireModule(),
        WorkManagerModule(application),
        HiltAdapterModule(),
        SCNavigationModule(),
        SCAdditionalActivityModulesProviderModule(),
        SCCareerCoachInterfaceModule(),
        SCFileManagerInterfaceModule(),
        SCProfileInterfaceModule(),
        SCSkillsInterfaceModule(),
        GlobalConfigurationModule()
    )

    /**
     * Takes ready-made modules and builds none itself, so an empty array installs nothing.
     */
    @JvmStatic
    fun install(modules: Array<Module>) {
        // The spread operator turns the array into the vararg list installModules expects, so
        // every module goes into the base scope in one call.
        ScopeManager.getBaseScope().installModules(*modules)
    }
}
