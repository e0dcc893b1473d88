/*
 * Holds a private no-op lambda, cast to the () -> Unit type.
 */
package com.squareup.ui.market.components

private val previewItemCallbackFour = {} as () -> Unit
