/*
 * Turns the per-word readings of an O1 swipe into a decoded packet, and records what it found on
 * the signal's SignalFound stats builder. filter checks these in order: each 9-reading word starts
 * with a zero bit; the first byte equals the count of bytes after it; the packet is or is not a
 * flash error, which skips the checksum; the XOR checksum passes. It then parses a Message, and
 * each failure returns a failed result with its own reason. After parsing, the raw packet and
 * encrypted body are wiped. A successful swipe builds a Card whose track data is the Base64 of the
 * readings packed in the opposite bit order.
 */
package com.squareup.squarewave.o1;

import com.squareup.Pan;
import com.squareup.protos.logging.events.swipe_experience.O1DemodInfo;
import com.squareup.protos.logging.events.swipe_experience.O1FlashError;
import com.squareup.protos.logging.events.swipe_experience.O1GeneralError;
import com.squareup.protos.logging.events.swipe_experience.O1GeneralError.ErrorCode;
import com.squareup.protos.logging.events.swipe_experience.O1Packet;
import com.squareup.protos.logging.events.swipe_experience.O1SuccessfulSwipe;
import com.squareup.protos.logging.events.swipe_experience.SignalFound;
import com.squareup.protos.logging.events.swipe_experience.SignalFound.LinkType;
import com.squareup.protos.logging.events.swipe_experience.SignalFound.SwipeDirection;
import com.squareup.squarewave.Signal;
import com.squareup.squarewave.decode.DemodResult;
import com.squareup.squarewave.gen2.Reading;
import com.squareup.squarewave.gum.Mapping;
import com.squareup.squarewave.gum.Util;
import com.squareup.squarewave.util.Base64;

import shadow.com.squareup.Card;

import static java.util.Arrays.fill;

