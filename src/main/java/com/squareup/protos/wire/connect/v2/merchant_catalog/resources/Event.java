/*
 * Holds one catalog event as an immutable Wire message with nine optional fields, and converts it
 * to and from protobuf bytes. Callers fill an Event.Builder and call build(), or get an Event from
 * ADAPTER.decode; newBuilder() turns a message back into a builder for edits. ProtoAdapter_Event
 * does all the wire work: encodedSize and both encode methods write tags 1 to 9 and then the
 * unknown bytes, decode fills a Builder, and redact strips the location name and unknown fields.
 * Both constructors end in the one that wraps event_location_types in an immutable list, and
 * equals, hashCode and toString rely on that list never being null.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.EventLocationType;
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
import java.util.List;

import okio.ByteString;

/**
 * A catalog event with its time and location details.
 */
public final class Event extends Message<Event, Event.Builder> {
  /**
   * Shared adapter that both constructors pass to the Message base, which uses it for encoding.
   */
  public static final ProtoAdapter<Event> ADAPTER = new ProtoAdapter_Event();

  private static final long serialVersionUID = 0L;

  /**
   * Schema defaults. build() does not apply them, so an unset field stays null in the message and
   * is not written when encoding.
   */
  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_START_AT = "";

  public static final String DEFAULT_END_AT = "";

  public static final String DEFAULT_EVENT_LOCATION_TIME_ZONE = "";

  public static final String DEFAULT_EVENT_LOCATION_NAME = "";

  public static final String DEFAULT_ONLINE_URL = "";

  public static final String DEFAULT_ADDRESS_ID = "";

  /**
   * Boxed like the field it matches, since all_day_event is null when unset.
   */
  public static final Boolean DEFAULT_ALL_DAY_EVENT = false;

  /**
   * Identifier of this event.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * Start of the event.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_at;

  /**
   * End of the event.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_at;

  /**
   * Time zone of the event location.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_location_time_zone;

  /**
   * Name of the event location; redacted from logs.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String event_location_name;

  /**
   * Kinds of location the event is held at.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.EventLocationType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<EventLocationType> event_location_types;

  /**
   * The URL for an event that happens online.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String online_url;

  /**
   * The ID of the address for the event.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * Whether the event spans the full day.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean all_day_event;

  /**
   * Builds an event that has no unknown fields by passing ByteString.EMPTY to the full
   * constructor.
   */
  public Event(String uid, String start_at, String end_at, String event_location_time_zone,
      String event_location_name, List<EventLocationType> event_location_types, String online_url,
      String address_id, Boolean all_day_event) {
    this(uid, start_at, end_at, event_location_time_zone, event_location_name, event_location_types, online_url, address_id, all_day_event, ByteString.EMPTY);
  }

  public Event(String uid, String start_at, String end_at, String event_location_time_zone,
      String event_location_name, List<EventLocationType> event_location_types, String online_url,
      String address_id, Boolean all_day_event, ByteString unknownFields) {
    // The base keeps the unknown-field bytes; encoding appends them after the known tags, and
    // equals and hashCode include them.
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.start_at = start_at;
    this.end_at = end_at;
    this.event_location_time_zone = event_location_time_zone;
    this.event_location_name = event_location_name;
    // Stored as an immutable copy, so later edits to the list passed in, such as a builder's list,
    // do not change this message; a null element makes this call throw.
    this.event_location_types = Internal.immutableCopyOf("event_location_types", event_location_types);
    this.online_url = online_url;
    this.address_id = address_id;
    this.all_day_event = all_day_event;
  }

  /**
   * Copies every field into a fresh builder. The list becomes a mutable copy so builder edits
   * leave this message untouched, and the unknown fields are carried over so a rebuilt message
   * re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.start_at = start_at;
    builder.end_at = end_at;
    builder.event_location_time_zone = event_location_time_zone;
    builder.event_location_name = event_location_name;
    builder.event_location_types = Internal.copyOf(event_location_types);
    builder.online_url = online_url;
    builder.address_id = address_id;
    builder.all_day_event = all_day_event;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut; the instanceof check that follows also returns false for null.
    if (other == this) return true;
    if (!(other instanceof Event)) return false;
    Event o = (Event) other;
    // Unknown fields are compared too, so two events with the same nine fields differ if one was
    // decoded with an extra unrecognised tag. The list is compared directly because the
    // constructor never leaves it null; the other fields use the null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(start_at, o.start_at)
        && Internal.equals(end_at, o.end_at)
        && Internal.equals(event_location_time_zone, o.event_location_time_zone)
        && Internal.equals(event_location_name, o.event_location_name)
        && event_location_types.equals(o.event_location_types)
        && Internal.equals(online_url, o.online_url)
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(all_day_event, o.all_day_event);
  }

  @Override
  public int hashCode() {
    // Uses the hashCode field inherited from Message as a cache, where 0 means not yet computed,
    // so a message whose real hash is 0 is recomputed on each call. Caching holds because every
    // field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, with unknown-field hash h, a null uid and a start_at hash s,
      // the value after two steps is (h*37+0)*37+s.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (start_at != null ? start_at.hashCode() : 0);
      result = result * 37 + (end_at != null ? end_at.hashCode() : 0);
      result = result * 37 + (event_location_time_zone != null ? event_location_time_zone.hashCode() : 0);
      result = result * 37 + (event_location_name != null ? event_location_name.hashCode() : 0);
      result = result * 37 + event_location_types.hashCode();
      result = result * 37 + (online_url != null ? online_url.hashCode() : 0);
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (all_day_event != null ? all_day_event.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps the
    // first ", " for "Event{". For uid "a" and all_day_event true this gives "Event{uid=a,
    // all_day_event=true}"; with nothing set, the empty buffer becomes "Event{}".
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    if (start_at != null) builder.append(", start_at=").append(Internal.sanitize(start_at));
    if (end_at != null) builder.append(", end_at=").append(Internal.sanitize(end_at));
    if (event_location_time_zone != null) builder.append(", event_location_time_zone=").append(Internal.sanitize(event_location_time_zone));
    // The redacted name is never printed; the placeholder only shows that it is set.
    if (event_location_name != null) builder.append(", event_location_name=██");
    // An empty list is left out, the same way unset single fields are skipped.
    if (!event_location_types.isEmpty()) builder.append(", event_location_types=").append(event_location_types);
    if (online_url != null) builder.append(", online_url=").append(Internal.sanitize(online_url));
    if (address_id != null) builder.append(", address_id=").append(Internal.sanitize(address_id));
    if (all_day_event != null) builder.append(", all_day_event=").append(all_day_event);
    return builder.replace(0, 2, "Event{").append('}').toString();
  }

  /**
   * Mutable holder for the same fields. The fields are public and can be set directly, which skips
   * the setters' checks, so a null list element then only fails in build().
   */
  public static final class Builder extends Message.Builder<Event, Builder> {
    public String uid;

