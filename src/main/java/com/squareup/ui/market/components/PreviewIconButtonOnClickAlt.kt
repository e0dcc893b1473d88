/*
 * Defines a second private no-op callback, identical in body to PreviewIconButtonOnClick.
 */
package com.squareup.ui.market.components

private val PreviewIconButtonOnClickAlt: () -> Unit = {}
