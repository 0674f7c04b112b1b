/*
 * Closed set of error kinds, each object supplying the image that ErrorView shows.
 */
package bottomsheet

import daltetia.simple.AssetToken
import daltetia.simple.ImageToken

sealed class ErrorViewToken(val errorImage: ImageToken) {
    object GenericErrorToken : ErrorViewToken(errorImage = ImageToken(AssetToken.AssetKind1))
    object ConnectionErrorToken : ErrorViewToken(errorImage = ImageToken(AssetToken.AssetKind3))
}
