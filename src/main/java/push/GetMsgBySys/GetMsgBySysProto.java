/*
 * Holds the reflection metadata for the GetMsgBySys schema and builds it once, when the class is
 * first used. The static block parses the embedded serialized descriptor, receives the parsed root
 * through an assigner callback, then takes its three message types by position and builds a field
 * accessor table for each. Message classes in the package read these package-private statics, and
 * the gRPC service class reaches the same descriptor through getDescriptor.
 */
package push.GetMsgBySys;

public final class GetMsgBySysProto {
    private GetMsgBySysProto() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The full-registry overload only casts and forwards to the Lite overload, whose body is
        // empty, so neither overload adds anything to the registry.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        // Calling this static method triggers class initialization, so the static block below has
        // already stored the descriptor before this line reads it.
        return descriptor;
    }
    /**
     * Not final because it is set from inside the assigner callback rather than by direct
     * assignment in the static block.
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    /**
     * Each message type has a descriptor and accessor table pair, and both fields are filled in
     * the static block in the same order as the types appear in the descriptor.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_GetMsgBySys_SysMsgInfo_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_GetMsgBySys_SysMsgInfo_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_GetMsgBySys_Req_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_GetMsgBySys_Req_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_GetMsgBySys_Resp_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_GetMsgBySys_Resp_fieldAccessorTable;

    static {
        // The serialized descriptor is split across concatenated literals and is parsed as a
        // whole; it is built with no dependency files (the empty array below).
        String[] descriptorData = {
                "\n\026push/GetMsgBySys.proto\022\013GetMsgBySys\"X\n" +
                        "\nSysMsgInfo\022\021\n\tmsg_title\030\001 \001(\t\022\023\n\013msg_con" +
                        "tent\030\002 \001(\t\022\016\n\006msg_id\030\017 \001(\t\022\022\n\nmsg_status" +
                        "\030\020 \001(\005\"<\n\003Req\022\024\n\faccess_token\030\001 \001(\t\022\014\n\004pa" +
                        "ge\030\005 \001(\r\022\021\n\tpage_size\030\006 \001(\r\"<\n\004Resp\022\r\n\005t" +
                        "otal\030\001 \001(\003\022%\n\004msgs\030\002 \003(\0132\027.GetMsgBySys.S" +
                        "ysMsgInfo27\n\005PPRpc\022.\n\005PCall\022\020.GetMsgBySy" +
                        "s.Req\032\021.GetMsgBySys.Resp\"\0B&\n\020push.GetMsgB" +
                        "ySysB\020GetMsgBySysProtoP\001b\006proto3"
        };
        // The assigner is the only path by which the parsed root reaches the static field;
        // returning null means no extension registry is supplied for reparsing.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
        // Types are fetched by declaration position: 0 is SysMsgInfo, 1 is Req and 2 is Resp. If
        // the positions and the name lists below stop matching, each accessor table is bound to
        // the wrong message.
        internal_static_GetMsgBySys_SysMsgInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The camel-case names must follow the descriptor's field order; the table uses each one,
        // such as "MsgTitle", to find the matching getMsgTitle-style accessors on the message and
        // builder classes.
        internal_static_GetMsgBySys_SysMsgInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_GetMsgBySys_SysMsgInfo_descriptor,
                new String[] { "MsgTitle", "MsgContent", "MsgId", "MsgStatus", });
        internal_static_GetMsgBySys_Req_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Same pattern for the request message, with three field names in descriptor order.
        internal_static_GetMsgBySys_Req_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_GetMsgBySys_Req_descriptor,
                new String[] { "AccessToken", "Page", "PageSize", });
        internal_static_GetMsgBySys_Resp_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // "Msgs" is the repeated SysMsgInfo field, so its accessors are the list and indexed forms
        // rather than a single getter.
        internal_static_GetMsgBySys_Resp_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_GetMsgBySys_Resp_descriptor,
                new String[] { "Total", "Msgs", });
    }
}
