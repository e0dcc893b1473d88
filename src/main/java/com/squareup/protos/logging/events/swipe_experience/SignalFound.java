/*
 * Defines an immutable protobuf message describing one detected card-swipe signal, with a mutable
 * Builder for assembling it and a ProtoAdapter that turns it into bytes and back. Callers set
 * values on SignalFound.Builder and call build(), which moves them into the message's final
 * fields; newBuilder() goes the other way when a changed copy is wanted. ADAPTER writes fields in
 * tag order, either forward or reversed for a back-to-front writer. It decodes by feeding each tag
 * read into a fresh Builder, and it redacts by rebuilding through newBuilder. Six nested enums map
 * wire numbers to constants, and numbers they do not know are kept as unknown fields rather than
 * dropped.
 */
package com.squareup.protos.logging.events.swipe_experience;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Any scalar, enum or nested-message field may be null, meaning absent on the wire. equals,
 * hashCode and toString call methods on demod_info directly, so they rely on that list being
 * non-null.
 */
public final class SignalFound extends Message<SignalFound, SignalFound.Builder> {
  /**
   * One shared adapter does sizing, encoding, decoding and redaction. The constructor passes it to
   * the Message superclass so each instance can serialize itself.
   */
  public static final ProtoAdapter<SignalFound> ADAPTER = new ProtoAdapter_SignalFound();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants record each field's proto2 default, but neither the constructor nor the
   * Builder applies them. An unset field reads as null, and a caller who wants the default must
   * fall back to these constants itself.
   */
  public static final LinkType DEFAULT_LINK_TYPE = LinkType.NOISE;

  public static final LinkType DEFAULT_CLASSIFIED_LINK_TYPE = LinkType.NOISE;

  /**
   * Every enum default here is the constant numbered 0 in its enum, matching the false and 0
   * defaults of the boolean and number fields.
   */
  public static final PacketType DEFAULT_PACKET_TYPE = PacketType.GEN2_SUCCESSFUL_SWIPE;

  public static final ReaderType DEFAULT_EXPECTED_READER_TYPE = ReaderType.GEN2_READER;

  public static final Boolean DEFAULT_TRACK1_READ_SUCCESS = false;

  public static final Boolean DEFAULT_TRACK2_READ_SUCCESS = false;

  public static final Integer DEFAULT_SIGNAL_START_TO_DECISION_DURATION_IN_US = 0;

  public static final String DEFAULT_READER_HARDWARE_ID = "";

  public static final Decision DEFAULT_DECISION = Decision.SWIPE_SUCCESS;

  public static final IssuerId DEFAULT_ISSUER_ID = IssuerId.VISA;

  public static final SwipeDirection DEFAULT_SWIPE_DIRECTION = SwipeDirection.FORWARD;

  public static final Integer DEFAULT_SAMPLE_RATE = 0;

  public static final Integer DEFAULT_DEPRECATED_NUMBER_OF_SAMPLE = 0;

  public static final ReaderType DEFAULT_READER_TYPE = ReaderType.GEN2_READER;

