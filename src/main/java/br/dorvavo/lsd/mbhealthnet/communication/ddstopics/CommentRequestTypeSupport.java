/*
 * Serializes CommentRequest samples for the CoreDX DDS library and builds typed readers and
 * writers for them. marshall, marshall_key and marshall_key_hash each work in two modes: with a
 * null buffer they only compute a byte count, and with a buffer they clear it and write the
 * encoding. The sizing call therefore tells the caller how much capacity the writing call needs.
 * Full samples and keys start with a 4-byte header that selects little-endian order, followed by
 * length-prefixed, NUL-terminated UTF-8 strings aligned to 4 bytes. The key hash form drops the
 * header and is big-endian. The unmarshall methods read these layouts back, check each length
 * against the bytes left, and take the byte order from the header where one is present.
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

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

public final class CommentRequestTypeSupport implements TypeSupport {

	@Override
	public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
		// A nonzero result from check_version only prints a warning; registration goes ahead
		// either way.
		if (dp.check_version("3","5","7") != 0){
			System.out.println("WARNING: CommentRequest TypeSupport version does not match CoreDX Library version.");
			System.out.println("This may cause software instability or crashes.");
		}
		return dp.register_type(this, type_name);
	}

	@Override
	public String get_type_name() {
		return "CommentRequest";
	}

	public long getCTypeSupport() {
		return cTypeSupport;
	}

	/**
	 * The CommentRequest made here serves only to supply its class name; the handle returned by
	 * createTypeSupport is kept in cTypeSupport and read back through getCTypeSupport.
	 */
	public CommentRequestTypeSupport() {
		CommentRequest tmp = new CommentRequest();
		cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
	}

	/**
	 * Wraps the native reader handle in a reader typed for CommentRequest; create_datawriter does
	 * the same for writers.
	 */
	public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr)
	{
		return new CommentRequestDataReader(sub, td, jni_dr);
	}

	public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw)
	{
		return new CommentRequestDataWriter(pub, topic, jni_dw);
	}

	public int marshall(ByteBuffer out_stream, CommentRequest src) 
	{
		int size = 0;
		if (out_stream != null) 
		{
			// offset counts bytes after the 4-byte header; because the header is itself 4 bytes
			// long, aligning offset to 4 also aligns the buffer position.
			int offset = 0;
			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			// The header bytes are 0,1,0,0. unmarshall reads the low bit of the second byte as the
			// byte order, and 1 means little-endian, which matches the order set on the line
			// above.
			out_stream.put((byte) 0);
			out_stream.put((byte) 1);
			out_stream.put((byte) 0);
			out_stream.put((byte) 0);
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			// A null userName is written as the empty string, which takes 5 bytes: a length of 1
			// and a single NUL.
			CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
			CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
			// The length slot is written as 0 first, because the UTF-8 byte count is only known
			// after encoding. The code then seeks back, stores the byte count plus one for the
			// NUL, and returns to the end. For "bob", the slot sits at position 4, the bytes end
			// at 11, str_len is 3, the slot gets 4, and the NUL leaves the position at 12.
			int str_len_pos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			int str_end_pos = out_stream.position();
			int str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte)0);
			offset += 4 + str_len + 1;
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			offset += 4;
			// The commentId count is written first; a null array is written as a count of 0, the
			// same as an empty array.
			out_stream.putInt(src.commentId == null ? 0 : src.commentId.length);
			for (int i = 0; src.commentId != null && i < src.commentId.length; i++) 
			{
				// Each id starts aligned to 4 bytes. After id "ab" is written at offset 12, offset
				// becomes 19, so the next id gets one padding byte.
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0);
				}
				CharBuffer id_cb = CharBuffer.wrap(src.commentId[i] == null ? "" : src.commentId[i]);
				CharsetEncoder id_encoder = Charset.forName("UTF-8").newEncoder();
				int id_len_pos = out_stream.position();
				out_stream.putInt(0);
				id_encoder.encode(id_cb, out_stream, true);
				id_encoder.flush(out_stream);
				int id_end_pos = out_stream.position();
				int id_len = id_end_pos - id_len_pos - 4;
				out_stream.position(id_len_pos);
				out_stream.putInt(id_len + 1);
				out_stream.position(id_end_pos);
				out_stream.put((byte)0);
				offset += 4 + id_len + 1;
			}
			// The returned size is the final position, header included; the buffer needs at least
			// the capacity that the null-buffer call reports.
			size = out_stream.position();
		} 
		else 
		{
			// Sizing mirrors the writing path, counted without the header: 4 bytes for the length,
			// plus the UTF-8 byte count and 1 for the NUL, with the same 4-byte alignment. A null
			// string counts as 4 + 1.
			size = (size + 3) & ~3;
			size += 4;
			if (src.userName == null) 
			{
				size += 1;
			}
			else 
			{
				CharBuffer str_cb = CharBuffer.wrap(src.userName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				// The string is encoded in 64-byte chunks and only the byte counts are kept, so a
				// string of any length can be measured with a fixed scratch buffer. flush runs
				// once the encoder stops overflowing.
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				CoderResult r;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			}
			size = (size + 3) & ~3;
			size += 4;
			if (src.commentId != null) 
			{
				for (int i = 0; i < src.commentId.length; i++) 
				{
					size = (size + 3) & ~3;
					size += 4;
					if (src.commentId[i] == null)
					{
						size += 1;
					}
					else 
					{
						CharBuffer str_cb = CharBuffer.wrap(src.commentId[i]);
						CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
						ByteBuffer tmp_out = ByteBuffer.allocate(64);
						int str_bytes = 0;
						CoderResult r;
						do {
							r = encoder.encode(str_cb, tmp_out, true);
							if (!r.isOverflow())
								encoder.flush(tmp_out);
							str_bytes += tmp_out.position();
							tmp_out.clear();
						} while (r.isOverflow());
						size += str_bytes + 1;
					}
				}
			}
			// The final 4 stands for the header. For userName "bob" and commentId {"ab"}, the
			// sizing steps go 0, 4, 8, 12, 16, 19, and then 23, which equals the writing path's
			// final position.
			size += 4;
		}
		return size;
	}

	public int marshall_fixed_size() 
	{
		return 0;
	}

	/**
	 * Writes or sizes only the key, userName, using the same header and string layout as marshall;
	 * the final 4 in the sizing branch again stands for the header.
	 */
	public int marshall_key(ByteBuffer out_stream, CommentRequest src) 
	{
		int size = 0;
		if (out_stream != null) {
			int offset = 0;
			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			out_stream.put((byte) 0);
			out_stream.put((byte) 1);
			out_stream.put((byte) 0);
			out_stream.put((byte) 0);
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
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
			out_stream.put((byte)0);
			offset += 4 + str_len + 1;
			size = out_stream.position();
		} 
		else 
		{
			size = (size + 3) & ~3;
			size += 4;
			if (src.userName == null) {
				size += 1;
			}
			else 
			{
				CharBuffer str_cb = CharBuffer.wrap(src.userName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				CoderResult r;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			}
			size += 4;
		}
		return size;
	}

	/**
	 * The key hash holds userName alone, big-endian and with no header, so its size is 4 + bytes +
	 * 1 with no padding; for "bob" that is 8.
	 */
	public int marshall_key_hash(ByteBuffer out_stream, CommentRequest src) 
	{
		int size = 0;
		if (out_stream != null) 
		{
			int offset = 0;
			out_stream.clear();
			out_stream.order(ByteOrder.BIG_ENDIAN);
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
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
			out_stream.put((byte)0);
			offset += 4 + str_len + 1;
			size = out_stream.position();
		} 
		else 
		{
			size = (size + 3) & ~3;
			size += 4;
			if (src.userName == null) 
			{
				size += 1;
			}
			else 
			{
				CharBuffer str_cb = CharBuffer.wrap(src.userName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				CoderResult r;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow())
						encoder.flush(tmp_out);
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			}
		}
		return size;
	}

	public boolean key_must_hash() 
	{
		return true;
	}

	public int unmarshall(CommentRequest t, ByteBuffer data, int size) 
	{
		int offset = 0;
		// encapsulation header
		data.get();
		// The low bit of the second header byte selects the byte order: 0 means big-endian and 1
		// means little-endian.
		byte encoding = data.get();
		data.getShort();
		if ((encoding & 0x1) == 0)
			data.order(ByteOrder.BIG_ENDIAN);
		else
			data.order(ByteOrder.LITTLE_ENDIAN);
		// If any other bit of that byte is set, the method returns 1 without filling t.
		if ((encoding & 0xfe) != 0)
			return 1;
		while ((offset & 3) != 0) { offset++; data.position(data.position()+1); } // userName
		// readStringLength returns the length without the terminator; the bare get after the bytes
		// skips the NUL.
		int slen = readStringLength(data);
		byte sbytes[] = new byte[slen];
		data.get(sbytes, 0, slen);
		data.get();
		try {
			// Every Java platform must support UTF-8, so the empty-string fallback is not expected
			// to run.
			t.userName = new String(sbytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			t.userName = new String();
		}
		offset += 4 + slen + 1;
		while ((offset & 3) != 0) { offset++; data.position(data.position()+1); } // commentId
		offset += 4;
		int commentCount = data.getInt();
		// Each id takes at least 5 bytes (a 4-byte length and a NUL), so a count above remaining/5
		// cannot fit. Rejecting such a count, or a negative one, avoids allocating an array sized
		// from a corrupt value; with 20 bytes left, at most 4 ids are accepted.
		if (commentCount < 0 || commentCount > data.remaining() / 5)
			throw new BufferUnderflowException();
		t.commentId = new String[commentCount];
		for (int i = 0; i < t.commentId.length; i++) 
		{
			while ((offset & 3) != 0) { offset++; data.position(data.position()+1); }
			int idLen = readStringLength(data);
			byte idBytes[] = new byte[idLen];
			data.get(idBytes, 0, idLen);
			data.get();
			try {
				t.commentId[i] = new String(idBytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				t.commentId[i] = new String();
			}
			offset += 4 + idLen + 1;
		}
		return 1;
	}

	/**
	 * Reads the layout that marshall_key writes: the header, then userName only. commentId in t is
	 * left as it was.
	 */
	public int unmarshall_key(CommentRequest t, ByteBuffer data, int size) {
		int offset = 0;
		// encapsulation header
		data.get();
		byte encoding = data.get();
		data.getShort();
		if ((encoding & 0x1) == 0)
			data.order(ByteOrder.BIG_ENDIAN);
		else
			data.order(ByteOrder.LITTLE_ENDIAN);
		if ((encoding & 0xfe) != 0)
			return 1;
		while ((offset & 3) != 0) { offset++; data.position(data.position()+1); } // userName
		int slen = readStringLength(data);
		byte sbytes[] = new byte[slen];
		data.get(sbytes, 0, slen);
		data.get();
		try {
			t.userName = new String(sbytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			t.userName = new String();
		}
		offset += 4 + slen + 1;
		return 1;
	}

	// !!!!!! CAUTION !!!!!!! 
	// unmarshall_key_hash only supports unmarshalling the first key field. 
	// If there are more than one key field they will be NOT unmarshalled.
	// !!!!!! CAUTION !!!!!!!  
	public int unmarshall_key_hash(CommentRequest t, ByteBuffer data, int size) 
	{
		int offset = 0;
		// CDR_BE for marshalling key hash uses always Big Endian
		data.order(ByteOrder.BIG_ENDIAN);
		while ((offset & 3) != 0) { offset++; data.position(data.position()+1); } // userName
		int slen = readStringLength(data);
		byte sbytes[] = new byte[slen];
		data.get(sbytes, 0, slen);
		data.get();
		try {
			t.userName = new String(sbytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			t.userName = new String();
		}
		offset += 4 + slen + 1;
		return 0;
	}

	/**
	 * The stored length counts the NUL, so 1 is subtracted. A result below 0, or one that leaves
	 * no room for the terminator in the remaining bytes, throws BufferUnderflowException. A stored
	 * 0 gives -1 and throws, and a stored 5 with only 4 bytes left also throws.
	 */
	private static int readStringLength(ByteBuffer data)
	{
		int len = data.getInt() - 1;
		if (len < 0 || len >= data.remaining())
			throw new BufferUnderflowException();
		return len;
	}

	/**
	 * Copies the fixed type code bytes into buffer when one is given and returns their count in
	 * both cases, so a null buffer works as a size query.
	 */
	public int gen_typecode(ByteBuffer buffer)
	{
		byte tc_data[] = {10, 0, 0, 0, 
				110, 0, 0, 0, 
				15, 0, 0, 0, 
				67, 111, 109, 109, 101, 110, 116, 82, 101, 113, 117, 101, 115, 116, 0, 0, 
				2, 0, 0, 0, // struct with 2 elements 
				34, 0, 0, 0, (byte) 9, 0, 0, 0, 
				117, 115, 101, 114, 78, 97, 109, 101, 0, 0, (byte) 255, (byte) 255, 1, 0, 0, 0, 
				13, 0, 0, 0,(byte) 6, 0, 0, 0, (byte) 255, (byte) 255, (byte) 255, (byte) 255, 46, 0, 0, 0,
				10, 0, 0, 0, 99, 111, 109, 109, 101, 110, 116, 73, 100, 
				0, 0, 0, (byte) 255, (byte) 255, 0, 0, 14, 0, 0, 0,
				18, 0, 0, 0, (byte) 255, (byte) 255, (byte) 255, (byte) 255, 13, 0, 0, 0, (byte) 6, 0, 0, 0, 
				(byte) 255, (byte) 255, (byte) 255, (byte) 255
		};
		if (buffer != null) buffer.put(tc_data, 0, tc_data.length);
		return tc_data.length;
	}

	public int get_typecode_enc() 
	{
		// Type Code
		return 1;
	}

	public int get_encoding() 
	{
		return 0;
	}

	public int get_decoding() 
	{
		return 0;
	}

	public boolean has_key() 
	{
		return true;
	}

	/**
	 * alloc, clear and copy delegate to CommentRequest, while destroy does nothing and leaves the
	 * object to the garbage collector.
	 */
	public CommentRequest alloc() {
		return new CommentRequest();
	}

	public void clear(CommentRequest instance) {
		instance.clear();
	}

	public void destroy(CommentRequest instance) {
	}

	public void copy(CommentRequest to, CommentRequest from) {
		to.copy(from);
	}

	/**
	 * No field is looked up by name: every call returns false and leaves fdef untouched.
	 */
	public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
		return false;
	}

	/**
	 * Holds the native type support handle set by the constructor; it is 0 until createTypeSupport
	 * returns.
	 */
	private long cTypeSupport=0; 
}
