package app.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * Map key of a view-model binding: the view-model class and the name it is bound under, so one
 * class can be bound several times (see MultiViewModelFactory).
 */
@MapKey(unwrapValue = false)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val name: String, val vmClass: KClass<out ViewModel>)
