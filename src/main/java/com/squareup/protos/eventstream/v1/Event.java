/*
 * Defines the immutable Event protobuf message, which bundles metadata, source, session, subject,
 * data, an event name and value, and a deprecated repeated experiment list under tags 1 through 8.
 * Instances come from Builder or the constructors, and ProtoAdapter_Event turns them into bytes
 * and back, going through Builder both when decoding and when redacting. Fields absent on the wire
 * stay null, except experiment, which is an empty list. Bytes under tags this class does not know
 * are kept as unknownFields and written back out, so decoding and then encoding keeps them.
 */
package com.squareup.protos.eventstream.v1;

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

public final class Event extends Message<Event, Event.Builder> {
  /**
   * Shared codec for every Event; the constructor hands it to Message so that instance-level
   * encoding runs through ProtoAdapter_Event, and other messages' adapters can call it for nested
   * Events.
   */
  public static final ProtoAdapter<Event> ADAPTER = new ProtoAdapter_Event();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for event_name; nothing in this class assigns it, so an unset event_name reads
   * as null and callers wanting the default must substitute this constant (or DEFAULT_EVENT_VALUE
   * for event_value) themselves.
   */
  public static final String DEFAULT_EVENT_NAME = "";

  public static final String DEFAULT_EVENT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.eventstream.v1.EventMetadata#ADAPTER"
  )
  public final EventMetadata event_metadata;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.eventstream.v1.Source#ADAPTER"
  )
  public final Source source;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.eventstream.v1.Session#ADAPTER"
  )
  public final Session session;

  /**
   * Deprecated but still fully handled: it is encoded, decoded, compared, printed and redacted
   * like the other fields.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.eventstream.v1.Experiment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Deprecated
  public final List<Experiment> experiment;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.eventstream.v1.Subject#ADAPTER"
  )
  public final Subject subject;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_name;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.eventstream.v1.Data#ADAPTER"
  )
  public final Data data;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_value;

  public Event(EventMetadata event_metadata, Source source, Session session,
      List<Experiment> experiment, Subject subject, String event_name, Data data,
      String event_value) {
    // Convenience form with no unknown fields, for messages built directly in code rather than
    // decoded.
    this(event_metadata, source, session, experiment, subject, event_name, data, event_value, ByteString.EMPTY);
  }

  public Event(EventMetadata event_metadata, Source source, Session session,
      List<Experiment> experiment, Subject subject, String event_name, Data data,
      String event_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event_metadata = event_metadata;
    this.source = source;
    this.session = session;
    // The only field transformed on the way in: the list goes through Internal.immutableCopyOf,
    // labelled "experiment" for error messages, and equals, hashCode and toString call it without
    // a null guard, so it must hold a list, possibly empty.
    this.experiment = Internal.immutableCopyOf("experiment", experiment);
    this.subject = subject;
    this.event_name = event_name;
    this.data = data;
    this.event_value = event_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event_metadata = event_metadata;
    builder.source = source;
    builder.session = session;
    builder.experiment = Internal.copyOf(experiment);
    builder.subject = subject;
    builder.event_name = event_name;
    builder.data = data;
    builder.event_value = event_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Event)) return false;
    Event o = (Event) other;
    // unknownFields take part in equality, so two events whose known fields match but that were
    // decoded from bytes with different unknown tags are not equal; nullable fields go through
    // Internal.equals, while experiment is compared directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event_metadata, o.event_metadata)
        && Internal.equals(source, o.source)
        && Internal.equals(session, o.session)
        && experiment.equals(o.experiment)
        && Internal.equals(subject, o.subject)
        && Internal.equals(event_name, o.event_name)
        && Internal.equals(data, o.data)
        && Internal.equals(event_value, o.event_value);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, 0 meaning not yet computed, so a real hash of
    // 0 is simply recomputed on each call. The unknown bytes seed the value and each field folds
    // in as result * 37 + its hash, 0 for null, in tag order, covering exactly what equals
    // compares.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event_metadata != null ? event_metadata.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (session != null ? session.hashCode() : 0);
      result = result * 37 + experiment.hashCode();
      result = result * 37 + (subject != null ? subject.hashCode() : 0);
      result = result * 37 + (event_name != null ? event_name.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (event_value != null ? event_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event_metadata != null) builder.append(", event_metadata=").append(event_metadata);
    if (source != null) builder.append(", source=").append(source);
    if (session != null) builder.append(", session=").append(session);
    if (!experiment.isEmpty()) builder.append(", experiment=").append(experiment);
    if (subject != null) builder.append(", subject=").append(subject);
    if (event_name != null) builder.append(", event_name=").append(Internal.sanitize(event_name));
    if (data != null) builder.append(", data=").append(data);
    if (event_value != null) builder.append(", event_value=").append(Internal.sanitize(event_value));
    // Each present field added a leading ", ", so replacing the first two characters turns ",
    // source=S, event_name=n" into "Event{source=S, event_name=n}". With nothing present the
    // buffer is empty, replace clips its end index to 0, and the result is "Event{}".
    return builder.replace(0, 2, "Event{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields: decode writes into it, redact edits one obtained from
   * newBuilder, and build hands everything to the full constructor.
   */
  public static final class Builder extends Message.Builder<Event, Builder> {
    public EventMetadata event_metadata;

    public Source source;

    public Session session;

    public List<Experiment> experiment;

    public Subject subject;

    public String event_name;

    public Data data;

    public String event_value;

    public Builder() {
      // Starts experiment as an empty mutable list so decode can append each repeated element with
      // builder.experiment.add.
      experiment = Internal.newMutableList();
    }

    public Builder event_metadata(EventMetadata event_metadata) {
      this.event_metadata = event_metadata;
      return this;
    }

    public Builder source(Source source) {
      this.source = source;
      return this;
    }

    public Builder session(Session session) {
      this.session = session;
      return this;
    }

    @Deprecated
    public Builder experiment(List<Experiment> experiment) {
      // Rejects a list containing null elements before storing it; the reference is kept as given
      // and is only passed through immutableCopyOf when build calls the constructor.
      Internal.checkElementsNotNull(experiment);
      this.experiment = experiment;
      return this;
    }

    public Builder subject(Subject subject) {
      this.subject = subject;
      return this;
    }

    public Builder event_name(String event_name) {
      this.event_name = event_name;
      return this;
    }

    public Builder data(Data data) {
      this.data = data;
      return this;
    }

    public Builder event_value(String event_value) {
      this.event_value = event_value;
      return this;
    }

    @Override
    public Event build() {
      // buildUnknownFields returns whatever addUnknownFields gathered, either from newBuilder or
      // from decode.
      return new Event(event_metadata, source, session, experiment, subject, event_name, data, event_value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Event extends ProtoAdapter<Event> {
    public ProtoAdapter_Event() {
      // LENGTH_DELIMITED because a nested message is written as a length prefix followed by its
      // bytes; the type URL, proto2 syntax and .proto path describe the schema, and null is passed
      // as the identity value.
      super(FieldEncoding.LENGTH_DELIMITED, Event.class, "type.googleapis.com/squareup.eventstream.v1.Event", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");
    }

    @Override
    public int encodedSize(Event value) {
      // Must equal exactly the byte count encode writes, since an enclosing writer uses it as this
      // message's length prefix. Null fields and an empty experiment list contribute 0, and
      // unknownFields add their raw byte length.
      int size = 0;
      size += EventMetadata.ADAPTER.encodedSizeWithTag(1, value.event_metadata);
      size += Source.ADAPTER.encodedSizeWithTag(2, value.source);
      size += Session.ADAPTER.encodedSizeWithTag(3, value.session);
      size += Experiment.ADAPTER.asRepeated().encodedSizeWithTag(4, value.experiment);
      size += Subject.ADAPTER.encodedSizeWithTag(5, value.subject);
      size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.event_name);
      size += Data.ADAPTER.encodedSizeWithTag(7, value.data);
      size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.event_value);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Event value) throws IOException {
      // Forward encoding in ascending tag order, with the preserved unknown bytes appended last.
      EventMetadata.ADAPTER.encodeWithTag(writer, 1, value.event_metadata);
      Source.ADAPTER.encodeWithTag(writer, 2, value.source);
      Session.ADAPTER.encodeWithTag(writer, 3, value.session);
      Experiment.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.experiment);
      Subject.ADAPTER.encodeWithTag(writer, 5, value.subject);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.event_name);
      Data.ADAPTER.encodeWithTag(writer, 7, value.data);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.event_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Event value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end toward the start, so the steps run in the
      // reverse of the forward encode; writing unknownFields first puts them last in the final
      // bytes, giving the same layout as the other encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.event_value);
      Data.ADAPTER.encodeWithTag(writer, 7, value.data);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.event_name);
      Subject.ADAPTER.encodeWithTag(writer, 5, value.subject);
      Experiment.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.experiment);
      Session.ADAPTER.encodeWithTag(writer, 3, value.session);
      Source.ADAPTER.encodeWithTag(writer, 2, value.source);
      EventMetadata.ADAPTER.encodeWithTag(writer, 1, value.event_metadata);
    }

    @Override
    public Event decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Tag 4 appends one Experiment per
      // occurrence, while for the other tags a later occurrence replaces the earlier value through
      // its setter; tags outside 1 to 8 are consumed by readUnknownField and buffered under token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.event_metadata(EventMetadata.ADAPTER.decode(reader)); break;
          case 2: builder.source(Source.ADAPTER.decode(reader)); break;
          case 3: builder.session(Session.ADAPTER.decode(reader)); break;
          case 4: builder.experiment.add(Experiment.ADAPTER.decode(reader)); break;
          case 5: builder.subject(Subject.ADAPTER.decode(reader)); break;
          case 6: builder.event_name(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.data(Data.ADAPTER.decode(reader)); break;
          case 8: builder.event_value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // endMessageAndGetUnknownFields must be paired with the token from beginMessage; it returns
      // the skipped fields' bytes so they survive re-encoding.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Event redact(Event value) {
      // Nested messages, including each experiment element, are replaced by their own adapters'
      // redacted forms, null ones being left alone; event_name and event_value are kept unchanged,
      // and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.event_metadata != null) builder.event_metadata = EventMetadata.ADAPTER.redact(builder.event_metadata);
      if (builder.source != null) builder.source = Source.ADAPTER.redact(builder.source);
      if (builder.session != null) builder.session = Session.ADAPTER.redact(builder.session);
      Internal.redactElements(builder.experiment, Experiment.ADAPTER);
      if (builder.subject != null) builder.subject = Subject.ADAPTER.redact(builder.subject);
      if (builder.data != null) builder.data = Data.ADAPTER.redact(builder.data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
