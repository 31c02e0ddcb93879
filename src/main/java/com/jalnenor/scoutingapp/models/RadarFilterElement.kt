package com.jalnenor.scoutingapp.models

import androidx.databinding.ObservableBoolean

/**
 * @param selected that will show indicate what shall be displayed in the screen.
 * @param name is explains the meaning of the filter.
 */
class RadarFilterElement(val selected: ObservableBoolean, val name: String)
