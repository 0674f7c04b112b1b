// Stand-in for Tealium's Kotlin SDK consent management (com.tealium.core.consent): the policy a config asks for and the user's consent status; no dispatch is queued or dropped for it here.
package com.tealium.core.consent

import com.tealium.core.TealiumConfig

const val CONSENT_MANAGER_POLICY = "consent_manager_policy"

enum class ConsentPolicy {
    GDPR
}

enum class ConsentStatus {
    UNKNOWN,
    CONSENTED
}

class ConsentManager {
    var userConsentStatus: ConsentStatus = ConsentStatus.UNKNOWN
}

var TealiumConfig.consentManagerPolicy: ConsentPolicy?
    get() = options[CONSENT_MANAGER_POLICY] as? ConsentPolicy
    set(value) {
        value?.let { options[CONSENT_MANAGER_POLICY] = it }
    }
