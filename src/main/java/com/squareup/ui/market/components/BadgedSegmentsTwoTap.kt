/*
 * Empty tap handler for the badged "Two" segment; calling it does nothing.
 */
package com.squareup.ui.market.components

internal val BadgedSegmentsTwoTap = { }
