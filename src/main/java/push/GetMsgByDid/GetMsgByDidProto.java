/*
 * Builds the protobuf file descriptor for the GetMsgByDid schema once, when the class loads, and
 * exposes descriptors and field accessor tables for the messages DeviceMsgInfo, Req and Resp. The
 * static initializer parses the embedded serialized schema. The assigner callback stores the
 * result in the private descriptor field, and only then are the three message descriptors looked
 * up by index and paired with their accessor tables. getDescriptor returns that shared root, which
 * the gRPC descriptor suppliers use to find the PPRpc service.
 */
package push.GetMsgByDid;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class GetMsgByDidProto {
  private GetMsgByDidProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * The full-registry overload upcasts and delegates to the lite overload, whose body is empty, so
   * neither overload changes the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_GetMsgByDid_DeviceMsgInfo_descriptor;
  static final 
      GeneratedMessageV3.FieldAccessorTable
        internal_static_GetMsgByDid_DeviceMsgInfo_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_GetMsgByDid_Req_descriptor;
  static final 
      GeneratedMessageV3.FieldAccessorTable
        internal_static_GetMsgByDid_Req_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_GetMsgByDid_Resp_descriptor;
  static final 
      GeneratedMessageV3.FieldAccessorTable
        internal_static_GetMsgByDid_Resp_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the serialized schema in string form, split across concatenated literals;
    // internalBuildGeneratedFileFrom below parses it back into a FileDescriptor.
    String[] descriptorData = {
      "\n\026push/GetMsgByDid.proto\022\013GetMsgByDid\"\252\001\n\r" +
      "DeviceMsgInfo\022\013\n\003did\030\001 \001(\t\022\014\n\004sdid\030\002 \001(\t\022" +
      "\014\n\004chno\030\003 \001(\005\022\020\n\010event_id\030\004 \001(\005\022\025\n\revent" +
      "_timesec\030\005 \001(\003\022\022\n\nexp_config\030\006 \001(\t\022\017\n\007is_" +
      "push\030\007 \001(\005\022\016\n\006msg_id\030\017 \001(\t\022\022\n\nmsg_status" +
      "\030\020 \001(\005\"W\n\003Req\022\024\n\faccess_token\030\001 \001(\t\022\014\n\004pa" +
      "ge\030\005 \001(\r\022\021\n\tpage_size\030\006 \001(\r\022\013\n\003did\030\007 \001(\t" +
      "\022\014\n\004sdid\030\010 \001(\t\"?\n\004Resp\022\r\n\005total\030\001 \001(\003\022(\n\004" +
      "msgs\030\002 \003(\0132\032.GetMsgByDid.DeviceMsgInfo27\n" +
      "\005PPRpc\022.\n\005PCall\022\020.GetMsgByDid.Req\032\021.GetM" +
      "sgByDid.Resp\"\000B&\n\020push.GetMsgByDidB\020Ge" +
      "tMsgByDidProtoP\001b\006proto3"
    };
    // The callback is the only place the parsed root reaches the static field; without it
    // getDescriptor would return null and the lookups below would fail.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means the schema is built without depending on any other descriptor file.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Indexes 0, 1 and 2 follow the order in which the message types are declared in the schema,
    // so reordering those messages would pair the wrong descriptor with each accessor table.
    internal_static_GetMsgByDid_DeviceMsgInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These camel-case names are resolved reflectively against the message class accessors, so
    // each must match one, for example "EventId" with getEventId for field event_id.
    internal_static_GetMsgByDid_DeviceMsgInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GetMsgByDid_DeviceMsgInfo_descriptor,
        new String[] { "Did", "Sdid", "Chno", "EventId", "EventTimesec", "ExpConfig", "IsPush", "MsgId", "MsgStatus", });
    internal_static_GetMsgByDid_Req_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_GetMsgByDid_Req_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GetMsgByDid_Req_descriptor,
        new String[] { "AccessToken", "Page", "PageSize", "Did", "Sdid", });
    internal_static_GetMsgByDid_Resp_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_GetMsgByDid_Resp_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_GetMsgByDid_Resp_descriptor,
        new String[] { "Total", "Msgs", });
  }
}
