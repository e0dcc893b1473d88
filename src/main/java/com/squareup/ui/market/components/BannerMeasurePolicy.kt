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
import com.squareup.ui.market.layout.findById

/**
 * Arranges the [Banner]'s child elements horizontally, as follows:
 *
 * ```
 * | [icon] |                                 | [Dismiss x] |
 *          |          [Text         ]        |
 *          |                        [Links] |
 * ```
 *
 * When links are present, the text element (without links) will be centered vertically. Laying out
 * the text and links side-by-side may or may not work, depending on how narrow this banner is. So
 * we'll lay out the text and links items using their natural, intrinsic size, and then decide
 * whether there is room to lay out horizontally. If we decide there isn't enough room, then we'll
 * stack the links below the text.
 *
 * If there are no links, then the text will be centered vertically like so:
 *
 * ```
 * | [icon] | [Text            ] | [Dismiss x] |
 * ```
 *
 * The width of this layout is minimum of the available width, and the sum of the widths of the
 * widest element and the dismiss button. Clients should expect modifiers to expand the element to
 * fill available width, or otherwise set their width to either smaller than the screen, or
 * [IntrinsicSize.Min].
 *
 * The height of this layout is dependent on the height of the text and the height of the links (if
 * present).
 */
internal class BannerMeasurePolicy(private val config: Config): MeasurePolicy {

  /**
   * @param[hasTitle] Whether the banner has a title.
   * @property[lineHeightPx] The height of a line of text, measured in pixels.
   * @property[iconSpacingPx] The horizontal spacing between leading and trailing elements (icons)
   * and the text.
   * @property[horizontalSpacingPx] The horizontal spacing between text and links arranged
   * side-by-side. This is ignored when the links are arranged under the text.
   * @property[verticalSpacingPx] The vertical spacing between the text items and links arranged
   * below all text, including the title.
   */
  data class Config(
      val hasTitle: Boolean,
      val lineHeightPx: Int,
      val iconSpacingPx: Int,
      val horizontalSpacingPx: Int,
      val verticalSpacingPx: Int,
  )

  /** An icon with horizontal margins, centered vertically within the first line of text. */
  private class IconPlaceable(
    private val marginStartPx: Int,
    private val marginEndPx: Int,
    private val lineHeightPx: Int,
    private val placeable: Placeable
  ) {
    fun placeRelative(placementScope: Placeable.PlacementScope, x: Int, textTop: Int) {
      placementScope.run {
        // Centers the icon within the first line of text. For example, lineHeight 20, icon height
        // 16 and textTop 10 give y = 12. An icon taller than the line gets a negative offset.
        placeable.placeRelative(marginStartPx + x, (lineHeightPx - placeable.height) / 2 + textTop)
      }
    }

    val width: Int
      get() = marginStartPx + placeable.width + marginEndPx
  }

  /** Convenience function for [IconPlaceable.width], if this is non-null. */
  private fun IconPlaceable?.getWidthOrZero() = this?.width ?: 0

  override fun MeasureScope.measure(
      measurables: List<Measurable>,
      constraints: Constraints
  ): MeasureResult {
    // The icon and text children are required and fail fast when absent. Dismiss and links are
    // optional.
    val iconMeasurable =
        measurables.findById(BannerLayoutIds.IconId)
            ?: error("Expected node with layoutId = ${BannerLayoutIds.IconId}")
    val dismissMeasurable = measurables.findById(BannerLayoutIds.DismissId)

    // Icons are measured with unbounded constraints, so their natural size is kept whatever the
    // banner width is.
    val iconPlaceable = IconPlaceable(
        marginStartPx = 0,
        marginEndPx = config.iconSpacingPx,
        lineHeightPx = config.lineHeightPx,
        placeable = iconMeasurable.measure(Constraints())
    )
    val dismissPlaceable = dismissMeasurable?.let {
      IconPlaceable(
        marginStartPx = config.iconSpacingPx,
        marginEndPx = 0,
        lineHeightPx = config.lineHeightPx,
        placeable = it.measure(Constraints())
      )
    }

    val textMeasurable = measurables.firstOrNull { it.layoutId == BannerLayoutIds.TextId }
        ?: error("Expected node with layoutId = ${BannerLayoutIds.TextId}")
    val linkMeasurable = measurables.firstOrNull { it.layoutId == BannerLayoutIds.TextLinksId }

    // first, measure the child elements using their natural, intrinsic size
    val availableWidth = if (constraints.maxWidth == Int.MAX_VALUE) {
      // Unbounded width stays unbounded, so children measure at their natural width.
      constraints.maxWidth
    } else {
      // Space for the icon and the dismiss button, with their margins, is taken off before
      // measuring the text and links. For example, maxWidth 300 with two 24px icons and 8px
      // spacing leaves 300 - 32 - 32 = 236. The result is never below 1.
      val reserved = iconPlaceable.getWidthOrZero() +
          dismissPlaceable.getWidthOrZero()
      (constraints.maxWidth - reserved)
          .coerceAtLeast(1)
    }
    // The incoming max height is passed through unchanged and may be unbounded.
    val availableHeight = constraints.maxHeight

    val childrenConstraints = Constraints(
      minWidth = 0,
      maxWidth = availableWidth,
      minHeight = 0,
      maxHeight = availableHeight,
    )
    val textPlaceable = textMeasurable.measure(childrenConstraints)
    val linksPlaceable = linkMeasurable?.measure(childrenConstraints)
    // Links that come out narrower than their max intrinsic width were squeezed by availableWidth,
    // so they go below the text. linkMeasurable is non-null whenever linksPlaceable is.
    val isNonWrappingLayout = linksPlaceable != null &&
        linksPlaceable.width < linkMeasurable!!.maxIntrinsicWidth(Int.MAX_VALUE)

    // Links that are narrower than their natural width are stacked below the text; otherwise they
    // go beside the text if they fit, and below it if not.
    return if (linksPlaceable == null) {
      layoutNoLinks(constraints, iconPlaceable, textPlaceable, dismissPlaceable)
    } else {
      when {
        isNonWrappingLayout -> {
          layoutLinksBelow(
              constraints, iconPlaceable, textPlaceable, linksPlaceable, dismissPlaceable
          )
        }
        else -> {
          // Returns null when the side-by-side width exceeds maxWidth, and the links then fall
          // back to being stacked below.
          layoutLinksOnTheSide(
              constraints, iconPlaceable, textPlaceable, linksPlaceable, dismissPlaceable
          )
              ?: layoutLinksBelow(
                  constraints, iconPlaceable, textPlaceable, linksPlaceable, dismissPlaceable
              )
        }
      }
    }
  }

