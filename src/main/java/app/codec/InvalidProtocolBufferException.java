/*
 * Defines a checked IOException subtype for rejected encoded input, plus package-private static
 * factories that each return a new exception with a fixed message. The factories only construct
 * the exception, so callers must throw the result themselves.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

import java.io.IOException;
import java.net.ProtocolException;

public class InvalidProtocolBufferException extends IOException {
    /**
     * The message goes straight to IOException, and no cause is attached.
     */
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException(DecryptString.decryptString("07d64bfa8f4f5ee4d2cafe33f6c2f93d065d1f2f6584b66e7dcbda049373ed4bde6fa8c885a79d47e9778dd88986c9ff6ae132c1d8e320166e211d68507ac0d22c8d9548c04c8b9beb837fb9cc7ab48b5eeac9e3254c30999f168b34400f4fe8610c6bad892d9aea8c203df196f6117bc6cdb89d74cb4a4d6203f03dc9104015e025d503f2f6d8b07ec44d7715c27b40da1748e9f6364b3c91531720ca2ab5eed66b5ea5e2386300a0212033291e2dddf42b185d3cb3763ceb9728e95ff1af13a46a00fdb3bab29f6e17ba571973dc7c"));
    }

    static InvalidProtocolBufferException malformedVarint() {
        return new InvalidProtocolBufferException(DecryptString.decryptString("a1c100be1e73db310f5b8803acfc36f9d7b528644ed4412cd59746d5b872d0dc8950946a9127a58c2efd402f5b8cd12e69c9bd018006dbcd5725860a206b0fe76eb511d9792e9bec73062cdd44a4a8fcd06f7f9a59c8c289643efd2baa87f3df"));
    }

    static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException(DecryptString.decryptString("8a2310cd90adaeae6610b3d9ef8c2025e20cf398f14572c971fac499beeeb10a"));
    }

    /**
     * Unlike the other factories, this one returns java.net.ProtocolException, which is not an
     * InvalidProtocolBufferException, so a catch for that type misses it, although both are
     * IOExceptions.
     */
    static ProtocolException unsupportedWireType() {
        return new ProtocolException(DecryptString.decryptString("f1f4dc292c660a49995a4944c12a3ff773903f1b99393bfa0b4393a35d5bd3501d8072e8de305fb2df17a12241bbdb52"));
    }

    static InvalidProtocolBufferException invalidUtf8() {
        return new InvalidProtocolBufferException(DecryptString.decryptString("f1f4dc292c660a49995a4944c12a3ff75d83cbb5368cbedd52560f58609fa19de733de5f18e9292d995589e8d5036655"));
    }

    static InvalidProtocolBufferException negativeSize() {
        return new InvalidProtocolBufferException(DecryptString.decryptString("f1f4dc292c660a49995a4944c12a3ff7d05f017fd9fd670a3f0f886d96eca5584d7469fb1c94092ae65de05bcfe3c68b0c33b67d8a9f8b58eafebd1d04ab3be9"));
    }
}
