/*
 * Describes an error screen as an icon, a message and a background color resource, with two
 * ready-made variants whose defaults can each be overridden per argument.
 */
package ui.error

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.ColorResources
import app.resources.DrawableResources
import app.strings.StringIds
import java.io.Serializable

/**
 * Serializable so instances can be stored in a fragment's arguments Bundle; every field is a plain
 * resource Int.
 */
sealed class ErrorConfig(
    @DrawableRes val icon: Int,
    @StringRes val message: Int,
    @ColorRes val backgroundColor: Int
) : Serializable {
    class NoInternetError(
        @DrawableRes icon: Int = DrawableResources.ic_result_list_no_internet_connection_72dp,
        @StringRes message: Int = StringIds.error_internet_connection_details,
        @ColorRes backgroundColor: Int = ColorResources.sc_gray_lighter
    ) : ErrorConfig(icon, message, backgroundColor)

    class GenericError(
        @DrawableRes icon: Int = DrawableResources.ic_result_list_error_64dp,
        @StringRes message: Int = StringIds.generic_error_retry_something_went_wrong,
        @ColorRes backgroundColor: Int = ColorResources.sc_gray_lighter
    ) : ErrorConfig(icon, message, backgroundColor)
}
