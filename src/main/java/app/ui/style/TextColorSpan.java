/*
 * Span that paints the text it covers in color, an int that stays 0 until it is set.
 */
package app.ui.style;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class TextColorSpan extends CharacterStyle implements UpdateAppearance {
 
    public int color;
 
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(color);
    }
 
}
