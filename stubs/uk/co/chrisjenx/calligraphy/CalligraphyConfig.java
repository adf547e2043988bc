// Stand-in for Calligraphy's CalligraphyConfig (keeps the default font path and attribute; no font is applied).
package uk.co.chrisjenx.calligraphy;

public class CalligraphyConfig {

    private static CalligraphyConfig instance;

    private final String fontPath;
    private final int attrId;

    private CalligraphyConfig(Builder builder) {
        fontPath = builder.fontPath;
        attrId = builder.attrId;
    }

    public static void initDefault(CalligraphyConfig calligraphyConfig) {
        instance = calligraphyConfig;
    }

    public static class Builder {
        private String fontPath;
        /**
         * An unset attribute stays 0 here, whereas Calligraphy's builder defaults to its own
         * fontPath attribute.
         */
        private int attrId;

        public Builder setDefaultFontPath(String defaultFontAssetPath) {
            fontPath = defaultFontAssetPath;
            return this;
        }

        public Builder setFontAttrId(int fontAssetAttrId) {
            attrId = fontAssetAttrId;
            return this;
        }

        public CalligraphyConfig build() {
            return new CalligraphyConfig(this);
        }
    }
}
