/*
 * Sorts Message objects by date, newest first, through a raw Comparator whose compare method casts
 * both arguments to Message.
 */
package it.dalvara.routerdataservice.actions;

import it.dalvara.routerdataservice.api.data.response.Message;

import java.util.Comparator;

class MessageDateComparator implements Comparator {
	final AlcatelStandardActions owner;

	MessageDateComparator(AlcatelStandardActions routeractions2) {
		this.owner = routeractions2;
	}

	public int compareByDateDesc(Message first, Message second) {
		// Swapping the operands reverses the natural date order, which gives descending order.
		return second.getDate().compareTo(first.getDate());
	}

	@Override
	public int compare(Object first, Object second) {
		return this.compareByDateDesc((Message)first, (Message)second);
	}
}
