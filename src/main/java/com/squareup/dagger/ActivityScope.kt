package com.squareup.dagger

/** Scope key of the graph that lives as long as the main activity. */
abstract class ActivityScope private constructor()
