package com.squareup.compose.utilities.painters

import androidx.compose.ui.graphics.painter.Painter

/** What an [AccessoryPainter] draws on its background: [Initials] text, or a tinted [Icon]. */
sealed interface AccessoryPainterData {
  data class Initials(val initials: String) : AccessoryPainterData

  data class Icon(val icon: Painter) : AccessoryPainterData
}
