package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The listing a cover letter is generated for: its id and the title, company and description the
 * generator writes the letter from.
 */
@Parcelize
data class JobInfo(
    val listingId: String,
    val title: String,
    val companyName: String,
    val description: String
) : Parcelable
