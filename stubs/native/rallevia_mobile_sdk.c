/*
 * Stand-in for the native library of the map SDK (com.rallevia), which is not served. It backs the
 * offline package manager that the app drives (app/scouting/OfflineMapManager.kt through the tree's
 * packagemanager/PackageManager.java, CartoPackageManager.java and PackageManagerListener.java) and
 * the package statuses (PackageStatusModuleJNI). TextureMapView loads it.
 *
 * No licence is ever accepted (TextureMapView.registerLicense refuses), so the account has no
 * offline plan and no package is ever downloaded: a download request waits while the manager is
 * stopped and fails with PACKAGE_ERROR_TYPE_NO_OFFLINE_PLAN once it runs. There are no local
 * packages, so removing one fails and package lookups find none. Listener events are delivered on
 * the thread of the call that ran the task.
 *
 * Only the natives that those paths reach are here; the others stay unresolved.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

/* PackageAction values, as PackageStatusModuleJNI hands them to Java. */
enum { ACTION_READY, ACTION_WAITING, ACTION_DOWNLOADING, ACTION_COPYING, ACTION_REMOVING };
/* PackageErrorType.PACKAGE_ERROR_TYPE_NO_OFFLINE_PLAN: the Java enum numbers its constants 0..4. */
#define ERROR_NO_OFFLINE_PLAN 4

typedef struct {
  int action;
  jboolean paused;
  jfloat progress;
} package_status;

/* The native half of a PackageManagerListener (SWIG director). */
typedef struct {
  jobject self;
  int weak;
} manager_listener;

typedef struct task {
  char *package_id;
  struct task *next;
} task;

typedef struct {
  const char *class_name;
  char *source;
  char *data_folder;
  jlong listener_ptr;
  jobject listener; /* global reference while set */
  int started;
  task *downloads; /* waiting downloads, oldest first */
} package_manager;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static jclass listener_module;
static jmethodID on_package_failed;
static jmethodID on_package_cancelled;

#define PTR(type, p) ((type *) (intptr_t) (p))

static char *copy_string(JNIEnv *env, jstring s) {
  if (s == NULL) {
    return strdup("");
  }
  const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
  char *copy = strdup(chars);
  (*env)->ReleaseStringUTFChars(env, s, chars);
  return copy;
}

static void check_listener_exception(JNIEnv *env) {
  if ((*env)->ExceptionCheck(env)) {
    (*env)->ExceptionDescribe(env);
    (*env)->ExceptionClear(env);
  }
}

static void notify_failed(JNIEnv *env, jobject listener, const char *package_id) {
  if (listener == NULL || on_package_failed == NULL) {
    return;
  }
  jstring id = (*env)->NewStringUTF(env, package_id);
  (*env)->CallStaticVoidMethod(env, listener_module, on_package_failed, listener, id, 0, ERROR_NO_OFFLINE_PLAN);
  check_listener_exception(env);
  (*env)->DeleteLocalRef(env, id);
}

static void notify_cancelled(JNIEnv *env, jobject listener, const char *package_id) {
  if (listener == NULL || on_package_cancelled == NULL) {
    return;
  }
  jstring id = (*env)->NewStringUTF(env, package_id);
  (*env)->CallStaticVoidMethod(env, listener_module, on_package_cancelled, listener, id, 0);
  check_listener_exception(env);
  (*env)->DeleteLocalRef(env, id);
}

/* Takes the waiting download of package_id out of the queue; caller holds the lock. */
static task *unqueue(package_manager *pm, const char *package_id) {
  for (task **link = &pm->downloads; *link != NULL; link = &(*link)->next) {
    if (strcmp((*link)->package_id, package_id) == 0) {
      task *found = *link;
      *link = found->next;
      return found;
    }
  }
  return NULL;
}

/* A local reference to the manager's listener, or NULL; caller holds the lock. */
static jobject listener_ref(JNIEnv *env, package_manager *pm) {
  return pm->listener != NULL ? (*env)->NewLocalRef(env, pm->listener) : NULL;
}

/* ---- CartoPackageManagerModuleJNI ---- */

JNIEXPORT jlong JNICALL Java_com_rallevia_packagemanager_CartoPackageManagerModuleJNI_new_1CartoPackageManager(
    JNIEnv *env, jclass cls, jstring source, jstring data_folder) {
  package_manager *pm = calloc(1, sizeof(package_manager));
  pm->class_name = "CartoPackageManager";
  pm->source = copy_string(env, source);
  pm->data_folder = copy_string(env, data_folder);
  return (jlong) (intptr_t) pm;
}

