package com.squareup.navigation.log

/** A navigation of the app to the screen that [destinationLogDetails] describes. */
open class NavigationLog(val destinationLogDetails: ScreenLogDetails) {
  override fun toString(): String = "NavigationLog(${destinationLogDetails.humanReadableName})"
}

/** A value of a screen's log attributes. */
data class AttributeValue(val value: String)
