/*
 * Holds a begin time string, an end time string and a nested Money target as an immutable proto2
 * message, with a Builder and a private adapter for the wire format. The adapter handles the two
 * strings itself and delegates the target to Money.ADAPTER for sizing, encoding, decoding and
 * redaction. Unrecognized tags are preserved as unknown fields on decode and written back after
 * the known ones. Redaction clears only whatever Money marks sensitive and drops the unknown
 * fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.wire.connect.v2.common.Money;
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

public final class CheckoutLinkDonationGoal extends Message<CheckoutLinkDonationGoal, CheckoutLinkDonationGoal.Builder> {
  public static final ProtoAdapter<CheckoutLinkDonationGoal> ADAPTER = new ProtoAdapter_CheckoutLinkDonationGoal();

  private static final long serialVersionUID = 0L;

  /**
   * Neither time default is applied by the constructor, so missing times stay null.
   */
  public static final String DEFAULT_BEGIN_TIME = "";

  public static final String DEFAULT_END_TIME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String begin_time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_time;

  /**
   * Encoded as its own length-delimited submessage through Money.ADAPTER rather than as a scalar.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money target;

  public CheckoutLinkDonationGoal(String begin_time, String end_time, Money target) {
    this(begin_time, end_time, target, ByteString.EMPTY);
  }

  public CheckoutLinkDonationGoal(String begin_time, String end_time, Money target,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The times are stored as the strings given. Nothing here parses them or checks that the begin
    // time precedes the end time.
    this.begin_time = begin_time;
    this.end_time = end_time;
    this.target = target;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.begin_time = begin_time;
    builder.end_time = end_time;
    // The builder receives the same Money reference, not a copy.
    builder.target = target;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutLinkDonationGoal)) return false;
    CheckoutLinkDonationGoal o = (CheckoutLinkDonationGoal) other;
    // The target is compared with Money's own equals, and unknown fields are compared as well.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(begin_time, o.begin_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(target, o.target);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      // The target adds its own hash to the running value, which is multiplied by 37 at each step
      // and cached until recomputed from 0.
      result = result * 37 + (target != null ? target.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (begin_time != null) builder.append(", begin_time=").append(Internal.sanitize(begin_time));
    if (end_time != null) builder.append(", end_time=").append(Internal.sanitize(end_time));
    // The target is printed through its own toString, while the two time strings go through
    // Internal.sanitize.
    if (target != null) builder.append(", target=").append(target);
    return builder.replace(0, 2, "CheckoutLinkDonationGoal{").append('}').toString();
  }

  /**
   * Mutable builder with public fields and chained setters; build combines them with any unknown
   * fields added through the base Builder.
   */
  public static final class Builder extends Message.Builder<CheckoutLinkDonationGoal, Builder> {
    public String begin_time;

    public String end_time;

    public Money target;

    public Builder() {
    }

    public Builder begin_time(String begin_time) {
      this.begin_time = begin_time;
      return this;
    }

    public Builder end_time(String end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * Target amount for the goal.
     */
    public Builder target(Money target) {
      this.target = target;
      return this;
    }

    @Override
    public CheckoutLinkDonationGoal build() {
      return new CheckoutLinkDonationGoal(begin_time, end_time, target, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutLinkDonationGoal extends ProtoAdapter<CheckoutLinkDonationGoal> {
    public ProtoAdapter_CheckoutLinkDonationGoal() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutLinkDonationGoal.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CheckoutLinkDonationGoal value) {
      // The target's share is its tag, a length prefix and Money's own encoded body; a null target
      // adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.begin_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_time)
          + Money.ADAPTER.encodedSizeWithTag(3, value.target)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutLinkDonationGoal value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.begin_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_time);
      Money.ADAPTER.encodeWithTag(writer, 3, value.target);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CheckoutLinkDonationGoal value) throws IOException {
      // Writes in reverse tag order because the reverse writer prepends; the bytes match the
      // forward encode.
      writer.writeBytes(value.unknownFields());
      Money.ADAPTER.encodeWithTag(writer, 3, value.target);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.begin_time);
    }

    @Override
    public CheckoutLinkDonationGoal decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.begin_time(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.end_time(ProtoAdapter.STRING.decode(reader)); break;
          // If tag 3 appears more than once, the builder keeps only the last Money decoded.
          case 3: builder.target(Money.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckoutLinkDonationGoal redact(CheckoutLinkDonationGoal value) {
      Builder builder = value.newBuilder();
      // The target is passed through Money.ADAPTER.redact so that Money's own sensitive fields are
      // cleared. A null target stays null. The time strings are not touched.
      if (builder.target != null) builder.target = Money.ADAPTER.redact(builder.target);
      // Unknown fields are dropped so that no undecoded bytes remain in a redacted value.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
