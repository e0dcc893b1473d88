package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketHeader.LeadingAccessory
import com.squareup.ui.market.components.MarketHeader.SecondaryTitle
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.MarketHeader.TrailingAccessory
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue
import kotlin.math.max

@Composable
private fun MarketHeaderCompactTopContent(
  leadingAccessory: LeadingAccessory,
  title: TextValue,
  titleAccessory: TitleAccessory,
  secondaryTitle: SecondaryTitle,
  eyebrowAccessory: TitleAccessory,
  maxLines: Int,
  overflow: TextOverflow,
  trailingAccessory: TrailingAccessory,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier,
) {
  MarketNavigationHeaderScaffold(
    modifier = modifier,
    navigation = leadingAccessoryOr(leadingAccessory, style, null),
    title = {
      CompactTitle(
        title = title,
        titleAccessory = titleAccessory,
        secondaryTitle = secondaryTitle,
        eyebrowAccessory = eyebrowAccessory,
        maxLines = maxLines,
        overflow = overflow,
        isVisible = true,
        style = style,
      )
    },
    trailing = trailingAccessoryOrNull(
      trailingAccessory,
      style.layout.topTextHorizontalSpace.toComposeDp(),
      style,
    ),
    style = style,
  )
}

@Composable
private fun MarketHeaderBottomTitleContent(
  title: TextValue,
  titleAccessory: TitleAccessory,
  secondaryTitle: SecondaryTitle,
  eyebrowAccessory: TitleAccessory,
  paragraph: TextValue?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier,
) {
  // Stacks a top spacer, the large title, an optional paragraph and a bottom spacer from top to
  // bottom, each at the start edge.
  Layout(
    modifier = modifier.clipToBounds(),
    measurePolicy = remember {
      // Remembered without keys because the policy reads nothing from the composable's parameters.
      MeasurePolicy { measurables, constraints ->
        var maxWidth = 0
        var totalVerticalSpace = 0
        val placeables =
          measurables.map { measurable ->
            measurable.measure(constraints.copy(minWidth = 0, minHeight = 0)).also { placeable ->
              maxWidth = max(maxWidth, placeable.width)
              totalVerticalSpace += placeable.height
            }
          }

        // Clamp the summed height into the incoming constraints. Content taller than maxHeight is
        // cut off by the clipToBounds above, and shorter content grows to minHeight.
        totalVerticalSpace = totalVerticalSpace.coerceIn(constraints.minHeight, constraints.maxHeight)

        // Width is the widest child, kept within the constraints.
        layout(width = constraints.constrainWidth(maxWidth), height = totalVerticalSpace) {
          var yPosition = 0

          // Place in natural order
          for (placeable in placeables) {
            // placeRelative puts x = 0 at the start edge, which is the right side in RTL layouts.
            placeable.placeRelative(x = 0, y = yPosition)
            // Each child starts where the previous one ended, so there is no extra gap beyond the
            // Spacers.
            yPosition += placeable.height
          }
        }
      }
    },
    content = {
      val topSpace =
        when (secondaryTitle) {
          is SecondaryTitle.Eyebrow -> style.layout.subTextNavButtonVerticalSpace.toComposeDp()
          else -> style.layout.textNavButtonVerticalSpace.toComposeDp()
        }
      Spacer(
        modifier = Modifier.height((topSpace - style.layout.bottomPadding.toComposeDp()).coerceAtLeast(0.dp))
      )
      LargeTitle(
        title = title,
        titleAccessory = titleAccessory,
        secondaryTitle = secondaryTitle,
        eyebrowAccessory = eyebrowAccessory,
        textVerticalSpace = style.layout.textSubTextVerticalSpace.toComposeDp(),
        maxLines = maxLines,
        overflow = overflow,
        isVisible = titleTextIsVisible,
        style = style,
      )
      paragraph?.let { ph ->
        Spacer(modifier = Modifier.height(style.layout.paragraphVerticalSpace.toComposeDp()))
        Paragraph(paragraph = ph, style = style)
      }
      Spacer(modifier = Modifier.height(style.layout.bottomPadding.toComposeDp()))
    },
  )
}
