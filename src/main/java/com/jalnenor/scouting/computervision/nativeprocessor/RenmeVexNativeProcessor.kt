/*
 * Another processor variant whose process step is implemented in native code.
 */
package com.jalnenor.scouting.computervision.nativeprocessor

class RenmeVexNativeProcessor() : NativeProcessor() {

    override external fun process(img: Long, isPreview: Boolean): NativeProcessingResult
}
