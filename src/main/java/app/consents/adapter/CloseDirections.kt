package app.consents.adapter

import com.jalnenor.cs.scouting.R
import app.navigation3.a_2
import app.navigation3.q_2

class CloseDirections {

    companion object {

        /**
         * Each call builds a new action around the fixed action_close id.
         */
        fun getCloseAction(): q_2 {
            return a_2(R.id.action_close)
        }
    }
}
