/*
 * Lays out a button group in one of several fixed arrangements, each a singleton subclass that
 * places a list of ButtonGroupButtonModel into a blueprint row or column. In the shared path,
 * generate has ButtonsOrganizer add an overflow button when needed, then picks a renderer per
 * Context and runs it. Every renderer goes through addButtonsWithSpace, which puts spacing between
 * buttons, forces MarketButton models to one end-truncated line and hands the overflow button to
 * the caller's block. Split switches to Fill on narrow viewports, and Stacked has its own generate
 * that may render as Fill instead. Each object is Parcelable and restores as the same singleton.
 */
package com.squareup.ui.market.ui.mosaic.buttongroup

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.LinearBlock
import com.squareup.ui.blueprint.horizontal
import com.squareup.ui.blueprint.spreadHorizontal
import com.squareup.ui.blueprint.vertical
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.viewportSize
import com.squareup.ui.market.ui.extensions.forEachWithSeparator
import com.squareup.ui.market.ui.mosaic.MarketBaseButtonModel
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.market.ui.mosaic.MarketLabel
import com.squareup.ui.market.ui.mosaic.buttongroup.ButtonsOrganizer.ButtonGroupButtonModel
import com.squareup.ui.market.ui.mosaic.buttongroup.ButtonsOrganizer.ButtonType
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.UiModel
import kotlin.math.roundToInt

