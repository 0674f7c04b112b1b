package components

/**
 * The name the request classes use for [ComponentPair].
 */
typealias SCRequestComponentsHolder<LOCALE_COMPONENT, HOST_COMPONENT> = ComponentPair<LOCALE_COMPONENT, HOST_COMPONENT>
