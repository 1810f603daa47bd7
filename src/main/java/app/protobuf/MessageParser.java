package app.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

/**
 * @param <MessageType> The message type.
 */
public interface MessageParser<MessageType> {
    /**
     * Parses a message of {@code MessageType} from the input.
     */
    MessageType parseFromCodedStream(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    /**
     * Parses a possibly partial message of {@code MessageType} from the input.
     */
    MessageType parsePartialFromCodedStream(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry);

    /**
     * Parses a message of {@code MessageType} from the bytes.
     */
    MessageType parseFromByteString(
            ByteString data,
            ExtensionRegistryLite extensionRegistry);

    /**
     * Parses a message of {@code MessageType} from the input stream.
     */
    MessageType parseFromStream(InputStream input) throws InvalidProtocolBufferException;

}
