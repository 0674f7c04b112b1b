/*
 * Takes ProfileBuildWorkExperienceViewModel from the base scope and sets it up with null. save()
 * is used only to trigger validation, after which the test reads the startDateError and
 * endDateError values. The errors are compared with each other, not with text, so the test only
 * shows that "missing end" and "end before start" give different messages.
 */
package com.stepstone.feature.workexperience.presentation.viewmodel

import app.di3.ScopeManager
import com.stepstone.feature.profile.presentation.workexperience.viewmodel.ProfileBuildWorkExperienceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import presentation.MonthYear
import start.ManifestProviders

/** The work-experience form's date range: an end is required unless the job is current, and not before the start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ManifestProviders::class])
class BuildWorkExperienceViewModelTest {

    @Test
    fun theEndMustFollowTheStartUnlessTheJobIsCurrent() {
        val form = ScopeManager.getFromBaseScope(ProfileBuildWorkExperienceViewModel::class.java)
        form.setUp(null)
        // no title, so no save is sent: each save only validates
        form.onStartDateSelected(MonthYear(1, 2021))

        // A start but no end: the end is reported as required, and the start is fine.
        form.save()
        val required = form.endDateError.value
        assertNotEquals(null, required)
        assertNull(form.startDateError.value)

        // December 2020 is before the January 2021 start, which gives a different end error.
        form.onEndDateSelected(MonthYear(12, 2020))
        form.save()
        val beforeStart = form.endDateError.value
        assertNotEquals(null, beforeStart)
        assertNotEquals(required, beforeStart)

        // A current job clears the end error even though the earlier end is still selected.
        form.isCurrent.value = true
        form.save()
        assertNull(form.endDateError.value)

        form.isCurrent.value = false
        // An end in the same month as the start is accepted, so the end may equal the start.
        form.onEndDateSelected(MonthYear(1, 2021))
        form.save()
        assertEquals(null, form.endDateError.value)
    }
}
