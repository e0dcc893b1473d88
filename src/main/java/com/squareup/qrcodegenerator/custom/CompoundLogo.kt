package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.custom.graphics.Graphics

/** A composite logo that aggregates the [Logo]s passed in the constructor */
internal class CompoundLogo(val logos: List<Logo>) : Logo {

  override fun Graphics.render() {
    // Logos render in list order, so later ones are drawn over earlier ones. An empty list draws
    // nothing.
    logos.forEach { logo -> with(logo) { render() } }
  }
}
