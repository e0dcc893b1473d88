package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketRowStyle

@Immutable
class MarketRow {
  /**
   * Subclasses are data classes holding lambdas, so equality compares lambda instances; a fresh
   * lambda makes otherwise identical accessories unequal.
   */
  @Immutable
  sealed class PrimarySideAccessory {

    @Composable
    internal abstract fun Accessory(
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle
    )

    /**
     * Accesory that provides a set of content for the row's primary side.
     *
     * @property customContent content to be the row's primary side
     */
    @Immutable
    data class Custom(internal val customContent: @Composable () -> Unit) : PrimarySideAccessory() {
      @Composable
      public override fun Accessory(
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // The enabled, interactionSource and style arguments are ignored here, so custom content
        // must handle its own disabled and pressed look.
        customContent()
      }
    }

    /**
     * Accessory that provides an icon for the row's primary side.
     *
     * @param painter Provided icon to be displayed as the row's primary side
     * @param contentDescription Accessiblity description for this row primary side icon
     * @param iconTint The color of the icon. By default this is null.
     */
    @Immutable
    data class Icon(
      private val painter: @Composable () -> Painter,
      private val contentDescription: String?,
      private val iconTint: MarketStateColors? = null
    ) : PrimarySideAccessory() {
      @Composable
      override fun Accessory(
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // Indication state comes from the row's own interaction source, so the icon follows
        // presses on the whole row, not on itself.
        val visualIndication = interactionSource.rememberVisualIndicationState(
          enabled = enabled
        )
        MarketIcon(
          state = iconTint,
          contentDescription = contentDescription,
          interactionState = visualIndication,
          painter = { painter() }
        )
      }
    }
  }
}
