/*
 * Two dropdown-menu previews that show the same four labelled items in the same order. The first
 * sets each item's primaryIconType and the second sets leadingIconType. Each menu sits inside
 * MarketPreviewWrapper built from previewColorModeBox().
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): two MarketDropdownMenu previews whose items take
// primaryIconType/leadingIconType = MarketMenuItem.IconType, which exist nowhere; moved here
// unchanged from MarketDropdownMenu.kt.

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.core.MarketDropdownMenuId
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

/**
 * The icon types run SUCCESS, CHEVRON, NAVIGATION and ADD down the menu, one different type per
 * item.
 */
@Composable
fun MarketDropdownMenuWithPrimarySideIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketDropdownMenu {
      // Every item's onClick is an empty lambda, so tapping an item in either preview does
      // nothing.
      Item(
        label = "Square magazine",
        primaryIconType = MarketMenuItem.IconType.SUCCESS,
        onClick = { }
      )
      Item(
        label = "Cash App smasked",
        primaryIconType = MarketMenuItem.IconType.CHEVRON,
        onClick = { }
      )
      Item(
        label = "Vox napkin",
        primaryIconType = MarketMenuItem.IconType.NAVIGATION,
        onClick = { }
      )
      Item(
        label = "Square smasked",
        primaryIconType = MarketMenuItem.IconType.ADD,
        onClick = { }
      )
    }
  }
}

/**
 * Mirrors the preview above, with leadingIconType in place of primaryIconType. The second item
 * uses COPY where the other preview uses CHEVRON, so the two previews differ only in that icon and
 * in which icon parameter is set.
 */
@Composable
fun MarketDropdownMenuWithLeadingIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketDropdownMenu {
      Item(
        label = "Square magazine",
        leadingIconType = MarketMenuItem.IconType.SUCCESS,
        onClick = { }
      )
      Item(
        label = "Cash App smasked",
        leadingIconType = MarketMenuItem.IconType.COPY,
        onClick = { }
      )
      Item(
        label = "Vox napkin",
        leadingIconType = MarketMenuItem.IconType.NAVIGATION,
        onClick = { }
      )
      Item(
        label = "Square smasked",
        leadingIconType = MarketMenuItem.IconType.ADD,
        onClick = { }
      )
    }
  }
}
