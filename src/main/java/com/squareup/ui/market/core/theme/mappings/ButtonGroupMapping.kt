/*
 * Builds the button group style by looking up existing button and icon button styles in the
 * stylesheet rather than creating new ones, so a group's buttons match standalone buttons with the
 * same inputs. One size drives both lookups; it is converted to the icon button size of the same
 * name.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle

/**
 * The button group style of [stylesheet]: medium buttons of each rank (and the destructive
 * variant) from the button mapping, the icon buttons from the icon button mapping, spaced by the
 * core spacing100.
 */
internal fun mapButtonGroupStyle(
  stylesheet: MarketStylesheet,
  size: Button.Size = Button.Size.MEDIUM,
): MarketButtonGroupStyle {
  // Looks up buttonStyles with [size] fixed; each slot varies only the rank and the variant.
  fun button(rank: Button.Rank, variant: Button.Variant = Button.Variant.NORMAL) =
    stylesheet.buttonStyles[ButtonStyleInputs(size, rank, variant)]
  // There is no else branch, so a new Button.Size must be given an icon size here before this
  // compiles.
  val iconSize = when (size) {
    Button.Size.SMALL -> IconButton.Size.SMALL
    Button.Size.MEDIUM -> IconButton.Size.MEDIUM
    Button.Size.LARGE -> IconButton.Size.LARGE
  }
  fun iconButton(rank: IconButton.Rank, variant: IconButton.Variant = IconButton.Variant.NORMAL) =
    stylesheet.iconButtonStyles[IconButtonStyleInputs(iconSize, rank, variant)]
  // The destructive slots use the primary rank with the DESTRUCTIVE variant. There is no tertiary
  // icon button, and the spacing stays spacing100 whatever the size.
  return MarketButtonGroupStyle(
    spacing = stylesheet.spacings.spacing100,
    primaryButton = button(Button.Rank.PRIMARY),
    secondaryButton = button(Button.Rank.SECONDARY),
    tertiaryButton = button(Button.Rank.TERTIARY),
    destructiveButton = button(Button.Rank.PRIMARY, Button.Variant.DESTRUCTIVE),
    primaryIconButton = iconButton(IconButton.Rank.PRIMARY),
    secondaryIconButton = iconButton(IconButton.Rank.SECONDARY),
    destructiveIconButton = iconButton(IconButton.Rank.PRIMARY, IconButton.Variant.DESTRUCTIVE),
  )
}
