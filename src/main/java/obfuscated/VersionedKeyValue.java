/*
 * Protobuf-lite message holding an int version (field 1) and a ByteString keyValue (field 2). The
 * static block builds a single default instance and registers it with GeneratedMessageLite, and
 * that instance is the template for newBuilder and parseFrom. dynamicMethod answers the runtime's
 * requests for the parser, the default instance, the field list and new objects. The builder's
 * setters call q() and then write into the b message through the static set...On helpers.
 */
package obfuscated;

public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.VersionedKeyValueBuilder> implements MessageLiteOrBuilder {
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private static final VersionedKeyValue DEFAULT_INSTANCE;
  private static volatile Parser<VersionedKeyValue> PARSER;
  public static final int VERSION_FIELD_NUMBER = 1;
  private ByteString keyValue_ = ByteString.b;
  private int version_;
  
  static
  {
    VersionedKeyValue defaultInstance = new VersionedKeyValue();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, defaultInstance);
  }
  
  public static VersionedKeyValue getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static VersionedKeyValueBuilder newBuilder()
  {
    return (VersionedKeyValueBuilder)DEFAULT_INSTANCE.s();
  }
  
  public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public final void setKeyValue(ByteString keyValue)
  {
    // Calling getClass() on a null argument throws NullPointerException, so this setter never
    // stores null.
    keyValue.getClass();
    keyValue_ = keyValue;
  }
  
  public final void setVersion(int version)
  {
    version_ = version;
  }
  
  public static void setVersionOn(VersionedKeyValue message, int version)
  {
    message.setVersion(version);
  }
  
  public static void setKeyValueOn(VersionedKeyValue message, ByteString keyValue)
  {
    message.setKeyValue(keyValue);
  }
  
  public ByteString getKeyValue()
  {
    return keyValue_;
  }
  
  public int getVersion()
  {
    return version_;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg)
  {
    switch (method)
    {
    // Any request without a case here throws UnsupportedOperationException.
    default: 
      throw new UnsupportedOperationException();
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    case GET_MEMOIZED_IS_INITIALIZED: 
      // Always returns 1, so the message counts as initialized without checking any field.
      return Byte.valueOf((byte)1);
    case GET_PARSER: 
      Object parser = PARSER;
      // The volatile PARSER is read once outside the lock and again inside it, so only one parser
      // is built even when several threads arrive here at once.
      if (parser == null) {
        synchronized (VersionedKeyValue.class)
        {
          Parser currentParser = PARSER;
          parser = currentParser;
          if (currentParser == null)
          {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = (Parser<VersionedKeyValue>)parser;
          }
        }
      }
      return parser;
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case BUILD_MESSAGE_INFO: 
      // Lists the two backing field names in order, version_ then keyValue_, which is how the
      // runtime finds the fields.
      Object[] objects = new Object[2];
      objects[0] = "version_";
      objects[1] = "keyValue_";
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    case NEW_BUILDER: 
      return new VersionedKeyValueBuilder();
    case NEW_MUTABLE_INSTANCE:
      return new VersionedKeyValue();
    }
  }
  
  public static final class VersionedKeyValueBuilder
    extends GeneratedMessageLite.Builder<VersionedKeyValue, VersionedKeyValueBuilder>
    implements MessageLiteOrBuilder
  {
    public VersionedKeyValueBuilder()
    {
      // Every builder starts from the shared default instance.
      super(VersionedKeyValue.getDefaultInstance());
    }
    
    public VersionedKeyValueBuilder setKeyValue(ByteString keyValue)
    {
      // q() runs before every write to b, in both setters.
      q();
      VersionedKeyValue.setKeyValueOn((VersionedKeyValue)b, keyValue);
      return this;
    }
    
    public VersionedKeyValueBuilder setVersion(int version)
    {
      q();
      VersionedKeyValue.setVersionOn((VersionedKeyValue)b, version);
      return this;
    }
  }
}
