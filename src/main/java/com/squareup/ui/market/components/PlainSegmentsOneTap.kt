/*
 * Empty tap handler for the plain "One" segment; calling it does nothing.
 */
package com.squareup.ui.market.components

internal val PlainSegmentsOneTap = { }
