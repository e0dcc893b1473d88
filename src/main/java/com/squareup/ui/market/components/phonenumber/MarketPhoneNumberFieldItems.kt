package com.squareup.ui.market.components.phonenumber

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketSearchField
import com.squareup.ui.market.components.internal.DropdownState

/** Defaults of [MarketPhoneNumberField]. */
object MarketPhoneNumberField {
  /** A phone keypad, no autocorrection; the action moves on to the next field. */
  val defaultKeyboardOptions: KeyboardOptions = KeyboardOptions(
    autoCorrectEnabled = false,
    keyboardType = KeyboardType.Phone,
    imeAction = ImeAction.Next,
  )
}

/** The region search field at the top of the region dropdown, with an 8dp gap below it. */
@Composable
internal fun MarketPhoneNumberSearch(
  searchText: TextFieldValue,
  onSearchText: (TextFieldValue) -> Unit,
) {
  MarketSearchField(
    query = searchText,
    onValueChange = onSearchText,
    modifier = Modifier.fillMaxWidth(),
    label = stringResource(R.string.market_phone_number_search_hint),
  )
  Spacer(Modifier.height(8.dp))
}

/**
 * One region of the dropdown: its name and calling prefix, after its flag (hidden from screen
 * readers). A click selects the region and closes the dropdown.
 */
@Composable
internal fun MarketPhoneNumberRegionItem(
  region: Region,
  state: PhoneNumberState,
  onDropdownState: (DropdownState) -> Unit,
) {
  MarketRow(
    primaryText = "${region.displayName} +${region.locale.getCountryCallingPrefixNumber()}",
    modifier = Modifier.fillMaxWidth(),
    leadingAccessory = MarketRow.LeadingAccessory.Custom(
      customContent = {
        MarketLabel(
          text = flagEmoji(region.locale),
          modifier = Modifier.clearAndSetSemantics {},
        )
      }
    ),
    onClick = {
      state.selectedLocale = region.locale
      onDropdownState(DropdownState.Closed)
    },
  )
}
