package com.squareup.printers

/** Text styles a receipt row can carry (Star printers: bold and red-ink control sequences). */
enum class Style {
  BOLD,
  RED,
}
