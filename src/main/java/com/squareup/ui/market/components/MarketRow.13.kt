package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.components.internal.MarketToggle
import com.squareup.ui.market.components.subtlebutton.MarketSubtleButton
import com.squareup.ui.market.core.theme.styles.MarketRowStyle

object MarketRow {
  /**
   * Each subtype draws itself using the row's enabled state and the matching sub-style of the
   * row's MarketRowStyle.
   */
  sealed class TrailingAccessory {
    data class Toggle(
      val checked: Boolean,
      val onCheckedChange: ((Boolean) -> Unit),
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // The row's onClick and interactionSource are not passed on, so a change reaches callers
        // only through onCheckedChange.
        MarketToggle(
          checked = checked,
          onCheckedChange = onCheckedChange,
          enabled = enabled,
          style = style.elementsStyle.toggleStyle,
        )
      }
    }

    /**
     * A null enabledOverride leaves the links following the row's enabled state.
     */
    data class TextLinkGroup(
      val enabledOverride: Boolean? = null,
      val textLinks: MarketTextLinkGroupScope.() -> Unit
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // An explicit override wins over the row's enabled state.
        MarketTextLinkGroup(
          enabled = enabledOverride ?: enabled,
          style = style.elementsStyle.textLinkGroupStyle,
          textLinks = textLinks,
        )
      }
    }

    data class SubtleButton(
      val onClick: () -> Unit,
      val contentDescription: String,
      val enabled: Boolean = true,
      val painter: @Composable (() -> Painter)
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // Clicks go to this accessory's own onClick, not to the row's onClick parameter.
        MarketSubtleButton(
          onClick = this.onClick,
          contentDescription = contentDescription,
          enabled = enabled,
          style = style.elementsStyle.subtleButtonStyle,
          painter = painter,
        )
      }
    }
  }
}
