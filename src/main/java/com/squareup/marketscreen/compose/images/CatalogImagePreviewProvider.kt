/*
 * Feeds CatalogImageAccessoryPreview through its @PreviewParameter, so each element of the
 * sequence yields one rendered preview of CatalogImageAccessory. Each sample pairs a
 * CatalogImageAccessoryModel with a description that names the case it shows.
 */
package com.squareup.marketscreen.compose.images

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.core.components.properties.Accessory

/**
 * The cases cover initials alone, two hex background colors, a hex without the # prefix, a
 * non-blank image URL and the LARGE size.
 */
class CatalogImagePreviewProvider : PreviewParameterProvider<CatalogImagePreviewData> {
  /**
   * Sequence order sets the preview order. The unprefixed hex goes through asMarketColor, which
   * adds # before parsing, and models without hexColor keep the base stylesheet style.
   */
  override val values = sequenceOf(
    CatalogImagePreviewData(
      model = CatalogImageAccessoryModel(
        imageUrl = null,
        abbreviation = "AB"
      ),
      description = "Initials only"
    ),
    CatalogImagePreviewData(
      model = CatalogImageAccessoryModel(
        imageUrl = null,
        abbreviation = "CD",
        hexColor = "#CC0000"
      ),
      description = "Red background"
    ),
    CatalogImagePreviewData(
      model = CatalogImageAccessoryModel(
        imageUrl = null,
        abbreviation = "EF",
        hexColor = "#FFBF00"
      ),
      description = "Yellow background"
    ),
    CatalogImagePreviewData(
      model = CatalogImageAccessoryModel(
        imageUrl = null,
        abbreviation = "OR",
        hexColor = "FF9F40" // Testing without # prefix
      ),
      description = "Orange without # prefix"
    ),
    CatalogImagePreviewData(
      model = CatalogImageAccessoryModel(
        imageUrl = "https://fake-url.com/image.png",
        abbreviation = "IJ"
      ),
      description = "With image URL"
    ),
    CatalogImagePreviewData(
      model = CatalogImageAccessoryModel(
        imageUrl = null,
        abbreviation = "KL",
        size = Accessory.Size.LARGE
      ),
      description = "Large size"
    )
  )
}
