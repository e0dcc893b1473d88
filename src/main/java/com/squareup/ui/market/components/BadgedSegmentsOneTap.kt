/*
 * Empty tap handler for the badged "One" segment; calling it does nothing.
 */
package com.squareup.ui.market.components

internal val BadgedSegmentsOneTap = { }
