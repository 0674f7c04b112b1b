package bottomsheet

import daltetia.simple.AssetToken
import daltetia.simple.Picture

/**
 * Each error kind fixes the picture that ErrorView shows.
 */
sealed class ErrorViewToken(val errorImage: Picture) {
    object GenericErrorToken : ErrorViewToken(errorImage = Picture(AssetToken.AssetKind1))
    object ConnectionErrorToken : ErrorViewToken(errorImage = Picture(AssetToken.AssetKind3))
}
