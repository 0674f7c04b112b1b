package formatting

import com.stepstone.base.util.convertToLocaleDecimalFormat
import java.util.Locale

/**
 * The number with the grouping separators of the device's current locale.
 */
fun Int.formatInt(): String = convertToLocaleDecimalFormat(Locale.getDefault(), this)
