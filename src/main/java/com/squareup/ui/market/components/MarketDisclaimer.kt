/*
 * Draws a row led by a checkbox, styled by default as a copy of the stylesheet's row style with a
 * transparent background. MarketDisclaimer passes checked and error into the checkbox accessory
 * and sends clicks on the row to onClick. The stylesheet extension builds the default style, and
 * the preview shows one checked instance in each preview theme.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * A [MarketRow] with a leading checkbox, styled by [disclaimerStyle] by default.
 */
@Composable
fun MarketDisclaimer(
  label: TextValue,
  onClick: () -> Unit,
  checked: Boolean,
  modifier: Modifier = Modifier,
  verticalAlignment: MarketRow.VerticalAlignment = MarketRow.VerticalAlignment.Center,
  bottomAccessory: MarketRow.BottomAccessory? = null,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  style: MarketRowStyle =
    MarketContext.marketStylesheet().disclaimerStyle(),
) {
  // Remembered so the same interaction source lasts across recompositions and is the one handed to
  // the row.
  val interactionSource = remember { MutableInteractionSource() }
  // The caller's modifier gets canFocus set to false, so this row's node cannot take focus.
  MarketRow(
    primaryText = label,
    modifier = modifier.focusProperties { canFocus = false },
    verticalAlignment = verticalAlignment,
    leadingAccessory = MarketRow.LeadingAccessory.Checkbox(checked, error),
    bottomAccessory = bottomAccessory,
    enabled = enabled,
    onClick = onClick,
    interactionSource = interactionSource,
    style = style,
  )
}

/**
 * Row style with a transparent background and no horizontal padding.
 */
fun MarketStylesheet.disclaimerStyle(
  variant: Row.Variant = RowDefaults.variant,
  inlineStatusVariant: InlineStatus.Variant = RowDefaults.inlineStatusVariant,
): MarketRowStyle {
  // One transparent color is used to build the state colors, and it replaces the block background
  // color.
  val stateColors = MarketStateColors(MarketColor.TRANSPARENT)
  // Starting from the stylesheet's own row style for the given variants keeps every attribute the
  // copy below does not change.
  val row = rowStyle(variant = variant, inlineStatusVariant = inlineStatusVariant)
  // Only background color, padding and minimum height change; the minimum height is the same
  // spacing150 value used in the padding.
  return row.copy(rowBlockStyle = row.rowBlockStyle.copy(
      background = row.rowBlockStyle.background.copy(color = stateColors),
      padding = FourDimenModel.of(0.mdp, spacings.spacing150),
      minHeight = spacings.spacing150,
    ),
  )
}

@Preview
@Composable
internal fun MarketDisclaimerPreview() {
  // Wraps the sample in each theme from previewMarketThemes.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDisclaimer(
      label = TextValue("Disclaimer text: Customers open and there so and such do you need to know more?"),
      onClick = {},
      checked = true,
    )
  }
}
