/*
 * Closed set of icons, each a singleton holding the integer id of a drawable resource from
 * DrawableRes. The private constructor means no icon exists beyond the objects declared here, so a
 * when over Icon2 can cover every case without an else branch. Adding an icon needs a matching
 * DrawableRes entry.
 */
package app.design.tokens

import app.res.DrawableRes

/**
 * image is a resource id, not a bitmap; it has to be resolved through Android resources before it
 * can be drawn.
 */
sealed class Icon2 private constructor(
    val image: Int,
) {
    object ArrowBack : Icon2(DrawableRes.ic_arrow_back)

    object Close : Icon2(DrawableRes.ic_close_interactive)

    object Cog : Icon2(DrawableRes.ic_cog)

    object Delete : Icon2(DrawableRes.ic_delete)

    object Envelope : Icon2(DrawableRes.ic_envelop)

    object Facebook : Icon2(DrawableRes.ic_facebook)

    object File2 : Icon2(DrawableRes.ic_file)

    object Google : Icon2(DrawableRes.ic_google)

    object HeartOutline : Icon2(DrawableRes.ic_heart_outline)

    object Info : Icon2(DrawableRes.ic_info)

    object LeftInteractive : Icon2(DrawableRes.ic_left_interactive)

    object Localisation : Icon2(DrawableRes.ic_localisation)

    object More : Icon2(DrawableRes.ic_more)

    object OpenInNew : Icon2(DrawableRes.ic_open_in_new)

    object Pin : Icon2(DrawableRes.ic_pin)

    object Preview : Icon2(DrawableRes.ic_preview)

    object PreviewOff : Icon2(DrawableRes.ic_preview_off)

    object Profile : Icon2(DrawableRes.ic_profile)

    object Replace : Icon2(DrawableRes.ic_replace)

    object RightInteractive : Icon2(DrawableRes.ic_right_interactive)

    object Search : Icon2(DrawableRes.ic_search)

    object Tick : Icon2(DrawableRes.ic_tick)

    object TickFilled : Icon2(DrawableRes.ic_tick_filled)

    object Upload : Icon2(DrawableRes.ic_upload)
}
