/*
 * Renders a design-time preview of MarketQuantityInputField in its with-units variant, using three
 * sample units with the first one selected. It starts from the stylesheet's WithUnits quantity
 * field style and replaces only its accessory button style with a tertiary-rank button style
 * before passing the result to the field. Both callbacks are no-ops, so the preview always shows
 * the fixed "123" value and the first unit.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.QuantityInputField
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
internal fun MarketQuantityInputFieldWithUnitsPreview() {
  // Kept as one list so the selected unit, units[0] ("Bottle"), is an element of the same list
  // passed as units.
  val units = persistentListOf(
    QuantityInputUnit(unit = "Bottle", unitAbbreviations = "Btl"),
    QuantityInputUnit(unit = "Case", unitAbbreviations = "Ca"),
    QuantityInputUnit(unit = "Box", unitAbbreviations = "Box")
  )
  val stylesheet = MarketContext.marketStylesheet()
  val baseStyle = stylesheet.quantityTextFieldStyle(QuantityInputField.Variant.WithUnits)
  val MarketQuantityInputFieldWithUnits_QuantityTextField_DecrementButton_Style = stylesheet.buttonStyle(
    rank = Button.Rank.TERTIARY
  )
  // copy keeps every other property of the WithUnits base style and swaps in only the tertiary
  // accessory button style.
  val MarketQuantityInputFieldWithUnits_QuantityTextField_Style = baseStyle.copy(
    accessoryButtonStyle = MarketQuantityInputFieldWithUnits_QuantityTextField_DecrementButton_Style,
  )
  Column {
    MarketQuantityInputField(
      textFieldValue = TextFieldValue("123"),
      onValueChange = {},
      selectedUnit = units[0],
      units = units,
      onUnitSelected = {},
      modifier = Modifier.fillMaxWidth(),
      hint = "0.00",
      enabled = true,
      readOnly = false,
      style = MarketQuantityInputFieldWithUnits_QuantityTextField_Style
    )
  }
}
