package com.cysalor.object.youtuberesults;

/**
 * The "medium" thumbnail: its url and size, as the default one.
 */
public class Medium extends DefaultYoutube {
}
