/*
 * Reads and stores search filter criteria through the database helper's section and item DAOs.
 * getSearchCriteria turns the active items of a matching section into criterion entries.
 * getMatchingCriteria rewrites a section's items in one transaction and writes the new database
 * ids back into the caller's list.
 */
package app.attachment

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CriterionEntry
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSectionKind
import data.db.executeInTransaction

class CriteriaRepository(
    private val databaseHelper: SCDatabaseHelper
) {
    fun getSearchCriteria(
        countryCode: String?,
        languageCode: String?,
        type: FilterSectionKind?
    ): List<CriterionEntry> {
        val filterSection = databaseHelper.sectionDao.findByServerIdOf(countryCode, languageCode, type)
        // A missing section or item list yields an empty list, not null.
        return filterSection?.items?.filter { it.isActive }
            ?.map { CriterionEntry(it) }
            ?: emptyList()
    }

    fun getMatchingCriteria(
        criteria: List<CriterionEntry>,
        countryCode: String?,
        languageCode: String?,
        type: FilterSectionKind?
    ): List<CriterionEntry> {
        val searchDao = databaseHelper.itemDao
        return databaseHelper.sectionDao.executeInTransaction {
            val localSection = findOrCreateSection(countryCode, languageCode, type)
            // Existing items are deactivated first, so afterwards only the items written below
            // stay active for getSearchCriteria.
            searchDao.deactivateBySection(localSection.id)
            val localItems = FilterItem.createItems(criteria, localSection)
            localItems.forEachIndexed { index, item ->
                searchDao.createOrUpdate(item)
                // Items are paired with criteria by index, so createItems must return them in the
                // same order. The input list is changed in place and also returned.
                criteria[index].id = item.id.toString()
            }
            criteria
        }
    }
}
