package daltetia.simple

import app.design.tokens.Color
import designsystem.SavedOffersRepository

/**
 * Each object reads its colour once, on first access, so SavedOffersRepository.instance must be
 * ready by then and later token changes are not seen.
 */
sealed class Tint(val color: Color) {
    object TintColor1 : Tint(SavedOffersRepository.instance.tokens().colors().tintColor1())
    object TintColor2 : Tint(SavedOffersRepository.instance.tokens().colors().tintColor2())
    object TintColor3 : Tint(SavedOffersRepository.instance.tokens().colors().tintColor3())
    object TintColor4 : Tint(SavedOffersRepository.instance.tokens().colors().tintColor4())
    object TintColor5 : Tint(SavedOffersRepository.instance.tokens().colors().tintColor5())
}
