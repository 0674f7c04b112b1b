/*
 * Groups the result-list screen's icon, colour and padding defaults and its string resource ids
 * into one value object, so callers can keep the defaults or override single fields.
 */
package app.resultlist

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import app.design.tokens.Dimension
import app.design.tokens.toColor
import app.res.ThemeManager
import app.strings.StringIds
import daltetia.simple.Tint
import iconvectors.filterSaveOutline
import icons.AppIcons

/**
 * Default expressions run at construction, so colours are read from the theme and tint tokens
 * then; the Int fields are StringIds entries, not text.
 */
data class ResultListViewToken(
    val floatingIconImageVector: ImageVector = AppIcons.filterSaveOutline,
    val floatingIconTint: Color = Color.White,
    val floatingIconBackground: Color = Tint.TintColor1.color.toColor(),
    val floatingIconPadding: Dp = Dimension.Dp32.value,
    val webViewBoxBackground: Color = ThemeManager.colors.color.surfacePrimary.toColor(),
    val whatPlaceholder: Int = StringIds.search_all_jobs,
    val wherePlaceholder: Int = StringIds.search_all_locations,
    val retryButtonText: Int = StringIds.error_retry,
    val networkErrorMessage: Int = StringIds.error_internet_connection_details,
    val genericRetryErrorMessage: Int = StringIds.generic_error_retry_something_went_wrong,
    val genericErrorMessage: Int = StringIds.webview_error_notAvailable
)
