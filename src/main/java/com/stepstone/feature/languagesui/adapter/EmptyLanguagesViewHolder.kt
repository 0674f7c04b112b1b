package com.stepstone.feature.languagesui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import languages.R

/**
 * The placeholder row (view type 1) shown when the user has no languages.
 */
class EmptyLanguagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object Creator {

        fun create(parent: ViewGroup) = EmptyLanguagesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.languages_empty_item, parent, false)
        )
    }
}
