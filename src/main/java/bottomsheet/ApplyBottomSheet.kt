package bottomsheet

import androidx.compose.runtime.Composable
import apply.presentation.ApplyView
import com.stepstone.apply.model.ApplyWebConfig

/**
 * The apply flow's sheet as the listing's apply screen hosts it: the web apply view for the job ad.
 */
class ApplyBottomSheet {

    @Composable
    fun Content(
        sourceTrackingInfo: String,
        applyId: String,
        harmonisedApplyId: String,
        listingPerformance: String?,
        applyOpenType: Int,
        applyWebConfig: ApplyWebConfig,
        onApplySuccessful: () -> Unit,
        onClose: () -> Unit,
    ) {
        ApplyView(
            screenName = sourceTrackingInfo,
            jobAdId = applyId,
            harmonisedJobAdId = harmonisedApplyId,
            jobAdPerformance = listingPerformance,
            applyOpenType = applyOpenType,
            applyWebConfig = applyWebConfig,
            applyFlowFinished = onApplySuccessful,
            applyFlowDismissed = onClose,
        )
    }
}
