/*
 * Preview that ties a combobox to local state. Typed text narrows a flavor list into clickable
 * options, and picking an option adds it to the tags. Removing a tag can bring it back into the
 * options. Both the options and the tags come from one snapshot list, so each change redraws both.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.toImmutableList

@Composable
private fun MarketComboboxFirstPreview() {
  // Starts with text already entered, so the first frame shows a filtered list and not every
  // flavor.
  var query by remember { mutableStateOf(TextFieldValue("Combos")) }
  // This is a snapshot list, so adds and removes from clicks are seen by the derived options and
  // trigger recomposition.
  val tags = remember { mutableStateListOf("Cheddar", "Pretzel") }
  // Rebuilt when the query text or the tags change. Each rebuild drops flavors already in tags and
  // sorts the rest alphabetically.
  val options by remember(query.text) {
    derivedStateOf {
      // Matching is a case-insensitive substring test, so "ched" matches "Cheddar", and an empty
      // query keeps every flavor not yet tagged.
      comboFlavors
        .filter { it.contains(query.text, ignoreCase = true) && tags.none { tag -> tag == it } }
        .sortedBy { it }
        .map { flavor ->
          OptionData.TextOption(
            text = TextValue(flavor),
            onClick = { tags.add(flavor) }
          )
        }
        .toImmutableList()
    }
  }
  val firstTagStyle = MarketContext.marketStylesheet().tagStyle.copy(
    backgroundColors = MarketStateColors(
      normal = MarketContext.marketStylesheet().colors.extended.orange40,
      disabled = MarketContext.marketStylesheet().colors.extended.orange10
    ),
    textColors = MarketStateColors(normal = MarketContext.marketStylesheet().colors.extended.orangeText),
  )
  // Tag style depends on position, not on the tag. If the first tag is removed, the tag now at
  // index 0 takes the orange style.
  MarketCombobox(
    query = query,
    onQueryChange = { query = it },
    options = options,
    tags = tags
      .mapIndexed { index, tag ->
        TagData.Tag(
          text = tag,
          removeContentDescription = "Remove tag",
          onRemoveClicked = {
            tags.remove(tag)
          },
          style = if (index == 0) firstTagStyle else MarketContext.marketStylesheet().tagStyle
        )
      }
      .toImmutableList()
  )
}
