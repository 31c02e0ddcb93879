/*
 * Helpers that run a block only when every one of two to six nullable arguments is non-null, and
 * pass those arguments in as non-null values. The withAllNonNull forms always return Unit and
 * discard the block's result. The mapAllNonNull forms return the block's result, or null when any
 * argument is null. Receiver forms forward to the plain functions with the receiver as the first
 * argument, and @JvmName gives each of them its own JVM name.
 */
package app.core.resources

/**
 * Because these functions are inline, a plain return inside block returns from the calling
 * function. The block here may return null, and the result is ignored either way.
 */
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, R : Any> withAllNonNull6(o1: T1?, o2: T2?, o3: T3?, o4: T4?, o5: T5?, o6: T6?, block: (T1, T2, T3, T4, T5, T6) -> R?): Unit {
    if (o1 != null && o2 != null && o3 != null && o4 != null && o5 != null && o6 != null) {
        block.invoke(o1, o2, o3, o4, o5, o6)
    }
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any> withAllNonNull5(o1: T1?, o2: T2?, o3: T3?, o4: T4?, o5: T5?, block: (T1, T2, T3, T4, T5) -> Unit?): Unit {
    if (o1 != null && o2 != null && o3 != null && o4 != null && o5 != null) {
        block.invoke(o1, o2, o3, o4, o5)
    }
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any> withAllNonNull4(o1: T1?, o2: T2?, o3: T3?, o4: T4?, block: (T1, T2, T3, T4) -> Unit): Unit {
    if (o1 != null && o2 != null && o3 != null && o4 != null) {
        block.invoke(o1, o2, o3, o4)
    }
}

inline fun <T1 : Any, T2 : Any, T3 : Any> withAllNonNull3(o1: T1?, o2: T2?, o3: T3?, block: (T1, T2, T3) -> Unit): Unit {
    if (o1 != null && o2 != null && o3 != null) {
        block.invoke(o1, o2, o3)
    }
}

inline fun <T1 : Any, T2 : Any> withAllNonNull2(o1: T1?, o2: T2?, block: (T1, T2) -> Unit): Unit {
    if (o1 != null && o2 != null) {
        block.invoke(o1, o2)
    }
}

@JvmName("withAllNonNull2Receiver")
inline fun <T1 : Any, T2 : Any> T1?.withAllNonNull2(o2: T2?, block: (T1, T2) -> Unit): Unit = withAllNonNull2(this, o2, block)

/**
 * This does the same check as withAllNonNull2 but is generic over the block's result type R, which
 * is discarded.
 */
inline fun <T1 : Any, T2 : Any, R> withAllNonNull(o1: T1?, o2: T2?, block: (T1, T2) -> R): Unit {
    if (o1 != null && o2 != null) {
        block.invoke(o1, o2)
    }
}

@JvmName("withAllNonNullReceiver")
inline fun <T1 : Any, T2 : Any, R> T1?.withAllNonNull(o2: T2?, block: (T1, T2) -> R): Unit = withAllNonNull(this, o2, block)

@JvmName("withAllNonNull3Receiver")
inline fun <T1 : Any, T2 : Any, T3 : Any> T1?.withAllNonNull(o2: T2?, o3: T3?, block: (T1, T2, T3) -> Unit): Unit = withAllNonNull3(this, o2, o3, block)

@JvmName("withAllNonNull5Receiver")
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any> T1?.withAllNonNull(o2: T2?, o3: T3?, o4: T4?, o5: T5?, block: (T1, T2, T3, T4, T5) -> Unit): Unit = withAllNonNull5(this, o2, o3, o4, o5, block)

/**
 * For example, mapAllNonNull4(1, 2, null, 4) returns null without calling block. A block that
 * returns null also yields null, so a null result does not show which case happened.
 */
inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> mapAllNonNull4(o1: T1?, o2: T2?, o3: T3?, o4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    if (o1 != null && o2 != null && o3 != null && o4 != null) {
        return block.invoke(o1, o2, o3, o4)
    }

    return null
}

inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> mapAllNonNull3(o1: T1?, o2: T2?, o3: T3?, block: (T1, T2, T3) -> R?): R? {
    if (o1 != null && o2 != null && o3 != null) {
        return block.invoke(o1, o2, o3)
    }

    return null
}

inline fun <T1 : Any, T2 : Any, R : Any> mapAllNonNull2(o1: T1?, o2: T2?, block: (T1, T2) -> R?): R? {
    if (o1 != null && o2 != null) {
        return block.invoke(o1, o2)
    }

    return null
}
