package com.squareup.ui.market.components

/** The share of a table row's width that a column takes, relative to the other columns. */
public data class CellWeight(val weight: Float)
