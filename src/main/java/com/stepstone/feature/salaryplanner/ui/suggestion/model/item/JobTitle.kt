package com.stepstone.feature.salaryplanner.ui.suggestion.model.item

/** A job title as the summary shows and stores it. */
data class JobTitle(val name: String)
