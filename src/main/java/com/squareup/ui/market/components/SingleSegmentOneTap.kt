/*
 * Empty tap handler for the lone "One" segment; calling it does nothing.
 */
package com.squareup.ui.market.components

internal val SingleSegmentOneTap = { }
