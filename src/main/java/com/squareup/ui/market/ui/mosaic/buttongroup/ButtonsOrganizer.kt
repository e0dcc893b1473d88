package com.squareup.ui.market.ui.mosaic.buttongroup

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.ui.mosaic.MarketBaseButtonModel
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.market.ui.mosaic.MarketIconButton
import com.squareup.ui.market.ui.mosaic.theme.marketContextKey
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.simple

/**
 * This class is responsible for decide which button should be hidden if there's not enough room
 * in to the ButtonGroup to fit all of them.
 */
internal class ButtonsOrganizer private constructor() {
  /**
   * Takes in a list of buttons and determines whether they should be split into standard buttons
   * and buttons in an overflow submenu. This may either have no overflow submenu or have a button
   * that contains the rest of the buttons in a submenu.
   */
  fun organizeButtons(
    buttons: List<MarketButton.Model<MosaicItemParams>>,
    hasSpace: Boolean
  ): OrganizedButtons {
    val buttonModels: List<MarketButton.Model<MosaicItemParams>>
    val overflowButtons: List<MarketButton.Model<MosaicItemParams>>

    // Without space, any group of two or more keeps only its first button visible. For example,
    // three buttons give one standard and two overflow. A single button stays visible.
    if (buttons.size > 1 && !hasSpace) {
      buttonModels = listOf(buttons.first())
      // buttons.lastIndex + 1 equals buttons.size, so this takes every remaining button.
      overflowButtons = buttons.subList(1, buttons.lastIndex + 1)
    } else if (buttons.size > 2 && hasSpace) {
      // With space, up to two buttons stay visible, so overflow starts only at the third. For
      // example, five buttons give two standard and three overflow. Exactly two buttons both stay
      // standard.
      buttonModels = buttons.subList(0, 2)
      overflowButtons = buttons.subList(2, buttons.lastIndex + 1)
    } else {
      buttonModels = buttons
      overflowButtons = emptyList()
    }

    return OrganizedButtons(buttonModels, overflowButtons)
  }

  /**
   * Adds an "overflow" button when there are overflow buttons.
   *
   * The "overflow" button is added to the end of the standard buttons when [rightOverflowButton]
   * is true, otherwise to the beginning.
   */
  fun addOverflowButtonWhenNeeded(
    locals: Locals,
    organizedButtons: OrganizedButtons,
    rightOverflowButton: Boolean = false
  ): List<ButtonGroupButtonModel> {
    val (standardButtons, overflowButtons) = organizedButtons

    val buttonGroupStandardButtons = standardButtons.map {
      ButtonGroupButtonModel(it, ButtonType.STANDARD)
    }

    val buttonGroupOverflowButtons = overflowButtons.map {
      ButtonGroupButtonModel(it, ButtonType.OVERFLOW)
    }

    // When nothing overflows, no ellipsis button is added, so an empty input yields an empty list.
    if (buttonGroupOverflowButtons.isEmpty()) {
      /* Without overflow buttons, no overflow button is needed */
      return buttonGroupStandardButtons
    }
    val buttonModel = createOverflowButton(locals, onClick = {})

    return when {
      // The ellipsis button goes last when rightOverflowButton is true, and first otherwise.
      rightOverflowButton -> buttonGroupStandardButtons + buttonModel
      else -> listOf(buttonModel) + buttonGroupStandardButtons
    }
  }

  private fun createOverflowButton(
    locals: Locals,
    onClick: () -> Unit
  ): ButtonGroupButtonModel {

    val params = MosaicItemParams(0)
    val icon = DrawableModels.drawable { simple(R.drawable.market_ellipsis_horizontal) }

    val model = MarketIconButton.Model(
      args = params,
      icon = icon,
      isEnabled = true,
      onClick = onClick,
      style = locals.get(marketContextKey).stylesheet<MarketStylesheet>()
        .iconButtonStyles.get(
          IconButtonStyleInputs(
            IconButton.Size.MEDIUM,
            IconButton.Rank.SECONDARY,
            IconButton.Variant.NORMAL
          )
        )
    )

    // The ellipsis button is tagged OVERFLOW like the buttons it stands for, so its
    // isOverflowButton is also true.
    return ButtonGroupButtonModel(
      model = model,
      type = ButtonType.OVERFLOW
    )
  }

  /**
   * Represents a button inside a button group. It can define any kind of
   * [MarketBaseButtonModel] so it can fit in different kind of contexts
   */
  internal data class ButtonGroupButtonModel(
    val model: MarketBaseButtonModel<*, MosaicItemParams>,
    val type: ButtonType
  ) {

    /** True when this button is of type [ButtonType.OVERFLOW] */
    val isOverflowButton = type == ButtonType.OVERFLOW
  }

  /** Tells standard buttons apart from overflow buttons */
  enum class ButtonType {
    STANDARD,
    OVERFLOW
  }

  companion object {
    /**
     * With a private constructor and no state, one lazily created instance is shared by all
     * callers.
     */
    internal val instance by lazy { ButtonsOrganizer() }
  }
}
