/*
 * Holds a search query in one key-value map that every property reads and writes, so equality,
 * hashing and serialization all follow that map. The where text, radius and since-date are stored
 * as strings and parsed on read, while the what model and both filter collections are stored as
 * objects. The criteria-based constructors split one mixed filter collection into locations and
 * other filters using the two nested predicates.
 */
package com.stepstone.base.api

import app.listing2.AutoSuggestModel
import app.util3.CollectionUtils
import app.util3.Predicate
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.domain.model.SearchCriteriaModel
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

open class SearchQuery internal constructor() : Serializable {

    private val values: MutableMap<String, Any?> = HashMap()

    /**
     * Copying drops inactive filters: locations are joined with activeFilters and split again, so
     * a source holding filter A (active) and B (inactive) yields a copy holding only A.
     */
    constructor(searchApi: SearchQuery) : this(searchApi.`what`, searchApi.where, searchApi.radius, searchApi.sinceDate, CollectionUtils.plus(searchApi.locations, searchApi.activeFilters))

    constructor(searchCriteriaModel: SearchCriteriaModel) : this(searchCriteriaModel.`what`.let { AutoSuggestModel(it.description, it.type, it.value) }, searchCriteriaModel.where, searchCriteriaModel.radius, searchCriteriaModel.sinceDate, searchCriteriaModel.criteria)

    protected constructor(what: AutoSuggestModel, where: String, radius: Int, sinceDate: Long, criteriaList: Collection<SearchFilter>) : this() {
        this.`what` = what
        this.where = where
        this.radius = radius
        this.sinceDate = sinceDate
        // A filter whose filterItem is null matches neither predicate and is kept in neither list.
        locations = CollectionUtils.filter(criteriaList, VisibleFilter())
        filters = CollectionUtils.filter(criteriaList, ActiveFilter())
    }

    /**
     * Rebuilt on every read from filters, keeping only entries whose filterItem reports isActive;
     * locations are never part of it.
     */
    val activeFilters: Collection<SearchFilter>
        get() {
            return ArrayList<SearchFilter>().apply {
                for (r in filters) {
                    if (r.filterItem.isActive) add(r)
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchQuery) return false

        // Compared entry by entry, matching hashCode, which uses the map's own hash.
        return values.entries == other.values.entries
    }

    override fun hashCode(): Int = values.hashCode()

    protected fun getBoolean(key: String): Boolean? {
        return values[key] as? Boolean
    }

    protected fun getString(key: String): String? {
        return values[key] as? String
    }

    protected fun getStringOrDefault(key: String, defaultValue: String): String {
        return values[key] as? String ?: defaultValue
    }

    protected fun putBoolean(key: String, value: Boolean) {
        putRaw(key, value)
    }

    protected fun putRaw(key: String, obj: Any?) {
        values[key] = obj
    }

    protected fun putValue(key: String, value: Any?) {
        putRaw(key, value)
    }

    var `what`: AutoSuggestModel
        get() = values["what"] as? AutoSuggestModel ?: AutoSuggestModel()
        set(value) = putValue("what", value)

    var where: String
        get() = getStringOrDefault("where", "")
        set(value) = putValue("where", value)

    // -1 when no radius is stored
    var radius: Int
        get() {
            val radiusText = getString("radius")
            // An empty stored string also reads as -1, while a non-numeric string makes toInt
            // throw NumberFormatException.
            return if (radiusText.isNullOrEmpty()) -1 else radiusText.toInt()
        }
        set(value) = putValue("radius", value.toString())

    var sinceDate: Long
        get() {
            val sinceDateText = getString("sinceDate")
            return sinceDateText?.toLong() ?: 0
        }
        set(value) = putValue("sinceDate", value.toString())

    /**
     * Runs in the primary constructor after values is created, since it is declared earlier, so
     * every query starts with "0" stored under sinceDate and compares equal on that key until a
     * constructor overwrites it.
     */
    init {
        sinceDate = 0
    }

    var filters: Collection<SearchFilter>
        get() = (values["filters"] as? Collection<*>)?.filterIsInstance<SearchFilter>() ?: ArrayList()
        set(value) = putRaw("filters", value)

    var locations: Collection<SearchFilter>
        get() = (values["locations"] as? Collection<*>)?.filterIsInstance<SearchFilter>() ?: ArrayList()
        set(value) = putRaw("locations", value)

    companion object {}

    internal class VisibleFilter : Predicate<SearchFilter> {
        override fun apply(filter: SearchFilter): Boolean {
            return filter.filterItem?.isLocation ?: false
        }
    }

    internal class ActiveFilter : Predicate<SearchFilter> {
        override fun apply(filter: SearchFilter): Boolean {
            // Elvis binds tighter than ||, so this is true when the item is not a location or is a
            // sector, and false for a null filterItem.
            return filter.filterItem?.isNotLocation ?: false || filter.filterItem?.isSector ?: false
        }
    }
}
