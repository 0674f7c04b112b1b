/*
 * Supplies three fixed host names as the trusted domains, overriding the base provider's
 * getTrustedDomains.
 */
package com.stepstone.base.domain.provider

import javax.inject.Inject

class StukTrustedDomainsProvider @Inject constructor() : SCTrustedDomainsProvider() {
    override fun getTrustedDomains() = arrayOf(
        "www.site-one.example",
        "www.site-two.example",
        "www.site-three.example"
    )
}
