package com.squareup.ms

import com.squareup.dagger.BootstrapScope
import com.squareup.thread.executor.Executors
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.ExecutorService

/** The one thread that Minesweeper's start-up runs on. */
@SingleIn(BootstrapScope::class)
@Inject
class MinesweeperExecutorService :
  ExecutorService by Executors.newSingleThreadExecutor("Minesweeper")
