package com.squareup.ui.market.components.overlays

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether Market components show their sheets through the enclosing compose overlay host
 * ([LocalComposeOverlayDynamicSheetHandler]) instead of a dialog runner. Off unless a host
 * provides it.
 */
val LocalComposeOverlayMarketEnabledFlag: ProvidableCompositionLocal<Boolean> =
  staticCompositionLocalOf { false }
