/*
 * Draws a deprecated horizontal progress bar with Compose and supplies preview composables that
 * show it at different fractions, sizes, colors and layout directions. The target fraction is
 * animated, and the animated value sets the width of a rounded progress rectangle. That rectangle
 * is drawn over a rounded background and clipped to it. Accessibility semantics report the target
 * fraction straight away, not the animated one. Two stylesheet extensions return the bar style,
 * and every preview routes through the bar composable, most of them through a shared helper.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBarProgressMeterStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.internal.compose.path
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection

/**
 * A bar that fills across horizontally to indicate activity.
 *
 * @param unitFraction the ratio of the bar that is progressed from 0 to 1
 * @param contentDescription a description of what the bar is progressed towards for accessibility
 */
@Deprecated("Use MarketProgressMeter instead")
@Composable
fun MarketBarActivityIndicator(
  unitFraction: UnitFraction,
  contentDescription: String,
  modifier: Modifier = Modifier,
  style: MarketBarProgressMeterStyle = MarketContext.marketStylesheet().barProgressMeterStyle()
) {
  // Gives a smoothly changing value when unitFraction changes, and only drawing reads it. For
  // example, a jump from 0.2 to 0.6 passes through in-between widths on screen.
  val unit by animateFloatAsState(unitFraction.value, label = "fraction")
  // The caller's modifier comes before size, so its constraints bound the style's width and
  // height. This is how the previews' fillMaxWidth and sizeIn calls change the bar's real size.
  val styledModifier =
    modifier.size(style.width.toComposeDp(), style.height.toComposeDp())
      .semantics(mergeDescendants = true) {
        // Reports the target value within 0..1, so assistive tools see the new value before the
        // animation finishes.
        progressBarRangeInfo = ProgressBarRangeInfo(unitFraction.value, 0f..1f)
        // With mergeDescendants set, the bar is exposed as one accessibility node that carries
        // this description.
        this.contentDescription = contentDescription
      }
  // Converted to pixels once, outside the draw block, because the draw scope works in pixels. The
  // same radius shapes both the background and the progress rectangle.
  val radius = style.cornerRadius.toComposePx()
  val cornerRadius = CornerRadius(radius, radius)

  Canvas(modifier = styledModifier) {
    // Holds the canvas size as laid out, which may differ from the style size once the caller's
    // constraints apply.
    val allowedSize = size

    // Scales the full width by the animated fraction. For example, a 300px canvas at 0.4 gives
    // 120px of progress.
    val progressWidth = allowedSize.width * unit

    // Covers the whole canvas. It is built once and used both to fill the background and to clip
    // the progress.
    val outerPath = path {
      addRoundRect(
        RoundRect(Rect(Offset.Zero, Size(allowedSize.width, allowedSize.height)), cornerRadius)
      )
    }

    // Draw background
    drawPath(
      path = outerPath,
      color = style.backgroundColor.toComposeColor()
    )

    // Clip the progress to the background shape
    clipPath(outerPath) {
      // Without the clip, a short progress rectangle would show its own rounded ends poking past
      // the background corners. For example, 5% of a 200-wide bar with radius 15 is 10 wide, which
      // is less than the two corner radii together.
      drawRoundRect(
        color = style.progressColor.toComposeColor(),
        topLeft = Offset(
          if (layoutDirection == LayoutDirection.Rtl) {
            // In right-to-left layouts the bar grows from the right edge. On a 300px canvas with
            // 120px of progress, it starts at 180.
            size.width - progressWidth
          } else {
            // In left-to-right layouts the bar grows from the left edge.
            0f
          },
          0f
        ),
        size = Size(progressWidth, size.height),
        cornerRadius = cornerRadius
      )
    }
  }
}

/**
 * Kept as an alias that returns the same style as barProgressMeterStyle.
 */
@Deprecated("Use barProgressMeterStyle", ReplaceWith("barProgressMeterStyle"))
fun MarketStylesheet.barActivityIndicatorStyle(): MarketBarProgressMeterStyle {
  return barProgressMeterStyle()
}

/**
 * Returns the stylesheet's bar style. The bar's default style parameter reads its value from here.
 */
fun MarketStylesheet.barProgressMeterStyle(): MarketBarProgressMeterStyle {
  return barProgressMeterStyle
}

// region Previews

@Composable
fun Percentage0BarPreview() {
  CommonBarPreview(percentage = 0)
}

@Composable
fun Percentage40BarPreview() {
  CommonBarPreview(percentage = 40)
}

