/*
 * Builds the full style for an avatar button of one size from the stylesheet's dimension, color
 * and typography token groups for avatar buttons. The size picks a text style token and a set of
 * padding, spacing, corner radius and border width values. The colors are the same for every size.
 * The chosen layout then feeds the rectangle background, so the shape's corners and the border
 * width follow the size. The result bundles the text style, text and icon colors, background and
 * layout, with a text transform of NONE.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.AvatarButton
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.AvatarButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketAvatarButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.model.resources.mdp

/**
 * Reads the three token groups once and derives every other value from them and the size, so a new
 * size needs only a new branch plus its tokens.
 */
internal fun mapAvatarButtonStyle(
  stylesheet: MarketStylesheet,
  size: AvatarButton.Size
): MarketAvatarButtonStyle {

  val dimenTokens = stylesheet.dimenTokens.avatarButtonTokens
  val colorTokens = stylesheet.colorTokens.avatarButtonTokens
  val typographyTokens = stylesheet.typographyTokens.avatarButtonTokens

  // These are vals declared without a value, so each branch of the when below must assign both
  // before they are read.
  val textStyleToken: TextStyleToken
  val layoutStyle: AvatarButtonLayoutStyle

  // The branches differ only in which size prefix of token they read, for example
  // avatarButtonSmallSize… for SMALL. Each raw token number is turned into a dimension with mdp.
  when (size) {
    AvatarButton.Size.SMALL -> {
      textStyleToken = typographyTokens.avatarButtonSmallSizeText
      layoutStyle = AvatarButtonLayoutStyle(
        verticalPadding = dimenTokens.avatarButtonSmallSizeVerticalPadding.mdp,
        horizontalPaddingStart = dimenTokens.avatarButtonSmallSizeHorizontalPaddingStart.mdp,
        horizontalPaddingEnd = dimenTokens.avatarButtonSmallSizeHorizontalPaddingEnd.mdp,
        contentSpacing = dimenTokens.avatarButtonSmallSizeContentSpacing.mdp,
        borderRadius = dimenTokens.avatarButtonSmallSizeBorderRadius.mdp,
        borderWidth = dimenTokens.avatarButtonSmallSizeBorderWidth.mdp,
      )
    }

    AvatarButton.Size.MEDIUM -> {
      textStyleToken = typographyTokens.avatarButtonMediumSizeText
      layoutStyle = AvatarButtonLayoutStyle(
        verticalPadding = dimenTokens.avatarButtonMediumSizeVerticalPadding.mdp,
        horizontalPaddingStart = dimenTokens.avatarButtonMediumSizeHorizontalPaddingStart.mdp,
        horizontalPaddingEnd = dimenTokens.avatarButtonMediumSizeHorizontalPaddingEnd.mdp,
        contentSpacing = dimenTokens.avatarButtonMediumSizeContentSpacing.mdp,
        borderRadius = dimenTokens.avatarButtonMediumSizeBorderRadius.mdp,
        borderWidth = dimenTokens.avatarButtonMediumSizeBorderWidth.mdp,
      )
    }

    AvatarButton.Size.LARGE -> {
      textStyleToken = typographyTokens.avatarButtonLargeSizeText
      layoutStyle = AvatarButtonLayoutStyle(
        verticalPadding = dimenTokens.avatarButtonLargeSizeVerticalPadding.mdp,
        horizontalPaddingStart = dimenTokens.avatarButtonLargeSizeHorizontalPaddingStart.mdp,
        horizontalPaddingEnd = dimenTokens.avatarButtonLargeSizeHorizontalPaddingEnd.mdp,
        contentSpacing = dimenTokens.avatarButtonLargeSizeContentSpacing.mdp,
        borderRadius = dimenTokens.avatarButtonLargeSizeBorderRadius.mdp,
        borderWidth = dimenTokens.avatarButtonLargeSizeBorderWidth.mdp,
      )
    }
  }

  // Text, icon and border colors each hold one token per interaction state (normal, disabled,
  // pressed, focused, hovered), and none of them depends on size.
  val textColor = MarketStateColors(
    normal = MarketColor(colorTokens.avatarButtonNormalStateTextColorColor),
    disabled = MarketColor(colorTokens.avatarButtonDisabledStateTextColorColor),
    pressed = MarketColor(colorTokens.avatarButtonPressedStateTextColorColor),
    focused = MarketColor(colorTokens.avatarButtonFocusedStateTextColorColor),
    hovered = MarketColor(colorTokens.avatarButtonHoveredStateTextColorColor)
  )

  val iconColor = MarketStateColors(
    normal = MarketColor(colorTokens.avatarButtonNormalStateIconColorColor),
    disabled = MarketColor(colorTokens.avatarButtonDisabledStateIconColorColor),
    pressed = MarketColor(colorTokens.avatarButtonPressedStateIconColorColor),
    focused = MarketColor(colorTokens.avatarButtonFocusedStateIconColorColor),
    hovered = MarketColor(colorTokens.avatarButtonHoveredStateIconColorColor)
  )

  // This must come after the when, because the corner radius comes from the size-specific layout:
  // a SMALL button gets avatarButtonSmallSizeBorderRadius.
  val shape = MarketRoundedCornerShape(layoutStyle.borderRadius)

  // The normal and disabled states use TRANSPARENT rather than a token, so only pressed, focused
  // and hovered states get a token background color.
  val backgroundColor = MarketStateColors(
    normal = MarketColor.TRANSPARENT,
    disabled = MarketColor.TRANSPARENT,
    pressed = MarketColor(colorTokens.avatarButtonPressedStateBackgroundColor),
    focused = MarketColor(colorTokens.avatarButtonFocusedStateBackgroundColor),
    hovered = MarketColor(colorTokens.avatarButtonHoveredStateBackgroundColor),
  )

  val borderColor = MarketStateColors(
    normal = MarketColor(colorTokens.avatarButtonNormalStateBorderColorColor),
    disabled = MarketColor(colorTokens.avatarButtonDisabledStateBorderColorColor),
    pressed = MarketColor(colorTokens.avatarButtonPressedStateBorderColorColor),
    focused = MarketColor(colorTokens.avatarButtonFocusedStateBorderColorColor),
    hovered = MarketColor(colorTokens.avatarButtonHoveredStateBorderColorColor),
  )

  // Built from the single size-specific width, not from per-state tokens like the colors.
  val borderWidth = StateValueSelector(layoutStyle.borderWidth)

  // Shape, fill colors, border colors and border width are passed by position, so their order must
  // match RectangleStyle's parameters.
  val background = RectangleStyle(shape, backgroundColor, borderColor, borderWidth)

  // The arguments are positional, so their order must match MarketAvatarButtonStyle's constructor.
  // layoutStyle is passed on here and has also already supplied the radius and border width above.
  return MarketAvatarButtonStyle(
    textStyleToken.toMarketTextStyle(),
    textColor,
    MarketTextTransform.NONE,
    iconColor,
    background,
    layoutStyle
  )
}
