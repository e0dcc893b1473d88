/*
 * A message type holding the result of a batch catalog upsert: error entries, the created or
 * updated catalog objects, an update timestamp string, ID mappings and a lock token string.
 * Instances are immutable once built; a Builder collects values and build() turns them into a
 * message, while newBuilder() goes the other way for edits. The nested adapter turns a message
 * into protobuf bytes and back, using the same tag numbers (1 to 5) as the field annotations, and
 * keeps tags it does not know in unknownFields so they survive a round trip.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogIdMapping;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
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

public final class BatchUpsertCatalogObjectsResponse extends Message<BatchUpsertCatalogObjectsResponse, BatchUpsertCatalogObjectsResponse.Builder> {
  /**
   * Shared adapter passed to every instance through super(ADAPTER, ...), so encoding or decoding
   * any message goes through this one object.
   */
  public static final ProtoAdapter<BatchUpsertCatalogObjectsResponse> ADAPTER = new ProtoAdapter_BatchUpsertCatalogObjectsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UPDATED_AT = "";

  public static final String DEFAULT_LOCK_TOKEN = "";

  /**
   * Information on any errors encountered.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  /**
   * The created or updated CatalogObjects.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> objects;

  /**
   * The timestamp of when the objects are created or updated.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * The ID mappings of the created or updated objects.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogIdMapping#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogIdMapping> id_mappings;

  /**
   * Optional string at tag 5; null when absent, and toString and hashCode skip it in that case.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lock_token;

  public BatchUpsertCatalogObjectsResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, List<CatalogObject> objects, String updated_at, List<CatalogIdMapping> id_mappings, String lock_token) {
    // Delegates with ByteString.EMPTY, so a message made this way carries no unknown fields.
    this(errors, objects, updated_at, id_mappings, lock_token, ByteString.EMPTY);
  }

  public BatchUpsertCatalogObjectsResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, List<CatalogObject> objects, String updated_at, List<CatalogIdMapping> id_mappings, String lock_token, ByteString unknownFields) {
    // Each list goes through Internal.immutableCopyOf with its field name, while the two strings
    // are stored as given and may be null.
    super(ADAPTER, unknownFields);
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.objects = Internal.immutableCopyOf("objects", objects);
    this.updated_at = updated_at;
    this.id_mappings = Internal.immutableCopyOf("id_mappings", id_mappings);
    this.lock_token = lock_token;
  }

  @Override
  public Builder newBuilder() {
    // The builder gets the current lists, both strings and the unknown fields, so calling build()
    // on it without changes yields a message equal to this one.
    Builder builder = new Builder();
    builder.errors = Internal.copyOf(errors);
    builder.objects = Internal.copyOf(objects);
    builder.updated_at = updated_at;
    builder.id_mappings = Internal.copyOf(id_mappings);
    builder.lock_token = lock_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchUpsertCatalogObjectsResponse)) return false;
    BatchUpsertCatalogObjectsResponse o = (BatchUpsertCatalogObjectsResponse) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown bytes are not equal; Internal.equals handles null strings.
    return unknownFields().equals(o.unknownFields())
        && errors.equals(o.errors)
        && objects.equals(o.objects)
        && Internal.equals(updated_at, o.updated_at)
        && id_mappings.equals(o.id_mappings)
        && Internal.equals(lock_token, o.lock_token);
  }

  @Override
  public int hashCode() {
    // A hashCode of 0 means "not yet computed", so a message whose hash really is 0 recomputes it
    // on each call. Each step multiplies by 37 and adds the next field: with unknown fields
    // hashing to h, every list hashing to 1 and both strings null, the result is
    // ((((h*37+1)*37+1)*37+0)*37+1)*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + errors.hashCode();
      result = result * 37 + objects.hashCode();
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + id_mappings.hashCode();
      result = result * 37 + (lock_token != null ? lock_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ", and empty lists and null strings are left out.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (!objects.isEmpty()) builder.append(", objects=").append(objects);
    if (updated_at != null) builder.append(", updated_at=").append(Internal.sanitize(updated_at));
    if (!id_mappings.isEmpty()) builder.append(", id_mappings=").append(id_mappings);
    if (lock_token != null) builder.append(", lock_token=").append(Internal.sanitize(lock_token));
    // The leading ", " of the first part is replaced by the class name and brace. When nothing was
    // appended, replace(0, 2, ...) on the empty builder still works and gives
    // "BatchUpsertCatalogObjectsResponse{}".
    return builder.replace(0, 2, "BatchUpsertCatalogObjectsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchUpsertCatalogObjectsResponse, Builder> {
    public List<com.squareup.protos.connect.v2.resources.Error> errors;

    public List<CatalogObject> objects;

    public String updated_at;

    public List<CatalogIdMapping> id_mappings;

    public String lock_token;

    public Builder() {
      // Lists start empty and mutable so that decode can add elements one at a time without null
      // checks.
      errors = Internal.newMutableList();
      objects = Internal.newMutableList();
      id_mappings = Internal.newMutableList();
    }

    public Builder errors(List<com.squareup.protos.connect.v2.resources.Error> errors) {
      // Null elements are rejected here; the list is then kept as the caller's own object until
      // build().
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder objects(List<CatalogObject> objects) {
      Internal.checkElementsNotNull(objects);
      this.objects = objects;
      return this;
    }

    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder id_mappings(List<CatalogIdMapping> id_mappings) {
      Internal.checkElementsNotNull(id_mappings);
      this.id_mappings = id_mappings;
      return this;
    }

    public Builder lock_token(String lock_token) {
      this.lock_token = lock_token;
      return this;
    }

    @Override
    public BatchUpsertCatalogObjectsResponse build() {
      // The unknown fields gathered by addUnknownFields, as in newBuilder and decode, go into the
      // new message.
      return new BatchUpsertCatalogObjectsResponse(errors, objects, updated_at, id_mappings, lock_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchUpsertCatalogObjectsResponse extends ProtoAdapter<BatchUpsertCatalogObjectsResponse> {
    public ProtoAdapter_BatchUpsertCatalogObjectsResponse() {
      // Encoded as a length-delimited proto2 message, registered with its type URL and its source
      // .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, BatchUpsertCatalogObjectsResponse.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.BatchUpsertCatalogObjectsResponse", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/batch-upsert-catalog-obj.proto");
    }

    @Override
    public int encodedSize(BatchUpsertCatalogObjectsResponse value) {
      int size = 0;
      // encodedSize must add up to exactly the bytes encode writes. A null string or an empty list
      // adds nothing, and unknown fields add their raw byte length.
      size += com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors);
      size += CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(2, value.objects);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.updated_at);
      size += CatalogIdMapping.ADAPTER.asRepeated().encodedSizeWithTag(4, value.id_mappings);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.lock_token);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, BatchUpsertCatalogObjectsResponse value) throws IOException {
      // Fields are written in ascending tag order, and the unknown bytes are appended after them
      // unchanged.
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.objects);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at);
      CatalogIdMapping.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.id_mappings);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lock_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, BatchUpsertCatalogObjectsResponse value) throws IOException {
      // ReverseProtoWriter builds its output from the end backward, so the calls run in the
      // opposite order to the forward encode, unknown fields first and tag 1 last. The resulting
      // bytes match the forward encoding.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lock_token);
      CatalogIdMapping.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.id_mappings);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at);
      CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.objects);
      com.squareup.protos.connect.v2.resources.Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public BatchUpsertCatalogObjectsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so the
      // reader can close this message and return the unknown bytes it collected.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tags append one element per occurrence, so three tag-1 entries on the wire
          // give an errors list of three.
          case 1: builder.errors.add(com.squareup.protos.connect.v2.resources.Error.ADAPTER.decode(reader)); break;
          case 2: builder.objects.add(CatalogObject.ADAPTER.decode(reader)); break;
          // A string tag that appears more than once overwrites the earlier value, so the last
          // occurrence wins.
          case 3: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.id_mappings.add(CatalogIdMapping.ADAPTER.decode(reader)); break;
          case 5: builder.lock_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is read and kept rather than dropped, so re-encoding the result
            // writes it back.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BatchUpsertCatalogObjectsResponse redact(BatchUpsertCatalogObjectsResponse value) {
      // Each element of the three lists is redacted through its own adapter and the unknown fields
      // are cleared, while updated_at and lock_token are passed through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.errors, com.squareup.protos.connect.v2.resources.Error.ADAPTER);
      Internal.redactElements(builder.objects, CatalogObject.ADAPTER);
      Internal.redactElements(builder.id_mappings, CatalogIdMapping.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
