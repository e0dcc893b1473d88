package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import kotlinx.collections.immutable.PersistentList

object MarketRow {


  // Accessories rendered beneath a market row: a single button group, or a
  // compound list of accessories laid out in a column.
  sealed class BottomAccessory {
    @Composable
    internal abstract fun Accessory(
      enabled: Boolean,
      style: MarketRowStyle,
    )

    data class ButtonGroup(
      val buttons: MarketButtonGroupScope.() -> Unit
    ) : BottomAccessory() {
      @Composable
      override fun Accessory(
        enabled: Boolean,
        style: MarketRowStyle
      ) = MarketButtonGroup(
        modifier = Modifier
          .then(
            if (!enabled) {
              // Disabling here only lowers opacity to the style's disabled accessory value. When
              // enabled, the plain Modifier leaves the group unchanged.
              Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity)
            } else Modifier
          ),
        arrangement = MarketButtonGroup.RowArrangement.alignStart,
        style = style.elementsStyle.buttonGroupStyle,
        buttons = buttons
      )
    }

    data class Compound(
      var accessories: PersistentList<BottomAccessory>
    ) : BottomAccessory() {

      @Composable
      override fun Accessory(
        enabled: Boolean,
        style: MarketRowStyle,
      ) {
        // spacedBy adds gaps only between children, so an empty or single-item list gets no
        // spacing.
        Column(
          verticalArrangement = Arrangement.spacedBy(style.rowBlockStyle.verticalAccessorySpacing.toComposeDp()),
          horizontalAlignment = Alignment.Start,
        ) {
          accessories.forEach {
            // Every child gets the same enabled flag and style, so a nested Compound recurses and
            // each leaf accessory applies its own disabled fade.
            it.Accessory(enabled, style)
          }
        }
      }
    }
  }
}
