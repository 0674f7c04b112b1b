/*
 * Turns an active email alert model into a JSON string, building a new default Gson on each call.
 */
package app.alerts.serialization

import com.google.gson.Gson
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel

fun toJson(model: ActiveEmailAlertModel): String {
        return toJsonString(model)
}

private fun toJsonString(model: ActiveEmailAlertModel) = Gson().toJson(model)
