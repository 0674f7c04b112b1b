/*
 * Holder for rows leading to further settings such as email; its binding is public so the adapter
 * can set a click listener on the root, while bind fills name and description.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.alerts.binding3.NotificationSettingsItemMoreBinding
import app.ui2.AbstractTextViewHolder
import toothpick.InjectConstructor

@InjectConstructor
class SettingsMoreViewHolder(
        val binding: NotificationSettingsItemMoreBinding
) : AbstractTextViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching to the parent, as RecyclerView adds rows itself.
         */
        fun create(parent: ViewGroup): SettingsMoreViewHolder = SettingsMoreViewHolder(
                NotificationSettingsItemMoreBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
        )
    }

    override fun bind(titleId: Int, descriptionId: Int) {
        with(binding) {
            nameText.setTextFromResource(titleId)
            descriptionText.setTextFromResource(descriptionId)
        }
    }
}
