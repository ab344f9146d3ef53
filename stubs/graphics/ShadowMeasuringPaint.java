/*
 * Stand-in for the renderer's text measurement under Robolectric's legacy graphics, which reports
 * every text bound and font metric as 0 (its native graphics runtime is not built for every
 * machine). Text is measured as if each character were half the text size wide, with an ascent
 * of 0.8 and a descent of 0.2 of the text size, so code that fits text by size (the viewer's
 * watermark) works. The rest is Robolectric's legacy Paint shadow.
 */
package graphics;

import android.graphics.Paint;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

@Implements(Paint.class)
public class ShadowMeasuringPaint extends ShadowPaint {

    @Implementation
    protected void getTextBounds(String text, int start, int end, Rect bounds) {
        float size = getTextSize();
        bounds.set(0, Math.round(-0.8f * size), Math.round((end - start) * size / 2), Math.round(0.2f * size));
    }

    @Implementation
    protected float getFontMetrics(Paint.FontMetrics metrics) {
        float size = getTextSize();
        if (metrics != null) {
            metrics.top = metrics.ascent = -0.8f * size;
            metrics.bottom = metrics.descent = 0.2f * size;
            metrics.leading = 0;
        }
        return size;
    }
}
