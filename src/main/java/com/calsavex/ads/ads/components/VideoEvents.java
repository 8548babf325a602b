/*
 * Holds string names for ad video events. pause and resume in StreamingVideoPlayer pass
 * EVENT_PAUSE and EVENT_RESUME to signalEvent.
 */
package com.calsavex.ads.ads.components;

public class VideoEvents {
	public static final String EVENT_START 			= "start";
	public static final String EVENT_COMPLETE 		= "complete";
	public static final String EVENT_FIRST_QUARTILE 	= "firstQuartile";
	public static final String EVENT_MIDPOINT 		= "midpoint";
	public static final String EVENT_THIRD_QUARTILE 	= "thirdQuartile";
	public static final String EVENT_SKIP 			= "skip";
	public static final String EVENT_CLOSE 			= "close";
	public static final String EVENT_CLICK 			= "click";
	public static final String EVENT_PAUSE 			= "pause";
	public static final String EVENT_RESUME 	= "resume";
	public static final String EVENT_MUTE 		= "mute";
	public static final String EVENT_UNMUTE 	= "unmute";
	
	/**
	 * Unlike the other constants, this value is not the same word as its constant name.
	 */
	public static final String EVENT_IMPRESSION = "impressionEvent";
}
