// Stand-in for org.opencv.android.Utils of OpenCV's Android SDK, whose bitmap conversions are native
// code for Android only (the served desktop OpenCV library has none). It converts in Java between an
// Android Bitmap (ARGB_8888 or RGB_565) and an 8-bit Mat: a Bitmap becomes an RGBA Mat (CV_8UC4) of
// the same size, and a gray (CV_8UC1), RGB (CV_8UC3) or RGBA (CV_8UC4) Mat of the bitmap's size is
// drawn into the bitmap.
package org.opencv.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {
    private Utils() {
    }

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        if (bmp == null) throw new IllegalArgumentException("bmp == null");
        if (mat == null) throw new IllegalArgumentException("mat == null");
        int width = bmp.getWidth(), height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] rgba = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            rgba[4 * i] = (byte) Color.red(pixels[i]);
            rgba[4 * i + 1] = (byte) Color.green(pixels[i]);
            rgba[4 * i + 2] = (byte) Color.blue(pixels[i]);
            rgba[4 * i + 3] = (byte) Color.alpha(pixels[i]);
        }
        mat.create(height, width, CvType.CV_8UC4);
        mat.put(0, 0, rgba);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        if (mat == null) throw new IllegalArgumentException("mat == null");
        if (bmp == null) throw new IllegalArgumentException("bmp == null");
        int width = bmp.getWidth(), height = bmp.getHeight();
        int type = mat.type();
        if (mat.rows() != height || mat.cols() != width) {
            throw new IllegalArgumentException("Mat of " + mat.cols() + "x" + mat.rows()
                    + " does not match the bitmap of " + width + "x" + height);
        }
        if (type != CvType.CV_8UC1 && type != CvType.CV_8UC3 && type != CvType.CV_8UC4) {
            throw new IllegalArgumentException("Mat type " + CvType.typeToString(type) + " cannot be drawn into a bitmap");
        }
        if (bmp.getConfig() != Bitmap.Config.ARGB_8888 && bmp.getConfig() != Bitmap.Config.RGB_565) {
            throw new IllegalArgumentException("Bitmap config " + bmp.getConfig() + " is not supported");
        }
        int channels = mat.channels();
        byte[] data = new byte[width * height * channels];
        mat.get(0, 0, data);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = i * channels;
            int r = data[p] & 0xff;
            int g = channels == 1 ? r : data[p + 1] & 0xff;
            int b = channels == 1 ? r : data[p + 2] & 0xff;
            int a = channels == 4 ? data[p + 3] & 0xff : 0xff;
            pixels[i] = Color.argb(a, r, g, b);
        }
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
