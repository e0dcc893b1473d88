/*
 * Maps a ContainerTreeKey to a numeric layer by its annotations, checked in a fixed priority from
 * dialogs at 5 down to master and unannotated keys at 0; implementers supply hasOverviewLayout,
 * which layerIndex does not read.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.FullSheet
import com.squareup.container.layer.Master
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.container.layer.WorkflowMaster
import com.squareup.container.layer.hasLayerAnnotation
import com.squareup.util.Objects

/**
 * Class that contains information about which layer a [ContainerTreeKey] belongs to.
 */
interface LayerInfoProvider {
  val hasOverviewLayout: Boolean

  fun layerIndex(key: ContainerTreeKey): Int {
    // The first matching branch wins, so a key annotated with both DialogScreen and CardScreen
    // gets 5, not 1.
    val layerIndex: Int = when {
      Objects.isAnnotated(key, DialogScreen::class.java) ||
        Objects.isAnnotated(key, WorkflowDialogScreen::class.java) -> 5

      Objects.isAnnotated(key, DialogCardScreen::class.java) -> 4

      Objects.isAnnotated(key, CardOverSheetScreen::class.java) -> 3

      Objects.isAnnotated(key, FullSheet::class.java) -> 2

      Objects.isAnnotated(key, CardScreen::class.java) -> 1

      // Keys with some other layer annotation must also be WorkflowMaster or Master to get 0, or
      // error throws IllegalStateException; keys with no layer annotation fall through to 0.
      key.hasLayerAnnotation() -> when {
        Objects.isAnnotated(key, WorkflowMaster::class.java) -> 0
        Objects.isAnnotated(key, Master::class.java) -> 0
        else -> error("$key is in unsupported layer.")
      }

      else -> 0
    }

    return layerIndex
  }

  companion object {
    const val CARD_OVER_SHEET_LAYER_NAME = "CARD_OVER_SHEET"

    const val CARD_LAYER_NAME = "CARD"

    const val SHEET_LAYER_NAME = "SHEET"

    const val MARKET_MODAL_LAYER_NAME = "MARKET_MODAL"
  }
}