  /**
   * The type of link detected.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$LinkType#ADAPTER"
  )
  public final LinkType link_type;

  /**
   * The type of link that it is most likely to be.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$LinkType#ADAPTER"
  )
  public final LinkType classified_link_type;

  /**
   * The type of packet being sent by the card.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$PacketType#ADAPTER"
  )
  public final PacketType packet_type;

  /**
   * The reader type the signal is expected to come from.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$ReaderType#ADAPTER"
  )
  public final ReaderType expected_reader_type;

  /**
   * boolean true if reader produce a successful Track1 read
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean track1_read_success;

  /**
   * boolean true if reader produce a successful Track2 read
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean track2_read_success;

  /**
   * Time from the signal start till the decision, in microseconds.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer signal_start_to_decision_duration_in_us;

  /**
   * Identifier of the hardware that produced the signal.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reader_hardware_id;

  /**
   * The swipe decision for this signal.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$Decision#ADAPTER"
  )
  public final Decision decision;

  /**
   * The card issuer/brand.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$IssuerId#ADAPTER"
  )
  public final IssuerId issuer_id;

  /**
   * The direction of the swipe.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$SwipeDirection#ADAPTER"
  )
  public final SwipeDirection swipe_direction;

  /**
   * Sampling rate of the signal.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sample_rate;

  /**
   * Encoded as INT32 like sample_rate. No field uses tag 14, so a tag 14 on the wire lands in
   * decode's default branch and is kept among the unknown fields.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer deprecated_number_of_sample;

  /**
   * Contains the O1 Packet fields and associated metadata.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.logging.events.swipe_experience.O1Packet#ADAPTER"
  )
  public final O1Packet o1_packet;

  /**
   * Contains the R4 Packet fields and associated metadata.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.logging.events.swipe_experience.R4Packet#ADAPTER"
  )
  public final R4Packet r4_packet;

  /**
   * The demodulation info for the signal in a list.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.logging.events.swipe_experience.DemodInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DemodInfo> demod_info;

  /**
   * The reader type that produced the signal.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.logging.events.swipe_experience.SignalFound$ReaderType#ADAPTER"
  )
  public final ReaderType reader_type;

  /**
   * Copies each builder field as is, with no defaulting or validation, so a builder field left
   * null stays null here.
   */
  public SignalFound(Builder builder, ByteString unknownFields) {
    // The unknown-field bytes go to the superclass, which hands them back through unknownFields()
    // for equality, hashing and re-encoding.
    super(ADAPTER, unknownFields);
    this.link_type = builder.link_type;
    this.classified_link_type = builder.classified_link_type;
    this.packet_type = builder.packet_type;
    this.expected_reader_type = builder.expected_reader_type;
    this.track1_read_success = builder.track1_read_success;
    this.track2_read_success = builder.track2_read_success;
    this.signal_start_to_decision_duration_in_us = builder.signal_start_to_decision_duration_in_us;
    this.reader_hardware_id = builder.reader_hardware_id;
    this.decision = builder.decision;
    this.issuer_id = builder.issuer_id;
    this.swipe_direction = builder.swipe_direction;
    this.sample_rate = builder.sample_rate;
    this.deprecated_number_of_sample = builder.deprecated_number_of_sample;
    this.o1_packet = builder.o1_packet;
    this.r4_packet = builder.r4_packet;
    // Internal.immutableCopyOf turns the builder's list into an unmodifiable list held by this
    // message, so later appends to the builder's list do not reach it.
    this.demod_info = Internal.immutableCopyOf("demod_info", builder.demod_info);
    this.reader_type = builder.reader_type;
  }

