package documentpicker

import daltetia.simple.IconToken2

/**
 * onClick is invoked with no arguments and returns nothing.
 */
data class FooterModel(
    val buttonText: String,
    val onClick: () -> Unit,
    val icon: IconToken2,
    val subtitle: String
)