    public String start_at;

    public String end_at;

    public String event_location_time_zone;

    public String event_location_name;

    public List<EventLocationType> event_location_types;

    public String online_url;

    public String address_id;

    public Boolean all_day_event;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements to it without a null check.
      event_location_types = Internal.newMutableList();
    }

    /**
     * Identifier of this event.
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * Start of the event.
     */
    public Builder start_at(String start_at) {
      this.start_at = start_at;
      return this;
    }

    /**
     * End of the event.
     */
    public Builder end_at(String end_at) {
      this.end_at = end_at;
      return this;
    }

    /**
     * Time zone of the event location.
     */
    public Builder event_location_time_zone(String event_location_time_zone) {
      this.event_location_time_zone = event_location_time_zone;
      return this;
    }

    /**
     * Name of the event location; redacted from logs.
     */
    public Builder event_location_name(String event_location_name) {
      this.event_location_name = event_location_name;
      return this;
    }

    /**
     * Kinds of location the event is held at.
     */
    public Builder event_location_types(List<EventLocationType> event_location_types) {
      // Rejects null elements up front. The list is kept rather than copied, so the caller's later
      // edits still show up until build() copies it.
      Internal.checkElementsNotNull(event_location_types);
      this.event_location_types = event_location_types;
      return this;
    }

    /**
     * The URL for an event that happens online.
     */
    public Builder online_url(String online_url) {
      this.online_url = online_url;
      return this;
    }

    /**
     * The ID of the address for the event.
     */
    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    /**
     * Whether the event spans the full day.
     */
    public Builder all_day_event(Boolean all_day_event) {
      this.all_day_event = all_day_event;
      return this;
    }

    @Override
    public Event build() {
      // Passes the collected unknown fields to the new message; the constructor copies the list,
      // so the builder can be reused afterwards.
      return new Event(uid, start_at, end_at, event_location_time_zone, event_location_name, event_location_types, online_url, address_id, all_day_event, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Event extends ProtoAdapter<Event> {
    public ProtoAdapter_Event() {
      // LENGTH_DELIMITED because an embedded message is written with a byte-length prefix. The
      // type URL names the message inside an Any, and PROTO_2 gives fields presence, so only null
      // fields are skipped when encoding.
      super(FieldEncoding.LENGTH_DELIMITED, Event.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.Event", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(Event value) {
      // Must equal exactly what encode writes, because writers use it for the length prefix of
      // embedded messages; a null field or an empty list adds 0.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.start_at);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.end_at);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.event_location_time_zone);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.event_location_name);
      size += EventLocationType.ADAPTER.asRepeated().encodedSizeWithTag(6, value.event_location_types);
      size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.online_url);
      size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.address_id);
      size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.all_day_event);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Event value) throws IOException {
      // Writes fields in ascending tag order and then the saved unknown bytes, so a message that
      // is decoded and re-encoded keeps them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.end_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.event_location_time_zone);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.event_location_name);
      EventLocationType.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.event_location_types);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.online_url);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.address_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.all_day_event);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Event value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so the fields go in opposite order,
      // unknown bytes first and tag 1 last, which yields the same bytes as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.all_day_event);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.address_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.online_url);
      EventLocationType.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.event_location_types);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.event_location_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.event_location_time_zone);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.end_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
    }

    @Override
    public Event decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessageAndGetUnknownFields; nextTag
      // returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.start_at(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.end_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.event_location_time_zone(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.event_location_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              // An enum number with no matching constant throws here. It is kept as an unknown
              // VARINT field under tag 6 instead of being dropped, so re-encoding still carries
              // it.
              builder.event_location_types.add(EventLocationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.online_url(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.all_day_event(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skips a field with an unrecognised tag; the reader keeps its bytes and returns them
            // from endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the collected unknown fields before build(), because build() reads them from the
      // builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Event redact(Event value) {
      Builder builder = value.newBuilder();
      // Drops the redacted location name and all unknown fields; every other field, online_url
      // included, is kept.
      builder.event_location_name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