  /**
   * Returns a builder preloaded with this message's values, so a caller can change a few fields
   * and build a new message while this instance stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.link_type = link_type;
    builder.classified_link_type = classified_link_type;
    builder.packet_type = packet_type;
    builder.expected_reader_type = expected_reader_type;
    builder.track1_read_success = track1_read_success;
    builder.track2_read_success = track2_read_success;
    builder.signal_start_to_decision_duration_in_us = signal_start_to_decision_duration_in_us;
    builder.reader_hardware_id = reader_hardware_id;
    builder.decision = decision;
    builder.issuer_id = issuer_id;
    builder.swipe_direction = swipe_direction;
    builder.sample_rate = sample_rate;
    builder.deprecated_number_of_sample = deprecated_number_of_sample;
    builder.o1_packet = o1_packet;
    builder.r4_packet = r4_packet;
    // Internal.copyOf gives the builder a mutable list of its own. redact relies on this when it
    // rewrites elements in place.
    builder.demod_info = Internal.copyOf(demod_info);
    builder.reader_type = reader_type;
    // Carries the unknown fields over, so a message rebuilt from this builder re-encodes them too.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when every field and the raw unknown-field bytes match.
   * Internal.equals treats two nulls as equal, and demod_info is compared with List.equals, which
   * checks elements in order.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The instanceof test also returns false for null.
    if (!(other instanceof SignalFound)) return false;
    SignalFound o = (SignalFound) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(link_type, o.link_type)
        && Internal.equals(classified_link_type, o.classified_link_type)
        && Internal.equals(packet_type, o.packet_type)
        && Internal.equals(expected_reader_type, o.expected_reader_type)
        && Internal.equals(track1_read_success, o.track1_read_success)
        && Internal.equals(track2_read_success, o.track2_read_success)
        && Internal.equals(signal_start_to_decision_duration_in_us, o.signal_start_to_decision_duration_in_us)
        && Internal.equals(reader_hardware_id, o.reader_hardware_id)
        && Internal.equals(decision, o.decision)
        && Internal.equals(issuer_id, o.issuer_id)
        && Internal.equals(swipe_direction, o.swipe_direction)
        && Internal.equals(sample_rate, o.sample_rate)
        && Internal.equals(deprecated_number_of_sample, o.deprecated_number_of_sample)
        && Internal.equals(o1_packet, o.o1_packet)
        && Internal.equals(r4_packet, o.r4_packet)
        && demod_info.equals(o.demod_info)
        && Internal.equals(reader_type, o.reader_type);
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
   * field is folded in as result * 37 plus its hash, and a null field adds 0. For example, a
   * running result of 5 followed by a field hashing to 2 gives 5 * 37 + 2 = 187. A message whose
   * hash really is 0 is recomputed on every call, getting the same value each time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (link_type != null ? link_type.hashCode() : 0);
      result = result * 37 + (classified_link_type != null ? classified_link_type.hashCode() : 0);
      result = result * 37 + (packet_type != null ? packet_type.hashCode() : 0);
      result = result * 37 + (expected_reader_type != null ? expected_reader_type.hashCode() : 0);
      result = result * 37 + (track1_read_success != null ? track1_read_success.hashCode() : 0);
      result = result * 37 + (track2_read_success != null ? track2_read_success.hashCode() : 0);
      result = result * 37 + (signal_start_to_decision_duration_in_us != null ? signal_start_to_decision_duration_in_us.hashCode() : 0);
      result = result * 37 + (reader_hardware_id != null ? reader_hardware_id.hashCode() : 0);
      result = result * 37 + (decision != null ? decision.hashCode() : 0);
      result = result * 37 + (issuer_id != null ? issuer_id.hashCode() : 0);
      result = result * 37 + (swipe_direction != null ? swipe_direction.hashCode() : 0);
      result = result * 37 + (sample_rate != null ? sample_rate.hashCode() : 0);
      result = result * 37 + (deprecated_number_of_sample != null ? deprecated_number_of_sample.hashCode() : 0);
      result = result * 37 + (o1_packet != null ? o1_packet.hashCode() : 0);
      result = result * 37 + (r4_packet != null ? r4_packet.hashCode() : 0);
      result = result * 37 + demod_info.hashCode();
      result = result * 37 + (reader_type != null ? reader_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and the final replace swaps those first
   * two characters for "SignalFound{". With only sample_rate 8000 set, ", sample_rate=8000"
   * becomes "SignalFound{sample_rate=8000}". With nothing set the buffer is empty,
   * StringBuilder.replace clamps the end index to the length, and the result is "SignalFound{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (link_type != null) builder.append(", link_type=").append(link_type);
    if (classified_link_type != null) builder.append(", classified_link_type=").append(classified_link_type);
    if (packet_type != null) builder.append(", packet_type=").append(packet_type);
    if (expected_reader_type != null) builder.append(", expected_reader_type=").append(expected_reader_type);
    if (track1_read_success != null) builder.append(", track1_read_success=").append(track1_read_success);
    if (track2_read_success != null) builder.append(", track2_read_success=").append(track2_read_success);
    if (signal_start_to_decision_duration_in_us != null) builder.append(", signal_start_to_decision_duration_in_us=").append(signal_start_to_decision_duration_in_us);
    // reader_hardware_id is the only string field, and the only one passed through
    // Internal.sanitize before it is appended.
    if (reader_hardware_id != null) builder.append(", reader_hardware_id=").append(Internal.sanitize(reader_hardware_id));
    if (decision != null) builder.append(", decision=").append(decision);
    if (issuer_id != null) builder.append(", issuer_id=").append(issuer_id);
    if (swipe_direction != null) builder.append(", swipe_direction=").append(swipe_direction);
    if (sample_rate != null) builder.append(", sample_rate=").append(sample_rate);
    if (deprecated_number_of_sample != null) builder.append(", deprecated_number_of_sample=").append(deprecated_number_of_sample);
    if (o1_packet != null) builder.append(", o1_packet=").append(o1_packet);
    if (r4_packet != null) builder.append(", r4_packet=").append(r4_packet);
    // An empty demod_info is left out, just as null fields are.
    if (!demod_info.isEmpty()) builder.append(", demod_info=").append(demod_info);
    if (reader_type != null) builder.append(", reader_type=").append(reader_type);
    return builder.replace(0, 2, "SignalFound{").append('}').toString();
  }

  /**
   * Each constant carries its wire number. getValue supplies that number when encoding and
   * fromValue maps it back when decoding, so the two must stay in step whenever constants are
   * added.
   */
  public enum LinkType implements WireEnum {
    NOISE(0),

