package com.stepstone.app.util

import app.config.UserAgentProvider
import app.flags.NamedValue
import javax.inject.Inject

/**
 * Exposes the current user agent as the name, read on every access.
 */
internal class UserAgentProviderServiceImpl @Inject constructor(
    private val userAgentProvider: UserAgentProvider
) : NamedValue {
    override val name: String get() = userAgentProvider.userAgent
}
