@file:JvmName("MarketRowKt")

package com.squareup.ui.market.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Preview
@Composable
public fun MarketRowCustomLeadingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRow(
      primaryText = "Primary",
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      secondaryText = "Secondary text",
      clickable = {},
      leadingAccessory = {
        Icon(
          symbol = Symbol.GenericCheckmark,
          modifier = Modifier
            .marketBackground()
            .padding(end = 10.dp)
        )
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowDrillTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // Remembered state keeps the checkbox value across recompositions in an interactive preview.
    // Without remember, every tap would reset it to false.
    var checkboxChecked by remember { mutableStateOf(false) }
    // The Column scrolls horizontally so rows wider than the preview, such as the one with a
    // button accessory, can still be reached instead of being clipped.
    Column(
      modifier = Modifier.horizontalScroll(rememberScrollState())
    ) {
      // The trailing lambda's parameter supplies the accessory builders. Each row here calls
      // exactly one of them to show one trailing accessory type.
      MarketRow(primaryText = "Drill Accessory") {
        it.Drill()
      }
      MarketRow(primaryText = "Icon Accessory", description = "Gift card", maintainDescriptionSpacing = true) {
        it.Icon(icon = Symbol.ThreeD)
      }
      MarketRow(primaryText = "Avatar Accessory", description = "Avatar Name") {
        it.Avatar(
          name = listOf("Avatar", "Name"),
          type = AvatarType.INITALS,
          size = AvatarSize.SMALL
        )
      }
      MarketRow(primaryText = "deluxe tots cheese lux", description = "Button Accessory") {
        it.Button(
          text = "Order Again",
          size = ButtonSize.SMALL,
          variant = ButtonVariant.OUTLINE,
          onClick = {}
        )
      }
      MarketRow(primaryText = "Tag Accessory") {
        it.Tag(text = "title", smallTag = true)
      }
      MarketRow(primaryText = "Checkbox Accessory") {
        it.Checkbox(
          isChecked = checkboxChecked,
          onClickChecked = { isChecked -> checkboxChecked = isChecked }
        )
      }
      MarketRow(primaryText = "Chevron Accessory") {
        it.Chevron()
      }
    }
  }
}

@Preview
@Composable
public fun MarketRowCheckboxTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    var checked1 by remember { mutableStateOf(false) }

    // The row click and the checkbox callback both write checked1. Tapping either the row or the
    // checkbox therefore flips the same value, and the two never disagree.
    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text tertiary text.",
      clickable = { checked1 = !checked1 },
      trailingAccessory = {
        Checkbox(
          isChecked = checked1,
          onClickChecked = { isChecked -> checked1 = isChecked }
        )
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowCheckboxDisabledTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // The disabled variant has fixed state and no-op callbacks. The row still gets a clickable so
    // the disabled accessory can be seen inside a clickable row.
    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text tertiary text.",
      clickable = {},
      trailingAccessory = {
        Checkbox(
          isChecked = false,
          isDisabled = true,
          onClickChecked = {}
        )
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowRadioTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    var selected by remember { mutableStateOf(false) }
    // Same pattern as the checkbox row: the row click and onSelect both write selected.
    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text tertiary text.",
      clickable = { selected = !selected },
      trailingAccessory = {
        Radio(
          isSelected = selected,
          onSelect = { isSelected -> selected = isSelected }
        )
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowRadioDisabledTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text tertiary text.",
      clickable = {},
      trailingAccessory = {
        Radio(
          isSelected = false,
          onSelect = {},
          isDisabled = true
        )
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowToggleTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    var checked1 by remember { mutableStateOf(false) }

    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text.",
      clickable = { checked1 = !checked1 },
      trailingAccessory = {
        Toggle(isOn = checked1, onClick = { checked1 = it })
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowToggleDisabledTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketRow(
      primaryText = "Primary text",
      description = "Tertiary text tertiary text.",
      clickable = {},
      trailingAccessory = {
        Toggle(isOn = false, isDisabled = true, onClick = {})
      }
    )
  }
}

@Preview
@Composable
public fun MarketRowDragHandleTrailingAccessoryPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    var checked1 by remember { mutableStateOf(false) }

    // The drag handle is shown next to a live toggle, so both can be checked together in one row.
    MarketRow(
      primaryText = "Text",
      secondaryText = "Secondary text.",
      clickable = { checked1 = !checked1 },
      dragHandle = true,
      trailingAccessory = {
        Toggle(isOn = checked1, onClick = { checked1 = it })
      }
    )
  }
}
