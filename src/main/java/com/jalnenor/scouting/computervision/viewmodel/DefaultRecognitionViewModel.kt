/*
 * Implements RecognitionViewModel without adding members, using only the interface's own
 * implementations.
 */
package com.jalnenor.scouting.computervision.viewmodel

class DefaultRecognitionViewModel : RecognitionViewModel
