/*
 * Pairs CenterArranger placement with HeightExtractor sizing, so items are measured by height.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

object CenterVertically :
    CenterArranger<Placeable>(),
    HeightExtractor<AlignArrangerState>
