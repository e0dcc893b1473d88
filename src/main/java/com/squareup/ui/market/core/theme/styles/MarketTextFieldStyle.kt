package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.market.core.components.properties.Popover

/** Style of an icon beside a field's input: its colors and the space before it. */
data class MarketFieldIconStyle(
  val colors: MarketStateColors,
  val marginBefore: DimenModel,
)

/**
 * Style of a single-line text field: the [fieldStyle] it shares with the other fields, the clear
 * icon colors and the styles of the leading icon and the password toggle.
 */
data class MarketTextFieldStyle(
  override val fieldStyle: MarketFieldStyle,
  val clearIconColors: MarketStateColors,
  val leftIconStyle: MarketFieldIconStyle,
  val marketTextFieldPasswordStyle: MarketFieldIconStyle,
) : MarketFieldStyleOwner

/** Style of a multi-line text area: a text field's style. */
data class MarketTextAreaStyle(
  val textFieldStyle: MarketTextFieldStyle,
  /** The number of lines the area is sized for; [Int.MAX_VALUE] grows it with its content. */
  val lines: Int = Int.MAX_VALUE,
)

/**
 * Style of a select field: the shared [fieldStyle], the expand (chevron) and leading icons, the
 * most lines the selection shows, and the tooltip beside the field.
 */
data class MarketSelectFieldStyle(
  override val fieldStyle: MarketFieldStyle,
  val expandIconStyle: MarketFieldIconStyle,
  val leftIconStyle: MarketFieldIconStyle,
  val maxLines: Int,
  val tooltipStyle: MarketTooltipStyle,
  val tooltipIconColor: MarketStateColors,
  val tooltipEndSpacing: DimenModel,
  val dropdownStyle: DropdownStyle,
) : MarketFieldStyleOwner {
  /**
   * The dropdown of options that the field opens: as a popover or a sheet ([popoverType]), the
   * padding of its search field and of its sheet header, and the header's label style.
   */
  data class DropdownStyle(
    val popoverType: Popover.Type,
    val searchPadding: FourDimenModel,
    val headerPadding: FourDimenModel,
    val headerLabelStyle: MarketLabelStyle,
  )
}

/** The style of a kind of field, holding the [fieldStyle] that all fields share. */
interface MarketFieldStyleOwner {
  val fieldStyle: MarketFieldStyle
}
