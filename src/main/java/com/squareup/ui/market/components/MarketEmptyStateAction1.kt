/*
 * Holds a private no-argument action whose empty body makes invoking it a no-op.
 */
package com.squareup.ui.market.components

private val MarketEmptyStateAction1: () -> Unit = {}
