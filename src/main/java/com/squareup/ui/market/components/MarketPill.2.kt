package com.squareup.ui.market.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.layout.asComposePaddingValues

/**
 * A very simple Pill style component. Contains some text, an optional icon, and an icon that displays
 * when [onClick] is provided.
 *
 * @param onClick An optional handler. If non-null then the pill displays an interactive effect and an icon.
 * @param maxLines The maximum number of lines shown.
 * @param overflow The meaning of overflow is only well-defined when [maxLines] is set since otherwise
 *   the Text will take up infinitely many lines. If these two arguments are left alone then there
 *   is no overflow.
 *   1. If [overflow] is TextOverflow.Clip then this Text will always show [maxLines], filling the available
 *      width. e.g. maxLines = 2 with input text "asdfasdfasd" yields "asdf" / "asdf".
 *   2. If [overflow] is TextOverflow.Ellipsis then the text will have fewer than [maxLines], with an
 *      "..." suffix if truncated. e.g. maxLines = 2 with input text "asdfasdfasd" yields "asdf" / "asdf...".
 *      If [text] fits in its entirety then only one line will be shown.
 */
@Composable fun MarketPill(
  icon: MarketIcon?,
  text: String,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketPillStyle = pillStyle(MarketContext.marketStylesheet()),
) {
  // With no icon this is a bare Modifier, so neither the start spacing nor the icon padding is
  // added.
  val iconModifier = icon?.let {
    // Order matters: the first padding moves the icon in from the start edge, and the last padding
    // insets only what is laid out inside the painted area. The tint replaces the icon's own
    // colors with iconColor.
    Modifier
      .padding(start = style.horizontalSpacing.toComposeDp())
      .paint(
        painter(it),
        sizeToIntrinsics = true,
        alignment = Alignment.CenterStart,
        colorFilter = ColorFilter.tint(style.iconColor.toComposeColor())
      )
      .padding(start = style.iconPaddingStart.toComposeDp())
  } ?: Modifier

  @Suppress("DEPRECATION") // false positive
  MarketPill(
    modifier,
    iconModifier,
    style.padding.asComposePaddingValues(),
    onClick,
    style,
  ) {
    // Only the label gets maxLines and overflow; with the default Int.MAX_VALUE the text is never
    // truncated.
    PillLabel(text, maxLines, overflow, style)
  }
}

/**
 * A very simple Pill style component. Contains an arbitrary [content], and an optional icon.
 * Specifying [onClick] causes an icon to display and the pill to be interactive.
 */
@Composable fun MarketPill(
  icon: MarketIcon?,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = pillStyle(MarketContext.marketStylesheet()),
  content: @Composable () -> Unit,
) {
  // Built the same way as in the text overload; a change to one should be made to both so the two
  // pills keep matching icon spacing.
  val iconModifier = icon?.let {
    Modifier
      .padding(start = style.horizontalSpacing.toComposeDp())
      .paint(
        painter(it),
        sizeToIntrinsics = true,
        alignment = Alignment.CenterStart,
        colorFilter = ColorFilter.tint(style.iconColor.toComposeColor())
      )
      .padding(start = style.iconPaddingStart.toComposeDp())
  } ?: Modifier

  @Suppress("DEPRECATION") // false positive
  MarketPill(
    modifier,
    iconModifier,
    style.padding.asComposePaddingValues(),
    onClick,
    style,
    content
  )
}
