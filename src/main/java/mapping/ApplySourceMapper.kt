package mapping

import app.analytics.events2.ApplySource
import com.stepstone.base.domain.model.AlertSource

/**
 * The alert keeps the source's tracking name as its tracking param.
 */
fun ApplySource.toAlertSource(): AlertSource = AlertSource(sourceName)
