/*
 * Supplies the BaseScreenView by fetching the HiltComponent entry point from the base scope and
 * calling its getter.
 */
package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.base.screen.BaseScreenView
import app.di3.ScopeManager

object BaseScreenViewProvider : Function0<BaseScreenView> {
    override fun invoke(): BaseScreenView = ScopeManager.getFromBaseScope(HiltComponent::class.java).getBaseScreenView()
}
