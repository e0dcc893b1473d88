/*
 * Renders a loading placeholder: a Column runs one infinite 0-to-1 animation, passes that progress
 * and the screen width in pixels to a MarketSkeletonLoaderScope, runs the caller's content block
 * against the scope, then draws each entry of its dataList in order. Header entries go straight
 * into the column, and every other entry is wrapped in a width-bounded, centred Column.
 * SkeletonLoaderBox reads the progress and screen width from the scope and places a gradient band
 * relative to its own window position, so separate boxes show slices of one band sweeping across
 * the screen. skeletonStyle picks a style by content width and row size, and the rest are
 * previews.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.animations.isReducedMotionEnabled
import com.squareup.ui.market.animation.toComposeCubicBezierEasing
import com.squareup.ui.market.components.core.MarketSkeletonLoaderId
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.SkeletonLoaderInputs
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSkeletonLoaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

/**
 * A component that shows a loading state (skeleton) for the content of the screen.
 *
 * The content is declared through [MarketSkeletonLoaderScope]; everything that was added to the
 * scope is rendered in the order it was declared.
 *
 * The 'shimmer' progress is only animated once in the parent container and shared with every
 * skeleton through the scope, to avoid too much computation across the skeletons.
 *
 * The component also sets a polite live region so TalkBack announces that a loading state is happening.
 */
@Composable
public fun MarketSkeletonLoader(
  contentDescription: String,
  modifier: Modifier = Modifier,
  style: MarketSkeletonLoaderStyle = MarketContext.marketStylesheet().skeletonStyle(),
  content: @Composable MarketSkeletonLoaderScope.() -> Unit = defaultContent(),
) {
  // The caller's description is the format argument of a string resource, so the spoken text is
  // the resource's wording around it.
  val loadingDescription = stringResource(
    R.string.market_skeleton_loader_decription,
    contentDescription
  )

  // mergeDescendants folds the children's semantics into this node, so accessibility services see
  // the whole loader as one element carrying the loading description.
  Column(
    modifier
      .marketId(MarketSkeletonLoaderId)
      .semantics(mergeDescendants = true) {
        this.contentDescription = loadingDescription
        liveRegion = LiveRegionMode.Polite
      }
  ) {
    val transition = rememberInfiniteTransition(label = "loading transition")
    // Restart jumps from 1 back to 0 at the end of each cycle, so the band always sweeps in one
    // direction; duration and easing come from the style, e.g. a duration of 1000 gives one sweep
    // per second.
    val shimmerProgress by transition.animateFloat(
      initialValue = 0f,
      targetValue = 1f,
      animationSpec = infiniteRepeatable(
        animation = tween(
          durationMillis = style.animation.duration,
          easing = style.animation.easing.toComposeCubicBezierEasing(),
        ),
        repeatMode = RepeatMode.Restart,
      ),
      label = "loading animation",
    )
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Uses the screen width rather than the loader's width, so every box shares one sweep
    // distance; e.g. 400dp at density 2.5 gives 1000px.
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }

    // Reading the animated value here subscribes this block to it, so the scope is rebuilt on each
    // animation frame; shimmerProgress is set before content() runs so that content reading it
    // sees the current value.
    val scope = MarketSkeletonLoaderScope(this, screenWidthPx).apply {
      this.shimmerProgress = shimmerProgress
      content()
    }

    // A null maxWidth leaves the bound Unspecified, which sizeIn treats as no limit.
    val maxDpValue: Dp = style.headerContainerStyle.contentStyle.maxWidth?.let {
      it.toComposeDp()
    } ?: Dp.Unspecified
    val minDpValue: Dp = style.headerContainerStyle.contentStyle.maxWidth?.let {
      it.toComposeDp()
    } ?: Dp.Unspecified

    // Every non-header entry gets this cap and is centred in the loader, so content does not
    // stretch across wide screens.
    val contentWidthModifier = Modifier
      .sizeIn(minWidth = minDpValue, maxWidth = maxDpValue)
      .align(Alignment.CenterHorizontally)
    // A Header entry is emitted directly in the loader's column and so is not limited by the
    // content width bounds.
    scope.dataList.forEach { skeleton ->
      when (skeleton) {
        is SkeletonData.Header -> {
          with(skeleton) { scope.Content(style) }
        }
        else -> {
          Column(contentWidthModifier) {
            // Content is an extension with the scope as receiver declared on the entry, so
            // with(skeleton) brings the entry into scope while scope is passed explicitly.
            with(skeleton) { scope.Content(style) }
          }
        }
      }
    }
  }
}

/**
 * With this empty default, no entries are added and the loader is an empty column that still
 * carries its semantics.
 */