public class O1Decoder implements O1SwipeFilter {
  @Override public O1DemodResult filter(O1Swipe s) {
    Signal signal = s.getSignal();
    Reading[] systemReadings = s.getReadings();

    if (!allStartBitsZero(systemReadings)) {
      return new O1DemodResult(DemodResult.failedDemod(), O1DemodInfo.DemodResult.FAIL_BAD_STREAM);
    }
    // Trailing readings short of a full word are dropped, so fewer than 9 readings give an empty
    // packet.
    byte[] packet = bigEndianBytes(systemReadings);
    if (packet.length == 0) {
      return new O1DemodResult(DemodResult.failedDemod(), O1DemodInfo.DemodResult.FAIL_BAD_STREAM);
    }

    // The length byte counts every byte after itself, including the trailing LRC byte, so a
    // 17-byte packet must start with 16.
    int expectedLength = packet[0] & 0xFF; // prevent sign extension
    if (expectedLength != packet.length - 1) {
      return new O1DemodResult(DemodResult.failedDemod(), O1DemodInfo.DemodResult.FAIL_LENGTH_MISMATCH);
    }

    SignalFound.Builder statsBuilder = signal.signalFoundBuilder;
    // Flash error packets are recognised before the LRC check, so they are reported as successful
    // demods without their checksum being verified.
    if (isFlashError(packet)) {
      updateFlashErrorStats(signal, packet, statsBuilder);

      return new O1DemodResult(DemodResult.successfulDemod(), O1DemodInfo.DemodResult.SUCCESS);
    }

    if (!lrcPasses(packet)) {
      return new O1DemodResult(DemodResult.failedDemod(), O1DemodInfo.DemodResult.FAIL_LRC);
    }

    Message message;
    try {
      // Any exception from parsing, such as an index past the end of a short packet or a negative
      // body size, becomes FAIL_DECODE instead of propagating.
      message = Message.fromBytes(packet);
    } catch (Exception e) {
      return new O1DemodResult(DemodResult.failedDemod(), O1DemodInfo.DemodResult.FAIL_DECODE);
    }

    // Error messages are built with this counter value, so a successful-swipe packet carrying it
    // is rejected.
    if (!message.isError() && message.counter == (int)(0x00FFFFFF)) {
      return new O1DemodResult(DemodResult.failedDemod(), O1DemodInfo.DemodResult.FAIL_INVALID_COUNTER);
    }

    O1DemodResult result;
    statsBuilder.link_type = LinkType.O1;
    statsBuilder.reader_type = SignalFound.ReaderType.O1_READER;
    statsBuilder.reader_hardware_id = "0x" + message.hardwareId;
    statsBuilder.swipe_direction = message.swipeDirection;
    O1Packet.Builder packetStatsBuilder = new O1Packet.Builder();
    packetStatsBuilder.total_length = message.length;

    if (message.isError()) {
      // Wipes the packet bytes and the message's encrypted body; every field used below was
      // already copied out of the packet into message.
      zeroize(packet, message);

      statsBuilder.packet_type = SignalFound.PacketType.O1_GENERAL_ERROR;
      statsBuilder.track2_read_success = false;

      O1GeneralError.Builder errorStatsBuilder = new O1GeneralError.Builder();
      errorStatsBuilder.error_code = message.error;
      errorStatsBuilder.resets = message.resets;
      errorStatsBuilder.wakeups = message.wakeups;
      errorStatsBuilder.status = message.status;
      errorStatsBuilder.start_period = message.startPeriod;
      errorStatsBuilder.end_period = message.endPeriod;
      packetStatsBuilder.o1_general_error = errorStatsBuilder.build();

      byte[] littleEndianBytes = littleEndianBytes(systemReadings);
      char[] track2Chars = Base64.encode(littleEndianBytes);
      fill(littleEndianBytes, (byte) 0);
      fill(track2Chars, '\0');

      // A reader-reported error still counts as a successful demod unless the code is no leading
      // zeros, in which case the signal is actively ignored.
      DemodResult demodResult = ErrorCode.NO_LEADING_ZEROS_DETECTED == message.error
          ? DemodResult.activelyIgnoredSignal()
          : DemodResult.successfulDemod();
      result = new O1DemodResult(demodResult, O1DemodInfo.DemodResult.SUCCESS);
    } else {
      zeroize(packet, message);

      // The packet was wiped, so the track data is rebuilt from the readings with each byte's bit
      // order reversed relative to the packet.
      byte[] littleEndianBytes = littleEndianBytes(systemReadings);
      char[] track2Chars = Base64.encode(littleEndianBytes);
      // Packets with an authenticated length of zero carry no PAN digits, so the card gets an
      // empty PAN.
      String last4 = message.last4OfPan == null ? "" : new String(message.last4OfPan);
      Card card = new Card.Builder()
          .inputType(Card.InputType.O1_ENCRYPTED_TRACK)
          .trackData(new String(track2Chars))
          .pan(Pan.fromUnmaskedDigits(last4))
          .brand(message.brand)
          .build();
      // The plaintext copies and the last four digits are cleared once the Card has been built
      // from Strings made from them.
      fill(littleEndianBytes, (byte) 0);
      fill(track2Chars, '\0');
      if (message.last4OfPan != null) {
        fill(message.last4OfPan, '\0');
      }

      statsBuilder.packet_type = SignalFound.PacketType.O1_SUCCESSFUL_SWIPE;
      statsBuilder.track2_read_success = true;
      statsBuilder.issuer_id = Mapping.mapBrandToIssuer(card.getBrand());
      O1SuccessfulSwipe.Builder successStatsBuilder = new O1SuccessfulSwipe.Builder();
      successStatsBuilder.counter = message.counter;
      successStatsBuilder.entropy = message.entropy;
      successStatsBuilder.authenticated_length = message.authenticatedLength;
      successStatsBuilder.resets = message.resets;
      successStatsBuilder.wakeups = message.wakeups;
      successStatsBuilder.status = message.status;
      successStatsBuilder.start_period = message.startPeriod;
      successStatsBuilder.end_period = message.endPeriod;
      packetStatsBuilder.o1_successful_swipe = successStatsBuilder.build();

      result = new O1DemodResult(DemodResult.successfulDemodWithCard(card, false, true),
          O1DemodInfo.DemodResult.SUCCESS);
    }

    // Both branches attach their packet stats here; the flash error path sets o1_packet itself in
    // updateFlashErrorStats.
    signal.signalFoundBuilder.o1_packet = packetStatsBuilder.build();
    return result;
  }

