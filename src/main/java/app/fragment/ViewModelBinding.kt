package app.fragment

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Links a view model class to the annotated function.
 *
 * @property name optional name of the binding
 * @property vmClass the bound view model class
 *
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ViewModelBinding(
    val name: String = "",
    val vmClass: KClass<out ViewModel>,
)
