/*
 * Defines a response message holding two repeated lists, errors under tag 1 and locations under
 * tag 2, along with the codec logic for both. Messages are built from a Builder whose lists are
 * mutable, and the constructor freezes them into immutable lists; newBuilder copies them back out
 * for editing. The adapter's decode fills the builder's lists tag by tag. The two encode methods
 * write the same byte layout in opposite directions, and redact strips the elements through their
 * own adapters.
 */
package com.squareup.protos.roster.frontend.external.location;

import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.protos.connect.v2.resources.Location;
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

public final class ListLocationsResponse extends Message<ListLocationsResponse, ListLocationsResponse.Builder> {
  public static final ProtoAdapter<ListLocationsResponse> ADAPTER = new ProtoAdapter_ListLocationsResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.resources.Location#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Location> locations;

  public ListLocationsResponse(List<Error> errors, List<Location> locations) {
    this(errors, locations, ByteString.EMPTY);
  }

  public ListLocationsResponse(List<Error> errors, List<Location> locations,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps immutable copies, so later changes to the list handed in, or to the
    // builder's lists, leave this instance unchanged; the string names the field in any error.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.locations = Internal.immutableCopyOf("locations", locations);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Fresh mutable copies are needed because the immutable lists cannot take the appends and
    // in-place redaction done on a builder.
    builder.errors = Internal.copyOf(errors);
    builder.locations = Internal.copyOf(locations);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListLocationsResponse)) return false;
    ListLocationsResponse o = (ListLocationsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && locations.equals(o.locations);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with zero meaning not yet computed, so
    // a hash that works out to zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + locations.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out. Each present part starts with a comma and space, which replace
    // then overwrites with the class name, giving for example
    // ListLocationsResponse{locations=[...]}.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!locations.isEmpty()) builder.append(", locations=").append(locations);
    return builder.replace(0, 2, "ListLocationsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListLocationsResponse, Builder> {
    public List<Error> errors;

    public List<Location> locations;

    public Builder() {
      errors = Internal.newMutableList();
      locations = Internal.newMutableList();
    }

    public Builder errors(List<Error> errors) {
      // Rejects a list with null elements up front but keeps the caller's list itself, so edits to
      // it before build still show up in the built message.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder locations(List<Location> locations) {
      Internal.checkElementsNotNull(locations);
      this.locations = locations;
      return this;
    }

    @Override
    public ListLocationsResponse build() {
      return new ListLocationsResponse(errors, locations, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListLocationsResponse extends ProtoAdapter<ListLocationsResponse> {
    public ProtoAdapter_ListLocationsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListLocationsResponse.class, "type.googleapis.com/squareup.roster.frontend.external.ListLocationsResponse", Syntax.PROTO_2, null, "squareup/roster/frontend/external/location.proto");
    }

    @Override
    public int encodedSize(ListLocationsResponse value) {
      int size = 0;
      size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors);
      size += Location.ADAPTER.asRepeated().encodedSizeWithTag(2, value.locations);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ListLocationsResponse value) throws IOException {
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      Location.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.locations);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ListLocationsResponse value) throws IOException {
      // The reverse writer builds output from the end backwards, so fields go in reverse order to
      // give the same bytes as the forward encode: errors, then locations, then unknown fields.
      writer.writeBytes(value.unknownFields());
      Location.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.locations);
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public ListLocationsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each occurrence of tag 1 appends one decoded error, so repeated entries accumulate
            // in wire order.
            builder.errors.add(Error.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.locations.add(Location.ADAPTER.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListLocationsResponse redact(ListLocationsResponse value) {
      Builder builder = value.newBuilder();
      // Replaces each element in the builder's copy with its adapter's redacted form; the original
      // message is untouched because newBuilder copied the lists.
      Internal.redactElements(builder.errors, Error.ADAPTER);
      Internal.redactElements(builder.locations, Location.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
