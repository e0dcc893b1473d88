/*
 * Converts a MarketStack into the legacy map of PosLayering to LayerRendering. Each overlay is
 * sorted: a LegacyDialog or a smuggled non-market overlay becomes the single legacy dialog
 * rendering, and every other overlay stays with the body. The result comes from marketStack, given
 * the thinned stack and that dialog.
 */
package com.squareup.container

import com.squareup.container.inversion.AsLayerRendering
import com.squareup.container.inversion.LayerDialogAsAndroidOverlay
import com.squareup.container.inversion.MarketStack
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.inversion.NonMarketOverlaySmuggler
import com.squareup.container.marketoverlay.LegacyDialog
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.marketStack
import com.squareup.workflow.pos.LegacyDialogBindingAsOverlay
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

/**
 * Converts this [MarketStack] to a legacy layered map, pulling at most one legacy
 * dialog out of its overlays.
 */
fun MarketStack<*, *>.toLegacyRootStack(
  name: String = layerName
): Map<PosLayering, LayerRendering> {
  // Holds the one dialog rendering pulled out of the overlays, or null when there is none.
  var legacyDialogOrNull: LayerRendering? = null
  // Keeps the overlays that are not legacy dialogs, in their original order.
  val thinnedOverlays = mutableListOf<MarketOverlay<Screen>>()
  overlays.forEach {
    when (it) {
      is LegacyDialog -> {
        // Throws IllegalArgumentException if a dialog was already taken, so two legacy dialogs, or
        // a LegacyDialog plus a smuggler, are rejected.
        require(legacyDialogOrNull == null) {
          "Only one legacy dialog allowed in $this, cannot handle both $legacyDialogOrNull and ${it.dialogLayerRendering}"
        }
        legacyDialogOrNull = it.dialogLayerRendering
      }
      is NonMarketOverlaySmuggler<*> -> {
        require(legacyDialogOrNull == null) {
          "Only one legacy dialog allowed in $this, cannot handle both $legacyDialogOrNull and $it"
        }
        // A LegacyDialogBindingAsOverlay gives its layerRendering, and a
        // LayerDialogAsAndroidOverlay gives its wrapped value cast to LayerRendering. Any other
        // overlay must itself be a LayerRendering, or error throws IllegalStateException.
        legacyDialogOrNull =
          (it.realOverlay as? LegacyDialogBindingAsOverlay<*>)?.layerRendering ?: (it.realOverlay as? LayerDialogAsAndroidOverlay<*>)
            ?.let { it.wrapped as LayerRendering }
            // If the Overlay is NOT the expected wrapper, it better be a rendering or we
            // have a problem.
            ?: (it.realOverlay as? LayerRendering)
                ?: error(
                  "If the smuggled Overlay is not a LegacyDialogBindingAsOverlay or LayerDialogAsAndroidOverlay, it must be a LayerRendering: ${it.realOverlay}"
                )
      }
      else -> thinnedOverlays.add(it)
    }
  }
  // The body and remaining overlays are rewrapped under name, which defaults to layerName.
  return marketStack(
      AsLayerRendering(MarketStackScreen(body, thinnedOverlays, name)),
      dialogFactoryStyleRendering = legacyDialogOrNull
  )
}
