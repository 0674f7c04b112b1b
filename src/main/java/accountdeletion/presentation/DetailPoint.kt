/*
 * Pairs an icon token with a string resource id for display.
 */
package accountdeletion.presentation

import androidx.annotation.StringRes
import daltetia.simple.IconToken

internal data class DetailPoint(
    val iconToken: IconToken,
    @StringRes
    val stringIds: Int,
)