@Composable
private fun defaultContent(): @Composable MarketSkeletonLoaderScope.() -> Unit = {}

/**
 * A [Box] drawing a gradient that moves horizontally across the screen width,
 * driven by the shimmer progress shared through the [MarketSkeletonLoaderScope].
 */
@Composable
public fun MarketSkeletonLoaderScope.SkeletonLoaderBox(
  modifier: Modifier = Modifier,
  style: MarketSkeletonLoaderStyle = MarketContext.marketStylesheet().skeletonStyle(),
) {
  // The list is mirrored, e.g. [A, B] becomes [A, B, B, A], so the band fades in and back out to
  // the edge colour; it is recomputed only when the style's colours change.
  val gradiantColors = remember(style.gradientColors) {
    val composeColors = style.gradientColors.map { it.toComposeColor() }
    composeColors + composeColors.reversed()
  }
  // Horizontal position of this box in the window, used to shift the shared gradient locally
  var boxOffsetX by remember { mutableFloatStateOf(0f) }

  val isReducedMotion = isReducedMotionEnabled()
  val layoutDirection = LocalLayoutDirection.current

  // Order matters: the window position is recorded first, then the shaped background is painted,
  // and clip keeps the band, which often extends past the box, inside that shape.
  Box(
    modifier = modifier
      .onGloballyPositioned { coordinates ->
        boxOffsetX = coordinates.positionInWindow().x
      }
      .background(
        color = style.background.color.currentComposeColor(rememberVisualIndicationState()),
        shape = style.background.shape.toComposeShape()
      )
      .clip(style.background.shape.toComposeShape())
      .drawWithContent {
        drawContent()
        val height = size.height
        // Band width is a fraction of the screen, e.g. 1000px with ratio 0.3 gives 300px, whatever
        // this box's width.
        val gradiantWidth = this@SkeletonLoaderBox.screenWidthPx * style.gradientWidthRatio
        // We must always keep moving this until the very end of the screen width
        val totalTravel = this@SkeletonLoaderBox.screenWidthPx + gradiantWidth
        // Worked example with a 1000px screen and 300px band: totalTravel is 1300, so LTR goes
        // from -300 at progress 0 (fully off the left edge) through 350 at 0.5 to 1000 at 1 (off
        // the right edge); RTL goes from 1000 down to -300; reduced motion ignores progress and
        // holds the band at 350.
        val shimmerX = when {
          // a fixed gradient position when reduced motion is enabled
          isReducedMotion -> this@SkeletonLoaderBox.screenWidthPx * 0.35f
          // Offset the linear gradient position if is RTL
          layoutDirection == LayoutDirection.Rtl ->
            this@SkeletonLoaderBox.screenWidthPx - this@SkeletonLoaderBox.shimmerProgress * totalTravel
          else -> this@SkeletonLoaderBox.shimmerProgress * totalTravel - gradiantWidth
        }
        // Converts window coordinates to box coordinates: a box whose left edge is at x 200 sees
        // shimmerX 350 as local 150, so neighbouring boxes draw aligned parts of one band; the
        // offset is 0 until the first positioning callback.
        val localX = shimmerX - boxOffsetX

        // The gradient spans exactly the drawn rectangle, so the first and last colours sit on the
        // band's edges.
        drawRect(
          brush = Brush.horizontalGradient(
            colors = gradiantColors,
            startX = localX,
            endX = localX + gradiantWidth
          ),
          size = Size(gradiantWidth, height),
          topLeft = Offset(localX, 0f),
        )
      }
  )
}

/**
 * Skeleton style for the loader, looked up by content width and row size.
 */
public fun MarketStylesheet.skeletonStyle(
  width: ScreenContent.ContentWidth = ScreenContent.ContentWidth.Regular,
  rowSize: Row.Size = RowDefaults.size,
): MarketSkeletonLoaderStyle {
  // The stylesheet's skeletonLoaderStyle is indexed by a SkeletonLoaderInputs built from the width
  // and the row size wrapped in RowStyleInputs.
  return skeletonLoaderStyle[SkeletonLoaderInputs(width, RowStyleInputs(rowSize))]
}

@Preview
@Composable
internal fun MarketSkeletonLoaderDefaultPreview() {
  PreviewMarketThemes {
    // No content block, so this shows only the empty loader under each preview theme.
    MarketSkeletonLoader(contentDescription = "random item")
  }
}

@Preview
@Composable
internal fun MarketSkeletonLoaderHeaderAndTextPreviewRegularAligned() {
  // The Aligned variants draw a half-width box and the others a full-width box, each under Regular
  // and Fluid content widths.
  MarketSkeletonLoaderHeaderAndTextPreview(ScreenContent.ContentWidth.Regular, true)
}

