/*
 * Inflates the row without attaching it to the parent, keeps the three text views for the adapter
 * to fill, and binds each button to its callback.
 */
package com.stepstone.feature.workexperience.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import resources.R
import transition.setClickAction

/**
 * A work experience row: position, company and period, with edit and delete buttons that report the
 * row's adapter position.
 */
class WorkExperienceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * These are looked up once when the holder is built, so binding a row does not search the view
     * tree again.
     */
    val positionView: TextView = view.findViewById(R.id.workExperiencePosition)
    val companyView: TextView = view.findViewById(R.id.workExperienceCompany)
    val dateView: TextView = view.findViewById(R.id.workExperienceDate)

    companion object {
        fun create(parent: ViewGroup, onEditClick: (Int) -> Unit, onDeleteClick: (Int) -> Unit) =
            WorkExperienceViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.work_experience_item, parent, false)
            ).apply {
                // The position is read when the click happens, not when the holder is created, so
                // it follows later moves. While the holder is unbound it is
                // RecyclerView.NO_POSITION (-1), and the callbacks receive that value unchanged.
                itemView.findViewById<View>(R.id.workExperienceEditButton).setClickAction { onEditClick(bindingAdapterPosition) }
                itemView.findViewById<View>(R.id.workExperienceDeleteButton).setClickAction { onDeleteClick(bindingAdapterPosition) }
            }
    }
}
