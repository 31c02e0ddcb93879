package com.jalnenor.scouting.computervision.recognition.pestmonitoring;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalnenor.scouting.computervision.recognition.base.ImageRecognitionModel;
import com.jalnenor.scouting.computervision.recognition.base.RecognitionResult;
import com.jalnenor.scoutingapp.core.model.Component;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n00.e_2;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Tensor;
import org.tensorflow.lite.support.label.Category;

import p00.a_2;
import p00.c_2;
import p00.d_2;

import q00.f_2;
import q00.h_2;

import v00.b_2;

public class PestMonitoringTensorFlowModel implements ImageRecognitionModel<Component> {

    private final Context context;
    private final b_2 model;
    private final Metadata metadata;
    private f_2 imagePreprocessor;
    private e_2 probabilityPostprocessor;

    /**
     * Both processors stay null here. The constructor is private, and newInstance sets both
     * processors before returning, so every reachable instance has them.
     */
    private PestMonitoringTensorFlowModel(b_2 interpreter, Metadata metadata, Context context) {
        this.context = context;
        this.model = interpreter;
        this.metadata = metadata;
    }

    /**
     * Built only from the model's own data: indices 1 and 2 of the input shape, the stored mean
     * and stddev, and the input tensor's zero point and scale. The input shape must have at least
     * three entries.
     */
    private f_2 buildDefaultImagePreprocessor() {
        return new f_2.b_2()
                .e(new r00.a_2(
                        this.metadata.getImageShape()[1],
                        this.metadata.getImageShape()[2],
                        r00.a_2.a_3.NEAREST_NEIGHBOR))
                .d(new c_2(
                        this.metadata.getImageMean(),
                        this.metadata.getImageStddev()))
                .d(new d_2(
                        this.metadata.getImageQuantizationParams().getZeroPoint(),
                        this.metadata.getImageQuantizationParams().getScale()))
                .d(new a_2(this.metadata.getImageType()))
                .f();
    }

    private e_2 buildDefaultProbabilityPostprocessor() {
        return new e_2.b_2()
                .d(new p00.b_2(
                        this.metadata.getProbabilityQuantizationParams().getZeroPoint(),
                        this.metadata.getProbabilityQuantizationParams().getScale()))
                .e();
    }

    public static PestMonitoringTensorFlowModel newInstance(Context context, String modelPath) {
        return newInstance(context, modelPath, new b_2.c_2.a_2().d());
    }

    private Object[] preprocessInputs(h_2 image) {
        image = this.imagePreprocessor.b(image);
        ByteBuffer imageBuffer = image.b();
        return new Object[]{imageBuffer};
    }

    /**
     * Order matters. Metadata is read before construction, and the processors are set afterwards,
     * because both builder methods read this.metadata.
     */
    public static PestMonitoringTensorFlowModel newInstance(Context context, String modelPath, b_2.c_2 options) {
        b_2 interpreter = b_2.b(context, modelPath, options);
        // Only input tensor 0 and output tensor 0 are described. Mean, stddev and labels come from
        // the buffer returned by interpreter.d().
        Metadata metadata = new Metadata(interpreter.d(), interpreter);
        PestMonitoringTensorFlowModel model = new PestMonitoringTensorFlowModel(interpreter, metadata, context);
        model.resetImagePreprocessor(model.buildDefaultImagePreprocessor());
        model.resetProbabilityPostprocessor(model.buildDefaultProbabilityPostprocessor());
        return model;
    }

    /**
     * Creates a new Outputs on every call, so each call gets its own output holder.
     */
    private Outputs process(h_2 image) {
        Outputs outputs = new Outputs(this.metadata, this.probabilityPostprocessor);
        Object[] inputs = preprocessInputs(image);
        // Key 0 in the output map matches output index 0, the tensor Metadata reads its shape and
        // type from.
        this.model.h(inputs, outputs.getBuffer());
        return outputs;
    }

    @Override
    public RecognitionResult<Component> process(Bitmap image) {
        // The bitmap is loaded into an image of the model's input type before preprocessing.
        h_2 tensorImage = new h_2(metadata.getImageType());
        tensorImage.g(image);
        return new PestMonitoringRecognitionResult(process(tensorImage).getProbabilityAsMap());
    }

