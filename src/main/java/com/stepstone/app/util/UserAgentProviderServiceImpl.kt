package com.stepstone.app.util

import app.config.UserAgentConfig
import app.flags.NamedValue
import javax.inject.Inject

/**
 * Exposes the app's user-agent suffix (the network kit's UserAgentConfig) as the name, read on every access.
 */
internal class UserAgentProviderServiceImpl @Inject constructor(
    private val userAgentProvider: UserAgentConfig
) : NamedValue {
    override val name: String get() = userAgentProvider.userAgentSuffix
}
