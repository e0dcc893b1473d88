package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

/**
 * Places the content only when [isPlaced]; otherwise it is still measured and keeps its size in
 * the layout (so neighbours, such as a carousel's centred paging indicator, stay where they are)
 * but is neither placed, drawn nor touchable.
 */
fun Modifier.placed(isPlaced: Boolean): Modifier =
  if (isPlaced) {
    this
  } else {
    layout { measurable, constraints ->
      val placeable = measurable.measure(constraints)
      layout(placeable.width, placeable.height) {}
    }
  }
