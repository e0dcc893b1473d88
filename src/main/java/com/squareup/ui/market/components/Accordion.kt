/*
 * Defines the accordion's two expansion states and the accessory variants that can sit at the end
 * of its row. Each variant draws itself through the shared Content call, which receives the row's
 * current indication state and accordion style. Text takes its label color from the style's side
 * text color for that indication state. Pill passes its text and dot flag to MarketPill along with
 * the style's pill style. Custom ignores both arguments and runs the caller's composable.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketAccordionStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.text.TextValue

object Accordion {

  enum class State {
    Expanded, Collapsed,
  }

  /**
   * Content that renders at the end of the accordion row.
   *
   * • [Text] – plain label (styled with [MarketAccordionStyle.sideSecTextStyle])
   * • [Pill] – status capsule (delegates entirely to [MarketPill])
   * • [Custom] – any composable
   */
  sealed class SideAccessory {

    /** Provide composable content. */
    @Composable
    internal abstract fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    )

    /**
     * Returns only the subclass's simple name, so two Text accessories with different text print
     * identically and their contents never appear.
     */
    override fun toString() = javaClass.simpleName
  }

  // region Text ----------------------------------------------

  class Text(private val text: TextValue) : SideAccessory() {

    @Composable override fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    ) {
      // The color is looked up from the indication state on every composition, so the label
      // follows state changes without any stored color.
      val color = style.sideSecTextStyleColor.currentColor(indicationState)
      MarketLabel(
        text = text,
        style = MarketLabelStyle(
          style.sideSecTextStyle,
          compatibleWrapperFor(color)
        )
      )
    }
  }

  // endregion

  // region Pill ----------------------------------------------

  class Pill(
    private val text: String,
    private val showDotIcon: Boolean = false
  ) : SideAccessory() {

    @Composable override fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    ) {
      // The indication state is not passed on here, so any state-dependent look comes only from
      // the style's pill style.
      MarketPill(
        text = text,
        showDotIcon = showDotIcon,
        style = style.pillStyle
      )
    }
  }

  // endregion

  // region Custom --------------------------------------------

  class Custom(private val content: @Composable () -> Unit) : SideAccessory() {
    /**
     * Both the indication state and the style are dropped, so the supplied content must handle its
     * own coloring and sizing.
     */
    @Composable override fun Content(
      indicationState: VisualIndicationState,
      style: MarketAccordionStyle
    ) = content()
  }
// endregion
}
