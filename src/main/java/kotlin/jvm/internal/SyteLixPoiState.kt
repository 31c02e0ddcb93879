/*
 * Plain KTypeParameter holding the given name, bounds, variance and reified flag.
 */
package kotlin.jvm.internal

import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KVariance

class SyteLixPoiState(
    override val name: String,
    override val upperBounds: List<KType>,
    override val variance: KVariance,
    override val isReified: Boolean
) : KTypeParameter {

    companion object {

        /**
         * Renders the variance prefix and the name, e.g. OUT T gives "out T" and INVARIANT T gives
         * "T"; bounds and the reified flag are left out.
         */
        fun describe(typeParameter: KTypeParameter): String =
            buildString {
                when (typeParameter.variance) {
                    KVariance.INVARIANT -> {}
                    KVariance.IN -> append("in ")
                    KVariance.OUT -> append("out ")
                }

                append(typeParameter.name)
            }
    }
}
