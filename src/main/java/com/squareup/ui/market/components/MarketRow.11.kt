package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.icons.MarketIcon

// This file shows part of the MarketRow object: the trailing accessory types,
// namely the Pill accessory with its companion content and its leading-icon variants.
// Members used here but declared in other parts of the object:
//   @Composable internal abstract fun Accessory(onClick: (() -> Unit)?, enabled: Boolean, interactionSource: MutableInteractionSource, style: MarketRowStyle)
object MarketRow {

  sealed class TrailingAccessory {

    data class Pill(
      val text: String,
      val icon: Leading = Leading.None,
      val onClick: (() -> Unit)? = null,
      val tooltipLink: MarketDialogRunnerLink? = null,
    ) : TrailingAccessory() {

      /**
       * The pill's own onClick wins over the one passed in, and the passed one is used only when
       * the pill's is null. The disabled opacity is added only when enabled is false, before the
       * tooltip anchor.
       */
      @Composable
      internal override fun Accessory(
        onClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle,
      ) = Content(
        text = text,
        icon = icon,
        onClick = this.onClick ?: onClick,
        style = style,
        // If not enabled, lower the accessory opacity
        modifier = Modifier
          .then(
            if (!enabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier,
          )
          .anchorMarketTooltip(tooltipLink),
      )

      internal companion object {

        // Both branches share the row's trailingPillStyle.
        @Composable
        internal fun Content(
          text: String,
          icon: Leading,
          onClick: (() -> Unit)?,
          style: MarketRowStyle,
          modifier: Modifier = Modifier,
        ) {
          // Dot draws a dot and no icon. Icon passes its icon on. None falls to the else branch,
          // where the cast yields null, so no icon is drawn.
          when (icon) {
            is Leading.Dot -> MarketPill(
              text = text,
              dotVisible = true,
              onClick = onClick,
              style = style.elementsStyle.trailingPillStyle,
              modifier = modifier,
            )

            else -> MarketPill(
              text = text,
              icon = (icon as? Leading.Icon)?.icon,
              onClick = onClick,
              style = style.elementsStyle.trailingPillStyle,
              modifier = modifier,
            )
          }
        }
      }

      sealed class Leading {
        /** An icon. */
        data class Icon(val icon: MarketIcon) : Leading()

        /** A dot. */
        data object Dot : Leading()

        /** No icon. */
        data object None : Leading()
      }
    }

  }
}
