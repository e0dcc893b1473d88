/*
 * Builds the swipe-actions style by reading small button and icon-button styles out of a
 * MarketStylesheet and combining them into one button group that serves both swipe edges. Each
 * icon button takes its icon color and background from the text button of the same rank, so the
 * two look alike. Fixed sizes, a row style built from the row defaults and a corner radius token
 * complete the result. The two private extensions only turn size, rank and variant into the
 * stylesheet's lookup keys.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.defaults.IconButtonDefaults
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketSwipeActionsStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Primary actions are small destructive primary buttons and secondary actions are small normal
 * secondary buttons; every style below derives from these two lookups.
 */
internal fun mapSwipeActionsStyle(stylesheet: MarketStylesheet): MarketSwipeActionsStyle {
  val primaryTextButtonStyle = stylesheet.buttonStyle(
      size = Button.Size.SMALL,
      rank = Button.Rank.PRIMARY,
      variant = Button.Variant.DESTRUCTIVE,
  )

  val secondaryTextButtonStyle = stylesheet.buttonStyle(
      size = Button.Size.SMALL,
      rank = Button.Rank.SECONDARY,
      variant = Button.Variant.NORMAL,
  )

  // The icon button keeps its own sizing from the stylesheet but swaps in the text button's
  // content color and shape style. An icon-only action therefore matches a labelled action of the
  // same rank.
  val primaryIconButtonStyle = stylesheet.iconButtonStyle(
      size = IconButton.Size.SMALL,
      rank = IconButton.Rank.PRIMARY,
  ).copy(
      iconColor = primaryTextButtonStyle.content,
      background = primaryTextButtonStyle.shapeStyle
  )

  val secondaryIconButtonStyle = stylesheet.iconButtonStyle(
      size = IconButton.Size.SMALL,
      rank = IconButton.Rank.SECONDARY,
  ).copy(
      iconColor = secondaryTextButtonStyle.content,
      background = secondaryTextButtonStyle.shapeStyle
  )

  // One group instance is passed as both the leading and the trailing group, so a change here
  // affects both sides.
  val defaultButtonGroupStyle = MarketSwipeActionsButtonGroupStyle(
      primaryButtonStyle = MarketSwipeActionsButtonStyle(primaryIconButtonStyle, primaryTextButtonStyle),
      secondaryButtonStyle = MarketSwipeActionsButtonStyle(secondaryIconButtonStyle, secondaryTextButtonStyle),
  )

  val actionButtonWidth: DimenModel = 40.mdp
  val actionRowHeight: DimenModel = 56.mdp
  val actionsStartSpacing: DimenModel = 16.mdp

  // The fixed dimensions map to horizontal spacing, minimum width and minimum height.
  return MarketSwipeActionsStyle(
      leadingButtonGroupStyle = defaultButtonGroupStyle,
      trailingButtonGroupStyle = defaultButtonGroupStyle,
      actionsHorizontalSpacing = actionsStartSpacing,
      actionsMinWidth = actionButtonWidth,
      actionsMinHeight = actionRowHeight,
      rowStyle = mapCustomRowStyle(
          stylesheet = stylesheet,
          inputs = RowStyleInputs(
              size = RowDefaults.size,
              variant = RowDefaults.variant,
              inlineStatusVariant = RowDefaults.inlineStatusVariant,
              divider = RowDefaults.dividerThickness
          )
      ),
      primaryButtonOuterCornerRadius = stylesheet.dimenTokens.swipeActionTokens.swipeActionCornerRadius.mdp
  )
}

/**
 * Parameters that are left out fall back to ButtonDefaults, and the three values together form the
 * key into buttonStyles.
 */
private fun MarketStylesheet.buttonStyle(
  size: Button.Size = ButtonDefaults.size,
  rank: Button.Rank = ButtonDefaults.rank,
  variant: Button.Variant = ButtonDefaults.variant,
): MarketButtonStyle = buttonStyles[ButtonStyleInputs(size, rank, variant)]

/**
 * Works like buttonStyle but keys iconButtonStyles with IconButtonDefaults as the fallbacks.
 */
private fun MarketStylesheet.iconButtonStyle(
  size: IconButton.Size = IconButtonDefaults.size,
  rank: IconButton.Rank = IconButtonDefaults.rank,
  variant: IconButton.Variant = IconButtonDefaults.variant,
): MarketIconButtonStyle = iconButtonStyles[IconButtonStyleInputs(size, rank, variant)]
