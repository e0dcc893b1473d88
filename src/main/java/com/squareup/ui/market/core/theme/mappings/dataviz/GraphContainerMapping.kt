/*
 * Builds the outer container style for a graph from a size-dependent width, a bordered background,
 * a grid with two horizontal and two vertical lines, header text styles and axis styles. The axis
 * text styles are derived first and shared by the x and y axes, which use identical settings. The
 * bar graph style comes from mapBarGraphStyle with the same inputs, and its width and height are
 * then cleared, so only the container carries dimensions.
 */
package com.squareup.ui.market.core.theme.mappings.dataviz

import com.squareup.ui.market.core.components.properties.Graph
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.withAlpha
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.dataviz.GraphStyleInputs
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphAxisStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphContainerStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphGridStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphHeaderStyle
import com.squareup.ui.model.resources.mdp

/**
 * Creates a [MarketGraphContainerStyle] instance based on an input [MarketStylesheet].
 */
internal fun mapGraphContainerStyle(
  stylesheet: MarketStylesheet,
  graphStyleInputs: GraphStyleInputs
): MarketGraphContainerStyle {
  // Axis titles and labels are centered; labels use a faded secondary text color.
  val axisTitleStyle = stylesheet.textStyles[MarketLabelType.SEMIBOLD_20].run {
    // Only the alignment changes here, whereas HEADING_20 and PARAGRAPH_20 are used unmodified for
    // the header below.
    copy(textStyle = textStyle.copy(textAlign = MarketTextAlignment.Center))
  }
  val axisLabelStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_10].run {
    // The 0.55 alpha on the core text token sets these labels apart from the bar graph's own axis
    // labels, which use the same token at full opacity.
    copy(
      textStyle = textStyle.copy(textAlign = MarketTextAlignment.Center),
      textColor = MarketStateColors(
        MarketColor(stylesheet.colorTokens.coreTokens.coreText20Color).withAlpha(0.55f)
      )
    )
  }
  return MarketGraphContainerStyle(
    width = when (graphStyleInputs.size) {
      // Only the width depends on size, with SMALL giving 528 and LARGE giving 1104, while the
      // height stays 528 for both.
      Graph.Size.SMALL -> 528.mdp
      Graph.Size.LARGE -> 1104.mdp
    },
    height = 528.mdp,
    paddingBottom = 32.mdp,
    spaceBetweenAxis = 24.mdp,
    grid = MarketGraphGridStyle(
      strokeWidth = 1.mdp,
      strokeColor = MarketColor("#E5E5E5"),
      roundedRectSize = 4.mdp,
      horizontalLines = 2,
      verticalLines = 2
    ),
    yAxisStyle = MarketGraphAxisStyle(10.mdp, axisTitleStyle, axisLabelStyle, 50.mdp, 2),
    xAxisStyle = MarketGraphAxisStyle(10.mdp, axisTitleStyle, axisLabelStyle, 50.mdp, 2),
    backgroundStyle = RectangleStyle(
      borderWidth = StateValueSelector(1.mdp),
      borderColor = MarketStateColors(MarketColor("#E5E5E5")),
      shape = MarketRoundedCornerShape()
    ),
    headerStyle = MarketGraphHeaderStyle(
      titleStyle = stylesheet.textStyles[MarketLabelType.HEADING_20],
      descriptionStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20],
      12.mdp
    ),
    barGraphStyle = mapBarGraphStyle(stylesheet, graphStyleInputs).copy(
      width = null,
      height = null
    )
  )
}