    O1(1),

    GEN2(2),

    R4_FAST(3),

    R4_SLOW(4),

    UNKNOWN_SIGNAL(5);

    public static final ProtoAdapter<LinkType> ADAPTER = new ProtoAdapter_LinkType();

    private final int value;

    LinkType(int value) {
      this.value = value;
    }

    /**
     * Returns null for any number outside 0 to 5. The EnumAdapter turns that null into an
     * EnumConstantNotFoundException, which SignalFound's decode catches.
     */
    public static LinkType fromValue(int value) {
      switch (value) {
        case 0: return NOISE;
        case 1: return O1;
        case 2: return GEN2;
        case 3: return R4_FAST;
        case 4: return R4_SLOW;
        case 5: return UNKNOWN_SIGNAL;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Reads and writes LinkType as a varint, naming NOISE, the constant numbered 0, as the
     * identity value.
     */
    private static final class ProtoAdapter_LinkType extends EnumAdapter<LinkType> {
      ProtoAdapter_LinkType() {
        super(LinkType.class, Syntax.PROTO_2, LinkType.NOISE);
      }

      @Override
      protected LinkType fromValue(int value) {
        return LinkType.fromValue(value);
      }
    }
  }

  /**
   * The slash-bordered comments mark where the GEN2, O1 and R4 groups of constants begin.
   * Numbering runs 0 to 7 straight through all three groups.
   */
  public enum PacketType implements WireEnum {
    /**
     * /////// GEN2 ///////
     */
    GEN2_SUCCESSFUL_SWIPE(0),

    /**
     * /////// O1 ///////
     */
    O1_SUCCESSFUL_SWIPE(1),

    O1_GENERAL_ERROR(2),

    O1_FLASH_ERROR(3),

    /**
     * /////// R4 ///////
     * Successful swipe, data contains card details.
     */
    R4_CARD_DATA(4),

    /**
     * Wake signal
     */
    R4_AWAKE(5),

    R4_DEAD(6),

    /**
     * Card is blank, no data.
     */
    R4_BLANK(7);

    public static final ProtoAdapter<PacketType> ADAPTER = new ProtoAdapter_PacketType();

    private final int value;

    PacketType(int value) {
      this.value = value;
    }

    /**
     * Any other number gives null. For example, a packet_type of 9 leaves packet_type null and
     * stores tag 3 with value 9 among the unknown fields.
     */
    public static PacketType fromValue(int value) {
      switch (value) {
        case 0: return GEN2_SUCCESSFUL_SWIPE;
        case 1: return O1_SUCCESSFUL_SWIPE;
        case 2: return O1_GENERAL_ERROR;
        case 3: return O1_FLASH_ERROR;
        case 4: return R4_CARD_DATA;
        case 5: return R4_AWAKE;
        case 6: return R4_DEAD;
        case 7: return R4_BLANK;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_PacketType extends EnumAdapter<PacketType> {
      ProtoAdapter_PacketType() {
        super(PacketType.class, Syntax.PROTO_2, PacketType.GEN2_SUCCESSFUL_SWIPE);
      }

      @Override
      protected PacketType fromValue(int value) {
        return PacketType.fromValue(value);
      }
    }
  }

  /**
   * Used by both expected_reader_type (tag 4) and reader_type (tag 18), so this one adapter serves
   * two fields.
   */
  public enum ReaderType implements WireEnum {
    GEN2_READER(0),

    O1_READER(1),

    R4_READER(2);

    public static final ProtoAdapter<ReaderType> ADAPTER = new ProtoAdapter_ReaderType();

    private final int value;

    ReaderType(int value) {
      this.value = value;
    }

    /**
     * Numbers 0 to 2 map to constants in declaration order, and anything else gives null.
     */
    public static ReaderType fromValue(int value) {
      switch (value) {
        case 0: return GEN2_READER;
        case 1: return O1_READER;
        case 2: return R4_READER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_ReaderType extends EnumAdapter<ReaderType> {
      ProtoAdapter_ReaderType() {
        super(ReaderType.class, Syntax.PROTO_2, ReaderType.GEN2_READER);
      }

      @Override
      protected ReaderType fromValue(int value) {
        return ReaderType.fromValue(value);
      }
    }
  }

  /**
   * Numbered 0 to 5 in declaration order, with SWIPE_SUCCESS at 0 serving as the field default.
   */
  public enum Decision implements WireEnum {
    SWIPE_SUCCESS(0),

    SWIPE_FAILED(1),

    DELAYED_FAILED(2),

    IGNORED_NOISE(3),

    // 'ignored_no_action' is everything else
    IGNORED_NO_ACTION(4),

    DEAD_READER(5);

    public static final ProtoAdapter<Decision> ADAPTER = new ProtoAdapter_Decision();

    private final int value;

    Decision(int value) {
      this.value = value;
    }

    /**
     * Any number outside 0 to 5 gives null, which decode then keeps as an unknown field on tag 9.
     */
    public static Decision fromValue(int value) {
      switch (value) {
        case 0: return SWIPE_SUCCESS;
        case 1: return SWIPE_FAILED;
        case 2: return DELAYED_FAILED;
        case 3: return IGNORED_NOISE;
        case 4: return IGNORED_NO_ACTION;
        case 5: return DEAD_READER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Decision extends EnumAdapter<Decision> {
      ProtoAdapter_Decision() {
        super(Decision.class, Syntax.PROTO_2, Decision.SWIPE_SUCCESS);
      }

      @Override
      protected Decision fromValue(int value) {
        return Decision.fromValue(value);
      }
    }
  }

  /**
   * Numbers run 0 to 8 with OTHER at 5, so it is not the last constant. A new constant needs a
   * fresh number, and renumbering an existing one would change how stored messages decode.
   */
  public enum IssuerId implements WireEnum {
    VISA(0),

    MASTERCARD(1),

    DISCOVER(2),

    AMERICAN_EXPRESS(3),

    JCB(4),

    OTHER(5),

    DINERS(6),

    CHINA_UNIONPAY(7),

    SQUARE_GIFTCARD(8);

    public static final ProtoAdapter<IssuerId> ADAPTER = new ProtoAdapter_IssuerId();

    private final int value;

    IssuerId(int value) {
      this.value = value;
    }

    /**
     * Any number above 8 or below 0 gives null.
     */
    public static IssuerId fromValue(int value) {
      switch (value) {
        case 0: return VISA;
        case 1: return MASTERCARD;
        case 2: return DISCOVER;
        case 3: return AMERICAN_EXPRESS;
        case 4: return JCB;
        case 5: return OTHER;
        case 6: return DINERS;
        case 7: return CHINA_UNIONPAY;
        case 8: return SQUARE_GIFTCARD;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_IssuerId extends EnumAdapter<IssuerId> {
      ProtoAdapter_IssuerId() {
        super(IssuerId.class, Syntax.PROTO_2, IssuerId.VISA);
      }

      @Override
      protected IssuerId fromValue(int value) {
        return IssuerId.fromValue(value);
      }
    }
  }

  /**
   * UNKNOWN_DIRECTION (2) is a real constant sent on the wire. It is distinct from a null field,
   * which means either no direction was sent or its number was not recognized.
   */
  public enum SwipeDirection implements WireEnum {
    FORWARD(0),

    BACKWARD(1),

    UNKNOWN_DIRECTION(2);

    public static final ProtoAdapter<SwipeDirection> ADAPTER = new ProtoAdapter_SwipeDirection();

    private final int value;

    SwipeDirection(int value) {
      this.value = value;
    }

    /**
     * Numbers 0 to 2 map in declaration order, and anything else gives null.
     */
    public static SwipeDirection fromValue(int value) {
      switch (value) {
        case 0: return FORWARD;
        case 1: return BACKWARD;
        case 2: return UNKNOWN_DIRECTION;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_SwipeDirection extends EnumAdapter<SwipeDirection> {
      ProtoAdapter_SwipeDirection() {
        super(SwipeDirection.class, Syntax.PROTO_2, SwipeDirection.FORWARD);
      }

      @Override
      protected SwipeDirection fromValue(int value) {
        return SwipeDirection.fromValue(value);
      }
    }
  }

  /**
   * The public fields and fluent setters can be set in any order before build(). Setters store
   * values as given, and only demod_info's elements are checked.
   */
  public static final class Builder extends Message.Builder<SignalFound, Builder> {
    /**
     * Fields can also be assigned directly, bypassing the setters, as redact does for the two
     * nested packets.
     */
    public LinkType link_type;

    public LinkType classified_link_type;

    public PacketType packet_type;

    public ReaderType expected_reader_type;

    public Boolean track1_read_success;

    public Boolean track2_read_success;

    public Integer signal_start_to_decision_duration_in_us;

    public String reader_hardware_id;

    public Decision decision;

    public IssuerId issuer_id;

    public SwipeDirection swipe_direction;

    public Integer sample_rate;

    public Integer deprecated_number_of_sample;

    public O1Packet o1_packet;

    public R4Packet r4_packet;

    public List<DemodInfo> demod_info;

    public ReaderType reader_type;

    /**
     * demod_info starts as an empty mutable list, so decode can append each tag-17 element without
     * a null check.
     */
    public Builder() {
      demod_info = Internal.newMutableList();
    }

    /**
     * The type of link detected.
     */
    public Builder link_type(LinkType link_type) {
      // Passing null clears the field, so encode omits it. The same holds for every single-value
      // setter below.
      this.link_type = link_type;
      return this;
    }

    /**
     * The type of link that it is most likely to be.
     */
    public Builder classified_link_type(LinkType classified_link_type) {
      this.classified_link_type = classified_link_type;
      return this;
    }

    /**
     * The type of packet being sent by the card.
     */
    public Builder packet_type(PacketType packet_type) {
      this.packet_type = packet_type;
      return this;
    }

    /**
     * The reader type the signal is expected to come from.
     */
    public Builder expected_reader_type(ReaderType expected_reader_type) {
      this.expected_reader_type = expected_reader_type;
      return this;
    }

    /**
     * boolean true if reader produce a successful Track1 read
     */
    public Builder track1_read_success(Boolean track1_read_success) {
      this.track1_read_success = track1_read_success;
      return this;
    }

    /**
     * boolean true if reader produce a successful Track2 read
     */
    public Builder track2_read_success(Boolean track2_read_success) {
      this.track2_read_success = track2_read_success;
      return this;
    }

    /**
     * Time from the signal start till the decision, in microseconds.
     */
    public Builder signal_start_to_decision_duration_in_us(Integer signal_start_to_decision_duration_in_us) {
      // Written as UINT32, so a negative Integer here stands for a count above 2,147,483,647. For
      // example, -1 is encoded as 4,294,967,295.
      this.signal_start_to_decision_duration_in_us = signal_start_to_decision_duration_in_us;
      return this;
    }

    /**
     * Identifier of the hardware that produced the signal.
     */
    public Builder reader_hardware_id(String reader_hardware_id) {
      this.reader_hardware_id = reader_hardware_id;
      return this;
    }

    /**
     * The swipe decision for this signal.
     */
    public Builder decision(Decision decision) {
      this.decision = decision;
      return this;
    }

    /**
     * The card issuer/brand.
     */
    public Builder issuer_id(IssuerId issuer_id) {
      this.issuer_id = issuer_id;
      return this;
    }

    /**
     * The direction of the swipe.
     */
    public Builder swipe_direction(SwipeDirection swipe_direction) {
      this.swipe_direction = swipe_direction;
      return this;
    }

    /**
     * Sampling rate of the signal.
     */
    public Builder sample_rate(Integer sample_rate) {
      // Written as INT32, where a negative value takes ten bytes on the wire.
      this.sample_rate = sample_rate;
      return this;
    }

    public Builder deprecated_number_of_sample(Integer deprecated_number_of_sample) {
      this.deprecated_number_of_sample = deprecated_number_of_sample;
      return this;
    }

    /**
     * Contains the O1 Packet fields and associated metadata.
     */
    public Builder o1_packet(O1Packet o1_packet) {
      this.o1_packet = o1_packet;
      return this;
    }

    /**
     * Contains the R4 Packet fields and associated metadata.
     */
    public Builder r4_packet(R4Packet r4_packet) {
      this.r4_packet = r4_packet;
      return this;
    }

    /**
     * The demodulation info for the signal in a list.
     */
    public Builder demod_info(List<DemodInfo> demod_info) {
      // Throws if any element is null. The given list replaces the current one rather than being
      // added to it, and it is stored as passed until build runs.
      Internal.checkElementsNotNull(demod_info);
      this.demod_info = demod_info;
      return this;
    }

    /**
     * The reader type that produced the signal.
     */
    public Builder reader_type(ReaderType reader_type) {
      this.reader_type = reader_type;
      return this;
    }

    @Override
    public SignalFound build() {
      // build can be called more than once, and each call makes a new message from the builder's
      // current values and unknown fields.
      return new SignalFound(this, super.buildUnknownFields());
    }
  }

  /**
   * Its encodedSize and both encode methods must cover the same tags with the same adapters.
   * Otherwise the length written before an embedded SignalFound would not match the bytes that
   * follow it.
   */
  private static final class ProtoAdapter_SignalFound extends ProtoAdapter<SignalFound> {
    public ProtoAdapter_SignalFound() {
      // LENGTH_DELIMITED because an embedded message is written as a byte length followed by its
      // contents. The type URL and proto path name the schema type, and the null is the identity
      // value.
      super(FieldEncoding.LENGTH_DELIMITED, SignalFound.class, "type.googleapis.com/squareup.logging.events.swipe_experience.SignalFound", Syntax.PROTO_2, null, "squareup/logging/events/swipe_experience.proto");
    }

    @Override
    public int encodedSize(SignalFound value) {
      // Sums each field's tagged size plus the raw unknown-field bytes, and a null field adds
      // nothing. For example, with only decision = SWIPE_FAILED set, the result is 1 key byte for
      // tag 9 plus 1 varint byte for value 1, so 2.
      return LinkType.ADAPTER.encodedSizeWithTag(1, value.link_type)
          + LinkType.ADAPTER.encodedSizeWithTag(2, value.classified_link_type)
          + PacketType.ADAPTER.encodedSizeWithTag(3, value.packet_type)
          + ReaderType.ADAPTER.encodedSizeWithTag(4, value.expected_reader_type)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.track1_read_success)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.track2_read_success)
          + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.signal_start_to_decision_duration_in_us)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.reader_hardware_id)
          + Decision.ADAPTER.encodedSizeWithTag(9, value.decision)
          + IssuerId.ADAPTER.encodedSizeWithTag(10, value.issuer_id)
          + SwipeDirection.ADAPTER.encodedSizeWithTag(11, value.swipe_direction)
          + ProtoAdapter.INT32.encodedSizeWithTag(12, value.sample_rate)
          + ProtoAdapter.INT32.encodedSizeWithTag(13, value.deprecated_number_of_sample)
          + O1Packet.ADAPTER.encodedSizeWithTag(15, value.o1_packet)
          + R4Packet.ADAPTER.encodedSizeWithTag(16, value.r4_packet)
          + DemodInfo.ADAPTER.asRepeated().encodedSizeWithTag(17, value.demod_info)
          + ReaderType.ADAPTER.encodedSizeWithTag(18, value.reader_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignalFound value) throws IOException {
      // Writes fields in ascending tag order, and encodeWithTag skips any null field.
      LinkType.ADAPTER.encodeWithTag(writer, 1, value.link_type);
      LinkType.ADAPTER.encodeWithTag(writer, 2, value.classified_link_type);
      PacketType.ADAPTER.encodeWithTag(writer, 3, value.packet_type);
      ReaderType.ADAPTER.encodeWithTag(writer, 4, value.expected_reader_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.track1_read_success);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.track2_read_success);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.signal_start_to_decision_duration_in_us);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reader_hardware_id);
      Decision.ADAPTER.encodeWithTag(writer, 9, value.decision);
      IssuerId.ADAPTER.encodeWithTag(writer, 10, value.issuer_id);
      SwipeDirection.ADAPTER.encodeWithTag(writer, 11, value.swipe_direction);
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.sample_rate);
      ProtoAdapter.INT32.encodeWithTag(writer, 13, value.deprecated_number_of_sample);
      O1Packet.ADAPTER.encodeWithTag(writer, 15, value.o1_packet);
      R4Packet.ADAPTER.encodeWithTag(writer, 16, value.r4_packet);
      // asRepeated writes one tag-17 entry per element in list order, and an empty list writes
      // nothing.
      DemodInfo.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.demod_info);
      ReaderType.ADAPTER.encodeWithTag(writer, 18, value.reader_type);
      // Unknown fields are written raw after the known ones, so tags this class does not model
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SignalFound value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ReaderType.ADAPTER.encodeWithTag(writer, 18, value.reader_type);
      DemodInfo.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.demod_info);
      R4Packet.ADAPTER.encodeWithTag(writer, 16, value.r4_packet);
      O1Packet.ADAPTER.encodeWithTag(writer, 15, value.o1_packet);
      ProtoAdapter.INT32.encodeWithTag(writer, 13, value.deprecated_number_of_sample);
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.sample_rate);
      SwipeDirection.ADAPTER.encodeWithTag(writer, 11, value.swipe_direction);
      IssuerId.ADAPTER.encodeWithTag(writer, 10, value.issuer_id);
      Decision.ADAPTER.encodeWithTag(writer, 9, value.decision);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reader_hardware_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.signal_start_to_decision_duration_in_us);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.track2_read_success);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.track1_read_success);
      ReaderType.ADAPTER.encodeWithTag(writer, 4, value.expected_reader_type);
      PacketType.ADAPTER.encodeWithTag(writer, 3, value.packet_type);
      LinkType.ADAPTER.encodeWithTag(writer, 2, value.classified_link_type);
      LinkType.ADAPTER.encodeWithTag(writer, 1, value.link_type);
    }

