package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.AndroidScreen

/**
 * Renderings implementing this interface can be added to a map of [LayerRendering]
 * against a [MainAndModal] key, and are also [AndroidScreen]s.
 */
interface LayerScreenRendering<V : LayerScreenRendering<V>> : LayerRendering, AndroidScreen<V>
