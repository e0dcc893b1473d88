package com.squareup.ui.market.core.theme.mappings

/** Picks a partial modal style: whether the modal is only as wide as its content. */
data class PartialModalInput(val sizeWidthToContent: Boolean = false)

