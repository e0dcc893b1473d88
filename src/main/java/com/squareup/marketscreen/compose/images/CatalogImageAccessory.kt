package com.squareup.marketscreen.compose.images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import coil3.ImageLoader
import com.squareup.coil.ImageLoaderKey
import com.squareup.coil.fakes.PreviewImageLoader
import com.squareup.compose.utilities.painters.AccessoryPainterData
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.accessoryStyle
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.PreviewMarketThemes
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment

@Composable
fun CatalogImageAccessory(
  model: CatalogImageAccessoryModel,
  imageLoader: ImageLoader,
  contentDescription: String?,
  modifier: Modifier = Modifier,
) {
  val stylesheet = MarketContext.marketStylesheet()
  // Keyed on both model and stylesheet so the styled copy is rebuilt when either one changes, for
  // example on a theme switch, and reused otherwise.
  val style = remember(model, stylesheet) {
    model.createStyledAccessory(stylesheet.accessoryStyle(model.size))
  }

  AsyncImageAccessory(
    modifier = modifier,
    imageLoader = imageLoader,
    model = model.imageUrl?.takeIf { it.isNotBlank() },
    contentDescription = contentDescription,
    fallback = if (model.abbreviation.isNotBlank()) {
      AccessoryPainterData.Initials(model.abbreviation)
    } else null,
    style = style,
  )
}

/**
 * Calculates the appropriate text color (black or white) based on the brightness of the given color.
 */
internal fun calculateContrastingTextColor(backgroundColor: Color): MarketColor {
  return if (isBrightColor(backgroundColor)) MarketColor.BLACK else MarketColor.WHITE
}

/**
 * Determines if a color is considered "bright" for contrast calculation.
 * Uses the standard luminance formula to determine brightness.
 */
private fun isBrightColor(color: Color): Boolean {
  // Weighted sum with weights 0.299, 0.587 and 0.114, giving 0 to 1. For #FFBF00 this is (1*299 +
  // 0.749*587 + 0)/1000 ≈ 0.74, so the initials are black. For #CC0000 it is ≈ 0.24, so they are
  // white.
  val brightness = (color.red * 299 + color.green * 587 + color.blue * 114) / 1000
  return brightness > 0.65f
}

/**
 * Converts a hex color string to a MarketColor.
 * Returns null if the hex string is blank or invalid.
 */
internal fun String.asMarketColor(): MarketColor? {
  if (isBlank()) return null
  return try {
    // Prepending "#" lets both "FF9F40" and "#FF9F40" parse.
    val colorString = if (startsWith("#")) this else "#$this"
    MarketColor(colorString)
  } catch (e: IllegalArgumentException) {
    null
  }
}

/**
 * Creates a [MarketRow.LeadingAccessory] from a [CatalogImageAccessoryModel].
 * This is a convenience extension for use in list items.
 *
 * @param imageLoader Coil ImageLoader for image loading
 * @param contentDescription Content description for accessibility
 */
@Composable
fun CatalogImageAccessoryModel.toLeadingAccessory(
  imageLoader: ImageLoader,
  contentDescription: String?
): MarketRow.LeadingAccessory.Custom {
  return MarketRow.LeadingAccessory.Custom {
    CatalogImageAccessory(
      model = this@toLeadingAccessory,
      imageLoader = imageLoader,
      contentDescription = contentDescription
    )
  }
}

@Composable
fun CatalogImageAccessoryPreview(
  @PreviewParameter(CatalogImagePreviewProvider::class) data: CatalogImagePreviewData
) {
  PreviewMarketThemes {
    PreviewImageLoader {
      // Looked up inside the PreviewImageLoader block so the preview uses the loader from that
      // environment.
      val imageLoader = LocalWorkflowEnvironment.current[ImageLoaderKey]
      CatalogImageAccessory(
        model = data.model,
        imageLoader = imageLoader,
        contentDescription = "Content Description"
      )
    }
  }
}
