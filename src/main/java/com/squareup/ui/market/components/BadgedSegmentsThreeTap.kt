/*
 * Empty tap handler for the badged "Three" segment; calling it does nothing.
 */
package com.squareup.ui.market.components

internal val BadgedSegmentsThreeTap = { }
