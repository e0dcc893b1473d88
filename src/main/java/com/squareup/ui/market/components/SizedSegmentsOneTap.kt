/*
 * Empty tap handler for the sized "One" segment; calling it does nothing.
 */
package com.squareup.ui.market.components

internal val SizedSegmentsOneTap = { }
