/*
 * Holds three routers created with each instance and passes every composable call straight to one
 * of them, adding no logic of its own. The result list goes to ResultListRouter and alerts go to
 * JobAlertsRouter. The job ad view and the external link web view both go through the same
 * JobAdRouter instance. Callers' callbacks are handed through unchanged, so navigation stays with
 * the caller.
 */
package app.search

import android.net.Uri
import androidx.compose.runtime.Composable
import app.jobsearch.SearchCriteria
import jobad.JobAdData
import jobad.router.JobAdRouter
import resultlist.ResultListRouter
import search.alerts.JobAlertsRouter

class JobSearchRouter
{
    // Each new JobSearchRouter builds its own set of routers.
    private val resultListView : ResultListRouter = ResultListRouter()
    // Both makeJobAdView and makeExternalLinkWebView call into this one instance.
    private val jobAdView : JobAdRouter = JobAdRouter()
    private val jobAlertsView : JobAlertsRouter = JobAlertsRouter()

    @Composable
    fun makeJobAlertsView()
    {
        jobAlertsView.makeJobAlertsView()
    }

    @Composable
    fun makeResultListView(screenName: String,
                           what: String,
                           where: String,
                           radius: Int?,
                           showAgentCreation: Boolean,
                           onWhatClicked: () -> Unit,
                           onWhereClicked: () -> Unit,
                           openJobDetails: (String) -> Unit,
                           openJobAgentCreation: (SearchCriteria) -> Unit,
                           openLoginWall: () -> Unit
    )
    {
        // Arguments are passed by position in the same order as this method's parameters, so any
        // change to either signature must keep them aligned.
        resultListView.makeResultListView(screenName, what, where, radius,
                                          showAgentCreation, onWhatClicked,
                                          onWhereClicked, openJobDetails,
                                          openJobAgentCreation, openLoginWall)
    }

    // With only jobAdId given, the header shows, the footer and apply button stay hidden, the
    // screen name is empty and every callback does nothing.
    @Composable
    fun makeJobAdView(screenName: String = "",
                      jobAdId: String,
                      showHeader: Boolean = true,
                      showFooter: Boolean = false,
                      showApplyButton: Boolean = false,
                      onSaveClicked: (JobAdData) -> Unit = {},
                      onApplyClicked: () -> Unit = {},
                      onShareClicked: (JobAdData) -> Unit = {},
                      onReportClicked: (JobAdData) -> Unit = {},
                      onCompanyClicked: (JobAdData) -> Unit = {},
                      onSimilarJobClicked: (JobAdData) -> Unit = {},
                      onLinkClicked: (Uri) -> Unit = {},
                      onRetryClicked: () -> Unit = {})
    {
        // The defaults are resolved here before forwarding, so JobAdRouter receives explicit
        // values for every argument.
        jobAdView.makeJobAdView(screenName, jobAdId,
                                showHeader, showFooter, showApplyButton,
                                onSaveClicked, onApplyClicked, onShareClicked, onReportClicked,
                                onCompanyClicked, onSimilarJobClicked, onLinkClicked, onRetryClicked
        )
    }

    @Composable
    fun makeExternalLinkWebView(url: Uri, title: String, onBackClicked: () -> Unit)
    {
        jobAdView.makeExternalLinkWebView(url, title, onBackClicked)
    }
}
