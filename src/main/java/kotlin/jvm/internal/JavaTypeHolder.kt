/*
 * KType that also exposes the matching Java reflection Type.
 */
package kotlin.jvm.internal

import java.lang.reflect.Type
import kotlin.reflect.KType

interface JavaTypeHolder : KType {

    val javaType: Type
}
