package com.squareup.accessibility

import android.content.Context
import android.util.AttributeSet

/**
 * A layout that scrubs the accessibility events of its children (see
 * [AbstractAccessibilityScrubber]); its records carry this class's name, which
 * [PiiScrubbingAccessibilityDelegateProvider] looks for.
 */
class AccessibilityScrubber(
  context: Context,
  attrs: AttributeSet?
) : AbstractAccessibilityScrubber(context, attrs) {
  override val accessibilityRecordClassName: String =
    AccessibilityScrubber::class.java.canonicalName!!
}
