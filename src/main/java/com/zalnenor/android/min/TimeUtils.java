/*
 * Parses and formats VAST time values and reads image resources from XML nodes. Clock strings
 * become milliseconds, and percentage offsets are resolved against a total duration. formatTime
 * renders milliseconds back in clock form. parseImageResource uses getAttributeValue and an XPath
 * lookup to build an ImageResource, and bad input raises InvalidVastFormatException.
 */
package com.zalnenor.android.min;

import strings.StringConcat;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class TimeUtils {
    // HH:MM:SS
    public static final Pattern TIME_PATTERN = Pattern.compile("(\\d{2}):([0-5][0-9]):([0-5][0-9])");
    // HH:MM:SS.mmm
    public static final Pattern TIME_MILLIS_PATTERN = Pattern.compile("(\\d{2}):([0-5][0-9]):([0-5][0-9])\\.([0-9]{3})");
    /**
     * One to three digits, so anything from 0% up to 999% matches.
     */
    public static final Pattern PERCENT_PATTERN = Pattern.compile("(\\d{1,3})%");

    public static long parseTime(String duration) throws InvalidVastFormatException {
        Matcher matcher = TIME_PATTERN.matcher(duration);
        if (!matcher.matches()) {
            matcher = TIME_MILLIS_PATTERN.matcher(duration);
            if (!matcher.matches()) {
                throw new InvalidVastFormatException(StringConcat.concat("invalid time format: ", duration), null);
            }
        }
        // Only the millisecond pattern has a fourth group: "01:02:03" gives 3600000+120000+3000 =
        // 3723000, and "00:00:01.500" gives 1500. Hours have two digits, so the int sum stays far
        // below overflow.
        return (Integer.parseInt(matcher.group(1)) * 3600000) + (Integer.parseInt(matcher.group(2)) * 60000) + (Integer.parseInt(matcher.group(3)) * 1000) + (matcher.groupCount() == 4 ? Integer.parseInt(matcher.group(4)) : 0);
    }

    public static long parseTime(String duration, long totalDuration) throws InvalidVastFormatException {
        try {
            return parseTime(duration);
        } catch (InvalidVastFormatException ignored) {
            // Clock parsing is tried first, and a percentage is only accepted against a positive
            // total duration.
            if (totalDuration <= 0) {
                throw new InvalidVastFormatException("trying to decode a percentage time on an invalid duration", null);
            }
            Matcher matcher = PERCENT_PATTERN.matcher(duration);
            if (!matcher.matches()) {
                throw new InvalidVastFormatException(StringConcat.concat("invalid time format: ", duration), null);
            }
            // For example "25%" of 20000 gives 0.25f*20000 = 5000; the float product is truncated
            // toward zero.
            return (long) (Integer.parseInt(matcher.group(1)) / 100.0f * totalDuration);
        }
    }

    public static String formatTime(final long millis) {
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        // Hours do not wrap at 24, so 3723500 gives "01:02:03.500" and 90000000 gives
        // "25:00:00.000".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d.%03d",
                unit.toHours(millis),
                unit.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1L),
                unit.toSeconds(millis) % TimeUnit.MINUTES.toSeconds(1L),
                unit.toMillis(millis) % TimeUnit.SECONDS.toMillis(1L));
    }

    public static String getAttributeValue(final NamedNodeMap map, final String name)
    {
        final Node namedItem = map.getNamedItem(name);
        if(namedItem == null) return null;
        final String nodeValue = namedItem.getNodeValue();
        if(null == nodeValue) return null;
        // Returns null both when the attribute is absent and when it has no value; otherwise
        // surrounding whitespace is trimmed.
        return nodeValue.trim();
    }

    public static ImageResource parseImageResource(final XPath xPath, final Node node) throws InvalidVastFormatException
    {
        final String attributeValue = getAttributeValue(node.getAttributes(), "width");
        // -1 marks a missing or non-numeric width; it fails the positive check below, as does 0,
        // and the height uses the same rule.
        int value = -1;
        if(attributeValue != null)
        {
            try
            {
                value = Integer.parseInt(attributeValue);
            } catch(final Exception ignored) {}
        }
        final String attributeValue2 = getAttributeValue(node.getAttributes(), "height");
        int value2 = -1;
        if(attributeValue2 != null)
        {
            try
            {
                value2 = Integer.parseInt(attributeValue2);
            } catch(final Exception ignored) {}
        }
        try
        {
            final NodeList nodeList = (NodeList) xPath.evaluate("StaticResource", node, XPathConstants.NODESET);
            if(nodeList.getLength() < 1)
                throw new InvalidVastFormatException("does not contain StaticResource", null);
            // Only the first StaticResource child is used; its creativeType attribute and
            // non-empty trimmed text are both required.
            final Node item = nodeList.item(0);
            final String attributeValue3 = getAttributeValue(item.getAttributes(), "creativeType");
            final String trim = item.getTextContent().trim();
            if(value <= 0 || value2 <= 0 || attributeValue3 == null || trim.length() == 0)
                throw new InvalidVastFormatException("invalid image resource: " + node.getNodeName(), null);
            return new ImageResource(trim, attributeValue3, value, value2);
        } catch(final XPathExpressionException ex)
        {
            // XPath failures are rewrapped so callers deal with a single exception type.
            throw new InvalidVastFormatException("error parsing StaticResource", ex);
        }
    }

}
