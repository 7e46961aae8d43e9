/*
 * Declares the Java side of a native bridge with no Java logic of its own. loadCodeNative returns
 * a long handle, most of the instance lifecycle, focus, touch and surface callbacks take it as
 * their first argument, and unloadCodeNative takes it back.
 */
package com.autonavi.eaglet.uisurface;

import android.content.Context;
import android.view.Surface;

import androidx.annotation.Keep;

@Keep
public class EventProcessorImpl
{
	public native long loadCodeNative(boolean debug);
	public native void unloadCodeNative(long handle);
    public native void initAutoApplicationNative(Context context);
	public native void onStartNative(long handle);
	public native void onResumeNative(long handle);
	public native void onPauseNative(long handle, boolean finish);
	public native void onStopNative(long handle, boolean finish);
	public native void onLowMemoryNative(long handle);
	public native void onConfigurationChangedNative(long handle);
	public native void onWindowFocusChangedNative(long handle, boolean hasFocus);
	/**
	 * pointerId, x and y are passed as separate arrays, with size sent alongside them.
	 */
	public native void onTouchEventNative(long handle, int[] pointerId, float[] x, float[] y, int action, long timestamp, int size);
	public native void onSurfaceCreatedNative(long handle, Surface surface, long timestrap);
	public native void onSurfaceChangedNative(long handle, Surface surface, int width, int height, int format, long timetrap);
	public native void onSurfaceDestroyedNative(long handle, long timestrap, boolean isExternalScreen);
	public native String getDlErrorNative();
	
	static public native void onDisplaySync(long dispSyncToken);
	static public native void onSurfaceEventNative(int type, Surface surface);
	static public native void setActivityStatusNative(long handle, int status);
}
