package daltetia.simple

/**
 * The pictogram an Image draws.
 */
data class ImageToken(val asset: AssetToken)
