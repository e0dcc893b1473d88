package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle

public object MarketRow{

  /** Leading element to display at the start of a row. */
  public sealed class LeadingAccessory {

    public companion object {
      /**
       * Lets callers write LeadingAccessory(accessory) even though the Accessory constructor is
       * internal. The full name is needed because the nested Accessory class shadows the component
       * type.
       */
      public operator fun invoke(
        accessory: com.squareup.ui.market.components.Accessory
      ): LeadingAccessory {
        return Accessory(accessory)
      }
    }

    /**
     * An accessory to display on the leading edge of the row.
     *
     * @param accessory The [Accessory] to display.
     */
    public data class Accessory internal constructor(
      private val accessory: com.squareup.ui.market.components.Accessory
    ) : LeadingAccessory() {

      @Composable
      override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // When enabled, the modifier stays unchanged. When disabled, only opacity is lowered.
        val accessoryModifier = Modifier.then(
          if (!enabled) {
            Modifier.alpha(style.elementsStyle.disabledAccessoryOpacity)
          } else {
            Modifier
          }
        )
        val accessoryStyle: MarketAccessoryStyle = style.elementsStyle.accessoryStyle
        MarketAccessory(
          accessory,
          null,
          modifier = accessoryModifier,
          interactionSource = interactionSource,
          style = accessoryStyle
        )
      }
    }

    /**
     * A Checkbox to display on the leading edge of the row.
     *
     * @param checked Whether the checkbox should be rendered as checked.
     */
    public data class Checkbox(
      val checked: Boolean,
      val error: ErrorState = ErrorState.None,
    ) : LeadingAccessory() {

      @Composable
      override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // The new checked value is dropped and every toggle just calls onClick, so the caller must
        // supply a new Checkbox with the updated checked state. Both lambdas are remembered, so
        // recomposition reuses the same instances unless onClick changes.
        MarketCheckbox(
          checked = checked,
          // The checkbox's own semantics are cleared.
          modifier = Modifier.clearAndSetSemantics(remember<SemanticsPropertyReceiver.() -> Unit> { {} }),
          onCheckedChange = remember(onClick) { { _: Boolean -> onClick() } },
          enabled = enabled,
          error = error,
          interactionSource = interactionSource,
          style = style.elementsStyle.checkboxStyle,
          bordered = false
        )
      }
    }

    /**
     * The Accessory variant ignores onClick. Only Checkbox uses it.
     */
    @Composable
    internal abstract fun Accessory(
      onClick: () -> Unit,
      enabled: Boolean,
      interactionSource: MutableInteractionSource,
      style: MarketRowStyle
    )
  }

}
