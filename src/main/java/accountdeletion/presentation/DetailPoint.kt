package accountdeletion.presentation

import androidx.annotation.StringRes
import daltetia.simple.IconToken

/**
 * Pairs an icon with the string resource id of its text.
 */
private data class DetailPoint(
    val icon: IconToken,
    @StringRes
    val textResId: Int,
)
