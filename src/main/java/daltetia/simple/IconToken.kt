/*
 * Gives each of a fixed set of Icon2 assets its own IconToken singleton, so every caller shares
 * one instance per asset. The class is open, so other tokens can still be built directly or by
 * subclassing.
 */
package daltetia.simple

import app.design.tokens.Icon2

import daltetia.simple.Icon

open class IconToken(val asset: Icon2) {
    /**
     * Only the asset passed here ties each numbered object to its image.
     */
    object IconAsset01 : IconToken(Icon2.ArrowBack)
    object IconAsset02 : IconToken(Icon2.Cog)
    object IconAsset03 : IconToken(Icon2.Delete)
    object IconAsset04 : IconToken(Icon2.Envelope)
    object IconAsset05 : IconToken(Icon2.File2)
    object IconAsset06 : IconToken(Icon2.HeartOutline)
    object IconAsset07 : IconToken(Icon2.Info)
    object IconAsset08 : IconToken(Icon2.LeftInteractive)
    object IconAsset09 : IconToken(Icon2.Localisation)
    object IconAsset10 : IconToken(Icon2.More)
    object IconAsset11 : IconToken(Icon2.OpenInNew)
    object IconAsset12 : IconToken(Icon2.Pin)
    object IconAsset13 : IconToken(Icon2.Preview)
    object IconAsset14 : IconToken(Icon2.Profile)
    object IconAsset15 : IconToken(Icon2.Replace)
    object IconAsset16 : IconToken(Icon2.RightInteractive)
    object IconAsset17 : IconToken(Icon2.Search)
    object IconAsset18 : IconToken(Icon2.TickFilled)
    object IconAsset19 : IconToken(Icon2.Upload)
}
