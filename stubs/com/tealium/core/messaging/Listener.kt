// Stand-in for Tealium's listener type (com.tealium.core.messaging.Listener; Tealium's Kotlin SDK is not on Maven Central): every listener a messenger delivers to.
package com.tealium.core.messaging

import java.util.EventListener

interface Listener : EventListener
