package app.providers2

import java.util.concurrent.Executors
import app.di.poi2.NewPlantAction
import app.di.poi2.NewPlantState
import uu.x_2

/**
 * Every property here is a getter, so each read evaluates its expression again instead of
 * returning a stored value.
 */
object AppSchedulers {
    @JvmStatic
    val backgroundScheduler: x_2
        get() = vv.a_2.b(Executors.newSingleThreadExecutor())
    @JvmStatic
    val ioScheduler: x_2
        get() = vv.a_2.b(Executors.newSingleThreadExecutor())
    @JvmStatic
    val actionSubject: tv.c_2<NewPlantAction>
        get() = tv.c_2.p1()
    @JvmStatic
    val resultSubject: tv.a_2<NewPlantState>
        get() = tv.a_2.p1()
    @JvmStatic
    val computationScheduler: x_2
        get() = vv.a_2.b(Executors.newSingleThreadExecutor())
    @JvmStatic
    val singleThreadScheduler: x_2
        get() = vv.a_2.b(Executors.newSingleThreadExecutor())
}
