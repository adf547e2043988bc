/*
 * Realm-persisted genre name with a selection flag. Both constructors start the flag as false, and
 * each accessor forwards to a realmGet$/realmSet$ pair that touches the field directly unless a
 * subclass overrides it.
 */
package com.cysalor.object;

import app.realm.proxy.GenreRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class Genre extends RealmObject implements GenreRealmProxyInterface {

    public String genre;
    public boolean isSelected;

    public Genre() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).k();
        }
        // A boolean field already defaults to false; writing it through realmSet$ also lets an
        // overriding subclass record the value.
        realmSet$isSelected(false);
    }

    public Genre(String genre) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).k();
        }
        realmSet$isSelected(false);
        // The name is set after the flag is cleared, so Genre(x) yields genre x with isSelected
        // false.
        realmSet$genre(genre);
    }

    public String getGenre() {
        return realmGet$genre();
    }

    public void setGenre(String genre) {
        realmSet$genre(genre);
    }

    public boolean isSelected() {
        return realmGet$isSelected();
    }

    public void setSelected(boolean selected) {
        realmSet$isSelected(selected);
    }

    @Override
    public String realmGet$genre() {
        return genre;
    }

    @Override
    public void realmSet$genre(String genre) {
        this.genre = genre;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public void realmSet$isSelected(boolean selected) {
        isSelected = selected;
    }
}
