package com.jalnenor.scouting.computervision.viewmodel

/**
 * Marker interface with no members to implement.
 */
interface RecognitionViewModel
