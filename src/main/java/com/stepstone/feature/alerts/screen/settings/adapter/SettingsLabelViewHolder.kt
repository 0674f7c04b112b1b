/*
 * Channel row holder; its binding is public so the adapter can reach the label text and root view
 * for the on/off state and row clicks, while bind fills name and description.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.alerts.binding3.NotificationSettingsItemLabelBinding
import app.ui2.AbstractTextViewHolder
import toothpick.InjectConstructor

@InjectConstructor
class SettingsLabelViewHolder(
        val binding: NotificationSettingsItemLabelBinding
) : AbstractTextViewHolder(binding.root) {

    companion object {
        /**
         * Inflates without attaching, since RecyclerView adds the row to the parent itself.
         */
        fun create(parent: ViewGroup): SettingsLabelViewHolder = SettingsLabelViewHolder(
                NotificationSettingsItemLabelBinding.inflate(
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
