package com.autonavi.amapauto.widget.jni;

/**
 * Frame rate the widget map should render at, passed to changeWidgetRenderFps.
 */
public class RenderFps {
    public int fps;
}
