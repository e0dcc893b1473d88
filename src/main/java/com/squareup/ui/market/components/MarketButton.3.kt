package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.withRipple
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue

/**
 * Text button that fades its content out and a loading indicator in while [loadingState] is loading.
 */
@Composable
fun MarketButton(
  text: TextValue,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  trailingAccessory: MarketButton.TrailingAccessory? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketButtonStyle =
    MarketContext.marketStylesheet().buttonStyle()
) {
  // Built from the same interactionSource and enabled flag passed below, so the ripple follows the
  // presses the inner button handles.
  val indicationState =
    withRipple(
      rememberVisualIndicationState(
        interactionSource,
        enabled,
      )
    )

  MarketButton(
    onClick = onClick,
    modifier = modifier,
    loadingState = loadingState,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    style = style
  ) {
    // One duration drives the alpha animation and the enter/exit fades, keeping all three in step.
    val durationMillis = ButtonDefaults.contentAlphaAnimationDuration
    val contentAlpha by
      animateFloatAsState(
        targetValue = if (loadingState.isLoading) 0f else 1f,
        animationSpec = tween(durationMillis),
        label = "market-button-content-alpha"
      )

    // The indicator's alpha is the complement of the content's, so the two cross-fade. For
    // example, content at 0.25 leaves the indicator at 0.75.
    val loadingIndicatorAlpha = 1f - contentAlpha

    Box {
      AnimatedVisibility(
        modifier = Modifier.align(Alignment.Center),
        visible = loadingState.isLoading,
        enter = fadeIn(animationSpec = tween(durationMillis)),
        exit = fadeOut(animationSpec = tween(durationMillis))
      ) { MarketButtonLoading(style, loadingIndicatorAlpha) }

      // Content stays in the layout while loading and is only faded to zero alpha, so the Box, and
      // therefore the button, keeps the size of the text and icons instead of shrinking to the
      // indicator.
      ButtonContent(
        text = text,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        trailingAccessory = trailingAccessory,
        maxLines = maxLines,
        overflow = overflow,
        indicationState = indicationState,
        style = style,
        modifier = Modifier.alpha(contentAlpha)
      )
    }
  }
}
