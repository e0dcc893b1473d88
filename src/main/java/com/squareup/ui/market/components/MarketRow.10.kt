package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketRowStyle

/**
 * A unified composable for displaying row-like components with various content types.
 */
object MarketRow {
  /**
   * Defines what appears at the end (right side) of a row.
   *
   * ## Accessory Types
   *
   * - **[IconButton]**: An interactive icon button with click handling.
   * - **[Icon]**: A non-interactive icon display. Use when the row itself handles the click action.
   */
  sealed class TrailingAccessory {
    /**
     * Renders the trailing accessory composable.
     *
     * @param onClick The row's click handler.
     * @param enabled Whether the accessory is enabled.
     * @param interactionSource Interaction source for indication handling.
     * @param style The row style for styling.
     */
    @Composable
    internal abstract fun Accessory(
      onClick: (() -> Unit)?,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle,
    )

    /**
     * [MarketIcon]-based trailing accessory.
     *
     * Non-interactive icon display. Use [TrailingAccessory.IconButton] for interactive accessories,
     * or when the row itself handles click events.
     *
     * @param painter Composable that provides the icon painter.
     * @param contentDescription Accessibility description of the icon.
     * @param iconTints Optional custom tint colors for each state. Defaults to
     *   [MarketRowStyle.ElementsStyle.iconColor].
     */
    data class Icon(
      val painter: @Composable () -> Painter,
      val contentDescription: String?,
      val iconTints: MarketStateColors? = null,
    ) : TrailingAccessory() {
      // The row's onClick is ignored here, because this icon has no click handling of its own and
      // the row takes the tap instead.
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // The row's interactionSource is passed so that the icon's pressed, hovered and disabled
        // look follows the row's state.
        Content(style, interactionSource, enabled)
      }

      // This is split from Accessory so that callers can pass a layout modifier; Accessory always
      // uses the default Modifier.
      @Composable
      internal fun Content(
        style: MarketRowStyle,
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        modifier: Modifier = Modifier,
      ) {
        // When iconTints is null, the style's icon color is used for every state.
        MarketIcon(
          stateColors = iconTints ?: style.elementsStyle.iconColor,
          semanticDescription = contentDescription,
          modifier = modifier,
          indicationState = rememberVisualIndicationState(interactionSource, enabled = enabled),
          painter = painter,
        )
      }
    }

    /**
     * [MarketIconButton]-based trailing accessory.
     *
     * Interactive icon button with click handling. The button's enabled state follows the row.
     *
     * @param onClick Click handler of the button.
     * @param contentDescription Accessibility description of the button.
     * @param enabled Whether the button is enabled.
     * @param painter Composable that provides the icon painter.
     */
    data class IconButton(
      val onClick: () -> Unit,
      val contentDescription: String,
      val enabled: Boolean = true,
      val painter: @Composable () -> Painter,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // The button's own onClick (this.onClick) runs, not the row's handler. The row's
        // interactionSource is not given to the button, so pressing the row does not show the
        // button as pressed.
        MarketIconButton(
          onClick = this.onClick,
          contentDescription = contentDescription,
          enabled = enabled,
          style = style.elementsStyle.iconButtonStyle,
          painter = painter,
        )
      }
    }
  }
}
