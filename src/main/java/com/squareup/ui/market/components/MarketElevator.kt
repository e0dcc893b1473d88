/*
 * Draws a horizontally scrolling row of pill-shaped selectable tabs and scrolls the row to the
 * selected tab whenever the selection changes. Gradient fades are laid over whichever edge still
 * has content off screen. The lazy list's scroll state feeds two derived flags that decide which
 * fades show. The row's measured height is kept in state and sizes the fades, so no fade appears
 * before the first measurement. Each pill animates its border and text colors between the style's
 * selected and unselected state colors, and it can show a badge dot.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.components.core.MarketElevatorId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketElevatorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.model.resources.mdp

/**
 * Composable implementation of a horizontally scrollable Market elevator.
 *
 * @param tabs The list of tabs for the elevator.
 * @param selectedIndex The index of the currently selected tab.
 * @param onTabSelected Callback invoked when a tab is selected.
 * @param modifier The modifier to be applied to the elevator.
 * @param style The style configuration for the elevator.
 */
@Composable
public fun MarketElevator(
  tabs: List<MarketElevatorTab>,
  selectedIndex: Int,
  onTabSelected: (Int) -> Unit,
  modifier: Modifier = Modifier,
  style: MarketElevatorStyle = MarketContext.marketStylesheet().elevatorStyle()
) {
  // This one scroll state is shared by the selection-scrolling effect and both edge flags below.
  val listState = rememberLazyListState()
  val density = LocalDensity.current

  // derivedStateOf means a change only reaches readers when the boolean flips, not on every
  // scrolled pixel. Example: with index 0 and offset 0 the flag is false, and after a 1px scroll
  // it is true.
  val canScrollStart by remember {
    derivedStateOf {
      listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
    }
  }
  // Keyed on tabs.lastIndex so the captured count stays current when tabs change. Example: with 5
  // tabs and the last visible index 3, the flag is true. With index 4 at offset 300, size 80 and
  // viewport end 360, 380 > 360 is also true.
  val canScrollEnd by remember(tabs.lastIndex) {
    derivedStateOf {
      val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
      when {
        lastVisibleItem == null -> false
        lastVisibleItem.index < tabs.lastIndex -> true
        lastVisibleItem.offset + lastVisibleItem.size > listState.layoutInfo.viewportEndOffset -> true
        else -> false
      }
    }
  }
  // Brush.horizontalGradient runs left to right in absolute coordinates, while
  // CenterStart/CenterEnd follow layout direction. isRtl swaps the color order so each fade is
  // always opaque at the outer edge.
  val layoutDirection = LocalLayoutDirection.current
  val isRtl = layoutDirection == LayoutDirection.Rtl
  val tabSpacingDp = style.tabSpacing.toComposeDp()
  val fadeWidthDp = style.fadeWidth.toComposeDp()
  val fadeColor = style.fadeColor.toComposeColor()

  // This starts at 0, so the fades stay hidden until the LazyRow's onSizeChanged reports its real
  // height.
  var contentHeightPx by remember { mutableIntStateOf(0) }
  val fadeHeightDp = with(density) { contentHeightPx.toDp() }

  // This effect runs on first composition and again on every selectedIndex change, which cancels
  // any scroll still running. An empty tab list skips the scroll.
  LaunchedEffect(selectedIndex) {
    if (tabs.isNotEmpty()) {
      listState.animateScrollToItem(selectedIndex)
    }
  }

  // The Box stacks its children, so the fade boxes declared after the LazyRow draw on top of it.
  // clipToBounds keeps everything inside the elevator's bounds.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .clipToBounds()
      .marketId(MarketElevatorId),
    contentAlignment = Alignment.TopStart
  ) {
    LazyRow(
      modifier = Modifier
        .semantics {}
        .onSizeChanged { size -> contentHeightPx = size.height },
      state = listState,
      horizontalArrangement = Arrangement.spacedBy(tabSpacingDp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Items are keyed by position, so a tab's key is its index rather than its content.
      itemsIndexed(tabs, key = { index, _ -> index }) { index, tab ->
        ElevatorTabPill(
          text = tab.text,
          isSelected = selectedIndex == index,
          badge = tab.badge,
          style = style,
          onClick = { onTabSelected(index) }
        )
      }
    }

    // Overlay start fade
    if (canScrollStart && fadeHeightDp > 0.dp) {
      // The height matches the measured row, so the fade covers exactly the tab strip.
      Box(
        modifier = Modifier
          .align(Alignment.CenterStart)
          .width(fadeWidthDp)
          .height(fadeHeightDp)
          .background(
            Brush.horizontalGradient(
              colors = if (isRtl) listOf(Color.Transparent, fadeColor) else listOf(fadeColor, Color.Transparent)
            )
          )
      )
    }

    // Overlay end fade
    if (canScrollEnd && fadeHeightDp > 0.dp) {
      Box(
        modifier = Modifier
          .align(Alignment.CenterEnd)
          .width(fadeWidthDp)
          .height(fadeHeightDp)
          .background(
            Brush.horizontalGradient(
              colors = if (isRtl) listOf(fadeColor, Color.Transparent) else listOf(Color.Transparent, fadeColor)
            )
          )
      )
    }
  }
}

