package com.squareup.ui.market.core.components.properties

/** Properties of a row. */
object Row {
  /** The size of the row. */
  enum class Size { SMALL, MEDIUM }

  /** Whether the row does something ordinary or destructive. */
  enum class Variant { NORMAL, DESTRUCTIVE }

  /** What happens to text that doesn't fit its lines. */
  enum class TextOverflow { CLIP, ELLIPSIS, VISIBLE }

  /** The most lines each text of the row takes. */
  data class MaxLinesSettings(
    val primaryTextMaxLines: Int = Int.MAX_VALUE,
    val secondaryTextMaxLines: Int = Int.MAX_VALUE,
    val tertiaryTextMaxLines: Int = Int.MAX_VALUE,
    val sideTextMaxLines: Int = Int.MAX_VALUE,
    val sideSecondaryTextMaxLines: Int = Int.MAX_VALUE
  ) {
    /** Max lines named as the table cells name them. */
    constructor(
      maxPrimaryLines: Int,
      maxSecondaryLines: Int,
      maxTertiaryLines: Int,
      maxSideTextLines: Int
    ) : this(
      primaryTextMaxLines = maxPrimaryLines,
      secondaryTextMaxLines = maxSecondaryLines,
      tertiaryTextMaxLines = maxTertiaryLines,
      sideTextMaxLines = maxSideTextLines
    )
  }

  /** How each text of the row overflows its lines. */
  data class OverflowSettings(
    val primaryTextOverflow: TextOverflow = TextOverflow.ELLIPSIS,
    val secondaryTextOverflow: TextOverflow = TextOverflow.ELLIPSIS,
    val tertiaryTextOverflow: TextOverflow = TextOverflow.ELLIPSIS,
    val sideTextOverflow: TextOverflow = TextOverflow.ELLIPSIS,
    val sideSecondaryTextOverflow: TextOverflow = TextOverflow.ELLIPSIS
  )
}
