/*
 * Maps each text highlight style to a factory for an Android CharacterStyle, building a new span
 * object on every createSpan call. Three styles are foreground colors read from the given
 * context's theme attributes, each passing 0 as the second argument to getThemeColor. BOLD_TEXT
 * ignores the context.
 */
package ui.spans

import android.content.Context
import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.resources.ThemeAttrResources
import app.ui.getThemeColor

enum class SpanStyle {
    COLOR_HIGHLIGHT {
        override fun createSpan(context: Context): CharacterStyle = ForegroundColorSpan(
            context.getThemeColor(ThemeAttrResources.brandTextColorSecondary, 0)
        )
    },
    BOLD_TEXT {
        override fun createSpan(context: Context): CharacterStyle = StyleSpan(Typeface.BOLD)
    },
    HIGHLIGHT_WITH_PRIMARY_COLOR {
        override fun createSpan(context: Context): CharacterStyle = ForegroundColorSpan(
            context.getThemeColor(android.R.attr.colorPrimary, 0)
        )
    },
    HIGHLIGHT_WITH_ALTERNATIVE_PRIMARY_COLOR {
        override fun createSpan(context: Context): CharacterStyle = ForegroundColorSpan(
            context.getThemeColor(ThemeAttrResources.brandAlternativeColor, 0)
        )
    };

    /**
     * Each constant overrides this. Every call returns a new span instance, so this enum never
     * places one span object in two texts.
     */
    abstract fun createSpan(context: Context): CharacterStyle
}
