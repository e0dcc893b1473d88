/*
 * Shows a full-width quantity input field in the with-units variant, holding a fifteen-digit value
 * and three unit choices. Both callbacks discard their input, so the text and the selected first
 * unit stay fixed. The with-units style is copied so that its accessory button uses the tertiary
 * button style.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.QuantityInputField
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import kotlinx.collections.immutable.persistentListOf

/** "Bottles" example of unit-selection quantity entry */
internal object WithUnitsFieldLambda : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // units[0], the Bottle entry, is passed as the selected unit below, and all three entries are
    // passed as the unit choices.
    val units = persistentListOf(
      QuantityInputUnit("Bottle", "Btl"),
      QuantityInputUnit("Case", "Ca"),
      QuantityInputUnit("Box", "Box")
    )
    val stylesheet = MarketContext.marketStylesheet()
    // The copy replaces only the accessory button style with the tertiary-rank button style and
    // keeps the rest of the with-units style.
    val style = stylesheet.quantityTextFieldStyle(QuantityInputField.Variant.WithUnits).copy(
      accessoryButtonStyle = stylesheet.buttonStyle(rank = Button.Rank.TERTIARY)
    )
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Every edit and unit pick is ignored, so the field keeps its fifteen digits and the Bottle
      // unit.
      MarketQuantityInputField(
        textFieldValue = TextFieldValue(text = "123456789012345"),
        onValueChange = ValueChangeIgnoringHandler,
        selectedUnit = units[0],
        onUnitSelected = QuantityChangeIgnoringHandler,
        units = units,
        modifier = Modifier.fillMaxWidth(),
        hint = "0.00",
        enabled = true,
        style = style
      )
    }
  }
}
