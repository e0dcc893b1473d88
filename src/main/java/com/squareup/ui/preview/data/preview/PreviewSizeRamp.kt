package com.squareup.ui.preview.data.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.MarketTraits
import com.squareup.ui.market.core.theme.environment.SizeRampChoice
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Shows the stylesheet's size ramp as plain text, read again on each composition.
 */
internal val sizeRampLambda: @Composable () -> Unit = {
  val sizeRamp = MarketContext.marketStylesheet().dimenTokens.sizeRamp
  BasicText(text = "Size Ramp: $sizeRamp")
}

/**
 * Previews a given [content] in a given [sizeRamp].
 *
 * This provides the equivalent of a [PreviewMarketThemes] call, with the Size Ramp trait set to
 * [sizeRamp]. The preview is contained in a box, which uses the stylesheet's surface5 color as its
 * background.
 *
 * This is useful to make quick previews of the same content across all Size Ramps.
 */
@Composable
private fun PreviewSizeRampBox(
  modifier: Modifier = Modifier,
  sizeRamp: SizeRamp = SizeRamp.RAMP_1,
  content: @Composable () -> Unit,
) {
  PreviewMarketThemes(
    traits = MarketTraits(
      sizeRampChoice = SizeRampChoice.ApplySizeRamp(sizeRamp)
    )
  ) {
    // Read inside PreviewMarketThemes so the colors come from the stylesheet that call sets up for
    // this size ramp, not from an outer context.
    val backgroundColor = MarketContext.marketStylesheet().colors.surface5
    // propagateMinConstraints passes any minimum size set through modifier on to content, so the
    // content fills the box instead of wrapping.
    Box(
      modifier = modifier.background(Color(backgroundColor.hex)),
      contentAlignment = Alignment.TopStart,
      propagateMinConstraints = true
    ) {
      content()
    }
  }
}

/**
 * Builds a [ComposableToolingDecorator] that previews content in size ramp [sizeRamp], using
 * [PreviewSizeRampBox].
 *
 * Refer to [PreviewSizeRampBox] for more details.
 */
public fun previewSizeRampBox(
  sizeRamp: SizeRamp = SizeRamp.RAMP_1
): ComposableToolingDecorator = object : ComposableToolingDecorator {
  @Composable
  override fun Decorate(it: @Composable () -> Unit) {
    // Wraps the tooling-provided content using the size ramp captured when the decorator was
    // built.
    PreviewSizeRampBox(sizeRamp = sizeRamp, content = it)
  }
}

/** Shows a preview with all Size Ramps */
@Preview(name = "List all available size ramps")
@Composable
public fun PreviewSizeRamps() {
  Column {
    // One box per SizeRamp entry, stacked vertically, so any added ramp shows up here without
    // edits.
    SizeRamp.entries.forEach {
      PreviewSizeRampBox(sizeRamp = it) { TestBox() }
    }
  }
}
