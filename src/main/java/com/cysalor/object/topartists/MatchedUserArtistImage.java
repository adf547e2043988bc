package com.cysalor.object.topartists;

import b.m.f.b0.c_2;

import app.realm.proxy.m2;
import app.realm.proxy.n0;
import n.b.u2.o_2;

/**
 * Realm-style model for one image entry. The getters and setters go through realmGet$/realmSet$
 * rather than the fields, so any subclass overriding that pair is what gets read and written.
 */
public class MatchedUserArtistImage extends n0 implements m2 {
    @c_2("#text")
    public String artistImageUrl;
    public String size;

    public MatchedUserArtistImage() {
        if (this instanceof o_2) {
            ((o_2) this).k();
        }
    }

    /**
     * Returns the value held under the JSON key "#text", not a field named artistImageUrl.
     */
    public String getArtistImageUrl() {
        return realmGet$artistImageUrl();
    }

    public void setArtistImageUrl(String artistImageUrl) {
        realmSet$artistImageUrl(artistImageUrl);
    }

    public String getSize() {
        return realmGet$size();
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    @Override
    public String realmGet$artistImageUrl() {
        return artistImageUrl;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$artistImageUrl(String artistImageUrl) {
        this.artistImageUrl = artistImageUrl;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }
}
