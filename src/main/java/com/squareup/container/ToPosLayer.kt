package com.squareup.container

import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * This rendering alone in [layer], as a layering that can be added to another one.
 */
fun LayerRendering.toPosLayer(layer: PosLayering): Map<PosLayering, LayerRendering> =
  mapOf(layer to this)
