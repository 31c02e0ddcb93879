/*
 * Three levels of insight into an item, from none to full.
 */
package com.jalnenor.scoutingapp.usecase.radar.domain.map.model

enum class ItemInsightState {
    NO_INSIGHT, PARTIAL_INSIGHT, FULL_INSIGHT
}
