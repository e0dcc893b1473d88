package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.layer.BuyerScreen
import com.squareup.util.Objects
import com.squareup.workflow.pos.legacy.LayerRendering
import mortar.MortarScope

/**
 * Creates a [MortarRendering] from a [ContainerTreeKey]. The [ContainerTreeKey] **must** be
 * annotated with `@BuyerScreen`!
 */
class MortarBuyerScreenOverlay(
  key: ContainerTreeKey,
  workflowScope: MortarScope
) : MortarRendering(key, workflowScope), LayerRendering {
  init {
    // Fails at construction with IllegalArgumentException, so a key without @BuyerScreen never
    // becomes a buyer-layer rendering.
    require(Objects.isAnnotated(key, BuyerScreen::class.java)) { "$key must be annotated with ${BuyerScreen::class.simpleName}" }
  }
}
