/*
 * Pairs StartArranger placement with HeightExtractor sizing, so items are measured by height.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

object AlignedToTop :
    StartArranger<Placeable>(),
    HeightExtractor<AlignArrangerState>
