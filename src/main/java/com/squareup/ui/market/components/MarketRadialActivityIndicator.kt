/*
 * Draws a round loading indicator that shows either a progress ring or a finished icon inside a
 * tinted ring. The chosen style supplies the diameter, stroke width and colors, and both branches
 * share one modifier sized from that style. In the loading state, drawing is handed to
 * CircularProgressIndicator and progress is exposed to accessibility. In the completed state, the
 * painter is drawn with a success or warning tint and a matching circle is drawn behind it. Style
 * lookup is a stylesheet extension keyed by size, and the previews exercise each state and size.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketRadialProgressMeterId
import com.squareup.ui.market.components.internal.CircularProgressIndicator
import com.squareup.ui.market.core.components.defaults.RadialProgressMeterDefaults
import com.squareup.ui.market.core.components.properties.RadialProgressMeter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.RadialProgressMeterInputs
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * The default completedPainter reads state, so it picks the error drawable only for Completed with
 * isSuccess false. A caller-supplied painter replaces that choice entirely, while the tint still
 * follows state.
 */
@Composable
@Deprecated(message = "Use MarketProgressMeter instead")
public fun MarketRadialActivityIndicator(
  contentDescription: String,
  modifier: Modifier = Modifier,
  state: LoadingState = LoadingState.Loading,
  progress: Float? = null,
  completedPainter: @Composable () -> Painter = {
    if (state is LoadingState.Completed && !state.isSuccess) {
      painterResource(R.drawable.market_completed_error)
    } else {
      painterResource(R.drawable.market_completed_success)
    }
  },
  style: MarketRadialProgressMeterStyle = MarketContext.marketStylesheet().radialProgressMeterStyle()
) {
  // The stroke width is read twice: as pixels for the drawBehind ring, because DrawScope works in
  // pixels, and again as Dp for the progress indicator.
  val diameter = style.diameter.toComposeDp()
  val strokeWidthPx = style.strokeWidth.toComposePx()
  // Width and height both use the style's diameter, but these modifiers are still bounded by
  // incoming constraints. The box can therefore come out non-square, which is why the completed
  // ring sizes itself from minDimension.
  val sharedModifier = modifier
      .width(diameter)
      .height(diameter)
      .marketId(MarketRadialProgressMeterId)

  // Loading is matched by equality and Completed by type check, so any Completed instance reaches
  // the second branch regardless of isSuccess.
  when (state) {
    LoadingState.Loading -> CircularProgressIndicator(
      progress = progress,
      modifier = sharedModifier.semantics {
        this.contentDescription = contentDescription
        // A null progress means indeterminate. Otherwise the value is reported against a 0 to 1
        // range, so 0.75f reads as three quarters done.
        if (progress == null) {
          progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
        } else {
          progressBarRangeInfo = ProgressBarRangeInfo(progress, 0f..1f)
        }
      },
      color = style.colorStart.toComposeColor(),
      determinateUnfilledColor = style.trackColor.toComposeColor(),
      strokeWidth = style.strokeWidth.toComposeDp()
    )

    is LoadingState.Completed -> {
      // One color drives both the ring and the icon tint, so success and warning differ in color
      // even when the same painter is used.
      val tintColor = if (state.isSuccess) style.successColor else style.warningColor
      // The painter lambda is composable, so it is invoked here during composition, where
      // painterResource is allowed to run.
      val painter = completedPainter()
      // Tinting with SrcIn keeps the painter's alpha shape but replaces its own colors with
      // tintColor.
      Image(
        painter = painter, contentDescription = contentDescription, modifier = sharedModifier.drawBehind {
          // A stroke is centred on its path, so half its width falls outside the radius.
          // Subtracting the full width keeps the outer edge inside the box: with a 48px box and a
          // 4px stroke, the radius is 22 and the outer edge lands at 24, which is half of 48.
          drawCircle(
            color = tintColor.toComposeColor(), radius = (size.minDimension - strokeWidthPx) / 2, style = Stroke(strokeWidthPx)
          )
        }, colorFilter = ColorFilter.tint(color = tintColor.toComposeColor(), blendMode = BlendMode.SrcIn)
      )
    }
  }
}

/**
 * Builds a RadialProgressMeterInputs from the size alone and uses it as the key into the
 * stylesheet's radial styles, with the default size coming from RadialProgressMeterDefaults.
 */
public fun MarketStylesheet.radialProgressMeterStyle(
  size: RadialProgressMeter.Size = RadialProgressMeterDefaults.size
): MarketRadialProgressMeterStyle =
  radialProgressMeterStyles[RadialProgressMeterInputs(size = size)]

