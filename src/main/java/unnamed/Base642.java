package unnamed;

public abstract class Base642 {
  public static final byte[] base64Alphabet;

  static {
    {
      // Reading the field makes sure EncodingSupport is initialized first.
      EncodingSupport encodingSupport = EncodingSupport.INSTANCE;
      // Standard Base64 alphabet: the byte at index i is the character for the 6-bit value i.
      base64Alphabet = AppUtils.encodeUtf8String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
      // URL-safe alphabet; the result is not kept.
      AppUtils.encodeUtf8String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
  }
}