  /**
   * Reads a flash error packet straight from its bytes: hardware id from bytes 4 down to 1, a
   * little-endian counter from bytes 6 to 8, and entropy from byte 9. The packet is not wiped
   * here.
   */
  private void updateFlashErrorStats(Signal signal, byte[] packet, SignalFound.Builder statsBuilder) {
    statsBuilder.link_type = LinkType.O1;
    statsBuilder.reader_type = SignalFound.ReaderType.O1_READER;
    int length = packet[0] & 0xFF; // prevent sign extension
    String hardwareId = Util.unsignedBytesToHexString(packet[4], packet[3], packet[2], packet[1]);
    int counter = readInt(packet, 6, 3);
    int entropy = packet[9] & 0xff;
    statsBuilder.reader_hardware_id = "0x" + hardwareId;
    statsBuilder.packet_type = SignalFound.PacketType.O1_FLASH_ERROR;
    O1FlashError.Builder flashErrorStatsBuilder = new O1FlashError.Builder();
    flashErrorStatsBuilder.counter = counter;
    flashErrorStatsBuilder.entropy = entropy;
    O1Packet.Builder packetStatsBuilder = new O1Packet.Builder();
    packetStatsBuilder.total_length = length;
    packetStatsBuilder.o1_flash_error = flashErrorStatsBuilder.build();
    signal.signalFoundBuilder.o1_packet = packetStatsBuilder.build();
  }

  /**
   * Clears the caller's packet and the message's encrypted body in place; the message's last four
   * PAN digits are left for the caller to clear.
   */
  public static void zeroize(byte[] packet, Message message) {
    fill(packet, (byte) 0);
    message.zeroize();
  }

  /**
   * A flash error has a length byte of 13 and the character 'f' at index 5.
   */
  private static boolean isFlashError(byte[] packet) {
    if (packet[0] != 0x0D) return false;
    return packet.length > 5 && packet[5] == 'f';
  }

  /**
   * XORs every byte from the length byte up to the one before last and compares with the last
   * byte; for {2, 5, 7}, 2 ^ 5 = 7 matches and passes. Packets under two bytes fail.
   */
  static boolean lrcPasses(byte[] packet) {
    if (packet.length < 2) return false;
    int l = packet.length - 1;
    byte lrc = packet[0];
    for (int i = 1; i < l; i++) {
      lrc ^= packet[i];
    }
    return lrc == packet[l];
  }

  /**
   * Checks only the first reading of each complete word; with 20 readings the limit rounds down to
   * 18, so indices 0 and 9 are checked and the last two readings are ignored.
   */
  static boolean allStartBitsZero(Reading[] systemReadings) {
    int maxNumLevels = systemReadings.length - systemReadings.length % O1Swipe.WORD_SIZE;
    for (int i = 0; i < maxNumLevels; i += O1Swipe.WORD_SIZE) {
      if (systemReadings[i].level != 0) return false;
    }
    return true;
  }

  public static byte[] bigEndianBytes(Reading[] systemReadings) {
    return toBytes(systemReadings, true);
  }

  public static byte[] littleEndianBytes(Reading[] systemReadings) {
    return toBytes(systemReadings, false);
  }

  /**
   * Each word of 9 readings becomes one byte: reading 0 is the start bit and is skipped, and
   * readings 1 to 8 become the data bits. With bigEndian true, reading r+1 lands in bit 0 and r+8
   * in bit 7; with false the order is reversed, so levels 1,0,0,0,0,0,0,0 give 0x01 or 0x80
   * respectively.
   */
  private static byte[] toBytes(Reading[] systemReadings, boolean bigEndian) {
    byte[] bytes = new byte[systemReadings.length / O1Swipe.WORD_SIZE];
    for (int b = 0, r = 0; b < bytes.length && r + O1Swipe.WORD_SIZE - 1 < systemReadings.length;
        b++, r += O1Swipe.WORD_SIZE) {
      byte aByte = 0;
      for (int i = 1; i < O1Swipe.WORD_SIZE; i++) {
        int bitNumber = bigEndian ? i - 1 : 8 - (i);
        aByte |= systemReadings[r + i].level << bitNumber;
      }
      bytes[b] = aByte;
    }
    return bytes;
  }

