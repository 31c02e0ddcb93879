package com.jalnenor.scouting.computervision.di

/**
 * This module declares no providers or bindings.
 */
class ComputerVisionCommunicationModule {
}
