package com.cysalor.object.youtuberesults;

import b.m.f.b0.a;
import b.m.f.b0.c_2;

/**
 * Plain holder; every field stays null unless the parsed input supplies it. Check id and snippet
 * before chaining calls on them.
 */
public class Item {

    @a
    @c_2("kind")
    public String kind;
    @a
    @c_2("etag")
    public String etag;
    @a
    @c_2("id")
    public IdYoutube id;
    @a
    @c_2("snippet")
    public Snippet snippet;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public IdYoutube getId() {
        return id;
    }

    public void setId(IdYoutube id) {
        this.id = id;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    public void setSnippet(Snippet snippet) {
        this.snippet = snippet;
    }

}
