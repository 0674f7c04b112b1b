package com.stepstone.feature.workexperience.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import resources.R

/**
 * The placeholder row shown when the user has no work experience.
 */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup) = EmptyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.work_experience_empty_item, parent, false)
        )
    }
}
