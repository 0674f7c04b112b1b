package com.stepstone.base.common.adapter

import android.app.Application
import choice.CriterionSingleChoiceAdapter
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.db.model.FilterSectionKind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The criteria dialog's single choice: a new list keeps the chosen item only while it is still listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleChoiceAdapterTest {

    private fun sector(name: String) =
        CriterionEntry(name, name, true, "gb", "en", FilterSectionKind.SECTORS).apply { id = name }

    @Test
    fun aShorterListWithoutTheChosenItemFallsBackToTheBlank() {
        val itSector = sector("IT")
        val finance = sector("Finance")
        val healthcare = sector("Healthcare")
        val adapter = CriterionSingleChoiceAdapter(CriterionEntry(FilterSectionKind.SECTORS))
        adapter.replaceItems(listOf(itSector, finance, healthcare))
        adapter.setSelectedPosition(3)
        assertEquals(listOf(healthcare), adapter.selectedItems)

        adapter.replaceItems(listOf(itSector))
        assertEquals(emptyList<CriterionEntry>(), adapter.selectedItems)
        assertTrue(adapter.isSelected(0))

        // a chosen item that is still listed stays chosen, at its new position
        adapter.setSelectedPosition(1)
        adapter.replaceItems(listOf(finance, itSector))
        assertEquals(listOf(itSector), adapter.selectedItems)
        assertTrue(adapter.isSelected(2))
    }
}
