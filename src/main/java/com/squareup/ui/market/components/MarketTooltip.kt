package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.text.TextValue

object MarketTooltip {

  sealed interface Accessory {

    /**
     * @property onClick [onClick] block takes in current [MarketTooltipState] as the parameter,
     * it's up to you to determine what's the appropriate state at the moment of interaction and
     * its corresponding action
     */
    data class TextLink(
      val text: TextValue,
      val onClick: (MarketTooltipState) -> Unit
    ) : Accessory {
      @Composable internal fun toTextLinkData(
        style: MarketTextLinkStyle,
        state: MarketTooltipState
      ): MarketTextLinkGroup.TextLinkData =
          MarketTextLinkGroup.TextLinkData(
              text = text.value.text,
              onClick = remember(this, state) {
                // Remembered per link and state, so recomposition reuses the same callback until
                // either changes; a click passes the state captured here to the accessory's
                // onClick.
                object : () -> Unit {
                  override fun invoke() {
                    this@TextLink.onClick(state)
                  }
                }
              },
              style = style
          )
    }
  }
}
