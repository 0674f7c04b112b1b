package daltetia.simple

import daltetia.simple.Icon

/**
 * The class is open and each numbered object only wraps one Icon asset, so the number says nothing
 * about the icon; look at the asset to see which one it holds.
 */
open class IconToken(val asset: Icon) {
    object IconAsset01 : IconToken(Icon.ArrowBack)
    object IconAsset02 : IconToken(Icon.Cog)
    object IconAsset03 : IconToken(Icon.Delete)
    object IconAsset04 : IconToken(Icon.Envelope)
    object IconAsset05 : IconToken(Icon.File2)
    object IconAsset06 : IconToken(Icon.HeartOutline)
    object IconAsset07 : IconToken(Icon.Info)
    object IconAsset08 : IconToken(Icon.LeftInteractive)
    object IconAsset09 : IconToken(Icon.Localisation)
    object IconAsset10 : IconToken(Icon.More)
    object IconAsset11 : IconToken(Icon.OpenInNew)
    object IconAsset12 : IconToken(Icon.Pin)
    object IconAsset13 : IconToken(Icon.Preview)
    object IconAsset14 : IconToken(Icon.Profile)
    object IconAsset15 : IconToken(Icon.Replace)
    object IconAsset16 : IconToken(Icon.RightInteractive)
    object IconAsset17 : IconToken(Icon.Search)
    object IconAsset18 : IconToken(Icon.TickFilled)
    object IconAsset19 : IconToken(Icon.Upload)
}
