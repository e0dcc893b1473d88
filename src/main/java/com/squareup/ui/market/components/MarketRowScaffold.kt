package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * A scaffold that provides layout behavior for most Market list rows.
 *
 * @param primaryContent The main part of the row.
 * @param secondaryContent Optional text content shown with the primary content.
 * @param tertiaryContent Optional text content shown with the primary content.
 * @param sideContent Optional content aligned alongside the text content.
 * @param secondarySideContent Optional secondary content aligned alongside the text content.
 * @param leadingAccessory Optional content to display to the start of the text content.
 * @param trailingAccessory Optional content to display to the end of the text content.
 * @param bottomAccessory Optional content to display below everything.
 * @param badgeAccessory Optional badge, shown next to the leading or trailing accessory that
 *   matches its position, or on its own when that accessory is absent.
 * @param verticalAlignment Controls how the accessories are aligned vertically.
 * @param layoutConfig Provides advanced configuration for the scaffold's behavior.
 */
@Composable
fun MarketRowScaffold(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  enabled: Boolean = true,
  showDivider: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  secondaryContent: (@Composable BoxScope.() -> Unit)? = null,
  tertiaryContent: (@Composable BoxScope.() -> Unit)? = null,
  sideContent: (@Composable BoxScope.() -> Unit)? = null,
  secondarySideContent: (@Composable BoxScope.() -> Unit)? = null,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  badgeAccessory: BadgeAccessory? = null,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle(),
  primaryContent: @Composable BoxScope.() -> Unit,
) {
  MarketRowContainer(
    modifier = modifier,
    onClick = onClick,
    selected = selected,
    enabled = enabled,
    showDivider = showDivider,
    interactionSource = interactionSource,
    style = style.rowBlockStyle
  ) {
    // Spacings are rounded to whole pixels once per composition, so the remember keys below
    // compare stable Ints.
    val textVerticalSpacing = style.rowBlockStyle.verticalMiddleSpacing.roundToComposePx()
    val accessoryVerticalSpacing = style.rowBlockStyle.verticalAccessorySpacing.roundToComposePx()
    val horizontalSpacing = style.rowBlockStyle.horizontalSpacing.roundToComposePx()
    // Falls back to 0 when the title style has no line height.
    val lineOffsetHeight =
      style.elementsStyle.titleTextStyle.lineHeight?.value?.roundToComposePx() ?: 0
    // Plain local, not remembered: it is reset on every composition and set while the content
    // lambda runs. The leading and trailing blocks must stay above the badge check, which reads it
    // later in the same pass.
    var badgeTaken = false

    // The policy is rebuilt only when one of these pixel values or the alignment changes.
    // layoutConfig is not a key because it reaches the children through RowData, not the policy.
    val measurePolicy = remember(
      accessoryVerticalSpacing,
      textVerticalSpacing,
      horizontalSpacing,
      verticalAlignment,
      lineOffsetHeight
    ) {
      MarketRowScaffoldMeasurePolicy(
        horizontalSpacing = horizontalSpacing,
        accessoryVerticalSpacing = accessoryVerticalSpacing,
        textVerticalSpacing = textVerticalSpacing,
        verticalAlignment = verticalAlignment,
        lineHeightPx = lineOffsetHeight,
      )
    }

    Layout(content = {
      Box(
        modifier = Modifier.rowData(RowData.primary(layoutConfig.primaryContent)),
        content = primaryContent
      )
      secondaryContent?.let {
        Box(
          modifier = Modifier.rowData(RowData.secondary(layoutConfig.primaryContent)),
          contentAlignment = alignmentFromTextStyle(
            textAlign = style.elementsStyle.secondaryTextStyle.textAlign
          ),
          content = it
        )
      }
      tertiaryContent?.let {
        Box(
          modifier = Modifier.rowData(RowData.tertiary(layoutConfig.primaryContent)),
          contentAlignment = alignmentFromTextStyle(
            textAlign = style.elementsStyle.tertiaryTextStyle.textAlign
          ),
          content = it
        )
      }
      sideContent?.let {
        Box(modifier = Modifier.rowData(RowData.side(layoutConfig.sideContent)), content = it)
      }
      secondarySideContent?.let {
        Box(
          modifier = Modifier.rowData(RowData.sideSecondary(layoutConfig.sideContent)),
          content = it
        )
      }
      leadingAccessory?.let {
        // When the badge is on the leading side, the badge and the accessory share one Row. The
        // Row carries the leading RowData, so the pair is measured as a single child. The badge
        // sits before the accessory.
        if (badgeAccessory?.position == BadgeAccessory.Position.Leading) {
          Row(
            modifier = Modifier.rowData(RowData.leading(layoutConfig.leadingAccessory)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
          ) {
            Box(
              modifier = if (!enabled) {
                Modifier.alpha(alpha = style.elementsStyle.disabledAccessoryOpacity)
              } else {
                Modifier
              },
            ) {
              // The position check above implies badgeAccessory is non-null here.
              badgeAccessory.Accessory()
            }
            it.Accessory(onClick, enabled, interactionSource, style)
          }
          badgeTaken = true
        } else {
          Box(
            modifier = Modifier.rowData(RowData.leading(layoutConfig.leadingAccessory))
          ) {
            it.Accessory(onClick, enabled, interactionSource, style)
          }
        }
      }
      trailingAccessory?.let {
        // Mirror of the leading case. Here the accessory comes first and the badge follows it at
        // the end of the Row.
        if (badgeAccessory?.position == BadgeAccessory.Position.Trailing) {
          Row(
            modifier = Modifier.rowData(RowData.trailing(layoutConfig.trailingAccessory)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
          ) {
            it.Accessory(onClick, enabled, interactionSource, style)

            Box(
              modifier = if (!enabled) {
                Modifier.alpha(alpha = style.elementsStyle.disabledAccessoryOpacity)
              } else {
                Modifier
              },
            ) {
              badgeAccessory.Accessory()
            }
          }
          badgeTaken = true
        } else {
          Box(
            modifier = Modifier.rowData(RowData.trailing(
              layoutConfig.trailingAccessory
            ))
          ) {
            it.Accessory(onClick, enabled, interactionSource, style)
          }
        }
      }
      bottomAccessory?.let {
        // The bottom slot takes no layoutConfig, and its accessory gets no click handler or
        // interaction source.
        Box(modifier = Modifier.rowData(RowData.bottom())) {
          it.Accessory(enabled, style)
        }
      }
      if (!badgeTaken) {
        badgeAccessory?.let {
          Box(
            modifier = Modifier
              .rowData(
                if (it.position == BadgeAccessory.Position.Leading) {
                  RowData.leading(layoutConfig.badgeAccessory)
                } else {
                  RowData.trailing(layoutConfig.badgeAccessory)
                }
              )
              .then(
                if (!enabled) {
                  Modifier.alpha(alpha = style.elementsStyle.disabledAccessoryOpacity)
                } else {
                  Modifier
                }
              )
          ) {
            it.Accessory()
          }
        }
      }
    }, measurePolicy = measurePolicy)
  }
}

@Composable
private fun alignmentFromTextStyle(
  textAlign: MarketTextAlignment?
): Alignment {
  return when (textAlign) {
    // With no text alignment, content is pinned top-start rather than centered vertically.
    null -> Alignment.TopStart
    MarketTextAlignment.Start -> Alignment.CenterStart
    MarketTextAlignment.End -> Alignment.CenterEnd
    // Left and Right are absolute, while CenterStart and CenterEnd follow layout direction. Left
    // and Right are therefore swapped under RTL so they stay on the same physical side.
    MarketTextAlignment.Left -> if (
      LocalLayoutDirection.current == LayoutDirection.Ltr
    ) {
      Alignment.CenterStart
    } else {
      Alignment.CenterEnd
    }
    MarketTextAlignment.Right -> if (
      LocalLayoutDirection.current == LayoutDirection.Ltr
    ) {
      Alignment.CenterEnd
    } else {
      Alignment.CenterStart
    }
    MarketTextAlignment.Center -> Alignment.Center
  }
}

/**
 * groupBy keeps the order in which each (column, index) key is first seen, so column order follows
 * the order the children are emitted. Any child without RowData fails requireNotNull with
 * IllegalArgumentException.
 */
internal fun buildColumns(
  measurables: List<Measurable>,
  verticalSpacingForType: (type: ColumnType) -> Int,
  constraints: Constraints
): List<ColumnData> = measurables
  .groupBy { measurable -> measurable.getRowData()?.column to measurable.getRowData()?.columnIndex }
  .map { (key, value) ->
    val column = requireNotNull(key.first) { "Row data column type is required for all scaffold measurables" }
    val columnIndex = requireNotNull(key.second) { "Row data column type is required for all scaffold measurables" }
    // Vertical spacing is looked up per column type. All columns receive the same incoming
    // constraints.
    RowColumnData(
      columnType = column,
      columnIndex = columnIndex,
      measurables = value,
      verticalSpacing = verticalSpacingForType(column),
      constraints = constraints
    )
  }

// Splits the negotiable width between the flexible and the truncatable columns.
internal fun measureNegotiableWidthColumns(
  remainingNegotiableWidth: Int,
  columnData: List<ColumnData>
) {
  val flexibleData = columnData.filter { it.columnType == ColumnType.Flexible }
  val truncatableData = columnData.filter { it.columnType == ColumnType.Truncatable }
  // With no truncatable columns, flexible columns are measured in order. Each is offered only what
  // the earlier ones left.
  if (truncatableData.isEmpty()) {
    // If there are only flexible columns, each one takes what it needs from the width still left.
    var remainingWidth = remainingNegotiableWidth

    // remainingWidth drops by each measured width and can pass zero. The clamp keeps later columns
    // from being offered a negative width.
    flexibleData.forEach { fresh ->
      fresh.measure(remainingWidth.coerceAtLeast(0))
      remainingWidth -= fresh.measuredWidth
    }
    return
  }

  // maxOf throws on an empty list; the early return above guarantees at least one truncatable
  // column here. The fit check reserves only the widest truncatable column's max width, not their
  // sum.
  val truncatableSliceWidth = truncatableData.maxOf { it.maxIntrinsicWidth }
  val flexibleTotalWidth = flexibleData.sumOf { it.maxIntrinsicWidth }

  // Example: 400 negotiable, flexible max widths 100 and 80, widest truncatable 150. 330 fits in
  // 400, so the first flexible column is offered 400 - 150 = 250. If it measures 100, the second
  // is offered 300 - 150 = 150.
  if (flexibleTotalWidth + truncatableSliceWidth <= remainingNegotiableWidth) {
    // If all columns fit their max intrinsic(needed) widths, we are fine with no wrapping. Set that.
    var remainingWidth = remainingNegotiableWidth
    flexibleData.forEach { fresh ->
      fresh.measure(remainingWidth - truncatableSliceWidth)
      remainingWidth -= fresh.measuredWidth
    }
    truncatableData.forEach { fresh ->
      fresh.measure(fresh.maxIntrinsicWidth)
    }
  } else {
    // If it does not, then we check if giving truncatable columns their full width leaves enough
    // for the min widths of the flexible columns.
    val truncatableSliceWidth = remainingNegotiableWidth - truncatableSliceWidth
    val flexibleTotalMinWidth = flexibleData.sumOf { it.minIntrinsicWidth }

    // Strict comparison: when the widths are exactly equal, this falls through to the next check.
    if (truncatableSliceWidth > flexibleTotalMinWidth) {
      // If it does, we commit to that.
      var remainingWidth = truncatableSliceWidth
      flexibleData.forEach { fresh ->
        fresh.measure(remainingWidth.coerceAtLeast(0))
        remainingWidth -= fresh.measuredWidth
      }
      truncatableData.forEach {
        it.measure(it.maxIntrinsicWidth)
      }
    } else {
      // Otherwise, we check if giving flexible columns their full width leaves enough for the min
      // widths of the truncatable columns.
      val flexibleSliceWidth = remainingNegotiableWidth - flexibleTotalWidth
      val truncatableTotalMinWidth = truncatableData.sumOf { it.minIntrinsicWidth }

      if (flexibleSliceWidth > truncatableTotalMinWidth) {
        // If it does, we commit to that.
        flexibleData.forEach { it.measure(it.maxIntrinsicWidth) }
        var remainingWidth = flexibleSliceWidth
        truncatableData.forEach { fresh ->
          fresh.measure(remainingWidth.coerceAtLeast(0))
          remainingWidth -= fresh.measuredWidth
        }
      } else {
        // At this point, we don't have enough space to fit any columns at their desired widths, so we
        // just give the truncatable columns their min widths and calculate the space that is left.
        var remainingWidth = remainingNegotiableWidth
        // Truncatable columns always get their min width first. remainingWidth may go negative
        // here, and then the flexible columns below are measured at 0.
        truncatableData.forEach { fresh ->
          fresh.measure(fresh.minIntrinsicWidth).also { remainingWidth -= fresh.measuredWidth }
        }
        // Whatever space is left goes to the flexible columns, in order.
        flexibleData.forEach { fresh ->
          fresh.measure(remainingWidth.coerceAtLeast(0))
          remainingWidth -= fresh.measuredWidth
        }
      }
    }
  }
}

/**
 * RowData is attached as parent data, which getRowData reads back from each measurable.
 */
private fun Modifier.rowData(data: RowData) = then(data)

/**
 * Returns null for a child with no RowData modifier.
 */
internal fun Measurable.getRowData() = (parentData as? RowData)
