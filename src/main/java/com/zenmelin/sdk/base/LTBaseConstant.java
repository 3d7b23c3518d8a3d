/*
 * Supplies static values for request headers: a fixed SDK version, the CPU name from LTPhoneState,
 * which falls back from /proc/cpuinfo lines to Build.HARDWARE, and the GPU renderer string from
 * OpenGL ES.
 */
package com.zenmelin.sdk.base;

import android.opengl.GLES20;

import com.zenmelin.sdk.utils.phonestate.LTPhoneState;

/**
 * The SDK's version and the CPU and GPU names that go into the request headers.
 */
public class LTBaseConstant {
    public static final String SDKVER = "1.0.0";

    /**
     * The CPU as /proc/cpuinfo names it.
     */
    public static String GetHeaderCpuInfo() {
        return LTPhoneState.getInstance().getCPUName();
    }

    /**
     * The GPU as OpenGL ES names it on this thread; "" where no GL context is current.
     */
    public static String GetHeaderGpuInfo() {
        String renderer = GLES20.glGetString(GLES20.GL_RENDERER);
        return renderer == null ? "" : renderer;
    }
}
