package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.squareup.ui.market.components.reorderable.MarketDragHandle
import com.squareup.ui.market.components.reorderable.ReorderableListState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.icons.MarketIcons

public object MarketRow {

  /**
   * Various accessory options that include displaying drill-down chevron and drag handle.
   *
   * @see [TrailingAccessory.Drill]
   */
  public sealed class TrailingAccessory {
    /**
     * Each accessory receives the row's click handler, enabled flag, interaction source and style,
     * and uses only what it needs. Neither subtype shown reads onClick.
     */
    @Composable
    internal abstract fun Accessory(
      onClick: () -> Unit,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle,
    )

    /**
     * Display a drag handle accessory for a row inside a reorderable list.
     */
    public data class DragHandle(
      private val key: () -> Any?,
      private val reorderableListState: ReorderableListState,
      private val isDraggable: Boolean = true,
      private val style: @Composable () -> MarketDragHandleStyle = { marketStylesheet.dragHandleStyle },
      private val painter: @Composable () -> Painter = { MarketIcons.DragHandle },
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // this.style is the accessory's own drag handle style lambda, not the row style parameter.
        // This accessory ignores the row style, along with enabled and interactionSource.
        Content(
          key,
          reorderableListState,
          isDraggable,
          this.style,
          painter,
        )
      }

      public companion object {
        /**
         * Lives in the companion so a handle can be drawn without a DragHandle instance. The style
         * lambda is invoked here, during composition, because it reads the stylesheet.
         */
        @Composable
        internal fun Content(
          key: () -> Any?,
          reorderableListState: ReorderableListState,
          isDraggable: Boolean,
          style: @Composable () -> MarketDragHandleStyle,
          painter: @Composable () -> Painter,
          modifier: Modifier = Modifier,
        ) {
          MarketDragHandle(
            key,
            reorderableListState,
            modifier,
            isDraggable,
            style = style(),
            painter = painter,
          )
        }
      }
    }

    /**
     * Display drill-down chevron accessory icon for row that launches another screen or flow.
     */
    public data object Drill : TrailingAccessory() {
      @Composable
      override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) {
        // The row's interaction source and enabled flag are passed through, so the chevron's
        // indication follows the row's own press and enabled state.
        Content(
          style = style,
          interactionSource = interactionSource,
          enabled = enabled,
        )
      }

      @Composable
      internal fun Content(
        style: MarketRowStyle,
        interactionSource: MutableInteractionSource,
        enabled: Boolean,
        modifier: Modifier = Modifier,
      ) {
        val chevronColor = style.elementsStyle.chevronColor
        val indication = rememberVisualIndicationState(
          interactionSource = interactionSource,
          enabled = enabled,
        )
        MarketIcon(
          chevronColor,
          null,
          // The chevron is decorative, so it is hidden from accessibility services.
          modifier.clearAndSetSemantics {},
          indicationState = indication,
          icon = { MarketIcons.ChevronRight },
        )
      }
    }
  }
}
