/*
 * Declares a source of text spans, returned separately as highlights and markers, and a
 * three-value SyncState enum.
 */
package app.realm.proxy;

import java.util.Locale;

public interface SpanProvider {

    class TextSpan {

        public final int start;
        public final int length;

        public TextSpan(int start, int length) {
            this.start = start;
            this.length = length;
        }

        @Override
        public String toString() {
            // Locale.ENGLISH keeps the number formatting independent of the device's default
            // locale.
            return String.format(Locale.ENGLISH, "startIndex: %d, length: %d", start, length);
        }
    }

    enum SyncState {
        INITIAL,
        UPDATE,
        ERROR;

    }

    TextSpan[] getHighlights();

    TextSpan[] getMarkers();
}
