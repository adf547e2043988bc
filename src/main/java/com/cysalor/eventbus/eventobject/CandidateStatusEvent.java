package com.cysalor.eventbus.eventobject;

/**
 * Event telling whether any candidate user exists. 
 */
public class CandidateStatusEvent
{
	/**
	 * Public and mutable, so a subscriber can change the value after the event is posted.
	 */
	public boolean isAnyUserExist;

	public CandidateStatusEvent(boolean isAnyUserExist)
	{
		this.isAnyUserExist = isAnyUserExist;
	}
	
	public boolean isAnyUserExist()
	{
		return isAnyUserExist;
	}
}
