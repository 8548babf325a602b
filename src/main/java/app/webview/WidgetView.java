/*
 * Final subclass of BaseWidget that adds no members of its own.
 */
package app.webview;

import widgetbase.BaseWidget;

public final class WidgetView extends BaseWidget
{


}
