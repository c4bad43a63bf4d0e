package br.dorvavo.lsd.mbhealthnet.communication.ddstopics;

import com.toc.coredx.DDS.CoreDX_FieldDef;
import com.toc.coredx.DDS.DataReader;
import com.toc.coredx.DDS.DataWriter;
import com.toc.coredx.DDS.DomainParticipant;
import com.toc.coredx.DDS.Publisher;
import com.toc.coredx.DDS.ReturnCode_t;
import com.toc.coredx.DDS.SWIGTYPE_p__DataReader;
import com.toc.coredx.DDS.SWIGTYPE_p__DataWriter;
import com.toc.coredx.DDS.Subscriber;
import com.toc.coredx.DDS.Topic;
import com.toc.coredx.DDS.TopicDescription;
import com.toc.coredx.DDS.TypeSupport;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

/**
 * GroupInviteTypeSupport provides the CoreDX type support for GroupInvite:
 * registration, reader and writer creation, marshalling and the typecode.
 */
@SuppressWarnings({ "unused" })
public final class GroupInviteTypeSupport implements TypeSupport {

	/**
	 * Creates a GroupInviteDataReader attached to the given Subscriber.
	 *
	 * @param sub
	 *            The Subscriber that will be associated with this newly created
	 *            DataReader.
	 * @param td
	 *            The TopicDescription to read from.
	 * @param jni_dr
	 *            The native DataReader handle.
	 * @return the newly constructed DataReader.
	 */
	public DataReader create_datareader(Subscriber sub, TopicDescription td,
			SWIGTYPE_p__DataReader jni_dr) {
		return new GroupInviteDataReader(sub, td, jni_dr);
	}

	/**
	 * Creates a GroupInviteDataWriter associated with the given Publisher.
	 *
	 * @param pub
	 *            The Publisher that will be associated with this newly created
	 *            DataWriter.
	 * @param topic
	 *            The Topic for this DataWriter.
	 * @param jni_dw
	 *            The native DataWriter handle.
	 * @return the newly created DataWriter.
	 */
	public DataWriter create_datawriter(Publisher pub, Topic topic,
			SWIGTYPE_p__DataWriter jni_dw) {
		return new GroupInviteDataWriter(pub, topic, jni_dw);
	}

