// Stand-in for the map SDK (com.rallevia), which is not served: conversion between Android
// bitmaps and the SDK's bitmaps, by copying the pixels.
package com.rallevia.utils;

import com.rallevia.graphics.Bitmap;

public class BitmapUtils {
  public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap androidBitmap) {
    int width = androidBitmap.getWidth();
    int height = androidBitmap.getHeight();
    int[] pixels = new int[width * height];
    androidBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    return new Bitmap(pixels, width, height);
  }

  public static android.graphics.Bitmap createAndroidBitmapFromBitmap(Bitmap bitmap) {
    return android.graphics.Bitmap.createBitmap(bitmap.getPixels(), (int) bitmap.getWidth(), (int) bitmap.getHeight(),
        android.graphics.Bitmap.Config.ARGB_8888);
  }
}
