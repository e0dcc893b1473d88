/*
 * Defines the immutable EventMetadata message: a uuid string, recorded and collected DateTime
 * stamps, a deprecated collector string, and a library name and version, under tags 1 through 6.
 * Event holds it under tag 1. Values come from the constructors or Builder,
 * ProtoAdapter_EventMetadata encodes, decodes and redacts them, and bytes under unrecognised tags
 * are kept as unknownFields for re-encoding. There are no repeated fields, so every field may be
 * null and none is wrapped on construction.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.protos.common.time.DateTime;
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

public final class EventMetadata extends Message<EventMetadata, EventMetadata.Builder> {
  /**
   * Codec that the constructor hands to Message and that Event's adapter calls for tag 1.
   */
  public static final ProtoAdapter<EventMetadata> ADAPTER = new ProtoAdapter_EventMetadata();

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string defaults for the four string fields; the class never assigns them, so unset
   * fields stay null and callers substitute these constants themselves.
   */
  public static final String DEFAULT_UUID = "";

  public static final String DEFAULT_COLLECTOR = "";

  public static final String DEFAULT_LIBRARY_NAME = "";

  public static final String DEFAULT_LIBRARY_VERSION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  /**
   * Both timestamps use the DateTime message from the common time package, and they are the only
   * fields redact touches.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime recorded_timestamp;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime collected_timestamp;

  /**
   * Deprecated yet still written, read, compared and printed under tag 4 like the live fields.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String collector;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String library_name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String library_version;

  public EventMetadata(String uuid, DateTime recorded_timestamp, DateTime collected_timestamp,
      String collector, String library_name, String library_version) {
    // Creates a message with no unknown fields.
    this(uuid, recorded_timestamp, collected_timestamp, collector, library_name, library_version, ByteString.EMPTY);
  }

  public EventMetadata(String uuid, DateTime recorded_timestamp, DateTime collected_timestamp,
      String collector, String library_name, String library_version, ByteString unknownFields) {
    // Every value is stored as given; nothing is checked or defaulted.
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.recorded_timestamp = recorded_timestamp;
    this.collected_timestamp = collected_timestamp;
    this.collector = collector;
    this.library_name = library_name;
    this.library_version = library_version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries each field reference and the unknown bytes across, so calling build() on an
    // untouched builder yields a message equal to this one.
    builder.uuid = uuid;
    builder.recorded_timestamp = recorded_timestamp;
    builder.collected_timestamp = collected_timestamp;
    builder.collector = collector;
    builder.library_name = library_name;
    builder.library_version = library_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EventMetadata)) return false;
    EventMetadata o = (EventMetadata) other;
    // Unknown bytes count toward equality, so an instance decoded with extra tags differs from one
    // built in code with the same known fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(recorded_timestamp, o.recorded_timestamp)
        && Internal.equals(collected_timestamp, o.collected_timestamp)
        && Internal.equals(collector, o.collector)
        && Internal.equals(library_name, o.library_name)
        && Internal.equals(library_version, o.library_version);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with 0 meaning not yet computed. The unknown bytes' hash
    // seeds the result and each field then folds in as result * 37 + its hash, 0 for null, so int
    // overflow simply wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (recorded_timestamp != null ? recorded_timestamp.hashCode() : 0);
      result = result * 37 + (collected_timestamp != null ? collected_timestamp.hashCode() : 0);
      result = result * 37 + (collector != null ? collector.hashCode() : 0);
      result = result * 37 + (library_name != null ? library_name.hashCode() : 0);
      result = result * 37 + (library_version != null ? library_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uuid != null) builder.append(", uuid=").append(Internal.sanitize(uuid));
    if (recorded_timestamp != null) builder.append(", recorded_timestamp=").append(recorded_timestamp);
    if (collected_timestamp != null) builder.append(", collected_timestamp=").append(collected_timestamp);
    if (collector != null) builder.append(", collector=").append(Internal.sanitize(collector));
    if (library_name != null) builder.append(", library_name=").append(Internal.sanitize(library_name));
    if (library_version != null) builder.append(", library_version=").append(Internal.sanitize(library_version));
    // Strings go through Internal.sanitize while DateTime values use their own toString; the
    // leading ", " is swapped for "EventMetadata{", giving "EventMetadata{}" when all fields are
    // null.
    return builder.replace(0, 2, "EventMetadata{").append('}').toString();
  }

  /**
   * Fields are public so that redact can read and replace them directly; none needs initialising
   * because none is repeated.
   */
  public static final class Builder extends Message.Builder<EventMetadata, Builder> {
    public String uuid;

    public DateTime recorded_timestamp;

    public DateTime collected_timestamp;

    public String collector;

    public String library_name;

    public String library_version;

    public Builder() {
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder recorded_timestamp(DateTime recorded_timestamp) {
      this.recorded_timestamp = recorded_timestamp;
      return this;
    }

    public Builder collected_timestamp(DateTime collected_timestamp) {
      this.collected_timestamp = collected_timestamp;
      return this;
    }

    @Deprecated
    public Builder collector(String collector) {
      this.collector = collector;
      return this;
    }

    public Builder library_name(String library_name) {
      this.library_name = library_name;
      return this;
    }

    public Builder library_version(String library_version) {
      this.library_version = library_version;
      return this;
    }

    @Override
    public EventMetadata build() {
      // Hands over the unknown bytes gathered by newBuilder or decode.
      return new EventMetadata(uuid, recorded_timestamp, collected_timestamp, collector, library_name, library_version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EventMetadata extends ProtoAdapter<EventMetadata> {
    public ProtoAdapter_EventMetadata() {
      // Shares the .proto path with Event's adapter; both are proto2 length-delimited messages.
      super(FieldEncoding.LENGTH_DELIMITED, EventMetadata.class, "type.googleapis.com/squareup.eventstream.v1.EventMetadata", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");
    }

    @Override
    public int encodedSize(EventMetadata value) {
      // Each string or timestamp adds its tag, length and payload bytes when present and nothing
      // when null; this sum becomes the length prefix when EventMetadata is nested in Event, so it
      // must match encode byte for byte.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid);
      size += DateTime.ADAPTER.encodedSizeWithTag(2, value.recorded_timestamp);
      size += DateTime.ADAPTER.encodedSizeWithTag(3, value.collected_timestamp);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.collector);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.library_name);
      size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.library_version);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, EventMetadata value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.recorded_timestamp);
      DateTime.ADAPTER.encodeWithTag(writer, 3, value.collected_timestamp);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.collector);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.library_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.library_version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, EventMetadata value) throws IOException {
      // Runs in the reverse of the forward encode, unknown bytes first, because ReverseProtoWriter
      // builds its output from the end; the final byte layout matches.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.library_version);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.library_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.collector);
      DateTime.ADAPTER.encodeWithTag(writer, 3, value.collected_timestamp);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.recorded_timestamp);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid);
    }

    @Override
    public EventMetadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads fields until nextTag reports -1. A repeated tag overwrites the earlier value,
      // including tag 4 through the deprecated collector setter, and unknown tags are set aside
      // under token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.recorded_timestamp(DateTime.ADAPTER.decode(reader)); break;
          case 3: builder.collected_timestamp(DateTime.ADAPTER.decode(reader)); break;
          case 4: builder.collector(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.library_name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.library_version(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the set-aside bytes so that encoding this result writes them again.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EventMetadata redact(EventMetadata value) {
      // Only the two DateTime fields are passed to DateTime's redact; the uuid, collector and
      // library strings are kept unchanged, and the unknown bytes are cleared.
      Builder builder = value.newBuilder();
      if (builder.recorded_timestamp != null) builder.recorded_timestamp = DateTime.ADAPTER.redact(builder.recorded_timestamp);
      if (builder.collected_timestamp != null) builder.collected_timestamp = DateTime.ADAPTER.redact(builder.collected_timestamp);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
