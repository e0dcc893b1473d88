package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

fun List<Measurable>.findById(id: Any): Measurable? {
  return indexOfFirst { it.layoutId == id }.takeIf { it >= 0 }?.let { this[it] }
}

/**
 * Stacks the header, content and optional footer. The header is measured first because the footer
 * and content get only the height left after it.
 */
fun MeasureScope.measureStickyHeaderAndFooter(
  constraints: Constraints,
  headerConstraints: Constraints,
  headerMeasurable: Measurable,
  contentMeasurable: Measurable,
  bottomMeasurable: Measurable?,
): MeasureResult {
  // Measure the header
  val headerPlaceable = headerMeasurable.measure(headerConstraints)
  // Measure the footer
  val bottomPlaceable = bottomMeasurable?.measure(
    constraints.copy(
      minHeight = 0,
      maxHeight = constraints.maxHeight - headerPlaceable.height
    )
  )
  // Subtract the header and footer height from the content height for fillMaxHeight
  val scrollableConstraints = constraints.subtractHeight(
    headerPlaceable.height + (bottomPlaceable?.height ?: 0)
  )
  // Measure the content with the adjusted height
  val scrollablePlaceable = contentMeasurable.measure(scrollableConstraints)

  // For example, a header of 40, content of 300 and a footer of 60 give a height of 400, with the
  // footer at y 340.
  val height = headerPlaceable.height +
    scrollablePlaceable.height +
    (bottomPlaceable?.height ?: 0)
  // The footer's width does not count toward the layout width.
  val width = max(headerPlaceable.width, scrollablePlaceable.width)

  return layout(width, height) {
    var position = 0
    //  Header is placed at 0
    headerPlaceable.placeRelative(0, position)
    position += headerPlaceable.height
    // Then scrollable content is placed after the header
    scrollablePlaceable.placeRelative(0, position)
    position += scrollablePlaceable.height
    // Finally bottom is placed after the content
    bottomPlaceable?.placeRelative(0, height - bottomPlaceable.height)
  }
}

/**
 * Unlike the sticky variant, the header overlaps the content. The content gives up only the footer
 * height, and the placement order draws the header above the content and the footer above both.
 */
fun MeasureScope.measureScrimHeaderAndFooter(
  constraints: Constraints,
  headerConstraints: Constraints,
  headerMeasurable: Measurable,
  contentMeasurable: Measurable,
  bottomMeasurable: Measurable?,
): MeasureResult {
  // Measure the header
  val headerPlaceable = headerMeasurable.measure(headerConstraints)
  // Measure the fixed content
  val bottomPlaceable = bottomMeasurable?.measure(
    constraints.copy(
      minHeight = 0,
      maxHeight = constraints.maxHeight - headerPlaceable.height
    )
  )
  // Subtract the footer height from the content height for fillMaxHeight
  val scrollableConstraints = constraints.subtractHeight(
    bottomPlaceable?.height ?: 0
  )
  // Measure the content with the adjusted height
  val scrollablePlaceable = contentMeasurable.measure(scrollableConstraints)

  // Header height is left out. For example, content of 500 and a footer of 60 give 560, with the
  // header over the content's top.
  val height = scrollablePlaceable.height + (bottomPlaceable?.height ?: 0)
  val width = max(headerPlaceable.width, scrollablePlaceable.width)

  return layout(width, height) {
    // Scrollable content is placed first
    scrollablePlaceable.placeRelative(0, 0)
    // Header is placed over scrollable content
    headerPlaceable.placeRelative(0, 0)
    // Finally bottom is placed over the content & header (but likely has a visible background)
    bottomPlaceable?.placeRelative(0, height - bottomPlaceable.height)
  }
}
