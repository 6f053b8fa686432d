/*
 * Checked exception that LoginPasswordEncoder throws for any password type other than 3 or 4.
 */
package it.dalvara.routerdataservice.exceptions;

public class UnsupportedPasswordTypeException extends Exception
{
	public UnsupportedPasswordTypeException()
	{
		super();
	}
}
