/*
 * Decides which job detail fields are shown; most checks take the field's value, which may be
 * null.
 */
package app.ui.contract

interface JobDetailsVisibility {
    fun isSectorVisible(sector: String?): Boolean
    fun isDescriptionVisible(): Boolean
    fun isSalaryVisible(salary: String?): Boolean
    fun isEmploymentTypeVisible(employmentType: String?): Boolean
}
