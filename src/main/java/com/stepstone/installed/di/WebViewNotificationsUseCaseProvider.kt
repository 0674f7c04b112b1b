/*
 * Exposes the Hilt-built WebViewNotificationsUseCase to Toothpick by resolving HiltComponent from
 * the base scope and returning its use case on every invoke.
 */
package com.stepstone.installed.di

import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager

object WebViewNotificationsUseCaseProvider : Function0<WebViewNotificationsUseCase> {
    override fun invoke(): WebViewNotificationsUseCase = ScopeManager.getFromBaseScope(HiltComponent::class.java).getWebViewNotificationsUseCase()
}
