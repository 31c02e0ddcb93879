/*
 * Declaration container that exposes the Java class it wraps.
 */
package kotlin.jvm.internal

import kotlin.reflect.KDeclarationContainer

interface ClassHolder : KDeclarationContainer {
    val jClass: Class<*>
}