    @Override
    public void close() {
        this.model.a();
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void resetImagePreprocessor(f_2 newImagePreprocessor) {
        this.imagePreprocessor = newImagePreprocessor;
    }

    public void resetProbabilityPostprocessor(e_2 newProbabilityPostprocessor) {
        this.probabilityPostprocessor = newProbabilityPostprocessor;
    }

    public static class Metadata {

        private final int[] imageShape;
        private final DataType imageDataType;
        private final Tensor.QuantizationParams imageQuantizationParams;
        private final float[] imageMean;
        private final float[] imageStddev;
        private final int[] probabilityShape;
        private final DataType probabilityDataType;
        private final Tensor.QuantizationParams probabilityQuantizationParams;
        private final List<String> probabilityLabels;

        /**
         * Every field is final and set once here. A model without the expected metadata cannot
         * produce an instance.
         */
        public Metadata(ByteBuffer buffer, b_2 interpreter) {
            t00.c_2 extractor = new t00.c_2(buffer);
            Tensor imageTensor = interpreter.e(0);

            this.imageShape = imageTensor.shape();

            this.imageDataType = imageTensor.dataType();

            this.imageQuantizationParams = imageTensor.quantizationParams();

            u00.c_2 normalOpts = (u00.c_2) extractor.f(0).q(0).o(new u00.c_2());
            // The array length is the float count of the buffer. For example, a 12-byte buffer
            // gives limit 3 and so three floats.
            FloatBuffer mean = normalOpts.m().asFloatBuffer();
            this.imageMean = new float[mean.limit()];
            mean.get(this.imageMean);

            FloatBuffer std = normalOpts.n().asFloatBuffer();
            this.imageStddev = new float[std.limit()];
            std.get(this.imageStddev);

            Tensor probabilityTensor = interpreter.f(0);

            this.probabilityShape = probabilityTensor.shape();

            this.probabilityDataType = probabilityTensor.dataType();

            this.probabilityQuantizationParams = probabilityTensor.quantizationParams();

            this.probabilityLabels = n00.a_2.a(extractor.e(extractor.g(0).o(0).o()));
        }

        /**
         * Array getters return copies so callers cannot change the stored values. The label list
         * and quantization params are returned as held.
         */
        public float[] getImageMean() {
            return Arrays.copyOf(this.imageMean, this.imageMean.length);
        }

        public Tensor.QuantizationParams getImageQuantizationParams() {
            return this.imageQuantizationParams;
        }

        public int[] getImageShape() {
            return Arrays.copyOf(this.imageShape, this.imageShape.length);
        }

        public float[] getImageStddev() {
            return Arrays.copyOf(this.imageStddev, this.imageStddev.length);
        }

        public DataType getImageType() {
            return this.imageDataType;
        }

        public List<String> getProbabilityLabels() {
            return this.probabilityLabels;
        }

        public Tensor.QuantizationParams getProbabilityQuantizationParams() {
            return this.probabilityQuantizationParams;
        }

        public int[] getProbabilityShape() {
            return Arrays.copyOf(this.probabilityShape, this.probabilityShape.length);
        }

        public DataType getProbabilityType() {
            return this.probabilityDataType;
        }
    }

    /**
     * Holds the raw probability buffer. Each getter postprocesses that raw buffer into a local
     * result and never replaces it. Calling both getters therefore runs the postprocessor twice on
     * the same raw data.
     */
    public static class Outputs {

        private final w00.a_2 probability;
        private final List<String> probabilityLabels;
        private final e_2 probabilityPostprocessor;

        Outputs(Metadata metadata, e_2 probabilityPostprocessor) {
            int[] shape = metadata.getProbabilityShape();
            DataType dataType = metadata.getProbabilityType();
            this.probability = w00.a_2.f(shape, dataType);
            this.probabilityLabels = metadata.getProbabilityLabels();
            this.probabilityPostprocessor = probabilityPostprocessor;
        }

        /**
         * Builds a new map on every call. Its only entry, key 0, points at the probability buffer
         * that the model writes into.
         */
        Map<Integer, Object> getBuffer() {
            Map<Integer, Object> outputs = new HashMap<>();
            outputs.put(0, this.probability.h());

            return outputs;
        }

        private w00.a_2 postprocessProbability(w00.a_2 probability) {
            return probabilityPostprocessor.a(probability);
        }

        public List<Category> getProbabilityAsCategoryList() {
            w00.a_2 postprocessedProbability = postprocessProbability(this.probability);
            s00.a_2 labels = new s00.a_2(this.probabilityLabels, postprocessedProbability);

            return labels.a();
        }

        public Map<String, Float> getProbabilityAsMap() {
            w00.a_2 postprocessedProbability = postprocessProbability(this.probability);
            s00.a_2 labels = new s00.a_2(this.probabilityLabels, postprocessedProbability);

            return labels.c();
        }
    }
}
