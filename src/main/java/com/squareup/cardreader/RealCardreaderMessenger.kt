/*
 * Routes input messages for each card reader connection to that reader's feature holder and
 * publishes reader output to subscribers of responses. Lifecycle messages create, clean up or
 * restart holders and run on the LCR coroutine context or handler, while other messages use the
 * holder's dispatch when it gives one and otherwise run on the caller's thread. Holders live in a
 * map keyed by connection id, alongside a set of ids whose features are currently created. Output
 * reaches subscribers only through sendResponseToPos, which posts it to the TMN or POS handler.
 */
package com.squareup.cardreader

import android.os.Handler
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.Lcr
import com.squareup.cardreaders.Pos
import com.squareup.cardreaders.Tmn
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.features.buyer.SharedBuyerFeatures
import dev.zacsweers.metro.Inject
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Inject
internal class RealCardreaderMessenger(
  @Lcr private val lcrContext: CoroutineContext,
  @Lcr private val lcrHandler: Handler,
  @Pos private val posHandler: Handler,
  @Tmn private val tmnHandler: Handler,
  private val featureHolderFactory: FeatureHolderFactory,
  private val readerActivityLogger: ReaderActivityLogger,
  private val features: SharedBuyerFeatures,
) : CardreaderMessenger {

  /**
   * Every output accepted here is posted from a handler in sendResponseToPos, so subscribers to
   * responses receive it on that handler's thread.
   */
  private val readerOutput =
    PublishRelay.create<ReaderPayload<ReaderMessage.ReaderOutput>>()

  private val cardreaders =
    ConcurrentHashMap<CardreaderConnectionId, CardreaderFeatureHolder>()

  /**
   * Holds ids between CreateFeatures and CleanupFeatures, so a second CreateFeatures for the same
   * id is answered with DuplicateCardreader instead of replacing the holder.
   */
  private val usedCardreaderIds =
    mutableSetOf<CardreaderConnectionId>()

  override val responses: Observable<ReaderPayload<ReaderMessage.ReaderOutput>> = readerOutput

  private fun logMessage(readerId: CardreaderConnectionId, message: ReaderMessage) {
    readerActivityLogger.logReaderMessage(readerId, message)
  }

  private fun routeToLifecycleHandler(
    readerId: CardreaderConnectionId,
    lifecycleMessage: Lifecycle
  ): ReaderMessage.ReaderOutput {
    // For CreateRemoteFeatures the holder's own result is returned; every other case returns
    // Success, even when an error output was sent to POS.
    when (lifecycleMessage) {
      is Lifecycle.CreateFeatures -> {
        if (usedCardreaderIds.contains(readerId)) {
          sendResponseToPos(
            ReaderPayload(
              readerId,
              LifecycleOutput.Error.DuplicateCardreader
            )
          )
        } else {
          usedCardreaderIds.add(readerId)
          val featureHolder = featureHolderFactory.create(readerId, this, lifecycleMessage)
          cardreaders[readerId] = featureHolder
          // The timer API is set up before any remote creation message goes to the holder.
          featureHolder.initializeTimerApi()

          // If there are remote features on the reader we will need to wait for a response for the
          // features to be created. Otherwise we return the Lifecycle Output accepting the event.
          if (lifecycleMessage is Lifecycle.CreateFeatures.CreateRemoteFeatures) {
            return featureHolder.sendToMessageHandler(lifecycleMessage.createFeaturesOnRemote)
          }
          sendResponseToPos(
            ReaderPayload(readerId, LifecycleOutput.CreatedFeatures)
          )
        }
      }
      is Lifecycle.CleanupFeatures -> {
        val holder = cardreaders[readerId]
        if (holder == null) {
          sendResponseToPos(
            ReaderPayload(readerId, LifecycleOutput.Error.NonExistantCardReader)
          )
        } else {
          // Features are reset before the holder leaves the map and its id becomes free for a
          // later CreateFeatures.
          holder.resetAllFeatures()
          cardreaders.remove(readerId)
          usedCardreaderIds.remove(readerId)
        }
      }
      is Lifecycle.SpeRestarted -> {
        val holder = cardreaders[readerId]
        if (holder != null) {
          holder.onSpeRestarted()
        } else {
          sendResponseToPos(
            ReaderPayload(readerId, LifecycleOutput.Error.NonExistantCardReader)
          )
        }
      }
    }

    return ReaderMessage.ReaderOutput.Success(lifecycleMessage)
  }

  private fun sendAndLogMessage(
    message: ReaderPayload<ReaderMessage.ReaderInput>,
    featureHolder: CardreaderFeatureHolder?
  ): ReaderMessage.ReaderOutput {
    logMessage(message.readerId, message.message)

    // With no holder the error is only returned to the caller, not sent to POS, although the
    // message was already logged.
    return featureHolder?.sendToMessageHandler(message.message)
      ?: LifecycleOutput.Error.NonExistantCardReader
  }

  override fun asSingleCardreaderMessenger(connectionId: CardreaderConnectionId): RealSingleCardreaderMessenger {
    return RealSingleCardreaderMessenger(connectionId, this)
  }

  /**
   * Lifecycle messages switch to the LCR context, other messages switch to the holder's dispatch
   * context when dispatchFor returns one, and otherwise they run in the calling coroutine.
   */
  override suspend fun submit(message: ReaderPayload<ReaderMessage.ReaderInput>): ReaderMessage.ReaderOutput {
    val content = message.message
    if (content is Lifecycle) {
      return withContext(lcrContext) {
        routeToLifecycleHandler(message.readerId, content)
      }
    }
    val featureHolder = cardreaders[message.readerId]
    val dispatch = featureHolder?.dispatchFor(content)
    if (dispatch != null) {
      return withContext(dispatch.context) {
        sendAndLogMessage(message, featureHolder)
      }
    }
    return sendAndLogMessage(message, featureHolder)
  }

  /**
   * Same routing as submit, but work is posted or launched and the resulting output is discarded.
   */
  override fun send(message: ReaderPayload<ReaderMessage.ReaderInput>) {
    if (message.message is Lifecycle) {
      lcrHandler.post {
        routeToLifecycleHandler(message.readerId, message.message)
      }
    } else {
      val featureHolder = cardreaders[message.readerId]
      val dispatch = featureHolder?.dispatchFor(message.message)
      if (dispatch != null) {
        (dispatch.scope).launch(dispatch.context) {
          sendAndLogMessage(message, featureHolder)
        }
      } else {
        sendAndLogMessage(message, featureHolder)
      }
    }
  }

  fun sendResponseToPos(message: ReaderPayload<ReaderMessage.ReaderOutput>) {
    logMessage(message.readerId, message.message)
    // TMN payment outputs go to the TMN handler only while the TMN threading feature is enabled;
    // all other outputs go to the POS handler.
    if (message.message is TmnPaymentFeatureOutput &&
      features.isEnabled(AvailableBuyerFeature.ENABLE_TMN_THREADING)
    ) {
      tmnHandler.post {
        readerOutput.accept(message)
      }
    } else {
      posHandler.post {
        readerOutput.accept(message)
      }
    }
  }
}