JNIEXPORT void JNICALL Java_com_rallevia_packagemanager_CartoPackageManagerModuleJNI_delete_1CartoPackageManager(
    JNIEnv *env, jclass cls, jlong ptr) {
  package_manager *pm = PTR(package_manager, ptr);
  while (pm->downloads != NULL) {
    task *t = pm->downloads;
    pm->downloads = t->next;
    free(t->package_id);
    free(t);
  }
  if (pm->listener != NULL) {
    (*env)->DeleteGlobalRef(env, pm->listener);
  }
  free(pm->source);
  free(pm->data_folder);
  free(pm);
}

JNIEXPORT jstring JNICALL Java_com_rallevia_packagemanager_CartoPackageManagerModuleJNI_CartoPackageManager_1swigGetClassName(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return (*env)->NewStringUTF(env, PTR(package_manager, ptr)->class_name);
}

JNIEXPORT jobject JNICALL Java_com_rallevia_packagemanager_CartoPackageManagerModuleJNI_CartoPackageManager_1swigGetDirectorObject(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return NULL;
}

JNIEXPORT jlong JNICALL Java_com_rallevia_packagemanager_CartoPackageManagerModuleJNI_CartoPackageManager_1swigGetRawPtr(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return ptr;
}

/* ---- PackageManagerModuleJNI ---- */

JNIEXPORT jstring JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1swigGetClassName(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return (*env)->NewStringUTF(env, PTR(package_manager, ptr)->class_name);
}

JNIEXPORT jobject JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1swigGetDirectorObject(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return NULL;
}

JNIEXPORT jlong JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1swigGetRawPtr(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return ptr;
}

JNIEXPORT void JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1setPackageManagerListener(
    JNIEnv *env, jclass cls, jlong ptr, jobject self, jlong listener_ptr, jobject listener) {
  package_manager *pm = PTR(package_manager, ptr);
  jobject global = listener != NULL ? (*env)->NewGlobalRef(env, listener) : NULL;
  pthread_mutex_lock(&lock);
  jobject old = pm->listener;
  pm->listener = global;
  pm->listener_ptr = listener_ptr;
  pthread_mutex_unlock(&lock);
  if (old != NULL) {
    (*env)->DeleteGlobalRef(env, old);
  }
}

JNIEXPORT jlong JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1getPackageManagerListener(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  pthread_mutex_lock(&lock);
  jlong listener_ptr = PTR(package_manager, ptr)->listener_ptr;
  pthread_mutex_unlock(&lock);
  return listener_ptr;
}

