/*
 * Shows the selected region's calling code, such as "+1", as a label ahead of the number field,
 * styled from the field's hint style. The region is read as State, so the label follows region
 * changes.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.compatibleWrapperFor
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPhoneNumberFieldStyle
import com.squareup.ui.market.graphics.currentColor

/**
 * Hint specifically for the first field (the country code)
 */
@Composable
internal fun PhoneNumberFormHint(
  style: MarketPhoneNumberFieldStyle,
  enabled: Boolean,
  indicationState: VisualIndicationState,
  selectedRegion: State<Region>
) {
  MarketLabel(
    "+${selectedRegion.value.phoneNumberExample.countryCode}",
    style = MarketLabelStyle(
      style.fieldStyle.hintStyle,
      compatibleWrapperFor(
        if (enabled) {
          // Enabled fields colour the code by the current indication state, matching the field
          // text; disabled fields use the plain hint colour.
          style.fieldStyle.textStateColors.currentColor(indicationState)
        } else {
          style.fieldStyle.hintColor
        }
      ),
      style.fieldStyle.hintStyle.textAlign ?: MarketTextAlignment.Start
    )
  )
}
