/*
 * Holds the six views of one education row, found once by id in the constructor so that binding
 * reuses them without further lookups. create inflates education_item with the parent supplying
 * layout parameters but leaves it unattached, because RecyclerView attaches rows itself.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.R

/**
 * An education row (view type 0): institution, qualification, field of study and year, with edit and
 * delete buttons.
 */
class SCEducationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val institutionView: TextView = view.findViewById(R.id.educationInstitution)
    val qualificationView: TextView = view.findViewById(R.id.educationQualification)
    val fieldOfStudyView: TextView = view.findViewById(R.id.educationFieldOfStudy)
    val yearView: TextView = view.findViewById(R.id.educationYear)
    /**
     * editButton and deleteButton are plain Views, so any clickable view type in the layout fits.
     */
    val editButton: View = view.findViewById(R.id.educationEditButton)
    val deleteButton: View = view.findViewById(R.id.educationDeleteButton)

    companion object {
        fun create(parent: ViewGroup) = SCEducationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.education_item, parent, false)
        )
    }
}
