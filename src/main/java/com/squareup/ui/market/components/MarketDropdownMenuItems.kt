/*
 * Declares a private composable lambda that fills a MarketDropdownMenuScope with fixed menu items.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Adds six items in call order, with labels of varied length, and each onClick does nothing.
 */
private val MarketDropdownMenuItems: @Composable MarketDropdownMenuScope.() -> Unit = {
  Item(label = "Short", onClick = {})
  Item(label = "Very long item", onClick = {})
  Item(label = "In between", onClick = {})
  Item("Item 4", onClick = {})
  Item("Item 5", onClick = {})
  Item("Item 6", onClick = {})
}
