package com.squareup.container.marketoverlay

import com.squareup.container.inversion.BuyerRenderingStrategy
import com.squareup.container.inversion.BuyerScreen
import com.squareup.container.inversion.BuyerScreenOverlay
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.BladeLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.BuyerScreenOverlayWrapper
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.ComposeBladeLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.ComposeSheetLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.DialogLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.FullLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.GlassOverlayLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinDialogLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinInnerLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinOuterLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.MarinSheetLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.PartialLayerRendering
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering.SheetLayerRendering
import com.squareup.workflow1.ui.Screen

/**
 * Maps each overlay to its layer rendering by its concrete type. Branches are checked in order, so
 * a type that matches several cases takes the first one listed. A new MarketOverlay subclass needs
 * its own branch here, or this call throws.
 */
public fun <M : Screen> MarketOverlay<out M>.asLayerRendering(): MarketOverlayLayerRendering<M> {
  return when (this) {
    is ViewBasedBladeOverlay -> BladeLayerRendering(this)
    is ComposeBasedBladeOverlay -> ComposeBladeLayerRendering(this)
    is ComposeBasedSheetModal -> ComposeSheetLayerRendering(this)
    is ViewBasedSheetModal -> SheetLayerRendering(this)
    is DialogModal -> DialogLayerRendering(this)
    is FullModal -> FullLayerRendering(this)
    is MarinCard -> MarinInnerLayerRendering(this)
    is MarinOuterCard -> MarinOuterLayerRendering(this)
    is MarinSheet -> MarinSheetLayerRendering(this)
    is PartialModal -> PartialLayerRendering(this)
    is MarinDialog -> MarinDialogLayerRendering(this)
    is GlassOverlay -> GlassOverlayLayerRendering(this)
    is BuyerScreenOverlay<*, *> ->
      BuyerScreenOverlayWrapper<BuyerScreen, BuyerRenderingStrategy, M>(this, this)
    else -> {
      @Suppress("MoveVariableDeclarationIntoWhen")
      val klass = MarketOverlayLayerRendering::class.simpleName
      // Reached for any overlay type not listed above, including MarketOverlay subclasses defined
      // elsewhere.
      throw IllegalArgumentException(
        "Must be able to map $this to a unique subclass of $klass. Yes, this is embarrassing."
      )
    }
  }
}
