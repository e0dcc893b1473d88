/*
 * Wraps a legacy LayerRendering as a MarketOverlay whose body is StubScreen, so its content cannot
 * be mapped to another Screen.
 */
package com.squareup.container.marketoverlay

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen

@Deprecated("Port to DialogModal<MarketDialogRendering> instead of using this legacy glue.")
class LegacyDialog(
  val dialogLayerRendering: LayerRendering,
  override val name: String? = null,
) : MarketOverlay<Screen>(StubScreen) {

  override fun <D : Screen> map(transform: (Screen) -> D): MarketOverlay<D> {
    // error() throws IllegalStateException, so every map call fails.
    error("Not supported by $this")
  }
}
