package com.squareup.ui.utils.xml

/** The attribute of the current tag that a [TagVisitor] visit is on. */
interface AttributesVisitor {
  var index: Int
  val nameResource: Int
  val name: String
  val value: String
}
