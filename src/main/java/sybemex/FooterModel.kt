package sybemex

import daltetia.simple.IconToken2

/**
 * documentAction is invoked with no arguments and returns nothing.
 */
data class FooterModel(
    val documentTitle: String,
    val documentAction: () -> Unit,
    val icon: IconToken2,
    val subtitle: String
)
