package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

/**
 * Pairs EndArranger placement with HeightExtractor sizing, so items are measured by height.
 */
object AlignedToBottom :
    EndArranger<Placeable>(),
    HeightExtractor<AlignArrangerState>
