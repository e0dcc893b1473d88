package com.squareup.ui.market.ui.mosaic.buttongroup

import android.content.Context
import com.squareup.ui.blueprint.LinearBlock
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.ui.mosaic.MarketBaseButtonModel
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.market.ui.mosaic.MarketClickableOptionItem
import com.squareup.ui.market.ui.mosaic.modals.marketSelectionModalContent
import com.squareup.ui.market.ui.mosaic.modals.withPopover
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * Implementation of the Dsl functionality for generating Blueprint for the
 * button group composition based on the actual measured size.
 *
 * We measure the button group composition children (Buttons).
 * Then we pass these measured sizes into the button group Dsl.
 *
 * This then decides whether to show Buttons or overflow Button Menu dependant
 * on the distribution and the overflow behavior.
 */
@Deprecated(
  message = "Mosaic is deprecated. Use Market. See go.example/mosaic-deprecation",
  level = DeprecationLevel.WARNING
)
object MarketButtonGroup {
  @Deprecated(
    message = "Mosaic is deprecated. Use Market. See go.example/mosaic-deprecation",
    level = DeprecationLevel.WARNING
  )
  data class Model<P>(
    override val params: P,
    val style: MarketButtonGroupStyle,
    val distribution: MarketButtonGroupDistribution,
    val overflowBehavior: MarketButtonGroupOverflowBehavior,
    val extendHorizontally: Boolean,
    @PublishedApi internal val innerButtonModels: MutableList<MarketButton.Model<MosaicItemParams>> = mutableListOf(),
  ) : CompositionUiModel<P>(),
    UiModelContext<MosaicItemParams> {
    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    override fun createParams(): MosaicItemParams = MosaicItemParams(0)

    /**
     * Stays null unless set. The group size passed in may be null.
     */
    internal var onMeasured: ((childSize: MarketSize, buttonGroupSize: MarketSize?) -> Unit)? = null

    /**
     * An empty group fails the check instead of rendering nothing.
     */
    override fun check(): String? = if (innerButtonModels.isNotEmpty()) null else "Expected at least 1 child."

    override fun add(model: UiModel<MosaicItemParams>) {
      // Only MarketButton children are allowed. Any other child throws IllegalArgumentException
      // when it is added, not later at check().
      require(model is MarketButton.Model<MosaicItemParams>) { "Expected MarketButton children." }

      innerButtonModels += model
    }
  }

  class Ref(context: Context) : CompositionViewRef<Model<*>>(context) {
    override fun UiModelContext<*>.generate(
      model: Model<*>
    ) {
      val buttonGroupItemSpace = model.style.spacing

      val buttonModels = model.innerButtonModels
      val distribution = model.distribution

      blueprint(model.extendHorizontally, false) {
        when (distribution) {
          is MarketButtonGroupDistribution.Stacked -> {
            // Stacked distributions handle overflow themselves and always track their overflow
            // button with a popover.
            distribution.generate(
              this@Ref.context,
              this,
              model.overflowBehavior,
              buttonModels,
              buttonGroupItemSpace,
              this@Ref::updateOverflowButtons
            ) { linearBlock, overflowButtonModel ->
              linearBlock.renderOverflowButtonWithPopover(overflowButtonModel, true)
            }
          }
          else -> {
            model.overflowBehavior.generate(
              this@Ref.context,
              this,
              model.extendHorizontally,
              buttonModels,
              buttonGroupItemSpace,
              this@Ref::updateOverflowButtons,
              { size, fullSize -> model.onMeasured?.invoke(size, fullSize) }
            ) { organizedContext, compositionButtons, squishToStacked, trackOverflowButtons ->

              // Once we've determined that we need to squish the buttons, we render the
              // buttons as if we're distributing them in a STACKED style button group.
              if (squishToStacked) {
                // Once squished, every button is rendered stacked as STANDARD. No overflow button
                // is produced, so the overflow callback does nothing.
                MarketButtonGroupDistribution.Stacked.renderingFunction(this@Ref.context)
                  .invoke(
                    organizedContext,
                    compositionButtons.buttons.map {
                      ButtonsOrganizer.ButtonGroupButtonModel(
                        it,
                        ButtonsOrganizer.ButtonType.STANDARD
                      )
                    },
                    buttonGroupItemSpace,
                    { _, _ -> }
                  )
              } else {
                distribution.generate(
                  this@Ref.context,
                  organizedContext,
                  compositionButtons,
                  buttonGroupItemSpace
                ) { linearBlock, overflowButtonModel ->
                  linearBlock.renderOverflowButtonWithPopover(
                    overflowButtonModel,
                    trackOverflowButtons
                  )
                }
              }
            }
          }
        }
      }
    }

