package com.stepstone.feature.salaryplanner.ui.suggestion.model.item

/** A place of work as the summary shows and stores it, e.g. "Berlin, Germany". */
data class Location(val name: String)
