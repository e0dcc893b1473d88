package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Item texts differ in length, and every onTap is an empty lambda.
 */
private val MarketDropdownMenuItems: @Composable MarketDropdownMenuScope.() -> Unit = {
  Item(text = "Short", onTap = {})
  Item(text = "Very long item", onTap = {})
  Item(text = "In between", onTap = {})
  Item("Item 4", onTap = {})
  Item("Item 5", onTap = {})
  Item("Item 6", onTap = {})
}
