/*
 * Closed set of typography tokens, each pairing a font weight with a size in sp. Every token also
 * exposes the same two-font family, so a renderer reads fontWeight and size from the token and
 * takes weights as the family. The family then chooses which Font file to use for the requested
 * weight.
 */
package app.design.tokens

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.res.FontRes

sealed class TextStyle private constructor(
    private val name: String,
    val fontWeight: FontWeight,
    val size: TextUnit,
) {
    /**
     * An instance property, so each style object builds its own FontFamily when it is initialised.
     * Only Normal and SemiBold have their own Font; other weights, such as Medium or Bold, fall to
     * the platform's closest-weight matching.
     */
    val weights: FontFamily =
        FontFamily(
            Font(FontRes.relative_regular, FontWeight.Normal),
            Font(FontRes.relative_medium, FontWeight.SemiBold),
        )

    object BodyRegular : TextStyle(name = "body", fontWeight = FontWeight.Normal, size = 17.sp)

    object BodyMedium : TextStyle(name = "body", fontWeight = FontWeight.Medium, size = 17.sp)

    object Callout : TextStyle(name = "callout", fontWeight = FontWeight.Normal, size = 16.sp)

    object Caption1 : TextStyle(name = "caption1", fontWeight = FontWeight.Normal, size = 12.sp)

    object Caption2 : TextStyle(name = "caption2", fontWeight = FontWeight.Normal, size = 11.sp)

    object Footnote : TextStyle(name = "footnote", fontWeight = FontWeight.Normal, size = 13.sp)

    object Headline : TextStyle(name = "headline", fontWeight = FontWeight.SemiBold, size = 17.sp)

    /**
     * Shares the private name "subhead" with Subhead14; the two differ only in size, 15 versus 14
     * sp.
     */
    object Subhead15 : TextStyle(name = "subhead", fontWeight = FontWeight.Normal, size = 15.sp)

    object Subhead14 : TextStyle(name = "subhead", fontWeight = FontWeight.Normal, size = 14.sp)

    object Title3 : TextStyle(name = "title3", fontWeight = FontWeight.Normal, size = 20.sp)

    object LargeTitle : TextStyle(name = "largeTitle", fontWeight = FontWeight.Bold, size = 20.sp)
}
