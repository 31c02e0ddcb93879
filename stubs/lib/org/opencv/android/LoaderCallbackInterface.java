// Stand-in for org.opencv.android.LoaderCallbackInterface of OpenCV's Android SDK 3.x, which the
// served OpenCV 4.9 no longer has: the status codes an OpenCV loader reports to its callback.
package org.opencv.android;

public interface LoaderCallbackInterface {
    /** OpenCV initialization finished successfully. */
    int SUCCESS = 0;
    /** OpenCV library initialization has failed. */
    int INIT_FAILED = 0xff;

    void onManagerConnected(int status);
}
