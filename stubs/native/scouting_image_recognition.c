/*
 * Stand-in for the app's own native image check library "scouting_image_recognition", which is
 * missing. It implements the JNI method
 *   NativeProcessingResult process(long img, boolean isPreview)
 * of GenericNativeProcessor and RenmeVexNativeProcessor. `img` is the native address of an OpenCV
 * Mat. The stand-in looks only at that image: an empty Mat gives IMAGE_EMPTY, a Mat that is not a
 * 2-D image gives IMAGE_INVALID_DIMENSIONS, one whose shorter side is below the minimum (preview
 * frames and high-resolution photos have their own minimum) gives IMAGE_TOO_SMALL, else OK.
 *
 * The Mat is read through OpenCV's own Java bindings (the private static natives of
 * org.opencv.core.Mat, which take the address), so no second Java Mat wraps the address and
 * nothing here depends on OpenCV's C++ layout.
 */
#include <jni.h>

#define RESULT_CLASS "com/jalnenor/scouting/computervision/nativeprocessor/NativeProcessingResult"
#define RETURN_CODE_CLASS RESULT_CLASS "$ReturnCode"

/* Shorter side, in pixels, below which an image is too small to check. */
#define MIN_PREVIEW_SIDE 120
#define MIN_HIGH_RESOLUTION_SIDE 480

static jobject make_result(JNIEnv *env, const char *code_name)
{
    jclass code_class = (*env)->FindClass(env, RETURN_CODE_CLASS);
    if (code_class == NULL) return NULL;
    jfieldID code_field =
        (*env)->GetStaticFieldID(env, code_class, code_name, "L" RETURN_CODE_CLASS ";");
    if (code_field == NULL) return NULL;
    jobject code = (*env)->GetStaticObjectField(env, code_class, code_field);

    jclass result_class = (*env)->FindClass(env, RESULT_CLASS);
    if (result_class == NULL) return NULL;
    jmethodID init = (*env)->GetMethodID(env, result_class, "<init>", "(L" RETURN_CODE_CLASS ";)V");
    if (init == NULL) return NULL;
    return (*env)->NewObject(env, result_class, init, code);
}

static jint mat_int(JNIEnv *env, jclass mat_class, const char *name, jlong addr)
{
    jmethodID method = (*env)->GetStaticMethodID(env, mat_class, name, "(J)I");
    if (method == NULL) return -1;
    return (*env)->CallStaticIntMethod(env, mat_class, method, addr);
}

static jobject process(JNIEnv *env, jlong img, jboolean is_preview)
{
    if (img == 0) return make_result(env, "IMAGE_EMPTY");

    jclass mat_class = (*env)->FindClass(env, "org/opencv/core/Mat");
    if (mat_class == NULL) return NULL;
    jmethodID empty = (*env)->GetStaticMethodID(env, mat_class, "n_empty", "(J)Z");
    if (empty == NULL) return NULL;
    if ((*env)->CallStaticBooleanMethod(env, mat_class, empty, img)) {
        return make_result(env, "IMAGE_EMPTY");
    }
    jint dims = mat_int(env, mat_class, "n_dims", img);
    jint rows = mat_int(env, mat_class, "n_rows", img);
    jint cols = mat_int(env, mat_class, "n_cols", img);
    if ((*env)->ExceptionCheck(env)) return NULL;
    if (dims != 2) return make_result(env, "IMAGE_INVALID_DIMENSIONS");

    jint shorter = rows < cols ? rows : cols;
    jint minimum = is_preview ? MIN_PREVIEW_SIDE : MIN_HIGH_RESOLUTION_SIDE;
    if (shorter < minimum) return make_result(env, "IMAGE_TOO_SMALL");
    return make_result(env, "OK");
}

JNIEXPORT jobject JNICALL
Java_com_jalnenor_scouting_computervision_nativeprocessor_GenericNativeProcessor_process(
    JNIEnv *env, jobject self, jlong img, jboolean is_preview)
{
    (void) self;
    return process(env, img, is_preview);
}

JNIEXPORT jobject JNICALL
Java_com_jalnenor_scouting_computervision_nativeprocessor_RenmeVexNativeProcessor_process(
    JNIEnv *env, jobject self, jlong img, jboolean is_preview)
{
    (void) self;
    return process(env, img, is_preview);
}
