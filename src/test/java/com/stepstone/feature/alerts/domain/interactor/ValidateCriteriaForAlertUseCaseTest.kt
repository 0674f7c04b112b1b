/*
 * Builds SCAlertModel searches from a keyword, a free-text place and zero or more location
 * filters. Each one goes through ValidateCriteriaForAlertUseCase, which is backed by a real
 * CriteriaValidationInteractor, and execute returns the yes/no answer directly.
 */
package com.stepstone.feature.alerts.domain.interactor

import android.app.Application
import app.listing2.AutoSuggestModel
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An alert needs a search with a job title or a place that holds a letter or digit; a chosen location counts as a place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidateCriteriaForAlertUseCaseTest {

    private val useCase = ValidateCriteriaForAlertUseCase(CriteriaValidationInteractor())

    /**
     * Each location name becomes a SearchFilter under the LOCATIONS section. The filters keep
     * their order, so "Leeds", "York" get ids 1 and 2.
     */
    private fun alert(what: String, where: String, vararg locations: String) = SCAlertModel(
        searchCriteriaModel = SearchCriteriaModel(
            AutoSuggestModel(what), where,
            criteria = locations.mapIndexed { i, name ->
                SearchFilter(FilterItem().apply {
                    id = i + 1
                    title = name
                    // The LOCATIONS parent section is what makes the validator treat the filter as
                    // a chosen place.
                    parentSection = FilterSectionKind.LOCATIONS.createFilterSection("gb", "en")
                })
            }.toMutableList()
        )
    )

    @Test
    fun aSearchWithATitleOrAPlaceMakesAnAlert() {
        assertTrue(useCase.execute(alert("Barista", "")))
        assertTrue(useCase.execute(alert("", "Bristol")))
        // A blank title and an empty place still pass, because the Leeds filter counts as a place.
        assertTrue(useCase.execute(alert(" ", "", "Leeds")))
        // " - " has no letter or digit, yet the two location filters carry the search.
        assertTrue(useCase.execute(alert("", " - ", "Leeds", "York")))
    }

    @Test
    fun aSearchWithNeitherIsRefused() {
        assertFalse(useCase.execute(alert("", "")))
        // Spaces and punctuation alone are refused, so non-blank is not enough: the text must hold
        // a letter or a digit.
        assertFalse(useCase.execute(alert(" - ", " , ")))
    }
}
