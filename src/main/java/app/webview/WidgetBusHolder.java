package app.webview;

import widgetbus.AdContext;

/**
 * holds the shared AdContext that widgets register on
 * */
public abstract class WidgetBusHolder
{
    /**
     * Created once at class load and shared by every widget.
     */
    public static final AdContext bus = new AdContext(1);
}
