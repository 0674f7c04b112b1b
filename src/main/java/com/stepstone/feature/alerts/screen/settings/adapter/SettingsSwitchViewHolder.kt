/*
 * Switch row holder that exposes its binding so the adapter can set the switch and listen to it;
 * bind fills name and description.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import app.alerts.binding3.NotificationSettingsItemSwitchBinding
import app.ui2.AbstractTextViewHolder
import toothpick.InjectConstructor

@InjectConstructor
class SettingsSwitchViewHolder(
        val binding: NotificationSettingsItemSwitchBinding
) : AbstractTextViewHolder(binding.root) {

    companion object {}

    override fun bind(titleId: Int, descriptionId: Int) {
        binding.nameText.setTextFromResource(titleId)
        binding.descriptionText.setTextFromResource(descriptionId)
    }
}
