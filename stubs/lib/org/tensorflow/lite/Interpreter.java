// Stand-in for TensorFlow Lite's Interpreter (org.tensorflow:tensorflow-lite), whose runtime is an
// Android-only native library. It reads the model's flatbuffer with the schema classes of the served
// tensorflow-lite-metadata jar and runs the graph in plain Java on real (dequantized) values. It
// knows the operators the app's models use: DEQUANTIZE, QUANTIZE, MEAN, FULLY_CONNECTED and
// SOFTMAX; a model with any other operator is refused when it is loaded. Inputs and outputs are
// ByteBuffers in the tensors' own types (quantized tensors use their scale and zero point).
package org.tensorflow.lite;

import org.tensorflow.lite.schema.BuiltinOperator;
import org.tensorflow.lite.schema.FullyConnectedOptions;
import org.tensorflow.lite.schema.Model;
import org.tensorflow.lite.schema.Operator;
import org.tensorflow.lite.schema.QuantizationParameters;
import org.tensorflow.lite.schema.ReducerOptions;
import org.tensorflow.lite.schema.SoftmaxOptions;
import org.tensorflow.lite.schema.SubGraph;
import org.tensorflow.lite.schema.TensorType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class Interpreter implements InterpreterApi {
    private final SubGraph graph;
    private final int[] opcodes;
    private final GraphTensor[] tensors;
    private final int[] inputs;
    private final int[] outputs;
    private Long lastInferenceNanos;
    private boolean closed;

    public Interpreter(ByteBuffer byteBuffer) {
        this(byteBuffer, new InterpreterApi.Options());
    }

    /**
     * The options are ignored here, so thread counts, delegates and other settings have no effect,
     * whereas TensorFlow Lite's interpreter applies them.
     */
    Interpreter(ByteBuffer byteBuffer, InterpreterApi.Options options) {
        ByteBuffer data = byteBuffer.duplicate();
        data.rewind();
        Model model = Model.getRootAsModel(data.order(ByteOrder.LITTLE_ENDIAN));
        if (model.subgraphsLength() == 0) throw new IllegalArgumentException("The model has no subgraph");
        graph = model.subgraphs(0);
        opcodes = new int[model.operatorCodesLength()];
        for (int i = 0; i < opcodes.length; i++) {
            opcodes[i] = Math.max(model.operatorCodes(i).builtinCode(), model.operatorCodes(i).deprecatedBuiltinCode());
        }
        for (int i = 0; i < graph.operatorsLength(); i++) {
            int code = opcodes[(int) graph.operators(i).opcodeIndex()];
            // Only these five operators are accepted. A model that TensorFlow Lite would run but
            // that uses any other operator fails here at construction instead.
            if (code != BuiltinOperator.DEQUANTIZE && code != BuiltinOperator.QUANTIZE && code != BuiltinOperator.MEAN
                    && code != BuiltinOperator.FULLY_CONNECTED && code != BuiltinOperator.SOFTMAX) {
                throw new IllegalArgumentException("Operator " + BuiltinOperator.name(code)
                        + " is not supported by the stand-in interpreter");
            }
        }
        tensors = new GraphTensor[graph.tensorsLength()];
        for (int i = 0; i < tensors.length; i++) {
            tensors[i] = new GraphTensor(i, graph.tensors(i), model);
        }
        inputs = new int[graph.inputsLength()];
        for (int i = 0; i < inputs.length; i++) inputs[i] = graph.inputs(i);
        outputs = new int[graph.outputsLength()];
        for (int i = 0; i < outputs.length; i++) outputs[i] = graph.outputs(i);
    }

    @Override
    public void run(Object input, Object output) {
        runForMultipleInputsOutputs(new Object[] {input}, Collections.singletonMap(0, output));
    }

    @Override
    public void runForMultipleInputsOutputs(Object[] inputValues, Map<Integer, Object> outputValues) {
        checkNotClosed();
        if (inputValues.length != inputs.length) {
            throw new IllegalArgumentException("Expected " + inputs.length + " inputs, got " + inputValues.length);
        }
        long start = System.nanoTime();
        for (int i = 0; i < inputs.length; i++) {
            tensors[inputs[i]].read(ioView(asBuffer(inputValues[i])));
        }
        for (int i = 0; i < graph.operatorsLength(); i++) {
            evaluate(graph.operators(i));
        }
        for (Map.Entry<Integer, Object> output : outputValues.entrySet()) {
            outputTensor(output.getKey()).write(ioView(asBuffer(output.getValue())));
        }
        // This time spans copying the inputs and outputs as well as the Java evaluation, unlike
        // TensorFlow Lite, which reports the native inference alone.
        lastInferenceNanos = System.nanoTime() - start;
    }

    private void evaluate(Operator op) {
        int code = opcodes[(int) op.opcodeIndex()];
        GraphTensor out = tensors[op.outputs(0)];
        float[] in = tensors[op.inputs(0)].values;
        float[] result;
        if (code == BuiltinOperator.MEAN) {
            result = mean(tensors[op.inputs(0)], tensors[op.inputs(1)].values);
        } else if (code == BuiltinOperator.FULLY_CONNECTED) {
            FullyConnectedOptions options = (FullyConnectedOptions) op.builtinOptions(new FullyConnectedOptions());
            int bias = op.inputsLength() > 2 ? op.inputs(2) : -1;
            result = fullyConnected(in, tensors[op.inputs(1)], bias >= 0 ? tensors[bias].values : null,
                    options == null ? 0 : options.fusedActivationFunction());
        } else if (code == BuiltinOperator.SOFTMAX) {
            SoftmaxOptions options = (SoftmaxOptions) op.builtinOptions(new SoftmaxOptions());
            GraphTensor input = tensors[op.inputs(0)];
            result = softmax(in, input.shape[input.shape.length - 1], options == null ? 1f : options.beta());
        } else {
            // DEQUANTIZE and QUANTIZE keep the real value; storing it applies the output's quantization.
            result = in.clone();
        }
        out.store(result);
    }

    private static float[] mean(GraphTensor input, float[] axesValues) {
        int rank = input.shape.length;
        boolean[] reduced = new boolean[rank];
        for (float axis : axesValues) reduced[((int) axis + rank) % rank] = true;
        int[] outShape = new int[rank];
        int outSize = 1;
        for (int d = 0; d < rank; d++) {
            outShape[d] = reduced[d] ? 1 : input.shape[d];
            outSize *= outShape[d];
        }
        float[] sums = new float[outSize];
        int[] index = new int[rank];
        for (float value : input.values) {
            int outIndex = 0;
            for (int d = 0; d < rank; d++) outIndex = outIndex * outShape[d] + (reduced[d] ? 0 : index[d]);
            sums[outIndex] += value;
            for (int d = rank - 1; d >= 0 && ++index[d] == input.shape[d]; d--) index[d] = 0;
        }
        int count = input.values.length / outSize;
        for (int i = 0; i < outSize; i++) sums[i] /= count;
        return sums;
    }

    private static float[] fullyConnected(float[] in, GraphTensor weights, float[] bias, int activation) {
        int units = weights.shape[0];
        int depth = weights.shape[1];
        int batches = in.length / depth;
        float[] out = new float[batches * units];
        for (int b = 0; b < batches; b++) {
            for (int u = 0; u < units; u++) {
                float sum = bias == null ? 0f : bias[u];
                for (int k = 0; k < depth; k++) sum += in[b * depth + k] * weights.values[u * depth + k];
                if (activation == 1) sum = Math.max(0f, sum);
                else if (activation == 2) sum = Math.max(-1f, Math.min(1f, sum));
                else if (activation == 3) sum = Math.max(0f, Math.min(6f, sum));
                out[b * units + u] = sum;
            }
        }
        return out;
    }

    private static float[] softmax(float[] in, int classes, float beta) {
        float[] out = new float[in.length];
        for (int start = 0; start < in.length; start += classes) {
            float max = Float.NEGATIVE_INFINITY;
            for (int i = start; i < start + classes; i++) max = Math.max(max, in[i]);
            double total = 0;
            for (int i = start; i < start + classes; i++) total += Math.exp(beta * (in[i] - max));
            for (int i = start; i < start + classes; i++) out[i] = (float) (Math.exp(beta * (in[i] - max)) / total);
        }
        return out;
    }

    private static ByteBuffer asBuffer(Object data) {
        if (!(data instanceof ByteBuffer)) {
            throw new IllegalArgumentException("The stand-in interpreter takes tensor data as a ByteBuffer, got "
                    + (data == null ? "null" : data.getClass().getName()));
        }
        return (ByteBuffer) data;
    }

    /** Tensor data is read and written from the start of the buffer, in the platform's byte order. */
    private static ByteBuffer ioView(ByteBuffer buffer) {
        // TensorFlow Lite reads and writes from the buffer's own position and advances it. This
        // rewound duplicate starts at index 0 instead and leaves the caller's position unchanged.
        ByteBuffer view = buffer.duplicate().order(ByteOrder.nativeOrder());
        view.rewind();
        return view;
    }

    @Override
    public void allocateTensors() {
        // Nothing is allocated here, because each tensor's value array already exists from
        // construction.
        checkNotClosed();
    }

    @Override
    public void resizeInput(int idx, int[] dims) {
        resizeInput(idx, dims, false);
    }

    @Override
    public void resizeInput(int idx, int[] dims, boolean strict) {
        checkNotClosed();
        // TensorFlow Lite would resize the input. Here any shape other than the current one is
        // refused, so this call can only confirm the existing shape.
        if (!Arrays.equals(getInputTensor(idx).shape(), dims)) {
            throw new IllegalArgumentException("The stand-in interpreter cannot resize input " + idx);
        }
    }

    @Override
    public int getInputTensorCount() {
        return inputs.length;
    }

    @Override
    public int getInputIndex(String opName) {
        return indexOf(inputs, opName);
    }

    @Override
    public Tensor getInputTensor(int inputIndex) {
        checkNotClosed();
        if (inputIndex < 0 || inputIndex >= inputs.length) throw new IllegalArgumentException("Invalid input index " + inputIndex);
        return tensors[inputs[inputIndex]];
    }

    @Override
    public int getOutputTensorCount() {
        return outputs.length;
    }

    @Override
    public int getOutputIndex(String opName) {
        return indexOf(outputs, opName);
    }

    @Override
    public Tensor getOutputTensor(int outputIndex) {
        checkNotClosed();
        return outputTensor(outputIndex);
    }

    private GraphTensor outputTensor(int outputIndex) {
        if (outputIndex < 0 || outputIndex >= outputs.length) throw new IllegalArgumentException("Invalid output index " + outputIndex);
        return tensors[outputs[outputIndex]];
    }

    @Override
    public Long getLastNativeInferenceDurationNanoseconds() {
        return lastInferenceNanos;
    }

    @Override
    public void close() {
        closed = true;
    }

    private int indexOf(int[] tensorIndices, String name) {
        for (int i = 0; i < tensorIndices.length; i++) {
            if (tensors[tensorIndices[i]].name().equals(name)) return i;
        }
        throw new IllegalArgumentException("No tensor named " + name);
    }

    private void checkNotClosed() {
        if (closed) throw new IllegalStateException("The interpreter has been closed");
    }

    /** A tensor of the graph; its values are held as real numbers, dequantized where quantized. */
    static final class GraphTensor implements Tensor {
        private final int index;
        private final String name;
        private final DataType dataType;
        private final int[] shape;
        private final Tensor.QuantizationParams quantization;
        /**
         * These values are floats even for INT32 and INT64 tensors, so integers beyond 2^24 in
         * magnitude lose precision (16777217 is held as 16777216). TensorFlow Lite keeps them
         * exact.
         */
        float[] values;

        GraphTensor(int index, org.tensorflow.lite.schema.Tensor tensor, Model model) {
            this.index = index;
            this.name = tensor.name() == null ? "" : tensor.name();
            this.dataType = dataType(tensor.type());
            this.shape = new int[tensor.shapeLength()];
            for (int d = 0; d < shape.length; d++) shape[d] = tensor.shape(d);
            QuantizationParameters q = tensor.quantization();
            this.quantization = q != null && q.scaleLength() > 0
                    ? new Tensor.QuantizationParams(q.scale(0), q.zeroPointLength() > 0 ? (int) q.zeroPoint(0) : 0)
                    : new Tensor.QuantizationParams(0f, 0);
            this.values = new float[numElements()];
            int buffer = (int) tensor.buffer();
            if (buffer > 0 && model.buffers(buffer).dataLength() > 0) {
                read(model.buffers(buffer).dataAsByteBuffer().slice().order(ByteOrder.LITTLE_ENDIAN));
            }
        }

        private static DataType dataType(byte type) {
            switch (type) {
                case TensorType.FLOAT32: return DataType.FLOAT32;
                case TensorType.INT32: return DataType.INT32;
                case TensorType.UINT8: return DataType.UINT8;
                case TensorType.INT64: return DataType.INT64;
                case TensorType.BOOL: return DataType.BOOL;
                case TensorType.INT16: return DataType.INT16;
                case TensorType.INT8: return DataType.INT8;
                default: throw new IllegalArgumentException("Tensor type " + TensorType.name(type)
                        + " is not supported by the stand-in interpreter");
            }
        }

        private boolean quantized() {
            return quantization.getScale() != 0f;
        }

        /** Reads the tensor's values from the buffer's position on. */
        void read(ByteBuffer in) {
            if (in.remaining() < numBytes()) {
                throw new IllegalArgumentException("Cannot copy to a TensorFlowLite tensor (" + name + ") with "
                        + numBytes() + " bytes from a Java Buffer with " + in.remaining() + " bytes.");
            }
            for (int i = 0; i < values.length; i++) {
                float raw;
                switch (dataType) {
                    case FLOAT32: raw = in.getFloat(); break;
                    case INT32: raw = in.getInt(); break;
                    case UINT8: raw = in.get() & 0xff; break;
                    case INT8: raw = in.get(); break;
                    case INT16: raw = in.getShort(); break;
                    case INT64: raw = in.getLong(); break;
                    default: raw = in.get() != 0 ? 1f : 0f; break;
                }
                values[i] = quantized() ? (raw - quantization.getZeroPoint()) * quantization.getScale() : raw;
            }
        }

        /** Keeps real values, rounded to what the tensor's type and quantization can hold. */
        void store(float[] realValues) {
            if (realValues.length != values.length) {
                throw new IllegalStateException("Tensor " + name + " holds " + values.length + " values, got "
                        + realValues.length);
            }
            for (int i = 0; i < values.length; i++) {
                values[i] = dataType == DataType.FLOAT32 ? realValues[i] : decode(encode(realValues[i]));
            }
        }

        /** Writes the tensor's values into the buffer from its position on. */
        void write(ByteBuffer out) {
            if (out.remaining() < numBytes()) {
                throw new IllegalArgumentException("Cannot copy from a TensorFlowLite tensor (" + name + ") with "
                        + numBytes() + " bytes to a Java Buffer with " + out.remaining() + " bytes.");
            }
            for (float value : values) {
                long q = encode(value);
                switch (dataType) {
                    case FLOAT32: out.putFloat(value); break;
                    case INT32: out.putInt((int) q); break;
                    case INT16: out.putShort((short) q); break;
                    case INT64: out.putLong(q); break;
                    default: out.put((byte) q); break;
                }
            }
        }

        private long encode(float value) {
            if (dataType == DataType.FLOAT32) return 0L;
            long q = quantized() ? Math.round(value / quantization.getScale()) + quantization.getZeroPoint() : Math.round(value);
            switch (dataType) {
                case UINT8: return Math.max(0, Math.min(255, q));
                case INT8: return Math.max(-128, Math.min(127, q));
                case INT16: return Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, q));
                case INT32: return Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, q));
                case BOOL: return q != 0 ? 1 : 0;
                default: return q;
            }
        }

        private float decode(long q) {
            return quantized() ? (q - quantization.getZeroPoint()) * quantization.getScale() : q;
        }

        @Override
        public DataType dataType() {
            return dataType;
        }

        @Override
        public int numDimensions() {
            return shape.length;
        }

        @Override
        public int numBytes() {
            return numElements() * dataType.byteSize();
        }

        @Override
        public int numElements() {
            int n = 1;
            for (int d : shape) n *= d;
            return n;
        }

        @Override
        public int[] shape() {
            return shape.clone();
        }

        @Override
        public int[] shapeSignature() {
            // The signature simply equals the shape here, whereas TensorFlow Lite reports -1 for a
            // dimension that may vary.
            return shape.clone();
        }

        @Override
        public int index() {
            return index;
        }

        @Override
        public String name() {
            return name;
        }

        @Override
        public Tensor.QuantizationParams quantizationParams() {
            return quantization;
        }

        @Override
        public ByteBuffer asReadOnlyBuffer() {
            // This is a copy taken at call time. TensorFlow Lite's read-only buffer is a view of
            // the tensor's memory and so shows the results of later runs.
            ByteBuffer buffer = ByteBuffer.allocate(numBytes()).order(ByteOrder.nativeOrder());
            write(buffer);
            buffer.rewind();
            return buffer.asReadOnlyBuffer();
        }
    }
}
