package com.squareup.container.layer

/** Marks a screen key whose screen may hide the status bar (see its ScreenHint). */
interface MayHideStatusBar
