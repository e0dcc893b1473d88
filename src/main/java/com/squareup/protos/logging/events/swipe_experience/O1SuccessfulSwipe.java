/*
 * Defines an immutable protocol buffer message of eight optional 32-bit integers, counter through
 * end_period on tags 1 to 8. It also keeps any unknown-tag bytes it was decoded with. Values are
 * gathered in the mutable Builder and frozen by build, and newBuilder reverses this to make copies
 * with changes. The private adapter in ADAPTER sizes, writes and reads these fields and preserves
 * unknown tags. Its redact method drops only the unknown bytes. The shown code puts no limits on
 * any value, so negatives, zero and null are all accepted.
 */
package com.squareup.protos.logging.events.swipe_experience;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class O1SuccessfulSwipe extends Message<O1SuccessfulSwipe, O1SuccessfulSwipe.Builder> {
  /**
   * Shared codec for this type; each constructor passes it to the Message base, and O1Packet uses
   * the same adapter for its field 2.
   */
  public static final ProtoAdapter<O1SuccessfulSwipe> ADAPTER = new ProtoAdapter_O1SuccessfulSwipe();

  private static final long serialVersionUID = 0L;

  /**
   * These eight defaults of 0 are never substituted by the shown code, so a field missing from the
   * input reads as null, not 0.
   */
  public static final Integer DEFAULT_COUNTER = 0;

  public static final Integer DEFAULT_ENTROPY = 0;

  public static final Integer DEFAULT_AUTHENTICATED_LENGTH = 0;

  public static final Integer DEFAULT_RESETS = 0;

  public static final Integer DEFAULT_WAKEUPS = 0;

  public static final Integer DEFAULT_STATUS = 0;

  public static final Integer DEFAULT_START_PERIOD = 0;

  public static final Integer DEFAULT_END_PERIOD = 0;

  /**
   * Each of the eight fields is an INT32 varint on its own tag from 1 to 8, and null marks it
   * absent so it is omitted on encode. A negative value is sign-extended and takes ten varint
   * bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer counter;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer entropy;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer authenticated_length;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer resets;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer wakeups;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer status;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer start_period;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer end_period;

  /**
   * For values built in code; starts with no unknown bytes.
   */
  public O1SuccessfulSwipe(Integer counter, Integer entropy, Integer authenticated_length,
      Integer resets, Integer wakeups, Integer status, Integer start_period, Integer end_period) {
    this(counter, entropy, authenticated_length, resets, wakeups, status, start_period, end_period, ByteString.EMPTY);
  }

  /**
   * Argument order must follow tags 1 to 8 exactly. Every argument is an Integer, so a swap would
   * still compile, and Builder.build relies on this order.
   */
  public O1SuccessfulSwipe(Integer counter, Integer entropy, Integer authenticated_length,
      Integer resets, Integer wakeups, Integer status, Integer start_period, Integer end_period,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.counter = counter;
    this.entropy = entropy;
    this.authenticated_length = authenticated_length;
    this.resets = resets;
    this.wakeups = wakeups;
    this.status = status;
    this.start_period = start_period;
    this.end_period = end_period;
  }

  /**
   * Copies all eight values and the unknown bytes into a fresh Builder; building from it yields a
   * new message and leaves this one as it was.
   */
  @Override
  public Builder newBuilder() {
    O1SuccessfulSwipe.Builder builder = new Builder();
    builder.counter = counter;
    builder.entropy = entropy;
    builder.authenticated_length = authenticated_length;
    builder.resets = resets;
    builder.wakeups = wakeups;
    builder.status = status;
    builder.start_period = start_period;
    builder.end_period = end_period;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof O1SuccessfulSwipe)) return false;
    O1SuccessfulSwipe o = (O1SuccessfulSwipe) other;
    // Unknown bytes must match exactly. Each of the eight fields then compares with null equal
    // only to null, so a field set to 0 differs from one left unset.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(counter, o.counter)
        && Internal.equals(entropy, o.entropy)
        && Internal.equals(authenticated_length, o.authenticated_length)
        && Internal.equals(resets, o.resets)
        && Internal.equals(wakeups, o.wakeups)
        && Internal.equals(status, o.status)
        && Internal.equals(start_period, o.start_period)
        && Internal.equals(end_period, o.end_period);
  }

  @Override
  public int hashCode() {
    // Computed lazily into the inherited hashCode field, where 0 marks not yet computed. Each
    // field adds result * 37 plus its hash, or plus 0 when null, so an unset field and a field
    // holding 0 change the hash the same way even though equals tells them apart.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (counter != null ? counter.hashCode() : 0);
      result = result * 37 + (entropy != null ? entropy.hashCode() : 0);
      result = result * 37 + (authenticated_length != null ? authenticated_length.hashCode() : 0);
      result = result * 37 + (resets != null ? resets.hashCode() : 0);
      result = result * 37 + (wakeups != null ? wakeups.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (start_period != null ? start_period.hashCode() : 0);
      result = result * 37 + (end_period != null ? end_period.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (counter != null) builder.append(", counter=").append(counter);
    if (entropy != null) builder.append(", entropy=").append(entropy);
    if (authenticated_length != null) builder.append(", authenticated_length=").append(authenticated_length);
    if (resets != null) builder.append(", resets=").append(resets);
    if (wakeups != null) builder.append(", wakeups=").append(wakeups);
    if (status != null) builder.append(", status=").append(status);
    if (start_period != null) builder.append(", start_period=").append(start_period);
    if (end_period != null) builder.append(", end_period=").append(end_period);
    // Only set fields add ", name=value", and the first separator becomes the type name. For
    // example, counter=5 and status=1 give O1SuccessfulSwipe{counter=5, status=1}, and with
    // nothing set the result is O1SuccessfulSwipe{}.
    return builder.replace(0, 2, "O1SuccessfulSwipe{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chaining setters; it
   * validates nothing, so any field may stay null.
   */
  public static final class Builder extends Message.Builder<O1SuccessfulSwipe, Builder> {
    public Integer counter;

    public Integer entropy;

    public Integer authenticated_length;

    public Integer resets;

    public Integer wakeups;

    public Integer status;

    public Integer start_period;

    public Integer end_period;

    public Builder() {
    }

    public Builder counter(Integer counter) {
      this.counter = counter;
      return this;
    }

    public Builder entropy(Integer entropy) {
      this.entropy = entropy;
      return this;
    }

    public Builder authenticated_length(Integer authenticated_length) {
      this.authenticated_length = authenticated_length;
      return this;
    }

    public Builder resets(Integer resets) {
      this.resets = resets;
      return this;
    }

    public Builder wakeups(Integer wakeups) {
      this.wakeups = wakeups;
      return this;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder start_period(Integer start_period) {
      this.start_period = start_period;
      return this;
    }

    public Builder end_period(Integer end_period) {
      this.end_period = end_period;
      return this;
    }

    @Override
    public O1SuccessfulSwipe build() {
      // Passes the eight fields in tag order, with the unknown bytes gathered so far, to the full
      // constructor.
      return new O1SuccessfulSwipe(counter, entropy, authenticated_length, resets, wakeups, status, start_period, end_period, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_O1SuccessfulSwipe extends ProtoAdapter<O1SuccessfulSwipe> {
    public ProtoAdapter_O1SuccessfulSwipe() {
      // Registers the type as a length-delimited proto2 message, along with its type URL and the
      // schema path it comes from.
      super(FieldEncoding.LENGTH_DELIMITED, O1SuccessfulSwipe.class, "type.googleapis.com/squareup.logging.events.swipe_experience.O1SuccessfulSwipe", Syntax.PROTO_2, null, "squareup/logging/events/swipe_experience.proto");
    }

    @Override
    public int encodedSize(O1SuccessfulSwipe value) {
      // Adds each set field's tag byte and varint length, plus the raw unknown bytes. With only
      // counter = 5 and status = 1, tag 1 is byte 8 and 5 fits in one byte, and tag 6 is byte 48
      // and 1 fits in one byte, so the size is 4. A lone field holding -1 costs 1 + 10 = 11.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.counter)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.entropy)
          + ProtoAdapter.INT32.encodedSizeWithTag(3, value.authenticated_length)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.resets)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.wakeups)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.status)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.start_period)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.end_period)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, O1SuccessfulSwipe value) throws IOException {
      // Forward encoding in tag order 1 to 8 with unknown bytes at the end, matching the count
      // from encodedSize.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.counter);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.entropy);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.authenticated_length);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.resets);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.wakeups);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.status);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.start_period);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.end_period);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, O1SuccessfulSwipe value) throws IOException {
      // The reverse writer prepends, so writing unknown bytes first and then tags 8 down to 1
      // gives the same final layout as the forward encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.end_period);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.start_period);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.status);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.wakeups);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.resets);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.authenticated_length);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.entropy);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.counter);
    }

    @Override
    public O1SuccessfulSwipe decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessageAndGetUnknownFields after nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The tag number picks the setter; a repeated tag replaces the earlier value, so the
          // last one read wins.
          case 1: builder.counter(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.entropy(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.authenticated_length(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.resets(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.wakeups(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.status(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.start_period(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.end_period(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags outside 1 to 8 are skipped but recorded, so re-encoding writes them back
            // unchanged.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown bytes gathered during the loop are attached before build so they end up in the
      // message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public O1SuccessfulSwipe redact(O1SuccessfulSwipe value) {
      // All eight integers are kept as they are, and only the unknown bytes are lost, which is
      // also what O1Packet's redact gets for its field 2.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
