/*
 * Pairs CenterArranger placement with WidthExtractor sizing as a singleton holding no state.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

object CenterHorizontally :
    CenterArranger<Placeable>(),
    WidthExtractor<AlignArrangerState>
