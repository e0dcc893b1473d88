/*
 * Empty tap handler for the sized "Three" segment; calling it does nothing.
 */
package com.squareup.ui.market.components

internal val SizedSegmentsThreeTap = { }
