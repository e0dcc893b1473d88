package com.squareup.ui.market.components.pullrefresh

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketProgressMeter
import com.squareup.ui.market.components.MeterType
import com.squareup.ui.market.components.internal.pullRefreshIndicatorTransform
import com.squareup.ui.market.components.progressMeterStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPullRefreshIndicatorStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

private const val MAX_ALPHA = 1f

private const val MIN_ALPHA = 0.3f

private const val CROSSFADE_DURATION_MS = 100

@Composable
public fun MarketPullRefreshIndicator(
  state: MarketPullRefreshState,
  modifier: Modifier = Modifier,
  scale: Boolean = false,
  style: MarketPullRefreshIndicatorStyle = MarketContext.marketStylesheet()
    .pullRefreshIndicatorStyle(),
) {
  val backgroundColor = style.backgroundColor.toComposeColor()
  val contentColor = style.arrowColor.toComposeColor()
  val strokeWidth = style.radialStyle.strokeWidth.toComposeDp()
  Box(
    modifier = modifier
      .size(style.radialStyle.diameter.toComposeDp())
      .pullRefreshIndicatorTransform(state, scale)
      .background(backgroundColor, SpinnerShape)
      .border(
        style.borderRadius.toComposeDp(),
        style.borderColor.toComposeColor(),
        CircleShape
      ),
    contentAlignment = Alignment.TopStart
  ) {
    Crossfade(
      targetState = state.refreshing,
      animationSpec = tween(CROSSFADE_DURATION_MS),
      label = "refreshCrossfade"
    ) { refreshing ->
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
      ) {
        // Sized to the outer edge of the arc stroke on both sides, so the arc and the progress
        // meter occupy the same box.
        val spinnerSize = 2 * (ArcRadius + strokeWidth)
        if (refreshing) {
          MarketProgressMeter(
            type = MeterType.Radial(),
            contentDescription = stringResource(R.string.market_button_loading_indicator_content_description_loading),
            modifier = Modifier.size(spinnerSize),
            // If radial map style to progress meter
            style = MarketContext.marketStylesheet().progressMeterStyle()
              .copy(radialProgressMeterStyle = style.radialStyle)
          )
        } else {
          CircularArrowIndicator(
            state,
            contentColor,
            strokeWidth,
            Modifier.size(spinnerSize)
          )
        }
      }
    }
  }
}

/**
 * A circular arrow that shows the user how far they have pulled to refresh.
 */
@Composable
private fun CircularArrowIndicator(
  state: MarketPullRefreshState,
  color: Color,
  strokeWidth: Dp,
  modifier: Modifier = Modifier,
) {
  // The path is kept across frames and reset on each draw instead of being allocated per frame.
  val path = remember { Path().apply { fillType = PathFillType.EvenOdd } }

  // Keep the indicator semi-transparent until the pull reaches the point where a refresh would
  // be triggered, then fade it in.
  val targetAlpha by remember(state) {
    // Because of derivedStateOf, the target only changes when the 1f threshold is crossed, not on
    // every progress update.
    derivedStateOf { if (state.progress >= 1f) MAX_ALPHA else MIN_ALPHA }
  }
  val alphaState = animateFloatAsState(
    targetValue = targetAlpha,
    animationSpec = AlphaTween,
    label = "alpha"
  )

  Canvas(
    modifier = modifier
      .semantics {},
    onDraw = {
      val values = arrowValues(progress = state.progress)
      val alpha = alphaState.value

      rotate(degrees = values.rotation, pivot = center) {
        // The stroke is centered on this radius, so its outer edge lies at ArcRadius +
        // strokeWidth, which matches spinnerSize.
        val arcRadius = ArcRadius.toPx() + strokeWidth.toPx() / 2
        val arcBounds = Rect(
          size.center.x - arcRadius,
          size.center.y - arcRadius,
          size.center.x + arcRadius,
          size.center.y + arcRadius
        )
        drawArc(
          color = color,
          startAngle = values.startAngle,
          sweepAngle = values.endAngle - values.startAngle,
          useCenter = false,
          topLeft = arcBounds.topLeft,
          size = arcBounds.size,
          alpha = alpha,
          style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Square)
        )

        // Also draw the arrow
        drawArrow(path, arcBounds, color, alpha, strokeWidth, values)
      }
    },
  )
}

