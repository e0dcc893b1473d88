package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.market.core.components.properties.Graph
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel
import kotlinx.collections.immutable.ImmutableList

/** Picks a graph style. */
data class GraphStyleInputs(val size: Graph.Size)

/** The colors of data visualizations: the palette that tells categories apart, in order. */
data class MarketDataVizStyle(val categoricalPalette: ImmutableList<MarketColor>)

/** The lines behind a graph's plot area. */
data class MarketGraphGridStyle(
  val strokeWidth: DimenModel,
  val strokeColor: MarketColor,
  val roundedRectSize: DimenModel,
  val horizontalLines: Int,
  val verticalLines: Int
)

/** An axis: the gap to the plot, its title and labels, its size and how many ticks it shows. */
data class MarketGraphAxisStyle(
  val spacing: DimenModel,
  val titleStyle: MarketLabelStyle,
  val labelStyle: MarketLabelStyle,
  val size: DimenModel,
  val tickCount: Int
)

/** The title and description above a graph, and the space between them. */
data class MarketGraphHeaderStyle(
  val titleStyle: MarketLabelStyle,
  val descriptionStyle: MarketLabelStyle,
  val spacing: DimenModel
)

/** The colors of a graph's series: one per category, and the one for an emphasized series. */
data class MarketGraphColorStyle(
  val regularColors: ImmutableList<MarketColor>,
  val orderedEmphasisColor: MarketColor
)

/** The bars of a bar graph and their backgrounds when focused or hovered. */
data class MarketBarGraphBarStyle(
  val colorStyle: MarketGraphColorStyle,
  val cornerRadius: DimenModel,
  val spacing: DimenModel,
  val focusedBackgroundStateColor: MarketStateColors,
  val hoverBackgroundStateColor: MarketStateColors
)

/** A bar graph; without a width or height it takes the space it is given. */
data class MarketBarGraphStyle(
  val barStyle: MarketBarGraphBarStyle,
  val grid: MarketGraphGridStyle?,
  val height: DimenModel?,
  val width: DimenModel?,
  val paddingWithinGraph: DimenModel,
  val axisStyle: MarketGraphAxisStyle,
  val barWidth: DimenModel,
  val barCornerRadius: DimenModel
)

/** A graph in its container: the container's size and background, its grid, axes and header. */
data class MarketGraphContainerStyle(
  val width: DimenModel,
  val height: DimenModel,
  val paddingBottom: DimenModel,
  val spaceBetweenAxis: DimenModel,
  val grid: MarketGraphGridStyle,
  val yAxisStyle: MarketGraphAxisStyle,
  val xAxisStyle: MarketGraphAxisStyle,
  val backgroundStyle: RectangleStyle,
  val headerStyle: MarketGraphHeaderStyle,
  val barGraphStyle: MarketBarGraphStyle
)
