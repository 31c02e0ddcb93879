/*
 * Extends LifecycleSource with a title held in mutable LiveData that observers can watch.
 */
package ui.state

import androidx.lifecycle.MutableLiveData

interface TitleSource : LifecycleSource {

   val title : MutableLiveData<String>
}
