/*
 * Two fixed filter sections, each using its identifier both as the section id and as the items URL
 * parameter.
 */
package com.stepstone.base.db.model

enum class FilterSectionKind constructor(val sectionIdentifier: String, private val sectionDefaultLabel: String) {
    SECTORS("sectors", "Sectors"),
    LOCATIONS("locations", "Locations");

    /**
     * Every section built here starts as multi-select and takes the default label as its title.
     */
    fun createFilterSection(countryCode: String, languageCode: String): FilterSection {
        return FilterSection(countryCode, languageCode, sectionIdentifier).apply {
            title = sectionDefaultLabel
            itemsUrlParam = sectionIdentifier
            type = SCFilterSectionType.LIST_MULTI
        }
    }
}
