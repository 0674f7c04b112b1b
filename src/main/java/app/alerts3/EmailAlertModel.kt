/*
 * Immutable alert value built by toEmailAlertModel, which passes every field; if built directly
 * without them, radius defaults to -1 and sinceDate to 0.
 */
package app.alerts3

import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.domain.model.AlertSource

data class EmailAlertModel(val email: String,
                                    val source: AlertSource,
                                    val where: String,
                                    val radius: Int = -1,
                                    val sinceDate: Long = 0L,
                                    val filterItems: List<FilterItem>,
                                    val what: AlertWhat)
