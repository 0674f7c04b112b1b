/*
 * Converts a holder of three listing sections into the domain result, mapping each section on its
 * own with the listing mapper.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.common.content.SearchResultsInSectionsHolder
import com.stepstone.base.domain.model.SearchResultsInSections

import javax.inject.Inject

class SCSearchResultsInSectionsHolderMapper @Inject constructor(private val listingMapper: SCListingMapper) {

    fun map(searchResultsInSectionsHolder: SearchResultsInSectionsHolder): SearchResultsInSections {
        // mapNotNull drops any listing the mapper returns null for. A section of 5 entries with
        // one unmappable entry becomes 4, in the original order.
        val firstSection = searchResultsInSectionsHolder.firstSection.mapNotNull { listingMapper.toListingModel(it) }
        val secondSection = searchResultsInSectionsHolder.secondSection.mapNotNull { listingMapper.toListingModel(it) }
        val thirdSection = searchResultsInSectionsHolder.thirdSection.mapNotNull { listingMapper.toListingModel(it) }
        return SearchResultsInSections(firstSection, secondSection, thirdSection)
    }
}
