/*
 * Defines an immutable protobuf message for a lamp colour request, carrying a login token, a
 * device ID, a sub-device ID and four 64-bit integers (jb_time, colour duration, hue number and
 * saturation), together with its mutable Builder. Incoming bytes go through the static parseFrom
 * overloads to PARSER, which runs the private parsing constructor tag by tag. Outgoing bytes come
 * from writeTo, which emits only fields that differ from their defaults. The Builder gathers
 * values through setters or mergeFrom and copies them into a new Req in buildPartial. In both
 * classes the string fields hold either a String or a UTF-8 ByteString and switch form lazily when
 * the other form is first requested.
 */
package lamp.LampColor;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 控制灯颜色的请求结构
 *
 * Protobuf type {@code LampColor.Req}
 */
public final class Req extends GeneratedMessageV3 implements ReqOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Only Builder.buildPartial calls this, and it assigns every field right after construction,
     * so the fields have no values of their own here.
     */
    private Req(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets each string field to empty so getters never meet null, while the long fields keep their
     * zero default; DEFAULT_INSTANCE and the parsing constructor both start from this state.
     */
    private Req() {
        accessToken_ = "";
        did_ = "";
        sdid_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until end of input or an end-group tag, filling fields as it goes;
     * PARSER is its only caller.
     */
    private Req(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so any field absent from the input keeps its
        // empty or zero default.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collects every tag this message does not recognise, so the bytes can be written back out
        // unchanged.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which case 0 turns into loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left three bits, ORed with the wire type:
                    // 10 = 1<<3 | 2 is access_token as a length-delimited string, and 42 and 50
                    // are fields 5 and 6 in the same way.
                    case 10: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException when the
                        // bytes are not valid UTF-8, so no string field is ever filled with bad
                        // text.
                        String s = input.readStringRequireUtf8();

                        // A repeated tag simply overwrites the field, so the last occurrence in
                        // the input wins.
                        accessToken_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        did_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        sdid_ = s;
                        break;
                    }
                    // 64 = 8<<3 | 0 is field 8 as a varint; 72, 80 and 88 are fields 9, 10 and 11
                    // with the same wire type.
                    case 64: {

                        jbTime_ = input.readInt64();
                        break;
                    }
                    case 72: {

                        delayTime_ = input.readInt64();
                        break;
                    }
                    case 80: {

                        hue_ = input.readInt64();
                        break;
                    }
                    case 88: {

                        saturation_ = input.readInt64();
                        break;
                    }
                    // Any other tag, including a known field number that arrives with a different
                    // wire type (for example 8 = 1<<3 | 0), goes to unknownFields;
                    // parseUnknownField returns false on an end-group tag, which stops the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can keep the
            // fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O failures in the protobuf exception type, which also carries the
            // unfinished message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return LampColorProto.internal_static_LampColor_Req_descriptor;
  }

  /**
   * Gives reflective field access (such as the Builder's setField) the mapping between descriptor
   * fields and this class's accessors.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return LampColorProto.internal_static_LampColor_Req_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Req.class, Req.Builder.class);
  }

  public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
  /**
   * Holds a String or a UTF-8 ByteString. The parser stores a String, and the bytes getter may
   * swap in a ByteString. It is volatile so that a converted value cached by one thread is seen
   * whole by others.
   */
  private volatile Object accessToken_;
  /**
   * <pre>
   * 用户登录Token
   * </pre>
   *
   * <code>string access_token = 1;</code>
   * @return The accessToken.
   */
  @Override
  public String getAccessToken() {
    // Copying into a local reads the volatile field once, so the type test and the cast both see
    // the same object.
    Object ref = accessToken_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded text in place of the bytes so later calls skip the UTF-8 decoding.
      accessToken_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 用户登录Token
   * </pre>
   *
   * <code>string access_token = 1;</code>
   * @return The bytes for accessToken.
   */
  @Override
  public ByteString
      getAccessTokenBytes() {
    Object ref = accessToken_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // Caches the encoded bytes; writeTo and getSerializedSize call this getter, so after
      // serialising the field holds a ByteString.
      accessToken_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DID_FIELD_NUMBER = 5;
  /**
   * Same String-or-ByteString scheme as accessToken_.
   */
  private volatile Object did_;
  /**
   * <pre>
   * 要操作的设备ID
   * </pre>
   *
   * <code>string did = 5;</code>
   * @return The did.
   */
  @Override
  public String getDid() {
    Object ref = did_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      did_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 要操作的设备ID
   * </pre>
   *
   * <code>string did = 5;</code>
   * @return The bytes for did.
   */
  @Override
  public ByteString
      getDidBytes() {
    Object ref = did_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      did_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SDID_FIELD_NUMBER = 6;
  /**
   * Same String-or-ByteString scheme as accessToken_.
   */
  private volatile Object sdid_;
  /**
   * <pre>
   * 要操作的设备的子设备ID
   * </pre>
   *
   * <code>string sdid = 6;</code>
   * @return The sdid.
   */
  @Override
  public String getSdid() {
    Object ref = sdid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      sdid_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 要操作的设备的子设备ID
   * </pre>
   *
   * <code>string sdid = 6;</code>
   * @return The bytes for sdid.
   */
  @Override
  public ByteString
      getSdidBytes() {
    Object ref = sdid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      sdid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int JB_TIME_FIELD_NUMBER = 8;
  /**
   * Zero stands for unset: writeTo and getSerializedSize skip it, and Builder.mergeFrom does not
   * copy it.
   */
  private long jbTime_;
  /**
   * <code>int64 jb_time = 8;</code>
   * @return The jbTime.
   */
  @Override
  public long getJbTime() {
    return jbTime_;
  }

  public static final int DELAY_TIME_FIELD_NUMBER = 9;
  /**
   * Same zero-means-unset rule as jbTime_; the same holds for hue_ and saturation_.
   */
  private long delayTime_;
  /**
   * <pre>
   * 颜色持续时长
   * </pre>
   *
   * <code>int64 delay_time = 9;</code>
   * @return The delayTime.
   */
  @Override
  public long getDelayTime() {
    return delayTime_;
  }

  public static final int HUE_FIELD_NUMBER = 10;
  private long hue_;
  /**
   * <pre>
   * 色号
   * </pre>
   *
   * <code>int64 hue = 10;</code>
   * @return The hue.
   */
  @Override
  public long getHue() {
    return hue_;
  }

  public static final int SATURATION_FIELD_NUMBER = 11;
  private long saturation_;
  /**
   * <pre>
   * 饱和度
   * </pre>
   *
   * <code>int64 saturation = 11;</code>
   * @return The saturation.
   */
  @Override
  public long getSaturation() {
    return saturation_;
  }

  /**
   * Tri-state cache: -1 means not yet checked, 1 means initialised and 0 means not.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the check always settles on true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order and then any unknown fields; the byte count
   * matches what getSerializedSize reports.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The emptiness test goes through the bytes getter, which also leaves the UTF-8 form cached in
    // the field that writeString is then given.
    if (!getAccessTokenBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, accessToken_);
    }
    if (!getDidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, did_);
    }
    if (!getSdidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, sdid_);
    }
    // Zero is the proto3 default, so writing it would only add bytes that a reader would turn back
    // into zero.
    if (jbTime_ != 0L) {
      output.writeInt64(8, jbTime_);
    }
    if (delayTime_ != 0L) {
      output.writeInt64(9, delayTime_);
    }
    if (hue_ != 0L) {
      output.writeInt64(10, hue_);
    }
    if (saturation_ != 0L) {
      output.writeInt64(11, saturation_);
    }
    // Re-emits tags that the parsing constructor did not recognise, so they survive a parse and
    // re-serialise round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; the message cannot change, so a cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getAccessTokenBytes().isEmpty()) {
      // Counts tag, length prefix and UTF-8 bytes: a did of "abc" gives 1 + 1 + 3 = 5 bytes.
      size += GeneratedMessageV3.computeStringSize(1, accessToken_);
    }
    if (!getDidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, did_);
    }
    if (!getSdidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, sdid_);
    }
    if (jbTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(8, jbTime_);
    }
    if (delayTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(9, delayTime_);
    }
    if (hue_ != 0L) {
      // Counts tag plus varint: hue 300 gives one byte for tag 80 and two bytes for 300, since 128
      // <= 300 < 16384, so 3 bytes in all.
      size += CodedOutputStream
        .computeInt64Size(10, hue_);
    }
    if (saturation_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(11, saturation_);
    }
    // Unknown fields are counted too, because writeTo writes them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects that are not a Req are compared by the superclass rules rather than reported unequal
    // here.
    if (!(obj instanceof Req)) {
      return super.equals(obj);
    }
    Req other = (Req) obj;

    // Compares decoded text, so a field held as a String and one held as a ByteString with the
    // same text are equal.
    if (!getAccessToken()
        .equals(other.getAccessToken())) return false;
    if (!getDid()
        .equals(other.getDid())) return false;
    if (!getSdid()
        .equals(other.getSdid())) return false;
    if (getJbTime()
        != other.getJbTime()) return false;
    if (getDelayTime()
        != other.getDelayTime()) return false;
    if (getHue()
        != other.getHue()) return false;
    if (getSaturation()
        != other.getSaturation()) return false;
    // Two requests with the same known fields but different unrecognised tags are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means no hash has been cached yet.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor's hash, then mixes in each field number followed by its value, so
    // equal messages as defined by equals hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + ACCESS_TOKEN_FIELD_NUMBER;
    hash = (53 * hash) + getAccessToken().hashCode();
    hash = (37 * hash) + DID_FIELD_NUMBER;
    hash = (53 * hash) + getDid().hashCode();
    hash = (37 * hash) + SDID_FIELD_NUMBER;
    hash = (53 * hash) + getSdid().hashCode();
    hash = (37 * hash) + JB_TIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getJbTime());
    hash = (37 * hash) + DELAY_TIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getDelayTime());
    hash = (37 * hash) + HUE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getHue());
    hash = (37 * hash) + SATURATION_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSaturation());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload hands its input to PARSER, which builds the message through the
   * parsing constructor.
   */
  public static Req parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Req parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Req parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Req parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Req parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Req parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream variants go through parseWithIOException, so they throw a
   * plain IOException rather than only InvalidProtocolBufferException.
   */
  public static Req parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Req parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from one stream.
   */
  public static Req parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static Req parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Req parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Req parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starting from DEFAULT_INSTANCE gives a Builder with every field empty or zero.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Fields that are empty or zero in the prototype are not copied, following the rule of
   * mergeFrom(Req).
   */
  public static Builder newBuilder(Req prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a bare Builder and skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told of changes made through this builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 控制灯颜色的请求结构
   * </pre>
   *
   * Protobuf type {@code LampColor.Req}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ReqOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return LampColorProto.internal_static_LampColor_Req_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return LampColorProto.internal_static_LampColor_Req_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Req.class, Req.Builder.class);
    }

    // Construct using lamp.LampColor.Req.newBuilder()
    private Builder() {
      // The call does nothing, since the check below has an empty body.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (Req.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to the same empty or zero values as the private Req constructor, after
     * the superclass clears its own state such as unknown fields.
     */
    @Override
    public Builder clear() {
      super.clear();
      accessToken_ = "";

      did_ = "";

      sdid_ = "";

      jbTime_ = 0L;

      delayTime_ = 0L;

      hue_ = 0L;

      saturation_ = 0L;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return LampColorProto.internal_static_LampColor_Req_descriptor;
    }

    @Override
    public Req getDefaultInstanceForType() {
      return Req.getDefaultInstance();
    }

    /**
     * isInitialized always returns true for this message, so this never throws and behaves like
     * buildPartial.
     */
    @Override
    public Req build() {
      Req result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Req buildPartial() {
      // Copies each field object as it stands, so a string field may reach the message as a String
      // or a ByteString.
      Req result = new Req(this);
      result.accessToken_ = accessToken_;
      result.did_ = did_;
      result.sdid_ = sdid_;
      result.jbTime_ = jbTime_;
      result.delayTime_ = delayTime_;
      result.hue_ = hue_;
      result.saturation_ = saturation_;
      // Lets the superclass record that a message was built from this builder.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Req inputs take the field-by-field path below, and any other message type is merged by the
     * superclass through descriptors.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof Req) {
        return mergeFrom((Req)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only fields that are non-empty or non-zero in other, so merging can never reset a
     * field: if this builder has hue 5 and other has hue 0, hue stays 5.
     */
    public Builder mergeFrom(Req other) {
      // The default instance has only defaults, so skipping it changes nothing.
      if (other == Req.getDefaultInstance()) return this;
      if (!other.getAccessToken().isEmpty()) {
        // The raw field object is copied without decoding; the emptiness test just above used
        // other's String getter.
        accessToken_ = other.accessToken_;
        onChanged();
      }
      if (!other.getDid().isEmpty()) {
        did_ = other.did_;
        onChanged();
      }
      if (!other.getSdid().isEmpty()) {
        sdid_ = other.sdid_;
        onChanged();
      }
      if (other.getJbTime() != 0L) {
        setJbTime(other.getJbTime());
      }
      if (other.getDelayTime() != 0L) {
        setDelayTime(other.getDelayTime());
      }
      if (other.getHue() != 0L) {
        setHue(other.getHue());
      }
      if (other.getSaturation() != 0L) {
        setSaturation(other.getSaturation());
      }
      // Unknown fields from other are added to those the builder already holds.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole Req from the stream and then merges it, so the result follows the
      // non-default-only rule of mergeFrom(Req).
      Req parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse failure the fields read before the error are still merged, in the finally
        // block, before the exception is rethrown.
        parsedMessage = (Req) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // Null only when parsing failed without any unfinished message attached.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString scheme as the message field, starting from empty.
     */
    private Object accessToken_ = "";
    /**
     * <pre>
     * 用户登录Token
     * </pre>
     *
     * <code>string access_token = 1;</code>
     * @return The accessToken.
     */
    public String getAccessToken() {
      Object ref = accessToken_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        accessToken_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 用户登录Token
     * </pre>
     *
     * <code>string access_token = 1;</code>
     * @return The bytes for accessToken.
     */
    public ByteString
        getAccessTokenBytes() {
      Object ref = accessToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        accessToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 用户登录Token
     * </pre>
     *
     * <code>string access_token = 1;</code>
     * @param value The accessToken to set.
     * @return This builder for chaining.
     */
    public Builder setAccessToken(
        String value) {
      // Null is rejected; clearAccessToken sets the field to its empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      accessToken_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 用户登录Token
     * </pre>
     *
     * <code>string access_token = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccessToken() {
      
      // The default instance's token is the empty string set by the private Req constructor.
      accessToken_ = getDefaultInstance().getAccessToken();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 用户登录Token
     * </pre>
     *
     * <code>string access_token = 1;</code>
     * @param value The bytes for accessToken to set.
     * @return This builder for chaining.
     */
    public Builder setAccessTokenBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so build and writeTo only see valid text.
  checkByteStringIsUtf8(value);
      
      accessToken_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as accessToken_ in this builder.
     */
    private Object did_ = "";
    /**
     * <pre>
     * 要操作的设备ID
     * </pre>
     *
     * <code>string did = 5;</code>
     * @return The did.
     */
    public String getDid() {
      Object ref = did_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        did_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 要操作的设备ID
     * </pre>
     *
     * <code>string did = 5;</code>
     * @return The bytes for did.
     */
    public ByteString
        getDidBytes() {
      Object ref = did_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        did_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 要操作的设备ID
     * </pre>
     *
     * <code>string did = 5;</code>
     * @param value The did to set.
     * @return This builder for chaining.
     */
    public Builder setDid(
        String value) {
      // Null is rejected, as in setAccessToken.
      if (value == null) {
    throw new NullPointerException();
  }
  
      did_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 要操作的设备ID
     * </pre>
     *
     * <code>string did = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDid() {
      
      did_ = getDefaultInstance().getDid();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 要操作的设备ID
     * </pre>
     *
     * <code>string did = 5;</code>
     * @param value The bytes for did to set.
     * @return This builder for chaining.
     */
    public Builder setDidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setAccessTokenBytes.
  checkByteStringIsUtf8(value);
      
      did_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as accessToken_ in this builder.
     */
    private Object sdid_ = "";
    /**
     * <pre>
     * 要操作的设备的子设备ID
     * </pre>
     *
     * <code>string sdid = 6;</code>
     * @return The sdid.
     */
    public String getSdid() {
      Object ref = sdid_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        sdid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 要操作的设备的子设备ID
     * </pre>
     *
     * <code>string sdid = 6;</code>
     * @return The bytes for sdid.
     */
    public ByteString
        getSdidBytes() {
      Object ref = sdid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        sdid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 要操作的设备的子设备ID
     * </pre>
     *
     * <code>string sdid = 6;</code>
     * @param value The sdid to set.
     * @return This builder for chaining.
     */
    public Builder setSdid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      sdid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 要操作的设备的子设备ID
     * </pre>
     *
     * <code>string sdid = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSdid() {
      
      sdid_ = getDefaultInstance().getSdid();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 要操作的设备的子设备ID
     * </pre>
     *
     * <code>string sdid = 6;</code>
     * @param value The bytes for sdid to set.
     * @return This builder for chaining.
     */
    public Builder setSdidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setAccessTokenBytes.
  checkByteStringIsUtf8(value);
      
      sdid_ = value;
      onChanged();
      return this;
    }

    private long jbTime_ ;
    /**
     * <code>int64 jb_time = 8;</code>
     * @return The jbTime.
     */
    @Override
    public long getJbTime() {
      return jbTime_;
    }
    /**
     * <code>int64 jb_time = 8;</code>
     * @param value The jbTime to set.
     * @return This builder for chaining.
     */
    public Builder setJbTime(long value) {
      
      // Any long is taken, but a value of 0 is not serialised and is skipped by mergeFrom.
      jbTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 jb_time = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearJbTime() {
      
      jbTime_ = 0L;
      onChanged();
      return this;
    }

    private long delayTime_ ;
    /**
     * <pre>
     * 颜色持续时长
     * </pre>
     *
     * <code>int64 delay_time = 9;</code>
     * @return The delayTime.
     */
    @Override
    public long getDelayTime() {
      return delayTime_;
    }
    /**
     * <pre>
     * 颜色持续时长
     * </pre>
     *
     * <code>int64 delay_time = 9;</code>
     * @param value The delayTime to set.
     * @return This builder for chaining.
     */
    public Builder setDelayTime(long value) {
      
      // Any long is taken; 0 behaves as unset on the wire.
      delayTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 颜色持续时长
     * </pre>
     *
     * <code>int64 delay_time = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearDelayTime() {
      
      delayTime_ = 0L;
      onChanged();
      return this;
    }

    private long hue_ ;
    /**
     * <pre>
     * 色号
     * </pre>
     *
     * <code>int64 hue = 10;</code>
     * @return The hue.
     */
    @Override
    public long getHue() {
      return hue_;
    }
    /**
     * <pre>
     * 色号
     * </pre>
     *
     * <code>int64 hue = 10;</code>
     * @param value The hue to set.
     * @return This builder for chaining.
     */
    public Builder setHue(long value) {
      
      // Any long is taken; 0 behaves as unset on the wire.
      hue_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 色号
     * </pre>
     *
     * <code>int64 hue = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearHue() {
      
      hue_ = 0L;
      onChanged();
      return this;
    }

    private long saturation_ ;
    /**
     * <pre>
     * 饱和度
     * </pre>
     *
     * <code>int64 saturation = 11;</code>
     * @return The saturation.
     */
    @Override
    public long getSaturation() {
      return saturation_;
    }
    /**
     * <pre>
     * 饱和度
     * </pre>
     *
     * <code>int64 saturation = 11;</code>
     * @param value The saturation to set.
     * @return This builder for chaining.
     */
    public Builder setSaturation(long value) {
      
      // Any long is taken; 0 behaves as unset on the wire.
      saturation_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 饱和度
     * </pre>
     *
     * <code>int64 saturation = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearSaturation() {
      
      saturation_ = 0L;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * Shared empty instance: newBuilder starts from it, and both mergeFrom(Req) and toBuilder
   * recognise it by identity.
   */
  private static final Req DEFAULT_INSTANCE = new Req();

  public static Req getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single shared parser used by every parseFrom overload and by Builder.mergeFrom.
   */
  private static final Parser<Req>
      PARSER = new AbstractParser<Req>() {
    @Override
    public Req parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Returns the message without an initialisation check; with no required fields that check
      // would pass anyway.
      return new Req(input, extensionRegistry);
    }
  };

  public static Parser<Req> parser() {
    return PARSER;
  }

  @Override
  public Parser<Req> getParserForType() {
    return PARSER;
  }

  @Override
  public Req getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
