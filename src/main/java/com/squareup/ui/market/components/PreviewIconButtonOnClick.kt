/*
 * Holds a private click callback whose lambda does nothing when invoked.
 */
package com.squareup.ui.market.components

private val PreviewIconButtonOnClick: () -> Unit = {}
