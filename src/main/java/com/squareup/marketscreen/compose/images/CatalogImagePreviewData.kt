package com.squareup.marketscreen.compose.images

/** One case of [CatalogImagePreviewProvider]: the [model] shown and what it demonstrates. */
data class CatalogImagePreviewData(
  val model: CatalogImageAccessoryModel,
  val description: String,
)
