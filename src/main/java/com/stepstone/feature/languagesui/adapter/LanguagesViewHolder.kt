/*
 * Holds the data-bound view of one language row. create inflates the row layout against the parent
 * without attaching it, because RecyclerView attaches holders itself.
 */
package com.stepstone.feature.languagesui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.LanguageItemBinding
import toothpick.InjectConstructor

@InjectConstructor
class LanguagesViewHolder(
    val binding: LanguageItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object Creator {

        fun create(parent: ViewGroup) = LanguagesViewHolder(
            binding = LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
