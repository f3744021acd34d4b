/*
 * Holds a request with one text access token (field 1) and a repeated list of device id strings
 * (field 4), and converts it to and from the protobuf binary format. Every static parseFrom
 * overload hands its input to one shared parser, which runs the stream-reading constructor; that
 * constructor reads tags in a loop, fills the fields and freezes the device list. writeTo emits
 * the fields, and getSerializedSize computes and caches their byte count. The nested Builder
 * assembles new messages and shares its device list with each message it builds, so its ownership
 * bit must stay in step with that list through buildPartial, mergeFrom and every add or set call.
 */
package clouds.CSCfgByUser;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code CSCfgByUser.Req}
 */
public final class Req extends
        GeneratedMessageV3 implements
// @@protoc_insertion_point(message_implements:CSCfgByUser.Req)
        ReqOrBuilder {

    /**
     * writeTo and getSerializedSize use the literals 1 and 4 directly, and the parser's tags 10
     * and 34 are derived from these numbers, so all of them must change together.
     */
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    public static final int DEVICE_ID_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0L;
    // 默认实例
    private static final Req DEFAULT_INSTANCE;
    // 解析器
    private static final Parser<Req> PARSER;

    static {
        // Created once and compared by identity in toBuilder and Builder.mergeFrom, where it
        // stands for the empty message.
        DEFAULT_INSTANCE = new Req();
        // Every parse entry point ends here; the partial parse only runs the stream constructor,
        // and the library's parseFrom wrappers around it turn the outcome into a result or an
        // exception.
        PARSER = new AbstractParser<Req>() {
            // 从编码后的输入流解析出Req
            public Req parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Req(input, extensionRegistry);
            }
        };
    }

    //~ Instance fields
    private int bitField0_;
    /**
     * Holds either a String or a UTF-8 ByteString; each getter replaces it with the form it was
     * last asked for, and volatile makes that replacement visible to other threads reading the
     * same message.
     */
    private volatile Object accessToken_;//一个volatile属性，其类型为一个对象
    /**
     * Unmodifiable once parsing or building has finished; in a built message this may be the same
     * list object that the producing Builder still holds.
     */
    private LazyStringList deviceId_;
    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    // Private constructor，builder类可以使用
    private Req(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this; it copies the field values in after the base class
        // has been set up from the builder.
        super(builder);
    }

    // 这个没有参数的构造方法只能是本类进行调用，而不应该暴露出去
    private Req() {
        // The empty string and the shared empty list are the values that an absent field reads as.
        this.accessToken_ = "";
        this.deviceId_ = LazyStringArrayList.EMPTY;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Req(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starting from the defaults means any field missing from the input keeps its empty value.
        this();
        Objects.requireNonNull(extensionRegistry);
        // 从CodedInputStream读取accessToken和deviceId,并完成类的实例化

        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();//初始化UnknownFieldSet的builder
        boolean done = false;
        // Bit 2 records that this parse has already created its own device list, so the shared
        // empty list is replaced only on the first device id.
        int mutable_bitField0_ = 0;

        //最核心的部分，循环读取Req消息的每个域的每个值
        try {
            while (!done) {
                // A tag is the field number times eight plus the wire type, and 0 comes back at
                // the end of the input.
                int tag = input.readTag();
                switch (tag) {//读取Tag，Tag类似keyid
                    case 0:
                        done = true;//索引为0表明无更多属性
                        break;
                    // 10 = 1 * 8 + 2, field 1 as a length-delimited string; if the token appears
                    // twice, the later value wins.
                    case 10:
                        accessToken_ = input.readStringRequireUtf8();//读取String，并验证其为UTF8编码
                        break;
                    // 34 = 4 * 8 + 2; each occurrence appends one id, so repeated tags build the
                    // list in input order.
                    case 34://索引==34则代表deviceid，结合.proto文件。
                        String s = input.readStringRequireUtf8();//读取String
                        // The shared empty list must never receive elements, so a fresh list
                        // replaces it before the first add.
                        if ((mutable_bitField0_ & 2) == 0) {//初始化，确保字段被创建
                            this.deviceId_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 2;
                        }

                        deviceId_.add(s);
                        break;
                    default:
                        // parseUnknownField --> 处理剩余标签默认case的便捷方法。
                        // 如果此函数返回 false，则本方法应将 true 分配给 "done"。
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets callers keep the fields read before the
            // failure, as Builder.mergeFrom does.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so that callers see one exception type carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // 解析结束后使字段不可变
            if ((mutable_bitField0_ & 2) != 0) {
                deviceId_ = deviceId_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CSCfgByUserProto.internal_static_CSCfgByUser_Req_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CSCfgByUserProto.internal_static_CSCfgByUser_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
    }

    //~ Methods
    public String getAccessToken() {
        // A ByteString is decoded once and the String is stored back, so later calls skip the
        // decoding.
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.accessToken_ = s;
            return s;
        }
    }

    public ByteString getAccessTokenBytes() {
        // This is the reverse of getAccessToken; writeTo and getSerializedSize call it first, so
        // they then find the field already holding bytes.
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.accessToken_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public ProtocolStringList getDeviceIdList() {
        // The internal list itself is returned; it is unmodifiable after parsing or building, so
        // callers cannot change the message through it.
        return this.deviceId_;
    }

    public int getDeviceIdCount() {
        return this.deviceId_.size();
    }

    public String getDeviceId(int index) {
        return this.deviceId_.get(index);
    }

    public ByteString getDeviceIdBytes(int index) {
        return this.deviceId_.getByteString(index);
    }

    public final boolean isInitialized() {
        // No field of this message is checked: the first call stores 1, and that call and every
        // later one return true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    //序列化Req：非空的accessToken写入域1，每个deviceId写入域4
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty token is not written at all; the check also turns accessToken_ into a
        // ByteString, which writeString then writes without encoding it again.
        if (!this.getAccessTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.accessToken_);
        }

        // Each id, including an empty one, gets its own tag-34 entry in list order, and getRaw
        // passes the stored form without conversion.
        for (int i = 0; i < this.deviceId_.size(); ++i) {
            GeneratedMessageV3.writeString(output, 4, this.deviceId_.getRaw(i));
        }
        this.unknownFields.writeTo(output);
    }

    //获取序列化Req后bytes的大小=accessToken_大小+deviceId_大小，缓存memoizedSize
    public int getSerializedSize() {
        // The cached size stays correct because nothing changes a message's fields after parsing
        // or building.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.getAccessTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.accessToken_);
        }

        int dataSize = 0;
        for (int i = 0; i < deviceId_.size(); i++) {
            dataSize += computeStringSizeNoTag(deviceId_.getRaw(i));
        }
        size += dataSize;
        // Tag 34 fits in one varint byte, so each id adds exactly one tag byte; ids "a" and "bc"
        // give data 2 + 3 = 5 (length byte plus content) and 2 tag bytes, 7 in total.
        size += 1 * getDeviceIdList().size();

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Req)) {
            // Objects of other types fall back to the base-class comparison.
            return super.equals(obj);
        } else {
            Req other = (Req) obj;
            // The decoded strings are compared, so a String stored on one side and a ByteString on
            // the other still compare equal.
            if (!this.getAccessToken().equals(other.getAccessToken())) {
                return false;
            } else if (!this.getDeviceIdList().equals(other.getDeviceIdList())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    public int hashCode() {
        // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // Mixes in the descriptor, then each field number with its value (multipliers 37 and
            // 53), then the unknown fields (29); the device list counts only when it is non-empty.
            hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getAccessToken().hashCode();
            if (this.getDeviceIdCount() > 0) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getDeviceIdList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
    }

    //---反序列化方法---
    //可根据不同的参数重载：如ByteBuffer，ByteString，byte[]，InputStream ...
    //执行的都是同一个解析器

    public static Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // The byte-array, ByteString and ByteBuffer overloads throw InvalidProtocolBufferException
        // for bad input; the stream overloads below go through parseWithIOException so that
        // underlying read errors surface as IOException.
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Req parseDelimitedFrom(InputStream input) throws IOException {
        // A varint length is read first and then exactly that many bytes, so several messages can
        // follow one another on one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Req parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Req parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    //~ Methods for builder class
    public Req.Builder newBuilderForType() {
        return newBuilder();
    }

    //实例化default Req 的 builder
    public static Req.Builder newBuilder() {
        // Turning the default instance into a builder gives an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Req.Builder newBuilder(Req prototype) {
        // The prototype is merged onto an empty builder, and since only non-empty fields are
        // merged the result matches the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    //返回一个包含当前实例内容的Builder
    public Req.Builder toBuilder() {
        // The default instance has nothing to merge, so a bare builder is enough.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent builder is told of later changes through onChanged.
        return new Builder(parent);
    }

    public static Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Req> parser() {
        return PARSER;
    }

    public Parser<Req> getParserForType() {
        return PARSER;
    }

    public Req getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code CSCfgByUser.Req}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Req.Builder> implements ReqOrBuilder {
        //~ Instance field
        private int bitField0_;
        private Object accessToken_ = "";
        /**
         * When bit 2 of bitField0_ is set, this list is private to the builder and mutable; when
         * it is clear, the list may be the empty constant or a list shared with a message, and it
         * must be copied before any change.
         */
        private LazyStringList deviceId_;
        private Builder() {
            deviceId_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.deviceId_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CSCfgByUserProto.internal_static_CSCfgByUser_Req_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CSCfgByUserProto.internal_static_CSCfgByUser_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = Req.alwaysUseFieldBuilders;
        }

        public Req.Builder clear() {
            super.clear();
            this.accessToken_ = "";
            this.deviceId_ = LazyStringArrayList.EMPTY;
            // -3 is ~2, so only the ownership bit is cleared, and the next add copies the empty
            // constant first.
            this.bitField0_ &= -3;
            return this;
        }

        // Return this message's type's descriptor
        public Descriptors.Descriptor getDescriptorForType() {
            return CSCfgByUserProto.internal_static_CSCfgByUser_Req_descriptor;
        }


        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        public Req build() {
            // result.isInitialized always returns true, so this never throws for this type.
            Req result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public Req buildPartial() {
            Req result = new Req(this);
            result.accessToken_ = this.accessToken_;
            // The list is frozen and ownership given up, so the message and the builder share one
            // list, and the next builder change copies it through ensureDeviceIdIsMutable, leaving
            // the built message unchanged.
            if ((this.bitField0_ & 2) != 0) {
                this.deviceId_ = this.deviceId_.getUnmodifiableView();
                this.bitField0_ &= -3;
            }

            result.deviceId_ = this.deviceId_;
            // A built message keeps no ownership bits.
            result.bitField0_ = 0;
            this.onBuilt();
            return result;
        }

        public Req.Builder clone() {
            return super.clone();
        }

        public Req.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Req.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Req.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Req.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Req.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public Req.Builder mergeFrom(Message other) {
            // Req goes to the typed merge; any other message is merged through its field
            // descriptors.
            if (other instanceof Req) {
                return this.mergeFrom((Req) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Req.Builder mergeFrom(Req other) {
            if (other == Req.getDefaultInstance()) {
                return this;
            } else {
                // An empty token in other counts as unset and does not overwrite; merging {"",
                // [x]} onto {"t", [y]} gives {"t", [y, x]}.
                if (!other.getAccessToken().isEmpty()) {
                    this.accessToken_ = other.accessToken_;
                    this.onChanged();
                }

                if (!other.deviceId_.isEmpty()) {
                    // An empty list here adopts the other list without copying, and clearing the
                    // bit forces a copy before any change; otherwise this list is made private and
                    // the other's ids are appended.
                    if (this.deviceId_.isEmpty()) {
                        this.deviceId_ = other.deviceId_;
                        this.bitField0_ &= -3;
                    } else {
                        this.ensureDeviceIdIsMutable();
                        this.deviceId_.addAll(other.deviceId_);
                    }

                    this.onChanged();
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        public Req.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Req parsedMessage = null;

            try {
                // The whole input is read into a separate message, which is then merged in.
                parsedMessage = Req.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure whatever was parsed is still merged in the finally block before the
                // error is rethrown, and unwrapIOException rethrows an original IOException if one
                // was wrapped.
                parsedMessage = (Req) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        // getAccessToken() & getAccessTokenBytes()：分别以String和UTF-8编码的ByteString返回accessToken
        public String getAccessToken() {
            Object ref = this.accessToken_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.accessToken_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getAccessTokenBytes() {
            Object ref = this.accessToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.accessToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Req.Builder setAccessToken(String value) {
            // null is rejected with NullPointerException before the field changes.
            Objects.requireNonNull(value);
            this.accessToken_ = value;
            this.onChanged();
            return this;
        }

        public Req.Builder clearAccessToken() {
            // The default instance's token is empty, so this resets the field to "".
            this.accessToken_ = Req.getDefaultInstance().getAccessToken();
            this.onChanged();
            return this;
        }

        public Req.Builder setAccessTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected before they are stored.
            checkByteStringIsUtf8(value);
            this.accessToken_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Copy-on-write: the first change copies the current, possibly shared list and sets the
         * bit, and later changes reuse that copy.
         */
        private void ensureDeviceIdIsMutable() {
            if ((this.bitField0_ & 2) == 0) {
                this.deviceId_ = new LazyStringArrayList(this.deviceId_);
                this.bitField0_ |= 2;
            }
        }

        public ProtocolStringList getDeviceIdList() {
            // Only a read-only view is handed out, so callers cannot change the list without the
            // ownership tracking.
            return this.deviceId_.getUnmodifiableView();
        }

        public int getDeviceIdCount() {
            return this.deviceId_.size();
        }

        public String getDeviceId(int index) {
            return deviceId_.get(index);
        }

        public ByteString getDeviceIdBytes(int index) {
            return this.deviceId_.getByteString(index);
        }

        public Req.Builder setDeviceId(int index, String value) {
            Objects.requireNonNull(value);
            this.ensureDeviceIdIsMutable();
            // An index outside 0 to count - 1 fails here through the list's own bounds check.
            this.deviceId_.set(index, value);
            this.onChanged();
            return this;
        }

        public Req.Builder addDeviceId(String value) {
            Objects.requireNonNull(value);
            this.ensureDeviceIdIsMutable();
            this.deviceId_.add(value);
            this.onChanged();
            return this;
        }

        public Req.Builder addAllDeviceId(Iterable<String> values) {
            this.ensureDeviceIdIsMutable();
            // Each value is appended after the list has been made private.
            AbstractMessageLite.Builder.addAll(values, this.deviceId_);
            this.onChanged();
            return this;
        }

        public Req.Builder clearDeviceId() {
            // Falls back to the shared empty constant and clears the ownership bit, so the next
            // add makes a new list.
            this.deviceId_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -3;
            this.onChanged();
            return this;
        }

        // 此处采用了checkByteStringIsUtf8方法，来验证传入的ByteString是否为合法的UTF-8
        public Req.Builder addDeviceIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.ensureDeviceIdIsMutable();
            this.deviceId_.add(value);
            this.onChanged();
            return this;
        }

        public final Req.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Only narrows the return type so that calls can be chained.
            return super.setUnknownFields(unknownFields);
        }

        public final Req.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
