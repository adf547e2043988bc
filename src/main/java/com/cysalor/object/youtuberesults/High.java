package com.cysalor.object.youtuberesults;

/**
 * The "high" thumbnail: its url and size, as the default one.
 */
public class High extends DefaultYoutube {
}
