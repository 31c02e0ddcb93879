package com.jalnenor.scouting.computervision.ml;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.common.TensorProcessor;
import org.tensorflow.lite.support.common.ops.CastOp;
import org.tensorflow.lite.support.common.ops.DequantizeOp;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.common.ops.QuantizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.image.ops.ResizeOp.ResizeMethod;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.support.label.TensorLabel;
import org.tensorflow.lite.support.metadata.MetadataExtractor;
import org.tensorflow.lite.support.model.Model;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * Wrapper for "efficientnet-pest.tflite" model.
 */
public final class EfficientnetPest {

  private final Model model;

  private int imageHeight;
  private int imageWidth;
  
  private final ImageProcessor imageProcessor;
  private final TensorProcessor probabilityPostProcessor;
  private final List<String> labels;

  /** Output wrapper for {@link EfficientnetPest}. */
  public class Outputs {

    private TensorBuffer probability;

    private Map<Integer, Object> getBuffer() {
      Map<Integer, Object> outputBuffers = new HashMap<>();
      outputBuffers.put(0, probability.getBuffer());
      return outputBuffers;
    }

    /**
     * The output buffer is sized from output tensor 0 and read as UINT8, matching the 1/256
     * dequantization applied later.
     */
    private Outputs(Model model) {
      probability =
          TensorBuffer.createFixedSize(model.getOutputTensorShape(0), DataType.UINT8);
    }

    /** Returns the post-processed output probabilities labelled with the model's labels. */
    public List<Category> getProbabilityAsCategoryList() {

      // Post-processing runs again on every call, so calling this repeatedly recomputes the scores
      // rather than caching them.
      return new TensorLabel(
              labels,
              probabilityPostProcessor.process(probability))
          .getCategoryList();
    }

    public TensorBuffer getProbabilityAsTensorBuffer() {
      return probabilityPostProcessor.process(probability);
    }
  }

  private EfficientnetPest(Context context, Model.Options options) throws IOException {
    model = Model.createModel(context, "efficientnet-pest.tflite", options);

    MetadataExtractor metadataExtractor = new MetadataExtractor(model.getData());

    // Each pixel is resized to 224x224, scaled to [0,1] by dividing by 255, then quantized back
    // with q = x / (1/255) + 0. A channel value of 200 becomes 200/255 and then 200 again before
    // the UINT8 cast, so the bytes fed to the model keep the 0..255 range.
    imageProcessor =
        new ImageProcessor.Builder()
            .add(new ResizeOp(224, 224, ResizeMethod.NEAREST_NEIGHBOR))
            .add(new NormalizeOp(new float[]{0.0f}, new float[]{255.0f}))
            .add(new QuantizeOp(0, 1 / 255f))
            .add(new CastOp(DataType.UINT8))
            .build();

    // Raw UINT8 scores are dequantized as q * (1/256): 255 gives about 0.996 and 128 gives 0.5. A
    // mean of 0 and a std of 1 leave those values unchanged.
    probabilityPostProcessor =
        new TensorProcessor.Builder()
            .add(new DequantizeOp(0, 1 / 256f))
            .add(new NormalizeOp(new float[]{0.0f}, new float[]{1.0f}))
            .build();
    // Labels come from the file packed in the model's metadata. Their order must match the output
    // indices, and a read failure surfaces as the constructor's IOException.
    labels = FileUtil.loadLabels(metadataExtractor.getAssociatedFile("labels.txt"));
  }

  /**
   * Creates interpreter and loads associated files if needed.
   *
   * @throws IOException if an I/O error occurs when loading the tflite model.
   */
  public static EfficientnetPest newInstance(Context context) throws IOException {
    return new EfficientnetPest(context, new Model.Options.Builder().build());
  }

  /**
   * Runs model inference and returns the classification results.
   *
   * @param image: the input image; it is resized, normalized, quantized and cast before inference
   */
  public EfficientnetPest.Outputs process(TensorImage image) {
    imageHeight = image.getHeight();
    imageWidth = image.getWidth();
    TensorImage processedimage = imageProcessor.process(image);
    // A fresh Outputs is built per call, so a later call never overwrites results already
    // returned.
    EfficientnetPest.Outputs outputs = new EfficientnetPest.Outputs(model);
    model.run(new Object[]{processedimage.getBuffer()}, outputs.getBuffer());
    return outputs;
  }

  /**
   * Creates interpreter and loads associated files if needed, but uses configuration defined
   * by {@code options}.
   *
   * @throws IOException if an I/O error occurs when loading the tflite model.
   */
  public static EfficientnetPest newInstance(Context context, Model.Options options)
      throws IOException {
    return new EfficientnetPest(context, options);
  }

  /**
   * Runs model inference and returns the classification results.
   *
   * @param inputs: a TensorBuffer which holds the input data; it is passed to the model as is,
   *     without any pre-processing.
   */
  public EfficientnetPest.Outputs process(TensorBuffer inputs) {
    // Nothing is resized or quantized here. The buffer must already have the model's input shape
    // and type.
    EfficientnetPest.Outputs outputs = new EfficientnetPest.Outputs(model);
    model.run(new Object[]{inputs.getBuffer()}, outputs.getBuffer());
    return outputs;
  }

  /**
   * Release resources associated with this {@link EfficientnetPest} instance.
   */
  public void close() {
    model.close();
  }
}
