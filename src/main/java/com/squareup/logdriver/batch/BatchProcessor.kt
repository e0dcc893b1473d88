package com.squareup.logdriver.batch

/** Turns the logs polled from the log store into the batches that are uploaded. */
interface BatchProcessor
