/*
 * Common read-only type for Label and its Builder; declares no members.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LabelOrBuilder extends MessageLiteOrBuilder {
}
