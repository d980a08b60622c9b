/*
 * Checks HtmlSpanParser.INSTANCE, which turns an XmlPullParser over simple HTML into a Spanned:
 * bold and italic as StyleSpans, list items as LeadingMarginSpans, and links as ClickableSpans
 * that start a VIEW intent. Inline strings exercise single rules (spacing, newlines, a missing
 * href, the end at the closing html tag), and the app's privacy_policy and rate_nagger xml
 * resources are checked as shipped.
 */
package com.alravo.roadsigntest.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.util.Xml;
import android.view.View;

import com.alravo.roadsigntest.AppTest;
import com.alravo.roadsigntest.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

public class HtmlSpanParserTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Feeds a string through a platform pull parser instead of a compiled xml resource.
     */
    private Spanned parse(String xml) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        return HtmlSpanParser.INSTANCE.parse(app, parser);
    }

    private static String covered(Spanned text, Object span) {
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }

    /**
     * A set-up activity is built per call; the index-th ClickableSpan in getSpans order is
     * clicked, and the data string of the VIEW intent it started is returned.
     */
    private String click(Spanned text, int index) {
        // The link is tapped in an activity, as in the app's dialogs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        text.getSpans(0, text.length(), ClickableSpan.class)[index].onClick(new View(activity));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private void checkText(int xml, String bold, String italic, String item, String href) {
        Spanned text = HtmlSpanParser.INSTANCE.parse(app, app.getResources().getXml(xml));
        StringBuilder styled = new StringBuilder();
        // Style spans become tokens such as "b:Privacy policy|", so the bold and italic texts
        // asked for must match a span's covered text; other styles give "?:" and match nothing
        // asked for.
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            styled.append(span.getStyle() == Typeface.BOLD ? "b:" : span.getStyle() == Typeface.ITALIC ? "i:" : "?:")
                    .append(covered(text, span)).append('|');
        }
        assertTrue(styled.toString(), styled.indexOf("b:" + bold + "|") >= 0 && styled.indexOf("i:" + italic + "|") >= 0);
        StringBuilder items = new StringBuilder();
        // Items are checked the same way, on the bullet spans' covered text.
        for (LeadingMarginSpan span : text.getSpans(0, text.length(), LeadingMarginSpan.class)) {
            items.append(covered(text, span)).append('|');
        }
        assertTrue(items.toString(), items.indexOf(item + "|") >= 0);
        // Only the first link is checked.
        assertEquals(href, click(text, 0));
    }

    @Test
    public void policyAndRateTextsShowBoldItalicBulletsAndALink() {
        checkText(R.xml.privacy_policy, "Privacy policy", "only on this device", "your best result for each quiz",
                "https://example.com/privacy");
        checkText(R.xml.rate_nagger, "Do you like this app?", "please take a moment", "add new quizzes",
                "https://example.com/about");
    }

    @Test
    public void spaceOnlyBetweenAdjacentItalicAndBold() throws Exception {
        // A space goes between an italic run and a bold run that touch, and it lies outside the
        // bold span, so the second span covers just "b"; text between the runs, or two italics in
        // a row, get no space.
        Spanned text = parse("<html><i>a</i><b>b</b></html>");
        assertEquals("a b", text.toString());
        assertEquals("b", covered(text, text.getSpans(0, text.length(), StyleSpan.class)[1]));
        assertEquals("a b", parse("<html><b>a</b><i>b</i></html>").toString());
        assertEquals("axb", parse("<html><i>a</i>x<b>b</b></html>").toString());
        assertEquals("ab", parse("<html><i>a</i><i>b</i></html>").toString());
    }

    @Test
    public void paragraphsBreaksAndListItemsAddNewlines() throws Exception {
        // A paragraph ends with two newlines and a br with one, giving a, a blank line, b, then c.
        assertEquals("a\n\nb\nc", parse("<html><p>a</p>b<br/>c</html>").toString());
        Spanned list = parse("<html><ul><li>x</li><li>y</li></ul></html>");
        // Each item is followed by two newlines, and its bullet span covers the item text without
        // them.
        assertEquals("x\n\ny\n\n", list.toString());
        LeadingMarginSpan[] bullets = list.getSpans(0, list.length(), LeadingMarginSpan.class);
        assertEquals(2, bullets.length);
        assertEquals("x", covered(list, bullets[0]));
        assertEquals("y", covered(list, bullets[1]));
    }

    @Test
    public void linkWithoutHrefDoesNotReuseTheLastTarget() throws Exception {
        Spanned text = parse("<html><a href=\"https://example.com/a\">a</a><a>b</a></html>");
        assertEquals("https://example.com/a", click(text, 0));
        // An anchor without href links to an empty string rather than to the previous link's
        // target.
        assertEquals("", click(text, 1));
    }

    @Test
    public void closingHtmlEndsParsing() throws Exception {
        // Content after the closing html tag is dropped, both the text b and the bold c, though
        // the outer root goes on.
        assertEquals("a", parse("<r><html>a</html>b<b>c</b></r>").toString());
    }
}
