/*
 * Bundles the alias-level design tokens of one theme into a single immutable value made of four
 * groups: colors, pictograms, element sizes and a gradient. Only the nested Color group has no
 * defaults, so each theme must supply its colors while the other three groups can be built with no
 * arguments. Inside AliasToken the names Color, Gradient and Pictogram refer to the nested
 * classes, so the fields reach the package-level token types by their fully qualified names.
 * Because all are data classes, a variant can be derived with copy() by overriding only the tokens
 * that differ.
 */
package app.design.tokens

import app.res.DrawableRes

/**
 * All four groups are required constructor parameters, even those whose own fields all have
 * defaults, so callers write Pictogram(), Element() and Gradient() to take the defaults.
 */
data class AliasToken(
  val color: Color,
  val pictogram: Pictogram,
  val element: Element,
  val gradient: Gradient,
) {
  /**
   * All 41 fields are required and have no defaults, so adding a field here breaks every existing
   * construction until each theme supplies a value for it. Passing them by name avoids silently
   * swapping two colors of the same type.
   */
  data class Color(
    val backgroundPrimary: app.design.tokens.Color,
    val backgroundSecondary: app.design.tokens.Color,
    val backgroundNegative: app.design.tokens.Color,
    val surfacePrimary: app.design.tokens.Color,
    val surfaceSecondary: app.design.tokens.Color,
    val surfaceTertiary: app.design.tokens.Color,
    val actionable: app.design.tokens.Color,
    val primary: app.design.tokens.Color,
    val brand: app.design.tokens.Color,
    val highlight: app.design.tokens.Color,
    val chipBackgroundNegative: app.design.tokens.Color,
    val chipBackgroundActive: app.design.tokens.Color,
    val chipBackgroundInactive: app.design.tokens.Color,
    val chipBorderInactive: app.design.tokens.Color,
    val chipHighlight: app.design.tokens.Color,
    val buttonDisabled: app.design.tokens.Color,
    val socialButtonBorder: app.design.tokens.Color,
    val badgePrimary: app.design.tokens.Color,
    val badgeSecondary: app.design.tokens.Color,
    val switchDisabled: app.design.tokens.Color,
    val switchActive: app.design.tokens.Color,
    val iconPrimary: app.design.tokens.Color,
    val iconActionable: app.design.tokens.Color,
    val iconSecondary: app.design.tokens.Color,
    val iconSocial: app.design.tokens.Color,
    val inputDisabled: app.design.tokens.Color,
    val inputDisabledBorder: app.design.tokens.Color,
    val inputFilled: app.design.tokens.Color,
    val inputInactive: app.design.tokens.Color,
    val inputActive: app.design.tokens.Color,
    val inputTapped: app.design.tokens.Color,
    val separatorPrimary: app.design.tokens.Color,
    val statusPositive: app.design.tokens.Color,
    val statusNegative: app.design.tokens.Color,
    val tabBarActive: app.design.tokens.Color,
    val tabBarInactive: app.design.tokens.Color,
    val textPrimary: app.design.tokens.Color,
    val textSecondary: app.design.tokens.Color,
    val textActionable: app.design.tokens.Color,
    val textError: app.design.tokens.Color,
    val textSocial: app.design.tokens.Color,
  )

  /**
   * Each default is a Spacing constant, so Element(borderWidth = Spacing.Dp4) changes only the
   * border width and keeps the corner radius at Dp4 and the search toolbar height at Dp72.
   */
  data class Element(
    val cornerRadius: Spacing = Spacing.Dp4,
    val borderWidth: Spacing = Spacing.Dp1,
    val searchToolbarHeight: Spacing = Spacing.Dp72,
  )

  /**
   * The toolbar gradient is nullable and defaults to null, so Gradient() means no toolbar gradient
   * and readers must handle the null case.
   */
  data class Gradient(
    val toolbar: app.design.tokens.Gradient? = null,
  )

  /**
   * Most defaults wrap a specific drawable resource, but profileJobPreferences, profileLocations,
   * sendRecommendations and skills use the package Pictogram's own no-argument constructor
   * instead. Kotlin evaluates default arguments on every call, so each construction creates new
   * Pictogram instances.
   */
  data class Pictogram(
    val applicationConfirmation: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_check),
    val attractor: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_present),
    val attractorLike: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_like_left),
    val emptyJobAlerts: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_bell),
    val emptyViewed: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_magnifying_glass),
    val loginSuggested: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_profile),
    val loginSaved: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_sync),
    val loginApplications: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_application_registration),
    val loginBottomSheetSuggestions: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_puzzel),
    val loginProfile: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_document_updated),
    val loginEmail: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_paper_plane),
    val profileJobPreferences: app.design.tokens.Pictogram = app.design.tokens.Pictogram(),
    val profileLocations: app.design.tokens.Pictogram = app.design.tokens.Pictogram(),
    val sendRecommendations: app.design.tokens.Pictogram = app.design.tokens.Pictogram(),
    val skills: app.design.tokens.Pictogram = app.design.tokens.Pictogram(),
    val welcome: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_rocket),
    val genericError: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_generic_error),
    val noInternetError: app.design.tokens.Pictogram = app.design.tokens.Pictogram(DrawableRes.pic_no_internet_error),
  )
}
