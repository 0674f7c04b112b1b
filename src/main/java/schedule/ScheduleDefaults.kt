/*
 * The default sync frequency used for scheduling, set to once a day.
 */
package schedule

import com.stepstone.base.db.model.SyncFrequency

val defaultFrequency = SyncFrequency.ONCE_A_DAY
