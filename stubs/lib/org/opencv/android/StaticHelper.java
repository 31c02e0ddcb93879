// Stand-in for org.opencv.android.StaticHelper of OpenCV's Android SDK 3.x (the served OpenCV 4.9
// keeps it package-private and loads another library name): initializes OpenCV from the library
// packaged with the app, opencv_java3 (see stubs/native/build.sh). CUDA is not available.
package org.opencv.android;

public class StaticHelper {
    private StaticHelper() {
    }

    /** Returns whether the OpenCV library is loaded. */
    public static boolean initOpenCV(boolean initCuda) {
        try {
            System.loadLibrary("opencv_java3");
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
