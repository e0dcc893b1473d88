package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.rememberTextMeasurer
import com.squareup.ui.market.components.defaults.TooltipButtonDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketTooltipTextButtonStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * A [MarketTooltip] containing a text label, which displays a tooltip on tap. This button stays lit until the tooltip is dismissed.
 *
 * @param text The text to display.
 * @param description TextValue describing the content to display within the tooltip.
 * @param modifier [Modifier] for the text.
 * @param primaryTextLink Optional [MarketTooltip.Accessory.TextLink] for the primary call-to-action.
 * @param secondaryTextLink Optional [MarketTooltip.Accessory.TextLink] for the secondary call-to-action, starting with a separator bar.
 * @param enabled Controls the enabled state of the [MarketTooltipTextButton]. When `false`, this button will not be clickable.
 * @param showTooltipInitially Optional parameter to show the tooltip initially. This is only recommended on a very small surface area, (like a sheet),
 * where it is obvious that a tooltip might need to be displayed initially.
 * @param tooltipAnchorOptions The options for the tooltip anchoring behavior at various configurations. See [AnchorDialog.AnchorOptions] for more information.
 * @param interactionSource [MutableInteractionSource] representing the stream of [Interaction]s for this button. Use this to
 * modify states when different interactions are emitted via [this.collectAsState].
 * @param style [MarketTooltipTextButtonStyle] used to style the text button and the tooltip
 */
@Composable
fun MarketTooltipTextButton(
  text: TextValue,
  description: TextValue,
  modifier: Modifier = Modifier,
  primaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  secondaryTextLink: MarketTooltip.Accessory.TextLink? = null,
  enabled: Boolean = true,
  showTooltipInitially: Boolean = false,
  tooltipAnchorOptions: AnchorDialog.AnchorOptions = TooltipButtonDefaults.tooltipAnchorOptions,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTooltipTextButtonStyle = MarketContext.marketStylesheet().tooltipTextButtonStyle(),
) {
  val tooltipState = rememberMarketTooltipState(shouldShow = showTooltipInitially)
  val onDismiss: () -> Unit =
    remember(tooltipState) { { tooltipState.isVisible = false } }
  val tooltipLink = rememberMarketTooltip(
    tooltipState = tooltipState,
    description = description,
    primaryTextLink = primaryTextLink,
    secondaryTextLink = secondaryTextLink,
    onDismiss = onDismiss,
    style = style.popoverDetailsStyle
  )
  // Passing the tooltip's visibility as selected keeps the button lit until the tooltip is
  // dismissed.
  val visualIndicationState = rememberVisualIndicationState(
    interactionSource,
    enabled,
    isSelected = tooltipState.isVisible
  )

  // The same state color feeds both the label text and the dashed underline so they always match.
  val useTextColor = style.labelColors.currentColor(visualIndicationState)
  val labelStyle = style.label.copy(
    textColor = compatibleWrapperFor(useTextColor)
  )
  val textMeasurer = rememberTextMeasurer()
  val textValue = text.value
  val composeStyle = labelStyle.toComposeTextStyle()
  // Holds a first measurement so the underline can draw before the label has laid out; every later
  // layout from onTextLayout replaces it, so the dashes follow the label's real line breaks.
  var layout by remember {
    mutableStateOf(
      textMeasurer.measure(textValue, composeStyle)
    )
  }

  // Keyed on tooltipState so the click handler keeps its identity across recompositions; each tap
  // flips visibility.
  val toggleTooltip = remember(tooltipState) {
    { tooltipState.isVisible = !tooltipState.isVisible }
  }
  // Indication is null here because pressed and selected feedback comes from the text color
  // instead.
  MarketLabel(
    text = text,
    modifier = modifier
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = toggleTooltip
      )
      .anchorMarketTooltip(tooltipLink, tooltipAnchorOptions)
      // Underline (with dashes)
      .underlineTextWithDashes(
        layout = layout,
        dashHeightPx = style.linkUnderlineSize.toComposePx(),
        dashWidthPx = style.linkUnderlineGap.toComposePx(),
        underlineColor = useTextColor
      ),
    onTextLayout = { textLayoutResult ->
      layout = textLayoutResult
    },
    style = labelStyle
  )
}

@Suppress("UnnecessaryComposedModifier")
private fun Modifier.underlineTextWithDashes(
  layout: TextLayoutResult,
  dashHeightPx: Float,
  dashWidthPx: Float,
  underlineColor: MarketColor
): Modifier = drawWithCache {
  val path = Path()
  // Dash and gap share one length, starting with a dash at phase 0; a dash width of 4px gives 4px
  // dashes separated by 4px gaps.
  val pathEffect = PathEffect.dashPathEffect(
    floatArrayOf(dashWidthPx, dashWidthPx),
    0f
  )
  // Dash height becomes the stroke width, and the stroke is centred on each line's bottom, so half
  // of it falls below the text.
  val strokeStyle = Stroke(
    width = dashHeightPx,
    pathEffect = pathEffect
  )
  val useColor = underlineColor.toComposeColor()

  // Cache the path to draw underlines.
  repeat(layout.lineCount) { index ->
    path.moveTo(layout.getLineLeft(index), layout.getLineBottom(index))
    path.lineTo(layout.getLineRight(index), layout.getLineBottom(index))
  }

  // Drawing behind the content keeps the label's glyphs painted over the underline.
  onDrawBehind {
    drawPath(
      path = path,
      color = useColor,
      style = strokeStyle
    )
  }
}

/**
 * The default [MarketTooltipTextButtonStyle] to use with MarketTooltipTextButton.
 */
@Composable
fun MarketStylesheet.tooltipTextButtonStyle(): MarketTooltipTextButtonStyle = tooltipTextButtonStyle
