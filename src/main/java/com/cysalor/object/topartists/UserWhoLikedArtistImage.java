package com.cysalor.object.topartists;

import b.m.f.b0.c_2;

import app.realm.proxy.n0;
import app.realm.proxy.q2;
import n.b.u2.o_2;

/**
 * Same shape as MatchedUserArtistImage. Accessors route through realmGet$/realmSet$, so overriding
 * subclasses control storage and the plain fields may not hold the stored value.
 */
public class UserWhoLikedArtistImage extends n0 implements q2 {
    @c_2("#text")
    public String artistImageUrl;
    public String size;

    public UserWhoLikedArtistImage() {
        if (this instanceof o_2) {
            ((o_2) this).k();
        }
    }

    /**
     * Gives the value read under the JSON key "#text"; size is a separate entry.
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
