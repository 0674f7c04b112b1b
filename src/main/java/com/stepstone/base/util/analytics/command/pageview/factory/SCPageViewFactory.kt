/*
 * Builds page-view and tracker objects for screens, each bound to the Application the factory
 * receives through Toothpick constructor injection. Every create method constructs a new object
 * and forwards caller values such as entry source, deep-link Uri, flags or item counts unchanged.
 * createTrackedView is the generic path, turning string resource ids into text before building a
 * CustomTracker.
 */
package com.stepstone.base.util.analytics.command.pageview.factory

import android.app.Application
import android.net.Uri

import app.resources.StringIds
import app.tracking4.AppliedJobsTracker
import app.tracking4.CompleteProfileTracker
import app.tracking4.ConnectedAccountsTracker
import app.tracking4.CustomTracker
import app.tracking4.LoginTracker
import app.tracking4.MagicLinkEntryTracker
import app.tracking4.MagicLinkLoginTracker
import app.tracking4.MapTracker
import app.tracking4.NativeRegistrationTracker
import app.tracking4.SavedJobsTracker
import app.tracking4.SearchResultsTracker
import app.tracking4.SocialLoginTracker
import app.tracking4.ViewedJobsTracker

import com.stepstone.base.util.analytics.command.pageview.SCHomePageView
import com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView

import javax.inject.Singleton

import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCPageViewFactory(private val application: Application) {

    /**
     * Returns a SearchResultsTracker for deep links, passing the nullable Uri and the isWebPage
     * flag through without checks.
     */
    fun createDeepLinkView(appEntranceSource: String?, deepLinkData: Uri?, isWebPage: Boolean): SearchResultsTracker =
            SearchResultsTracker(application, appEntranceSource, deepLinkData, isWebPage)

    fun createRetrievePasswordView(): SCRetrievePasswordPageView =
            SCRetrievePasswordPageView(application)

    fun createHomeView(appEntranceSource: String?): SCHomePageView =
            SCHomePageView(application, appEntranceSource)

    /**
     * The saved, viewed and applied variants differ only in tracker type, and each forwards its
     * Long count unchecked.
     */
    fun createSavedJobsView(appEntranceSource: String?, savedJobsCount: Long): SavedJobsTracker =
            SavedJobsTracker(application, appEntranceSource, savedJobsCount)

    fun createViewedJobsView(appEntranceSource: String?, viewedJobsCount: Long): ViewedJobsTracker =
            ViewedJobsTracker(application, appEntranceSource, viewedJobsCount)

    fun createAppliedJobsView(appEntranceSource: String?, appliedJobsCount: Long): AppliedJobsTracker =
            AppliedJobsTracker(application, appEntranceSource, appliedJobsCount)

    /**
     * Returns a ConnectedAccountsTracker, which needs only the Application.
     */
    fun createSimpleView(): ConnectedAccountsTracker =
            ConnectedAccountsTracker(application)

    /**
     * The entry source goes to a SocialLoginTracker here.
     */
    fun createEntrySourceView(appEntrySource: String?): SocialLoginTracker =
            SocialLoginTracker(application, appEntrySource)

    /**
     * Only a flag for whether the email was prefilled reaches LoginTracker.
     */
    fun createEmailPrefilledView(emailPrefilled: Boolean): LoginTracker =
            LoginTracker(application, emailPrefilled)

    fun createMagicLinkLoginView(): MagicLinkLoginTracker =
            MagicLinkLoginTracker(application)

    fun createMagicLinkEntryView(): MagicLinkEntryTracker =
            MagicLinkEntryTracker(application)

    fun createMapView(): MapTracker =
            MapTracker(application)

    fun createNativeRegistrationView(): NativeRegistrationTracker =
            NativeRegistrationTracker(application)

    fun createCompleteProfileView(): CompleteProfileTracker =
            CompleteProfileTracker(application)

    /**
     * trackStateName and siteSection are string resource ids, not text. siteSection defaults to
     * the empty-section id, and trackData defaults to a new empty mutable map on each call.
     */
    fun createTrackedView(
            trackStateName: Int,
            siteSection: Int = StringIds.sc_tracking_parameter_value_empty_section,
            trackData: Map<String, String> = mutableMapOf()
    ): CustomTracker {
        // Both ids are resolved through application.getString when the tracker is created, so an
        // invalid id fails here rather than later. For example, createTrackedView(id) sends the
        // empty-section string as the section.
        return CustomTracker(
                application,
                application.getString(trackStateName),
                application.getString(siteSection),
                trackData
        )
    }
}
