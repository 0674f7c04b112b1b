package com.stepstone.installed.di

import com.stepstone.installed.di.HiltAdapterModule.HiltComponent
import app.di3.ScopeManager
import kotlin.jvm.functions.Function0
import json.JsonSerializer

object JsonSerializerProvider : Function0<JsonSerializer> {
    /**
     * Reads the serializer from the base-scope HiltComponent.
     */
    override fun invoke(): JsonSerializer = ScopeManager.getFromBaseScope(HiltComponent::class.java).getJsonSerializer()
}
