/*
 * Runs a TensorFlow Lite image classifier on a Bitmap and returns one probability per label.
 * newInstance loads the model and reads tensor details, normalization values and labels into
 * Metadata. It then installs a default preprocessing chain (resize, normalize, quantize, cast) and
 * a dequantizing postprocessor. process(Bitmap) converts the bitmap, runs the chain, executes the
 * model into a fresh Outputs buffer and turns the dequantized values into a label map. Both
 * processors are mutable fields that are read when process is called, so they must be set before
 * the first call.
 */
package com.jalnenor.scouting.computervision.recognition.pestmonitoring;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalnenor.scouting.computervision.recognition.base.ImageRecognitionModel;
import com.jalnenor.scouting.computervision.recognition.base.RecognitionResult;
import com.jalnenor.scoutingapp.core.model.Component;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Tensor;
import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.common.TensorProcessor;
import org.tensorflow.lite.support.common.ops.CastOp;
import org.tensorflow.lite.support.common.ops.DequantizeOp;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.common.ops.QuantizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.support.label.TensorLabel;
import org.tensorflow.lite.support.metadata.MetadataExtractor;
import org.tensorflow.lite.support.metadata.schema.NormalizationOptions;
import org.tensorflow.lite.support.model.Model;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public class PestMonitoringTensorFlowModel implements ImageRecognitionModel<Component> {

    private final Context context;
    private final Model model;
    private final Metadata metadata;
    /**
     * Stays null after the private constructor; newInstance installs the default chain before it
     * returns, and resetImagePreprocessor may replace it later.
     */
    private ImageProcessor imagePreprocessor;
    private TensorProcessor probabilityPostprocessor;

    private PestMonitoringTensorFlowModel(Model interpreter, Metadata metadata, Context context) {
        this.context = context;
        this.model = interpreter;
        this.metadata = metadata;
    }

    /**
     * Indices 1 and 2 of the input shape are used as height and width, as in an NHWC shape, so [1,
     * 224, 224, 3] resizes the bitmap to 224 by 224. The step order matters. Normalizing turns 255
     * into (255 - 127.5) / 127.5 = 1.0 when mean and stddev are 127.5. Quantizing then maps those
     * floats with the input tensor's zero point and scale. The final cast produces the data type
     * the model expects.
     */
    private ImageProcessor buildDefaultImagePreprocessor() {
        return new ImageProcessor.Builder()
                .add(new ResizeOp(
                        this.metadata.getImageShape()[1],
                        this.metadata.getImageShape()[2],
                        ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
                .add(new NormalizeOp(
                        this.metadata.getImageMean(),
                        this.metadata.getImageStddev()))
                .add(new QuantizeOp(
                        this.metadata.getImageQuantizationParams().getZeroPoint(),
                        this.metadata.getImageQuantizationParams().getScale()))
                .add(new CastOp(this.metadata.getImageType()))
                .build();
    }

    /**
     * Maps each raw output value q to (q - zeroPoint) * scale; with zero point 0 and scale 1/256,
     * a raw 128 becomes 0.5.
     */
    private TensorProcessor buildDefaultProbabilityPostprocessor() {
        return new TensorProcessor.Builder()
                .add(new DequantizeOp(
                        this.metadata.getProbabilityQuantizationParams().getZeroPoint(),
                        this.metadata.getProbabilityQuantizationParams().getScale()))
                .build();
    }

    public static PestMonitoringTensorFlowModel newInstance(Context context, String modelPath) throws IOException {
        return newInstance(context, modelPath, new Model.Options.Builder().build());
    }

    /**
     * Passes a single input at position 0, which matches the single input tensor that Metadata
     * describes.
     */
    private Object[] preprocessInputs(TensorImage image) {
        image = this.imagePreprocessor.process(image);
        ByteBuffer imageBuffer = image.getBuffer();
        return new Object[]{imageBuffer};
    }

    /**
     * The default processors are built after Metadata because both read it. They must be installed
     * here because the constructor leaves them null.
     */
    public static PestMonitoringTensorFlowModel newInstance(Context context, String modelPath, Model.Options options) throws IOException {
        Model interpreter = Model.createModel(context, modelPath, options);
        // Only input tensor 0 and output tensor 0 are described. Mean, stddev and labels come from
        // the buffer returned by interpreter.getData().
        Metadata metadata = new Metadata(interpreter.getData(), interpreter);
        PestMonitoringTensorFlowModel model = new PestMonitoringTensorFlowModel(interpreter, metadata, context);
        model.resetImagePreprocessor(model.buildDefaultImagePreprocessor());
        model.resetProbabilityPostprocessor(model.buildDefaultProbabilityPostprocessor());
        return model;
    }

    /**
     * A new Outputs is allocated for each call and takes the postprocessor installed at that
     * moment; model.run writes the raw results into its buffer under output index 0.
     */
    private Outputs process(TensorImage image) {
        Outputs outputs = new Outputs(this.metadata, this.probabilityPostprocessor);
        Object[] inputs = preprocessInputs(image);
        this.model.run(inputs, outputs.getBuffer());
        return outputs;
    }

    @Override
    public RecognitionResult<Component> process(Bitmap image) {
        // The TensorImage takes the input tensor's data type, and the preprocessor still ends with
        // a cast to that same type after resizing and normalizing.
        TensorImage tensorImage = new TensorImage(metadata.getImageType());
        tensorImage.load(image);
        // The map holds one float per label, already dequantized by the postprocessor.
        return new PestMonitoringRecognitionResult(process(tensorImage).getProbabilityAsMap());
    }

    @Override
    public void close() {
        this.model.close();
    }

    public Metadata getMetadata() {
        return metadata;
    }

    /**
     * The replacement is used from the next process call on; passing null makes later calls fail
     * when preprocessInputs uses it.
     */
    public void resetImagePreprocessor(ImageProcessor newImagePreprocessor) {
        this.imagePreprocessor = newImagePreprocessor;
    }

    public void resetProbabilityPostprocessor(TensorProcessor newProbabilityPostprocessor) {
        this.probabilityPostprocessor = newProbabilityPostprocessor;
    }

    /**
     * Collects what preprocessing and postprocessing need about input tensor 0 and output tensor
     * 0. Shapes, types and quantization come from the interpreter, while normalization values and
     * labels come from the model's embedded metadata.
     */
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

        public Metadata(ByteBuffer buffer, Model interpreter) throws IOException {
            MetadataExtractor extractor = new MetadataExtractor(buffer);
            Tensor imageTensor = interpreter.getInputTensor(0);

            this.imageShape = imageTensor.shape();

            this.imageDataType = imageTensor.dataType();

            this.imageQuantizationParams = imageTensor.quantizationParams();

            // Reads the options of the first processing unit of input 0 as NormalizationOptions,
            // so the metadata must list normalization first.
            NormalizationOptions normalOpts = (NormalizationOptions) extractor.getInputTensorMetadata(0).processUnits(0).options(new NormalizationOptions());
            // The float count is the byte length divided by four; a 12-byte mean buffer gives
            // three values, one per color channel.
            FloatBuffer mean = normalOpts.meanAsByteBuffer().asFloatBuffer();
            this.imageMean = new float[mean.limit()];
            mean.get(this.imageMean);

            FloatBuffer std = normalOpts.stdAsByteBuffer().asFloatBuffer();
            this.imageStddev = new float[std.limit()];
            std.get(this.imageStddev);

            Tensor probabilityTensor = interpreter.getOutputTensor(0);

            this.probabilityShape = probabilityTensor.shape();

            this.probabilityDataType = probabilityTensor.dataType();

            this.probabilityQuantizationParams = probabilityTensor.quantizationParams();

            // Loads the first file attached to output 0, one label per line; labels are paired
            // with the probability values in order.
            this.probabilityLabels = FileUtil.loadLabels(extractor.getAssociatedFile(extractor.getOutputTensorMetadata(0).associatedFiles(0).name()));
        }

        /**
         * The array getters return copies, so callers cannot change the stored shape, mean or
         * stddev; the label list and quantization params are returned as they are.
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
     * Wraps one fixed-size buffer shaped and typed like output tensor 0, together with the labels
     * and postprocessor used to read it.
     */
    public static class Outputs {

        private final TensorBuffer probability;
        private final List<String> probabilityLabels;
        private final TensorProcessor probabilityPostprocessor;

        Outputs(Metadata metadata, TensorProcessor probabilityPostprocessor) {
            int[] shape = metadata.getProbabilityShape();
            DataType dataType = metadata.getProbabilityType();
            this.probability = TensorBuffer.createFixedSize(shape, dataType);
            this.probabilityLabels = metadata.getProbabilityLabels();
            this.probabilityPostprocessor = probabilityPostprocessor;
        }

        /**
         * Key 0 routes output tensor 0 into the probability buffer when the model runs.
         */
        Map<Integer, Object> getBuffer() {
            Map<Integer, Object> outputs = new HashMap<>();
            outputs.put(0, this.probability.getBuffer());

            return outputs;
        }

        private TensorBuffer postprocessProbability(TensorBuffer probability) {
            return probabilityPostprocessor.process(probability);
        }

        /**
         * Runs the postprocessor again on every call, so each getter call repeats the
         * dequantization.
         */
        public List<Category> getProbabilityAsCategoryList() {
            TensorBuffer postprocessedProbability = postprocessProbability(this.probability);
            TensorLabel labels = new TensorLabel(this.probabilityLabels, postprocessedProbability);

            return labels.getCategoryList();
        }

        /**
         * The result is keyed by label text, so a label that occurs twice in the file keeps only
         * one entry.
         */
        public Map<String, Float> getProbabilityAsMap() {
            TensorBuffer postprocessedProbability = postprocessProbability(this.probability);
            TensorLabel labels = new TensorLabel(this.probabilityLabels, postprocessedProbability);

            return labels.getMapWithFloatValue();
        }
    }
}
