/*
 * A Boolean toggle callback that ignores its argument and does nothing.
 */
package com.squareup.ui.market.components

internal val PreviewColumnToggleHandler: (Boolean) -> Unit = {}
