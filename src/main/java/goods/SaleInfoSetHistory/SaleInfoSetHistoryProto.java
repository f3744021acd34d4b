/*
 * Builds and holds the protobuf descriptors for the SaleInfoSetHistory schema: one file descriptor
 * plus a descriptor and field accessor table for each of the History, Req and Resp message types.
 * Everything is set up once in the static initializer. It parses the embedded serialized schema,
 * and an assigner callback stores the resulting root in the private descriptor field. It then
 * looks up the message types by position and pairs each with its accessor names. The order
 * matters: getDescriptor() returns null until the assigner has run, so the lookups must come after
 * the build call.
 */
package goods.SaleInfoSetHistory;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class SaleInfoSetHistoryProto {
  private SaleInfoSetHistoryProto() {}
  /**
   * The body is empty, so the registry passed in is left unchanged; there is nothing for this
   * schema to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry extends ExtensionRegistryLite, so the cast always succeeds and both
   * overloads end up doing the same nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * The descriptor and accessor table pairs below are assigned exactly once, in the static
   * initializer, in the order History, Req, Resp.
   */
  static final Descriptors.Descriptor
    internal_static_SaleInfoSetHistory_History_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_SaleInfoSetHistory_History_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_SaleInfoSetHistory_Req_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_SaleInfoSetHistory_Req_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_SaleInfoSetHistory_Resp_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_SaleInfoSetHistory_Resp_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is written from inside the assigner callback rather than by a direct
   * assignment in the initializer.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema is split across concatenated literals; editing it by hand would break
    // parsing, so it should only be replaced as a whole.
    String[] descriptorData = {
      "\n\036goods/SaleInfoSetHistory.proto\022\022SaleIn"
      + "foSetHistory\"f\n\007History\022\017\n\007user_id\030\001 \001(\t"
      + "\022\021\n\tsale_code\030\002 \001(\t\022\020\n\010set_type\030\003 \001(\005\022\020\n"
      + "\010set_info\030\004 \001(\t\022\023\n\013create_time\030\005 \001(\003\"\230\001"
      + "\n\003Req\022\024\n\014access_token\030\001 \001(\t\022\014\n\004page\030\002 \001("
      + "\005\022\021\n\tpage_size\030\003 \001(\005\022\017\n\007user_id\030\004 \001(\t\022\021\n"
      + "\tsale_code\030\005 \001(\t\022\020\n\010set_type\030\006 \001(\005\022\022\n\nstr"
      + "at_time\030\007 \001(\003\022\020\n\010end_time\030\010 \001(\003\"C\n\004Resp\022\r"
      + "\n\005total\030\001 \001(\003\022,\n\007history\030\002 \003(\0132\033.SaleInf"
      + "oSetHistory.History2E\n\005PPRpc\022<\n\005PCall\022\027."
      + "SaleInfoSetHistory.Req\032\030.SaleInfoSetHist"
      + "ory.Resp\"\000B5\n\030goods.SaleInfoSetHistoryB\027S"
      + "aleInfoSetHistoryProtoP\001b\006proto3"
    };
    // internalBuildGeneratedFileFrom invokes this callback with the built file descriptor;
    // returning null hands back no extension registry.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means the schema is built without any other descriptor files as
    // dependencies; this call must finish before the getDescriptor() calls below.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0, 1 and 2 follow the order in which the message types are declared in the schema:
    // History, Req, Resp.
    internal_static_SaleInfoSetHistory_History_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // FieldAccessorTable pairs these names with the message's fields by position, so the array
    // order must match the field order in the descriptor.
    internal_static_SaleInfoSetHistory_History_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_SaleInfoSetHistory_History_descriptor,
        new String[] { "UserId", "SaleCode", "SetType", "SetInfo", "CreateTime", });
    internal_static_SaleInfoSetHistory_Req_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_SaleInfoSetHistory_Req_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_SaleInfoSetHistory_Req_descriptor,
        new String[] { "AccessToken", "Page", "PageSize", "UserId", "SaleCode", "SetType", "StratTime", "EndTime", });
    internal_static_SaleInfoSetHistory_Resp_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_SaleInfoSetHistory_Resp_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_SaleInfoSetHistory_Resp_descriptor,
        new String[] { "Total", "History", });
  }
}
