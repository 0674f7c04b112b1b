/*
 * Builds the result list screen by packing what, where and radius into a SearchCriteria and
 * handing it to ResultListView with the caller's banner flag and callbacks.
 */
package resultlist

import androidx.compose.runtime.Composable
import app.jobsearch.SearchCriteria
import app.resultlist.ResultListView

class ResultListRouter {
    @Composable
    fun makeResultListView(
        screenName: String,
        what: String,
        where: String,
        radius: Int?,
        isLoginBannerClicked: Boolean,
        onWhatClicked: () -> Unit,
        onWhereClicked: () -> Unit,
        openJobDetails: (jobId: String) -> Unit,
        openJobAgentCreation: (SearchCriteria) -> Unit,
        openLoginWall: () -> Unit,
    ) {
        // A null radius goes into SearchCriteria unchanged, and each callback is forwarded as is,
        // so the caller handles all navigation.
        ResultListView(
            screenName = screenName,
            searchCriteria = SearchCriteria(what, where, radius),
            isLoginBannerClicked = isLoginBannerClicked,
            onWhatClicked = onWhatClicked,
            onWhereClicked = onWhereClicked,
            openJobDetails = openJobDetails,
            openJobAgentCreation = openJobAgentCreation,
            openLoginWall = openLoginWall,
        )
    }
}
