package com.squareup.squarewave

/** Takes the event data of each carrier that LCR's audio backend detects on the headset jack. */
interface EventDataListener {
  fun onReceiveEventData(eventData: ByteArray)
}
