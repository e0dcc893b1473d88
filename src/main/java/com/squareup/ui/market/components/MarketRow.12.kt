package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp

object MarketRow {

  sealed class TrailingAccessory {

    /**
     * A trailing accessory that shows a pill next to a drill caret.
     *
     * [text] The text to display in the pill.
     * [icon] The optional leading icon to show at the start of the pill.
     * [onClick] Optional click action. If provided, takes precedence over the row click.
     * [tooltipLink] A link to be passed to [anchorMarketTooltip], to render a tooltip for the pill.
     */
    data class PillAndDrill(
        val text: String,
        val icon: Pill.Leading = Pill.Leading.None,
        val onClick: (() -> Unit)? = null,
        val tooltipLink: MarketDialogRunnerLink? = null,
    ) : TrailingAccessory() {

      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // Alpha applies only when disabled and wraps both pill and drill, so they dim together.
        Row(
            modifier = Modifier
                .then(if (!enabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier),
            horizontalArrangement = Arrangement.spacedBy(style.rowBlockStyle.horizontalSpacing.toComposeDp()),
            verticalAlignment = Alignment.CenterVertically
        ) {
          // The pill's own onClick wins when set; if it is null, the pill falls back to the
          // onClick passed in, so tapping the pill then behaves like tapping the row.
          Pill.Content(
              text = text,
              icon = icon,
              onClick = this@PillAndDrill.onClick ?: onClick,
              style = style,
              modifier = Modifier.anchorMarketTooltip(tooltipLink)
          )
          // The drill receives no click handler; it reflects state only through the
          // interactionSource and enabled.
          Drill.Content(style, interactionSource, enabled)
        }
      }
    }

    /**
     * A trailing accessory that shows a radio button.
     *
     * [checked] determines whether the radio button is checked or not.
     */
    data class Radio(val checked: Boolean) : TrailingAccessory() {

      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // The lambda wrapper gives the radio a non-null click handler even when onClick is null,
        // in which case a tap does nothing.
        MarketRadio(
            checked = checked,
            onClick = { onClick?.invoke() },
            // Clears the radio button's own semantics.
            modifier = Modifier.clearAndSetSemantics { },
            enabled = enabled,
            interactionSource = interactionSource,
            radioButtonStyle = style.elementsStyle.radioButtonStyle
        )
      }
    }
  }
}
