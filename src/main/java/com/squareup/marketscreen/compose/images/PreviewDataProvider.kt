/*
 * Supplies three PreviewData samples, each an image model with an optional fallback painter:
 * neither set, an initials fallback only, and a URL string.
 */
package com.squareup.marketscreen.compose.images

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.compose.utilities.painters.AccessoryPainterData

internal class PreviewDataProvider : PreviewParameterProvider<PreviewDataProvider.PreviewData> {
  override val values: Sequence<PreviewData> = sequenceOf(
    PreviewData(model = null),
    PreviewData(model = null, fallback = AccessoryPainterData.Initials("AF")),
    PreviewData(model = "https://fake-url.com/image.png")
  )

  /**
   * model is Any?, holding null or a string here.
   */
  data class PreviewData(
    val model: Any?,
    val fallback: AccessoryPainterData? = null
  )
}
