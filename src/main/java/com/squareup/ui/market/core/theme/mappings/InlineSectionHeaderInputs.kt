package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.InlineSectionHeader

/**
 * Data holder for InlineSectionHeader rendering inputs.
 *
 * @property variant The visual variant
 * @property hasSecondaryText Deprecated. Padding is applied uniformly regardless of whether
 *   secondary text is present.
 */
data class InlineSectionHeaderInputs(
    val variant: InlineSectionHeader.Variant,
    @Deprecated(
        message = "This field is no longer used. Padding is applied uniformly regardless of secondary text."
    )
    val hasSecondaryText: Boolean
)
