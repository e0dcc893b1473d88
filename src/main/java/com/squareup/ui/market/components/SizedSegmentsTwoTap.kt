/*
 * Empty tap handler for the sized "Two" segment; calling it does nothing.
 */
package com.squareup.ui.market.components

internal val SizedSegmentsTwoTap = { }
