package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTabBarStyle
import com.squareup.ui.model.resources.mdp

public object MarketTabBar {

  /**
   * An accessory shown before the tabs.
   */
  public sealed class LeadingAccessory {

    /**
     * Internal, so only this module renders accessories; callers just pick one of the sealed
     * subclasses. Equality compares the stored lambdas and painters, so a lambda created anew on
     * each recomposition makes otherwise equal accessories unequal.
     */
    @Composable
    internal abstract fun Accessory(style: MarketTabBarStyle)

    /**
     * A text link tinted with the accessory content color.
     */
    public data class TextButton(
      private val text: String,
      private val onClick: () -> Unit,
    ) : LeadingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // Drops the stylesheet's minimum height so the link takes only its text height.
        MarketTextLink(
          text = text,
          onClick = onClick,
          style = MarketContext.marketStylesheet().textLinkStyle().copy(
            textColor = style.accessoryStyle.contentColor,
            minimumHeight = 0.mdp,
          ),
        )
      }
    }

    /**
     * A clickable icon tinted with the accessory content color.
     */
    public data class Icon(
      private val painter: Painter,
      private val contentDescription: String,
      private val onClick: () -> Unit,
    ) : LeadingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // Remembered so the clickable and the indication state share one interaction source across
        // recompositions; a new source each time would lose the pressed state.
        val interactionSource = remember { MutableInteractionSource() }
        val visualIndicationState = rememberVisualIndicationState(interactionSource, true)
        val contentColor = style.accessoryStyle.contentColor
        // Visual feedback comes from the indication state, so the ripple is turned off.
        val modifier = Modifier.clickable(
          interactionSource = interactionSource,
          indication = null,
          role = Role.Button,
          onClick = onClick,
        )
        MarketIcon(
          contentColor,
          contentDescription,
          modifier,
          visualIndicationState = visualIndicationState,
        ) { painter }
      }
    }

    /**
     * Arbitrary composable content.
     */
    public data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : LeadingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // The style is not passed on, so custom content must choose its own colors.
        customContent()
      }
    }
  }

  /**
   * An accessory shown after the tabs.
   */
  public sealed class TrailingAccessory {

    /**
     * Internal, so only this module renders accessories; callers just pick one of the sealed
     * subclasses. Equality compares the stored lambdas and painters, so a lambda created anew on
     * each recomposition makes otherwise equal accessories unequal.
     */
    @Composable
    internal abstract fun Accessory(style: MarketTabBarStyle)

    /**
     * A text link tinted with the accessory content color.
     */
    public data class TextButton(
      private val text: String,
      private val onClick: () -> Unit,
    ) : TrailingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // Drops the stylesheet's minimum height so the link takes only its text height.
        MarketTextLink(
          text = text,
          onClick = onClick,
          style = MarketContext.marketStylesheet().textLinkStyle().copy(
            textColor = style.accessoryStyle.contentColor,
            minimumHeight = 0.mdp,
          ),
        )
      }
    }

    /**
     * A clickable icon tinted with the accessory content color.
     */
    public data class Icon(
      private val painter: Painter,
      private val contentDescription: String,
      private val onClick: () -> Unit,
    ) : TrailingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // Remembered so the clickable and the indication state share one interaction source across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        val visualIndicationState = rememberVisualIndicationState(interactionSource, true)
        val contentColor = style.accessoryStyle.contentColor
        // Visual feedback comes from the indication state, so the ripple is turned off.
        val modifier = Modifier.clickable(
          interactionSource = interactionSource,
          indication = null,
          role = Role.Button,
          onClick = onClick,
        )
        MarketIcon(
          contentColor,
          contentDescription,
          modifier,
          visualIndicationState = visualIndicationState,
        ) { painter }
      }
    }

    /**
     * Arbitrary composable content.
     */
    public data class Custom(
      private val customContent: @Composable () -> Unit,
    ) : TrailingAccessory() {

      @Composable
      override fun Accessory(style: MarketTabBarStyle) {
        // The style is not passed on, so custom content must choose its own colors.
        customContent()
      }
    }
  }
}
