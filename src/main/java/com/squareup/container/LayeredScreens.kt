package com.squareup.container

import com.squareup.workflow.pos.MainAndModal
import com.squareup.workflow.pos.legacy.LayerRendering

/** Re-keys the given map of [MainAndModal] to the matching [PosLayering]s. */
internal fun Map<MainAndModal, LayerRendering>.toPosScreen(
  posMain: PosLayering,
  posModal: PosLayering
): Map<PosLayering, LayerRendering> {
  // If posMain and posModal are equal, both entries share one key and mapKeys keeps only the last
  // one.
  return mapKeys { (key, _) ->
    when (key) {
      MainAndModal.MAIN -> posMain
      MainAndModal.MODAL -> posModal
    }
  }
}

/**
 * Returns the rendering of the topmost layer present in this map.
 */
internal fun Map<PosLayering, LayerRendering>.top(): LayerRendering =
  PosLayering.valuesTopToBottom.firstNotNullOf { this[it] }
