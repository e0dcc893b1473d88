/*
 * Describes loading placeholders as a sealed set of layout cases, each drawing its own skeleton
 * through its Content override inside a MarketSkeletonLoaderScope. A MarketSkeletonLoaderStyle is
 * passed into every Content call. The built-in cases turn that style's sizes and spacings into
 * Compose Dp and place SkeletonLoaderBox shapes in Rows, Columns or a grid. Row and Header take an
 * optional style of their own and fall back to the matching part of the loader style when it is
 * null. Custom hands the scope to caller-supplied content and ignores the style.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.internal.GridScaffold
import com.squareup.ui.market.core.components.properties.Header.Variant
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.modifiers.padding

sealed class SkeletonData {

  data class Image(
    val sizeModifier: Modifier
  ) : SkeletonData() {
    @Composable
    override fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle) {
      // The box's size comes only from sizeModifier; the loader style is passed along but sets no
      // dimensions here.
      this@Content.SkeletonLoaderBox(modifier = sizeModifier, style = style)
    }
  }

  data class Row(
    val linesOfText: Int = 1,
    val leadingAccessory: Boolean = false,
    val rowStyle: MarketRowStyle? = null
  ) : SkeletonData() {
    @Composable
    override fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle) {
      // A null rowStyle falls back to the loader's row style, so padding, spacing and accessory
      // size match what that style defines.
      val rowStyle = rowStyle ?: style.rowStyle
      Row(
        modifier = Modifier.padding(rowStyle.rowBlockStyle.padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(rowStyle.rowBlockStyle.horizontalSpacing.toComposeDp())
      ) {
        // The accessory placeholder is a square-ish box sized by the accessory style, placed
        // before the text lines with the row's horizontal spacing.
        if (leadingAccessory) {
          this@Content.SkeletonLoaderBox(
            modifier = Modifier.size(rowStyle.elementsStyle.accessoryStyle.size.toDpSize()),
            style = style
          )
        }

        Column(
          verticalArrangement = Arrangement.spacedBy(rowStyle.rowBlockStyle.verticalMiddleSpacing.toComposeDp()),
          horizontalAlignment = Alignment.Start
        ) {
          // Zero or negative linesOfText draws no text lines, leaving only the accessory if
          // requested. Line height comes from the title text style, else the loader default.
          repeat(linesOfText) { index ->
            val lineHeight = rowStyle.elementsStyle.titleTextStyle.lineHeight?.value?.toComposeDp()
              ?: style.defaultLineHeight.toComposeDp()
            // The last line is narrower than the rest: with 3 lines the widths are 60%, 60%, 40%
            // of the available width; with 1 line the single line gets 40%.
            val nextLineWidth = if (index == linesOfText - 1) {
              Modifier.fillMaxWidth(0.4f)
            } else {
              Modifier.fillMaxWidth(0.6f)
            }
            this@Content.SkeletonLoaderBox(
              modifier = Modifier
                .height(lineHeight)
                .then(
                  nextLineWidth
                )
                .sizeIn(
                  maxWidth = style.maxSingleLineTextWidth.toComposeDp()
                ),
              style = style
            )
          }
        }
      }
    }
  }

  /**
   * PARENT, MODAL and MULTI_STEP variants add a title line below the navigation row,
   * so the variant must be specified to account for this in the layout.
   */
  data class Header(
    val onNavigationClick: () -> Unit,
    val variant: Variant = Variant.CHILD,
    val linesOfText: Int = 0,
    val alignToContent: Boolean = false,
    val headerStyle: MarketHeaderStyle? = null
  ) : SkeletonData() {
    @Composable
    override fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle) {
      // A null headerStyle falls back to the header style nested in the loader's header container
      // style.
      val headerStyle = headerStyle ?: style.headerContainerStyle.headerStyle
      val maxWidth = style.headerContainerStyle.contentStyle.maxWidth?.toComposeDp()
      // A null content maxWidth becomes Dp.Unspecified, so the column is not width-limited and is
      // centred horizontally in the enclosing layout.
      val contentWidthModifier = Modifier.sizeIn(
        maxWidth = maxWidth ?: Dp.Unspecified
      ).align(Alignment.CenterHorizontally)
      // The navigation row gets the content width and centring only when alignToContent is true;
      // the title and paragraph column below always uses it.
      val headerModifier = contentWidthModifier.takeIf { alignToContent } ?: Modifier

      Spacer(Modifier.height(headerStyle.layout.topPadding.toComposeDp()))
      // PARENT gets no navigation row, only the top spacer.
      if (variant != Variant.PARENT) {
        Row(
          modifier = headerModifier,
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start
        ) {
          // When navButtonForVariant returns null the row is emitted empty, with no accessory, gap
          // or title placeholder.
          navButtonForVariant(variant, onNavigationClick, true)?.let {
            it.Accessory()
            Spacer(Modifier.width(headerStyle.layout.topTextHorizontalSpace.toComposeDp()))
            // CHILD and MODAL_COMPACT put a centred half-width title placeholder inside the
            // navigation row using the remaining width; other variants fill that space with a
            // spacer and draw the title in the column below.
            when (variant) {
              Variant.MODAL_COMPACT,
              Variant.CHILD -> {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                  val lineHeight = headerStyle.textStyle.lineHeight?.value?.toComposeDp() ?: 48.dp
                  val commonModifier = Modifier.height(lineHeight)
                  val nextLineWidth = Modifier.fillMaxWidth(0.5f)
                  this@Content.SkeletonLoaderBox(
                    modifier = commonModifier
                      .then(nextLineWidth)
                      .sizeIn(
                        maxWidth = style.maxSingleLineTextWidth.toComposeDp()
                      ),
                    style = style
                  )
                }
              }
              else -> Spacer(modifier = Modifier.weight(1f))
            }
          }
        }
      }

      Column(
        modifier = contentWidthModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // These three variants get a title line in the column; PARENT skips the gap before it
        // because it has no navigation row above.
        if (variant == Variant.PARENT ||
          variant == Variant.MODAL ||
          variant == Variant.MULTI_STEP) {
          if (variant != Variant.PARENT)
            Spacer(Modifier.height(headerStyle.layout.textNavButtonVerticalSpace.toComposeDp()))
          val lineHeight = headerStyle.textStyle.lineHeight?.value?.toComposeDp()
            ?: style.defaultHeaderLineHeight.toComposeDp()
          this@Content.SkeletonLoaderBox(
            modifier = Modifier
              .height(lineHeight)
              .fillMaxWidth(0.5f)
              .sizeIn(
                maxWidth = style.maxSingleLineTextWidth.toComposeDp()
              ),
            style = style
          )
        }

        // Paragraph lines use full width except the last at 80%; for 2 lines that is 100% then
        // 80%. Each line, the last included, is followed by a textSubTextVerticalSpace gap.
        if (linesOfText > 0) {
          Spacer(Modifier.height(headerStyle.layout.textNavButtonVerticalSpace.toComposeDp()))
          repeat(linesOfText) { index ->
            val lineHeight = headerStyle.paragraphTextStyle.lineHeight?.value?.toComposeDp()
              ?: style.defaultLineHeight.toComposeDp()
            val commonModifier = Modifier.height(lineHeight)

            val nextLineWidth = if (index == linesOfText - 1) {
              Modifier.fillMaxWidth(0.8f)
            } else {
              Modifier.fillMaxWidth()
            }
            this@Content.SkeletonLoaderBox(
              modifier = commonModifier
                .then(
                  nextLineWidth
                ),
              style = style
            )
            Spacer(Modifier.height(headerStyle.layout.textSubTextVerticalSpace.toComposeDp()))
          }
        }
      }
    }
  }

  data class Table(
    val rows: Int = 4,
    val columns: Int = 4
  ) : SkeletonData() {
    @Composable
    override fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle) {
      // The grid uses the table spacings as divider size: horizontal spacing as width, vertical as
      // height.
      GridScaffold(
        rows = rows,
        columns = columns,
        dividerSize = DpSize(
          style.tableSpacingHorizontal.toComposeDp(),
          style.tableSpacingVertical.toComposeDp()
        )
      ) {
        // Draws rows × columns boxes, 16 with the defaults, each placed in its cell by
        // Modifier.cell.
        repeat(rows) { row ->
          repeat(columns) { column ->
            val endPadding = if (row == 0) style.tableSpacingHorizontal.toComposeDp() * 2 else 0.dp
            this@Content.SkeletonLoaderBox(
              modifier =
                Modifier.cell(row = row, column = column)
                  .width(style.maxSingleLineTextWidth.toComposeDp())
                  .height(style.defaultLineHeight.toComposeDp())
                  .padding(end = endPadding)
            )
          }
        }
      }
    }
  }

  data class Custom(
    val content: @Composable MarketSkeletonLoaderScope.() -> Unit
  ) : SkeletonData() {
    @Composable
    override fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle) {
      // Runs the caller's content with this scope as receiver.
      content(this)
    }
  }

  /**
   * Each case renders itself through this, with the scope as receiver and the shared loader style
   * as input.
   */
  @Composable
  internal abstract fun MarketSkeletonLoaderScope.Content(style: MarketSkeletonLoaderStyle)
}