/**
 * Helper function to get MarketElevatorStyle for the given MarketStylesheet.
 *
 * @param size The size variant of the elevator.
 */
public fun MarketStylesheet.elevatorStyle(size: MarketElevatorSize = MarketElevatorSize.Small): MarketElevatorStyle {
  // Small returns the stylesheet's style unchanged. Medium copies it and overrides the first three
  // constructor parameters of MarketElevatorStyle by position, so reordering those parameters
  // changes what Medium overrides.
  return when (size) {
    MarketElevatorSize.Small -> elevatorStyle
    MarketElevatorSize.Medium -> elevatorStyle.copy(
      48.mdp,
      spacings.spacing250,
      spacings.spacing150
    )
  }
}

@Composable
private fun ElevatorTabPill(
  text: String,
  isSelected: Boolean,
  badge: MarketElevatorBadge,
  style: MarketElevatorStyle,
  onClick: () -> Unit
) {
  // The selected colors are looked up for the enabled+selected state set, and the unselected ones
  // for enabled alone.
  val selectedBorderColor = style.borderStateColors
    .colorFor(android.R.attr.state_enabled, android.R.attr.state_selected).toComposeColor()
  val unselectedBorderColor = style.borderStateColors.colorFor(android.R.attr.state_enabled).toComposeColor()
  val selectedTextColor = style.textStateColors
    .colorFor(android.R.attr.state_enabled, android.R.attr.state_selected).toComposeColor()
  val unselectedTextColor = style.textStateColors.colorFor(android.R.attr.state_enabled).toComposeColor()
  // When isSelected flips, both colors tween over COLOR_ANIMATION_DURATION_MS instead of jumping.
  val borderColor by animateColorAsState(
    targetValue = if (isSelected) selectedBorderColor else unselectedBorderColor,
    animationSpec = tween(COLOR_ANIMATION_DURATION_MS),
    label = "elevatorTabBorder"
  )
  val textColor by animateColorAsState(
    targetValue = if (isSelected) selectedTextColor else unselectedTextColor,
    animationSpec = tween(COLOR_ANIMATION_DURATION_MS),
    label = "elevatorTabText"
  )
  // Unlike the colors, the border width switches at once with no animation.
  val borderWidthDp = if (isSelected) {
    style.selectedBorderWidth.toComposeDp()
  } else {
    style.unselectedBorderWidth.toComposeDp()
  }
  val horizontalPaddingDp = style.horizontalTabPadding.toComposeDp()
  val minTabHeightDp = style.minTabHeight.toComposeDp()
  val verticalPaddingDp = style.verticalTabPadding.toComposeDp()

  // The modifier order matters. clip comes before selectable, so the press indication is confined
  // to the circle shape. padding comes last, so it lies inside the border and the clickable area,
  // which enlarges the touch target.
  Row(
    modifier = Modifier
      .heightIn(min = minTabHeightDp)
      .clip(CircleShape)
      .border(borderWidthDp, borderColor, CircleShape)
      .selectable(
        selected = isSelected,
        role = Role.Tab,
        onClick = onClick
      )
      .padding(
        start = horizontalPaddingDp,
        top = verticalPaddingDp,
        end = horizontalPaddingDp,
        bottom = verticalPaddingDp
      ),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(style.badgeSpacing.toComposeDp())
  ) {
    // Long labels stay on one line and end in an ellipsis rather than wrapping the pill.
    BasicText(
      text = text,
      style = style.labelStyle.textStyle.toComposeTextStyle(textColor),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1
    )

    // Critical badges use the critical dot color, and every other badge except None uses the
    // default dot color.
    if (badge != MarketElevatorBadge.None) {
      val badgeDotColor = if (badge == MarketElevatorBadge.Critical) {
        style.criticalBadgeDotColor.toComposeColor()
      } else {
        style.badgeDotColor.toComposeColor()
      }
      Box(
        modifier = Modifier
          .size(style.badgeDotSize.toComposeDp())
          .background(
            color = badgeDotColor,
            shape = CircleShape
          )
      )
    }
  }
}

/**
 * This duration, in milliseconds, is shared by the border and text color animations.
 */
private const val COLOR_ANIMATION_DURATION_MS = 150
