/*
 * Lays out one small choice button per item inside a flow row, with each button's selection backed
 * by a shared snapshot list of tags.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.TagChoices(
  items: List<String>,
  tags: SnapshotStateList<String>
) {
  items.forEach {
    // Selection is read from `tags` on each recomposition, so changing the list redraws the
    // matching button.
    val selected = tags.contains(it)
    // Turning a button on appends its item to `tags`, and turning it off removes one occurrence,
    // so `tags` keeps selections in the order they were made.
    MarketChoiceButton(
        text = it,
        selected = selected,
        onSelectedChange = { newValue ->
          if (newValue) tags.add(it) else tags.remove(it)
        },
        style = MarketContext.marketStylesheet().choiceButtonStyle(size = ChoiceButton.Size.SMALL)
    )
  }
}
