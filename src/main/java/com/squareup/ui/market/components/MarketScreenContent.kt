package com.squareup.ui.market.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.internal.utils.focusableInViewportDoubleShrinkWorkaround
import com.squareup.ui.market.components.core.MarketScreenContentId
import com.squareup.ui.market.core.components.properties.ScreenContent.ContentWidth
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/** Arrange and align child elements vertically within the Market Screen. */
@Composable
public fun MarketScreenContent(
  modifier: Modifier = Modifier,
  scrollable: Boolean = true,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  scrollState: ScrollState = rememberScrollState(),
  style: MarketScreenContentStyle = MarketContext.marketStylesheet().screenContentStyle(),
  content: @Composable ColumnScope.() -> Unit,
) {
  // Order matters: scrolling comes before the width and padding layout, so the constrained, padded
  // column is what scrolls and the bottom padding is reached only at the end of the scroll.
  val screenModifier =
    modifier
      .marketId(MarketScreenContentId.ColumnContentId)
      .then(
        if (scrollable) {
          // Gets the same scrollState as verticalScroll. When scrollable is false neither is
          // applied, and scrollState is unused.
          Modifier
            .focusableInViewportDoubleShrinkWorkaround(scrollState)
            .verticalScroll(scrollState)
        } else { Modifier }
      )
      .marketScreenContentLayout(
        styleMaxWidth = style.maxWidth?.toComposeDp() ?: Dp.Unspecified,
        styleContentHorizontalPadding = style.contentHorizontalPadding.toComposeDp(),
        styleContentBottomPadding = style.contentBottomPadding.toComposeDp(),
      )

  Column(
    screenModifier,
    verticalArrangement = verticalArrangement,
    horizontalAlignment = horizontalAlignment
  ) {
    content()
  }
}

/** Arrange and align child elements vertically within the Market Screen. */
@Composable
public fun MarketScreenContent(
  modifier: Modifier = Modifier,
  lazyListState: LazyListState = rememberLazyListState(),
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
  style: MarketScreenContentStyle = MarketContext.marketStylesheet().screenContentStyle(),
  listContent: MarketContainerListScope.() -> Unit,
) {
  // Only bottom padding goes on the list itself. Max width and horizontal padding are applied per
  // item, and centring here is what places those narrower items in the middle of the screen.
  LazyColumn(
    modifier = modifier.marketId(MarketScreenContentId.LazyColumnContentId),
    state = lazyListState,
    contentPadding = PaddingValues(
      bottom = style.contentBottomPadding.toComposeDp()
    ),
    verticalArrangement = verticalArrangement,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Wraps this list scope with the style so item builders can apply the same width and padding
    // limits.
    listContent(
      MarketContainerListScope(
        lazyListScope = this@LazyColumn,
        style = style
      )
    )
  }
}

/**
 * This composable is needed to constrain items within the [MarketScreenContent] list to a max width
 * and apply horizontal padding.
 */
@Composable
internal fun LazyItemScope.ConstrainedItem(
  // The modifier for the container that fills max width of the screen.
  modifier: Modifier = Modifier,
  // The style for the screen content.
  style: MarketScreenContentStyle = MarketContext.marketStylesheet().screenContentStyle(),
  content: @Composable LazyItemScope.() -> Unit,
) {
  // widthIn comes before padding, so the padding falls inside the max width: a 600dp maxWidth with
  // 16dp padding leaves at most 568dp for content.
  Box(
    modifier = modifier.constrainedItem(
      maxWidth = style.maxWidth?.toComposeDp(),
      horizontalPadding = style.contentHorizontalPadding.toComposeDp()
    ),
    contentAlignment = Alignment.TopStart
  ) {
    content()
  }
}

/**
 * A null maxWidth puts no upper limit on the width; the horizontal padding still applies.
 */
public fun Modifier.constrainedItem(
  maxWidth: Dp?,
  horizontalPadding: Dp,
): Modifier = this
  .widthIn(max = maxWidth ?: Dp.Unspecified)
  .padding(horizontal = horizontalPadding)

/**
 * Needed to explicitly constrain the max width of any child elements, then align to the left
 * instead of center.
 */
@Composable
public fun Constrained(
  modifier: Modifier = Modifier,
  style: MarketScreenContentStyle = MarketContext.marketStylesheet().screenContentStyle(),
  content: @Composable () -> Unit
) {
  // wrapContentSize lets the box shrink to its content within the full width. TopStart then places
  // children at the start of that box.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentSize(Alignment.TopStart)
      // Needed to align laid out children to the left instead of center, and to constrain
      // the max width.
      .widthIn(max = style.maxWidth?.toComposeDp() ?: Int.MAX_VALUE.dp),
    contentAlignment = Alignment.TopStart
  ) {
    content()
  }
}

/**
 *  Retrieves the [MarketScreenContentStyle] associated with the provided [MarketStylesheet].
 */
@Stable
public fun MarketStylesheet.screenContentStyle(
  width: ContentWidth = ContentWidth.Regular
): MarketScreenContentStyle = screenContentStyle.get(width)

/**
 * Fill the parent, then wrapContentWidth drops the minimum width to zero and centres the child, so
 * width() can set a narrower size. width(Dp.Unspecified) leaves the constraints alone, so a null
 * style maxWidth gives full width. Otherwise the width is capped by the screen: with a 1000dp
 * screen and a 600dp maxWidth, content is 600dp wide with 200dp on each side; on a 400dp screen it
 * stays 400dp.
 */
private fun Modifier.marketScreenContentLayout(
  styleMaxWidth: Dp,
  styleContentHorizontalPadding: Dp,
  styleContentBottomPadding: Dp
): Modifier = fillMaxWidth()
  .wrapContentWidth() // Required to ensure we aren't reporting the min intrinsic width for the
  // screen content in the layout pass.
  .width(styleMaxWidth) // Constrain the maximum width of the screen content.
  .padding(
    start = styleContentHorizontalPadding,
    top = 0.dp,
    end = styleContentHorizontalPadding,
    // Padding at the bottom is needed primarily for scrollable content to not run up against the
    // bottom edge of the screen.
    bottom = styleContentBottomPadding
  )
