/*
 * Turns a Card into a CardData proto, picking the proto branch by the card's input type. Manually
 * entered cards have their number, expiry, CVV and postal code encoded as a KeyedCard and
 * encrypted with the key manager's encryptor, or with a fallback-key encryptor when that one is
 * null or expired. Reader input types put the track data into reader-specific messages; Gen2 sends
 * it as is, and the others base64-decode it first. willUseFallbackKey applies the same
 * null-or-expired test as the encryption path, so callers can learn beforehand which key will be
 * used.
 */
package com.squareup.payment

import com.squareup.dagger.LoggedInScope
import com.squareup.metron.events.ManualEntryCardEncryptedWithoutCvv
import com.squareup.metron.events.QueuebertFallbackKeyUsed
import com.squareup.metron.logger.MetronLogger
import com.squareup.payment.offline.QueueBertPublicKeyManager
import com.squareup.posencryption.JweEncryptor
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardData.KeyedCard

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

import shadow.com.squareup.Card
import shadow.com.squareup.Card.InputType

@ContributesBinding(LoggedInScope::class)
class QueueBertCardConverter @Inject constructor(
  private val queueBertPublicKeyManager: QueueBertPublicKeyManager,
  private val metronLogger: MetronLogger,
) : CardConverter {

  override fun willUseFallbackKey(): Boolean {
    val encryptor = queueBertPublicKeyManager.encryptor
    return encryptor == null || encryptor.isExpired
  }

  override fun getCardData(card: Card): CardData {
    // One builder is shared by the handler object; only the handler chosen by handleInputType
    // fills it, and build() is called once on the result.
    val builder = CardData.Builder()

    return card.handleInputType(object : Card.InputType.InputTypeHandler<CardData.Builder> {
      override fun handleManual(inputType: InputType): CardData.Builder {
        return addEncryptedCardData(builder, card)
      }

      override fun handleGen2(inputType: InputType): CardData.Builder {
        return builder
          .reader_type(CardData.ReaderType.UNENCRYPTED)
          .unencrypted_card(CardData.UnencryptedCard(card.trackData))
      }

      // Okio's decodeBase64 returns null for malformed input, so a null or non-base64 trackData
      // leaves the card bytes null instead of throwing.
      override fun handleO1(inputType: InputType): CardData.Builder {
        return builder
          .reader_type(CardData.ReaderType.O1)
          .o1_card(CardData.O1Card(card.trackData?.decodeBase64()))
      }

      override fun handleR4(inputType: InputType): CardData.Builder {
        return builder
          .reader_type(CardData.ReaderType.R4)
          .r4_card(CardData.R4Card(card.trackData?.decodeBase64()))
      }

      override fun handleR6(inputType: InputType): CardData.Builder {
        return builder
          .reader_type(CardData.ReaderType.R6)
          .r6_card(
            CardData.R6Card.Builder()
              .encrypted_swipe_data(card.trackData?.decodeBase64())
              .build()
          )
      }

      override fun handleA10(inputType: InputType): CardData.Builder {
        return builder
          .reader_type(CardData.ReaderType.A10)
          .a10_card(
            CardData.A10Card.Builder()
              .encrypted_reader_data(card.trackData?.decodeBase64())
              .build()
          )
      }

      override fun handleX2(inputType: InputType): CardData.Builder {
        return builder
          .reader_type(CardData.ReaderType.X2)
          .x2_card(
            CardData.X2Card.Builder()
              .encrypted_swipe_data(card.trackData?.decodeBase64())
              .build()
          )
      }

      override fun handleT2(inputType: InputType): CardData.Builder {
        return builder
          .reader_type(CardData.ReaderType.T2)
          .t2_card(
            CardData.T2Card.Builder()
              .encrypted_swipe_data(card.trackData?.decodeBase64())
              .build()
          )
      }

      override fun handleT3(inputType: InputType): CardData.Builder {
        return builder
          .reader_type(CardData.ReaderType.T3)
          .t3_card(
            CardData.T3Card.Builder()
              .encrypted_swipe_data(card.trackData?.decodeBase64())
              .build()
          )
      }
    }).build()
  }

  @Suppress("DEPRECATION")
  private fun addEncryptedCardData(
    builder: CardData.Builder,
    card: Card
  ): CardData.Builder {
    // A null PAN gives a null raw_card_number_utf8 and skips the missing-CVV logging below.
    val pan = card.pan?.let { it.createByteArray().toByteString() }

    // A blank verification counts the same as a null one for the missing-CVV event.
    if (pan != null) {
      if (card.verification.isNullOrBlank() &&
        card.brand != Card.Brand.SQUARE_GIFT_CARD_V2 &&
        card.brand != Card.Brand.EBT
      ) {
        // Manual entry encrypted without a CVV, except for gift cards and EBT.
        metronLogger.log(
          ManualEntryCardEncryptedWithoutCvv(
            card.brand.name,
            !card.postalCode.isNullOrBlank(),
            !card.expirationMonth.isNullOrBlank()
          )
        )
      }
    }

    val cardData = KeyedCard.Builder()
      .raw_card_number_utf8(pan)
      .expiry(
        KeyedCard.Expiry.Builder()
          .month(card.expirationMonth)
          .year(card.expirationYear)
          .build()
      )
      .cvv(card.verification)
      .postal_code(card.postalCode)
      .build()

    // Declared var so it can be swapped for a fallback-key encryptor when the managed one cannot
    // be used.
    var encryptor = queueBertPublicKeyManager.encryptor

    if (encryptor == null || encryptor.isExpired) {
      metronLogger.log(
        QueuebertFallbackKeyUsed(
          QueuebertFallbackKeyUsed.CallSite.QUEUE_BERT_CARD_CONVERTER,
          when {
            // Null is checked first, so reaching the else branch means the encryptor exists but is
            // expired.
            encryptor == null -> QueuebertFallbackKeyUsed.Reason.NULL_ENCRYPTOR
            else -> QueuebertFallbackKeyUsed.Reason.EXPIRED_ENCRYPTOR
          }
        )
      )

      // Make a new encryptor that forces use of the fallback key.
      encryptor = JweEncryptor(null, FallbackKeyAdapter)
    }


    // The KeyedCard is protobuf-encoded, then encrypted as JWE with extra headers that label the
    // payload as a protobuf KeyedCard.
    val encryptedCard =
      encryptor.withAdditionalHeaders(
        mapOf("cty" to "application/x-protobuf", "typ" to "com.squareup.protos.bills.CardData.KeyedCard")
      ).compute(KeyedCard.ADAPTER.encode(cardData))
    // The reader type is ENCRYPTED_KEYED whichever key did the encryption; the fallback case shows
    // only in the logged event.
    return builder
      .reader_type(CardData.ReaderType.ENCRYPTED_KEYED)
      .encrypted_keyed_card(
        CardData.EncryptedKeyedCard.Builder()
          .encrypted_keyed_card_data(encryptedCard.value.toByteString())
          .build()
      )
  }
}
