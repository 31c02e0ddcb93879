// Stand-in for the map SDK (com.rallevia), which is not served: the SDK's logger, writing to
// Android's log.
package com.rallevia.utils;

public class Log {
  private static final String TAG = "RalleviaMapSDK";

  public static void error(String text) {
    android.util.Log.e(TAG, text);
  }
}
