/*
 * Messenger that hands an exception to TagErrorListener instances; the cast in dispatch throws for
 * any other listener type.
 */
package tagging

import com.tealium.core.messaging.Messenger
import java.util.EventListener

internal class TagErrorEvent(val exception: Exception): Messenger(TagErrorListener::class) {
    override fun dispatch(listener: EventListener) {
        with(listener as TagErrorListener) { onError(exception) }
    }
}
