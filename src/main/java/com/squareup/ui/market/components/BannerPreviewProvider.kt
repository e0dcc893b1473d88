/*
 * Supplies Compose preview parameters as a fixed sequence of banner configurations, each pairing a
 * banner type with a message length and a boolean flag.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.core.components.properties.Banner

internal class BannerPreviewProvider : PreviewParameterProvider<BannerPreviewData> {
  /**
   * There are eight entries: Info appears with both message lengths and both flag values, and each
   * other type appears once, short and with the flag false.
   */
  override val values: Sequence<BannerPreviewData> = sequenceOf(
      BannerPreviewData(Banner.Type.Info, MessageType.Short, true),
      BannerPreviewData(Banner.Type.Info, MessageType.Long, true),
      BannerPreviewData(Banner.Type.Info, MessageType.Short, false),
      BannerPreviewData(Banner.Type.Info, MessageType.Long, false),
      BannerPreviewData(Banner.Type.Success, MessageType.Short, false),
      BannerPreviewData(Banner.Type.Warning, MessageType.Short, false),
      BannerPreviewData(Banner.Type.Error, MessageType.Short, false),
      BannerPreviewData(Banner.Type.Insight, MessageType.Short, false)
  )
}
