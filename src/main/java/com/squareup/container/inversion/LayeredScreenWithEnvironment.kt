/*
 * Returns a new map with the same keys, where each layer except the DIALOG entry has its screens
 * wrapped in an EnvironmentScreen carrying viewEnvironment, keeping each known rendering type.
 */
package com.squareup.container.inversion

import com.squareup.container.PosLayering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.EnvironmentScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment

internal fun <T> Map<T, LayerRendering>.withEnvironment(
  viewEnvironment: ViewEnvironment
): Map<T, LayerRendering> {
  // Any other layer type is cast to Screen and placed in a new AsLayerRendering; a layer that is
  // not a Screen makes the cast throw ClassCastException.
  return mapValues { (key, layer) ->
    when {
      // The dialog layer is passed through unchanged.
      key == PosLayering.DIALOG -> layer
      layer is AsLayerRendering<*> -> AsLayerRendering(
        content = EnvironmentScreen(layer.content, viewEnvironment)
      )

      layer is OverviewDetailLayerRendering<*> -> OverviewDetailLayerRendering(
        wrapped = layer.wrapped.map { screen -> EnvironmentScreen(screen, viewEnvironment) }
      )

      layer is MarketOverlayLayerRendering<*> -> layer.map { screen ->
        EnvironmentScreen(screen, viewEnvironment)
      }

      else -> AsLayerRendering(EnvironmentScreen(layer as Screen, viewEnvironment))
    }
  }
}
