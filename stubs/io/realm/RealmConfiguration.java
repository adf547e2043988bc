// Stand-in for Realm's RealmConfiguration (the file a Realm is opened on; the store is in memory, keyed by that path).
package io.realm;

import android.content.Context;

import java.io.File;

public class RealmConfiguration {

    public final String c;
    public final String path;
    public final String canonicalPath;

    private RealmConfiguration(String canonicalPath) {
        this.c = canonicalPath;
        this.path = canonicalPath;
        this.canonicalPath = canonicalPath;
    }

    public static class Builder {
        public String b_4 = "default.realm";
        public String c;
        public long e;
        public boolean f;

        private final File directory;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = context.getFilesDir();
        }

        public RealmConfiguration a() {
            return new RealmConfiguration(new File(directory, b_4).getAbsolutePath());
        }
    }
}
