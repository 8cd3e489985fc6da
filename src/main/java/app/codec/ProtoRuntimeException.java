/*
 * An unchecked exception constructed from a MessageLite. It carries one fixed message text,
 * obtained through DecryptString at construction.
 */
package app.codec;

import com.decryptstringmanager.DecryptString;

public final class ProtoRuntimeException extends RuntimeException {
    public ProtoRuntimeException(MessageLite message) {
        super(DecryptString.decryptString("6b3583d5097a1ff147306c478bd0f03ec38d8bbd3bca06f4366e07f85c2a1cbdba0bbb1327a43e93946303744b8976367e57370a5799f5e4dd3552776d42e67b8c6e3ecec1cbe5db690563d072503f958a16452e8487bf38f4977626240b3729b9600baffcdf58575de3f47a7c979edb"));
    }
}
