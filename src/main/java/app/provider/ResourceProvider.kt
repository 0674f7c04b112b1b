package app.provider

import j30.j0_2
import j30.l2_2

/**
 * Exposes two resources; callers read them as properties, not through a lookup.
 */
interface ResourceProvider {
    val primary: l2_2
    val secondary: j0_2
}
