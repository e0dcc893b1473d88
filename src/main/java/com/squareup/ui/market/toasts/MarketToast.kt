/*
 * Renders a toast as a shadowed, clipped column that holds a banner with the message and actions,
 * with an optional progress bar beneath it. MarketToast builds the container from the service
 * style's shadow width and the toast style's background. It sets up the banner's accessibility
 * semantics and then passes any progress to Progress. Progress chooses an animated indeterminate
 * bar or a fixed determinate one, and both paths end in ProgressBox, which draws a rounded segment
 * between two width fractions. One interaction source is shared by the focusable banner and the
 * column background, so the background's indication follows the banner's interactions.
 */
package com.squareup.ui.market.toasts

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.internal.utils.Shadows
import com.squareup.ui.market.components.MarketBanner
import com.squareup.ui.market.components.core.MarketToastId
import com.squareup.ui.market.core.components.toasts.Toast
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.components.toasts.ToastType

@Composable internal fun MarketToast(
  message: String,
  onDismiss: (() -> Unit)?,
  progress: Toast.Progress?,
  style: MarketToastStyle,
  toastServiceStyle: MarketToastServiceStyle,
  modifier: Modifier = Modifier,
  actions: ImmutableList<ClickableText> = persistentListOf(),
) {
  // Remembered so the same requester stays attached to the banner through focusRequester across
  // recompositions.
  val focusRequester = remember { FocusRequester() }
  val interactionSource = remember { MutableInteractionSource() }
  // Built from the same interaction source the banner's focusable reports to, so the column
  // background below reflects focus on the banner.
  val indicationState = rememberVisualIndicationState(interactionSource)
  // Converts the style's shadow width to whole pixels, maps it to an elevation through Shadows,
  // then converts back to Dp with the current density.
  val elevation = with(LocalDensity.current) {
    Shadows.shadowWidthToElevation(
      toastServiceStyle.shadowWidth.toComposePx().toInt()
    ).toDp()
  }
  // Modifier order matters here. IntrinsicSize.Max gives the column the widest child's maximum
  // intrinsic width, so the full-width banner and progress bar match it. Padding by the shadow
  // width comes before shadow so the shadow has room inside the toast's own bounds.
  Column(
    modifier = modifier
      .width(IntrinsicSize.Max)
      .padding(toastServiceStyle.shadowWidth.toComposeDp())
      .shadow(elevation = elevation, shape = RoundedCornerShape(6.dp), clip = true)
      .background(style.backgroundRectangleStyle, indicationState)
      .clip(style.backgroundRectangleStyle.shape.toComposeShape())
      .marketId(MarketToastId)
  ) {
    MarketBanner(
      text = message,
      actions = actions,
      modifier = Modifier
        .fillMaxWidth()
        .semantics {
          // Polite lets accessibility services announce the message without interrupting current
          // speech.
          liveRegion = LiveRegionMode.Polite
          // A dismiss semantics action exists only when onDismiss is non-null; the lambda returns
          // true to report the action as handled.
          onDismiss?.also {
            dismiss {
              it()
              true
            }
          }
        }
        .focusable(interactionSource = interactionSource)
        .focusRequester(focusRequester),
      onDismiss = onDismiss,
      style = style.banner
    )
    // The bar is added only for non-null progress and sits under the banner at full column width.
    progress?.also { Progress(it, style, Modifier.fillMaxWidth()) }
  }
}

@Composable private fun Progress(
  progress: Toast.Progress,
  style: MarketToastStyle,
  modifier: Modifier = Modifier
) {
  // Determinate progress always starts at 0, so a fraction of 0.4 fills the left 40% of the bar.
  when (progress) {
    is Toast.Progress.Indeterminate -> IndeterminateProgress(style, modifier)
    is Toast.Progress.Determinate -> ProgressBox(0f, progress.fraction.value, style, modifier)
  }
}

