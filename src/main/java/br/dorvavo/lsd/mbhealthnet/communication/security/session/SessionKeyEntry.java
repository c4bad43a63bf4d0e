package br.dorvavo.lsd.mbhealthnet.communication.security.session;

import java.io.Serializable;

/**
 * Session Key representation. A Session Key is
 * represented for its Key value by the <b>key</b>
 * field. This key also has a time representation
 * by the Initial Time (<b>initialTime</b>) and its
 * Duration Time (<b>durationTime</b>) field.
 * 
 * @see SessionManager
 *
 */
public class SessionKeyEntry implements Serializable
{
	/**
	 * Times are in milliseconds, as compared with System.currentTimeMillis. Boxed fields stay null
	 * until set.
	 */
	public Long initialTime;
	public byte[] key;
	public Long durationTime;
}
