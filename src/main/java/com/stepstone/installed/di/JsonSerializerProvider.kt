/*
 * Supplies Moshi from the getJsonSerializer getter of the base-scope HiltComponent, resolving it
 * afresh on each invoke.
 */
package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager
import com.squareup.moshi.Moshi

object JsonSerializerProvider : Function0<Moshi> {
    override fun invoke(): Moshi = ScopeManager.getFromBaseScope(HiltComponent::class.java).getJsonSerializer()
}
