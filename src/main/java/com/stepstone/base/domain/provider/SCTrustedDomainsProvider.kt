package com.stepstone.base.domain.provider

import javax.inject.Inject

/**
 * Hosts whose pages may be opened inside the app's web views with the user's session. The base
 * brand trusts none; a brand that has some overrides getTrustedDomains.
 */
open class SCTrustedDomainsProvider @Inject constructor() {

    open fun getTrustedDomains(): Array<String> = emptyArray()
}