	/**
	 * Registers this type with the domain participant, printing a warning
	 * when the CoreDX library version does not match.
	 *
	 * @param dp
	 *            The DomainParticipant to register for.
	 * @param type_name
	 *            The type name to reference.
	 * @return the result of the registration.
	 */
	public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
		// The version check only warns. Registration at line 84 goes ahead even when the versions
		// differ.
		if (dp.check_version("3", "5", "7") != 0) {
			System.out
					.println("WARNING: GroupInvite TypeSupport version does not match CoreDX Library version.");
			System.out
					.println("This may cause software instability or crashes.");
		}
		return dp.register_type(this, type_name);
	}

	/**
	 * Get the name of the type supported here
	 * 
	 * @return a String of the name
	 * @see TypeSupport#get_type_name
	 * 
	 */
	public String get_type_name() {
		return "GroupInvite";
	}

	/**
	 * @return the native part of type support as a long
	 */
	public long getCTypeSupport() {
		return cTypeSupport;
	}

	// Stays 0 until the constructor stores the handle returned by
	// DomainParticipant.createTypeSupport.
	private long cTypeSupport = 0;

	/**
	 * Creates the native type support for GroupInvite.
	 */
	public GroupInviteTypeSupport() {
		// This instance is used only to get the GroupInvite class name passed to
		// createTypeSupport.
		GroupInvite tmp = new GroupInvite();
		cTypeSupport = DomainParticipant.createTypeSupport(this, getClass()
				.getName(), tmp.getClass().getName());
	}

	/**
	 * Marshals the specified data into the byte buffer.
	 * 
	 * @param out_stream
	 *            The ByteBuffer to receive the marshalled data, or null to
	 *            only compute the required size.
	 * @param src
	 *            The <code>GroupInvite</code> to marshall.
	 * @return The number of bytes written, or the number of bytes required
	 *         when out_stream is null.
	 * 
	 */
	public int marshall(ByteBuffer out_stream, GroupInvite src) {
		// When out_stream is null this returns the required buffer size. Otherwise it writes the
		// sample and returns the bytes written, header included. Both branches must follow the
		// same layout.
		int size = 0;
		if (out_stream != null) {

			// Offsets are counted from the first byte after the 4-byte header. The header is
			// exactly 4 bytes, so alignment to 4 from here matches alignment from the buffer
			// start.
			int offset = 0; // holds byte offset added by alignment
			// write the representation
			out_stream.clear();
			// The second header byte is 0x01, and its low bit tells unmarshall to read
			// little-endian. Changing the byte order here without changing that byte would make
			// readers decode every length wrongly.
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			out_stream.put((byte) 0x00);
			out_stream.put((byte) 0x01);
			out_stream.put((byte) 0x00);
			out_stream.put((byte) 0x00);

			// marshall field userName of type Utf8String
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0x00);
			}
			// marshall UTF-8 string
			{
				// The encoder writes straight into out_stream, so out_stream must have room for
				// the whole encoded string.
				CharBuffer chars = CharBuffer.wrap(src.userName == null ? "" : src.userName);
			    // A new encoder is made for each string because a CharsetEncoder cannot encode
			    // again after flush without a reset.
			    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				int oldPosition = out_stream.position();
				// The byte count is not known until encoding finishes, so a zero placeholder is
				// written here and overwritten at line 157.
				out_stream.putInt(0);
			    encoder.encode(chars,out_stream,true);
			    encoder.flush(out_stream);
				int currentPosition = out_stream.position();
				// s counts encoded bytes, not chars. For example, "é" gives s = 2, so the prefix
				// written is 3 to include the terminating zero.
				int s = currentPosition - oldPosition - 4;
				out_stream.position(oldPosition);
				out_stream.putInt(s+1);
				out_stream.position(currentPosition);
				out_stream.put((byte)0);
				// For userName "ab": 4 (prefix) + 2 + 1 (terminator) = 7. The next loop then pads
				// one byte so the sequence count starts at offset 8.
				offset += (4 + s + 1);
			}
			// marshall field invitedUserNames of type Utf8String array
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0x00);
			}

			// This accounts for the 4-byte element count written next. The count is already
			// aligned by the loop above.
			offset += 4;
			out_stream.putInt(src.invitedUserNames == null ? 0 : (src.invitedUserNames == null ? 0 : src.invitedUserNames.length));

			for (int index = 0; src.invitedUserNames != null && index < src.invitedUserNames.length; index++) {
				// marshall the Utf8String element at this index
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0x00);
				}
                                
                                {
                                    CharBuffer chars = CharBuffer.wrap(src.invitedUserNames[index] == null ? "" : src.invitedUserNames[index]);
                                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                                    int oldPosition = out_stream.position();
                                    out_stream.putInt(0);
                                    encoder.encode(chars,out_stream,true);
                                    encoder.flush(out_stream);
                                    int currentPosition = out_stream.position();
                                    int s = currentPosition - oldPosition - 4;
                                    out_stream.position(oldPosition);
                                    out_stream.putInt(s+1);
                                    out_stream.position(currentPosition);
                                    out_stream.put((byte)0);
                                    offset += (4 + s + 1);
                                }
			}
			// marshall field nameOfUsers of type Utf8String array
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0x00);
			}

			offset += 4;
			out_stream.putInt(src.nameOfUsers == null ? 0 : (src.nameOfUsers == null ? 0 : src.nameOfUsers.length));

			for (int index = 0; src.nameOfUsers != null && index < src.nameOfUsers.length; index++) {
				// marshall the Utf8String element at this index
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0x00);
				}
                                
                                {
                                    CharBuffer chars = CharBuffer.wrap(src.nameOfUsers[index] == null ? "" : src.nameOfUsers[index]);
                                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                                    int oldPosition = out_stream.position();
                                    out_stream.putInt(0);
                                    encoder.encode(chars,out_stream,true);
                                    encoder.flush(out_stream);
                                    int currentPosition = out_stream.position();
                                    int s = currentPosition - oldPosition - 4;
                                    out_stream.position(oldPosition);
                                    out_stream.putInt(s+1);
                                    out_stream.position(currentPosition);
                                    out_stream.put((byte)0);
                                    offset += (4 + s + 1);
                                }
			}
			// marshall field groups of type Utf8String array
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0x00);
			}

			offset += 4;
			out_stream.putInt(src.groups == null ? 0 : (src.groups == null ? 0 : src.groups.length));

			for (int index = 0; src.groups != null && index < src.groups.length; index++) {
				// marshall the Utf8String element at this index
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0x00);
				}
                                
                                {
                                    CharBuffer chars = CharBuffer.wrap(src.groups[index] == null ? "" : src.groups[index]);
                                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                                    int oldPosition = out_stream.position();
                                    out_stream.putInt(0);
                                    encoder.encode(chars,out_stream,true);
                                    encoder.flush(out_stream);
                                    int currentPosition = out_stream.position();
                                    int s = currentPosition - oldPosition - 4;
                                    out_stream.position(oldPosition);
                                    out_stream.putInt(s+1);
                                    out_stream.position(currentPosition);
                                    out_stream.put((byte)0);
                                    offset += (4 + s + 1);
                                }
			}
			// marshall field secure of type boolean
                        offset++;
                        {
                            byte b;
                            // A boolean takes one byte with no alignment, written as 1 or 0.
                            // unmarshall reads any nonzero byte as true.
                            if ( src.secure ) {
                                b = 1;
                            } else {
                                b = 0;
                            }
                            out_stream.put(b);
                        }
			// clear() reset the position to 0, so this size includes the 4-byte header.
			size = out_stream.position();

			return size;
		} else { // of non-null
			// start it off aligned for 4 bytes
			size = ((size + 3) & (~0x03));
			// This adds the userName length prefix. The header's 4 bytes are added last instead,
			// which does not shift any 4-byte alignment. For "ab": 4 + 2 + 1 = 7, aligned to 8,
			// then +4 for the first count gives 12.
			size += 4;
			// marshall field userName of type Utf8String
			if (src.userName == null) {
				// A null string is sized as the prefix plus the terminator only, i.e. a length of
				// 1.
				size += 1;
				// marshall null string
			} else {
				// marshall UTF-8 string
				CharBuffer chars = CharBuffer.wrap(src.userName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				int strsize = 0;
				// The string is encoded in 64-byte chunks only to count bytes, summing each
				// chunk's position. For example, 100 ASCII chars count as 64 + 36 = 100. flush
				// runs only after the last chunk, when encode no longer reports overflow.
				ByteBuffer out_stream_temp = ByteBuffer.allocate(64);
				CoderResult res;
				do {
					res = encoder.encode(chars, out_stream_temp, true);
					if (!res.isOverflow()) {
						encoder.flush(out_stream_temp);
					}
					strsize += out_stream_temp.position();
					out_stream_temp.clear();
				} while (res.isOverflow());

				size += strsize;
				size += 1;
			}
			// marshall field invitedUserNames of type Utf8String array
			// start it off aligned for 4 bytes
			size = ((size + 3) & (~0x03));
			// This adds the 4-byte element count. A null array is sized as an empty sequence, that
			// is the count alone.
			size += 4;
			if (src.invitedUserNames != null) {
				for (int index = 0; index < src.invitedUserNames.length; index++) {
					// start it off aligned for 4 bytes
					size = ((size + 3) & (~0x03));
					size += 4;
					// marshall the Utf8String element at this index
					if (src.invitedUserNames[index] == null) {
						size += 1;
						// marshall null string
					} else {
						// marshall UTF-8 string
						CharBuffer chars = CharBuffer.wrap(src.invitedUserNames[index]);
						CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						int strsize = 0;
						ByteBuffer out_stream_temp = ByteBuffer.allocate(64);
						CoderResult res;
						do {
							res = encoder.encode(chars, out_stream_temp, true);
							if (!res.isOverflow()) {
								encoder.flush(out_stream_temp);
							}
							strsize += out_stream_temp.position();
							out_stream_temp.clear();
						} while (res.isOverflow());

						size += strsize;
						size += 1;
					}

				}
			}
			// marshall field nameOfUsers of type Utf8String array
			// start it off aligned for 4 bytes
			size = ((size + 3) & (~0x03));
			size += 4;
			if (src.nameOfUsers != null) {
				for (int index = 0; index < src.nameOfUsers.length; index++) {
					// start it off aligned for 4 bytes
					size = ((size + 3) & (~0x03));
					size += 4;
					// marshall the Utf8String element at this index
					if (src.nameOfUsers[index] == null) {
						size += 1;
						// marshall null string
					} else {
						// marshall UTF-8 string
						CharBuffer chars = CharBuffer.wrap(src.nameOfUsers[index]);
						CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						int strsize = 0;
						ByteBuffer out_stream_temp = ByteBuffer.allocate(64);
						CoderResult res;
						do {
							res = encoder.encode(chars, out_stream_temp, true);
							if (!res.isOverflow()) {
								encoder.flush(out_stream_temp);
							}
							strsize += out_stream_temp.position();
							out_stream_temp.clear();
						} while (res.isOverflow());

						size += strsize;
						size += 1;
					}

				}
			}
			// marshall field groups of type Utf8String array
			// start it off aligned for 4 bytes
			size = ((size + 3) & (~0x03));
			size += 4;
			if (src.groups != null) {
				for (int index = 0; index < src.groups.length; index++) {
					// start it off aligned for 4 bytes
					size = ((size + 3) & (~0x03));
					size += 4;
					// marshall the Utf8String element at this index
					if (src.groups[index] == null) {
						size += 1;
						// marshall null string
					} else {
						// marshall UTF-8 string
						CharBuffer chars = CharBuffer.wrap(src.groups[index]);
						CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						int strsize = 0;
						ByteBuffer out_stream_temp = ByteBuffer.allocate(64);
						CoderResult res;
						do {
							res = encoder.encode(chars, out_stream_temp, true);
							if (!res.isOverflow()) {
								encoder.flush(out_stream_temp);
							}
							strsize += out_stream_temp.position();
							out_stream_temp.clear();
						} while (res.isOverflow());

						size += strsize;
						size += 1;
					}

				}
			}
			// marshall field secure of type boolean
			size += 1;
			// the 4-byte representation header
			size += 4;
		}
		return size;
	}

	/**
	 * Size of the fixed-size part of the type; this type has none.
	 * 
	 */
	public int marshall_fixed_size() {
		// Returns 0. Every string and sequence in this type is sized per sample by marshall.
		int fixed = 0;
		return fixed;
	}

	/**
	 * Marshalls the key field (userName) of the specified data into the
	 * byte buffer.
	 * @param out_stream
	 *            The ByteBuffer into which the key is to be marshalled, or
	 *            null to only compute the required size.
	 * @param src
	 *            The <code>GroupInvite</code> whose key is marshalled.
	 * @return the number of bytes written or required.
	 * 
	 */
	public int marshall_key(ByteBuffer out_stream, GroupInvite src) {
		int size = 0;
		if (out_stream != null) {

			// This writes the same header and userName bytes as the start of marshall's output, so
			// the key bytes equal that prefix of the full sample.
			int offset = 0; // holds byte offset added by alignment
			// write the representation
			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			out_stream.put((byte) 0x00);
			out_stream.put((byte) 0x01);
			out_stream.put((byte) 0x00);
			out_stream.put((byte) 0x00);

			// marshall field userName of type Utf8String
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0x00);
			}
			// marshall UTF-8 string
			{
				CharBuffer chars = CharBuffer.wrap(src.userName == null ? "" : src.userName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				int oldPosition = out_stream.position();
				out_stream.putInt(0);
				encoder.encode(chars,out_stream,true);
				encoder.flush(out_stream);
				int currentPosition = out_stream.position();
				int s = currentPosition - oldPosition - 4;
				out_stream.position(oldPosition);
				out_stream.putInt(s+1);
				out_stream.position(currentPosition);
				out_stream.put((byte)0);
				offset += (4 + s + 1);
			}
			size = out_stream.position();

			return size;
		} else { // of non-null
			// start it off aligned for 4 bytes
			size = ((size + 3) & (~0x03));
			size += 4;
			// marshall field userName of type Utf8String
			if (src.userName == null) {
				size += 1;
				// marshall null string
			} else {
				// marshall UTF-8 string
				CharBuffer chars = CharBuffer.wrap(src.userName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				int strsize = 0;
				ByteBuffer out_stream_temp = ByteBuffer.allocate(64);
				CoderResult res;
				do {
					res = encoder.encode(chars, out_stream_temp, true);
					if (!res.isOverflow()) {
						encoder.flush(out_stream_temp);
					}
					strsize += out_stream_temp.position();
					out_stream_temp.clear();
				} while (res.isOverflow());

				size += strsize;
				size += 1;
			}
			// the 4-byte representation header
			size += 4;

		}
		return size;
	}

	/**
	 * Marshalls the key field (userName) of the specified data into the
	 * byte buffer in big-endian order, without a representation header,
	 * for hashing.
	 * @param out_stream
	 *            The ByteBuffer into which the key is to be marshalled, or
	 *            null to only compute the required size.
	 * @param src
	 *            The <code>GroupInvite</code> whose key is marshalled.
	 * @return the number of bytes written or required.
	 * 
	 */
	public int marshall_key_hash(ByteBuffer out_stream, GroupInvite src) {
		int size = 0;
		if (out_stream != null) {

			int offset = 0; // holds byte offset added by alignment
			out_stream.clear();
			// The key hash form is big-endian and has no header. unmarshall_key_hash reads it the
			// same way at line 782.
			out_stream.order(ByteOrder.BIG_ENDIAN);

			// marshall field userName of type Utf8String
			while ((offset & 3) != 0) {
				// offset is 0 here, so this loop writes no padding.
				offset++;
				out_stream.put((byte) 0x00);
			}
			// marshall UTF-8 string
			{
				CharBuffer chars = CharBuffer.wrap(src.userName == null ? "" : src.userName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				int oldPosition = out_stream.position();
				out_stream.putInt(0);
				encoder.encode(chars,out_stream,true);
				encoder.flush(out_stream);
				int currentPosition = out_stream.position();
				int s = currentPosition - oldPosition - 4;
				out_stream.position(oldPosition);
				out_stream.putInt(s+1);
				out_stream.position(currentPosition);
				out_stream.put((byte)0);
				offset += (4 + s + 1);
			}
			// No header is written, so for "ab" this returns 7.
			size = out_stream.position();

			return size;
		} else { // of non-null
			// start it off aligned for 4 bytes
			size = ((size + 3) & (~0x03));
			// No header size is added in this branch, matching the write path of this method.
			size += 4;
			// marshall field userName of type Utf8String
			if (src.userName == null) {
				size += 1;
				// marshall null string
			} else {
				// marshall UTF-8 string
				CharBuffer chars = CharBuffer.wrap(src.userName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				int strsize = 0;
				ByteBuffer out_stream_temp = ByteBuffer.allocate(64);
				CoderResult res;
				do {
					res = encoder.encode(chars, out_stream_temp, true);
					if (!res.isOverflow()) {
						encoder.flush(out_stream_temp);
					}
					strsize += out_stream_temp.position();
					out_stream_temp.clear();
				} while (res.isOverflow());

				size += strsize;
				size += 1;
			}

		}
		return size;
	}

	/**
	 * True if the key must be hashed.
	 * 
	 */
	public boolean key_must_hash() {
		return true;
	}

	/**
	 * Unmarshalls the provided buffer into dst.
	 *
	 * @param dst
	 *            The GroupInvite to populate.
	 * @param data
	 *            The buffer that contains the serialized data.
	 * @param size
	 *            The size of the serialized data.
	 * @return always 1.
	 * 
	 */
	public int unmarshall(GroupInvite dst, ByteBuffer data, int size) {
		int offset = 0; // holds byte offset added by alignment
		// Read the representation, ignore first 2 bytes
		data.get(); // skip the representation encoding byte 1 (should always be zero)
		// Only the low bit of this byte picks the byte order. The rest must be zero for the body
		// to be read.
		byte encoding = data.get(); // representation encoding byte 2:LSB=endian, rest zero
		// ignore 2 bytes of padding
		data.getShort();
		// set the byte order based on the encoding byte
		if (((encoding & 1) == 0)) {
			// The byte order must be set before any getInt, since every length and count depends
			// on it.
			data.order(ByteOrder.BIG_ENDIAN);
		} else {
			data.order(ByteOrder.LITTLE_ENDIAN);
		}
		// only encodings with all non-endian bits clear are read
		if ((encoding & 0xfe) == 0) {
			// start it off aligned for 4 bytes
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			// set the size as next int32
			int len = readStringLength(data);
			// len includes the terminator. So len-1 bytes are decoded and the zero byte is
			// consumed at line 623. readStringLength guarantees len >= 1, so the array size is
			// never negative.
			byte[] bytes = new byte[len-1];
			data.get(bytes,0,len-1);
			data.get();
			try {
				dst.userName = new String(bytes,"UTF-8");
			} catch (UnsupportedEncodingException e) {
				dst.userName = new String();
			}
			// This must match marshall's 4 + s + 1. For "ab": 4 + 3 = 7, so one pad byte is
			// skipped before the count.
			offset += (4 + len);
			// move through source buffer and unmarshall
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			// unmarshall array values for field invitedUserNames
			offset += 4;
			// readArraySize limits the count to remaining/4, so a corrupt count cannot allocate a
			// huge array before any element is read.
			int arraySize = readArraySize(data);
			dst.invitedUserNames = new String[arraySize];
			// assign or allocate a new string
			for (int i = 0; i < dst.invitedUserNames.length; i++) {
				while ((offset & 3) != 0) {
					offset++;
					data.position(data.position() + 1);
				}
				len = readStringLength(data);
				bytes = new byte[len-1];
				data.get(bytes,0,len-1);
				data.get();
				try {
					dst.invitedUserNames[i] = new String(bytes,"UTF-8");
				} catch (UnsupportedEncodingException e) {
					dst.invitedUserNames[i] = new String();
				}
				offset += (4 + len);

			}
			// move through source buffer and unmarshall
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			// unmarshall array values for field nameOfUsers
			offset += 4;
			arraySize = readArraySize(data);
			dst.nameOfUsers = new String[arraySize];
			// assign or allocate a new string
			for (int i = 0; i < dst.nameOfUsers.length; i++) {
				while ((offset & 3) != 0) {
					offset++;
					data.position(data.position() + 1);
				}
				len = readStringLength(data);
				bytes = new byte[len-1];
				data.get(bytes,0,len-1);
				data.get();
				try {
					dst.nameOfUsers[i] = new String(bytes,"UTF-8");
				} catch (UnsupportedEncodingException e) {
					dst.nameOfUsers[i] = new String();
				}
				offset += (4 + len);

			}
			// move through source buffer and unmarshall
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			// unmarshall array values for field groups
			offset += 4;
			arraySize = readArraySize(data);
			dst.groups = new String[arraySize];
			// assign or allocate a new string
			for (int i = 0; i < dst.groups.length; i++) {
				while ((offset & 3) != 0) {
					offset++;
					data.position(data.position() + 1);
				}
				len = readStringLength(data);
				bytes = new byte[len-1];
				data.get(bytes,0,len-1);
				data.get();
				try {
					dst.groups[i] = new String(bytes,"UTF-8");
				} catch (UnsupportedEncodingException e) {
					dst.groups[i] = new String();
				}
				offset += (4 + len);

			}
			// Any nonzero byte reads as true. It is read with no alignment, matching marshall.
			dst.secure = (data.get() == (byte) 0) ? false : true;

		} // of version
		// Returns 1 even when the encoding byte had non-endian bits set and dst was left
		// unchanged.
		return 1;
	}

	/**
	 * Unmarshalls only the key field (userName) from the provided buffer.
	 * The remaining fields of the target are not set.
	 *
	 * @param dst
	 *            The GroupInvite to populate.
	 * @param data
	 *            The buffer that contains the serialized key.
	 * @param size
	 *            The size of the serialized data.
	 * @return always 1.
	 * 
	 */
	public int unmarshall_key(GroupInvite dst, ByteBuffer data, int size) {
		int offset = 0; // holds byte offset added by alignment
		// Read the representation, ignore first 2 bytes
		data.get(); // skip the representation encoding byte 1 (should always be zero)
		byte encoding = data.get(); // representation encoding byte 2:LSB=endian, rest zero
		// ignore 2 bytes of padding
		data.getShort();
		// set the byte order based on the encoding byte
		if (((encoding & 1) == 0)) {
			data.order(ByteOrder.BIG_ENDIAN);
		} else {
			data.order(ByteOrder.LITTLE_ENDIAN);
		}
		// only encodings with all non-endian bits clear are read
		if ((encoding & 0xfe) == 0) {
			// start it off aligned for 4 bytes
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			// set the size as next int32
			int len = readStringLength(data);
			// This follows the same steps as userName in unmarshall. Fields other than userName
			// keep whatever values dst already had.
			byte[] bytes = new byte[len-1];
			data.get(bytes,0,len-1);
			data.get();
			try {
				dst.userName = new String(bytes,"UTF-8");
			} catch (UnsupportedEncodingException e) {
				dst.userName = new String();
			}
			offset += (4 + len);

		} // of version
		return 1;
	}

	/**
	 * Unmarshalls only the key field (userName) from a big-endian key hash
	 * buffer without a representation header. The remaining fields of the
	 * target are not set.
	 *
	 * @param dst
	 *            The GroupInvite to populate.
	 * @param data
	 *            The buffer that contains the serialized key.
	 * @param size
	 *            The size of the serialized data.
	 * @return always 0.
	 * 
	 */
	public int unmarshall_key_hash(GroupInvite dst, ByteBuffer data, int size) {
		int offset = 0; // holds byte offset added by alignment
		// The big-endian order matches marshall_key_hash. There is no header to skip, so reading
		// starts at the length prefix.
		data.order(ByteOrder.BIG_ENDIAN);

		// start it off aligned for 4 bytes
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		// set the size as next int32
		int len = readStringLength(data);
		byte[] bytes = new byte[len-1];
		data.get(bytes,0,len-1);
		data.get();
		try {
			dst.userName = new String(bytes,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			dst.userName = new String();
		}
		offset += (4 + len);

		// Returns 0, unlike unmarshall and unmarshall_key, which return 1.
		return 0;
	}

	/**
	 * Generates the TypeCode that represents the data type managed by this
	 * TypeSupport.
	 *
	 * @param buffer
	 *            A byte buffer large enough to receive the TypeCode, or null.
	 * @return The size of the TypeCode.
	 * 
	 */
	public int gen_typecode(ByteBuffer buffer) {
		// The table is copied unchanged. Its length is what this method returns.
		byte [] typecode =  new byte[] {
		        0x0a, 0, 0, 0, (byte) 0xec, 0, 0, 0,                                  // bytes 0-7
		        0x0c, 0, 0, 0,                                                        // bytes 8-11
		        0x47, 0x72, 0x6f, 0x75, 0x70, 0x49, 0x6e, 0x76,                       // bytes 12-19
		        0x69, 0x74, 0x65, 0, 0x05, 0, 0, 0,                                   // bytes 20-27
		        0x22, 0, 0, 0, 0x09, 0, 0, 0,                                         // bytes 28-35
		        0x75, 0x73, 0x65, 0x72, 0x4e, 0x61, 0x6d, 0x65,                       // bytes 36-43
		        0, 0, (byte) 0xff, (byte) 0xff, 0x01, 0, 0, 0,                        // bytes 44-51
		        0x0d, 0, 0, 0, 0x06, 0, 0, 0,                                         // bytes 52-59
		        (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x36, 0, 0, 0,    // bytes 60-67
		        0x11, 0, 0, 0,                                                        // bytes 68-71
		        0x69, 0x6e, 0x76, 0x69, 0x74, 0x65, 0x64, 0x55,                       // bytes 72-79
		        0x73, 0x65, 0x72, 0x4e, 0x61, 0x6d, 0x65, 0x73,                       // bytes 80-87
		        0, 0, (byte) 0xff, (byte) 0xff, 0, 0, 0, 0,                           // bytes 88-95
		        0x0e, 0, 0, 0, 0x12, 0, 0, 0,                                         // bytes 96-103
		        (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x0d, 0, 0, 0,    // bytes 104-111
		        0x06, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,    // bytes 112-119
		        0x32, 0, 0, 0, 0x0c, 0, 0, 0,                                         // bytes 120-127
		        0x6e, 0x61, 0x6d, 0x65, 0x4f, 0x66, 0x55, 0x73,                       // bytes 128-135
		        0x65, 0x72, 0x73, 0, 0, 0, (byte) 0xff, (byte) 0xff,                  // bytes 136-143
		        0, 0, 0, 0, 0x0e, 0, 0, 0,                                            // bytes 144-151
		        0x12, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,    // bytes 152-159
		        0x0d, 0, 0, 0, 0x06, 0, 0, 0,                                         // bytes 160-167
		        (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x2a, 0, 0, 0,    // bytes 168-175
		        0x07, 0, 0, 0, 0x67, 0x72, 0x6f, 0x75,                                // bytes 176-183
		        0x70, 0x73, 0, 0, (byte) 0xff, (byte) 0xff, 0, 0,                     // bytes 184-191
		        0x0e, 0, 0, 0, 0x12, 0, 0, 0,                                         // bytes 192-199
		        (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 0x0d, 0, 0, 0,    // bytes 200-207
		        0x06, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,    // bytes 208-215
		        0x18, 0, 0, 0, 0x07, 0, 0, 0,                                         // bytes 216-223
		        0x73, 0x65, 0x63, 0x75, 0x72, 0x65, 0, 0,                             // bytes 224-231
		        (byte) 0xff, (byte) 0xff, 0, 0, 0x07, 0, 0, 0,                        // bytes 232-239
		        0, 0,                                                                 // bytes 240-241
		    };
		
	    // With a null buffer only the length is returned, so callers can size a buffer first.
	    if (buffer != null) {
	      buffer.put(typecode,0,typecode.length);
	    }
	    return typecode.length;
	}

	/**
	 * Returns the encoding value of the TypeCode.
	 *
	 * @return The encoding value of the TypeCode.
	 * 
	 */
	public int get_typecode_enc() {
		return 1;
	}

	/**
	 * @return the data encoding used when marshalling
	 */
	public int get_encoding() {
		return 0;
	}

	/**
	 * @return the data encoding used when unmarshalling
	 */
	public int get_decoding() {
		return 0;
	}

	/**
	 * True because this DataType defines a key field (userName).
	 * 
	 */
	public boolean has_key() {
		return true;
	}

	/**
	 * allocates a new GroupInvite object
	 * @return the object
	 */
	public GroupInvite alloc() {
		return new GroupInvite();
	}

	/**
	 * Clears a previously allocated or initialized instance of GroupInvite object
	 * @param instance the object to be cleared
	 */
	public void clear(GroupInvite instance) {
		instance.clear();
	}

	/**
	 * Destroys a previously allocated or initialized instance of GroupInvite object
	 * @param instance the object to be destroyed
	 */
	public void destroy(GroupInvite instance) {
	}

	/**
	 * Copies a Data instance
	 * @param from the instance to copy from
	 * @param to the instance to copy to
	 */
	public void copy(GroupInvite to, GroupInvite from) {
		to.copy(from);
	}

	/**
	 * @see TypeSupport#get_field
	 * 
	 */
	public boolean get_field(String index, CoreDX_FieldDef field) {
		// Returns false for every field name.
		return false;
	}

	/**
	 * Reads a string length (including the terminating zero) and checks
	 * that the string fits in the remaining data.
	 */
	private static int readStringLength(ByteBuffer data) {
		// The length counts the terminating zero, so it must be at least 1. It is checked against
		// the remaining bytes before any array is allocated. For example, len 20 with 10 bytes
		// left throws BufferUnderflowException.
		int len = data.getInt();
		if (len < 1 || len > data.remaining()) {
			throw new BufferUnderflowException();
		}
		return len;
	}

	/**
	 * Reads a sequence length and checks that the elements, each at least
	 * 4 bytes long, fit in the remaining data.
	 */
	private static int readArraySize(ByteBuffer data) {
		// Every element needs at least its own 4-byte length prefix, so the count cannot exceed
		// remaining/4. For example, 40 remaining bytes allow at most 10 elements.
		int n = data.getInt();
		if (n < 0 || n > data.remaining() / 4) {
			throw new BufferUnderflowException();
		}
		return n;
	}


}
