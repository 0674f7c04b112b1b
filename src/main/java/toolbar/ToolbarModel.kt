package toolbar

import androidx.annotation.StringRes

/**
 * What a form screen's toolbar shows and does: its title, the label of its action button and what
 * a tap on that button runs.
 */
data class ToolbarModel(
    val labelToolbar: String,
    @StringRes val labelButton: Int,
    val onButtonClick: () -> Unit
)
