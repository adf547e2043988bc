package com.cysalor.eventbus.eventobject;

/**
 * Event carrying how many favorite artists were added from Spotify. 
 */

public class SpotifyFavoriteArtistEvent
{
	public int favoriteAddedFromSpotify;

	/**
	 * Stored as given; zero or a negative count is not rejected here.
	 */
	public SpotifyFavoriteArtistEvent(int favoriteAddedFromSpotify)
	{
		this.favoriteAddedFromSpotify = favoriteAddedFromSpotify;
	}
	public int favoriteAddedFromSpotifyCount()
	{
		return favoriteAddedFromSpotify;
	}
	
}
