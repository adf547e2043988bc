/*
 * Holds one shared Otto Bus, recreated by getBus if nulled.
 */
package com.cysalor.eventbus;

import com.squareup.otto.Bus;

public class BusStation 
{

	public static Bus bus = new Bus();
	
	public static Bus getBus() 
	{
		if(bus == null)
			bus = new Bus();

		return bus;
	}
}
