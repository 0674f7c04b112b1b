/*
 * Feeds SCSearchCriteriaParameterProvider's append methods through a UriBuilder wrapping an
 * Android Uri.Builder, then reads the built URI's query parameters. Several cases check the full
 * set of parameter names as well as values, so a stray parameter fails too. Filter items are built
 * by hand, with sections, values, item types and parent links, to steer which parameter name each
 * filter lands under and which filters add nothing.
 */
package com.stepstone.base.network.request.parameterprovider

import android.app.Application
import android.net.Uri
import app.listing2.AutoSuggestModel
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.util.UriBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which search criteria and filters reach the `listings/search` query, and under which names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SCSearchCriteriaParameterProviderTest {

    private val provider = SCSearchCriteriaParameterProvider(SCFiltersUrlParamsProvider())

    /**
     * Runs the given appends on a fresh builder and returns the built Uri, so each call starts
     * from an empty query.
     */
    private fun query(build: (UriBuilder) -> Unit): Uri =
        Uri.Builder().also { build(UriBuilder(it)) }.build()

    @Test
    fun whatAndWhere() {
        val suggested = query {
            provider.appendAutoSuggest(it, AutoSuggestModel("Chef", "jobTitleId", "42"))
            // When location filters are given, the typed "Lond" is not sent. Their titles are
            // joined with commas in list order, giving London,Leeds.
            provider.appendWhere(it, "Lond", listOf(location("London"), location("Leeds")))
        }
        assertEquals("Chef", suggested.getQueryParameter("what"))
        // The suggestion's second field names the parameter and its third is the value, so 42 is
        // sent as jobTitleId.
        assertEquals("42", suggested.getQueryParameter("jobTitleId"))
        assertEquals("London,Leeds", suggested.getQueryParameter("where"))

        // A suggestion without its value adds only the typed text; with no location filter the typed place is sent.
        val typed = query {
            provider.appendAutoSuggest(it, AutoSuggestModel("Chef", "jobTitleId", ""))
            provider.appendWhere(it, "Lond", emptyList())
        }
        assertEquals(setOf("what", "where"), typed.queryParameterNames)
        assertEquals("Lond", typed.getQueryParameter("where"))
    }

    @Test
    fun radiusIsSentUnlessUnset() {
        // -1 leaves the query empty, while 0 is still sent as radius=0.
        assertEquals(emptySet<String>(), query { provider.appendRadius(it, -1) }.queryParameterNames)
        assertEquals("0", query { provider.appendRadius(it, 0) }.getQueryParameter("radius"))
    }

    @Test
    fun filtersGoUnderTheirSectionsOrParentItemsParameter() {
        // An empty filter list adds nothing, not even the filters flag.
        assertEquals(emptySet<String>(), query { provider.appendFilters(it, emptyList()) }.queryParameterNames)

        val contract = FilterSection("gb", "en", "contract").apply { itemsUrlParam = "contractType" }
        val region = FilterSection("gb", "en", "region").apply { itemsUrlParam = "region" }
        // england sets itemsUrlParam to city. london, its child through parentItemId 1, is
        // expected under city rather than under its section's region.
        val england = item(1, region, "england").apply { itemsUrlParam = "city" }
        val london = item(2, region, "london").apply { parentItemId = 1 }
        region.items = listOf(england, london)
        // The item of type any and the item with a null value both add nothing, as the name set
        // asserted below shows.
        val any = item(3, contract, "all").apply { type = "any" }
        val noValue = item(4, contract, null)

        val uri = query {
            provider.appendFilters(it, listOf(item(5, contract, "permanent"), london, any, noValue))
        }
        // A nonempty filter list also adds filters=true.
        assertEquals("true", uri.getQueryParameter("filters"))
        assertEquals(listOf("permanent"), uri.getQueryParameters("contractType"))
        assertEquals(listOf("london"), uri.getQueryParameters("city"))
        assertEquals(setOf("filters", "contractType", "city"), uri.queryParameterNames)

        // A recent search's stored filters are sent the same way.
        val recent = query { provider.appendRecentSearchFilters(it, listOf(SearchFilter(london))) }
        // Wrapping london in a SearchFilter yields the same city parameter as the plain filter
        // did.
        assertEquals(listOf("london"), recent.getQueryParameters("city"))
    }

    private fun location(title: String) = SearchFilter(FilterItem().apply { this.title = title })

    private fun item(id: Int, section: FilterSection, value: String?) = FilterItem().apply {
        this.id = id
        parentSection = section
        this.value = value
    }
}
