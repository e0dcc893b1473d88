package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.text.TextValue

/**
 * Configuration and rendering elements of a market row, including the accessories it can show.
 */
object MarketRow {

  /** Accessories supported in the leading position. Also see [MarketRow] for more details. */
  sealed class LeadingAccessory {
    /** Renders the accessory's visual treatment using the parent's [MarketRowStyle]. */
    @Composable
    internal abstract fun Accessory(
      onClick: () -> Unit,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle
    )

    /** For more information, check [com.squareup.ui.market.components.Accessory]. */
    class Accessory(val accessory: com.squareup.ui.market.components.Accessory) : LeadingAccessory() {

      @Composable
      override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        val elementsStyle = style.elementsStyle
        // The item accessory style is resolved through the current styling system, so the
        // accessory follows the surrounding theme context rather than a fixed style.
        val contextAwareAccessoryStyle = MarketThemeObserver.typedStylingSystem.current.resolve(elementsStyle.itemAccessoryStyle)

        // The symbol color is provided around the render call so that content inside the accessory
        // which reads the ambient content color picks it up.
        ProvideContentColor(elementsStyle.itemAccessorySymbolColor) {
          accessory.RenderDefaultStyle(
              onClick = onClick,
              interactionSource = interactionSource,
              style = contextAwareAccessoryStyle
          )
        }
      }
    }

    /**
     * This lets callers write LeadingAccessory(accessory) even though the class is sealed, and it
     * yields the Accessory subtype.
     */
    companion object {
      /** Builds a leading accessory from an [Accessory]. */
      operator fun invoke(accessory: com.squareup.ui.market.components.Accessory): LeadingAccessory = Accessory(accessory)
    }
  }

  /** Accessories supported in the bottom position. Also see [MarketRow] for more details. */
  sealed class BottomAccessory {
    /** Renders the accessory's visual treatment using the parent's [MarketRowStyle]. */
    @Composable
    internal abstract fun Accessory(
      enabled: Boolean,
      style: MarketRowStyle
    )

    /** Allows the caller to pass any arbitrary implementation in the bottom accessory slot. */
    data class Custom(private val customContent: @Composable () -> Unit) : BottomAccessory() {
      @Composable override fun Accessory(
        enabled: Boolean,
        style: MarketRowStyle
      ) {
        // Disabling only lowers opacity to the style's disabled value; an enabled row adds an
        // empty modifier and leaves the content untouched.
        Box(modifier = Modifier.then(if (!enabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier) , contentAlignment = Alignment.TopStart) {
          customContent()
        }
      }
    }

    /** Passes a [MarketTextLinkGroup] to the row. */
    data class TextLinkGroup(
      /**
       * The enabled state of the text link accessory.
       *
       * If null is used, the text link accessory's enabled state will inherit from the row's enabled
       * state. Otherwise, this allows the caller to enable or disable the accessory independently
       * from the row's enabled state.
       */
      val enabledOverride: Boolean? = null,
      /**
       * Provides a [MarketTextLinkGroupScope] lambda implementation for building [MarketTextLink]
       * components.
       */
      val textLinks: MarketTextLinkGroupScope.() -> Unit
    ) : BottomAccessory() {

      @Composable override fun Accessory(
        enabled: Boolean,
        style: MarketRowStyle
      ) {
        // A null override follows the row's enabled state, while an explicit false dims the links
        // even inside an enabled row, and an explicit true keeps them at full opacity inside a
        // disabled row.
        val contextAwareEnabled = enabledOverride ?: enabled
        val elementsStyle = style.elementsStyle

        val contextAwareLinkGroupStyle = elementsStyle.textLinkGroupStyle
        MarketTextLinkGroup(modifier = Modifier.then(if (!contextAwareEnabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier), style = contextAwareLinkGroupStyle, textLinks = textLinks)
      }
    }

    /** Passes a default inline status text treatment to the row, beneath its text labels. */
    data class InlineStatus(
      /** The string that will show beneath the row's text labels. */
      val label: TextValue
    ) : BottomAccessory() {
      @Composable override fun Accessory(
        enabled: Boolean,
        style: MarketRowStyle
      ) {
        val elementsStyle = style.elementsStyle
        val contextAwareInlineTextStyle = elementsStyle.inlineStatusStyle

        // Unlike the text link group, inline status has no override and always follows the row's
        // enabled state.
        MarketInlineStatus(label = label, modifier = Modifier.then(if (!enabled) Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity) else Modifier), style = contextAwareInlineTextStyle)
      }
    }
  }

}
