package com.cysalor.object.youtuberesults;

import b.m.f.b0.a;
import b.m.f.b0.c_2;

/**
 * _default carries an underscore because default is a Java keyword; the accessors and JSON key
 * keep the plain name.
 */
public class Thumbnails {

    @a
    @c_2("default")
    public DefaultYoutube _default;
    @a
    @c_2("medium")
    public Medium medium;
    @a
    @c_2("high")
    public High high;

    public DefaultYoutube getDefault() {
        return _default;
    }

    public void setDefault(DefaultYoutube _default) {
        this._default = _default;
    }

    public Medium getMedium() {
        return medium;
    }

    public void setMedium(Medium medium) {
        this.medium = medium;
    }

    public High getHigh() {
        return high;
    }

    public void setHigh(High high) {
        this.high = high;
    }

}
