package com.squareup.settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * The preference's value as a [StateFlow]: its current value, then each value it is set to, for
 * as long as the preference lives.
 */
fun <T : Any> Preference<T>.asStateFlow(): StateFlow<T> {
  val state = MutableStateFlow(get())
  asObservable().subscribe { state.value = it }
  return state.asStateFlow()
}
