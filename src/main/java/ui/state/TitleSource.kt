package ui.state

import androidx.lifecycle.d0_2

interface TitleSource : LifecycleSource {

   /**
    * Returns a holder for the title, not a plain String.
    */
   fun getTitle() : d0_2<String>
}
