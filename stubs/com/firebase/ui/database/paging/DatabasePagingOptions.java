// Stand-in for FirebaseUI's DatabasePagingOptions (the query, page sizes and parser of a paging adapter).
package com.firebase.ui.database.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedList;

import com.firebase.ui.database.SnapshotParser;
import com.google.firebase.database.Query;

public class DatabasePagingOptions<T> {
    final Query query;
    final PagedList.Config config;
    final SnapshotParser<T> parser;

    DatabasePagingOptions(Query query, PagedList.Config config, SnapshotParser<T> parser) {
        this.query = query;
        this.config = config;
        this.parser = parser;
    }

    public static class Builder<T> {
        private Query query;
        private PagedList.Config config;
        private SnapshotParser<T> parser;

        public Builder<T> setQuery(Query query, PagedList.Config config, SnapshotParser<T> parser) {
            this.query = query;
            this.config = config;
            this.parser = parser;
            return this;
        }

        /** The adapter loads its first page when it is made, so the owner is not needed here. */
        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            return this;
        }

        public DatabasePagingOptions<T> build() {
            return new DatabasePagingOptions<>(query, config, parser);
        }
    }
}
