/*
 * Base for activities that wraps the incoming context in a LocaleContextWrapper and makes each
 * subclass provide the default view-model factory.
 */
package app.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.locale.LocaleContextWrapper

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The getter calls createViewModelFactory on every read rather than caching one factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = createViewModelFactory()

    abstract fun createViewModelFactory(): ViewModelProvider.Factory

    override fun attachBaseContext(newBase: Context) {
        val context = LocaleContextWrapper(newBase)
        super.attachBaseContext(context)
    }
}
