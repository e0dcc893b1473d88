package com.squareup.noho

/**
 * How the action button of a [NohoActionBar] looks: the [NohoButtonType] it takes, and whether the
 * bar draws its bottom edge under it.
 */
enum class NohoActionButtonStyle(
  val buttonType: NohoButtonType,
  val showsBottomEdge: Boolean
)

/** Gives this button the look of the action bar's [style]. */
fun NohoButton.applyFrom(style: NohoActionButtonStyle) {
  apply(style.buttonType)
}
