/*
 * Draws the region search text field, bound to a shared mutable text state, followed by a fixed
 * gap. Each edit is written straight into that state, so anything reading it sees every change as
 * it is typed.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketSearchField

/** Renders the region search text field. */
internal class SearchFieldItem(
  private val searchTextState: MutableState<TextFieldValue>,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
  ) {
    MarketSearchField(
      query = searchTextState.value,
      onValueChange = remember {
        {
          // Stores the whole TextFieldValue, keeping selection and composition along with the
          // text.
          searchTextState.value = it
        }
      },
      modifier = Modifier
        .fillMaxWidth(),
      label = stringResource(R.string.market_phone_number_search_hint),
    )
    // Fixed 8dp gap below the search field.
    Spacer(Modifier.height(8.dp))
  }
}
