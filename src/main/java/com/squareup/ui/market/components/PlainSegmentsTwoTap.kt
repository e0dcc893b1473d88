/*
 * Empty tap handler for the plain "Two" segment; calling it does nothing.
 */
package com.squareup.ui.market.components

internal val PlainSegmentsTwoTap = { }