  /**
   * Returns a [MeasureResult] and placement steps for laying out the title and message without
   * links.
   */
  private fun MeasureScope.layoutNoLinks(
    constraints: Constraints,
    iconPlaceable: IconPlaceable,
    textPlaceable: Placeable,
    dismissPlaceable: IconPlaceable?
  ): MeasureResult {
    val contentWidth =
        constraints.constrainWidth(
            iconPlaceable.getWidthOrZero() +
                textPlaceable.width +
                dismissPlaceable.getWidthOrZero()
        )
    val contentHeight = constraints.constrainHeight(textPlaceable.height)

    return layout(contentWidth, contentHeight) {
      // Nonzero only when minHeight makes the layout taller than the text.
      val textVerticalPosition = (contentHeight - textPlaceable.height) / 2
      iconPlaceable.placeRelative(this, x = 0, textTop = textVerticalPosition)
      textPlaceable.placeRelative(x = iconPlaceable.getWidthOrZero(), y = textVerticalPosition)
      dismissPlaceable?.placeRelative(
        this,
        x = contentWidth - dismissPlaceable.width,
        textTop = textVerticalPosition
      )
    }
  }

  /**
   * Returns a [MeasureResult] and placement steps for laying out the title, message and links if
   * they can fit side-by-side. If not possible, this function returns null.
   */
  private fun MeasureScope.layoutLinksOnTheSide(
    constraints: Constraints,
    iconPlaceable: IconPlaceable,
    textPlaceable: Placeable,
    linksPlaceable: Placeable,
    dismissPlaceable: IconPlaceable?
  ): MeasureResult? {
    val sideBySideWidth = iconPlaceable.getWidthOrZero() +
        textPlaceable.width +
        config.horizontalSpacingPx +
        linksPlaceable.width +
        dismissPlaceable.getWidthOrZero()
    // An unbounded maxWidth never fails this check, so side-by-side is always chosen in that case.
    if (sideBySideWidth > constraints.maxWidth) {
      return null
    }

    // constrainWidth can raise the width to minWidth. The dismiss button is still placed at the
    // right edge.
    val contentWidth = constraints.constrainWidth(sideBySideWidth)
    val contentHeight = constraints.constrainHeight(
        height = maxOf(textPlaceable.height, linksPlaceable.height)
    )

    return layout(contentWidth, contentHeight) {
      val textVerticalPosition = (contentHeight - textPlaceable.height) / 2
      iconPlaceable.placeRelative(this, x = 0, textTop = textVerticalPosition)
      textPlaceable.placeRelative(x = iconPlaceable.getWidthOrZero(), y = textVerticalPosition)
      // Links are right-aligned against the dismiss button. If minWidth widens the layout, the gap
      // opens between text and links.
      linksPlaceable.placeRelative(
          x = contentWidth - linksPlaceable.width - dismissPlaceable.getWidthOrZero(),
          y = textVerticalPosition
      )
      dismissPlaceable?.placeRelative(
          this,
          x = contentWidth - dismissPlaceable.getWidthOrZero(),
          textTop = textVerticalPosition
      )
    }
  }

  /**
   * Returns a [MeasureResult] and placement steps for laying out the title and message with links
   * arranged underneath those elements.
   */
  private fun MeasureScope.layoutLinksBelow(
    constraints: Constraints,
    iconPlaceable: IconPlaceable,
    textPlaceable: Placeable,
    linksPlaceable: Placeable,
    dismissPlaceable: IconPlaceable?
  ): MeasureResult {
    val contentWidth =
        constraints.constrainWidth(
            iconPlaceable.getWidthOrZero() +
                maxOf(textPlaceable.width, linksPlaceable.width) +
                dismissPlaceable.getWidthOrZero()
        )
    // For example, 40px text, 8px spacing and 20px links give 68px before the height constraints
    // are applied.
    val contentHeight =
        constraints.constrainHeight(
            textPlaceable.height + config.verticalSpacingPx + linksPlaceable.height
        )

    return layout(contentWidth, contentHeight) {
      // In the stacked layout, the icon and dismiss button line up with the first line of text at
      // the top, not with the center.
      iconPlaceable.placeRelative(this, x = 0, textTop = 0)
      textPlaceable.placeRelative(x = iconPlaceable.getWidthOrZero(), y = 0)
      linksPlaceable.placeRelative(
          x = iconPlaceable.getWidthOrZero(), y = textPlaceable.height + config.verticalSpacingPx
      )
      dismissPlaceable?.placeRelative(
        this,
        x = contentWidth - dismissPlaceable.width,
        textTop = 0
        )
    }
  }
}
