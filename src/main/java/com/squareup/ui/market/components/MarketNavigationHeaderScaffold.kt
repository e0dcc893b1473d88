/*
 * Lays out a navigation header with up to three optional slots: leading, middle and trailing. Each
 * supplied slot is wrapped in a Box, tagged with a layout id and placed by a measure policy that
 * is built from the style's top text minimum width in pixels. The header's vertical padding and
 * minimum height also come from the style. The intrinsic-size extension functions return a fixed
 * fallback when the measured child throws a NullPointerException. Previews render the header with
 * ordinary content and with each slot in turn made very wide.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlin.math.roundToInt

private const val LAYOUT_ID_LEADING = "market_header_nav_bar_leading_layout_id"
private const val LAYOUT_ID_MIDDLE = "market_header_nav_bar_middle_layout_id"
private const val LAYOUT_ID_TRAILING = "market_header_nav_bar_trailing_layout_id"

/**
 * A navigation bar that has optional leading, middle and trailing content. Each slot is tagged with
 * a layout id and arranged by [MarketNavigationHeaderScaffoldMeasurePolicy], which is given the
 * minimum width of the top text from the [style].
 */
@Composable
fun MarketNavigationHeaderScaffold(
  modifier: Modifier = Modifier,
  leadingContent: (@Composable () -> Unit)? = null,
  middleContent: (@Composable () -> Unit)? = null,
  trailingContent: (@Composable () -> Unit)? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle
) {
  // Converts the style dimension to pixels and rounds to the nearest whole pixel, so 80.4 px
  // becomes 80 and 80.5 px becomes 81.
  val minWidth = style.layout.topTextMinWidth.toComposePx().roundToInt()

  // Remember the policy so it's constant when recomposed.
  val measurePolicy = remember(minWidth) {
    // Keyed on minWidth, so a new policy is built only when the rounded pixel width changes, for
    // example after a style swap.
    MarketNavigationHeaderScaffoldMeasurePolicy(minWidth)
  }

  // A null slot emits no child, so the policy only receives measurables for the slots that were
  // given. Padding comes before heightIn in the modifier chain, so the total height is at least
  // topPadding + bottomPadding + topContentMinHeight.
  Layout(
    content = {
      leadingContent?.let {
        // Leading and middle content hug the start edge of their box.
        Box(
          modifier = Modifier.layoutId(LAYOUT_ID_LEADING),
          contentAlignment = Alignment.CenterStart
        ) {
          it()
        }
      }
      middleContent?.let {
        Box(
          modifier = Modifier.layoutId(LAYOUT_ID_MIDDLE),
          contentAlignment = Alignment.CenterStart
        ) {
          it()
        }
      }
      trailingContent?.let {
        // Trailing content is aligned to the end so it sits against the far edge of whatever width
        // its box is given.
        Box(
          modifier = Modifier.layoutId(LAYOUT_ID_TRAILING),
          contentAlignment = Alignment.CenterEnd
        ) {
          it()
        }
      }
    },
    modifier = modifier
      .padding(
        top = style.layout.topPadding.toComposeDp(),
        bottom = style.layout.bottomPadding.toComposeDp()
      )
      .heightIn(min = style.layout.topContentMinHeight.toComposeDp()),
    measurePolicy = measurePolicy
  )
}

// Intrinsic measurements that fall back to a default value instead of crashing
// when the measured component throws a NullPointerException.
fun IntrinsicMeasurable.safeMinIntrinsicWidth(height: Int): Int {
  // The width fallback of 0 lets a caller treat the child as needing no minimum width.
  val width = try { minIntrinsicWidth(height) } catch(_: NullPointerException) { 0 }
  return width
}

fun IntrinsicMeasurable.safeMaxIntrinsicWidth(height: Int): Int {
  // Constraints.Infinity stands for an unbounded width, so a caller can treat the child as able to
  // use all the space offered.
  val width = try { maxIntrinsicWidth(height) } catch(_: NullPointerException) { Constraints.Infinity }
  return width
}

fun IntrinsicMeasurable.safeMinIntrinsicHeight(height: Int): Int {
  // The height parameter is passed straight through as the width argument to minIntrinsicHeight.
  val result = try { minIntrinsicHeight(height) } catch(_: NullPointerException) { 0 }
  return result
}

fun IntrinsicMeasurable.safeMaxIntrinsicHeight(height: Int): Int {
  // As with the width version, the fallback for a failed maximum is Constraints.Infinity rather
  // than 0.
  val result = try { maxIntrinsicHeight(height) } catch(_: NullPointerException) { Constraints.Infinity }
  return result
}

@Preview
@Composable
fun NavigationHeaderScaffoldPreview() {
  // Renders the header once for each theme returned by previewMarketThemes.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketNavigationHeaderScaffold(
      leadingContent = { BasicText("Leading") },
      middleContent = { BasicText("Middle") },
      trailingContent = { BasicText("Trailing") }
    )
  }
}

@Preview
@Composable
fun NavigationHeaderScaffoldHugeLeadingPreview() {
  // Twenty copies of the word make the leading slot far wider than the header, showing how the
  // other slots are placed when it overflows.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketNavigationHeaderScaffold(
      leadingContent = { BasicText("Leading ".repeat(20)) },
      middleContent = { BasicText("Middle") },
      trailingContent = { BasicText("Trailing") }
    )
  }
}

@Preview
@Composable
fun NavigationHeaderScaffoldHugeMiddlePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // An overflowing middle slot, to check how it is placed against the leading and trailing
    // slots.
    MarketNavigationHeaderScaffold(
      leadingContent = { BasicText("Leading") },
      middleContent = { BasicText("Middle ".repeat(20)) },
      trailingContent = { BasicText("Trailing") }
    )
  }
}

@Preview
@Composable
fun NavigationHeaderScaffoldHugeTrailingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // An overflowing trailing slot, which is aligned to the end inside its box.
    MarketNavigationHeaderScaffold(
      leadingContent = { BasicText("Leading") },
      middleContent = { BasicText("Middle") },
      trailingContent = { BasicText("Trailing ".repeat(20)) }
    )
  }
}
