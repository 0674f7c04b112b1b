/*
 * Choices for how often syncing runs, from instantly to once a day.
 */
package com.stepstone.base.db.model

enum class SyncFrequency {
    INSTANTLY,
    TWICE_A_DAY,
    ONCE_A_DAY
}
