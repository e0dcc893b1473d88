/*
 * Measures and places the text link group's children in one of two shapes. Children are split by
 * layout id into links and separators, and each is measured with only the incoming max width.
 * layoutNormal tries a single row with separators between the links, and returns null when the
 * summed widths exceed the max width. In that case layoutOverflow stacks only the links, with
 * vertical spacing and start or end alignment.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import com.squareup.ui.market.components.MarketTextLinkGroup.ArrangementOverflow
import com.squareup.ui.market.components.MarketTextLinkGroup.HorizontalAlignment
import kotlin.math.max

internal class MarketTextLinkGroupPolicy(
  val verticalSpacingPx: Int,
  val overflow: ArrangementOverflow
) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // Minimum width and height are zero and height is unbounded, so incoming minimums affect only
    // the group's own size, applied later through constrainWidth and constrainHeight.
    val itemsConstraints = Constraints(
      maxWidth = constraints.maxWidth
    )
    val linkPlaceables = measurables
      .filter { it.layoutId == LayoutIds.TextLinkId }
      .map { it.measure(itemsConstraints) }
    val separatorPlaceables = measurables
      .filter { it.layoutId == LayoutIds.SeparatorId }
      .map { it.measure(itemsConstraints) }

    return layoutNormal(constraints, linkPlaceables, separatorPlaceables)
      ?: layoutOverflow(constraints, linkPlaceables, overflow)
  }

  private fun MeasureScope.layoutNormal(
    constraints: Constraints,
    linkPlaceables: List<Placeable>,
    separatorPlaceables: List<Placeable>
  ): MeasureResult? {
    // Example: links of 80 and 60 px with one 25 px separator need 165 px; with a max width of 150
    // this returns null and the stack is used.
    val desiredWidth = linkPlaceables.sumOf { it.width } + separatorPlaceables.sumOf { it.width }

    if (desiredWidth > constraints.maxWidth) {
      return null
    }

    // Tallest of the links and separators.
    val height = (linkPlaceables.maxOfOrNull { it.height } ?: 0)
      .let { max(it, separatorPlaceables.maxOfOrNull { it.height } ?: 0) }
      .let { constraints.constrainHeight(it) }

    val width = constraints.constrainWidth(desiredWidth)

    var horizontalOffset = 0
    return layout(
      width = width,
      height = height
    ) {
      forLinksAndSeparators(linkPlaceables, separatorPlaceables) { placeable ->
        val verticalOffset = (height - placeable.height) / 2

        placeable.placeRelative(horizontalOffset, verticalOffset)

        horizontalOffset += placeable.width
      }
    }
  }

  private fun MeasureScope.layoutOverflow(
    constraints: Constraints,
    linkPlaceables: List<Placeable>,
    overflow: ArrangementOverflow
  ): MeasureResult {
    val width = constraints.constrainWidth(linkPlaceables.maxOf { it.width })
    // Counts spacing only between links: three 20 px links with 12 px spacing give 60 + 24 = 84 px
    // before clamping to the constraints.
    val height = constraints.constrainHeight(
      linkPlaceables.sumOf { it.height } +
        verticalSpacingPx.times(linkPlaceables.size - 1)
    )

    return when (overflow) {
      is ArrangementOverflow.Stack -> {
        layout(
          width = width,
          height = height
        ) {
          var verticalOffset = 0
          linkPlaceables.forEach { placeable ->
            val horizontalOffset = when (overflow.alignment) {
              HorizontalAlignment.Start -> 0
              // Uses the final width, which can exceed the widest link when the minimum width is
              // larger, so End lines links up with the group's right edge; placeRelative mirrors
              // both cases in right-to-left layouts.
              HorizontalAlignment.End -> width - placeable.width
            }

            placeable.placeRelative(horizontalOffset, verticalOffset)

            verticalOffset += placeable.height + verticalSpacingPx
          }
        }
      }
    }
  }

  // Calls block for each link, with the separators interleaved between them.
  private fun forLinksAndSeparators(
    links: List<Placeable>,
    separators: List<Placeable>,
    block: (Placeable) -> Unit
  ) {
    // An empty link list places nothing; otherwise there must be exactly one separator fewer than
    // links, as the composable emits, or this throws.
    if (links.isEmpty()) {
      return
    } else if (links.size != separators.size + 1) {
      throw IllegalArgumentException("Expected one less separator than links: " +
        "${links.size} links and ${separators.size} separators.")
    }

    block(links.first())
    separators.indices.forEach { index ->
      block(separators[index])
      block(links[index + 1])
    }
  }
}
