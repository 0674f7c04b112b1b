/*
 * Holds a search's selected filters per section id and turns them into tracking strings and maps.
 * Each section joins its values and its titles with "|", and the map builders key each entry by a
 * prefix plus the section id.
 */
package tracking2

import java.io.Serializable

data class SCSearchFiltersTrackingInfo(
    internal val sectionIds: HashMap<String, SelectedFiltersInSectionInfo>
) : Serializable {

    data class SelectedFiltersInSectionInfo(
        private val selectedFiltersValues: ArrayList<String>,
        private val selectedFiltersTitles: ArrayList<String>
    ) : Serializable {

        /**
         * Joined once at construction: ["a","b"] gives "a|b", and an empty list gives an empty
         * string.
         */
        val selectedFiltersValuesString: String = selectedFiltersValues.joinToString("|")
        val selectedFiltersTitlesString: String = selectedFiltersTitles.joinToString("|")
    }

    /**
     * Order follows the HashMap's iteration order; keys "x" and "y" give "select_x | select_y".
     */
    val sectionKeys: String = sectionIds.keys.joinToString(" | ") { "select_${it}" }
    /**
     * True as soon as any section is present, even one whose lists are empty.
     */
    val hasSelectedFilters = sectionIds.isNotEmpty()

    /**
     * Puts the joined titles under prefix plus section id: prefix "f_" and section "city" with
     * titles ["Berlin","Bonn"] give "f_city" mapped to "Berlin|Bonn".
     */
    fun toSectionParams(trackingParamPrefix: String): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            sectionIds.forEach { (key, value) ->
                val filterString =
                    value.selectedFiltersTitlesString
                put(trackingParamPrefix + key, filterString)
            }
        }.toMap()
    }

    /**
     * Same shape as toSectionParams, but each value is the joined filter values rather than the
     * titles.
     */
    fun toSectionTitleParams(trackingParamPrefix: String): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            sectionIds.forEach { (key, value) ->
                val filterString = value.selectedFiltersValuesString
                put(trackingParamPrefix + key, filterString)
            }
        }.toMap()
    }
}
