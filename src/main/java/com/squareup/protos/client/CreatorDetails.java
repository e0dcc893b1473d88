/*
 * Immutable Wire protobuf message with up to three nested messages (a mobile staff record, an
 * employee and a device credential), a source app id string, and any unrecognised tags. Values
 * reach the constructor from the Builder or from the adapter's decode. encode and encodedSize walk
 * the same four tags and hand each nested field to that type's own ADAPTER. redact copies the
 * message and swaps each present nested message for its adapter's redacted form. It keeps
 * source_app_id and drops the unknown bytes.
 */
package com.squareup.protos.client;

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

/**
 * Contains details about who created something.
 */
public final class CreatorDetails extends Message<CreatorDetails, CreatorDetails.Builder> {

  public static final ProtoAdapter<CreatorDetails> ADAPTER = new ProtoAdapter_CreatorDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Never applied in this class, so an unset source_app_id stays null.
   */
  public static final String DEFAULT_SOURCE_APP_ID = "";

  /**
   * The adapter string points at the nested type's static ADAPTER field, which this class also
   * calls directly when sizing, encoding, decoding and redacting.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.MobileStaff#ADAPTER"
  )
  public final MobileStaff read_only_mobile_staff;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.Employee#ADAPTER"
  )
  public final Employee employee;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.DeviceCredential#ADAPTER"
  )
  public final DeviceCredential device_credential;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source_app_id;

  /**
   * Convenience form that starts with no unknown bytes.
   */
  public CreatorDetails(MobileStaff read_only_mobile_staff, Employee employee, DeviceCredential device_credential, String source_app_id) {
    this(read_only_mobile_staff, employee, device_credential, source_app_id, ByteString.EMPTY);
  }

