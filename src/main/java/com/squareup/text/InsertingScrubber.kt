package com.squareup.text

/**
 * A [Scrubber] that also sees the text before the edit, so it can tell a deletion from an
 * insertion when it inserts separators (see [DateScrubber]).
 */
interface InsertingScrubber {
  fun scrub(current: String, proposed: String): String
}