  /**
   * Maps the low six bits of each byte in [start, end) onto the 64 characters from space upward,
   * so 0x00 becomes ' ' and 0x21 becomes 'A'.
   */
  public static String toAscii(byte[] packet, int start, int end) {
    char[] buffer = new char[end - start];
    for (int i = start; i < end; i++) {
      buffer[i - start] = (char)((packet[i] & 0x3F) + 0x20);
    }
    return new String(buffer);
  }

  /**
   * Assembles count bytes little-endian, first byte lowest: bytes 0x01, 0x02 give 0x0201, or 513.
   * With count of 3 or less the result is never negative.
   */
  private static int readInt(byte[] packet, int offset, int count) {
    int result = 0;
    int bitOffset = 0;
    for (int i = offset; i < offset + count; i++) {
      result |= (packet[i] & 0xFF) << bitOffset;
      bitOffset += 8;
    }
    return result;
  }

  /**
   * One parsed packet, made only through the error or success factories. isError is true exactly
   * when error is set, and in an error message the counter is fixed while entropy, authenticated
   * length, brand, PAN digits and body are zero or null.
   */
  static final class Message {
    // general
    final int length;

    // o1book
    final int counter;
    final int entropy;
    final String hardwareId;
    final int authenticatedLength;
    final ErrorCode error;
    final Card.Brand brand;
    /**
     * Null when the authenticated length is zero; filter clears it after building the Card.
     */
    final char[] last4OfPan;
    final byte[] encryptedBody;

    // global status
    final int resets;
    final int wakeups;
    final int status;
    final int startPeriod;
    final int endPeriod;
    final SignalFound.SwipeDirection swipeDirection;

    /**
     * Uses the counter 0x00FFFFFF and zero entropy and authenticated length, with no brand, PAN
     * digits or encrypted body.
     */
    public static Message error(int length, String hardwareId, ErrorCode error, int resets,
                                int wakeups, int status, int startPeriod, int endPeriod, SwipeDirection swipeDirection) {
      return new Message(length, 0x00FFFFFF, 0, hardwareId, error, 0, null, null, null,
                         resets, wakeups, status, startPeriod, endPeriod, swipeDirection);
    }

    public void zeroize() {
      if (encryptedBody != null) {
        fill(encryptedBody, (byte) 0);
      }
    }

    public static Message success(int length, int counter, int entropy, String hardwareId,
                                  int authenticatedLength, Card.Brand brand, char[] last4OfPan,
                                  byte[] encryptedBody, int resets, int wakeups, int status,
                                  int startPeriod, int endPeriod, SwipeDirection swipeDirection) {
      return new Message(length, counter, entropy, hardwareId, null, authenticatedLength, brand,
                         last4OfPan, encryptedBody, resets, wakeups, status, startPeriod, endPeriod,
                         swipeDirection);
    }

    private Message(int length, int counter, int entropy, String hardwareId, ErrorCode error,
                    int authenticatedLength, Card.Brand brand, char[] last4OfPan, byte[] encryptedBody,
                    int resets, int wakeups, int status, int startPeriod, int endPeriod,
                    SwipeDirection swipeDirection) {
      this.length = length;
      this.counter = counter;
      this.entropy = entropy;
      this.hardwareId = hardwareId;
      this.authenticatedLength = authenticatedLength;
      this.error = error;
      this.brand = brand;
      this.last4OfPan = last4OfPan;
      this.encryptedBody = encryptedBody;
      this.resets = resets;
      this.wakeups = wakeups;
      this.status = status;
      this.startPeriod = startPeriod;
      this.endPeriod = endPeriod;
      this.swipeDirection = swipeDirection;
    }

    public boolean isError() {
      return error != null;
    }

