package com.squareup.marketscreen.compose.images

import com.squareup.ui.market.core.components.properties.Accessory
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.graphics.toComposeColor

/**
 * Model for displaying a catalog image accessory with initials fallback.
 *
 * This data class encapsulates all the information needed to display a catalog item's image,
 * including an optional image URL, text initials to display when no image is available, and
 * an optional hex color for styling.
 *
 * **Usage:**
 * ```kotlin
 * val imageModel = CatalogImageAccessoryModel(
 *   imageUrl = "https://example.com/image.jpg",
 *   abbreviation = "AF",
 *   hexColor = "#FF5733"
 * )
 * ```
 *
 * @property imageUrl Optional URL for the catalog image loaded from a network source.
 *   When null or blank, the [abbreviation] will be displayed instead.
 * @property abbreviation Text to display as initials (e.g., "AF" for "Apple") when no image
 *   is available or fails to load. When blank, no initials fallback is shown.
 * @property hexColor Optional hex color code (with or without # prefix) used for the background
 *   color of the fallback initials display. When null or invalid, uses default theme colors.
 * @property size The size of the accessory from [Accessory.Size]. Defaults to MEDIUM.
 */
data class CatalogImageAccessoryModel(
  val imageUrl: String?,
  val abbreviation: String,
  val hexColor: String? = null,
  val size: Accessory.Size = Accessory.Size.MEDIUM
) {
  /**
   * Creates a MarketAccessoryStyle with the hex background color and contrasting initials color.
   * If no hex color is provided or the hex is invalid, returns the original style unchanged.
   */
  internal fun createStyledAccessory(baseStyle: MarketAccessoryStyle): MarketAccessoryStyle {
    // With no hex color the base style is returned unchanged.
    val hexColor = this.hexColor ?: return baseStyle
    // A blank or unparsable hex color also keeps the base style.
    val marketColor = hexColor.asMarketColor() ?: return baseStyle
    // Initials color follows the background brightness, so "#CC0000" gets white initials and
    // "#FFBF00" gets black.
    val contrastingTextColor = calculateContrastingTextColor(marketColor.toComposeColor())
    val backgroundColors = MarketStateColors(marketColor)
    // Only the background colors and initials color are replaced; every other field of the base
    // style is kept by the copy.
    return baseStyle.copy(
      background = baseStyle.background.copy(color = backgroundColors),
      initialsColor = contrastingTextColor,
    )
  }
}
