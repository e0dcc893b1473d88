/*
 * Supplies a click action that does nothing, with a new lambda built each time it is read.
 */
package com.squareup.ui.market.components

internal val MarketTextLinkPreview12Action: () -> Unit get() = { }
