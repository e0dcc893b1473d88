/*
 * Lays out a button group for whatever width the parent offers, using one of two strategies. Each
 * strategy measures the group inside a measure block before any width is known. Inside content, it
 * compares the offered width with those measurements and reports the chosen size through
 * onMeasured. It then passes the organized buttons to onOrganized to build the final blueprint.
 * onOrganized is also called for the measurement blueprints, always with enforceButtonSize false
 * there and true only for the final layout.
 */
package com.squareup.ui.market.ui.mosaic.buttongroup

import android.content.Context
import android.os.Parcelable
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.ui.extensions.toMarketSize
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.basic.measure
import com.squareup.ui.mosaic.core.UiModelContext
import kotlinx.parcelize.Parcelize

/** Describes how [MarketButtonGroup] behaves when not all buttons fit inside a given width. */
sealed class MarketButtonGroupOverflowBehavior(
  internal val buttonsOrganizer: ButtonsOrganizer = ButtonsOrganizer.instance
): Parcelable {
  /**
   * Both implementations cast blueprintContext to UiModelContext, so any other context type fails
   * with a ClassCastException.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See wiki.example/mosaic-deprecation")
  abstract fun generate(
    context: Context,
    blueprintContext: BlueprintContext<*>,
    extendHorizontally: Boolean,
    buttons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>,
    space: DimenModel,
    onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>) -> Unit,
    onMeasured: (size: MarketSize, fullSize: MarketSize?) -> Unit,
    onOrganized: (
      context: BlueprintContext<*>,
      organizedButtons: OrganizedButtons,
      buttonWrappingNeeded: Boolean,
      enforceButtonSize: Boolean
    ) -> Unit
  )

  /** Moves the buttons that don't fit into the overflow. */
  @Parcelize
  @Deprecated("Mosaic is deprecated. Use Market. See wiki.example/mosaic-deprecation")
  object Button : MarketButtonGroupOverflowBehavior() {
    override fun generate(
      context: Context,
      blueprintContext: BlueprintContext<*>,
      extendHorizontally: Boolean,
      buttons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>,
      space: DimenModel,
      onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>) -> Unit,
      onMeasured: (size: MarketSize, fullSize: MarketSize?) -> Unit,
      onOrganized: (
        BlueprintContext<*>,
        OrganizedButtons,
        buttonWrappingNeeded: Boolean,
        enforceButtonSize: Boolean
      ) -> Unit
    ) {
      (blueprintContext as UiModelContext<*>).measure {
        // Measures the group as organized when space is available, which is the width needed to
        // avoid collapsing.
        val fullSizeMeasured = measure {
          measurableButtonGroup(buttons, onOrganized, true)
        }

        // Measures the group as organized when space is not available, giving the smaller fallback
        // size.
        val collapsedSizeMeasured = measure {
          measurableButtonGroup(buttons, onOrganized, false)
        }

        content { state ->
          // Use the collapsed size when the full size doesn't fit
          val size =
            if (state.width >= fullSizeMeasured.state.width) {
              fullSizeMeasured.state
            } else {
              collapsedSizeMeasured.state
            }

          // The full size is always reported so callers can tell how much width would show
          // everything, even when the collapsed size is used.
          onMeasured(size.toMarketSize(), fullSizeMeasured.state.toMarketSize())

          blueprint(extendHorizontally, false) {
            // If we've been given at least the full size, show all the buttons
            val organizedButtons = buttonsOrganizer.organizeButtons(
              buttons,
              state.width >= fullSizeMeasured.state.width
            )

            // Reported before onOrganized builds the final blueprint, so the caller learns the
            // overflow list during each content pass.
            onOverflowButtonsUpdate(organizedButtons.overflowButtons)

            onOrganized(
              this,
              organizedButtons,
              false,
              true
            )
          }
        }
      }
    }

    // Builds a non-extending blueprint purely for measuring, with button size not enforced.
    private fun UiModelContext<*>.measurableButtonGroup(
      buttons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>,
      onOrganized: (BlueprintContext<*>, OrganizedButtons, Boolean, Boolean) -> Unit,
      isSpaceAvailable: Boolean
    ) {
      blueprint(false, false) {
        onOrganized(this, buttonsOrganizer.organizeButtons(buttons, isSpaceAvailable), false, false)
      }
    }
  }

  /** Stacks the buttons when they don't fit. */
  @Parcelize
  @Deprecated("Mosaic is deprecated. Use Market. See wiki.example/mosaic-deprecation")
  object Stack : MarketButtonGroupOverflowBehavior() {
    override fun generate(
      context: Context,
      blueprintContext: BlueprintContext<*>,
      extendHorizontally: Boolean,
      buttons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>,
      space: DimenModel,
      onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>) -> Unit,
      onMeasured: (size: MarketSize, fullSize: MarketSize?) -> Unit,
      onOrganized: (
        BlueprintContext<*>,
        OrganizedButtons,
        buttonWrappingNeeded: Boolean,
        enforceButtonSize: Boolean
      ) -> Unit
    ) {
      // Nothing ever overflows in this strategy, and the same instance is shared by the
      // measurement pass and the final layout.
      val organizedButtons = OrganizedButtons(buttons, emptyList())

      (blueprintContext as UiModelContext<*>).measure {
        val measured = measure {
          blueprint(false, false) {
            onOrganized(this, organizedButtons, false, false)
          }
        }

        content { state ->
          onMeasured(measured.state.toMarketSize(), null)

          blueprint(extendHorizontally, false) {
            // Stack when there are more than two buttons or they don't fit side by side
            val fallbackToStacked =
              !(buttons.size <= 2 && state.width >= measured.state.width)

            onOrganized(this, organizedButtons, fallbackToStacked, true)
          }
        }
      }
    }
  }
}
