package daltetia.simple

import app.design.tokens.Color
import app.res.AppResources

/**
 * Each color is read once, when the enum is first initialised. Later theme changes do not update
 * these entries.
 */
enum class ButtonVariant(val color: Color) {
    PRIMARY(AppResources.theme.palette.primary),
    SECONDARY(AppResources.theme.palette.secondary),
    ACTION(AppResources.theme.palette.action),
    ERROR(AppResources.theme.palette.error),
    SOCIAL(AppResources.theme.palette.social),
    ACCENT(AppResources.theme.palette.accent),
    SURFACE(AppResources.theme.palette.surface),
}
