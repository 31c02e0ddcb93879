/*
 * Stands for a module's Java class when Kotlin reflection is absent, so listing its members
 * throws.
 */
package kotlin.jvm.internal

import kotlin.reflect.KCallable

class ModuleClass(override val jClass: Class<*>, private val moduleName: String) : ClassHolder {
    // Members cannot be listed without Kotlin reflection
    override val members: Collection<KCallable<*>>
        get() = throw UnsupportedOperationException()

    /**
     * Equality and hash use jClass only; moduleName is ignored.
     */
    override fun equals(other: Any?): Boolean = other is ModuleClass && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
