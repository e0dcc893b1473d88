package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error as semanticsError
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.internal.MarketLabellessTextFieldDecorationBox
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.dimension.toComposeDp

@Composable
public fun MarketLabellessSelectField(
  selection: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  showDropdown: Boolean = false,
  enabled: Boolean = true,
  error: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet()
    .selectFieldStyle(),
) {
  val indicationState =
    interactionSource.rememberVisualIndicationState(
      enabled = enabled,
      error = error,
    )

  // Resolved outside remember because stringResource is composable. Used as a key, it refreshes
  // the description when resources change, such as locale.
  val conciseDescription = stringResource(R.string.error_state_invalid_input)
  val fieldStyle: MarketFieldStyle = style.fieldStyle
  // Ripple is off here because press, focus and error visuals come from indicationState. It reads
  // the same interactionSource, so the whole field reacts to clicks.
  val fieldModifier = modifier
    .fillMaxWidth()
    .clickable(
      indication = null,
      interactionSource = interactionSource,
      enabled = enabled,
      onClick = onClick
    )
    // When error is presented, we put a `Error` semantics property so that TalkBack users
    // know what value is invalid.
    .semantics(
      mergeDescendants = false,
      properties = remember<SemanticsPropertyReceiver.() -> Unit>(error, conciseDescription) {
        {
          if (error) {
            semanticsError(conciseDescription)
          }
        }
      }
    )

  MarketLabellessTextFieldDecorationBox(
    modifier = fieldModifier,
    indicationState = indicationState,
    style = fieldStyle,
    leadingContent = {
      MarketIcon(
        colors = style.expandIconStyle.colors,
        contentDescription = null,
        indicationState = indicationState,
        icon = { dropdownIcon(showDropdown) },
      )
    },
    content = {
      Box(modifier = Modifier
        .weight(1f)
        .fillMaxHeight()
        .padding(vertical = fieldStyle.layout.paddingVertical.toComposeDp()),
        contentAlignment = Alignment.TopStart) {
        // The label's own CenterStart alignment overrides the box's TopStart for this child.
        MarketLabel(
          text = selection,
          style = MarketLabelStyle(
            textStyle = fieldStyle.textStyle,
            textStateColors = fieldStyle.textStateColors,
            textAlign = fieldStyle.textStyle.textAlign ?: MarketTextAlignment.Start,
          ),
          modifier = Modifier.align(Alignment.CenterStart),
          maxLines = style.maxLines,
          overflow = if (style.maxLines > 1) {
            TextOverflow.Clip
          } else {
            TextOverflow.Ellipsis
          },
        )
      }
    },
  )
}
