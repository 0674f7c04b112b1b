/*
 * Reports an Adobe Analytics page view for the auto-suggest section and picks the page title from
 * the kind of autocomplete component. The section value comes from a string resource, and the page
 * call gets an empty mutable data map.
 */
package tracking.autosuggest

import android.app.Application
import app.resources.StringIds
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.domain.model.SCAutoCompleteType
import tracking4.AbstractTrackingReporter
import java.util.Locale

class AutoSuggestSectionEvent(application: Application, private val componentType: SCAutoCompleteType)
    : AbstractTrackingReporter(application) {

    override fun configureAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPage(
            resolveTitle(componentType),
            appContext.getString(StringIds.sc_tracking_parameter_value_section_auto_suggest),
            mutableMapOf()
        )
    }

    private fun resolveTitle(componentType: SCAutoCompleteType): String {
        // What and SearchBarWhat share one title, and Where and SearchBarWhere share another. Any
        // other type uses its runtime class's simple name, upper-cased with the root locale so the
        // result does not vary with the device language.
        return when (componentType) {
            SCAutoCompleteType.What, SCAutoCompleteType.SearchBarWhat -> {
                appContext.getString(StringIds.sc_tracking_state_auto_suggest_what)
            }
            SCAutoCompleteType.Where, SCAutoCompleteType.SearchBarWhere -> {
                appContext.getString(StringIds.sc_tracking_state_auto_suggest_where)
            }
            else -> componentType.javaClass.simpleName.uppercase(Locale.ROOT)
        }
    }
}
