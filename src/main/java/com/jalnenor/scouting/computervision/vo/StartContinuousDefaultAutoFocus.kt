/*
 * Carries no data, and as a class rather than an object its instances compare by identity.
 */
package com.jalnenor.scouting.computervision.vo

class StartContinuousDefaultAutoFocus : FocusCommand()
