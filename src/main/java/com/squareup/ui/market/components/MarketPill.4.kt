package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.core.MarketPillId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.getDefaultBorderWidth
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId

/**
 * Lays out the pill: a clickable outer box tagged with [MarketPillId] that merges the semantics
 * of its children, and a styled, optionally padded inner box that holds the [content].
 */
@Composable
private fun MarketPill(
  modifier: Modifier = Modifier,
  iconModifier: Modifier = Modifier,
  paddingValues: PaddingValues? = null,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = marketStylesheet(MarketContext).pillStyle(),
  content: (@Composable () -> Unit)? = null
) {
  val interactionSource = remember { MutableInteractionSource() }
  val visualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource
  )
  // Without onClick the pill is neither clickable nor given the Button role.
  val clickableModifier =
    onClick?.let {
      // Indication is null because the inner box draws pressed and focused states from the shared
      // interaction source instead of a default ripple.
      Modifier
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          role = Role.Button,
          onClick = { it() }
        )
    } ?: Modifier
  val paddingModifier = paddingValues
    ?.run {
      Modifier
        .padding(paddingValues)
    } ?: Modifier
  // Merged semantics expose the pill and its children as one accessibility node.
  Box(
    modifier = modifier
      .marketId(MarketPillId)
      .then(clickableModifier)
      .semantics(mergeDescendants = true) {},
    contentAlignment = Alignment.TopStart
  ) {
    val background = style.background
    // Padding comes after background, so the background fills the padded area and only the content
    // is inset.
    Box(
      modifier = Modifier
        .background(
          background,
          visualIndicationState,
          borderWidth = if (visualIndicationState.isFocused) {
            // The border appears only while focused; null draws none.
            getDefaultBorderWidth(background)
          } else {
            null
          }
        )
        .then(iconModifier)
        .then(paddingModifier),
      contentAlignment = Alignment.Center
    ) {
      content?.invoke()
    }
  }
}
