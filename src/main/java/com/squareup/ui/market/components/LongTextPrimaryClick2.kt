/*
 * LongTextPreview2's primary-button handler; its empty body ignores clicks.
 */
package com.squareup.ui.market.components

internal val LongTextPrimaryClick2: () -> Unit = {
}
