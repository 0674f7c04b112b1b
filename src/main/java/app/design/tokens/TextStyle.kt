package app.design.tokens

import a2.c0_2
import a2.n_2
import a2.o_2
import a2.s_2
import app.res.FontRes

/**
 * Private constructor keeps the set of styles closed to the objects declared here.
 */
sealed class TextStyle private constructor(
    private val name: String,
    val fontWeight: c0_2,
    val size: Long,
) {
    /**
     * Every style gets the same two-font family; fontWeight picks which one renders.
     */
    val weights: n_2 =
        o_2.a(
            s_2.b(FontRes.relative_regular, c0_2.b.d(), 0, 0, 12, null),
            s_2.b(FontRes.relative_medium, c0_2.b.c(), 0, 0, 12, null),
        )

    object BodyRegular : TextStyle(name = "body", fontWeight = c0_2.b.d(), size = m2.s_2.d(17))

    object BodyMedium : TextStyle(name = "body", fontWeight = c0_2.b.a(), size = m2.s_2.d(17))

    object Callout : TextStyle(name = "callout", fontWeight = c0_2.b.d(), size = m2.s_2.d(16))

    object Caption1 : TextStyle(name = "caption1", fontWeight = c0_2.b.d(), size = m2.s_2.d(12))

    object Caption2 : TextStyle(name = "caption2", fontWeight = c0_2.b.d(), size = m2.s_2.d(11))

    object Footnote : TextStyle(name = "footnote", fontWeight = c0_2.b.d(), size = m2.s_2.d(13))

    object Headline : TextStyle(name = "headline", fontWeight = c0_2.b.c(), size = m2.s_2.d(17))

    object Subhead15 : TextStyle(name = "subhead", fontWeight = c0_2.b.d(), size = m2.s_2.d(15))

    object Subhead14 : TextStyle(name = "subhead", fontWeight = c0_2.b.d(), size = m2.s_2.d(14))

    object Title3 : TextStyle(name = "title3", fontWeight = c0_2.b.d(), size = m2.s_2.d(20))

    /**
     * Same size as Title3; only the weight differs.
     */
    object LargeTitle : TextStyle(name = "largeTitle", fontWeight = c0_2.b.e(), size = m2.s_2.d(20))
}
