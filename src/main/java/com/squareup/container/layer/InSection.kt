package com.squareup.container.layer

/** A screen that belongs to a section (the class naming that section). */
interface InSection {
  val section: Class<*>
}
