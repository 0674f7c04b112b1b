package co.solmetro.android.core.api.feature.user.position

import co.solmetro.android.core.api.feature.company.profile.Company

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import common.util.date.format.DateParser

import java.util.Calendar

/**
 * @property userId                 (String) User ID of the user this position belongs to
 * @property companyId              (String) ID of linked company
 * @property companyName            (String) Name of linked company
 * @property title                  (String) Position title
 * @property location               (String) Position location
 * @property current (Boolean, Optional)      Does the position end at a specific 'time' or presently
 * @property startDate (String, Optional)    Start date
 * @property endDate   (String, Optional)    End date
 * @property logoUrl (String, Optional)       URL to a company logo
 * @property squareLogoUrl (String, Optional) URL to a square logo
 * @property updatedAt(String, Optional) ISO8601 date string of date position update
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserPositionAttributes(
    @JsonProperty("user_id") var userId: String? = null,
    @JsonProperty("company_id") var companyId: String? = null,
    @JsonProperty("company_name") var companyName: String? = null,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("location") var location: String? = null,
    @JsonProperty("current") var current: Boolean = false,
    @JsonProperty("start_date") var startDate: String? = null,
    @JsonProperty("end_date") var endDate: String? = null,
    @JsonProperty("logo") var logoUrl: String? = null,
    @JsonProperty("square_logo") var squareLogoUrl: String? = null,
    @JsonProperty("position_start") var positionStartDate: PositionDate? = null,
    @JsonProperty("position_end") var positionEndDate: PositionDate? = null,
    @JsonProperty("updated_at") var updatedAt: String? = null
) {

    /**
     * An empty square logo counts as missing, so the plain logo is used instead; the plain logo
     * itself may still be null or empty.
     */
    val avatar get() = squareLogoUrl.takeUnless { it.isNullOrEmpty() } ?: logoUrl

    /**
     * Null when no start date is set or its year is 0; otherwise midnight local time on that day.
     */
    val calendarStartDate
        get() = positionStartDate?.takeUnless { it.isEmpty }?.let {
            // Calendar months are zero-based, so a PositionDate month of 3 (March) becomes 2 here;
            // the time fields are zeroed but milliseconds keep the current value.
            Calendar.getInstance().apply {
                set(it.year, it.month - 1, it.day, 0, 0, 0)
            }
        }

    val calendarEndDate
        get() = positionEndDate?.takeUnless { it.isEmpty }?.let {
            Calendar.getInstance().apply {
                set(it.year, it.month - 1, it.day, 0, 0, 0)
            }
        }

    /**
     * Throws if companyName is null.
     */
    val company get() = Company.from(companyId, companyName!!)

    /**
     * Expects UTC millisecond timestamps such as 2020-01-31T12:00:00.000Z.
     */
    val updatedAtDate get() = DateParser.parse(updatedAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

    @JsonInclude(JsonInclude.Include.NON_NULL)
    class PositionDate {

        @field:JsonProperty("day") var day: Int = 1

        @field:JsonProperty("month") var month: Int = 1

        @field:JsonProperty("year") var year: Int = 0

        // A year of 0 marks an unset date; day and month default to 1, so they cannot signal
        // emptiness.
        val isEmpty get() = year == 0

        constructor()

        // Calendar.MONTH is zero-based, so 1 is added to keep month in the 1..12 range used by
        // calendarStartDate.
        constructor(calendar: Calendar) {
            day = calendar.get(Calendar.DAY_OF_MONTH)
            month = calendar.get(Calendar.MONTH) + 1
            year = calendar.get(Calendar.YEAR)
        }
    }
}
