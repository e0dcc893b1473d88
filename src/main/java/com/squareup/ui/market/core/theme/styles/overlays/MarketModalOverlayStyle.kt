package com.squareup.ui.market.core.theme.styles.overlays

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The style of a modal overlay: where it starts vertically, the layout it has from each width on
 * ([breakpoints], ascending), the layout below the first breakpoint ([defaultLayout]), and the
 * tonal elevation of its surface.
 */
data class MarketModalOverlayStyle(
  val verticalPlacement: OverlayStartYPlacement?,
  val breakpoints: PersistentList<Pair<DimenModel, MarketModalOverlayLayoutStyle>> = persistentListOf(),
  val defaultLayout: MarketModalOverlayLayoutStyle,
  val overlayTonalElevation: DimenModel = 0.mdp
)
