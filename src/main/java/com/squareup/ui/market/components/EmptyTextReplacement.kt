package com.squareup.ui.market.components

/**
 * Text measured in place of a field's empty content, so that an empty text area still measures
 * the height of a line of its text style.
 */
internal const val emptyTextReplacement: String = " "
