package com.cysalor.eventbus;

import b.s.a.b_2;

public class BusStation 
{

	public static b_2 bus = new b_2();
	
	/**
	 * Recreates the instance if the public field was set to null.
	 */
	public static b_2 getBus() 
	{
		if(bus == null)
			bus = new b_2();

		return bus;
	}
}
