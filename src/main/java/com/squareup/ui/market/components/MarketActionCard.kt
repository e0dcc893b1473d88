/*
 * Draws a clickable card whose border and background follow its interaction state, plus style
 * helpers for it. MarketActionCard remembers one interaction source and combines it with the
 * enabled and checked flags into a visual indication state. It then picks a single background
 * style from that state and uses it to draw the box that holds the caller's content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.core.MarketActionCardId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

@Composable
fun MarketActionCard(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  cardEnabled: Boolean = true,
  cardChecked: Boolean = false,
  style: MarketActionCardStyle = MarketContext.marketStylesheet().actionCardStyle(),
  content: @Composable BoxScope.() -> Unit
) {
  // The same source is passed to both the indication state and clickable, so presses that
  // clickable records are what the indication state reports as pressed; remember keeps it across
  // recompositions.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = cardEnabled,
      isChecked = cardChecked
  )
  // The style is chosen again on every recomposition, so a change in press, enabled or checked
  // state switches the drawn colours and shape.
  val backgroundStyle = style.currentStyle(indicationState)
  // One shape is shared by border and background so their outlines match.
  val shape = backgroundStyle.shape.toComposeShape()

  // Padding comes after background in the chain, so the background fills the padded area while
  // content is inset; no ripple is drawn because each state's look comes from the stylesheet.
  Box(
      modifier = modifier
          .clickable(
              interactionSource = interactionSource,
              indication = null, // by default, this is LocalIndication... but we specify each state in our stylesheet
              enabled = indicationState.isEnabled,
              onClick = onClick,
          )
          .border(
              width = backgroundStyle.defaultBorderWidth.toComposeDp(),
              color = backgroundStyle.borderColor.currentComposeColor(indicationState),
              shape = shape
          )
          .background(backgroundStyle.color.currentComposeColor(indicationState), shape = shape)
          .padding(style.padding)
          .marketId(MarketActionCardId),
      contentAlignment = Alignment.TopStart,
  ) {
    content()
  }
}

/**
 * Disabled is checked first, so a disabled checked card shows the disabled style. Pressed is
 * checked before checked, so pressing a checked card shows the pressed style.
 */
private fun MarketActionCardStyle.currentStyle(indicationState: VisualIndicationState) =
  when {
    !indicationState.isEnabled -> disabledBackgroundStyle
    indicationState.isPressed -> pressedBackgroundStyle
    indicationState.isChecked -> selectedBackgroundStyle
    else -> normalBackgroundStyle
  }

/**
 * Used as the default style argument of MarketActionCard.
 */
fun MarketStylesheet.actionCardStyle(): MarketActionCardStyle = actionCardStyle

/**
 * Row style for use inside an action card: no background, no minimum height and
 * horizontal-only padding.
 */
fun MarketRowStyle.forComposeActionCardRow(): MarketRowStyle =
  copy(
      rowBlockStyle = rowBlockStyle.copy(
          background = RectangleStyle(),
          minHeight = 0.mdp,
          padding = FourDimenModel.relative(16.mdp, 0.mdp, 16.mdp, 0.mdp)
      )
  )

/**
 * Shows an empty card with a no-op click, wrapped in PreviewMarketThemes.
 */
@Composable
fun ActionCardPreview() {
  PreviewMarketThemes {
    MarketActionCard(onClick = {}) {}
  }
}
