#!/usr/bin/env bash
# Builds the native stand-ins into OUTDIR (tests run with -Djava.library.path=OUTDIR):
#  - every stubs/native/NAME.c becomes OUTDIR/libNAME.so (gcc, JNI headers of the JDK);
#    rallevia_mobile_sdk.c (map SDK: offline package manager, loaded by com.rallevia.ui.TextureMapView)
#    needs nothing beyond libc; scouting_image_recognition.c (the app's image check, JNI process of
#    the native processors) reads the Mat through org.opencv.core.Mat, so opencv_java3 must be loaded;
#  - OUTDIR/libopencv_java3.so, the name the Application loads, is OpenCV's desktop JNI library
#    for this machine (x86_64 or aarch64) taken from the served org.openpnp:opencv jar.
# Usage: stubs/native/build.sh OUTDIR
set -euo pipefail

OUTDIR=${1:?usage: $0 OUTDIR}
HERE=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$OUTDIR"
OUTDIR=$(cd "$OUTDIR" && pwd)

if [ -z "${JAVA_HOME:-}" ] || [ ! -f "$JAVA_HOME/include/jni.h" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi

for src in "$HERE"/*.c; do
    [ -e "$src" ] || continue
    name=$(basename "$src" .c)
    gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
        -o "$OUTDIR/lib$name.so" "$src"
done

# OpenCV: the openpnp jar carries linux natives for x86_64 and ARMv8.
OPENCV_VERSION=4.9.0-0
M2=${MAVEN_REPO:-$HOME/.m2/repository}
OPENCV_JAR=${OPENCV_JAR:-$M2/org/openpnp/opencv/$OPENCV_VERSION/opencv-$OPENCV_VERSION.jar}
if [ ! -f "$OPENCV_JAR" ]; then
    mvn -q dependency:get -Dtransitive=false -Dartifact=org.openpnp:opencv:$OPENCV_VERSION
fi
case "$(uname -m)" in
    x86_64) ARCH=x86_64 ;;
    aarch64 | arm64) ARCH=ARMv8 ;;
    *) echo "no OpenCV native for $(uname -m)" >&2; exit 1 ;;
esac
ENTRY=nu/pattern/opencv/linux/$ARCH/libopencv_java490.so
if [ ! -f "$OUTDIR/libopencv_java3.so" ] || [ "$OPENCV_JAR" -nt "$OUTDIR/libopencv_java3.so" ]; then
    TMP=$(mktemp -d)
    (cd "$TMP" && "$JAVA_HOME/bin/jar" xf "$OPENCV_JAR" "$ENTRY")
    mv "$TMP/$ENTRY" "$OUTDIR/libopencv_java3.so"
    touch "$OUTDIR/libopencv_java3.so"
    rm -rf "$TMP"
fi
