package com.squareup.noho

import com.squareup.sdk.mobilepayments.builder.R

/** Defines the default label weight. */
private const val DEFAULT_LABEL_WEIGHT = 0.75f

/**
 * Extra drawable states merged into views to show the error or validated look.
 */
internal val ERROR_DRAWABLE_STATE = intArrayOf(R.attr.noho_state_error)
internal val VALIDATED_DRAWABLE_STATE = intArrayOf(R.attr.noho_state_validated)