@Composable
fun Percentage100BarPreview() {
  CommonBarPreview(percentage = 100)
}

/**
 * Passes a full custom style, so this preview skips the stylesheet's default sizes and colors.
 */
@Composable
fun Percentage5LargeBarPreview() {
  CommonBarPreview(
    percentage = 5,
    style = MarketBarProgressMeterStyle(
      width = 200.mdp,
      height = 30.mdp,
      backgroundColor = MarketColor(0xD000000),
      progressColor = MarketColor(0xFF006AFF),
      cornerRadius = 15.mdp
    )
  )
}

@Composable
fun Percentage50LargeBarPreview() {
  // A minimum size larger than the default style size shows how the bar stretches under min
  // constraints.
  CommonBarPreview(
    percentage = 50,
    modifier = Modifier.sizeIn(minWidth = 200.dp, minHeight = 30.dp)
  )
}

@Composable
fun Percentage50SmallBarPreview() {
  // Maximum constraints smaller than the style size show the bar drawn at a reduced size.
  CommonBarPreview(
    percentage = 50,
    modifier = Modifier.sizeIn(maxWidth = 50.dp, maxHeight = 4.dp)
  )
}

@Composable
fun LeftToRightBarPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr)) {
    MarketVerticalStack {
      // Draws eleven bars, from 0% to 100% in steps of 10, to show fill growing from the start
      // edge.
      for (i in 0..100 step 10) {
        MarketBarActivityIndicator(
          unitFraction = UnitFraction.fromPercentage(i),
          contentDescription = "Processing payment",
          modifier = Modifier.fillMaxWidth()
        )
      }
    }
  }
}

@Composable
fun RightToLeftBarPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl)) {
    MarketVerticalStack {
      for (i in 0..100 step 10) {
        MarketBarActivityIndicator(
          unitFraction = UnitFraction.fromPercentage(i),
          contentDescription = "Processing payment",
          modifier = Modifier.fillMaxWidth()
        )
      }
    }
  }
}

@Composable
fun RtlCustomStylesPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl)) {
    MarketVerticalStack {
      for (i in 0..100 step 10) {
        // Each bar gets narrower as its progress rises; for example, i = 50 gives a width fraction
        // of 0.7. This shows that progress scales with the laid-out width, not the style width.
        MarketBarActivityIndicator(
          unitFraction = UnitFraction.fromPercentage(i),
          contentDescription = "Processing payment",
          modifier = Modifier
              .height(64.dp)
              .fillMaxWidth(fraction = (100 - i) / 100f + 0.2f),
          style = MarketContext.marketStylesheet()
              .barProgressMeterStyle()
              .copy(
                  width = 200.mdp,
                  backgroundColor = MarketColor.Red,
                  progressColor = MarketColor.Green,
                  cornerRadius = 15.mdp
              )
        )
      }
    }
  }
}

@Composable
fun LtrCustomStylesPreview() {
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr)) {
    MarketVerticalStack {
      for (i in 0..100 step 10) {
        MarketBarActivityIndicator(
          unitFraction = UnitFraction.fromPercentage(i),
          contentDescription = "Processing payment",
          modifier = Modifier
              .height(64.dp)
              .fillMaxWidth(fraction = (100 - i) / 100f + 0.2f),
          style = MarketContext.marketStylesheet()
              .barProgressMeterStyle()
              .copy(
                  width = 200.mdp,
                  backgroundColor = MarketColor.Red,
                  progressColor = MarketColor.Green,
                  cornerRadius = 15.mdp
              )
        )
      }
    }
  }
}

@Composable
private fun CommonBarPreview(
  percentage: Int,
  modifier: Modifier = Modifier,
  style: MarketBarProgressMeterStyle? = null
) {
  MarketPreviewWrapper(previewColorModeBox()) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // The label shows the percentage, so each bar's fill can be checked against the number.
      MarketLabel(text = "$percentage%")
      // A null style means the bar's default stylesheet style is used. Otherwise the given style
      // is passed through.
      if (style == null) {
        MarketBarActivityIndicator(
          unitFraction = UnitFraction.fromPercentage(percentage),
          contentDescription = "Processing payment",
          modifier = modifier
        )
      } else {
        MarketBarActivityIndicator(
          unitFraction = UnitFraction.fromPercentage(percentage),
          contentDescription = "Processing payment",
          modifier = modifier,
          style = style
        )
      }
    }
  }
}
// endregion
