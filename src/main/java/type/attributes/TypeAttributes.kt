/*
 * Holds immutable type flags plus optional fallback attribute sets for each variance.
 * projectForVariance picks the fallback for a variance, and keeps this instance for substitutable
 * type parameters or when no fallback exists. withMarkedNullable copies every field but forces
 * nullability on. Companion presets initialize in declaration order, so DEFAULT and DEFAULT_OPT_IN
 * are declared before the presets that use them as bounds.
 */
package type.attributes

import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * inBound and invariantBound default to defaultBound, so setting defaultBound alone covers all
 * variances.
 */
class TypeAttributes constructor(
    val isFlexible: Boolean = true,
    val isMarkedNullable: Boolean = true,
    val allowsSubstitution: Boolean = false,
    private val isRaw: Boolean = false,
    private val isAnnotated: Boolean = false,
    private val defaultBound: TypeAttributes? = null,
    val isPositionDependent: Boolean = true,
    private val inBound: TypeAttributes? = defaultBound,
    private val invariantBound: TypeAttributes? = defaultBound,
    val isOptIn: Boolean = false
) {

    /**
     * Example: COVARIANT.projectForVariance(INVARIANT, true) returns COVARIANT itself, while with
     * isTypeParam false it returns DEFAULT.
     */
    fun projectForVariance(effectiveVariance: Variance, isTypeParam: Boolean): TypeAttributes =
        if (isTypeParam && allowsSubstitution) {
            this
        } else {
            // OUT_VARIANCE and any other variance fall through to defaultBound.
            val projected: TypeAttributes? = when (effectiveVariance) {
                Variance.INVARIANT -> invariantBound
                Variance.IN_VARIANCE -> inBound
                else -> defaultBound
            }
            // A missing bound means no projection, so DEFAULT projects to itself for every
            // variance.
            projected ?: this
        }


    /**
     * The private bounds are copied too, so later projections of the result behave as they did on
     * the original.
     */
    fun withMarkedNullable(): TypeAttributes = TypeAttributes(
        isFlexible = isFlexible,
        isMarkedNullable = true,
        allowsSubstitution =  allowsSubstitution ,
        isRaw =  isRaw,
        isAnnotated = isAnnotated,
        defaultBound =   defaultBound,
        isPositionDependent =  isPositionDependent,
        inBound =   inBound,
        invariantBound =  invariantBound,
        isOptIn = isOptIn
    )

    companion object {

        @JvmField
        val DEFAULT: TypeAttributes =
            TypeAttributes()

        // Its field values equal DEFAULT's, since isMarkedNullable already defaults to true, but
        // it is a separate instance.
        @JvmField
        val NULLABLE: TypeAttributes =
            TypeAttributes(isMarkedNullable = true)

        // Example: projectForVariance(IN_VARIANCE, false) on this preset returns DEFAULT.
        @JvmField
        val DEFAULT_WITH_BOUND: TypeAttributes =
            TypeAttributes(
                isFlexible = false,
                isMarkedNullable = false,
                defaultBound = DEFAULT
            )


        @JvmField
        val DEFAULT_OPT_IN: TypeAttributes =
            TypeAttributes(isOptIn = true)
        @JvmField
        val OPT_IN_WITH_BOUND: TypeAttributes =
            TypeAttributes(
                isFlexible = false,
                isMarkedNullable = false,
                defaultBound = DEFAULT_OPT_IN,
                isOptIn = true
            )

        @JvmField
        val NULLABLE_WITH_BOUND: TypeAttributes =
            TypeAttributes(
                isFlexible = false,
                isMarkedNullable = true,
                defaultBound = DEFAULT
            )
        @JvmField
        val RAW: TypeAttributes =
            TypeAttributes(
                isRaw = true,
                defaultBound = DEFAULT
            )

        // Differs from RAW only in isPositionDependent being false.
        @JvmField
        val RAW_WITH_BOUND: TypeAttributes =
            TypeAttributes(
                isRaw = true,
                isPositionDependent = false,
                defaultBound = DEFAULT
            )

        // The only preset with allowsSubstitution, so type parameters keep it unprojected.
        @JvmField
        val COVARIANT: TypeAttributes =
            TypeAttributes(
                isFlexible = false,
                isMarkedNullable = false,
                allowsSubstitution = true,
                defaultBound = DEFAULT
            )
    }

}
