/*
 * Converts a record made of two strings, an array of strings and a boolean to and from byte
 * buffers for the CoreDX DDS library, and hands that library type-specific reader and writer
 * objects plus fixed type metadata. Each marshall method has two modes: given a buffer it writes
 * the bytes and returns the end position, and given null it only returns the number of bytes a
 * write would take. The full form and the key form start with a four-byte header whose second byte
 * the unmarshall methods read to pick the byte order, while the key-hash form has no header and is
 * always big-endian. Every string goes out as a four-byte length, UTF-8 bytes and a zero
 * terminator, aligned to four bytes. The constructor creates the native handle that
 * getCTypeSupport returns.
 */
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

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

public final class ContextInformationUnSubscribeTypeSupport implements TypeSupport {

	/**
	 * Registers this type support under type_name with the participant; the version check only
	 * warns, so a mismatch never stops registration.
	 */
	public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
		// check_version returns nonzero on a mismatch, which prints two lines to standard output
		// before the registration below runs anyway.
		if (dp.check_version("3", "5", "7") != 0) {
			System.out.println(
					"WARNING: ContextInformationUnSubscribe TypeSupport version does not match CoreDX Library version.");
			System.out.println("This may cause software instability or crashes.");
		}
		return dp.register_type(this, type_name);
	}

	public String get_type_name() {
		return "ContextInformationUnSubscribe";
	}

	public long getCTypeSupport() {
		return cTypeSupport;
	}

	/**
	 * Builds the native type support handle up front, so cTypeSupport is set before any other
	 * method can be called on the instance.
	 */
	public ContextInformationUnSubscribeTypeSupport() {
		ContextInformationUnSubscribe tmp = new ContextInformationUnSubscribe();
		// The temporary instance exists only to supply the data class name, passed with this class
		// name to createTypeSupport.
		cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(), tmp.getClass().getName());
	}

	/**
	 * Wraps the subscriber, topic description and native reader handle in the reader class for
	 * this record type; create_datawriter does the same for writers.
	 */
	public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
		return new ContextInformationUnSubscribeDataReader(sub, td, jni_dr);
	}

	public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
		return new ContextInformationUnSubscribeDataWriter(pub, topic, jni_dw);
	}

	/**
	 * With a buffer, writes header, requestedUserName, requestorUserName, the
	 * contextInformationInterest array and secure in that order and returns the end position; with
	 * null, returns the byte count the buffer would need.
	 */
	public int marshall(ByteBuffer out_stream, ContextInformationUnSubscribe src) {
		int size = 0;

		if (out_stream != null) {
			// offset counts bytes after the four-byte header; because the header is exactly four
			// bytes, aligning offset also aligns the buffer position, and the first padding loop
			// does nothing since offset starts at 0.
			int offset = 0;

			// clear sets position to 0, so earlier contents are overwritten and the returned size
			// is measured from the start of the buffer.
			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			// The header bytes are 0, 1, 0, 0; the second byte has bit 0 set, which unmarshall
			// reads as little-endian, matching the order set just above.
			out_stream.put((byte) 0);
			out_stream.put((byte) 1);
			out_stream.put((byte) 0);
			out_stream.put((byte) 0);
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			/* encode String */
			CharBuffer str_cb = CharBuffer.wrap(src.requestedUserName == null ? "" : src.requestedUserName);
			CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();

			// Writes a zero length placeholder, encodes the string, then seeks back to patch the
			// real length once the encoded byte count is known.
			int str_len_pos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);

			int str_end_pos = out_stream.position();
			// Subtracts the four placeholder bytes, so str_len is the UTF-8 byte count alone; for
			// "ab" it is 2.
			int str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			// The stored length counts the terminator: "ab" gets length 3, then 'a', 'b', 0, so
			// offset advances 4 + 2 + 1 = 7 and one padding byte brings it to 8.
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte) 0);
			offset += (4 + str_len + 1);
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			/* encode String */
			CharBuffer str_cb1 = CharBuffer.wrap(src.requestorUserName == null ? "" : src.requestorUserName);
			CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();

			int str_len_pos1 = out_stream.position();
			out_stream.putInt(0);
			encoder1.encode(str_cb1, out_stream, true);
			encoder1.flush(out_stream);

			int str_end_pos1 = out_stream.position();
			int str_len1 = str_end_pos1 - str_len_pos1 - 4;
			out_stream.position(str_len_pos1);
			out_stream.putInt(str_len1 + 1);
			out_stream.position(str_end_pos1);
			out_stream.put((byte) 0);
			offset += (4 + str_len1 + 1);
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			/* encode sequence */
			offset += 4;
			// A null array is written as a count of 0 with no elements, so the reader gets an
			// empty array, not null.
			out_stream.putInt(src.contextInformationInterest == null ? 0 : src.contextInformationInterest.length);

			// Each element gets the same padded, length-prefixed, zero-terminated form; a null
			// element is written like an empty string, taking 5 bytes.
			for (int _f = 0; src.contextInformationInterest != null && _f < src.contextInformationInterest.length; _f++) {
				/* pad to 4-byte boundary */
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0);
				}
				/* encode String */
				CharBuffer str_cb2 = CharBuffer.wrap(src.contextInformationInterest[_f] == null ? "" : src.contextInformationInterest[_f]);
				CharsetEncoder encoder2 = Charset.forName("UTF-8").newEncoder();

				int str_len_pos2 = out_stream.position();
				out_stream.putInt(0);
				encoder2.encode(str_cb2, out_stream, true);
				encoder2.flush(out_stream);

				int str_end_pos2 = out_stream.position();
				int str_len2 = str_end_pos2 - str_len_pos2 - 4;
				out_stream.position(str_len_pos2);
				out_stream.putInt(str_len2 + 1);
				out_stream.position(str_end_pos2);
				out_stream.put((byte) 0);
				offset += (4 + str_len2 + 1);
			}
			/* pad to 1-byte boundary */
			offset += 1;
			// The boolean takes one byte, 1 or 0, with no padding before or after.
			out_stream.put((byte) (src.secure ? 1 : 0));

			// The position includes the four header bytes, so this is the total number of bytes
			// written.
			size = out_stream.position();
		} else {
			/* pad to 4-byte boundary */
			size = (size + 3) & ~3;
			/* check for null string */
			size += 4;
			// A null string is counted as its four-byte length plus one terminator byte, matching
			// the empty string the writing branch puts out for null.
			if (src.requestedUserName == null) {
				size += 1;
			} else {
				/* encode String */
				CharBuffer str_cb = CharBuffer.wrap(src.requestedUserName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				CoderResult r;
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				// The encoder writes into a 64-byte scratch buffer and reports overflow when it is
				// full; each round adds the bytes produced and clears the scratch, so a 100-byte
				// ASCII string counts 64 then 36, totalling 100.
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						// The encoder is flushed only in the round where encoding finishes, so
						// flushed bytes are counted once.
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			}
			/* pad to 4-byte boundary */
			size = (size + 3) & ~3;
			/* check for null string */
			size += 4;
			if (src.requestorUserName == null) {
				size += 1;
			} else {
				/* encode String */
				CharBuffer str_cb = CharBuffer.wrap(src.requestorUserName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				CoderResult r;
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			}
			/* pad to 4-byte boundary */
			size = (size + 3) & ~3;
			/* sequence length */
			size += 4;
			if (src.contextInformationInterest != null) {
				for (int i3 = 0; i3 < src.contextInformationInterest.length; i3++) {
					/* pad to 4-byte boundary */
					size = (size + 3) & ~3;
					/* check for null string */
					size += 4;
					if (src.contextInformationInterest[i3] == null) {
						size += 1;
					} else {
						/* encode String */
						CharBuffer str_cb = CharBuffer.wrap(src.contextInformationInterest[i3]);
						CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						CoderResult r;
						ByteBuffer tmp_out = ByteBuffer.allocate(64);
						int str_bytes = 0;
						do {
							r = encoder.encode(str_cb, tmp_out, true);
							if (!r.isOverflow()) {
								encoder.flush(tmp_out);
							}
							str_bytes += tmp_out.position();
							tmp_out.clear();
						} while (r.isOverflow());
						size += str_bytes + 1;
					}
				}
			}
			/* pad to 1-byte boundary */
			size += 1;

			// These four bytes match the four header bytes the writing branch puts first, so both
			// branches return the same count.
			size += 4;
		}
		return size;
	}

	public int marshall_fixed_size() {
		return 0;
	}

	/**
	 * Same header and string layout as marshall, but writes only requestedUserName and
	 * requestorUserName and stops there; the sequence and boolean are left out of the key.
	 */
	public int marshall_key(ByteBuffer out_stream, ContextInformationUnSubscribe src) {

		int size = 0;

		if (out_stream != null) {
			int offset = 0;

			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			out_stream.put((byte) 0);
			out_stream.put((byte) 1);
			out_stream.put((byte) 0);
			out_stream.put((byte) 0);
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			/* encode String */
			CharBuffer str_cb = CharBuffer.wrap(src.requestedUserName == null ? "" : src.requestedUserName);
			CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();

			int str_len_pos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);

			int str_end_pos = out_stream.position();
			int str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte) 0);
			offset += (4 + str_len + 1);
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			/* encode String */
			CharBuffer str_cb1 = CharBuffer.wrap(src.requestorUserName == null ? "" : src.requestorUserName);
			CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();

			int str_len_pos1 = out_stream.position();
			out_stream.putInt(0);
			encoder1.encode(str_cb1, out_stream, true);
			encoder1.flush(out_stream);

			int str_end_pos1 = out_stream.position();
			int str_len1 = str_end_pos1 - str_len_pos1 - 4;
			out_stream.position(str_len_pos1);
			out_stream.putInt(str_len1 + 1);
			out_stream.position(str_end_pos1);
			out_stream.put((byte) 0);
			offset += (4 + str_len1 + 1);

			// No padding follows the second string, so the result can end off a four-byte
			// boundary.
			size = out_stream.position();
		} else {
			/* pad to 4-byte boundary */
			size = (size + 3) & ~3;
			/* check for null string */
			size += 4;
			if (src.requestedUserName == null) {
				size += 1;
			} else {
				/* encode String */
				CharBuffer str_cb = CharBuffer.wrap(src.requestedUserName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				CoderResult r;
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			}
			/* pad to 4-byte boundary */
			size = (size + 3) & ~3;
			/* check for null string */
			size += 4;
			if (src.requestorUserName == null) {
				size += 1;
			} else {
				/* encode String */
				CharBuffer str_cb = CharBuffer.wrap(src.requestorUserName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				CoderResult r;
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			}

			// Accounts for the header, matching the writing branch, which includes it in the
			// returned position.
			size += 4;
		}
		return size;
	}

	/**
	 * Writes the same two key strings as marshall_key, but with no header and in big-endian order;
	 * the sizing branch therefore adds no header bytes.
	 */
	public int marshall_key_hash(ByteBuffer out_stream, ContextInformationUnSubscribe src) {

		int size = 0;

		if (out_stream != null) {
			int offset = 0;

			out_stream.clear();
			// Big-endian is fixed here and unmarshall_key_hash sets the same order, since there is
			// no header byte to carry it.
			out_stream.order(ByteOrder.BIG_ENDIAN);
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			/* encode String */
			CharBuffer str_cb = CharBuffer.wrap(src.requestedUserName == null ? "" : src.requestedUserName);
			CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();

			int str_len_pos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);

			int str_end_pos = out_stream.position();
			int str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte) 0);
			offset += (4 + str_len + 1);
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			/* encode String */
			CharBuffer str_cb1 = CharBuffer.wrap(src.requestorUserName == null ? "" : src.requestorUserName);
			CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();

			int str_len_pos1 = out_stream.position();
			out_stream.putInt(0);
			encoder1.encode(str_cb1, out_stream, true);
			encoder1.flush(out_stream);

			int str_end_pos1 = out_stream.position();
			int str_len1 = str_end_pos1 - str_len_pos1 - 4;
			out_stream.position(str_len_pos1);
			out_stream.putInt(str_len1 + 1);
			out_stream.position(str_end_pos1);
			out_stream.put((byte) 0);
			offset += (4 + str_len1 + 1);

			size = out_stream.position();
		} else {
			/* pad to 4-byte boundary */
			size = (size + 3) & ~3;
			/* check for null string */
			size += 4;
			if (src.requestedUserName == null) {
				size += 1;
			} else {
				/* encode String */
				CharBuffer str_cb = CharBuffer.wrap(src.requestedUserName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				CoderResult r;
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			}
			/* pad to 4-byte boundary */
			size = (size + 3) & ~3;
			/* check for null string */
			size += 4;
			if (src.requestorUserName == null) {
				size += 1;
			} else {
				/* encode String */
				CharBuffer str_cb = CharBuffer.wrap(src.requestorUserName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				CoderResult r;
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			}
		}
		return size;
	}

	public boolean key_must_hash() {
		return true;
	}

	/**
	 * Reads the four-byte header, sets the buffer's byte order from it, then fills t field by
	 * field in marshall's order; it returns 1 whether or not any field was read.
	 */
	public int unmarshall(ContextInformationUnSubscribe t, ByteBuffer data, int s) {
		int offset = 0;

		/* read reserved first byte */
		data.get();

		/* read encoding byte */
		byte encoding = data.get();

		/* encoding options (unused) */
		data.getShort();

		// Bit 0 of the encoding byte selects the order: 1, as marshall writes, means little-endian
		// and 0 means big-endian.
		if ((encoding & 0x01) == 0) {
			data.order(ByteOrder.BIG_ENDIAN);
		} else {
			data.order(ByteOrder.LITTLE_ENDIAN);
		}

		// If any bit other than bit 0 is set, no field is read and t keeps its previous values.
		if ((encoding & 0xfe) == 0) {
			/* unmarshall string */
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			// Subtracts the terminator from the stored length; checkLength throws
			// BufferUnderflowException when the result is negative, as for a stored length of 0,
			// or larger than the remaining bytes, before any array is allocated.
			int slen = data.getInt() - 1;
			checkLength(data, slen, 1);
			byte[] sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			// The terminator is read and skipped rather than kept, so the string holds only the
			// slen decoded bytes.
			data.get(); /* read the null terminator */

			try {
				// If UTF-8 decoding raises UnsupportedEncodingException, the field is set to an
				// empty string instead of failing the read.
				t.requestedUserName = new String(sbytes, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.requestedUserName = new String();
			}
			offset += (4 + slen + 1);
			/* unmarshall string */
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen1 = data.getInt() - 1;
			checkLength(data, slen1, 1);
			byte[] sbytes1 = new byte[slen1];
			data.get(sbytes1, 0, slen1);
			data.get(); /* read the null terminator */

			try {
				t.requestorUserName = new String(sbytes1, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.requestorUserName = new String();
			}
			offset += (4 + slen1 + 1);
			/* unmarshall sequence */
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			offset += 4;
			int slen3 = data.getInt();
			// Each element needs at least four bytes for its length prefix, so with 20 bytes
			// remaining any count above 5 is rejected.
			checkLength(data, slen3, 4);
			t.contextInformationInterest = new String[(int) slen3];

			for (int i3 = 0; i3 < t.contextInformationInterest.length; i3++) {
				/* unmarshall string */
				/* pad to 4-byte boundary */
				while ((offset & 3) != 0) {
					offset++;
					data.position(data.position() + 1);
				}
				int slen2 = data.getInt() - 1;
				checkLength(data, slen2, 1);
				byte[] sbytes2 = new byte[slen2];
				data.get(sbytes2, 0, slen2);
				data.get(); /* read the null terminator */

				try {
					t.contextInformationInterest[i3] = new String(sbytes2, "UTF-8");
				} catch (java.io.UnsupportedEncodingException e) {
					t.contextInformationInterest[i3] = new String();
				}
				offset += (4 + slen2 + 1);
			}
			/* unmarshall bool */
			offset += 1;
			// Any nonzero byte decodes as true, not only 1.
			t.secure = data.get() != 0 ? true : false;
		}
		return 1;
	}

	/**
	 * Reads the same header as unmarshall and, under the same encoding check, fills only the two
	 * key strings, leaving contextInformationInterest and secure untouched.
	 */
	public int unmarshall_key(ContextInformationUnSubscribe t, ByteBuffer data, int s) {
		int offset = 0;

		/* read reserved first byte */
		data.get();

		/* read encoding byte */
		byte encoding = data.get();

		/* encoding options (unused) */
		data.getShort();

		if ((encoding & 0x01) == 0) {
			data.order(ByteOrder.BIG_ENDIAN);
		} else {
			data.order(ByteOrder.LITTLE_ENDIAN);
		}

		if ((encoding & 0xfe) == 0) {
			/* unmarshall string */
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen = data.getInt() - 1;
			checkLength(data, slen, 1);
			byte[] sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			data.get(); /* read the null terminator */

			try {
				t.requestedUserName = new String(sbytes, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.requestedUserName = new String();
			}
			offset += (4 + slen + 1);
			/* unmarshall string */
			/* pad to 4-byte boundary */
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen1 = data.getInt() - 1;
			checkLength(data, slen1, 1);
			byte[] sbytes1 = new byte[slen1];
			data.get(sbytes1, 0, slen1);
			data.get(); /* read the null terminator */

			try {
				t.requestorUserName = new String(sbytes1, "UTF-8");
			} catch (java.io.UnsupportedEncodingException e) {
				t.requestorUserName = new String();
			}
			offset += (4 + slen1 + 1);
		}
		return 1;
	}

	/**
	 * Reads the headerless big-endian layout that marshall_key_hash writes, fills the two key
	 * strings, and returns 0 where the other unmarshall methods return 1.
	 */
	public int unmarshall_key_hash(ContextInformationUnSubscribe t, ByteBuffer data, int s) {
		int offset = 0;

		data.order(ByteOrder.BIG_ENDIAN);

		/* unmarshall string */
		/* pad to 4-byte boundary */
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		int slen = data.getInt() - 1;
		checkLength(data, slen, 1);
		byte[] sbytes = new byte[slen];
		data.get(sbytes, 0, slen);
		data.get(); /* read the null terminator */

		try {
			t.requestedUserName = new String(sbytes, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			t.requestedUserName = new String();
		}
		offset += (4 + slen + 1);
		/* unmarshall string */
		/* pad to 4-byte boundary */
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		int slen1 = data.getInt() - 1;
		checkLength(data, slen1, 1);
		byte[] sbytes1 = new byte[slen1];
		data.get(sbytes1, 0, slen1);
		data.get(); /* read the null terminator */

		try {
			t.requestorUserName = new String(sbytes1, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			t.requestorUserName = new String();
		}
		offset += (4 + slen1 + 1);
		return 0;
	}

	/**
	 * Copies a fixed byte table into b when b is non-null and always returns the table length, so
	 * a call with null gives the size to allocate first.
	 */
	public int gen_typecode(ByteBuffer b) {
		byte tc_data[] = { 10, 0, 0, 0, (byte) 220, 0, 0, 0, 30, 0, 0, 0, 67, 111, 110, 116, 101, 120, 116, 73, 110,
				102, 111, 114, 109, 97, 116, 105, 111, 110, 85, 110, 83, 117, 98, 115, 99, 114, 105, 98, 101, 0, 0, 0,
				4, 0, 0, 0, 42, 0, 0, 0, 18, 0, 0, 0, 114, 101, 113, 117, 101, 115, 116, 101, 100, 85, 115, 101, 114,
				78, 97, 109, 101, 0, 0, 0, (byte) 255, (byte) 255, 1, 0, 13, 0, 0, 0, 6, 0, 0, 0, (byte) 255,
				(byte) 255, (byte) 255, (byte) 255, 42, 0, 0, 0, 18, 0, 0, 0, 114, 101, 113, 117, 101, 115, 116, 111,
				114, 85, 115, 101, 114, 78, 97, 109, 101, 0, 0, 0, (byte) 255, (byte) 255, 1, 0, 13, 0, 0, 0, 6, 0, 0,
				0, (byte) 255, (byte) 255, (byte) 255, (byte) 255, 62, 0, 0, 0, 27, 0, 0, 0, 99, 111, 110, 116, 101,
				120, 116, 73, 110, 102, 111, 114, 109, 97, 116, 105, 111, 110, 73, 110, 116, 101, 114, 101, 115, 116,
				0, 0, (byte) 255, (byte) 255, 0, 0, 14, 0, 0, 0, 18, 0, 0, 0, (byte) 255, (byte) 255, (byte) 255,
				(byte) 255, 13, 0, 0, 0, 6, 0, 0, 0, (byte) 255, (byte) 255, (byte) 255, (byte) 255, 24, 0, 0, 0, 7,
				0, 0, 0, 115, 101, 99, 117, 114, 101, 0, 0, (byte) 255, (byte) 255, 0, 0, 7, 0, 0, 0, 0, 0, };

		if (b != null)
			b.put(tc_data, 0, tc_data.length);
		return tc_data.length;
	}

	public int get_typecode_enc() {
		return 1;
	}

	public int get_encoding() {
		return 0;
	}

	public int get_decoding() {
		return 0;
	}

	public boolean has_key() {
		return true;
	}

	/**
	 * Returns a fresh record; clear and copy delegate to the record's own methods.
	 */
	public ContextInformationUnSubscribe alloc() {
		return new ContextInformationUnSubscribe();
	}

	public void clear(ContextInformationUnSubscribe instance) {
		instance.clear();
	}

	public void destroy(ContextInformationUnSubscribe instance) {
	}

	public void copy(ContextInformationUnSubscribe to, ContextInformationUnSubscribe from) {
		to.copy(from);
	}

	public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
		return false;
	}

	/**
	 * Rejects a count that is negative or exceeds remaining bytes divided by minElementSize;
	 * dividing rather than multiplying keeps large counts from overflowing int.
	 */
	private static void checkLength(ByteBuffer data, int len, int minElementSize) {
		if (len < 0 || len > data.remaining() / minElementSize) {
			throw new BufferUnderflowException();
		}
	}

	/**
	 * Holds the handle from createTypeSupport; 0 only until the constructor assigns it.
	 */
	private long cTypeSupport = 0L;
}
