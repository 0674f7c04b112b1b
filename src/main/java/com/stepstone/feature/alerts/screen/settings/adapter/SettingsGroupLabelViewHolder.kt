/*
 * Group label row: a holder over an inflated group label layout that shows only a title text.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.alerts.binding3.NotificationSettingsItemGroupLabelBinding
import app.ui2.AbstractTextViewHolder
import toothpick.InjectConstructor

@InjectConstructor
class SettingsGroupLabelViewHolder(
        private val binding: NotificationSettingsItemGroupLabelBinding
) : AbstractTextViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
         */
        fun create(parent: ViewGroup): SettingsGroupLabelViewHolder = SettingsGroupLabelViewHolder(
                NotificationSettingsItemGroupLabelBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                )
        )
    }

    /**
     * The description id is ignored; the adapter passes the same id for both.
     */
    override fun bind(titleId: Int, descriptionId: Int) {
        binding.groupLabel.setTextFromResource(titleId)
    }
}
