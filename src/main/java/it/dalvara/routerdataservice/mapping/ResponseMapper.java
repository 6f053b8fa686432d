/*
 * Stateless static helpers that translate between router API models and the app's Host and Message
 * types. They also turn numeric router codes into app values, error keys and network labels. The
 * MAC filter pair works in both directions over ten fixed slots: buildMacFilterRequest writes
 * hosts into slots by list position, and toLockedHosts reads filled slots back as locked hosts.
 * The list converters return null rather than an empty list for null input, so callers must check
 * for null.
 */
package it.dalvara.routerdataservice.mapping;

import it.dalvara.routerdataservice.api.data.response.Host;
import it.dalvara.routerdataservice.api.data.response.Message;
import it.dalvara.routerdataservice.api.huawei.models.MacFilterRequest;
import it.dalvara.routerdataservice.api.huawei.models.MacFilterResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ResponseMapper
{

	/**
	 * Maps router status codes 900 to 903 onto 2, 1, 0 and 3 respectively, so 902 gives 0; any
	 * other code gives -1.
	 */
	public static int mapStatusCode(int value)
	{
		int result;
		switch (value)
		{
			case 900:
				result = 2;
				break;
			case 901:
				result = 1;
				break;
			case 902:
				result = 0;
				break;
			case 903:
				result = 3;
				break;
			default:
				result = -1;
				break;
		}

		return result;
	}

	/**
	 * Gives a three-way result: "1" gives 1, any other non-empty text such as "0" gives 0, and
	 * null or empty text gives 2.
	 */
	public static int parseLockState(String value)
	{
		if(value != null && value.equals("1"))
			return 1;
		else if(value != null && !value.equals(""))
			return 0;
		else return 2;
	}

	/**
	 * Fills the ten slots by list position: slot i gets host i's MAC and name only when that host
	 * exists and is locked, otherwise an empty string. Unlocked hosts leave gaps rather than
	 * shifting later hosts up, so [A locked, B unlocked, C locked] gives slot 0 = A, slot 1 empty
	 * and slot 2 = C. Hosts past index 9 are dropped, and a null list throws NullPointerException.
	 */
	public static MacFilterRequest buildMacFilterRequest(ArrayList<Host> set)
	{
		MacFilterRequest request = new MacFilterRequest();
		// The status is set to 2 whatever the hosts are, and toLockedHosts reads the slots back
		// for any status other than 0.
		request.setWifiMacFilterStatus(2);

		request.setWifiMacFilterMac0((set.size()>0 && set.get(0).isLocked())?set.get(0).getMacAddress():"");
		request.setWifiMacFilterMac1((set.size()>1 && set.get(1).isLocked())?set.get(1).getMacAddress():"");
		request.setWifiMacFilterMac2((set.size()>2 && set.get(2).isLocked())?set.get(2).getMacAddress():"");
		request.setWifiMacFilterMac3((set.size()>3 && set.get(3).isLocked())?set.get(3).getMacAddress():"");
		request.setWifiMacFilterMac4((set.size()>4 && set.get(4).isLocked())?set.get(4).getMacAddress():"");
		request.setWifiMacFilterMac5((set.size()>5 && set.get(5).isLocked())?set.get(5).getMacAddress():"");
		request.setWifiMacFilterMac6((set.size()>6 && set.get(6).isLocked())?set.get(6).getMacAddress():"");
		request.setWifiMacFilterMac7((set.size()>7 && set.get(7).isLocked())?set.get(7).getMacAddress():"");
		request.setWifiMacFilterMac8((set.size()>8 && set.get(8).isLocked())?set.get(8).getMacAddress():"");
		request.setWifiMacFilterMac9((set.size()>9 && set.get(9).isLocked())?set.get(9).getMacAddress():"");

		request.setWifihostname0((set.size()>0 && set.get(0).isLocked())?set.get(0).getName():"");
		request.setWifihostname1((set.size()>1 && set.get(1).isLocked())?set.get(1).getName():"");
		request.setWifihostname2((set.size()>2 && set.get(2).isLocked())?set.get(2).getName():"");
		request.setWifihostname3((set.size()>3 && set.get(3).isLocked())?set.get(3).getName():"");
		request.setWifihostname4((set.size()>4 && set.get(4).isLocked())?set.get(4).getName():"");
		request.setWifihostname5((set.size()>5 && set.get(5).isLocked())?set.get(5).getName():"");
		request.setWifihostname6((set.size()>6 && set.get(6).isLocked())?set.get(6).getName():"");
		request.setWifihostname7((set.size()>7 && set.get(7).isLocked())?set.get(7).getName():"");
		request.setWifihostname8((set.size()>8 && set.get(8).isLocked())?set.get(8).getName():"");
		request.setWifihostname9((set.size()>9 && set.get(9).isLocked())?set.get(9).getName():"");

		return request;
	}

	/**
	 * Returns null for a null response or a status of 0. Otherwise each slot with a non-null,
	 * non-empty MAC becomes a locked host, in slot order. Empty slots are skipped, so filled slots
	 * 0 and 2 give a two-element list, and the hostname is copied even when it is null.
	 */
	public static ArrayList<Host> toLockedHosts(MacFilterResponse response)
	{
		ArrayList<Host> set;
		if(response != null && response.getWifiMacFilterStatus() != 0)
		{
			set = new ArrayList<>();
			if(response.getWifiMacFilterMac0() != null && !response.getWifiMacFilterMac0().equals(""))
			{
				Host host = new Host();
				host.setLocked(true);
				host.setMacAddress(response.getWifiMacFilterMac0());
				host.setName(response.getWifihostname0());
				set.add(host);
			}
			if(response.getWifiMacFilterMac1() != null && !response.getWifiMacFilterMac1().equals(""))
			{
				Host host = new Host();
				host.setLocked(true);
				host.setMacAddress(response.getWifiMacFilterMac1());
				host.setName(response.getWifihostname1());
				set.add(host);
			}
			if(response.getWifiMacFilterMac2() != null && !response.getWifiMacFilterMac2().equals(""))
			{
				Host host = new Host();
				host.setLocked(true);
				host.setMacAddress(response.getWifiMacFilterMac2());
				host.setName(response.getWifihostname2());
				set.add(host);
			}
			if(response.getWifiMacFilterMac3() != null && !response.getWifiMacFilterMac3().equals(""))
			{
				Host host = new Host();
				host.setLocked(true);
				host.setMacAddress(response.getWifiMacFilterMac3());
				host.setName(response.getWifihostname3());
				set.add(host);
			}
			if(response.getWifiMacFilterMac4() != null && !response.getWifiMacFilterMac4().equals(""))
			{
				Host host = new Host();
				host.setLocked(true);
				host.setMacAddress(response.getWifiMacFilterMac4());
				host.setName(response.getWifihostname4());
				set.add(host);
			}
			if(response.getWifiMacFilterMac5() != null && !response.getWifiMacFilterMac5().equals(""))
			{
				Host host = new Host();
				host.setLocked(true);
				host.setMacAddress(response.getWifiMacFilterMac5());
				host.setName(response.getWifihostname5());
				set.add(host);
			}
			if(response.getWifiMacFilterMac6() != null && !response.getWifiMacFilterMac6().equals(""))
			{
				Host host = new Host();
				host.setLocked(true);
				host.setMacAddress(response.getWifiMacFilterMac6());
				host.setName(response.getWifihostname6());
				set.add(host);
			}
			if(response.getWifiMacFilterMac7() != null && !response.getWifiMacFilterMac7().equals(""))
			{
				Host host = new Host();
				host.setLocked(true);
				host.setMacAddress(response.getWifiMacFilterMac7());
				host.setName(response.getWifihostname7());
				set.add(host);
			}
			if(response.getWifiMacFilterMac8() != null && !response.getWifiMacFilterMac8().equals(""))
			{
				Host host = new Host();
				host.setLocked(true);
				host.setMacAddress(response.getWifiMacFilterMac8());
				host.setName(response.getWifihostname8());
				set.add(host);
			}
			if(response.getWifiMacFilterMac9() != null && !response.getWifiMacFilterMac9().equals(""))
			{
				Host host = new Host();
				host.setLocked(true);
				host.setMacAddress(response.getWifiMacFilterMac9());
				host.setName(response.getWifihostname9());
				set.add(host);
			}
		}
		else
		{
			set = null;
		}

		return set;
	}

	/**
	 * Copies each router host field by field into a new app Host marked unlocked, since
	 * toLockedHosts is the converter here that sets locked to true. A null list gives null.
	 */
	public static ArrayList<Host> toHosts(List<it.dalvara.routerdataservice.api.huawei.models.Host> list)
	{
		ArrayList<Host> result;
		if(list != null)
		{
			result = new ArrayList<>();

			for (it.dalvara.routerdataservice.api.huawei.models.Host host : list)
			{
				Host item = new Host();
				item.setIpAddress(host.getIpAddress());
				item.setMacAddress(host.getMacAddress());
				item.setName(host.getHostName());
				item.setConnectionTime(host.getAssociatedTime());
				item.setLocked(false);
				result.add(item);
			}
		}
		else
		{
			result = null;
		}

		return result;
	}

	/**
	 * Any code not listed gives null, so callers must handle a missing key.
	 */
	public static String loginErrorKey(int value)
	{
		String result;
		switch (value)
		{
			case 108002:
			case 108006:
			case 100001:
				// Wrong password
				result = "wrong_password";
				break;
			case 108003:
				// Already logged in
				result = "already_logged";
				break;
			case 108005:
			case 108007:
				// Too many attempts
				result = "too_many_attempts";
				break;
			default:
				result = null;
				break;
		}

		return result;
	}


	/**
	 * Builds one app Message per router message: smstat 1 marks it read and any other value
	 * unread, and the numeric index becomes the string id, so index 7 gives "7". An unparseable
	 * date leaves that message's date null instead of failing the whole list, and a null list
	 * gives null.
	 */
	public static ArrayList<Message> toSmsMessages(List<it.dalvara.routerdataservice.api.huawei.models.Message> list)
	{
		ArrayList<Message> result;
		if(list != null)
		{
			result = new ArrayList<>();
			for (it.dalvara.routerdataservice.api.huawei.models.Message message : list)
			{
				Message item = new Message();
				item.setFromNumber(message.getPhone());
				item.setText(message.getContent());
				item.setDate(parseDate(message.getDate()));
				item.setRead(message.getSmstat() == 1);
				item.setId(String.valueOf(message.getIndex()));

				result.add(item);
			}
		}
		else
		{
			result = null;
		}

		return result;
	}

	private static Date parseDate(String date)
	{
		// A new format per call keeps the non-thread-safe SimpleDateFormat from being shared. Only
		// ParseException is caught, so a null date string throws NullPointerException out of this
		// method. The format is lenient by default, so out-of-range fields roll over rather than
		// fail.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date result;
		try
		{
			result = format.parse(date);
		} catch (ParseException e)
		{
			e.printStackTrace();
			result = null;
		}

		return result;
	}

	/**
	 * Tests run in order and the first match wins: 0, 1 and any negative value give 2G; 2 and 3
	 * give E; 4 or 41 give 3G; 5 to 7, 42 to 44 and 62 to 64 give H; 8 to 18, 45, 46 and 65 give
	 * H+; 19 or 101 give LTE. Anything else, such as 20 or 100, stays "---".
	 */
	public static String networkTypeName(int value)
	{
		String result = "---";

		if (value < 2)
		{
			// 2G
			result = "2G";
		}
		else if (value < 4)
		{
			// E
			result = "E";
		}
		else if ((value < 5) || (value == 41))
		{
			// 3G
			result = "3G";
		}
		else if ((value < 8) || (value == 42) || (value == 43)
				|| (value == 44) || (value == 62) || (value == 63)
				|| (value == 64))
		{
			// H
			result = "H";
		}
		else if ((value < 19) || (value == 45) || (value == 46)
				|| (value == 65))
		{
			// H+
			result = "H+";
		}
		else if ((value == 19) || (value == 101))
		{
			// 4G
			result = "LTE";
		}

		return result;
	}

	/**
	 * Returns null for a null or empty list. Otherwise it returns the ids of messages flagged for
	 * deletion, which is an empty list when none is flagged.
	 */
	public static List<String> getDeletedMessageIds(List<Message> messages)
	{
		List<String> result;
		if (messages != null && messages.size() > 0)
		{
			result = new ArrayList<>();
			for (Message message : messages)
			{
				if (message.isToDelete())
					result.add(message.getId());
			}
		}
		else
		{
			result = null;
		}

		return result;
	}

	/**
	 * Follows the same null rule as getDeletedMessageIds but collects every message's id, in list
	 * order.
	 */
	public static List<String> getMessageIds(List<Message> messages)
	{
		List<String> result;
		if (messages != null && messages.size() > 0)
		{
			result = new ArrayList<>();
			for (Message message : messages)
			{
				result.add(message.getId());
			}
		}
		else
		{
			result = null;
		}

		return result;
	}
}
