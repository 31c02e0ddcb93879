/*
 * Contract for a single on/off switch that can be both read and set.
 */
package app.repository

interface FeatureToggle {
    var isEnabled: Boolean
}
