package com.squareup.ui.main

import androidx.appcompat.app.AppCompatActivity
import mortar.MortarScope

/** An [ActivityDelegate] that can also register additional scoped services. */
internal interface AuthenticatedActivityDelegate : ActivityDelegate<AppCompatActivity> {
  /** Adds additional scoped services to the scope builder. */
  fun registerAdditionalServices(scopeBuilder: MortarScope.Builder)
}