/* Runs the waiting downloads: each fails, as there is no offline plan. */
JNIEXPORT jboolean JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1start(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  package_manager *pm = PTR(package_manager, ptr);
  pthread_mutex_lock(&lock);
  pm->started = 1;
  task *downloads = pm->downloads;
  pm->downloads = NULL;
  jobject listener = listener_ref(env, pm);
  pthread_mutex_unlock(&lock);
  while (downloads != NULL) {
    task *t = downloads;
    downloads = t->next;
    notify_failed(env, listener, t->package_id);
    free(t->package_id);
    free(t);
  }
  if (listener != NULL) {
    (*env)->DeleteLocalRef(env, listener);
  }
  return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1stop(
    JNIEnv *env, jclass cls, jlong ptr, jobject self, jboolean wait) {
  pthread_mutex_lock(&lock);
  PTR(package_manager, ptr)->started = 0;
  pthread_mutex_unlock(&lock);
}

/* Queues the download while the manager is stopped (once per package); a running manager fails it at once. */
JNIEXPORT jboolean JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1startPackageDownload(
    JNIEnv *env, jclass cls, jlong ptr, jobject self, jstring package_id) {
  package_manager *pm = PTR(package_manager, ptr);
  char *id = copy_string(env, package_id);
  pthread_mutex_lock(&lock);
  if (!pm->started) {
    task **link = &pm->downloads;
    while (*link != NULL && strcmp((*link)->package_id, id) != 0) {
      link = &(*link)->next;
    }
    if (*link == NULL) {
      *link = calloc(1, sizeof(task));
      (*link)->package_id = id;
      id = NULL;
    }
    pthread_mutex_unlock(&lock);
    free(id);
    return JNI_TRUE;
  }
  jobject listener = listener_ref(env, pm);
  pthread_mutex_unlock(&lock);
  notify_failed(env, listener, id);
  if (listener != NULL) {
    (*env)->DeleteLocalRef(env, listener);
  }
  free(id);
  return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1cancelPackageTasks(
    JNIEnv *env, jclass cls, jlong ptr, jobject self, jstring package_id) {
  package_manager *pm = PTR(package_manager, ptr);
  char *id = copy_string(env, package_id);
  pthread_mutex_lock(&lock);
  task *cancelled = unqueue(pm, id);
  jobject listener = cancelled != NULL ? listener_ref(env, pm) : NULL;
  pthread_mutex_unlock(&lock);
  if (cancelled != NULL) {
    notify_cancelled(env, listener, id);
    free(cancelled->package_id);
    free(cancelled);
  }
  if (listener != NULL) {
    (*env)->DeleteLocalRef(env, listener);
  }
  free(id);
}

/* There is never a local package to remove. */
JNIEXPORT jboolean JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1startPackageRemove(
    JNIEnv *env, jclass cls, jlong ptr, jobject self, jstring package_id) {
  return JNI_FALSE;
}

JNIEXPORT jlong JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1getLocalPackage(
    JNIEnv *env, jclass cls, jlong ptr, jobject self, jstring package_id) {
  return 0;
}

/* A waiting download has status WAITING; any other package has no status. */
JNIEXPORT jlong JNICALL Java_com_rallevia_packagemanager_PackageManagerModuleJNI_PackageManager_1getLocalPackageStatus(
    JNIEnv *env, jclass cls, jlong ptr, jobject self, jstring package_id, jint version) {
  package_manager *pm = PTR(package_manager, ptr);
  char *id = copy_string(env, package_id);
  package_status *status = NULL;
  pthread_mutex_lock(&lock);
  for (task *t = pm->downloads; t != NULL; t = t->next) {
    if (strcmp(t->package_id, id) == 0) {
      status = calloc(1, sizeof(package_status));
      status->action = ACTION_WAITING;
      break;
    }
  }
  pthread_mutex_unlock(&lock);
  free(id);
  return (jlong) (intptr_t) status;
}

/* ---- PackageStatusModuleJNI ---- */

JNIEXPORT jint JNICALL Java_com_rallevia_packagemanager_PackageStatusModuleJNI_PACKAGE_1ACTION_1READY_1get(JNIEnv *env, jclass cls) {
  return ACTION_READY;
}

JNIEXPORT jint JNICALL Java_com_rallevia_packagemanager_PackageStatusModuleJNI_PACKAGE_1ACTION_1WAITING_1get(JNIEnv *env, jclass cls) {
  return ACTION_WAITING;
}

JNIEXPORT jint JNICALL Java_com_rallevia_packagemanager_PackageStatusModuleJNI_PACKAGE_1ACTION_1DOWNLOADING_1get(JNIEnv *env, jclass cls) {
  return ACTION_DOWNLOADING;
}

JNIEXPORT jint JNICALL Java_com_rallevia_packagemanager_PackageStatusModuleJNI_PACKAGE_1ACTION_1COPYING_1get(JNIEnv *env, jclass cls) {
  return ACTION_COPYING;
}

JNIEXPORT jint JNICALL Java_com_rallevia_packagemanager_PackageStatusModuleJNI_PACKAGE_1ACTION_1REMOVING_1get(JNIEnv *env, jclass cls) {
  return ACTION_REMOVING;
}

JNIEXPORT jlong JNICALL Java_com_rallevia_packagemanager_PackageStatusModuleJNI_new_1PackageStatus(
    JNIEnv *env, jclass cls, jint action, jboolean paused, jfloat progress) {
  package_status *status = calloc(1, sizeof(package_status));
  status->action = action;
  status->paused = paused;
  status->progress = progress;
  return (jlong) (intptr_t) status;
}

JNIEXPORT void JNICALL Java_com_rallevia_packagemanager_PackageStatusModuleJNI_delete_1PackageStatus(JNIEnv *env, jclass cls, jlong ptr) {
  free(PTR(package_status, ptr));
}

JNIEXPORT jint JNICALL Java_com_rallevia_packagemanager_PackageStatusModuleJNI_PackageStatus_1getCurrentAction(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return PTR(package_status, ptr)->action;
}

JNIEXPORT jfloat JNICALL Java_com_rallevia_packagemanager_PackageStatusModuleJNI_PackageStatus_1getProgress(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return PTR(package_status, ptr)->progress;
}

JNIEXPORT jboolean JNICALL Java_com_rallevia_packagemanager_PackageStatusModuleJNI_PackageStatus_1isPaused(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return PTR(package_status, ptr)->paused;
}

JNIEXPORT jlong JNICALL Java_com_rallevia_packagemanager_PackageStatusModuleJNI_PackageStatus_1swigGetRawPtr(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return ptr;
}

/* ---- PackageManagerListenerModuleJNI ---- */

JNIEXPORT void JNICALL Java_com_rallevia_packagemanager_PackageManagerListenerModuleJNI_swig_1module_1init(JNIEnv *env, jclass cls) {
  listener_module = (*env)->NewGlobalRef(env, cls);
  on_package_failed = (*env)->GetStaticMethodID(env, cls, "SwigDirector_PackageManagerListener_onPackageFailed",
      "(Lcom/rallevia/packagemanager/PackageManagerListener;Ljava/lang/String;II)V");
  on_package_cancelled = (*env)->GetStaticMethodID(env, cls, "SwigDirector_PackageManagerListener_onPackageCancelled",
      "(Lcom/rallevia/packagemanager/PackageManagerListener;Ljava/lang/String;I)V");
}

JNIEXPORT jlong JNICALL Java_com_rallevia_packagemanager_PackageManagerListenerModuleJNI_new_1PackageManagerListener(JNIEnv *env, jclass cls) {
  return (jlong) (intptr_t) calloc(1, sizeof(manager_listener));
}

static void release_self(JNIEnv *env, manager_listener *l) {
  if (l->self != NULL) {
    if (l->weak) {
      (*env)->DeleteWeakGlobalRef(env, l->self);
    } else {
      (*env)->DeleteGlobalRef(env, l->self);
    }
    l->self = NULL;
  }
}

JNIEXPORT void JNICALL Java_com_rallevia_packagemanager_PackageManagerListenerModuleJNI_delete_1PackageManagerListener(
    JNIEnv *env, jclass cls, jlong ptr) {
  manager_listener *l = PTR(manager_listener, ptr);
  release_self(env, l);
  free(l);
}

JNIEXPORT void JNICALL Java_com_rallevia_packagemanager_PackageManagerListenerModuleJNI_PackageManagerListener_1director_1connect(
    JNIEnv *env, jclass cls, jobject self, jlong ptr, jboolean mem_own, jboolean weak_global) {
  manager_listener *l = PTR(manager_listener, ptr);
  release_self(env, l);
  l->weak = weak_global;
  l->self = weak_global ? (*env)->NewWeakGlobalRef(env, self) : (*env)->NewGlobalRef(env, self);
}

/* When Java takes ownership the native half only holds the Java object weakly, and strongly otherwise. */
JNIEXPORT void JNICALL Java_com_rallevia_packagemanager_PackageManagerListenerModuleJNI_PackageManagerListener_1change_1ownership(
    JNIEnv *env, jclass cls, jobject self, jlong ptr, jboolean take_or_release) {
  Java_com_rallevia_packagemanager_PackageManagerListenerModuleJNI_PackageManagerListener_1director_1connect(
      env, cls, self, ptr, JNI_FALSE, take_or_release);
}

JNIEXPORT jstring JNICALL Java_com_rallevia_packagemanager_PackageManagerListenerModuleJNI_PackageManagerListener_1swigGetClassName(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return (*env)->NewStringUTF(env, "PackageManagerListener");
}

JNIEXPORT jobject JNICALL Java_com_rallevia_packagemanager_PackageManagerListenerModuleJNI_PackageManagerListener_1swigGetDirectorObject(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  manager_listener *l = PTR(manager_listener, ptr);
  return l->self != NULL ? (*env)->NewLocalRef(env, l->self) : NULL;
}

JNIEXPORT jlong JNICALL Java_com_rallevia_packagemanager_PackageManagerListenerModuleJNI_PackageManagerListener_1swigGetRawPtr(
    JNIEnv *env, jclass cls, jlong ptr, jobject self) {
  return ptr;
}

/* The base listener ignores every event: both the virtual and the explicit (super) calls do nothing. */
#define IGNORED_EVENT(name, ...)                                                                                    \
  JNIEXPORT void JNICALL Java_com_rallevia_packagemanager_PackageManagerListenerModuleJNI_PackageManagerListener_1##name( \
      JNIEnv *env, jclass cls, jlong ptr, jobject self, ##__VA_ARGS__) {}                                              \
  JNIEXPORT void JNICALL                                                                                              \
      Java_com_rallevia_packagemanager_PackageManagerListenerModuleJNI_PackageManagerListener_1##name##SwigExplicitPackageManagerListener( \
          JNIEnv *env, jclass cls, jlong ptr, jobject self, ##__VA_ARGS__) {}

IGNORED_EVENT(onPackageCancelled, jstring id, jint version)
IGNORED_EVENT(onPackageFailed, jstring id, jint version, jint error_type)
IGNORED_EVENT(onPackageListFailed)
IGNORED_EVENT(onPackageListUpdated)
IGNORED_EVENT(onPackageStatusChanged, jstring id, jint version, jlong status, jobject status_object)
IGNORED_EVENT(onPackageUpdated, jstring id, jint version)
IGNORED_EVENT(onStyleFailed, jstring style_id)
IGNORED_EVENT(onStyleUpdated, jstring style_id)
