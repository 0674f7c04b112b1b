/*
 * Parses hand-written listings/search JSON with the app's object mapper and maps it through
 * SCSearchResponseDataMapper. It then checks how offers are split by section, how section totals
 * and the MPS flag are read, and how merge appends later pages. offer builds the JSON of one item;
 * page wraps items with an offset, a fixed mainOffersSize of 2, optional offerCounts and
 * mpsEnabled set to true.
 */
package app.listing2

import app.api.response.SearchResponseData
import com.stepstone.base.data.mapper.OfferMapper
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper
import com.stepstone.base.data.mapper.SalaryDetailsMapper
import com.stepstone.base.util.dependencies.provider.SCObjectMapperProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A `listings/search` page as the result list holds it (sections and their totals), and its paging. */
class SCSearchResultsDataModelTest {

    private val mapper = SCSearchResponseDataMapper(OfferMapper(SalaryDetailsMapper()))

    /**
     * The type defaults to Default; "Blad" in the first test maps to ResultsMode.BLAD.
     */
    private fun offer(id: Int, section: String, type: String = "Default") =
        """{"id":"$id","title":"Job $id","companyName":"Co","companyLogoURL":"","location":"London","salary":"","datePosted":"1000","type":"$type","section":"$section"}"""

    /**
     * counts is spliced in as raw JSON text, so it must either end with a comma or be empty.
     */
    private fun page(offset: Long, counts: String, vararg offers: String): SCSearchResultsDataModel = mapper.toSearchResponse(
        SCObjectMapperProvider().get().readValue(
            """{"items":[${offers.joinToString(",")}],"offset":$offset,"mainOffersSize":2,$counts"metaItems":{"mpsEnabled":true}}""",
            SearchResponseData::class.java
        )
    )

    @Test
    fun offersAreSortedIntoSectionsWithTheirTotals() {
        val page = page(0, """"offerCounts":{"main":40,"regionalExtended":7,"recommended":3},""",
            offer(1, "main", "Blad"), offer(2, "regionalExtended"), offer(3, "recommended"), offer(4, "main"))
        // Within a section, offers keep the order of the items: 1 before 4.
        assertEquals(listOf("1", "4"), page.mainOffers.map { it.offerId })
        assertEquals(listOf("2"), page.regionalExtendedOffers.map { it.offerId })
        assertEquals(listOf("3"), page.recommendedOffers.map { it.offerId })
        assertEquals(listOf(ResultsMode.BLAD, ResultsMode.DEFAULT), page.mainOffers.map { it.type })
        // The total is the sum of the section counts: 40 + 7 + 3 = 50.
        assertEquals(50L, page.totalOffersSize)
        assertTrue(page.isMpsEnabled)

        // Without the per-section counts only the main total is known, from mainOffersSize.
        val uncounted = page(0, "", offer(1, "main"), offer(2, "main"))
        // With no offerCounts, the main total falls back to mainOffersSize, which is 2, and the
        // recommended total is 0.
        assertEquals(2L, uncounted.allMainOffersSize)
        assertEquals(0L, uncounted.allRecommendedOffersSize)
    }

    @Test
    fun pagesAreAppendedUntilTheTotalIsReached() {
        val counts = """"offerCounts":{"main":52,"regionalExtended":0,"recommended":0},"""
        val first = page(0, counts, offer(1, "main"), offer(2, "main"))
        // Only 2 of 52 main offers are loaded, so more pages remain.
        assertFalse(first.isLastPage)

        // merge appends the second page's offers after those of the first page.
        val second = first.merge(page(50, counts, offer(3, "main")))
        assertEquals(listOf("1", "2", "3"), second.mainOffers.map { it.offerId })
        assertTrue(second.isLastPage)
        // findOffer searches the merged list, so it finds an offer that came on the second page.
        assertEquals("3", second.findOffer("3")?.offerId)

        // An empty page keeps the totals known so far.
        assertEquals(52L, second.merge(page(100, "")).allMainOffersSize)
    }
}
