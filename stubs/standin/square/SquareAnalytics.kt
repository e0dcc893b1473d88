// Stand-in for Square's customer data platform (the analytics servers that the SDK's CDP messages
// are uploaded to), where the SDK's CDP log driver meets it: each message queued for upload is
// written to logcat and kept in memory (the latest 100), and nothing leaves the device.
package standin.square

import com.squareup.cdp.CdpLogdriver
import com.squareup.cdp.messages.CdpMessageWrapper
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import logcat.LogPriority
import logcat.logcat

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class SquareAnalytics : CdpLogdriver {
  private val queued = ArrayDeque<CdpMessageWrapper>()

  /** The messages queued so far, oldest first. */
  val messages: List<CdpMessageWrapper>
    @Synchronized get() = queued.toList()

  @Synchronized
  override fun logMessage(message: CdpMessageWrapper) {
    if (queued.size == MAX_KEPT) queued.removeFirst()
    queued.addLast(message)
    logcat(LogPriority.DEBUG) { "CDP ${message.apiKey}: ${message.cdpMessage}" }
  }

  private companion object {
    const val MAX_KEPT = 100
  }
}
