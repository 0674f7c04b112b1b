package daltetia.simple

import app.design.tokens.Pictogram
import designsystem.SavedOffersRepository

/**
 * Like Tint, each pictogram is read once, on first access, and needs
 * SavedOffersRepository.instance ready beforehand.
 */
sealed class AssetToken(val asset: Pictogram) {
    object AssetKind1 : AssetToken(SavedOffersRepository.instance.tokens().pictograms().assetKind1())
    object AssetKind2 : AssetToken(SavedOffersRepository.instance.tokens().pictograms().assetKind2())
    object AssetKind3 : AssetToken(SavedOffersRepository.instance.tokens().pictograms().assetKind3())
    object AssetKind4 : AssetToken(SavedOffersRepository.instance.tokens().pictograms().assetKind4())
}
