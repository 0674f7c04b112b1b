/*
 * Maps five fixed frame sizes onto Spacing tokens; IconToken2 defaults to FrameSize2, the Dp18
 * size.
 */
package daltetia.simple

import app.design.tokens.Spacing

sealed class FrameHeight(val size: Spacing) {
    object FrameSize1 : FrameHeight(Spacing.Dp16)
    object FrameSize2 : FrameHeight(Spacing.Dp18)
    object FrameSize3 : FrameHeight(Spacing.Dp20)
    object FrameSize4 : FrameHeight(Spacing.Dp24)
    object FrameSize5 : FrameHeight(Spacing.Dp48)
}
