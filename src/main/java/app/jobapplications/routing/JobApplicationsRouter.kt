/*
 * Lets a composable caller build the apply view. makeApplyView passes every argument unchanged to
 * a single ApplyViewFactory, which the router creates once and reuses for each call. The two
 * callbacks tell the caller whether the apply flow finished or was dismissed.
 */
package app.jobapplications.routing

import androidx.compose.runtime.Composable
import applyview.ApplyViewFactory
import com.stepstone.apply.model.ApplyWebConfig

class JobApplicationsRouter {

    private val applyViewFactory = ApplyViewFactory()

    @Composable
    fun makeApplyView(
        screenName: String,
        jobAdId: String,
        harmonisedJobAdId: String,
        userId: String?,
        accountId: Int,
        applyWebConfig: ApplyWebConfig,
        applyFlowFinished: () -> Unit,
        applyFlowDismissed: () -> Unit,
    ) {
        applyViewFactory.create(
            screenName = screenName,
            jobAdId = jobAdId,
            harmonisedJobAdId = harmonisedJobAdId,
            userId = userId,
            accountId = accountId,
            applyWebConfig = applyWebConfig,
            applyFlowFinished = applyFlowFinished,
            applyFlowDismissed = applyFlowDismissed
        )
    }
}
