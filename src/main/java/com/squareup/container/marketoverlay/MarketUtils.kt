/*
 * Builds market layer stacks and sorts container keys by whether they use market design.
 * marketStack turns up to three overlays into layer renderings stacked over the body and can add a
 * dialog layer. marketMembers pairs each market key with its resolved modal style.
 */
package com.squareup.container.marketoverlay

import com.squareup.container.ContainerTreeKey
import com.squareup.container.PosLayering
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.toPosLayer
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.legacy.LayerRendering

public fun marketStack(
  body: LayerRendering,
  overlay1: MarketOverlay<*>? = null,
  overlay2: MarketOverlay<*>? = null,
  overlay3: MarketOverlay<*>? = null,
  dialogFactoryStyleRendering: LayerRendering? = null
): Map<PosLayering, LayerRendering> {
  // Null overlays are dropped and the rest keep their order; for example (a, null, c) gives two
  // modals, a then c.
  val modals = listOfNotNull(overlay1, overlay2, overlay3).map { it.asLayerRendering() }.toTypedArray()
  val marketStack = PosLayering.marketStack(body, *modals)
  return if (dialogFactoryStyleRendering != null) {
    marketStack + dialogFactoryStyleRendering.toPosLayer(PosLayering.DIALOG)
  } else {
    marketStack
  }
}

/**
 * True for a WorkflowTreeKey whose hint asks for market design or whose layer is a
 * MarketOverlayLayerRendering; false for every other key type.
 */
public val ContainerTreeKey.usesMarketDesign: Boolean
  get() = this is WorkflowTreeKey &&
      (hint.useMarketDesign || layerRendering is MarketOverlayLayerRendering<*>)

public fun List<ContainerTreeKey>.nonMarketMembers(): List<ContainerTreeKey> =
  filter { !it.usesMarketDesign }

public fun List<ContainerTreeKey>.marketMembers(defaultMarketStyle: MarketModalStyle):
    List<Pair<MarketModalStyle, WorkflowTreeKey>> =
  filter { it.usesMarketDesign }.map {
    // This cast cannot fail, because usesMarketDesign is true only for WorkflowTreeKey.
    it as WorkflowTreeKey
    when (val style = it.hint.marketModalStyle) {
      // The slot-dependent marker is replaced by the caller's default style; every other style is
      // kept as is.
      MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT -> defaultMarketStyle
      else -> style
    } to it
  }
