/*
 * Draws a tappable list row: a themed background that reaches past both side edges, an optional
 * bottom divider, and padded content. The row's enabled and selected state and its interaction
 * source feed one visual indication state, and that state picks the background and divider colors
 * at draw time. The click and semantics modifiers come before drawing and padding in the chain.
 * The previews render the row with default settings, with the divider hidden, and in the enabled
 * and disabled states.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.core.MarketRowId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.dimension.bottomLeft
import com.squareup.ui.market.dimension.bottomRight
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.topLeft
import com.squareup.ui.market.dimension.topRight
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.drawRoundedCornerShape
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Wraps content in a row Box. Click handling is added only when onClick is non-null. Selection
 * semantics are set only when selected is non-null. The style supplies the colors, corner radii,
 * outset, divider size and padding.
 */
@Composable
internal fun MarketRowContainer(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  enabled: Boolean = true,
  showDivider: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketRowBlockStyle = MarketContext.marketStylesheet().rowStyle().rowBlockStyle,
  content: @Composable BoxScope.() -> Unit
) {
  // A null selected counts as not selected here. The returned state is read inside drawBehind, so
  // background and divider colors follow press, enabled and selected changes.
  val visualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
    isSelected = selected ?: false
  )

  val dividerSize = style.dividerSize.toComposePx()

  // Corner radii and the horizontal outset are resolved here, outside of the draw lambda.
  val radiusTopLeft = style.background.shape.topLeft.toComposePx()
  val radiusTopRight = style.background.shape.topRight.toComposePx()
  val radiusBottomLeft = style.background.shape.bottomLeft.toComposePx()
  val radiusBottomRight = style.background.shape.bottomRight.toComposePx()
  val horizontalOutsetPadding = style.horizontalOutsetPadding.toComposePx()

  // padding comes last in the chain, so drawBehind sees the unpadded bounds: the background and
  // divider cover the padding area while content is inset.
  val adjustedModifier = modifier
    .marketId(MarketRowId.Container)
    .then(
      onClick?.let {
        // With indication null, no default press effect is drawn. Feedback shows only through
        // colors resolved from visualIndicationState, which is built on this same
        // interactionSource.
        Modifier.clickable(
          interactionSource = interactionSource,
          indication = null,
          enabled = enabled,
          onClick = it
        )
      } ?: Modifier
    )
    .semantics(mergeDescendants = true) {
      if (!enabled) { disabled() }
      // When selected is null, the lambda returns early and no selected property is exposed. For
      // example, false still reports "not selected", while null reports nothing.
      this.selected = selected ?: return@semantics
    }
    .drawBehind {
      with(style) {
        // The background extends past both horizontal edges by the outset padding.
        drawRoundedCornerShape(
          SolidColor(background.color.currentComposeColor(visualIndicationState)),
          radiusTopRight,
          radiusTopLeft,
          radiusBottomLeft,
          radiusBottomRight,
          Offset(x = -horizontalOutsetPadding, y = 0f),
          Size(
            width = this@drawBehind.size.width + horizontalOutsetPadding * 2,
            height = this@drawBehind.size.height
          ),
          Fill
        )

        // The divider sits on the bottom edge at y = height and spans only the unoutset width. A
        // stroke is centered on its line, so a 2px divider puts 1px inside the row and 1px below
        // it.
        if (showDivider && dividerSize != 0f) {
          val dividerColor = style.dividerColor.currentComposeColor(visualIndicationState)
          drawLine(
            color = dividerColor,
            start = Offset(x = 0f, y = this@drawBehind.size.height),
            end = Offset(x = this@drawBehind.size.width, y = this@drawBehind.size.height),
            strokeWidth = dividerSize
          )
        }
      }
    }
    .padding(style.padding)

  // propagateMinConstraints passes the row's minimum size down to content, so a single child is
  // stretched to at least that size.
  Box(
    modifier = adjustedModifier,
    propagateMinConstraints = true
  ) {
    content()
  }
}

@Composable
@Preview
fun MarketRowContainerPreview() = MarketPreviewWrapper(
  previewMarketThemes()
) {
  MarketRowContainer(
    onClick = {}
  ) {
    BasicText(text = "Normal")
  }
}

@Composable
@Preview
fun MarketRowContainerHideDividerPreview() = MarketPreviewWrapper(
  previewMarketThemes()
) {
  MarketRowContainer(
    onClick = {},
    showDivider = false
  ) {
    BasicText(text = "Hide divider")
  }
}

@Composable
@Preview
fun MarketRowContainerEnabledPreview() = MarketPreviewWrapper(
  previewMarketThemes()
) {
  MarketRowContainer(
    onClick = {},
    enabled = true
  ) {
    BasicText(text = "Enabled item")
  }
}

/**
 * With onClick null, no clickable modifier is added. Disabled shows only through the semantics
 * flag and the colors chosen for a disabled state.
 */
@Composable
@Preview
fun MarketRowContainerDisabledPreview() = MarketPreviewWrapper(
  previewMarketThemes()
) {
  MarketRowContainer(
    onClick = null,
    enabled = false
  ) {
    BasicText(text = "Disabled item")
  }
}
