package com.squareup.ui.market.components

/** The size of a [MarketElevator]: Small is the stylesheet's elevator, Medium taller and wider. */
public enum class MarketElevatorSize {
  Small,
  Medium,
}
