/*
 * Renders a message as indented text by reflection. toText writes a fixed header and the given
 * comment, then printMessage scans the message class's declared no-argument methods whose names
 * start with a getter prefix. From each name it decides whether the value is a list, a map or a
 * single field. printField writes each value on its own line. It recurses into lists, maps, map
 * entries and nested messages, which it indents by two more spaces, and passes strings and byte
 * strings to ByteEscaper. Fields appear in sorted method-name order because the candidates are
 * held in a TreeSet.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class TextFormat {
    /**
     * Top-level fields start at indent 0, and commentString is appended as given after the fixed
     * header.
     */
    static String toText(MessageLite message, String commentString) {
        StringBuilder result = new StringBuilder();
        result.append(DecryptString.decryptString("4aeea3509c6e921645f0f67ef585f134"));
        result.append(commentString);
        printMessage(message, result, 0);
        return result.toString();
    }

    /**
     * Puts a fixed DecryptString separator before each upper-case letter and lowers every
     * character. A name with no capitals is only lowered, and one starting with a capital begins
     * with the separator.
     */
    private static final String toSnakeCase(String input) {
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            if (Character.isUpperCase(ch)) {
                output.append(DecryptString.decryptString("2f35c93f56d2e41226f43bef5528fc8f"));
            }
            output.append(Character.toLowerCase(ch));
        }
        return output.toString();
    }

    // Prints every field found through the message's no-argument accessor methods.
    private static void printMessage(MessageLite message, StringBuilder text, int indent) {
        // getters keeps only no-argument methods and allMethods keeps all of them. Both are keyed
        // by name, so overloads collapse to whichever one getDeclaredMethods lists last.
        Map<String, Method> getters = new HashMap<>();
        Map<String, Method> allMethods = new HashMap<>();
        Set<String> itemsToPrint = new TreeSet<>();
        String getPrefix = DecryptString.decryptString("507a910312dcb68ef76f2393b579f24e");
        // getDeclaredMethods sees only methods declared on this class, not inherited ones.
        for (Method method : message.getClass().getDeclaredMethods()) {
            allMethods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                getters.put(method.getName(), method);
                if (method.getName().startsWith(getPrefix)) {
                    itemsToPrint.add(method.getName());
                }
            }
        }
        for (String getter : itemsToPrint) {
            // replaceFirst treats getPrefix as a regular expression and removes its first match.
            String suffix = getter.replaceFirst(getPrefix, "");
            String listSuffix = DecryptString.decryptString("3cd9348a6f31b1d89724f6f8016cae8d");
            // List case: the suffix must end with listSuffix, must not end with a second excluded
            // suffix, and must be longer than listSuffix alone.
            if (suffix.endsWith(listSuffix) && !suffix.endsWith(DecryptString.decryptString("a929379102c9847b0793f9b55c41a2c9")) && !suffix.equals(listSuffix)) {
                String firstLetter = String.valueOf(suffix.substring(0, 1).toLowerCase());
                // Drops the first character, which is lowered separately, and the last four
                // characters. For a ten-character suffix, rest is characters 1 to 5.
                String rest = String.valueOf(suffix.substring(1, suffix.length() - 4));
                String listField = rest.length() != 0 ? firstLetter.concat(rest) : new String(firstLetter);
                Method listGetter = getters.get(getter);
                // Only a getter declared to return List qualifies; otherwise the name falls
                // through to the map and single-field checks.
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    printField(text, indent, toSnakeCase(listField), GeneratedMessageLite.invokeGetter(listGetter, message));
                    continue;
                }
            }
            String mapSuffix = DecryptString.decryptString("7d2bbebce780caadd19ab144b7ef4bfa");
            if (suffix.endsWith(mapSuffix) && !suffix.equals(mapSuffix)) {
                String firstLetter = String.valueOf(suffix.substring(0, 1).toLowerCase());
                // Same trimming as the list case, but cutting three characters from the end.
                String rest = String.valueOf(suffix.substring(1, suffix.length() - 3));
                String mapField = rest.length() != 0 ? firstLetter.concat(rest) : new String(firstLetter);
                Method mapGetter = getters.get(getter);
                // Maps are printed only through public, non-deprecated getters declared to return
                // Map.
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    printField(text, indent, toSnakeCase(mapField), GeneratedMessageLite.invokeGetter(mapGetter, message));
                    continue;
                }
            }
            String setPrefix = DecryptString.decryptString("940a50eda66f67c42d1f394969d34908");
            String setSuffix = String.valueOf(suffix);
            // A single field is printed only if some declared method, of any arity, is named
            // setPrefix plus the suffix.
            if (allMethods.get(setSuffix.length() != 0 ? setPrefix.concat(setSuffix) : new String(setPrefix)) != null) {
                // When the suffix ends with this marker and a getter exists for the name without
                // its last five characters, this name is skipped, and that shorter getter prints
                // the field instead.
                if (suffix.endsWith(DecryptString.decryptString("084998454df6164e7ad6e2b58a31a5b7"))) {
                    String baseName = String.valueOf(suffix.substring(0, suffix.length() - 5));
                    if (getters.containsKey(baseName.length() != 0 ? getPrefix.concat(baseName) : new String(getPrefix))) {
                        continue;
                    }
                }
                String firstLetter = String.valueOf(suffix.substring(0, 1).toLowerCase());
                String rest = String.valueOf(suffix.substring(1));
                String field = rest.length() != 0 ? firstLetter.concat(rest) : new String(firstLetter);
                String getSuffix = String.valueOf(suffix);
                Method getMethod = getters.get(getSuffix.length() != 0 ? getPrefix.concat(getSuffix) : new String(getPrefix));
                String hasPrefix = DecryptString.decryptString("3d32aa04976595ce4eb1bcf9d878d53f");
                String hasSuffix = String.valueOf(suffix);
                Method hasMethod = getters.get(hasSuffix.length() != 0 ? hasPrefix.concat(hasSuffix) : new String(hasPrefix));
                // Without a matching getter, nothing is printed for this name even though the
                // setter was found.
                if (getMethod != null) {
                    Object value = GeneratedMessageLite.invokeGetter(getMethod, message);
                    boolean shouldPrint = true;
                    // With no has-method, presence is inferred from the value: false, an int,
                    // float or double of zero, an empty string, an empty byte string, a message's
                    // own default instance, or an enum with ordinal 0 count as unset. Types
                    // without a branch always print, so a Long of 0 is printed.
                    if (hasMethod == null) {
                        boolean isDefault;
                        if (value instanceof Boolean) {
                            isDefault = !((Boolean) value).booleanValue();
                        } else if (value instanceof Integer) {
                            isDefault = ((Integer) value).intValue() == 0;
                        } else if (value instanceof Float) {
                            isDefault = ((Float) value).floatValue() == 0.0f;
                        } else if (value instanceof Double) {
                            isDefault = ((Double) value).doubleValue() == 0.0d;
                        } else if (value instanceof String) {
                            isDefault = value.equals("");
                        } else if (value instanceof ByteString) {
                            isDefault = value.equals(ByteString.EMPTY);
                        } else if (value instanceof MessageLite) {
                            // This is an identity comparison, so a message equal to its default
                            // but held as a separate instance still prints.
                            isDefault = value == ((MessageLite) value).getDefaultInstanceForType();
                        } else {
                            isDefault = value instanceof Enum && ((Enum) value).ordinal() == 0;
                        }
                        if (isDefault) {
                            shouldPrint = false;
                        }
                    } else {
                        // The has-method's Boolean alone decides, so an explicitly set default
                        // value is still printed.
                        shouldPrint = ((Boolean) GeneratedMessageLite.invokeGetter(hasMethod, message)).booleanValue();
                    }
                    if (shouldPrint) {
                        printField(text, indent, toSnakeCase(field), value);
                    }
                }
            }
        }
        if (message instanceof GeneratedMessageLite.ExtendableMessage) {
            Iterator it = ((GeneratedMessageLite.ExtendableMessage) message).extensions.iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                GeneratedMessageLite.ExtensionDescriptor descriptor = (GeneratedMessageLite.ExtensionDescriptor) entry.getKey();
                throw new NoSuchMethodError();
            }
        }
        // Unknown fields are appended last at the same indent, after all named fields.
        UnknownFieldSet unknownFields = ((GeneratedMessageLite) message).unknownFields;
        if (unknownFields != null) {
            unknownFields.printTo(text, indent);
        }
    }

    /**
     * Lists and maps expand to one entry per element under the same key, and each element or entry
     * passes through printField again.
     */
    static final void printField(StringBuilder output, int indent, String key, Object value) {
        Iterator it;
        if (value instanceof List) {
            it = ((List) value).iterator();
            while (it.hasNext()) {
                printField(output, indent, key, it.next());
            }
        } else if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                printField(output, indent, key, entry);
            }
        } else {
            // Each scalar or opening line starts with a newline and then indent spaces, so the
            // first field follows the header on a new line.
            output.append('\n');
            for (int i = 0; i < indent; i++) {
                output.append(' ');
            }
            output.append(key);
            // The string is copied to a ByteString first, so escaping works on the bytes copyFrom
            // produces rather than on chars.
            if (value instanceof String) {
                output.append(DecryptString.decryptString("3141f8ac63874b97c1c4870dc40d29cb"));
                output.append(ByteEscaper.escapeBytes(ByteString.copyFrom((String) value)));
                output.append('\"');
            } else if (value instanceof ByteString) {
                output.append(DecryptString.decryptString("3141f8ac63874b97c1c4870dc40d29cb"));
                output.append(ByteEscaper.escapeBytes((ByteString) value));
                output.append('\"');
            } else if (value instanceof GeneratedMessageLite) {
                output.append(DecryptString.decryptString("d4544f98a744f3f294130e9b28916d44"));
                // A nested message prints two spaces deeper, and its closing text is written at
                // this field's indent.
                printMessage((GeneratedMessageLite) value, output, indent + 2);
                output.append(DecryptString.decryptString("d8bea160636e25d9181141b7360d1422"));
                for (int i = 0; i < indent; i++) {
                    output.append(' ');
                }
                output.append(DecryptString.decryptString("d0018c1ae03ffaf8f9d7348f27e567a9"));
            } else if (value instanceof Map.Entry) {
                output.append(DecryptString.decryptString("d4544f98a744f3f294130e9b28916d44"));
                Map.Entry<?, ?> entry = (Map.Entry) value;
                int newIndent = indent + 2;
                // A map entry prints like a nested message with two fields, key then value, each
                // under a fixed label.
                printField(output, newIndent, DecryptString.decryptString("0e9d8b11539981f62a0c0906d4bea761"), entry.getKey());
                printField(output, newIndent, DecryptString.decryptString("59dbe8a1e9d40a8cc9564fe435adbf03"), entry.getValue());
                output.append(DecryptString.decryptString("d8bea160636e25d9181141b7360d1422"));
                for (int i = 0; i < indent; i++) {
                    output.append(' ');
                }
                output.append(DecryptString.decryptString("d0018c1ae03ffaf8f9d7348f27e567a9"));
            } else {
                output.append(DecryptString.decryptString("8823f7e3f85a15aba94024868c5774da"));
                // Any other value, such as a number, boolean or enum, is written with toString.
                output.append(value.toString());
            }
        }
    }
}