@Preview
@Composable
internal fun MarketSkeletonLoaderHeaderAndTextPreviewRegular() {
  MarketSkeletonLoaderHeaderAndTextPreview(ScreenContent.ContentWidth.Regular, false)
}

@Preview
@Composable
internal fun MarketSkeletonLoaderHeaderAndTextPreviewFluidAligned() {
  MarketSkeletonLoaderHeaderAndTextPreview(ScreenContent.ContentWidth.Fluid, true)
}

@Preview
@Composable
internal fun MarketSkeletonLoaderHeaderAndTextPreviewFluid() {
  MarketSkeletonLoaderHeaderAndTextPreview(ScreenContent.ContentWidth.Fluid, false)
}

/**
 * A preview of a header followed by text content
 */
@Composable
internal fun MarketSkeletonLoaderHeaderAndTextPreview(
  width: ScreenContent.ContentWidth,
  align: Boolean,
) {
  PreviewMarketThemes {
    // fillMaxWidth gives the loader the full width, so the centred content column shows the width
    // limits of the chosen style.
    MarketSkeletonLoader(
      contentDescription = "cart items",
      modifier = Modifier
        .fillMaxWidth(),
      style = MarketContext.marketStylesheet().skeletonStyle(width)
    ) {
      // SectionHeader registers plain grey text through custom, so it shows no shimmer.
      SectionHeader("Order summary")
      custom {
        SkeletonLoaderBox(
          modifier = Modifier
            .fillMaxWidth(if (align) 0.5f else 1f)
            .height(24.dp)
        )
      }
    }
  }
}

@Composable
internal fun MarketSkeletonLoaderScope.SectionHeader(title: String) {
  // Wraps the text in a custom entry so it is laid out in order with the skeleton boxes.
  custom {
    BasicText(title, style = TextStyle(color = Color.Gray))
  }
}

/**
 * A preview for row
 */
@Preview
@Composable
internal fun MarketSkeletonLoaderRowPreview() {
  PreviewMarketThemes {
    MarketSkeletonLoader(contentDescription = "row") {
      SectionHeader("Items")
      // Each iteration registers its own entry, giving three 48dp rows that each draw their slice
      // of the shared band.
      repeat(3) {
        custom {
          SkeletonLoaderBox(
            modifier = Modifier
              .fillMaxWidth()
              .height(48.dp)
          )
        }
      }
    }
  }
}

/**
 * Image components with animation
 */
@Preview
@Composable
internal fun MarketSkeletonLoaderImagePreview() {
  PreviewMarketThemes {
    MarketSkeletonLoader(
      contentDescription = "Image components",
      modifier = Modifier
        .fillMaxWidth()
    ) {
      custom {
        // Band width follows the screen, so this 96dp square often shows only part of the band at
        // a time.
        SkeletonLoaderBox(modifier = Modifier.size(96.dp))
      }
      custom {
        SkeletonLoaderBox(
          modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
        )
      }
    }
  }
}

@Preview
@Composable
internal fun MarketSkeletonLoaderTablePreview() {
  PreviewMarketThemes {
    // Fluid width with the default empty content.
    MarketSkeletonLoader(
      contentDescription = "tables",
      style = MarketContext.marketStylesheet().skeletonStyle(ScreenContent.ContentWidth.Fluid)
    )
  }
}

@Preview
@Composable
internal fun MarketSkeletonLoaderCustomPreview() {
  PreviewMarketThemes {
    MarketSkeletonLoader(
      contentDescription = "Customized loader",
      modifier = Modifier
        .fillMaxWidth()
    ) {
      custom {
        SkeletonLoaderBox(
          modifier = Modifier
            .fillMaxWidth()
            .height(120.dp)
        )
      }
      custom {
        // A half-width 16dp bar below the 120dp block, like a caption line under an image.
        SkeletonLoaderBox(
          modifier = Modifier
            .fillMaxWidth(0.5f)
            .height(16.dp)
        )
      }
    }
  }
}

/**
 * Using the loader content description in the live region
 */
@Preview
@Composable
internal fun MarketSkeletonLoaderAccessibilityPreview() {
  PreviewMarketThemes {
    // The fixed 400dp height bounds the column, while the merged semantics still give the whole
    // loader one announced description.
    MarketSkeletonLoader(
      contentDescription = "item content",
      modifier = Modifier
        .height(400.dp)
    ) {
      SectionHeader("Item")
      custom {
        SkeletonLoaderBox(modifier = Modifier.size(48.dp))
      }
      repeat(3) {
        custom {
          SkeletonLoaderBox(
            modifier = Modifier
              .fillMaxWidth()
              .height(16.dp)
          )
        }
      }
    }
  }
}
