package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.squareup.ui.market.core.theme.styles.MarketRowStyle

public object MarketRow {

  @Composable
  public fun MarketRow(
    startAccessory: StartAccessory?,
    titleTextContent: TextContent,
    subtitleTextContent: TextContent?,
    onClicked: (() -> Unit)?,
    modifier: Modifier = Modifier,
    addDividerLine: Boolean = true,
    isEnabled: Boolean = true,
    trailingAccessory: TrailingAccessory? = null,
    style: MarketRowStyle = MarketRowDefaults.defaultStyle(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  ) {
    // Passes every argument through unchanged.
    RowWithAccessoriesAndDescriptions(
      startAccessory = startAccessory,
      titleTextContent = titleTextContent,
      subtitleTextContent = subtitleTextContent,
      onClicked = onClicked,
      modifier = modifier,
      interactionSource = interactionSource,
      addDividerLine = addDividerLine,
      isEnabled = isEnabled,
      trailingAccessory = trailingAccessory,
      style = style,
    )
  }

  /**
   * An accessory that can be added to a table row.
   * Represents a component that is displayed on the left side of the row.
   */
  public interface StartAccessory

  /**
   * An accessory that can be added to a table row.
   * Represents a component that is displayed on the right side of the row.
   */
  public sealed class TrailingAccessory {
    /**
     * Internal, so only this module can render an accessory; the sealed class limits callers to
     * Checkbox and Custom.
     */
    @Composable
    internal abstract fun Accessory(
      onClick: () -> Unit,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle,
    )

    public data class Checkbox(val checked: Boolean) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // Semantics are cleared so accessibility services do not see a separate checkbox node
        // inside the row, and touch-target padding is off so the checkbox keeps its drawn size.
        MarketCheckbox(
          checked = checked,
          onCheckedChanged = remember(onClick) { { onClick() } },
          interactionSource = interactionSource,
          enabled = enabled,
          style = style.elementsStyle.checkboxStyle,
          modifier = Modifier.clearAndSetSemantics {},
          addTouchTargetPadding = false,
        )
      }
    }

    /**
     * Data-class equality compares the lambda by reference, so a fresh lambda on each composition
     * makes two otherwise equal instances unequal.
     */
    public data class Custom(private val customContent: @Composable () -> Unit) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        Box(
          // Dim the custom content while the row is disabled.
          modifier = Modifier.then(
            if (!enabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier
          ),
          contentAlignment = Alignment.TopStart
        ) {
          customContent()
        }
      }
    }
  }
}
