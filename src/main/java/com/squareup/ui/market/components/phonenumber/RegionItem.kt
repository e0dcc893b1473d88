/*
 * Draws one row of the lazy region list: the region's display name followed by " +" and its
 * calling prefix, with a flag emoji from its locale as the leading accessory. Every value is read
 * from the shared region list by index, so the index must lie within the current list.
 */
package com.squareup.ui.market.components.phonenumber

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.internal.DropdownState

/** Renders each region. */
internal class RegionItem(
  private val state: PhoneNumberState,
  private val dropdownState: MutableState<DropdownState>,
  private val regionsState: State<List<Region>>,
) {
  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // The flag label's semantics are cleared, so accessibility services read only the row text.
    MarketRow(
      primaryText = "${regionsState.value[index].displayName} +${(
        regionsState.value[index].locale.getCountryCallingPrefixNumber()
        )}",
      modifier = Modifier
        .fillMaxWidth(),
      leadingAccessory = MarketRow.LeadingAccessory.Custom(
        customContent = {
          MarketLabel(
            text = flagEmoji(regionsState.value[index].locale),
            modifier = Modifier.clearAndSetSemantics {}
          )
        }
      ),
      onClick = remember(state, index, dropdownState) {
        // The click handler is rebuilt only when state, index or dropdown state changes.
        regionSelectionAction(state, index, regionsState, dropdownState)
      }
    )
  }
}
