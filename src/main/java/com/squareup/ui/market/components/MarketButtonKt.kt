package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue

// Lays out an optional leading icon, the label, and an optional trailing accessory
// and trailing icon in a row.
@Composable
private fun ButtonContent(
  text: TextValue,
  leadingIcon: IconData?,
  trailingIcon: IconData?,
  trailingAccessory: MarketButton.TrailingAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  indicationState: VisualIndicationState,
  style: MarketButtonStyle,
  modifier: Modifier = Modifier,
) {
  val spacing = style.layoutStyle.contentSpacing.toComposeDp()
  // Keyed on spacing so one policy instance is reused across recompositions and rebuilt only when
  // the style's content spacing changes.
  val measurePolicy = remember(spacing) {
    ButtonRowMeasurePolicy(spacing = spacing)
  }
  // Children are emitted in the order leading icon, label, accessory, trailing icon. A skipped
  // child emits no node, so the measure policy sees only the children that are present.
  Layout(
    modifier = modifier,
    measurePolicy = measurePolicy,
    content = {
      if (leadingIcon != null) {
        MarketIcon(
          colors = style.iconStateColors ?: transparentColors,
          contentDescription = leadingIcon.contentDescription,
          modifier = Modifier.then(ButtonIconModifier)
            .testTag("button_leading_icon_modifier_test_tag"),
          painter = {
            leadingIcon.painter()
          },
          indicationState = indicationState,
        )
      }

      MarketLabel(
        text = text,
        modifier = Modifier.then(ButtonLabelModifier),
        maxLines = maxLines,
        overflow = overflow,
        style = style.labelStyle(indicationState),
      )
      if (leadingIcon == null && trailingIcon == null) {
        // The accessory appears only when neither icon is set. With either icon present it is
        // dropped, so an accessory never sits beside an icon.
        trailingAccessory?.Accessory()
      }
      if (trailingIcon != null) {
        MarketIcon(
          colors = style.iconStateColors ?: transparentColors,
          contentDescription = trailingIcon.contentDescription,
          modifier = Modifier.then(ButtonIconModifier)
            .testTag("button_trailing_icon_modifier_test_tag"),
          painter = {
            trailingIcon.painter()
          },
          indicationState = indicationState,
        )
      }
    },
  )
}
