package com.squareup.mortar.android.bundler

import android.os.Bundle

/** Something whose state a [BundleService] loads and saves. */
interface Bundler {
  fun onLoad(bundle: Bundle?)

  fun onSave(bundle: Bundle)
}