@Composable private fun IndeterminateProgress(
  style: MarketToastStyle,
  modifier: Modifier = Modifier
) {
  // Both animated values share one transition and the same 2000 ms restarting cycle, so they stay
  // in phase.
  val infiniteTransition = rememberInfiniteTransition(label = "progress")
  // Start holds at 0 for the first second, then moves to 1. With end, at 500 ms the bar covers
  // roughly the left half, and at 1500 ms roughly the right half.
  val start by infiniteTransition.animateFloat(
    initialValue = 0.0f,
    targetValue = 1f,
    animationSpec = infiniteRepeatable(
      animation = keyframes {
        durationMillis = 2000
        0f at 0
        0f at 1000
        1f at 2000
      },
      repeatMode = RepeatMode.Restart
    ),
    label = "start"
  )
  // End reaches 1 at 1000 ms and holds there. At 2000 ms start catches up, the width shrinks to
  // zero, and the cycle restarts.
  val end by infiniteTransition.animateFloat(
    initialValue = 0.0f,
    targetValue = 1f,
    animationSpec = infiniteRepeatable(
      animation = keyframes {
        durationMillis = 2000
        0f at 0
        1f at 1000
        1f at 2000
      },
      repeatMode = RepeatMode.Restart
    ),
    label = "end"
  )

  // The delegated animated values are read here, so this call recomposes with new positions on
  // each animation frame.
  ProgressBox(start, end, style, modifier)
}

@Composable private fun ProgressBox(
  start: Float,
  end: Float,
  style: MarketToastStyle,
  modifier: Modifier = Modifier
) {
  // Resolved during composition and captured by the draw lambda below.
  val color = style.progressColorTint.toComposeColor()
  Box(
    modifier
      .height(4.dp)
      .drawBehind {
        // Fractions scale by the measured width. For example, a width of 200 px with start 0.25
        // and end 0.75 gives a segment from 50 to 150, which is 100 px wide.
        val startx = size.width * start
        val endx = size.width * end
        val width = endx - startx

        // 2 dp is half the 4 dp height, so the segment's ends are fully rounded.
        val radius = 2.dp.toPx()

        // When start equals end the width is zero and nothing visible is drawn.
        drawRoundRect(
          topLeft = Offset(startx, 0f),
          size = Size(width, size.height),
          color = color,
          cornerRadius = CornerRadius(radius, radius)
        )
      }
      .marketId(MarketToastId.Progress)
  )
}

/**
 * Preview using the INFO style with a dismiss callback and no progress.
 */
@Composable @Preview fun ShortTextPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketToast(
      message = SHORT_TEXT,
      onDismiss = {},
      progress = null,
      style = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
      toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle,
    )
  }
}

/**
 * Same setup as the previews around it, but with the ERROR toast style.
 */
@Composable @Preview fun CriticalPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketToast(
      message = "Critical warning",
      onDismiss = {},
      progress = null,
      style = MarketContext.marketStylesheet().toastStyle[ToastType.ERROR],
      toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle,
    )
  }
}

/**
 * Long message that is expected to wrap over several lines.
 */
@Composable @Preview fun LongTextPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketToast(
      message = LONG_TEXT,
      onDismiss = {},
      progress = null,
      style = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
      toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle,
    )
  }
}

/**
 * With onDismiss null, no dismiss semantics action is added and the banner receives null.
 */
@Composable @Preview fun NoDismissButtonPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketToast(
      message = LONG_TEXT,
      onDismiss = null,
      progress = null,
      style = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
      toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle,
    )
  }
}

/**
 * Two actions without a dismiss callback.
 */
@Composable @Preview fun ActionPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketToast(
      message = LONG_TEXT,
      actions = persistentListOf(
        ClickableText(text = "Button text #1", onClick = {}),
        ClickableText(text = "Button text #2", onClick = {})
      ),
      onDismiss = null,
      progress = null,
      style = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
      toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle,
    )
  }
}

/**
 * Combines actions with a dismiss callback on the long message.
 */
@Composable @Preview fun LongTextAndActionPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketToast(
      message = LONG_TEXT,
      actions = persistentListOf(
        ClickableText(text = "Button text #1", onClick = {}),
        ClickableText(text = "Button text #2", onClick = {})
      ),
      onDismiss = {},
      progress = null,
      style = MarketContext.marketStylesheet().toastStyle[ToastType.INFO],
      toastServiceStyle = MarketContext.marketStylesheet().toastServiceStyle,
    )
  }
}

/**
 * Preview-only message texts.
 */
private const val LONG_TEXT =
  "This is a very long text for this toast that will span several lines"
private const val SHORT_TEXT = "Short text"
