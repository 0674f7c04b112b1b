/*
 * Builds an Alert holding one sector criterion and one location criterion, hands
 * setLocationCriteria a new location, and reads the criteria back by their string form.
 */
package com.stepstone.base.db.model

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A search's new locations replace its old ones and keep its other criteria, as an alert's save sets them back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SCAbstractSearchTest {

    /**
     * The parent section made from the kind is what marks a criterion as a sector or a location
     * here. The assertion below expects toString to give the title.
     */
    private fun criterion(id: Int, title: String, kind: FilterSectionKind) = SearchFilter(FilterItem().apply {
        this.id = id
        this.title = title
        parentSection = kind.createFilterSection("gb", "en")
    })

    @Test
    fun newLocationsReplaceTheOldOnesAndKeepTheSectors() {
        val alert = Alert().apply {
            criteria = mutableListOf(criterion(1, "Hospitality", FilterSectionKind.SECTORS), criterion(2, "London", FilterSectionKind.LOCATIONS))
        }
        alert.setLocationCriteria(listOf(criterion(3, "Bristol", FilterSectionKind.LOCATIONS)))
        // The kept sector is expected first and the new location after it.
        assertEquals(listOf("Hospitality", "Bristol"), alert.criteria.map { it.toString() })
    }
}
