/*
 * Empty tap handler for the plain "Three" segment; calling it does nothing.
 */
package com.squareup.ui.market.components

internal val PlainSegmentsThreeTap = { }
