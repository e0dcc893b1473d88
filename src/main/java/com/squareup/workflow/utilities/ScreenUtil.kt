package com.squareup.workflow.utilities

import com.squareup.container.PosLayering
import com.squareup.container.inversion.LayerDialogAsAndroidOverlay
import com.squareup.container.inversion.MarketStack
import com.squareup.container.inversion.MortarDialogOverlay
import com.squareup.container.inversion.NonMarketOverlaySmuggler
import com.squareup.container.marketoverlay.MarinCard
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering
import com.squareup.workflow.pos.LayerDialogRendering
import com.squareup.workflow.pos.LegacyDialogBindingAsOverlay
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.Overlay

/**
 * Common methods for pulling screens of interest out of maps of [LayerRendering]s.
 */
object ScreenUtil {

  fun Map<PosLayering, LayerRendering>.getBody(): Screen {
    return getValue(PosLayering.BODY)
  }

  /**
   * Extracts the stuff of interest from this map and returns a [MarketStack] with it. Use this
   * method if that map has a non-null [PosLayering.BODY] value.
   */
  fun Map<PosLayering, LayerRendering>.toMarketStack(
    layerName: String
  ): MarketStack<Screen, Screen> {
    // getBody uses getValue, so a missing BODY throws NoSuchElementException here.
    val body = getBody()
    val modals = extractModals(layerName)
    return MarketStack(body, modals, layerName)
  }

  /**
   * Like [toMarketStack], but falls back to [defaultBody] when there is no [PosLayering.BODY].
   * Returns null if that also yields null.
   */
  fun Map<PosLayering, LayerRendering>.toMarketStackOrNull(
    layerName: String,
    defaultBody: () -> Screen? = { null }
  ): MarketStack<*, *>? {
    // Uses BODY when it is present. Otherwise defaultBody is called, and if that also gives null,
    // modals are not extracted at all.
    val body = this[PosLayering.BODY] ?: defaultBody() ?: return null
    val modals =
      extractModals(layerName)
    return MarketStack(body, modals, layerName)
  }

  /**
   * Extracts the modal screens contained in this map, handling them appropriately based on their
   * respective [PosLayering]s. A null map yields an empty list.
   */
  fun Map<PosLayering, LayerRendering>?.extractModals(
    key: String
  ): List<MarketOverlay<Screen>> {
    // The list keeps this order: card, sheet, card over sheet, dialog, buyer screen overlay.
    // listOfNotNull drops absent layers, so each layer adds at most one entry. A plain rendering
    // is cast to Screen and throws if it is not one. key only names the wrapper, for example
    // "main" gives "marin card main".
    return if (this == null) emptyList()
    else listOfNotNull(
        this[PosLayering.CARD]?.let { rendering ->
          when (rendering) {
            is MarketOverlay<*> -> rendering as MarketOverlay<Screen>
            is MarketOverlayLayerRendering<*> -> rendering.overlay
            else -> MarinCard(rendering as Screen, "marin card $key")
          }
        },
        this[PosLayering.SHEET]?.let { rendering ->
          when (rendering) {
            is MarketOverlay<*> -> rendering as MarketOverlay<Screen>
            is MarketOverlayLayerRendering<*> -> rendering.overlay
            else -> MarinSheet(rendering as Screen, "marin sheet $key")
          }
        },
        this[PosLayering.CARD_OVER_SHEET]?.let { rendering ->
          when (rendering) {
            is MarketOverlay<*> -> rendering as MarketOverlay<Screen>
            is MarketOverlayLayerRendering<*> -> rendering.overlay
            else -> MarinOuterCard(rendering as Screen, "marin cardOverSheet $key")
          }
        },
        this[PosLayering.DIALOG]?.let { rendering ->
          when (rendering) {
            // If this is a market-style overlay dialog, just pass it along.
            is MarketOverlayLayerRendering<*> -> rendering.overlay
            else -> {
              // Non-market dialogs are wrapped in NonMarketOverlaySmuggler so they fit the
              // MarketOverlay list type. A MortarDialogOverlay is cast to Overlay and not adapted.
              when (rendering) {
                // Wrap the layer dialog as an overlay and pass it along.
                is LayerDialogRendering<*> -> NonMarketOverlaySmuggler(
                    LayerDialogAsAndroidOverlay(rendering as LayerDialogRendering<Nothing>)
                )
                // Already an overlay, so just pass it along.
                is MortarDialogOverlay -> NonMarketOverlaySmuggler(rendering as Overlay)
                // Anything else is adapted from a legacy dialog binding.
                else -> NonMarketOverlaySmuggler(
                    LegacyDialogBindingAsOverlay(rendering)
                )
              }
            }
          }
        },
        // Only a buyer-screen outer rendering contributes an overlay from this layer.
        (this[PosLayering.BUYER_SCREEN_OVERLAY] as? MarketOverlayLayerRendering.BuyerScreenOuterLayerRendering<*, *>)?.buyerScreenOverlay
    )
  }
}
