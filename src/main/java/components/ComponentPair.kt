package components

import locale2.LocaleInfo
import model.Named2

/**
 * Pairs a locale component with its matching host component.
 */
class ComponentPair<LOCALE_COMPONENT : LocaleInfo, HOST_COMPONENT : Named2> (
    val localeComponent : LOCALE_COMPONENT,
    val hostComponent : HOST_COMPONENT
)
