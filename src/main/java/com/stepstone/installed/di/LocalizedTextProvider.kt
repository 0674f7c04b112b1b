/*
 * Supplies LocalizedText by asking the base-scope HiltComponent entry point for it on every call.
 */
package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager
import text.LocalizedText

object LocalizedTextProvider : Function0<LocalizedText> {
    override fun invoke(): LocalizedText = ScopeManager.getFromBaseScope(HiltComponent::class.java).getLocalizedText()
}
