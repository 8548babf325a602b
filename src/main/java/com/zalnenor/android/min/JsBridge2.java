/*
 * Sends calls from native code into the page script of a JsWebView. loadData packs an ad's markup,
 * encoded extra data and id into a "load" call. callScript builds the call text from a function
 * name and mapped parameters, then runs it through one of two WebView methods.
 */
package com.zalnenor.android.min;

import android.text.TextUtils;
import android.util.Base64;

import pribebex.MappingFunction;
import strings.StringConcat;
import text.TextConcat;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class JsBridge2
{

	public final JsWebView webView;

	public JsBridge2(final JsWebView webView)
	{
		this.webView = webView;
	}

	/**
	 * Native -> Javascript
	 */
	public final void loadData(final int adId, final String adm, final String ext)
	{
		// ext is UTF-8 encoded, Base64'd without line breaks and tagged with "fab64:"; engine 2
		// runs the call through evaluateJavascript.
		callScript(2, "load", adm, StringConcat.concat("fab64:", Base64.encodeToString(ext.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)), Integer.valueOf(adId));
	}

	public final void callScript(final int engine, final String functionName, final Object... parameters)
	{
		final String string = com.mbridge.msdk.video.signal.communication.b_2.h("FAVPAID.", functionName, "(", TextUtils.join(",", ObjectList.of(Arrays.asList(parameters)).map(new MappingFunction(19)).items), ");");
		// engine 1 runs the script through a javascript: URL, any other value through evaluateJavascript
		if(engine == 1)
			webView.loadUrl("javascript:" + string);
		else
			webView.evaluateJavascript(string, null);
	}

	public static String toJsLiteral(final Object o)
	{
		String literal;
		// Only an Integer goes in bare, so 7 gives 7; any other value, a Long too, is wrapped in
		// double quotes, and a null argument throws.
		if(o instanceof Integer) literal = TextConcat.concatValue(o, "");
		else literal = TextConcat.concat3("\"", o.toString(), "\"");
		return literal;
	}

}
