package com.squareup.noho

import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.findById

/**
 * Null, empty and whitespace-only text all become null.
 */
internal fun CharSequence?.nullIfBlank() = if (isNullOrBlank()) null else this

/**
 * Set [NohoRow] label to a single line mode and apply optional [truncateAt].
 */
fun NohoRow.singleLineLabel(truncateAt: TextUtils.TruncateAt? = null) {
    multiLineLabel(1, truncateAt)
}

/**
 * Set [NohoRow] label to a [maxLine] line mode and apply optional [truncateAt].
 */
fun NohoRow.multiLineLabel(maxLine: Int, truncateAt: TextUtils.TruncateAt? = null) {
    findById<TextView>(R.id.label).apply {
        maxLines = maxLine
        // A null truncateAt leaves the current ellipsize setting untouched.
        truncateAt?.let { ellipsize = it }
    }
}

/**
 * Set [NohoRow] description to a single line mode and apply optional [truncateAt].
 */
fun NohoRow.singleLineDescription(truncateAt: TextUtils.TruncateAt? = null) {
    // The description view may be absent; then nothing changes.
    findViewById<TextView?>(R.id.description)?.apply {
        maxLines = 1
        truncateAt?.let { ellipsize = it }
    }
}

/**
 * Set the vertical gravity of this [TextView], keeping its horizontal gravity.
 */
fun TextView.setVerticalGravity(verticalGravity: Int) {
    val mask = Gravity.VERTICAL_GRAVITY_MASK
    // Bits of verticalGravity outside the mask are dropped, e.g. LEFT|TOP (0x33) with
    // CENTER_VERTICAL (0x10) gives 0x13.
    gravity = gravity.and(mask.inv()) or verticalGravity.and(mask)
}
