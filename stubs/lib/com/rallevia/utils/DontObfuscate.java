// Stand-in for the map SDK (com.rallevia), which is not served: the marker annotation that the
// SDK's classes carry so a shrinker keeps their names for JNI.
package com.rallevia.utils;

public @interface DontObfuscate {
}
