package com.squareup.ui.market.components

/** A person listed in a [MarketTable] preview, by [name]. */
internal class MarketTablePerson(val name: String)
