// Stand-in for the tag-management SDK's listener type (tagevents, the messaging of Tealium's Kotlin SDK, which Maven Central doesn't serve): every listener a message is delivered to.
package tagevents

import java.util.EventListener

interface BaseListener : EventListener
