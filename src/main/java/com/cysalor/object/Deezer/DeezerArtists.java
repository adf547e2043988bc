/*
 * Holds one artist entry parsed from Deezer API JSON by Gson. Each field's @SerializedName gives
 * the JSON key it is read from and written to, and @Expose keeps the field in use when the Gson
 * instance is built with excludeFieldsWithoutExposeAnnotation. Gson fills an instance and callers
 * read it through the getters; DeezerResultRoot gathers these entries in its data list.
 */
package com.cysalor.object.Deezer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents a Deezer artist object from API results.
 */

public class DeezerArtists {
    /**
     * Fields use boxed types, so a key missing from the JSON leaves null rather than 0 or false.
     * Callers that unbox id, radio, nbAlbum or nbFan must check for null first.
     */
    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("picture")
    @Expose
    public String picture;

    @SerializedName("radio")
    @Expose
    public Boolean radio;

    @SerializedName("tracklist")
    @Expose
    public String tracklist;

    @SerializedName("type")
    @Expose
    public String type;

    /**
     * Each picture_* key maps to its own string field, and none is derived from picture or from
     * the others, so any of them may be null on its own.
     */
    @SerializedName("picture_small")
    @Expose
    public String pictureSmall;

    @SerializedName("picture_medium")
    @Expose
    public String pictureMedium;

    @SerializedName("picture_big")
    @Expose
    public String pictureBig;

    @SerializedName("picture_xl")
    @Expose
    public String pictureXl;

    /**
     * Only the annotation value ties a field to its JSON key, so renaming the Java field keeps
     * parsing intact but changing the annotation value breaks it.
     */
    @SerializedName("nb_album")
    @Expose
    public Integer nbAlbum;

    @SerializedName("nb_fan")
    @Expose
    public Integer nbFan;

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public Integer getNbAlbum() {
        return nbAlbum;
    }

    public Integer getNbFan() {
        return nbFan;
    }

    public String getPicture() {
        return picture;
    }

    public String getPictureBig() {
        return pictureBig;
    }

    public String getPictureMedium() {
        return pictureMedium;
    }

    public String getPictureSmall() {
        return pictureSmall;
    }

    public String getPictureXl() {
        return pictureXl;
    }

    public Boolean getRadio() {
        return radio;
    }

    public String getTracklist() {
        return tracklist;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters only replace their own field; nothing validates input or keeps related fields such
     * as id, link and tracklist consistent with each other.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNbAlbum(Integer nbAlbum) {
        this.nbAlbum = nbAlbum;
    }

    public void setNbFan(Integer nbFan) {
        this.nbFan = nbFan;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictureBig(String pictureBig) {
        this.pictureBig = pictureBig;
    }

    public void setPictureMedium(String pictureMedium) {
        this.pictureMedium = pictureMedium;
    }

    public void setPictureSmall(String pictureSmall) {
        this.pictureSmall = pictureSmall;
    }

    public void setPictureXl(String pictureXl) {
        this.pictureXl = pictureXl;
    }

    public void setRadio(Boolean radio) {
        this.radio = radio;
    }

    public void setTracklist(String tracklist) {
        this.tracklist = tracklist;
    }

    public void setType(String type) {
        this.type = type;
    }
}
