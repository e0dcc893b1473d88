package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.dimension.toComposeDp

/**
 * The decoration of [MarketBorderlessField]: the floating label, the hint (only when [showHint])
 * with its leading accessory, and the text, with no border; the field draws its own background.
 */
@Composable
internal fun MarketBorderlessFieldDecoration(
  innerTextField: @Composable () -> Unit,
  style: MarketFieldStyle,
  state: VisualIndicationState,
  hint: String?,
  label: String,
  showHint: Boolean,
  isLabelFloating: Boolean,
  enabled: Boolean,
  leadingHintAccessory: (@Composable () -> Unit)?,
) {
  MarketTextFieldInnerDecorationBox(
    label = label,
    floating = isLabelFloating,
    style = style,
    modifier = Modifier.padding(horizontal = style.layout.emptyPhaseHorizontalPaddingSize.toComposeDp()),
    hint = if (showHint) hint else null,
    enabled = enabled,
    leadingHintAccessory = leadingHintAccessory,
    indicationState = state,
    content = innerTextField,
  )
}
