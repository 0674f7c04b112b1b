/*
 * Pairs one LocaleInfo value with one Named value, both read-only.
 */
package components

import locale2.LocaleInfo
import model.Named

class ComponentPair<LOCALE_COMPONENT : LocaleInfo, HOST_COMPONENT : Named> (
    val localeComponent : LOCALE_COMPONENT,
    val hostComponent : HOST_COMPONENT
)
