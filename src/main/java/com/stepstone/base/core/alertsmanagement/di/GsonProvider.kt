/*
 * Supplies the injected Gson, set up with a single exclusion strategy. That strategy drops fields
 * annotated with GsonExclude from both serialization and deserialization and never skips whole
 * classes.
 */
package com.stepstone.base.core.alertsmanagement.di

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Provider
import javax.inject.Singleton
import serialization.GsonExclude
import toothpick.ProvidesSingleton

@Singleton
@ProvidesSingleton
class GsonProvider : Provider<Gson> {

    /**
     * Each call builds a new Gson from a fresh builder.
     */
    override fun get(): Gson {
        val exclusionStrategy = AnnotationExclusionStrategy()
        return GsonBuilder()
            .setExclusionStrategies(exclusionStrategy)
            .create()
    }

    // Skips every field that carries the GsonExclude annotation
    private class AnnotationExclusionStrategy : ExclusionStrategy {
        /**
         * With a null FieldAttributes the safe call gives null, so the field is kept.
         */
        override fun shouldSkipField(f: FieldAttributes?): Boolean = f?.getAnnotation(GsonExclude::class.java) != null
        override fun shouldSkipClass(clazz: Class<*>?): Boolean = false
    }
}
