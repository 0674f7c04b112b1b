/*
 * Ties each search criteria component to its hint, dialog title, all-criteria label,
 * multiple-choice flag resource, view tag, database section kind and API facet type. Callers can
 * read or replace the matching filters on a SearchCriteriaModel without branching on the kind.
 */
package app.search4

import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import app.resources.BooleanResources
import app.strings.StringIds
import com.stepstone.base.api.FacetType
import com.stepstone.base.db.model.FilterSectionKind
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel

/**
 * The resource arguments are ids, not values; the multiple-choice flag is a boolean resource id
 * that must be resolved before use.
 */
enum class CriteriaViewType(
    @StringRes val criteriaComponentHintResourceId: Int,
    @StringRes val criteriaComponentDialogTitleResourceId: Int,
    @StringRes val criteriaComponentAllCriteriaLabel: Int,
    @BoolRes val criteriaComponentMultipleChoiceDialogEnabled: Int,
    val viewTag: String,
    val dbType: FilterSectionKind,
    val apiType: FacetType
) {
    /**
     * For sectors, the same kind appears as the view tag, the database section kind and the API
     * facet type.
     */
    SECTORS(
        StringIds.sc_lbl_form_sector_type,
        StringIds.sc_lbl_form_choose_sector_type,
        StringIds.search_form_all_sectors_label,
        BooleanResources.sc_settings_categories_component_with_multiple_choice,
        "sectors",
        FilterSectionKind.SECTORS,
        FacetType.SECTORS
    ) {
        override fun criteriaOf(search: SearchCriteriaModel): Collection<SearchFilter> {
            return search.getSectorCriteria()
        }

        override fun replaceCriteria(search: SearchCriteriaModel, searchCriteria: List<SearchFilter>) {
            search.replaceSectorCriteria(searchCriteria)
        }
    },
    LOCATIONS(
        StringIds.search_form_where_label,
        StringIds.search_form_choose_location_label,
        StringIds.search_form_all_locations_label,
        BooleanResources.sc_settings_locations_component_with_multiple_choice,
        "locations",
        FilterSectionKind.LOCATIONS,
        FacetType.LOCATIONS
    ) {
        override fun criteriaOf(search: SearchCriteriaModel): Collection<SearchFilter> {
            return search.getLocationCriteria()
        }

        override fun replaceCriteria(search: SearchCriteriaModel, searchCriteria: List<SearchFilter>) {
            search.replaceLocationCriteria(searchCriteria)
        }
    };

    /**
     * Each constant overrides this to return its own kind of filters, so a new constant needs both
     * overrides.
     */
    abstract fun criteriaOf(search: SearchCriteriaModel): Collection<SearchFilter>

    /**
     * Writes the list into the criteria that match this constant, pairing with criteriaOf for the
     * same kind.
     */
    abstract fun replaceCriteria(search: SearchCriteriaModel, searchCriteria: List<SearchFilter>)
}
