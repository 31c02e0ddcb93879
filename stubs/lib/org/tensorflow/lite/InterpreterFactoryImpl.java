// Stand-in for the runtime factory of org.tensorflow:tensorflow-lite, whose Android-only native
// runtime cannot load on a JVM. tensorflow-lite-api's InterpreterApi.create finds this class by name
// and gets the stand-in Interpreter from it.
package org.tensorflow.lite;

import org.tensorflow.lite.nnapi.NnApiDelegate;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

class InterpreterFactoryImpl implements InterpreterFactoryApi {
    InterpreterFactoryImpl() {
    }

    @Override
    public InterpreterApi create(File modelFile, InterpreterApi.Options options) {
        try {
            return new Interpreter(ByteBuffer.wrap(Files.readAllBytes(modelFile.toPath())), options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read the model file " + modelFile, e);
        }
    }

    @Override
    public InterpreterApi create(ByteBuffer byteBuffer, InterpreterApi.Options options) {
        return new Interpreter(byteBuffer, options);
    }

    @Override
    public String runtimeVersion() {
        return "2.14.0-stand-in";
    }

    @Override
    public String schemaVersion() {
        return "3";
    }

    @Override
    public NnApiDelegate.PrivateInterface createNnApiDelegateImpl(NnApiDelegate.Options options) {
        throw new UnsupportedOperationException("NNAPI is not available to the stand-in interpreter");
    }
}
