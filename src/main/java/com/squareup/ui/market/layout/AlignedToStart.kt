/*
 * Pairs StartArranger placement with WidthExtractor sizing as a singleton holding no state.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

object AlignedToStart : StartArranger<Placeable>(), WidthExtractor<AlignArrangerState>
