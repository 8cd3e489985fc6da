/*
 * Serializes a message into a ByteString or a byte array, and provides addAllChecked, which
 * appends an Iterable to a list while rejecting nulls. Both serializers first ask
 * getSerializedSize for the length and size their buffer to it. They then call writeTo to fill
 * that buffer, so the two methods must agree on the byte count. An IOException from writeTo is
 * rethrown as an unchecked RuntimeException whose message includes the concrete class name.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractMessageLite<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageLite {
    @Override
    public final ByteString toByteString() {
        try {
            // The coded builder is sized from getSerializedSize before writeTo runs, and build
            // then turns the written bytes into the ByteString.
            OutputBuffer outputBuffer = ByteString.newCodedBuilder(getSerializedSize());
            writeTo(outputBuffer.getOutput());
            return outputBuffer.build();
        } catch (IOException e) {
            String detail = DecryptString.decryptString("7a44dca5fd396c86e27b5095c0ce6f57");
            String className = getClass().getName();
            // The capacity only presizes the StringBuilder, which grows if the appended text is
            // longer, so a low estimate costs a copy and not correctness.
            int capacity = String.valueOf(className).length() + 62 + detail.length();
            String message = new StringBuilder(capacity).append(DecryptString.decryptString("5d7e6cbff5b53eb83481b79dc5ec4b6c"))
                    .append(className).append(DecryptString.decryptString("3db94395217ef97776816d4f5563e204")).append(detail)
                    .append(DecryptString.decryptString("a152e58de0f689f65aab8681dfbc7ece25f9c8fee248e49f55daa58b6292990c28a4e991598060270dc5ed1337eeafe6"))
                    .toString();
            throw new RuntimeException(message, e);
        }
    }

    protected int memoizedSize = 0;

    int getMemoizedSize() {
        throw new UnsupportedOperationException();
    }

    void setMemoizedSize(int size) {
        throw new UnsupportedOperationException();
    }

    /**
     * Appends each element of values to list in iteration order. On the first null it removes what
     * this call already added, so list returns to its old size, and then throws
     * NullPointerException. A null values fails at once in checkNotNull.
     */
    protected static <T> void addAllChecked(Iterable<T> values, List<? super T> list) {
        Preconditions.checkNotNull(values);
        String messageSuffix = DecryptString.decryptString("1b9ce77ba36b3fbe1e725df3ff44d2fe");
        String messagePrefix = DecryptString.decryptString("144fd5bf067b9cb56eee0ec8c0a74d5ee209d8443118bb4cfadca50803d0a3a4");
        if (values instanceof ProtoList) {
            List<?> underlyingElements = ((ProtoList) values).asReadOnlyList();
            // When values is a ProtoList, list must be one as well, or this cast throws
            // ClassCastException before anything is added.
            ProtoList targetList = (ProtoList) list;
            int startPos = list.size();
            for (Object element : underlyingElements) {
                if (element == null) {
                    // Counts the elements this call already appended, which is the null's position
                    // in values; e.g. list size 5 and values [x, y, null] gives size 7 after x and
                    // y, so 2 goes into the message.
                    int initialCount = targetList.size() - startPos;
                    StringBuilder sb = new StringBuilder(37);
                    sb.append(messagePrefix).append(initialCount).append(messageSuffix);
                    String nullErrorMsg = sb.toString();
                    // Roll back the elements added so far before failing.
                    for (int i = targetList.size() - 1; i >= startPos; i--) {
                        targetList.remove(i);
                    }
                    throw new NullPointerException(nullErrorMsg);
                }
                if (element instanceof ByteString) {
                    targetList.addFrom((ByteString) element);
                } else {
                    // Elements that are not ByteString are cast to String, so any other element
                    // type throws ClassCastException.
                    targetList.add((String) element);
                }
            }
            return;
        }
        // Primitive lists go straight to addAll, without the per-element null check or
        // rollback.
        if (values instanceof PrimitiveNonBoxingCollection) {
            list.addAll((Collection) values);
            return;
        }
        if ((list instanceof ArrayList) && (values instanceof Collection)) {
            ((ArrayList) list).ensureCapacity(list.size() + ((Collection) values).size());
        }
        // pos marks where this call's elements begin, so the rollback below removes only those,
        // working from the end back to pos.
        int pos = list.size();
        for (T element : values) {
            if (element == null) {
                int initialCount = list.size() - pos;
                StringBuilder sb = new StringBuilder(37);
                sb.append(messagePrefix).append(initialCount).append(messageSuffix);
                String nullErrorMsg = sb.toString();
                // Roll back the elements added so far before failing.
                for (int i = list.size() - 1; i >= pos; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(nullErrorMsg);
            }
            list.add(element);
        }
    }

    public final byte[] toByteArray() {
        try {
            byte[] bytes = new byte[getSerializedSize()];
            CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(bytes);
            writeTo(codedOutputStream);
            // Runs after writeTo so the coded stream can check the array, exactly
            // getSerializedSize bytes long, against what was written.
            codedOutputStream.checkNoSpaceLeft();
            return bytes;
        } catch (IOException e) {
            String detail = DecryptString.decryptString("18d960181fcfbcc53d51522709e08803");
            String className = getClass().getName();
            int capacity = String.valueOf(className).length() + 62 + detail.length();
            String message = new StringBuilder(capacity).append(DecryptString.decryptString("5d7e6cbff5b53eb83481b79dc5ec4b6c"))
                    .append(className).append(DecryptString.decryptString("3db94395217ef97776816d4f5563e204")).append(detail)
                    .append(DecryptString.decryptString("a152e58de0f689f65aab8681dfbc7ece25f9c8fee248e49f55daa58b6292990c28a4e991598060270dc5ed1337eeafe6"))
                    .toString();
            throw new RuntimeException(message, e);
        }
    }
}
