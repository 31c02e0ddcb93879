/*
 * GL helpers shared by the renderers. createGlProgram compiles both shader sources and links them
 * into a program, and floatBufferOf wraps values in the direct buffers that glVertexAttribPointer
 * reads.
 */
package com.jalnenor.scouting.computervision.view.sharedcamera.renderer

import android.opengl.GLES20

/**
 * Compiles and links a GLES 2.0 program from the two shader sources; throws when either fails.
 */
internal fun createGlProgram(vertexSource: String, fragmentSource: String): Int {
    val program = GLES20.glCreateProgram()
    GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, vertexSource))
    GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource))
    GLES20.glLinkProgram(program)
    val status = IntArray(1)
    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
    if (status[0] == 0) throw RuntimeException("Program link failed: " + GLES20.glGetProgramInfoLog(program))
    return program
}

private fun compileShader(type: Int, source: String): Int {
    val shader = GLES20.glCreateShader(type)
    GLES20.glShaderSource(shader, source)
    GLES20.glCompileShader(shader)
    val status = IntArray(1)
    GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
    if (status[0] == 0) throw RuntimeException("Shader compile failed: " + GLES20.glGetShaderInfoLog(shader))
    return shader
}

/**
 * Uses four bytes per float in native byte order, so 8 values need 32 bytes. position(0) rewinds
 * after put so GL reads from the first value.
 */
internal fun floatBufferOf(vararg values: Float): java.nio.FloatBuffer =
    java.nio.ByteBuffer.allocateDirect(values.size * 4).order(java.nio.ByteOrder.nativeOrder())
        .asFloatBuffer().apply { put(values); position(0) }
