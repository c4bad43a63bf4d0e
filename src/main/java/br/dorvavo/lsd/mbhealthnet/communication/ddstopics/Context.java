/*
 * Serializable user context with a name, a position held as latitude and longitude strings, and a
 * secure flag; clear and copy reset or refill an instance in place.
 */
package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

public class Context implements java.io.Serializable{
	public String userName;
	public String latitude;
	public String longitude;
	public boolean secure;

	public Context() {
	}

	public Context(String userName, String latitude, String longitude, boolean secure) {
		this.userName = userName;
		this.latitude = latitude;
		this.longitude = longitude;
		this.secure = secure;
	}

	/**
	 * Only the three strings become null; secure keeps whatever value it had.
	 */
	public void clear() {
		userName = null;
		latitude = null;
		longitude = null;
	}

	public void copy(Context src) {
		this.userName = src.userName;
		this.latitude = src.latitude;
		this.longitude = src.longitude;
		this.secure = src.secure;
	}

}
