package com.squareup.container.marketoverlay

/**
 * OnTap, onLongPress and OnDoubleTap gestures for a MarketDialog view.
 */
data class MarketDialogTapGestures(
  val onTap: (() -> Unit)? = null,
  val onLongPress: (() -> Unit)? = null,
  val onDoubleTap: (() -> Unit)? = null
)
