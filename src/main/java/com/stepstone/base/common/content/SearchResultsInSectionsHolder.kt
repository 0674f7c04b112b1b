/*
 * Wraps three listing lists in a fixed order, where offers, newOffers and recommendations name the
 * first, second and third. The companion's factories all go through of, taking a Triple, a list of
 * up to three sections, or empty lists by default.
 */
package com.stepstone.base.common.content

import com.stepstone.base.db.model.SCListing

/**
 * The listings of one result-list load in its three sections: the offers, the new offers and the
 * recommendations.
 */
class SearchResultsInSectionsHolder(
    val firstSection: List<SCListing>,
    val secondSection: List<SCListing>,
    val thirdSection: List<SCListing>
) {

    val offers: List<SCListing> get() = firstSection

    val newOffers: List<SCListing> get() = secondSection

    val recommendations: List<SCListing> get() = thirdSection

    /**
     * Empty only when all three sections are empty, so one listing in any section makes it
     * non-empty.
     */
    fun isEmpty(): Boolean = firstSection.isEmpty() && secondSection.isEmpty() && thirdSection.isEmpty()

    companion object {

        @JvmStatic
        fun empty(): SearchResultsInSectionsHolder = create()

        @JvmStatic
        fun of(firstSection: List<SCListing>, secondSection: List<SCListing>, thirdSection: List<SCListing>) =
            SearchResultsInSectionsHolder(firstSection, secondSection, thirdSection)

        @JvmStatic
        fun from(sections: Triple<List<SCListing>, List<SCListing>, List<SCListing>>) =
            of(sections.first, sections.second, sections.third)

        /**
         * The sections in order; a missing one is empty.
         */
        @JvmStatic
        fun fromSections(sections: List<List<SCListing>>) =
            of(sections.getOrElse(0) { emptyList() }, sections.getOrElse(1) { emptyList() }, sections.getOrElse(2) { emptyList() })

        // Not @JvmStatic, so Java callers use empty() or of(), while Kotlin callers may name just
        // the sections they have.
        fun create(
            firstSection: List<SCListing> = emptyList(),
            secondSection: List<SCListing> = emptyList(),
            thirdSection: List<SCListing> = emptyList()
        ) = of(firstSection, secondSection, thirdSection)
    }
}
