/*
 * Holds a message's default instance, an info string and an object array, and decodes an int of
 * flags from the leading characters of the info string. Syntax and message-set format are then
 * read from single bits of those flags.
 */
package app.codec;

final class RawMessageInfo implements MessageInfo {
  private final MessageLite defaultInstance;
  private final String info;
  private final Object[] objects;
  private final int flags;

  RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    // The flags are encoded in the leading chars, 13 bits per char above the surrogate range.
    char c = info.charAt(0);
    // A first char below 0xD800 is the whole flag value; an empty info string makes charAt throw
    // here.
    if (c < 0xD800) {
      this.flags = c;
      return;
    }
    // Chars at or above 0xD800 each contribute their low 13 bits, and the first lower char ends
    // the value. Example: 0xE001 then 0x0005 gives result 1, shift 13, then flags = 1 | (5 << 13)
    // = 40961.
    int result = c & 0x1FFF;
    int shift = 13;
    int index = 1;
    while ((c = info.charAt(index++)) >= 0xD800) {
      result |= (c & 0x1FFF) << shift;
      shift += 13;
    }
    this.flags = result | (c << shift);
  }

  @Override
  public final int getSyntax() {
    // Bit 0 set means PROTO2, clear means PROTO3.
    return (flags & 0x1) == 0x1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
  }

  @Override
  public final boolean isMessageSetWireFormat() {
    return (flags & 0x2) == 0x2;
  }

  final String getInfo() {
    return info;
  }

  final Object[] getObjects() {
    return objects;
  }

  @Override
  public final MessageLite getDefaultInstance() {
    return defaultInstance;
  }
}
