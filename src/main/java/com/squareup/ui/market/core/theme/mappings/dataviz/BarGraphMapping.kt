/*
 * Builds the bar graph style from stylesheet tokens and picks fixed dimensions by the requested
 * graph size. It derives the axis text styles first from two stylesheet label types and feeds them
 * into the axis style. Bar colors, spacing and state backgrounds come straight from stylesheet
 * colors and spacings, and the grid is left null.
 */
package com.squareup.ui.market.core.theme.mappings.dataviz

import com.squareup.ui.market.core.components.properties.Graph
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.focused
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.selected
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.dataviz.GraphStyleInputs
import com.squareup.ui.market.core.theme.styles.dataviz.MarketBarGraphBarStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketBarGraphStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphAxisStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphColorStyle
import com.squareup.ui.model.resources.mdp

internal fun mapBarGraphStyle(
  stylesheet: MarketStylesheet,
  graphStyleInputs: GraphStyleInputs
): MarketBarGraphStyle {
  // Axis titles and labels are centered; labels use the secondary text color.
  val axisTitleStyle = stylesheet.textStyles[MarketLabelType.SEMIBOLD_20].run {
    // The nested copy replaces only the alignment, so the other attributes of the SEMIBOLD_20
    // style are kept.
    copy(textStyle = textStyle.copy(textAlign = MarketTextAlignment.Center))
  }
  val axisLabelStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_10].run {
    // Overrides both alignment and text color, wrapping the core text token in MarketStateColors,
    // while the other PARAGRAPH_10 attributes are kept.
    copy(
      textStyle = textStyle.copy(textAlign = MarketTextAlignment.Center),
      textColor = MarketStateColors(MarketColor(stylesheet.colorTokens.coreTokens.coreText20Color))
    )
  }
  return MarketBarGraphStyle(
    barStyle = MarketBarGraphBarStyle(
      colorStyle = MarketGraphColorStyle(
        regularColors = stylesheet.dataVizStyle.categoricalPalette,
        orderedEmphasisColor = stylesheet.colors.emphasisFill
      ),
      cornerRadius = stylesheet.spacings.spacing50,
      spacing = stylesheet.spacings.spacing25,
      focusedBackgroundStateColor = MarketStateColors {
        // Selected and focused bars share fill10 while the normal state stays transparent, so this
        // background appears only in those two states.
        selected(stylesheet.colors.fill10)
        focused(stylesheet.colors.fill10)
        normal(MarketColor.TRANSPARENT)
      },
      hoverBackgroundStateColor = MarketStateColors {
        selected(stylesheet.colors.surface5)
        focused(stylesheet.colors.surface5)
        normal(MarketColor.TRANSPARENT)
      }
    ),
    grid = null,
    height = when (graphStyleInputs.size) {
      // This when is an expression, so every Graph.Size needs a branch; SMALL yields a 150 by 440
      // graph and LARGE yields 245 by 922.
      Graph.Size.SMALL -> 150.mdp
      Graph.Size.LARGE -> 245.mdp
    },
    width = when (graphStyleInputs.size) {
      Graph.Size.SMALL -> 440.mdp
      Graph.Size.LARGE -> 922.mdp
    },
    paddingWithinGraph = 24.mdp,
    axisStyle = MarketGraphAxisStyle(8.mdp, axisTitleStyle, axisLabelStyle, 50.mdp, 2),
    barWidth = 2.mdp,
    barCornerRadius = 4.mdp
  )
}