/** Contains all distributions supported by MarketButtonGroup. */
public sealed class MarketButtonGroupDistribution(
  internal val buttonsOrganizer: ButtonsOrganizer = ButtonsOrganizer.instance,
) : Parcelable {

  /**
   * returns a flag to determine if an overflow button should be at
   * the right or left side of the flow.
   */
  internal open val rightOverflowButton: Boolean = false

  /**
   * Returns the rendering function to use for the given context.
   */
  internal open fun renderingFunction(context: Context): (
    BlueprintContext<*>,
    List<ButtonGroupButtonModel>,
    DimenModel,
    (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit
  ) -> Unit = ::renderDistributedButtons

  /**
   * Generates the buttons that will be included in the final UiModel.
   */
  internal fun generate(
    context: Context,
    blueprintContext: BlueprintContext<*>,
    organizedButtons: OrganizedButtons,
    space: DimenModel,
    addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit,
  ) {
    // The renderer is chosen at each call rather than stored, so a subclass such as Split can pick
    // a different layout per viewport; rightOverflowButton is passed so the organizer knows which
    // side to place the overflow button on.
    renderingFunction(context)(
      blueprintContext,
      buttonsOrganizer.addOverflowButtonWhenNeeded(
        blueprintContext.locals,
        organizedButtons,
        rightOverflowButton
      ),
      space,
      addOverflowButtonBlock
    )
  }

  /**
   * Declared as a LinearBlock extension so it runs inside horizontal, vertical or spreadHorizontal
   * blocks; the block passed to addOverflowButtonBlock is that enclosing block, not the outer
   * BlueprintContext.
   */
  internal fun <P> LinearBlock<P, *>.addButtonsWithSpace(
    buttons: List<ButtonGroupButtonModel>,
    space: DimenModel,
    addOverflowButtonBlock: (LinearBlock<P, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit
  ) {
    // spacing(space) is the separator lambda, so the gap comes from this call rather than from the
    // button models.
    buttons.forEachWithSeparator({ spacing(space) }) { button ->
      val model = button.model
      // These properties are set on the caller's model object itself, so the change persists after
      // rendering; other MarketBaseButtonModel kinds are left untouched.
      if (model is MarketButton.Model<*>) {
        model.truncating = MarketLabel.TruncatingMode.END
        model.maxLines = 1
      }

      // The overflow button is not added directly; the caller's block decides how it is drawn,
      // given the current block and the model.
      if (button.isOverflowButton) {
        addOverflowButtonBlock(this, model)
      } else {
        // The model's parameter type is a wildcard here, so the cast is needed for add and is not
        // checked at runtime.
        @Suppress("UNCHECKED_CAST")
        add(model as UiModel<MosaicItemParams>)
      }
    }
  }

  /**
   * The rendering implementation that accepts the organized buttons List<ButtonGroupButtonModel>
   * and add them to the BlueprintContext
   */
  internal abstract fun renderDistributedButtons(
    blueprintContext: BlueprintContext<*>,
    buttons: List<ButtonGroupButtonModel>,
    space: DimenModel,
    addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit,
  )

  /** Causes buttons to be activated left to right and grouped immediately after each other. */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  public object AlignLeft : MarketButtonGroupDistribution() {

    // Set to true so the organizer places the overflow button on the right, at the end of the
    // left-aligned run.
    override val rightOverflowButton: Boolean = true

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit
    ) {
      // Adding the buttons before extend() lets the extension take the leftover width after them,
      // which keeps the group at the start of the row.
      blueprintContext.horizontal {
        addButtonsWithSpace(buttons, space, addOverflowButtonBlock)
        extend()
      }
    }

    // No file descriptors are written, so the contents mask is 0.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // This single int is the only payload, and createFromParcel reads it back, so writes and
      // reads stay paired and the parcel position stays aligned.
      dest.writeInt(1)
    }

    // JvmField makes CREATOR a plain static field, which the Android Parcelable machinery finds by
    // reflection; nothing in Kotlin reads it, hence the unused suppression.
    @Suppress("unused")
    @JvmField
    public val CREATOR: Parcelable.Creator<AlignLeft> = object : Parcelable.Creator<AlignLeft> {
      // Returns the existing singleton instead of building a new object, so identity checks and
      // when-branches on the object still match after unparceling.
      override fun createFromParcel(parcel: Parcel) = AlignLeft.also { parcel.readInt() }
      override fun newArray(size: Int) = arrayOfNulls<AlignLeft>(size)
    }
  }

  /** Causes buttons to be activated right to left and grouped immediately after each other. */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  public object AlignRight : MarketButtonGroupDistribution() {
    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit
    ) {
      blueprintContext.horizontal {
        // Placing extend() first consumes the leading space and pushes the buttons to the end of
        // the row.
        extend()
        addButtonsWithSpace(buttons, space, addOverflowButtonBlock)
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    public val CREATOR: Parcelable.Creator<AlignRight> = object : Parcelable.Creator<AlignRight> {
      override fun createFromParcel(parcel: Parcel) = AlignRight.also { parcel.readInt() }
      override fun newArray(size: Int) = arrayOfNulls<AlignRight>(size)
    }
  }

  /** Causes the button widths to grow and fill all the space. */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  public object Fill : MarketButtonGroupDistribution() {
    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit
    ) {
      // Only the first overflow button is drawn, and it goes at the leading edge; filterNot below
      // removes every overflow entry from the spread group.
      val overflowButton = buttons.firstOrNull(ButtonGroupButtonModel::isOverflowButton)
      val models = buttons.filterNot(ButtonGroupButtonModel::isOverflowButton)
      blueprintContext.horizontal {
        // When there is no overflow button, neither the overflow block nor its trailing spacing is
        // added, so the spread group starts at the row edge.
        if (overflowButton != null) {
          addOverflowButtonBlock(this, overflowButton.model)
          spacing(space)
        }
        // The spreadHorizontal inside extend shares the width left after the overflow button among
        // the standard buttons; since they were filtered, addButtonsWithSpace never calls the
        // overflow block here.
        extend {
          spreadHorizontal {
            addButtonsWithSpace(models, space, addOverflowButtonBlock)
          }
        }
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    public val CREATOR: Parcelable.Creator<Fill> = object : Parcelable.Creator<Fill> {
      override fun createFromParcel(parcel: Parcel) = Fill.also { parcel.readInt() }
      override fun newArray(size: Int) = arrayOfNulls<Fill>(size)
    }
  }

  /** Renders the buttons horizontally in reverse order. */
  public object Reversed : MarketButtonGroupDistribution() {
    override val rightOverflowButton: Boolean = true

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit
    ) {
      blueprintContext.horizontal {
        // Reversing the list also moves the overflow button, which the organizer put at the end
        // because rightOverflowButton is true, to the front of the row. No extend() is added, so
        // the row is not padded.
        addButtonsWithSpace(buttons.reversed(), space, addOverflowButtonBlock)
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    public val CREATOR: Parcelable.Creator<Reversed> = object : Parcelable.Creator<Reversed> {
      override fun createFromParcel(parcel: Parcel) = Reversed.also { parcel.readInt() }
      override fun newArray(size: Int) = arrayOfNulls<Reversed>(size)
    }
  }

  /**
   * Splits the buttons evenly into two sets.
   * One set is aligned right, the other aligned left.
   * On narrow viewports, [Fill] is used instead.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  public object Split : MarketButtonGroupDistribution() {
    override fun renderingFunction(context: Context): (
      BlueprintContext<*>,
      List<ButtonGroupButtonModel>,
      DimenModel,
      (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit
    ) -> Unit =
      if (context.viewportSize == ViewportSize.NARROW) {
        // On NARROW viewports, Fill's renderer handles the list, so the buttons spread across the
        // width instead of being split; both objects share the default rightOverflowButton of
        // false.
        Fill.renderingFunction(context)
      } else {
        ::renderDistributedButtons
      }

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit
    ) {
      // The chunk size is the half-count rounded up: 5 buttons give 2.5 → 3, so the groups are [3,
      // 2]; 4 give [2, 2]; 1 gives a single group of 1. An empty list gives a chunk size of 0,
      // which chunked rejects with IllegalArgumentException.
      val groups = buttons.chunked((buttons.size.toDouble() / 2).roundToInt())
      blueprintContext.horizontal {
        addButtonsWithSpace(groups[0], space, addOverflowButtonBlock)
        // The extension between the two groups pushes the first to the start and the second to the
        // end.
        extend()
        // There is only one group when there is a single button.
        if (groups.size > 1) {
          addButtonsWithSpace(groups[1], space, addOverflowButtonBlock)
        }
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    public val CREATOR: Parcelable.Creator<Split> = object : Parcelable.Creator<Split> {
      override fun createFromParcel(parcel: Parcel) = Split.also { parcel.readInt() }
      override fun newArray(size: Int) = arrayOfNulls<Split>(size)
    }
  }

  /** Causes the buttons to be activated from top to bottom. */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  public object Stacked : MarketButtonGroupDistribution() {
    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit
    ) {
      // The vertical block stacks the buttons top to bottom, with spacing(space) between them.
      blueprintContext.vertical {
        addButtonsWithSpace(buttons, space, addOverflowButtonBlock)
      }
    }

    /**
     * With more than 2 buttons, [MarketButtonGroupDistribution.Fill] is rendered with overflow
     * handling instead of stacking the buttons.
     * If you want to opt-out of that behaviour you can pass
     * [MarketButtonGroupOverflowBehavior.Stack].
     */
    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    public fun generate(
      context: Context,
      blueprintContext: BlueprintContext<*>,
      overflowBehavior: MarketButtonGroupOverflowBehavior,
      buttons: List<MarketButton.Model<MosaicItemParams>>,
      space: DimenModel,
      onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicItemParams>>) -> Unit,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicItemParams>) -> Unit,
    ) {
      // For example, 3 buttons with any behavior other than Stack are laid out as a Fill row,
      // while 2 buttons are always stacked.
      if (buttons.size > 2 && overflowBehavior !is MarketButtonGroupOverflowBehavior.Stack) {
        val organizedButtons = buttonsOrganizer.organizeButtons(buttons, false)
        val processedButtons = buttonsOrganizer.addOverflowButtonWhenNeeded(
          blueprintContext.locals,
          organizedButtons
        )

        // Fill's renderer is used directly rather than this object's renderingFunction, so the
        // Fill layout is used whatever the viewport.
        Fill.renderingFunction(
          context
        ).invoke(
          blueprintContext,
          processedButtons,
          space,
          addOverflowButtonBlock
        )
        // Callers are told which buttons went to overflow only on this path, after rendering; the
        // return keeps the stacked layout from also being drawn.
        onOverflowButtonsUpdate(organizedButtons.overflowButtons)
        return
      }

      renderingFunction(context).invoke(
        blueprintContext,
        buttons.map {
          // Each button is wrapped as STANDARD without going through the organizer, so no overflow
          // button is added and onOverflowButtonsUpdate is never called on the stacked path.
          ButtonGroupButtonModel(
            it,
            ButtonType.STANDARD
          )
        },
        space,
        addOverflowButtonBlock
      )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    public val CREATOR: Parcelable.Creator<Stacked> = object : Parcelable.Creator<Stacked> {
      override fun createFromParcel(parcel: Parcel) = Stacked.also { parcel.readInt() }
      override fun newArray(size: Int) = arrayOfNulls<Stacked>(size)
    }
  }
}
