/*
 * Builds the table styles from a MarketStylesheet. The text, custom and header cell styles each
 * start from the stylesheet's row style for RowDefaults.size. Nested data-class copies then
 * replace only the row block's padding (spacing100 horizontal, spacing150 vertical) and set its
 * horizontal outset to zero. The input and select cell styles reuse the text-field and
 * select-field mappings and pin their top and bottom content padding to 12 and 9. Both table
 * variants take their header divider from tableDividerStyle. Every function reads only the
 * stylesheet and keeps no state, so they can be called in any order.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.disabled
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.DividerStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketScrollingTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableCustomCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableHeaderCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableInputCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableSelectCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableTextCellStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

public fun mapTableTextCellStyle(stylesheet: MarketStylesheet): MarketTableTextCellStyle {
  // Every table cell style here starts from the row style for the default row size. Only the row
  // block's padding and background outset are replaced; everything else is inherited.
  val baseRowStyle = stylesheet.rowStyle[RowStyleInputs(RowDefaults.size)]

  // The arguments are positional, so they must follow the MarketTableTextCellStyle constructor
  // order; the adjusted row style is the fifth argument, and reordering the constructor would
  // silently shift these values.
  return MarketTableTextCellStyle(
      1,
      1,
      1,
      1,
      baseRowStyle.copy(
          rowBlockStyle = baseRowStyle.rowBlockStyle.copy(
              padding = FourDimenModel.of(
                  horizontal = stylesheet.spacings.spacing100,
                  vertical = stylesheet.spacings.spacing150
              ),
              horizontalOutsetPadding = 0.mdp
          )
      ),
      0.mdp
  )
}

/**
 * Uses the same padding and background outset override as the text and header cells, so the three stay
 * identical only if edited together.
 */
public fun mapTableCustomCellStyle(stylesheet: MarketStylesheet): MarketTableCustomCellStyle {
  val baseRowStyle = stylesheet.rowStyle[RowStyleInputs(RowDefaults.size)]

  return MarketTableCustomCellStyle(
      rowStyle = baseRowStyle.copy(
          rowBlockStyle = baseRowStyle.rowBlockStyle.copy(
              padding = FourDimenModel.of(
                  horizontal = stylesheet.spacings.spacing100,
                  vertical = stylesheet.spacings.spacing150
              ),
              horizontalOutsetPadding = 0.mdp
          )
      ),
  )
}

/**
 * The header cell uses the same row override as the text cell, plus a state-colored text, a
 * spacing200 value and a fixed 6 mdp value. All of these are passed positionally, so constructor
 * order matters here too.
 */
public fun mapTableHeaderCellStyle(stylesheet: MarketStylesheet): MarketTableHeaderCellStyle {
  val baseRowStyle = stylesheet.rowStyle[RowStyleInputs(RowDefaults.size)]

  return MarketTableHeaderCellStyle(
      1,
      1,
      1,
      1,
      1,
      baseRowStyle.copy(
          rowBlockStyle = baseRowStyle.rowBlockStyle.copy(
              padding = FourDimenModel.of(
                  horizontal = stylesheet.spacings.spacing100,
                  vertical = stylesheet.spacings.spacing150
              ),
              horizontalOutsetPadding = 0.mdp
          )
      ),
      0.mdp,
      MarketStateColors {
        // Only the normal and disabled colors are set in this builder: text10 normally and text30
        // when disabled.
        normal(stylesheet.colors.text10)
        disabled(stylesheet.colors.text30)
      },
      stylesheet.spacings.spacing200,
      6.mdp
  )
}

public fun mapTableInputCellStyle(stylesheet: MarketStylesheet): MarketTableInputCellStyle {
  // The 12 and 9 mdp content paddings match the ones the select cell sets on its field layout;
  // keep both in step so input and select cells line up in a row.
  return MarketTableInputCellStyle(
      cellPadding = stylesheet.spacings.spacing100,
      cellTopContentPadding = 12.mdp,
      cellBottomContentPadding = 9.mdp,
      textFieldStyle = mapTextFieldStyle(stylesheet),
  )
}

public fun mapTableSelectCellStyle(stylesheet: MarketStylesheet): MarketTableSelectCellStyle {
  val selectFieldStyle = mapSelectFieldStyle(stylesheet)

  // The shared select field style is copied three levels deep so that only the layout's top and
  // bottom content padding change. maxLines is capped at 1, so the selected value takes a single
  // line inside the cell.
  return MarketTableSelectCellStyle(
      cellPadding = stylesheet.spacings.spacing100,
      selectFieldStyle = selectFieldStyle.copy(
          fieldStyle = selectFieldStyle.fieldStyle.copy(
              layout = selectFieldStyle.fieldStyle.layout.copy(
                  topContentPadding = 12.mdp,
                  bottomContentPadding = 9.mdp
              )
          ),
          maxLines = 1
      )
  )
}

public fun mapScrollingTableStyle(stylesheet: MarketStylesheet): MarketScrollingTableStyle {
  // Each divider comes from its own call to tableDividerStyle; the two are equal in value but are
  // separate objects.
  return MarketScrollingTableStyle(
      headerDividerStyle = tableDividerStyle(stylesheet),
      frozenDividerStyle = tableDividerStyle(stylesheet)
  )
}

public fun mapTableStyle(stylesheet: MarketStylesheet): MarketTableStyle {
  return MarketTableStyle(headerDividerStyle = tableDividerStyle(stylesheet))
}

/**
 * The divider mapping for the EXTRA_SMALL size and THIN thickness is taken as is, and only its
 * color is replaced with divider10. Both table mappings use this, so a change here affects both.
 */
private fun tableDividerStyle(stylesheet: MarketStylesheet): MarketDividerStyle {
  return mapDividerStyle(
      stylesheet,
      DividerStyleInputs(Divider.Size.EXTRA_SMALL, Divider.Thickness.THIN)
  )
      .copy(color = stylesheet.colors.divider10)
}
