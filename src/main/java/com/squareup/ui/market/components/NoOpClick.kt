/*
 * A private click handler that does nothing, visible only within this file.
 */
package com.squareup.ui.market.components

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
private val noOpClick: () -> Unit = {}
