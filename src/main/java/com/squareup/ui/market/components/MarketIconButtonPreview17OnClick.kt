package com.squareup.ui.market.components

/**
 * A preview helper function that provides a no-op onClick callback for preview purposes.
 * This function does not perform any action and is used solely to fulfill the requirement of a
 * click handler in the absence of real functionality.
 */
internal fun MarketIconButtonPreview17OnClick() {}