private fun arrowValues(progress: Float): ArrowValues {
  // Stays at 0 for the first 40% of the progress, then grows to 1 at full progress
  val adjustedPercent = max(min(1f, progress) - 0.4f, 0f) * 5 / 3
  // How far the pull goes past the max pull distance, up to 2 * that distance
  val linearTension = (abs(progress) - 1f).coerceIn(0f, 2f)
  // Eases out the overshoot: tension 0.5 gives 0.5 - 0.0625 = 0.4375, and at the cap of 2 it
  // reaches 1 with zero slope, so rotation slows to a stop.
  val tensionPercent = linearTension - linearTension.pow(2) / 4

  val endTrim = MAX_PROGRESS_ARC * adjustedPercent // 0% to 80% of the circle
  // The rotation is in fractions of a full turn and is halved overall; at progress 1 it is (-0.25
  // + 0.4) * 0.5 = 0.075.
  val rotation = (
    -0.25f // Start at the top of the circle, rather than the right
      + 0.4f * adjustedPercent // Rotate the arc *position* as it is being pulled
      + tensionPercent // Keep rotating the arc once the max pull distance is exceeded
    ) * 0.5f
  val startAngle = rotation * 360
  // The trim is added after halving, so the arc length is not halved; at progress 1 this gives
  // (0.075 + 0.8) * 360 = 315 degrees, with startAngle at 27.
  val endAngle = (rotation + endTrim) * 360
  // Zero up to 40% progress, so the arrow head has no size until the arc starts to grow.
  val scale = minOf(1f, adjustedPercent)

  return ArrowValues(rotation, startAngle, endAngle, scale)
}

private data class ArrowValues(
  val rotation: Float,
  val startAngle: Float,
  val endAngle: Float,
  val scale: Float
)

private fun DrawScope.drawArrow(
  arrow: Path,
  bounds: Rect,
  color: Color,
  alpha: Float,
  strokeWidth: Dp,
  values: ArrowValues
) {
  arrow.apply {
    // The path is shared between draws, so the previous arrow must be cleared first.
    reset()
    // Build the arrow triangle at the origin, scaled with the arc
    moveTo(0f, 0f)
    lineTo(ArrowWidth.toPx() * values.scale, 0f)
    lineTo(
      (ArrowWidth.toPx() * values.scale) / 2,
      (ArrowHeight.toPx() * values.scale)
    )
    // Move the arrow onto the right edge of the arc, centered on its stroke horizontally.
    val radius = min(bounds.width, bounds.height) / 2f
    val inset = ArrowWidth.toPx() * values.scale / 2f
    // This places the triangle's midpoint on the arc at 0 degrees, the right edge, before the
    // rotation moves it to the arc's end.
    translate(
      Offset(
        bounds.center.x + radius - inset,
        bounds.center.y + (strokeWidth.toPx() / 2f)
      )
    )
    close()
  }

  // Rotate the arrow so that it points in the direction the arc will proceed from its end
  rotate(degrees = values.endAngle, pivot = center) {
    drawPath(arrow, color, alpha)
  }
}

public fun MarketStylesheet.pullRefreshIndicatorStyle(): MarketPullRefreshIndicatorStyle =
  pullRefreshIndicatorStyle

private val ArrowWidth = 10.dp
private val ArrowHeight = 5.dp
private val ArcRadius = 7.5.dp
private val AlphaTween = tween<Float>(durationMillis = 300, easing = LinearEasing)
private const val MAX_PROGRESS_ARC = 0.8f
private val SpinnerShape = CircleShape