    /**
     * A packet with length 15 whose byte 5 is a known error code is read with the fixed error
     * layout, ending before the LRC at index 15. Everything else uses the swipe layout: counter in
     * bytes 1 to 3, entropy at 4, hardware id from bytes 8 down to 5, authenticated length at 9,
     * then optional brand and digits, the encrypted body and a ten-byte trailer.
     */
    static Message fromBytes(byte[] packet) {
      int length = packet[0] & 0x0FF; // prevent sign extension
      if (length == 15) {
        ErrorCode errorCode = errorCodeFromByte(packet[5]);
        if (errorCode != null) {
          String hardwareId = Util.unsignedBytesToHexString(
              packet[4], packet[3], packet[2], packet[1]);
          int resets = packet[6] & 0xff;
          int wakeups = readInt(packet, 7, 2);
          int status = packet[9] & 0xff;
          int startPeriod = readInt(packet, 10, 2);
          int endPeriod = readInt(packet, 12, 2);
          SwipeDirection swipeDirection = directionFromByte(packet[14]);
          return error(length, hardwareId, errorCode,
                       resets, wakeups, status, startPeriod, endPeriod, swipeDirection);
        }
      }
      int counter = readInt(packet, 1, 3);
      int entropy = packet[4] & 0xff;
      String hardwareId = Util.unsignedBytesToHexString(packet[8], packet[7], packet[6], packet[5]);
      int authenticatedLength = packet[9] & 0xff;
      Card.Brand brand = Card.Brand.UNKNOWN;
      char[] last4OfPan = null;
      // Any positive authenticated length reads the brand at byte 10 and the low nibble of bytes
      // 11 to 14 as digits offset from '0', so a byte 0x37 gives '7'.
      if (authenticatedLength > 0) {
        brand = Card.Brand.fromO1Code(packet[10]);
        last4OfPan = new char[4];
        for (int i = 11; i < 15; i++) {
          last4OfPan[i - 11] = (char) ((packet[i] & 0xF) + 48);
        }
      }

      // The body runs from just after the authenticated bytes to the trailer; a 40-byte packet
      // with authenticated length 5 gives indices 15 to 29.
      int encryptionStart = authenticatedLength + 10;
      int encryptionEnd = packet.length - 10;
      byte[] encryptedBody = new byte[encryptionEnd - encryptionStart];
      System.arraycopy(packet, encryptionStart, encryptedBody, 0, encryptedBody.length);

      // The trailer holds resets, two-byte wakeups, status, two-byte start and end periods and the
      // direction byte; the final byte is the LRC and is not read here.
      int resets = packet[packet.length - 10] & 0xff;
      int wakeups = readInt(packet, packet.length - 9, 2);
      int status = packet[packet.length - 7] & 0xff;
      int startPeriod = readInt(packet, packet.length - 6, 2);
      int endPeriod = readInt(packet, packet.length - 4, 2);
      SwipeDirection swipeDirection = directionFromByte(packet[packet.length - 2]);

      return success(length, counter, entropy, hardwareId, authenticatedLength,
                     brand, last4OfPan, encryptedBody, resets, wakeups, status, startPeriod,
                     endPeriod, swipeDirection);
    }

    /**
     * Unknown bytes give null, which makes fromBytes parse a 15-length packet as a swipe.
     */
    private static ErrorCode errorCodeFromByte(byte b) {
      switch ((char) b) {
        case '!':
          return ErrorCode.CARD_DATA_FAILED_LRC_CHECK;
        case '#':
          return ErrorCode.SWIPE_COUNTER_ERROR;
        case '%':
          return ErrorCode.START_SENTINEL_NOT_FOUND;
        case '<':
          return ErrorCode.CARD_DATA_TOO_SHORT;
        case '>':
          return ErrorCode.CARD_DATA_TOO_LONG;
        case '?':
          return ErrorCode.END_SENTINEL_NOT_FOUND;
        case 'p':
          return ErrorCode.CARD_DATA_FAILED_PARITY_CHECK;
        case 'x':
          return ErrorCode.OTHER_INTERNAL_ERROR;
        case 'z':
          return ErrorCode.NO_LEADING_ZEROS_DETECTED;
      }
      return null;
    }

    /**
     * Only 0 and 1 map to a direction; any other byte is recorded as unknown.
     */
    private static SwipeDirection directionFromByte(byte b) {
      if (b == 0) {
        return SwipeDirection.FORWARD;
      } else if (b == 1) {
        return SwipeDirection.BACKWARD;
      } else {
        return SwipeDirection.UNKNOWN_DIRECTION;
      }
    }
  }
}
