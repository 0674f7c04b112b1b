// Stand-in for Tealium's Kotlin SDK configuration (com.tealium.core.TealiumConfig and its registries): holds what the app configures; the SDK is not on Maven Central.
package com.tealium.core

import android.app.Application

enum class Environment(val environment: String) {
    DEV("dev"),
    QA("qa"),
    PROD("prod")
}

interface CollectorFactory

interface DispatcherFactory

interface ModuleFactory

object Collectors

object Dispatchers

object Modules

class TealiumConfig @JvmOverloads constructor(
    val application: Application,
    val accountName: String,
    val profileName: String,
    val environment: Environment,
    var dataSourceId: String? = null,
    val collectors: MutableSet<CollectorFactory> = mutableSetOf(),
    val dispatchers: MutableSet<DispatcherFactory> = mutableSetOf(),
    val modules: MutableSet<ModuleFactory> = mutableSetOf()
) {
    /** Settings that have no property of their own, by key. */
    val options = mutableMapOf<String, Any>()
}
