/*
 * Holds another private no-argument action with an empty body, so calling it has no effect.
 */
package com.squareup.ui.market.components

private val MarketEmptyStateAction2: () -> Unit = {}
