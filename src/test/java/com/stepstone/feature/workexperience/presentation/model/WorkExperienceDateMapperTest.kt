/*
 * Tests WorkExperienceDateMapper on its own. formatDate turns a MonthYear into the server's date
 * on the first of the month, parseDate turns it back, and formatPeriod builds a row's period text
 * from two server dates and the current flag.
 */
package com.stepstone.feature.workexperience.presentation.model

import com.stepstone.base.util.DateFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import presentation.MonthYear

/** The work-experience dates between the server's yyyy-MM-dd and the MM/yyyy the rows and form show. */
class WorkExperienceDateMapperTest {

    private val mapper = WorkExperienceDateMapper(DateFormatter(null))

    @Test
    fun datesRoundTripAndNoDateStaysNoDate() {
        // March 2021 becomes "2021-03-01", because the day is always written as 01.
        assertEquals("2021-03-01", mapper.formatDate(MonthYear(3, 2021)))
        assertEquals(MonthYear(3, 2021), mapper.parseDate(mapper.formatDate(MonthYear(3, 2021))))
        // A missing date formats to something that parseDate reads back as null, so "no date"
        // survives the round trip.
        assertNull(mapper.parseDate(mapper.formatDate(null)))
    }

    @Test
    fun periodIsOpenForACurrentJobAndEmptyWithoutAStart() {
        // The months are joined with " – ", an en dash with spaces.
        assertEquals("01/2019 – 03/2021", mapper.formatPeriod("2019-01-01", "2021-03-01", current = false))
        // For a current job the end date is dropped but the dash stays, leaving the period open.
        assertEquals("01/2019 –", mapper.formatPeriod("2019-01-01", "2021-03-01", current = true))
        // Without a start date the period is empty even though an end exists.
        assertEquals("", mapper.formatPeriod("", "2021-03-01", current = false))
    }
}