/**
 * Forwards unchanged to radialProgressMeterStyle; the ReplaceWith lets IDE quick-fixes rewrite old
 * call sites.
 */
@Deprecated(message = "Use radialProgressMeterStyle instead", replaceWith = ReplaceWith("radialProgressMeterStyle(size)"))
public fun MarketStylesheet.radialActivityIndicatorStyle(
  size: RadialProgressMeter.Size = RadialProgressMeterDefaults.size
): MarketRadialProgressMeterStyle = radialProgressMeterStyle(size)

/**
 * Shows the indeterminate spinner, because progress is left null.
 */
@Preview
@Composable
internal fun LoadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Loading",
      state = LoadingState.Loading
    )
  }
}

/**
 * With progress set to 0.75f, the indicator draws a determinate arc and reports a range of 0 to 1.
 */
@Preview
@Composable
internal fun LoadingWithProgressPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Loading with progress",
      state = LoadingState.Loading,
      progress = 0.75f
    )
  }
}

/**
 * Completed(true) takes the default success drawable and tints it with the success color.
 */
@Preview
@Composable
internal fun CompletedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Success",
      state = LoadingState.Completed(true),
    )
  }
}

/**
 * This preview and the size previews after it pass an explicit style, so only the diameter and
 * stroke width change between them.
 */
@Preview
@Composable
internal fun LoadingPreviewSm() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Loading Small",
      state = LoadingState.Loading,
      style = MarketContext.marketStylesheet().radialProgressMeterStyle(size = RadialProgressMeter.Size.SMALL)
    )
  }
}

@Preview
@Composable
internal fun CompletedPreviewSm() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Success Small",
      state = LoadingState.Completed(true),
      style = MarketContext.marketStylesheet().radialProgressMeterStyle(size = RadialProgressMeter.Size.SMALL)
    )
  }
}

@Preview
@Composable
internal fun LoadingPreviewLg() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Loading Large",
      state = LoadingState.Loading,
      style = MarketContext.marketStylesheet().radialProgressMeterStyle(size = RadialProgressMeter.Size.LARGE)
    )
  }
}

@Preview
@Composable
internal fun CompletedPreviewLg() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Success Large",
      state = LoadingState.Completed(true),
      style = MarketContext.marketStylesheet().radialProgressMeterStyle(size = RadialProgressMeter.Size.LARGE)
    )
  }
}

/**
 * Uses the EXTRA_LARGE style for the loading branch.
 */
@Preview
@Composable
internal fun LoadingPreviewXl() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Loading Large",
      state = LoadingState.Loading,
      style = MarketContext.marketStylesheet().radialProgressMeterStyle(size = RadialProgressMeter.Size.EXTRA_LARGE)
    )
  }
}

@Preview
@Composable
internal fun CompletedPreviewXl() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Success Large",
      state = LoadingState.Completed(true),
      style = MarketContext.marketStylesheet().radialProgressMeterStyle(size = RadialProgressMeter.Size.EXTRA_LARGE)
    )
  }
}

/**
 * Renders the default-size loading state using the style lookup with no size argument.
 */
@Preview
@Composable
internal fun BigConstraintsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRadialActivityIndicator(
      contentDescription = "Big Constraints",
      state = LoadingState.Loading,
      style = MarketContext.marketStylesheet().radialProgressMeterStyle()
    )
  }
}

@Preview
@Composable
internal fun SmallConstraintsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRadialActivityIndicator(
      contentDescription = "Small Constraints",
      state = LoadingState.Loading,
      style = MarketContext.marketStylesheet().radialProgressMeterStyle()
    )
  }
}

@Preview
@Composable
internal fun LandscapeConstraintsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRadialActivityIndicator(
      contentDescription = "Landscape Constraints",
      state = LoadingState.Loading,
      style = MarketContext.marketStylesheet().radialProgressMeterStyle()
    )
  }
}

@Preview
@Composable
internal fun LandscapeConstraintsCannotSquarePreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRadialActivityIndicator(
      contentDescription = "Landscape Constraints Cannot Square",
      state = LoadingState.Loading,
      style = MarketContext.marketStylesheet().radialProgressMeterStyle()
    )
  }
}

/**
 * The state is a failure, yet the overridden painter still returns the success drawable. It is
 * drawn in the warning color because the tint comes from state, not from the painter.
 */
@Preview
@Composable
internal fun OverriddenCompletedPainterPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRadialActivityIndicator(
      contentDescription = "Error",
      state = LoadingState.Completed(false),
      completedPainter = {
        painterResource(R.drawable.market_completed_success)
      }
    )
  }
}