    @Override
    public SignalFound decode(ProtoReader reader) throws IOException {
      // Each tag is applied to the builder as it is read, so if a single-value tag appears twice
      // the last value wins, while each tag-17 entry is appended to demod_info. For example, tag 3
      // read first with 4 and then with 7 leaves packet_type as R4_BLANK.
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields, which
      // closes this message's bytes and returns the unknown fields gathered along the way.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        try {
          switch (tag) {
            case 1: builder.link_type(LinkType.ADAPTER.decode(reader)); break;
            case 2: builder.classified_link_type(LinkType.ADAPTER.decode(reader)); break;
            case 3: builder.packet_type(PacketType.ADAPTER.decode(reader)); break;
            case 4: builder.expected_reader_type(ReaderType.ADAPTER.decode(reader)); break;
            case 5: builder.track1_read_success(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.track2_read_success(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.signal_start_to_decision_duration_in_us(ProtoAdapter.UINT32.decode(reader)); break;
            case 8: builder.reader_hardware_id(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.decision(Decision.ADAPTER.decode(reader)); break;
            case 10: builder.issuer_id(IssuerId.ADAPTER.decode(reader)); break;
            case 11: builder.swipe_direction(SwipeDirection.ADAPTER.decode(reader)); break;
            case 12: builder.sample_rate(ProtoAdapter.INT32.decode(reader)); break;
            case 13: builder.deprecated_number_of_sample(ProtoAdapter.INT32.decode(reader)); break;
            case 15: builder.o1_packet(O1Packet.ADAPTER.decode(reader)); break;
            case 16: builder.r4_packet(R4Packet.ADAPTER.decode(reader)); break;
            case 17: builder.demod_info.add(DemodInfo.ADAPTER.decode(reader)); break;
            case 18: builder.reader_type(ReaderType.ADAPTER.decode(reader)); break;
            // Tags not listed here, including 14, are read past but kept in the reader's
            // unknown-field buffer.
            default: {
              reader.readUnknownField(tag);
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // An enum number with no constant is recorded as a VARINT unknown field on the same tag,
          // and the builder field keeps any earlier value, or null if there was none. For example,
          // tag 10 carrying 12 leaves issuer_id unset and keeps (10, 12) for re-encoding.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      // This has to run after the loop, once nextTag has returned -1, so every unknown field read
      // by readUnknownField is included.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy in which the nested messages are redacted by their own adapters and the
     * unknown fields are dropped. The enum, number and string fields pass through unchanged. value
     * itself is untouched because newBuilder gave the builder its own demod_info list.
     */
    @Override
    public SignalFound redact(SignalFound value) {
      Builder builder = value.newBuilder();
      if (builder.o1_packet != null) builder.o1_packet = O1Packet.ADAPTER.redact(builder.o1_packet);
      if (builder.r4_packet != null) builder.r4_packet = R4Packet.ADAPTER.redact(builder.r4_packet);
      // redactElements replaces each element of the builder's list with its redacted form, in
      // place.
      Internal.redactElements(builder.demod_info, DemodInfo.ADAPTER);
      // Unknown fields are removed from the result, so tags this class does not model never
      // survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
