package com.squareup.ui.market.components

import com.squareup.ui.market.core.components.properties.Banner

/** Data for the Banner component preview. */
internal data class BannerPreviewData(
  val type: Banner.Type,
  val message: MessageType,
  val onDismiss: Boolean
)
