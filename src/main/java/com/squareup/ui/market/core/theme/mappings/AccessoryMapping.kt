/*
 * Builds the visual style for an accessory of a given Accessory.Size from the accessory design
 * tokens. The short overload takes the dimension, color, animation and typography token sets from
 * the stylesheet and passes them to the full overload. The full overload picks the container size,
 * icon size, corner radius and initials typography for the size. It then builds a background
 * rectangle and an icon tint, each colored for the normal and disabled states.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.components.AccessoryDesignTokens
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Entry point for callers that have only a stylesheet; the token sets all come from that same
 * stylesheet.
 */
fun mapAccessoryStyle(
  stylesheet: MarketStylesheet,
  size: Accessory.Size
) = mapAccessoryStyle(
  stylesheet = stylesheet,
  dimensions = stylesheet.dimenTokens.accessoryTokens,
  colors = stylesheet.colorTokens.accessoryTokens,
  animations = stylesheet.animationTokens.accessoryTokens,
  typographies = stylesheet.typographyTokens.accessoryTokens,
  size = size,
)

/**
 * Token sets are separate parameters, so a caller can pass tokens that are not the stylesheet's
 * own. The animations and typographies parameters are never read, which is why the warning is
 * suppressed. Base typography and font weight still come from the stylesheet.
 */
@Suppress("UNUSED_PARAMETER")
fun mapAccessoryStyle(
  stylesheet: MarketStylesheet,
  dimensions: AccessoryDesignTokens.Dimensions,
  colors: AccessoryDesignTokens.Colors,
  animations: AccessoryDesignTokens.Animations,
  typographies: AccessoryDesignTokens.Typographies,
  size: Accessory.Size
): MarketAccessoryStyle {
  // Outer bounds of the accessory; each raw token is converted with mdp.
  val accessorySize = when(size) {
    Accessory.Size.MEDIUM -> MarketSize(
      width = dimensions.accessoryMediumSizeWidth.mdp,
      height = dimensions.accessoryMediumSizeHeight.mdp
    )
    Accessory.Size.LARGE -> MarketSize(
      width = dimensions.accessoryLargeSizeWidth.mdp,
      height = dimensions.accessoryLargeSizeHeight.mdp
    )
  }

  // The icon has its own width and height tokens, independent of the container size chosen above.
  val iconSize = when(size) {
    Accessory.Size.MEDIUM -> MarketSize(
      width = dimensions.accessoryMediumSizeIconWidth.mdp,
      height = dimensions.accessoryMediumSizeIconHeight.mdp
    )
    Accessory.Size.LARGE -> MarketSize(
      width = dimensions.accessoryLargeSizeIconWidth.mdp,
      height = dimensions.accessoryLargeSizeIconHeight.mdp
    )
  }

  // The when picks the raw radius first, so mdp is applied only once, to the chosen value.
  val borderRadius = when(size) {
    Accessory.Size.MEDIUM -> dimensions.accessoryMediumSizeRadius
    Accessory.Size.LARGE -> dimensions.accessoryLargeSizeRadius
  }.mdp

  // LARGE keeps display10 but replaces its font size with the token, converted with msp, and
  // forces the medium weight. MEDIUM uses medium30 as is, so no accessory token affects its
  // initials text.
  val initialsStyle = when(size) {
    Accessory.Size.LARGE -> stylesheet.typographies.display10.copy(
      fontSize = MarketFontSize(
        dimensions.accessoryInitialsVariantLargeSizeTextSize.msp
      ),
      fontWeight = stylesheet.fontWeights.medium
    )
    Accessory.Size.MEDIUM -> stylesheet.typographies.medium30
  }

  // The RectangleStyle is the background: a rounded shape using the radius above, with a fill
  // color that depends on state.
  return MarketAccessoryStyle(
    RectangleStyle(
      shape = MarketRoundedCornerShape(radius = borderRadius),
      color = MarketStateColors {
        // Only the normal and disabled background colors are set here.
        normal(MarketColor(colors.accessoryNormalStateBackgroundColor))
        disabled(MarketColor(colors.accessoryDisabledStateBackgroundColor))
      }
    ),
    initialsStyle = initialsStyle,
    initialsColor = MarketColor(colors.accessoryInitialsVariantColor),
    size = accessorySize,
    iconSize = iconSize,
    iconColor = MarketStateColors {
      // The icon tint uses the same two states as the background, each with its own color token.
      normal(MarketColor(colors.accessoryNormalStateIconColor))
      disabled(MarketColor(colors.accessoryDisabledStateIconColor))
    }
  )
}
