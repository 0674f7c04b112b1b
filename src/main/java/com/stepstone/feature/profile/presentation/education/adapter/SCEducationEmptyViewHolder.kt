package com.stepstone.feature.profile.presentation.education.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.R

/**
 * The placeholder row (view type 1) shown when the user has no education entries.
 */
class SCEducationEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup) = SCEducationEmptyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.education_empty_item, parent, false)
        )
    }
}
