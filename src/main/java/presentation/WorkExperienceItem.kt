package presentation

import java.io.Serializable

/**
 * A work experience entry as the builder form holds it: the dates as month and year instead of the
 * domain model's date strings. A null id means the entry has not been saved yet.
 */
data class WorkExperienceItem(
    val id: Int? = null,
    val jobTitle: String? = null,
    val company: String? = null,
    val startDate: MonthYear? = null,
    val endDate: MonthYear? = null,
    val description: String? = null,
    val isCurrent: Boolean? = null
) : Serializable
