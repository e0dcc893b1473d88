package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.components.reorderable.ReorderableListState
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle

public object MarketRow {
  internal sealed class LeadingAccessory {
    @Composable
    internal abstract fun Accessory(
      onClick: (() -> Unit)?,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle
    )

    companion object {
      // Allows LeadingAccessory(accessory); the parameter type is fully qualified because the
      // nested Accessory name shadows it here.
      public operator fun invoke(
        accessory: com.squareup.ui.market.components.Accessory
      ): MarketRow.LeadingAccessory = MarketRow.LeadingAccessory.Accessory(accessory)
    }

    internal data class Custom(
      internal val customContent: @Composable () -> Unit,
    ) : MarketRow.LeadingAccessory() {
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        Box(
          modifier = Modifier
            .then(
              when {
                // Disabled rows only fade this content; onClick and interactionSource are not
                // applied, so click handling belongs to customContent.
                !enabled -> Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity)
                else -> Modifier
              }
            ),
          contentAlignment = Alignment.TopStart,
        ) {
          customContent.invoke()
        }
      }
    }

    public data class DragHandle(
      private val key: () -> Any,
      private val reorderableListState: ReorderableListState,
      private val isDraggable: Boolean = true,
      private val style: @Composable () -> MarketDragHandleStyle = { MarketTheme.dragHandleStyle },
      private val painter: @Composable () -> Painter = { rememberDragHandleIcon() },
    ) : MarketRow.LeadingAccessory() {
      // The row's style, onClick, enabled and interactionSource are ignored here; the handle uses
      // its own drag handle style and is not dimmed when the row is disabled.
      @Composable
      override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // Draws the same drag handle content as the trailing accessory.
        TrailingAccessory.DragHandle.Content(
          key,
          reorderableListState,
          isDraggable,
          this.style,
          painter,
        )
      }
    }
  }
}
