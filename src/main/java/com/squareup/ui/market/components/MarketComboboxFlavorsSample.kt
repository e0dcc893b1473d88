/*
 * Renders a sample required "Address" combobox whose query lives in local state. Typing replaces
 * the query, which refilters and sorts `comboFlavors` into clickable options, and the field's
 * error state is derived from that same query.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun MarketComboboxFlavorsSample() {
  val queryState = remember { mutableStateOf(TextFieldValue("")) }
  // `derivedStateOf` recomputes the error state only when the query it reads changes, not on every
  // recomposition.
  val errorState = remember { derivedStateOf { queryState.value.errorStateFor() } }
  // Keyed on the query text, so cursor or selection moves don't refilter. Matching is
  // case-insensitive: "ch" keeps any flavor containing "CH", and an empty query keeps every
  // flavor.
  val options by remember(queryState.value.text) {
    mutableStateOf(
        comboFlavors
            .filter { query -> query.contains(queryState.value.text, ignoreCase = true) }
            .sortedBy { it }
            .map { option ->
              OptionData.TextOption(
                  text = TextValue(option),
                  // Selecting an option fills the query and puts the cursor at its end.
                  onClick = { queryState.value = TextFieldValue(option, TextRange(option.length)) }
              )
            }
            .toImmutableList()
    )
  }
  MarketCombobox(
      query = queryState.value,
      onQueryChange = { queryState.value = it },
      options = options,
      inputType = InputType.Select(
          label = "Address",
          isRequired = true,
          errorState = errorState.value
      )
  )
}
