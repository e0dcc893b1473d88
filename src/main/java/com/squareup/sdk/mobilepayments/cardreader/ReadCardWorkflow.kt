package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.workflow1.Workflow

/** Reads a card (swipe, dip or tap) without taking a payment, and tells what it read. */
interface ReadCardWorkflow : Workflow<ReadCardProps, ReadCardOutput, ReadCardRendering>
