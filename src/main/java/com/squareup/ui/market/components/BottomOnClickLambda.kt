package com.squareup.ui.market.components

/**
 * Empty click handler.
 */
internal fun BottomOnClick() {}