    /**
     * This is to allow us to dynamically show / hide the overflow popover.
     * Which provides the buttons that are not displayed within the button group.
     *
     * As we generate if we have buttons to display in the overflow and they
     * exist after the squish operation: then we want to provide that as an actionable
     * popover which we call [overflowButtonModels].
     */
    @PublishedApi internal val overflowButtonModels = mutableListOf<MarketButton.Model<MosaicItemParams>>()

    /**
     * Should we be showing the menu of the overflow set of buttons?
     */
    private var isOverflowButtonsShowing: Boolean = false

    /**
     * This is a function passed into the distribution / overflow behavior generate functions.
     *
     * And it allows us to update internal state of the list of overflow buttons.
     * We hoist the overflow of buttons to the parent generate function.
     * This then allows us to decide "if there even is a set of child buttons" to
     * show the overflow button menu.
     */
    private fun updateOverflowButtons(buttonsOverflow: List<MarketButton.Model<MosaicItemParams>>) {
      // Replace rather than append: generate can run many times, and the popover must list only
      // the overflow from the latest pass, with no duplicates left from earlier ones.
      this.overflowButtonModels.clear()
      this.overflowButtonModels += buttonsOverflow
    }

    private fun LinearBlock<*, *>.renderOverflowButtonWithPopover(
      overflowButtonModel: MarketBaseButtonModel<*, MosaicItemParams>,
      trackOverflowButtons: Boolean
    ) {
      // Without tracking, the overflow button is added as it is, with its own onClick and no
      // popover.
      if (trackOverflowButtons) {
        // What to do if we need to create a popover menu as we are squishing our
        // button group.
        overflowButtonModel.onClick = {
          refreshWith {
            // Changing the flag inside refreshWith triggers a new generate pass that renders the
            // popover.
            isOverflowButtonsShowing = true
          }
        }

        // The dismiss callback clears the flag inside refreshWith, so the next generate pass
        // leaves the popover out.
        withPopover(
          { refreshWith { isOverflowButtonsShowing = false } },
        ) {
          // Render the overflow pop-over button itself; the popover content takes Unit-params children.
          @Suppress("UNCHECKED_CAST")
          it.add(overflowButtonModel as MarketBaseButtonModel<*, Unit>)

          // The popover exists only while the flag is set. The overflow button's click sets it;
          // dismissing or choosing an item clears it.
          if (isOverflowButtonsShowing) {
            it.popover {
              // The current list of overflow button items to be displayed within
              // the popover:
              val currentOverflowButtons = overflowButtonModels
              // Copy the information in the overflow buttons into MarketClickableOptionItem
              // so we can display them within the popover.
              it.marketSelectionModalContent(currentOverflowButtons.map {
                // Each option runs the original button's action first, then refreshes with the
                // popover hidden, so picking any item always closes the menu.
                MarketClickableOptionItem(it.label) {
                  // We close the pop-over menu whenever one of the overflow actions
                  // is pressed as well as delegating to the actual actions.
                  it.onClick.invoke()
                  refreshWith {
                    isOverflowButtonsShowing = false
                  }
                }
              })
            }
          }
        }
      } else {
        add(overflowButtonModel)
      }
    }
  }
}
