/*
 * Builds the reorderable column style by borrowing the default-size row's block background and
 * changing only its color, then adding fixed horizontal offset and drag elevation values.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnItemStyle
import com.squareup.ui.market.core.theme.styles.MarketReorderableColumnStyle
import com.squareup.ui.model.resources.mdp

public fun mapReorderableColumnStyle(
  stylesheet: MarketStylesheet,
): MarketReorderableColumnStyle {
  // Asks the stylesheet for the row style at RowDefaults.size, so items follow that row's
  // background shape and its other settings.
  val rowStyle = stylesheet.rowStyle.get(
    RowStyleInputs(size = RowDefaults.size)
  )
  return MarketReorderableColumnStyle(
    itemStyle = MarketReorderableColumnItemStyle(
      null,
      startTopPadding = 0.mdp,
      xOffset = 12.mdp,
      background = rowStyle.rowBlockStyle.background.copy(
        color = MarketStateColors {
          // Only the default color is set here, to surface20.
          default = stylesheet.colors.surface20
        }
      ),
      draggableElevation = 16.mdp,
    )
  )
}
