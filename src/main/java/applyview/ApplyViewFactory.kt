package applyview

import androidx.compose.runtime.Composable
import apply.presentation.ApplyView
import com.stepstone.apply.model.ApplyWebConfig

/**
 * Shows the web apply flow of one job ad through [ApplyView]. The apply flow's view model reads the
 * signed-in user itself, so [userId] and [accountId] are not passed on; the ad has no performance
 * data here and the flow is opened without a click or swipe (open type 0).
 */
class ApplyViewFactory {

    @Composable
    fun create(
        screenName: String,
        jobAdId: String,
        harmonisedJobAdId: String,
        userId: String?,
        accountId: Int,
        applyWebConfig: ApplyWebConfig,
        applyFlowFinished: () -> Unit,
        applyFlowDismissed: () -> Unit,
    ) {
        ApplyView(
            screenName = screenName,
            jobAdId = jobAdId,
            harmonisedJobAdId = harmonisedJobAdId,
            jobAdPerformance = null,
            applyOpenType = 0,
            applyWebConfig = applyWebConfig,
            applyFlowFinished = applyFlowFinished,
            applyFlowDismissed = applyFlowDismissed,
        )
    }
}
