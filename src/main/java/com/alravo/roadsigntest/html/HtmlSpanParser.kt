/*
 * Converts a small subset of HTML read from an XmlPullParser into styled text. Text events are
 * appended to a SpannableStringBuilder, and start tags record the builder length where a styled
 * run begins. End tags then attach a bold, italic, bullet or link span from that recorded offset
 * to the current end. Paragraph, list-item and line-break end tags append newlines. BulletSpan
 * draws a filled circle in the leading margin, and LinkSpan opens its href with an ACTION_VIEW
 * intent when tapped.
 */
package com.alravo.roadsigntest.html

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.view.View
import org.xmlpull.v1.XmlPullParser

object HtmlSpanParser {
  fun parse(context: Context, parser: XmlPullParser): Spanned {
    var eventType = parser.nextToken()
    val builder = SpannableStringBuilder()
    // Holds the name of the last end tag and is cleared by any start tag or text, so a space is
    // only inserted when one styled run closes and another opens directly after it.
    var tag = ""
    var href = ""
    // There is one start offset per kind of tag, so a later start tag of the same kind replaces
    // the earlier offset.
    var strongIndex = 0
    var linkIndex = 0
    var italicIndex = 0
    var oListIndex = 0
    while (eventType != XmlPullParser.END_DOCUMENT) {
      when (eventType) {
        XmlPullParser.START_TAG -> {
          when (parser.name) {
            "strong",
            "b" -> {
              // Keep a bold run directly after an italic one apart with a space
              if (tag == "em" || tag == "i") builder.append(" ")
              strongIndex = builder.length
            }
            "em",
            "i" -> {
              // Keep an italic run directly after a bold one apart with a space
              if (tag == "strong" || tag == "b") builder.append(" ")
              italicIndex = builder.length
            }
            "li" -> oListIndex = builder.length
            "a" -> {
              linkIndex = builder.length
              for (i in 0 until parser.attributeCount) {
                val attName = parser.getAttributeName(i)
                when (attName) {
                  "href" -> href = parser.getAttributeValue(i)
                }
              }
            }
          }
          tag = ""
        }
        XmlPullParser.END_TAG -> {
          // Returns as soon as </html> closes; otherwise the loop runs until END_DOCUMENT.
          if (parser.name == "html") return builder
          when (parser.name) {
            "strong",
            "b" -> builder.setSpan(StyleSpan(Typeface.BOLD), strongIndex, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            "em",
            "i" -> builder.setSpan(StyleSpan(Typeface.ITALIC), italicIndex, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            "li" -> {
              // The span covers only the item text, set before the blank line is appended.
              builder.setSpan(BulletSpan(context), oListIndex, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
              builder.append("\n\n")
            }
            "a" -> {
              builder.setSpan(LinkSpan(href), linkIndex, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
              href = ""
            }
            "p" -> builder.append("\n\n")
            "br" -> builder.append("\n")
          }
          tag = parser.name
        }
        XmlPullParser.TEXT -> {
          builder.append(parser.text)
          tag = ""
        }
      }
      eventType = parser.next()
    }
    return builder
  }

  private class BulletSpan(context: Context) : LeadingMarginSpan {
    private var path: Path? = null
    private val density: Float = context.resources.displayMetrics.density
    /**
     * This is the margin width in pixels. With density 2 it is 7*2 + 2*18 = 50.
     */
    override fun getLeadingMargin(first: Boolean) = (BULLET_SIZE * density + density * X_MARGIN).toInt()
    override fun drawLeadingMargin(
      canvas: Canvas?,
      paint: Paint?,
      x: Int,
      dir: Int,
      top: Int,
      baseline: Int,
      bottom: Int,
      text: CharSequence?,
      start: Int,
      end: Int,
      first: Boolean,
      layout: Layout?,
    ) {
      // This is called for every line the span covers; drawing only where the line begins at the
      // span's start gives one bullet on the item's first line.
      if ((text as Spanned).getSpanStart(this) == start) {
        paint ?: return
        canvas ?: return
        val style = paint.style
        paint.style = Paint.Style.FILL
        val cy = (top + bottom) / 2.0f
        if (canvas.isHardwareAccelerated) {
          // Built once, centred on the origin, and placed by the translate below.
          if (path == null) {
            path = Path()
            path?.addCircle(0.0f, 0.0f, BULLET_SIZE, Path.Direction.CW)
          }
          canvas.save()
          // With x = 0 and dir = 1, the centre is at 18 + 7 = 25.
          canvas.translate(x + X_MARGIN + dir * BULLET_SIZE, cy)
          canvas.drawPath(path!!, paint)
          canvas.restore()
        } else {
          canvas.drawCircle(x + X_MARGIN + dir * BULLET_SIZE, cy, BULLET_SIZE, paint)
        }
        // Restores the caller's style, since the same paint is reused for drawing text.
        paint.style = style
      }
    }

    private companion object {
      const val X_MARGIN = 18f
      const val BULLET_SIZE = 7f
    }
  }

  private class LinkSpan(private val href: String) : ClickableSpan() {
    override fun onClick(widget: View?) {
      Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(href)
        widget?.context?.startActivity(this)
      }
    }
  }
}