  public CreatorDetails(MobileStaff read_only_mobile_staff, Employee employee, DeviceCredential device_credential, String source_app_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.read_only_mobile_staff = read_only_mobile_staff;
    this.employee = employee;
    this.device_credential = device_credential;
    this.source_app_id = source_app_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Nested messages are shared by reference with the builder, not copied.
    builder.read_only_mobile_staff = read_only_mobile_staff;
    builder.employee = employee;
    builder.device_credential = device_credential;
    builder.source_app_id = source_app_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreatorDetails)) return false;
    CreatorDetails o = (CreatorDetails) other;
    // Checks the unknown bytes first, then each field in tag order; nested messages are compared
    // by their own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(read_only_mobile_staff, o.read_only_mobile_staff)
        && Internal.equals(employee, o.employee)
        && Internal.equals(device_credential, o.device_credential)
        && Internal.equals(source_app_id, o.source_app_id);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, with 0 meaning not yet computed. Nested messages
    // contribute their own hashCode. Example: with only source_app_id set, the result is
    // (((u*37+0)*37+0)*37+0)*37+s, where u is the unknown-bytes hash and s the string's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (read_only_mobile_staff != null ? read_only_mobile_staff.hashCode() : 0);
      result = result * 37 + (employee != null ? employee.hashCode() : 0);
      result = result * 37 + (device_credential != null ? device_credential.hashCode() : 0);
      result = result * 37 + (source_app_id != null ? source_app_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nested messages print through their own toString, so any masking they do carries over. Only
    // the plain string is passed through Internal.sanitize.
    if (read_only_mobile_staff != null) builder.append(", read_only_mobile_staff=").append(read_only_mobile_staff);
    if (employee != null) builder.append(", employee=").append(employee);
    if (device_credential != null) builder.append(", device_credential=").append(device_credential);
    if (source_app_id != null) builder.append(", source_app_id=").append(Internal.sanitize(source_app_id));
    // Drops the leading ", ". With no field set, the result is "CreatorDetails{}".
    return builder.replace(0, 2, "CreatorDetails{").append('}').toString();
  }

  /**
   * The public fields can be set directly, as redact does, or through the chaining setters.
   * build() passes them, with the collected unknown bytes, to the full constructor.
   */
  public static final class Builder extends Message.Builder<CreatorDetails, Builder> {
    public MobileStaff read_only_mobile_staff;

    public Employee employee;

    public DeviceCredential device_credential;

    public String source_app_id;

    public Builder read_only_mobile_staff(MobileStaff read_only_mobile_staff) {
      this.read_only_mobile_staff = read_only_mobile_staff;
      return this;
    }

    public Builder employee(Employee employee) {
      this.employee = employee;
      return this;
    }

    public Builder device_credential(DeviceCredential device_credential) {
      this.device_credential = device_credential;
      return this;
    }

    public Builder source_app_id(String source_app_id) {
      this.source_app_id = source_app_id;
      return this;
    }

    @Override
    public CreatorDetails build() {
      return new CreatorDetails(read_only_mobile_staff, employee, device_credential, source_app_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreatorDetails extends ProtoAdapter<CreatorDetails> {
    public ProtoAdapter_CreatorDetails() {
      // Registers the type URL, proto2 syntax and source .proto path for this message.
      super(FieldEncoding.LENGTH_DELIMITED, CreatorDetails.class, "type.googleapis.com/squareup.client.CreatorDetails", Syntax.PROTO_2, null, "squareup/client/creator_details.proto");
    }

    @Override
    public int encodedSize(CreatorDetails value) {
      int result = 0;
      // Each nested size comes from that type's adapter, including the tag and length prefix for
      // the embedded message.
      result += MobileStaff.ADAPTER.encodedSizeWithTag(1, value.read_only_mobile_staff);
      result += Employee.ADAPTER.encodedSizeWithTag(2, value.employee);
      result += DeviceCredential.ADAPTER.encodedSizeWithTag(3, value.device_credential);
      result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.source_app_id);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, CreatorDetails value) throws IOException {
      MobileStaff.ADAPTER.encodeWithTag(writer, 1, value.read_only_mobile_staff);
      Employee.ADAPTER.encodeWithTag(writer, 2, value.employee);
      DeviceCredential.ADAPTER.encodeWithTag(writer, 3, value.device_credential);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source_app_id);
      // Unknown bytes are appended after the four known tags, so they survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreatorDetails value) throws IOException {
      // Mirror of the forward encoder. Writing from the back in reverse tag order leaves tags 1,
      // 2, 3, 4 followed by the unknown bytes in the final output.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source_app_id);
      DeviceCredential.ADAPTER.encodeWithTag(writer, 3, value.device_credential);
      Employee.ADAPTER.encodeWithTag(writer, 2, value.employee);
      MobileStaff.ADAPTER.encodeWithTag(writer, 1, value.read_only_mobile_staff);
    }

    @Override
    public CreatorDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token must be passed to endMessageAndGetUnknownFields below to close the message and
      // get back the skipped tags.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each nested decode reads only that field's span. A second occurrence of the same tag
          // replaces the first value rather than merging into it.
          case 1: builder.read_only_mobile_staff(MobileStaff.ADAPTER.decode(reader)); break;
          case 2: builder.employee(Employee.ADAPTER.decode(reader)); break;
          case 3: builder.device_credential(DeviceCredential.ADAPTER.decode(reader)); break;
          case 4: builder.source_app_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by the reader and added to the builder after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreatorDetails redact(CreatorDetails value) {
      Builder builder = value.newBuilder();
      // Null nested fields are skipped. Present ones are replaced by their adapter's redacted
      // copy, so redaction also reaches fields marked inside those types.
      if (builder.read_only_mobile_staff != null) builder.read_only_mobile_staff = MobileStaff.ADAPTER.redact(builder.read_only_mobile_staff);
      if (builder.employee != null) builder.employee = Employee.ADAPTER.redact(builder.employee);
      if (builder.device_credential != null) builder.device_credential = DeviceCredential.ADAPTER.redact(builder.device_credential);
      // source_app_id is left as is, while all unknown bytes are removed from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
