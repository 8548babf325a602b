/*
 * Declares the calls a web ad's script can make into the app: closing, resizing or expanding the
 * ad, playing or opening URLs, storing pictures, querying sizes and position, setting resize,
 * expand, orientation and close-button properties, and creating calendar events. Every method
 * carries @JavascriptInterface, which Android requires before a method becomes callable from
 * JavaScript once an implementation is registered on a WebView. Such calls arrive on a thread
 * other than the UI thread.
 */
package visx.bridge;

import android.webkit.JavascriptInterface;

public interface MraidJsBridge {

    @JavascriptInterface
    void close();

    @JavascriptInterface
    void resize();

    @JavascriptInterface
    void expand();

    @JavascriptInterface
    void playVideo(String url);

    @JavascriptInterface
    void openInBrowser(String url);

    @JavascriptInterface
    void openInAppView(String url);

    @JavascriptInterface
    void storePicture(String url);

    /**
     * The getters answer JavaScript with strings, so size and position data reach the page as
     * text.
     */
    @JavascriptInterface
    String getScreenSize();

    @JavascriptInterface
    String getMaxSize();

    @JavascriptInterface
    String getCurrentPosition();

    @JavascriptInterface
    String getAbsoluteScreenSize(String label);

    /**
     * All sizes and offsets arrive as String, so parsing them and handling malformed numbers is
     * left to each implementation.
     */
    @JavascriptInterface
    void setResizeProperties(String width, String height, String xOffset, String yOffset, String property, String property1);

    @JavascriptInterface
    void setExpandProperties(String width, String height, String label);

    @JavascriptInterface
    void setOrientationProperties(String allowOrientationChange, String forceOrientation);

    @JavascriptInterface
    void useCustomClose();

    @JavascriptInterface
    void setCloseButtonPosition(String position);

    @JavascriptInterface
    void setExitApplicationAlertData( String title,
                                      String message,
                                      String confirmButtonLabel,
                                      String rejectButtonLabel,
                                      String rerequestButtonLabel);
    @JavascriptInterface
    void createCalendarEvent(String description, String location, String summary,
                             String startTime, String endTime, String trigger, String data,
                             String type, String transparency, String syncId);

    @JavascriptInterface
    void storePicture(String url, String parameter1, String parameter2, String parameter3);
}
