package com.squareup.ui.market.components.overlays

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The handler that shows sheets at runtime in the closest enclosing overlay host; there is none
 * outside a host.
 */
val LocalComposeOverlayDynamicSheetHandler: ProvidableCompositionLocal<ComposeOverlayDynamicSheetHandler> =
  staticCompositionLocalOf { error("No ComposeOverlayDynamicSheetHandler: not inside an overlay host.") }
