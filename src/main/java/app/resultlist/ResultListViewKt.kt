/*
 * Connects a screen-scoped view model to a stateless layout of web view, search toolbar and
 * floating button. The first ResultListView collects the model's state, pushes the search criteria
 * into it, and turns one-shot values in the state into callbacks, each followed by a clearing call
 * on the model. The second ResultListView only draws, and hands toolbar taps, button clicks and
 * web view messages back through its lambdas. Nothing is drawn until the state carries a web view
 * config.
 */
package app.resultlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import authenticatedwebview.AuthenticatedWebView
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import app.jobsearch.SearchCriteria
import ui.searchtoolbar.ToolbarStyle.DefaultToolbarStyle
import ui.searchtoolbar.SearchToolbar
import ui.webview.WebViewConfig
import webview3.WebViewErrorMessage

/**
 * The default view model comes from a Hilt assisted factory created with screenName.
 */
@Composable
public fun ResultListView(
    token: ResultListViewToken = ResultListViewToken(),
    screenName: String,
    searchCriteria: SearchCriteria,
    isLoginBannerClicked: Boolean,
    onWhatClicked: () -> Unit,
    onWhereClicked: () -> Unit,
    openJobDetails: (jobAdId: String) -> Unit,
    openJobAgentCreation: (SearchCriteria) -> Unit,
    openLoginWall: () -> Unit,
    viewModel: ResultListViewModel = hiltViewModel<ResultListViewModel, ResultListViewModel.ResultListViewModelFactory> { factory ->
        factory.create(screenName)
    },
) {
    // The state is collected only while the lifecycle is at least STARTED, so updates arriving in
    // the background are not drawn until the screen returns.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val action = state.resultListAction

    // Runs on first composition and again whenever searchCriteria stops being equal to its
    // previous value.
    LaunchedEffect(key1 = searchCriteria) {
        viewModel.setConfiguration(searchCriteria)
    }

    if (state.isLoginBannerClicked) {
        // The constant key launches the effect once when this branch is entered. It only launches
        // again if isLoginBannerClicked turns false and then true.
        LaunchedEffect(key1 = true) {
            openLoginWall()
            viewModel.clearSearchError()
        }
    }
    if (state.partialRefreshEvent != null) {
        // Keyed on the event value, so each new non-null event is cleared once. The same value is
        // also passed below as currentJobId, so the web view receives it in this composition.
        LaunchedEffect(key1 = state.partialRefreshEvent) {
            viewModel.clearTransientState()
        }
    }
    // The layout is drawn only while webViewConfig is non-null.
    state.webViewConfig?.let {
        ResultListView(
            token = token,
            webViewConfig = it,
            searchCriteria = searchCriteria,
            currentJobId = state.partialRefreshEvent,
            isLoginBannerClicked = isLoginBannerClicked,
            onWhatClicked = {
                viewModel.onWhatClicked()
                onWhatClicked()
            },
            onWhereClicked = {
                viewModel.onWhereClicked()
                onWhereClicked()
            },
            onCreateJobAlertClicked = { openJobAgentCreation(it) },
            onMessageReceived = { viewModel.sendWebViewMessage(it) },
        )
    }
    // This runs during composition rather than in an effect, so the callback fires on each
    // recomposition that still sees a non-null action. clearPendingState is then called to remove
    // it.
    action?.let {
        when (action) {
            is ResultListAction.OpenJobAd -> openJobDetails(action.jobAdId)
            is ResultListAction.OpenJobAgentCreation -> openJobAgentCreation(action.searchCriteria)
        }
        viewModel.clearPendingState()
    }
}

/**
 * Holds no state; the token supplies every colour, string, padding and icon.
 */
@Composable
public fun ResultListView(
    token: ResultListViewToken,
    webViewConfig: WebViewConfig,
    searchCriteria: SearchCriteria,
    currentJobId: String?,
    isLoginBannerClicked: Boolean,
    onWhatClicked: () -> Unit,
    onWhereClicked: () -> Unit,
    onCreateJobAlertClicked: (SearchCriteria) -> Unit,
    onMessageReceived: (message: WebViewMessage) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                // Leaves room for the search toolbar drawn on top of the web view.
                .padding(top = DefaultToolbarStyle.height.value.dp)
                .background(token.webViewBoxBackground),
        ) {
            // Refreshing follows the isLoginBannerClicked parameter, not the model's flag. url is
            // null, so the page comes from webViewConfig.
            AuthenticatedWebView(
                webViewConfig = webViewConfig,
                webViewErrorMessage = WebViewErrorMessage(
                    genericErrorMessage = stringResource(token.genericErrorMessage),
                    genericRetryErrorMessage = stringResource(token.genericRetryErrorMessage),
                    networkErrorMessage = stringResource(token.networkErrorMessage),
                    retryButtonText = stringResource(token.retryButtonText),
                ),
                url = null,
                shouldRefreshWebView = isLoginBannerClicked,
                partialRefreshEvent = currentJobId,
                onMessageReceived = { message ->
                    onMessageReceived(message)
                },
            )
        }
        // A blank value, such as "" or "   ", shows the token's placeholder text instead.
        SearchToolbar(
            what = searchCriteria.what.ifBlank { stringResource(token.whatPlaceholder) },
            where = searchCriteria.where.ifBlank { stringResource(token.wherePlaceholder) },
            onWhatClicked = { onWhatClicked() },
            onWhereClicked = { onWhereClicked() },
            style = DefaultToolbarStyle,
        )
        FloatingActionButton(
            onClick = { onCreateJobAlertClicked(searchCriteria) },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(token.floatingIconPadding),
            shape = CircleShape,
            containerColor = token.floatingIconBackground,
        ) {
            Icon(
                token.floatingIconImageVector,
                contentDescription = null,
                tint = token.floatingIconTint,
            )
        }
    }
}
