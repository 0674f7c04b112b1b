package com.stepstone.capability.network.internal.antiforgery

import app.antiforgery.AntiforgeryApi
import app.storage.ItemListSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XsrfTokenRepository @Inject constructor(
    private val xsrfTokenApi: AntiforgeryApi
) : ItemListSource {

    // Collects the "name=value" part of every cookie sent back in the set-cookie headers.
    override suspend fun loadItems(): List<String> {
        // Several cookies may share one header joined by commas, so each value is split on the commas that start a cookie
        // before the attributes after the first semicolon are dropped.
        return xsrfTokenApi.fetchAntiforgeryToken()
            .headers()
            .values("set-cookie")
            .flatMap { it.split(Regex(",(?=\\s*[^;,=\\s]+=)")) }
            .mapNotNull { it.split(";").firstOrNull()?.trim() }
            .filter { !it.isBlank() }
    }
}
