package com.squareup.dagger

/** Scope key of the graph built once the app has bootstrapped, before anyone logs in. */
abstract class BootstrapScope private constructor()
