package com.squareup.ui.market.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketPillId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

/**
 * A piece of styled text laid atop a colored background. Pills come in different sizes and
 * color variants.
 *
 * Optionally, the pill may show an [icon] before its label.
 */
@Composable
public fun MarketPill(
  icon: MarketIcon?,
  textValue: TextValue,
  modifier: Modifier = Modifier,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = pillStyle(MarketContext.marketStylesheet())
) {

  val iconStyleModifier =
    if (icon != null) {
      // Order matters here. The first padding insets the icon. The padding after paint moves only
      // the label, because paint draws across the area the inner padding wraps.
      Modifier
        .padding(start = style.horizontalSpacing.toComposeDp())
        .paint(
          painter = icon.painter(),
          sizeToIntrinsics = true,
          alignment = Alignment.CenterStart,
          colorFilter = ColorFilter.tint(style.iconColor.toComposeColor())
        )
        // Padding between the icon and the start of the text for pills with icons.
        .padding(start = style.iconPaddingStart.toComposeDp())
    } else {
      Modifier
    }

  MarketPill(
    modifier = modifier,
    labelModifier = iconStyleModifier,
    padding = style.padding.asComposePaddingValues(),
    onClick = onClick,
    style = style,
  ) {
    PillLabel(
      textValue = textValue,
      maxLines = maxLines,
      overflow = overflow,
      style = style
    )
  }
}

/**
 * A piece of styled text laid atop a colored background. Pills come in different sizes and
 * color variants.
 *
 * Optionally, the pill may show a circular indicator dot.
 *
 * There are two convenience overloads for label display: one that accepts a [TextValue],
 * and one that accepts a custom composition.
 */
@Composable
public fun MarketPill(
  modifier: Modifier = Modifier,
  showDotIcon: Boolean = false,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = pillStyle(MarketContext.marketStylesheet()),
  content: @Composable () -> Unit,
) {
  val layoutDirection = LocalLayoutDirection.current

  // The start padding below is read by direction. A missing value counts as 0.dp.
  val rtl = layoutDirection == LayoutDirection.Rtl
  // Keep the original start padding, because we'll need it to position the dot icon.
  val startPadding = style.padding.left(rtl)?.toComposeDp() ?: 0.dp
  // With the dot, the text starts after the original start padding, the dot's diameter and the
  // spacing: 8dp + 2 × 4dp + 6dp = 22dp.
  val dotIconStartPadding =
    if (showDotIcon) {
      // This is the start padding required by the dot icon.
      startPadding + style.dotRadius.toComposeDp() * 2 +
        style.horizontalSpacing.toComposeDp()
    } else {
      startPadding
    }

  // Only the start padding is replaced, so the content clears the dot. The other sides keep the
  // style's values.
  val padding =
    style.padding.asComposePaddingValues(
      start = dotIconStartPadding
    )

  val dotRadiusPx = style.dotRadius.toComposePx()
  // Dot centre from the start edge, in px: start padding plus one radius. With 8dp at density 2
  // and a 3px radius, that is 16 + 3 = 19px.
  val horizontalOffsetPx = with(LocalDensity.current) { startPadding.toPx() } + dotRadiusPx
  val dotStyleModifier = if (showDotIcon) {
    // The drawing lambda is remembered with every value it captures as a key, so it is rebuilt
    // whenever any of them changes.
    Modifier
      .marketId(MarketPillId.DotIcon)
      .drawBehind(
        remember<DrawScope.() -> Unit>(dotRadiusPx, style, layoutDirection, horizontalOffsetPx) {
          {
            drawCircle(
              color = style.iconColor.toComposeColor(),
              radius = dotRadiusPx,
              center = Offset(
                // In LTR, the offset is measured from the left edge. In RTL, it is measured
                // from the right edge.
                x = if (layoutDirection == LayoutDirection.Ltr) {
                  horizontalOffsetPx
                } else {
                  // Mirrors the centre for RTL: with a width of 100px and an offset of 19px, the
                  // dot sits at x = 81px.
                  size.width - horizontalOffsetPx
                },
                y = size.height / 2f
              )
            )
          }
        }
      )
  } else Modifier

  MarketPill(
    modifier = modifier,
    labelModifier = dotStyleModifier,
    padding = padding,
    onClick = onClick,
    style = style,
    content = content
  )
}
