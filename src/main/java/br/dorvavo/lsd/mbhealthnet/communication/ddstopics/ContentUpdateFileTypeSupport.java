/*
 * Converts ContentUpdateFile samples to and from the byte layout used by the DDS library, and
 * gives that library typed readers, writers and instances for the type. Each marshall method has
 * two modes: given a null buffer it only predicts the byte count, and given a buffer it writes the
 * bytes, so the two branches must stay in step. A full sample is two length-prefixed,
 * null-terminated UTF-8 strings and a length-prefixed byte array, each aligned to four bytes after
 * a four-byte header. The key is the fromUserName string alone. The constructor gets a native
 * handle that getCTypeSupport returns, and register_type binds this instance to a participant.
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

public final class ContentUpdateFileTypeSupport 
    implements TypeSupport {

    public DataReader 
    create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
        // Wraps the native reader handle in the reader class typed for ContentUpdateFile.
        return new ContentUpdateFileDataReader(sub, td, jni_dr);
    }

    public DataWriter 
    create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
        // Wraps the native writer handle in the writer class typed for ContentUpdateFile.
        return new ContentUpdateFileDataWriter(pub, topic, jni_dw);
    }

    public boolean 
    get_field(String fieldname, CoreDX_FieldDef fdef) {
        // Reports every field name as not found and leaves fdef untouched.
        return false;
    }

	public ContentUpdateFile alloc() {
		return new ContentUpdateFile();
	}

	public void clear(ContentUpdateFile instance) {
		instance.clear();
	}

	public void copy(ContentUpdateFile to, ContentUpdateFile from) {
		to.copy(from);
	}

	public void destroy(ContentUpdateFile instance) {
	}

	/**
	 * With a null stream nothing is written and only the table length is returned, so callers can
	 * size a buffer first and then call again to fill it.
	 */
	public int gen_typecode(ByteBuffer out_stream) {
		byte[] tc_data = new byte[] {
			 10,0,0,0,-48,0,0,0,18,0,0,0,67,111,110,116
			,101,110,116,85,112,100,97,116,101,70,105,108,101,0,0,0
			,3,0,0,0,38,0,0,0,13,0,0,0,102,114,111,109
			,85,115,101,114,78,97,109,101,0,0,-1,-1,1,0,0,0
			,13,0,0,0,6,0,0,0,-1,-1,-1,-1,34,0,0,0
			,10,0,0,0,99,111,110,116,101,110,116,73,100,0,0,0
			,-1,-1,0,0,13,0,0,0,6,0,0,0,-1,-1,-1,-1
			,100,0,0,0,12,0,0,0,99,111,110,116,101,110,116,70
			,105,108,101,0,0,0,-1,-1,0,0,0,0,10,0,0,0
			,68,0,0,0,12,0,0,0,67,111,110,116,101,110,116,70
			,105,108,101,0,1,0,0,0,44,0,0,0,12,0,0,0
			,99,111,110,116,101,110,116,70,105,108,101,0,0,0,-1,-1
			,0,0,0,0,14,0,0,0,12,0,0,0,-1,-1,-1,-1
			,9,0,0,0,0,0
		};
		if (out_stream != null) {
			out_stream.put(tc_data, 0, tc_data.length);
		}
		return tc_data.length;
	}

	public int get_decoding() {
		return 0;
	}

	public int get_encoding() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.toc.coredx.DDS.TypeSupport#get_type_name()
	 */
	@Override
	public String get_type_name() {
		return "ContentUpdateFile";
	}

	/**
	 * Fixed value handed to the library alongside gen_typecode's table.
	 */
	public int get_typecode_enc() {
		return 1;
	}

	public boolean has_key() {
		return true;
	}

	public boolean key_must_hash() {
		return true;
	}

	/**
	 * Null fields are written as empty values: a null string becomes length 1 with only the
	 * terminator, and a null byte array becomes length 0. src.contentFile itself must be non-null,
	 * since both branches read its array.
	 */
	public int marshall(ByteBuffer out_stream, ContentUpdateFile src) {
		int size = 0;
		if (out_stream != null) {
			// offset counts bytes after the four-byte header and drives the padding, so alignment
			// is relative to the data and not to the buffer start.
			int offset = 0;
			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			// Header bytes: flags, then an encoding byte whose low bit marks little-endian data
			// (unmarshall reads it that way), then two option bytes.
			out_stream.put((byte)0x00); // reserved for extended encoding
			out_stream.put((byte)1);
			out_stream.put((byte)0);
			out_stream.put((byte)0);
			while ( (offset & 3) != 0 ) {
				offset++;
				out_stream.put((byte)0);
			}
			// Write field marshall
			// String fromUserName
			CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
			CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
			int str_len_pos = out_stream.position();
			// A placeholder length is written first because the UTF-8 byte count is known only
			// after encoding; it is then patched in place.
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			int str_end_pos = out_stream.position();
			int str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			// The stored length includes the null terminator, so "ab" is written as 3 followed by
			// the bytes a, b and 0.
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte)0x00);  // null termination
			offset += 4 + str_len + 1;
			// String contentId
			while ( (offset & 3) != 0 ) {
				offset++;
				out_stream.put((byte)0);
			}
			// Write field marshall
			str_cb = CharBuffer.wrap(src.contentId == null ? "" : src.contentId);
			encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			str_end_pos = out_stream.position();
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte)0x00); // null termination
			offset += 4 + str_len + 1;
			// byte[] contentFile
			while ( (offset & 3) != 0 ) {
				offset++;
				out_stream.put((byte)0);
			}
			// Write field marshall
			offset += 4;
			//               (opaque array)
			out_stream.putInt(src.contentFile.contentFile == null ? 0 : src.contentFile.contentFile.length);
			for (int i=0; src.contentFile.contentFile != null && i<src.contentFile.contentFile.length; i++) {
				offset++;
				out_stream.put(src.contentFile.contentFile[i]);
			}
			// The returned size is the buffer position, header included.
			size = out_stream.position();
		} else {
			// Mirrors the writing branch without a header at the start. Example with "ab", "x" and
			// a 3-byte array: 4, 7, 8, 12, 14, 16, 20, 23, then the final +4 gives 27, the same as
			// the written position.
			size = (size + 3) & (~3);
			size += 4;
			if (src.fromUserName != null) {
			 	CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				// Strings are encoded through a 64-byte scratch buffer, repeated while the encoder
				// reports overflow, so any string length can be counted without allocating its
				// full encoding.
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				CoderResult r;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						// The encoder is flushed only on the last pass, when all input has been
						// consumed.
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			} else {
				// A null string still costs its terminator byte, matching the empty string the
				// writing branch emits.
				size++;
			}
			size = (size + 3) & (~3);
			size += 4;
			if (src.contentId != null) {
			 	CharBuffer str_cb = CharBuffer.wrap(src.contentId);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				CoderResult r;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			} else {
				size++;
			}
			size = (size + 3) & (~3);
			size += 4;
			if (src.contentFile.contentFile != null) {
				for (int i=0; i<src.contentFile.contentFile.length; i++) {
					size++;
				}
			}
			// Accounts for the four-byte header, which the writing branch puts first.
			size += 4;
		}
		return size;
	}

    public int marshall_fixed_size() {
	return 0;
    }

    /**
     * Writes the same header and fromUserName encoding as marshall, and stops there. The size
     * branch adds 4 at the end for the header.
     */
    public int marshall_key(ByteBuffer out_stream, ContentUpdateFile src) {
	int size = 0;
	if (out_stream != null) {
	    int offset = 0;
	    out_stream.clear();
	    out_stream.order(ByteOrder.LITTLE_ENDIAN);
	    out_stream.put((byte)0x00); // reserved for extended encoding
	    out_stream.put((byte)1);
	    out_stream.put((byte)0);
	    out_stream.put((byte)0);
	    while ( (offset & 3) != 0 ) {
		offset++;
		out_stream.put((byte)0);
	    }
	    // Write key marshall
	    // String fromUserName
	    CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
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
	    out_stream.put((byte)0x00);  // null termination
	    offset += 4 + str_len + 1;
	    size = out_stream.position();
	} else {
	    size = (size + 3) & (~3);
	    size += 4;
	    if (src.fromUserName != null) {
	    	CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
	    	CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
	    	ByteBuffer tmp_out = ByteBuffer.allocate(64);
	    	int str_bytes = 0;
	    	CoderResult r;
	    	do {
	    		r = encoder.encode(str_cb, tmp_out, true);
	    		if (!r.isOverflow()) {
	    			encoder.flush(tmp_out);
	    		}
	    		str_bytes += tmp_out.position();
	    		tmp_out.clear();
	    	} while (r.isOverflow());
	    	size += str_bytes + 1;
	    } else {
	    	size++;
	    }
	    size += 4;
	}
	return size;
    }
    
	/**
	 * Unlike marshall_key, this writes big-endian with no header, so unmarshall_key_hash reads the
	 * string from the first byte. The size branch adds no header bytes.
	 */
	public int marshall_key_hash(ByteBuffer out_stream, ContentUpdateFile src) {
		int size = 0;
		if (out_stream != null) {
			int offset = 0;
			out_stream.clear();
			out_stream.order(ByteOrder.BIG_ENDIAN);
			// Write key marshall
			while ( (offset & 3) != 0 ) {
				offset++;
				out_stream.put((byte)0);
			}
			// String fromUserName
			CharBuffer str_cb = CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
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
			out_stream.put((byte)0x00);  // null termination
			offset += 4 + str_len + 1;
			size = out_stream.position();
		} else {
			size = (size + 3) & (~3);
			size += 4;
			if (src.fromUserName != null) {
			 	CharBuffer str_cb = CharBuffer.wrap(src.fromUserName);
				CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				int str_bytes = 0;
				CoderResult r;
				do {
					r = encoder.encode(str_cb, tmp_out, true);
					if (!r.isOverflow()) {
						encoder.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				} while (r.isOverflow());
				size += str_bytes + 1;
			} else {
				size++;
			}
		}
		return size;
	}

	/**
	 * The encoding byte's low bit selects the byte order for the rest of the read. With any other
	 * bit set, no fields are read and t is left as it was.
	 */
	public int unmarshall(ContentUpdateFile t, ByteBuffer data, int size) {
		int offset = 0;
		
		data.get(); // flags
		byte encoding = data.get();
		data.getShort(); // options
		if ( (encoding & 1) == 0 ) {
			data.order(ByteOrder.BIG_ENDIAN);
		} else {
			data.order(ByteOrder.LITTLE_ENDIAN);
		}

		byte[] sbytes;
		if ((encoding & 0xFE) != 0) {
			// extended encodings are not read
			return 1;
		}
	
			// Read string
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			// The stored length counts the terminator, so one is subtracted. A stored length of 0
			// gives -1, which checkLength rejects with BufferUnderflowException.
			int slen = checkLength(data, data.getInt() - 1);
			sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			// Skips the terminator, which is not part of the string.
			data.get(); // null termination
			try {
			  t.fromUserName = new String(sbytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// Should never come here. All JVM implementations must support
				// UTF-8 strings.
				t.fromUserName = new String();
			}
			// Keeps offset in step with the writer so the padding before contentId matches byte
			// for byte.
			offset += 4 + slen + 1;


			// Read string
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen1 = checkLength(data, data.getInt() - 1);
			sbytes = new byte[slen1];
			data.get(sbytes, 0, slen1);
			data.get(); // null termination
			try {
			  t.contentId = new String(sbytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// Should never come here. All JVM implementations must support
				// UTF-8 strings.
				t.contentId = new String();
			}
			offset += 4 + slen1 + 1;

			
			// Read all other data
			ContentFile contentFile1 = new ContentFile();
			t.contentFile = contentFile1;

			// read byte[]
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			offset += 4;
			// The array length has no terminator, so it is checked as read, and a length larger
			// than the remaining bytes throws before any allocation.
			int slen3 = checkLength(data, data.getInt());
			t.contentFile.contentFile = new byte[slen3];
			for (int i=0; i<t.contentFile.contentFile.length; ++i) {
				offset++;
				t.contentFile.contentFile[i] = data.get();
			}

			
		return 1;
	}

	/**
	 * Reads the header and the fromUserName key only. contentId keeps its previous value, and
	 * contentFile is replaced by an empty ContentFile.
	 */
	public int unmarshall_key(ContentUpdateFile t, ByteBuffer data, int size) {
		int offset = 0;
		
		data.get(); // flags
		byte encoding = data.get();
		data.getShort(); // options
		if ( (encoding & 1) == 0 ) {
			data.order(ByteOrder.BIG_ENDIAN);
		} else {
			data.order(ByteOrder.LITTLE_ENDIAN);
		}

		byte[] sbytes;
		if ((encoding & 0xFE) != 0) {
			// extended encodings are not read
			return 1;
		}
	
			// Read string
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen = checkLength(data, data.getInt() - 1);
			sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			data.get(); // null termination
			try {
			  t.fromUserName = new String(sbytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// Should never come here. All JVM implementations must support
				// UTF-8 strings.
				t.fromUserName = new String();
			}
			offset += 4 + slen + 1;

			ContentFile contentFile1 = new ContentFile();
			t.contentFile = contentFile1;
			
		return 1;
	}

	/**
	 * Reads the headerless big-endian form written by marshall_key_hash, starting at the buffer's
	 * current position.
	 */
	public int unmarshall_key_hash(ContentUpdateFile t, ByteBuffer data, int size) {
		int offset = 0;
		
		byte[] sbytes;
		data.order(ByteOrder.BIG_ENDIAN);
			// Read string
			while ((offset & 3) != 0) {
				offset++;
				data.position(data.position() + 1);
			}
			int slen = checkLength(data, data.getInt() - 1);
			sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			data.get(); // null termination
			try {
			  t.fromUserName = new String(sbytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// Should never come here. All JVM implementations must support
				// UTF-8 strings.
				t.fromUserName = new String();
			}
			offset += 4 + slen + 1;

			ContentFile contentFile1 = new ContentFile();
			t.contentFile = contentFile1;
			

		return 0;
	}

	public long getCTypeSupport() {
		return cTypeSupport;
    }

	/**
	 * The native handle is created from this object's class name and the sample class name, and
	 * stored for getCTypeSupport.
	 */
	public ContentUpdateFileTypeSupport() {
		ContentUpdateFile tmp = new ContentUpdateFile();
		cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(), tmp.getClass().getName());
	}

	@Override
	public ReturnCode_t register_type(DomainParticipant dp,String type_name) {
		// A version mismatch only prints a warning, and the type is still registered.
		if (dp.check_version("3", "5", "7") != 0) {
			System.out.println("WARNING: ContentUpdateFile TypeSupport version does not match CoreDX Library version.");
			System.out.println("This may cause software instability or crashes.");
		}
		return dp.register_type(this, type_name);
	}

	/**
	 * Rejects negative lengths and lengths beyond the bytes left, so a corrupt length field fails
	 * before an array is allocated.
	 */
	private static int checkLength(ByteBuffer data, int len) {
		if (len < 0 || len > data.remaining()) {
			throw new BufferUnderflowException();
		}
		return len;
	}

	/**
	 * Native type-support handle, 0 until the constructor sets it.
	 */
	private long cTypeSupport = 0;
}
