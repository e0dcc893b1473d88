/*
 * Passes a tap offset to an optional handler and does nothing when the handler is null.
 */
package com.squareup.ui.market.compose.overlays

import androidx.compose.ui.geometry.Offset

internal class OverlayScrimTap(
  private val onDetectTap: ((Offset) -> Unit)?
) : ((Offset) -> Unit) by { onDetectTap?.invoke(it) }
