package com.squareup.widgets.list

import android.widget.Checkable

/** A switch whose checked state can also be set without playing its animation. */
interface AnimatableSwitch : Checkable {
  fun setCheckedNoAnimation(checked: Boolean)
}
