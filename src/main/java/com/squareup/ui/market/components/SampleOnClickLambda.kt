package com.squareup.ui.market.components

/**
 * Empty sample click handler.
 */
internal fun SampleOnClick() {}
