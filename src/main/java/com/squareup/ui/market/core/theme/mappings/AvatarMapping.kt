/*
 * Derives an avatar's style from two independent inputs: its size and its color variant. The size
 * goes through two helpers, one giving the avatar's dimension and one giving the text style for
 * its initials. The variant alone picks a background and text color pair. The entry function joins
 * the three results into one MarketAvatarStyle using named arguments.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Avatar
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketAvatarStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.designtokens.market.components.AvatarDesignTokens
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import kotlin.Pair

/**
 * Any size can pair with any variant. For example, LARGE with FOREST gives the large height token,
 * the large initials text style, and the forest background and text colors.
 */
internal fun mapAvatarStyle(
  stylesheet: MarketStylesheet,
  size: Avatar.Size,
  variant: Avatar.Variant
): MarketAvatarStyle {

  val avatarTokens = stylesheet.dimenTokens.avatarTokens
  val colorTokens = stylesheet.colorTokens.avatarTokens

  val avatarSize = mapAvatarSize(size, avatarTokens)

  val initialsTextStyle = mapInitialsTextStyle(stylesheet, size)

  // The destructuring order matters: the pair's first element is the background and the second is
  // the text color.
  val (backgroundColor, textColor) = mapVariantColors(variant, colorTokens)

  return MarketAvatarStyle(
    avatarSize = avatarSize,
    backgroundColor = backgroundColor,
    initialsTextStyle = initialsTextStyle,
    textColor = textColor
  )
}

/**
 * Only a height token is read for each size, and that value becomes avatarSize. The when has no
 * else, so a new Avatar.Size entry must get a branch here.
 */
private fun mapAvatarSize(size: Avatar.Size, avatarTokens: AvatarDesignTokens.Dimensions): DimenModel {
  return when (size) {
    Avatar.Size.SMALL -> avatarTokens.avatarSmallSizeHeight.mdp
    Avatar.Size.MEDIUM -> avatarTokens.avatarMediumSizeHeight.mdp
    Avatar.Size.LARGE -> avatarTokens.avatarLargeSizeHeight.mdp
    Avatar.Size.EXTRA_LARGE -> avatarTokens.avatarExtraLargeSizeHeight.mdp
  }
}

/**
 * Unlike the other two helpers, this one takes the whole stylesheet and looks up the typography
 * group itself, then converts the chosen token with toMarketTextStyle.
 */
private fun mapInitialsTextStyle(
  stylesheet: MarketStylesheet,
  size: Avatar.Size
): MarketTextStyle {
  val typographies = stylesheet.typographyTokens.avatarTokens

  return when (size) {
    Avatar.Size.SMALL -> typographies.avatarSmallSizeText.toMarketTextStyle()
    Avatar.Size.MEDIUM -> typographies.avatarMediumSizeText.toMarketTextStyle()
    Avatar.Size.LARGE -> typographies.avatarLargeSizeText.toMarketTextStyle()
    Avatar.Size.EXTRA_LARGE -> typographies.avatarExtraLargeSizeText.toMarketTextStyle()
  }
}

/**
 * Each branch builds background to text color with infix to, so every variant must keep that order
 * to match the destructuring in mapAvatarStyle.
 */
private fun mapVariantColors(
  variant: Avatar.Variant,
  colorTokens: AvatarDesignTokens.Colors
): Pair<MarketColor, MarketColor> {
  return when (variant) {
    Avatar.Variant.BLUE -> MarketColor(colorTokens.avatarBlueVariantBackgroundColor) to
      MarketColor(colorTokens.avatarBlueVariantTextColor)

    Avatar.Variant.ORANGE -> MarketColor(colorTokens.avatarOrangeVariantBackgroundColor) to
      MarketColor(colorTokens.avatarOrangeVariantTextColor)

    Avatar.Variant.GOLD -> MarketColor(colorTokens.avatarGoldVariantBackgroundColor) to
      MarketColor(colorTokens.avatarGoldVariantTextColor)

    Avatar.Variant.FOREST -> MarketColor(colorTokens.avatarForestVariantBackgroundColor) to
      MarketColor(colorTokens.avatarForestVariantTextColor)

    Avatar.Variant.SKY -> MarketColor(colorTokens.avatarSkyVariantBackgroundColor) to
      MarketColor(colorTokens.avatarSkyVariantTextColor)

    Avatar.Variant.PURPLE -> MarketColor(colorTokens.avatarPurpleVariantBackgroundColor) to
      MarketColor(colorTokens.avatarPurpleVariantTextColor)

    Avatar.Variant.PINK -> MarketColor(colorTokens.avatarPinkVariantBackgroundColor) to
      MarketColor(colorTokens.avatarPinkVariantTextColor)
  }
}
