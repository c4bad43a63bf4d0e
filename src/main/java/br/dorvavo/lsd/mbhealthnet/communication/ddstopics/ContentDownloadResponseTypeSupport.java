/*
 * Serializes and deserializes ContentDownloadResponse samples for the CoreDX DDS library, and
 * builds its typed readers and writers. Each marshall method has two modes. Given a buffer, it
 * writes the bytes and returns the end position. Given null, it returns the byte count the same
 * layout would need, so the buffer can be sized before writing. The full form writes a four-byte
 * header, then toUserName and contentId as length-prefixed, nul-terminated UTF-8 strings, then the
 * contentFile bytes after a count, with each field padded to a four-byte boundary; the key forms
 * carry toUserName only. The unmarshall methods read the same layouts back and check each length
 * against the bytes remaining.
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

public final class ContentDownloadResponseTypeSupport implements TypeSupport {
	public ReturnCode_t register_type(
					  DomainParticipant dp,
					  String type_name)
	{
		// A nonzero check_version result only prints a warning; the registration below still runs,
		// so a version mismatch never stops the type from being registered.
		if (dp.check_version("3", "5", "7") != 0) {
			System.out.println("WARNING: ContentDownloadResponse TypeSupport version does not match CoreDX Library version.");
			System.out.println("This may cause software instability or crashes.");
		}

		return dp.register_type(this,
					type_name);
	}

	public String get_type_name() {
		return "ContentDownloadResponse";
	}

	public long getCTypeSupport() {
		return cTypeSupport;
	}

	/**
	 * A throwaway ContentDownloadResponse supplies the data class name; both class names go to
	 * createTypeSupport, and the returned native handle is kept in cTypeSupport for
	 * getCTypeSupport.
	 */
	public ContentDownloadResponseTypeSupport() {
		ContentDownloadResponse tmp = new ContentDownloadResponse();
		cTypeSupport = DomainParticipant.createTypeSupport(
								this,
								this.getClass().getName(),
								tmp.getClass().getName());
	}

	/**
	 * Wraps the native reader handle in the typed reader; the subscriber, topic description and
	 * handle pass through unchanged, as they do for the writer below.
	 */
	public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
		return new ContentDownloadResponseDataReader(sub, td, jni_dr);
	}

	public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
		return new ContentDownloadResponseDataWriter(pub, topic, jni_dw);
	}

	/**
	 * Write mode reads src.contentFile.contentFile directly, so src.contentFile must be non-null;
	 * a null inner array is written as a zero count, and a null string as an empty one. Sizing
	 * mode gives the same total as the position write mode returns: for toUserName "bob",
	 * contentId "x1" and a 5-byte file, both come to 29.
	 */
	public int marshall(ByteBuffer out_stream, ContentDownloadResponse src) {
		int size = 0;

		if (out_stream != null) {
			int    str_len_pos;
			int    str_end_pos;
			int    str_len;
			CharBuffer str_cb;
			CharsetEncoder encoder;
			int    offset = 0;

			// clear resets position to 0 and limit to capacity, so earlier contents are
			// overwritten and the returned position equals the encoded length.
			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			// Header bytes; unmarshall tests bit 0 of the second one, 0x01 here, to choose
			// little-endian, matching the order set just above.
			out_stream.put((byte)0x00);
			out_stream.put((byte)0x01);
			out_stream.put((byte)0x00);
			out_stream.put((byte)0x00);


			// align to a 4 byte boundary (size of length)
			while ((offset & 0x03) != 0) {
				offset += 1;
				out_stream.put((byte)0x00);
			}
			// offset counts body bytes only, starting after the header, so padding is measured
			// from the body start; it is 0 here, and the padding loop above never runs for this
			// first field.
			str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
			encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			// Placeholder length; the real value is known only after encoding, so the code returns
			// to str_len_pos to patch it.
			out_stream.putInt(0x00);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			str_end_pos = out_stream.position();
			// Bytes of encoded text alone, excluding the 4-byte length slot; the patched length
			// adds 1 for the nul put after the text, so "bob" goes out as length 4, then b, o, b,
			// then 0.
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte)0x00);
			// For "bob" this makes offset 4+3+1 = 8, which decides whether padding is needed
			// before the next field.
			offset += 4 + str_len + 1; 

			// align to a 4 byte boundary (size of length)
			while ((offset & 0x03) != 0) {
				offset += 1;
				out_stream.put((byte)0x00);
			}
			str_cb = CharBuffer.wrap(src.contentId == null ? "" : src.contentId);
			encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			out_stream.putInt(0x00);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			str_end_pos = out_stream.position();
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1; 

			// align to a 4 byte boundary (size of length)
			while ((offset & 0x03) != 0) {
				offset += 1;
				out_stream.put((byte)0x00);
			}
			// The padding above brings offset to a multiple of 4, e.g. 8+4+2+1 = 15 becomes 16
			// after contentId "x1"; the count is the array length, and each byte is then copied as
			// is.
			offset += 4;
			out_stream.putInt(src.contentFile.contentFile == null ? 0 : src.contentFile.contentFile.length);
			for (int i = 0; src.contentFile.contentFile != null && i < src.contentFile.contentFile.length; i++) {
				offset += 1;
				out_stream.put(src.contentFile.contentFile[ i ]);
			}
			// No padding follows the file bytes, so the result is header plus body exactly: 4 + 25
			// = 29 in the running example.
			size = out_stream.position();
			return size;
		}

		// align to a 4 byte boundary (size of length)
		size = ((size + 3) & ~3) ;
		// Sizing mode, taken when out_stream is null. Each string counts a 4-byte length, its
		// UTF-8 bytes and 1 for the nul; a null string counts just the nul, which matches the
		// empty string write mode puts in its place.
		size += 4;
		if (src.toUserName == null) {
			size += 1;
		} else {
			CharBuffer str_cb;
			CharsetEncoder encoder;
			ByteBuffer  tmp_out;
			int    str_bytes = 0;
			CoderResult result;
			str_cb = CharBuffer.wrap(src.toUserName);
			// UTF-8 bytes are counted through a 64-byte scratch buffer: each overflowing pass adds
			// the 64 bytes it produced and loops, and only the last pass flushes, so 100 ASCII
			// characters count as 64 + 36 = 100.
			encoder = Charset.forName("UTF-8").newEncoder();
			tmp_out = ByteBuffer.allocate(64);
			do	{
				result = encoder.encode(str_cb, tmp_out, true);
				if (result.isOverflow() == false) {
					encoder.flush(tmp_out);
				}
				str_bytes += tmp_out.position();
				tmp_out.clear();
			} while (result.isOverflow() == true);

			size += (str_bytes + 1);
		}

		// align to a 4 byte boundary (size of length)
		size = ((size + 3) & ~3) ;
		size += 4;
		// The rounding above starts contentId on the same boundary that write mode pads to, e.g. 8
		// stays 8 after "bob".
		if (src.contentId == null) {
			size += 1;
		} else {
			CharBuffer str_cb;
			CharsetEncoder encoder;
			ByteBuffer  tmp_out;
			int    str_bytes = 0;
			CoderResult result;
			str_cb = CharBuffer.wrap(src.contentId);
			encoder = Charset.forName("UTF-8").newEncoder();
			tmp_out = ByteBuffer.allocate(64);
			do	{
				result = encoder.encode(str_cb, tmp_out, true);
				if (result.isOverflow() == false) {
					encoder.flush(tmp_out);
				}
				str_bytes += tmp_out.position();
				tmp_out.clear();
			} while (result.isOverflow() == true);

			size += (str_bytes + 1);
		}

		// align to a 4 byte boundary (size of length)
		size = ((size + 3) & ~3) ;
		size += 4;
		// A null inner array contributes only its 4-byte count, as in write mode; src.contentFile
		// itself must be non-null here too.
		if (src.contentFile.contentFile != null) {
			for (int i = 0; i < src.contentFile.contentFile.length; i++) {
				size += 1;
			}
		}

		// This last 4 stands for the header bytes that write mode puts first, so the modes agree:
		// "bob" gives 8, "x1" gives 15 padded to 16, the file count gives 20, 5 bytes give 25, and
		// the header gives 29.
		size += 4;

		return size;
	}

	public int marshall_fixed_size() {
		return(0);
	}
	/**
	 * Uses the same header and toUserName encoding as marshall, then stops, so contentId and
	 * contentFile are never read. Sizing mode adds the 4 header bytes at the end: "bob" gives 4 +
	 * 4 + 4 = 12, the same as the write position.
	 */
	public int marshall_key(ByteBuffer out_stream, ContentDownloadResponse src) {
		int size = 0;

		if (out_stream != null) {
			int    str_len_pos;
			int    str_end_pos;
			int    str_len;
			CharBuffer str_cb;
			CharsetEncoder encoder;
			int    offset = 0;

			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			out_stream.put((byte)0x00);
			out_stream.put((byte)0x01);
			out_stream.put((byte)0x00);
			out_stream.put((byte)0x00);


			// align to a 4 byte boundary (size of length)
			while ((offset & 0x03) != 0) {
				offset += 1;
				out_stream.put((byte)0x00);
			}
			str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
			encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			out_stream.putInt(0x00);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			str_end_pos = out_stream.position();
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1; 

			size = out_stream.position();
			return size;
		}

		// align to a 4 byte boundary (size of length)
		size = ((size + 3) & ~3) ;
		size += 4;
		if (src.toUserName == null) {
			size += 1;
		} else {
			CharBuffer str_cb;
			CharsetEncoder encoder;
			ByteBuffer  tmp_out;
			int    str_bytes = 0;
			CoderResult result;
			str_cb = CharBuffer.wrap(src.toUserName);
			encoder = Charset.forName("UTF-8").newEncoder();
			tmp_out = ByteBuffer.allocate(64);
			do	{
				result = encoder.encode(str_cb, tmp_out, true);
				if (result.isOverflow() == false) {
					encoder.flush(tmp_out);
				}
				str_bytes += tmp_out.position();
				tmp_out.clear();
			} while (result.isOverflow() == true);

			size += (str_bytes + 1);
		}

		size += 4;

		return size;
	}
	/**
	 * Unlike marshall_key, this writes big-endian with no header, so the stream starts with
	 * toUserName's length and sizing mode adds no header bytes; "bob" gives 4 + 3 + 1 = 8.
	 */
	public int marshall_key_hash(ByteBuffer out_stream, ContentDownloadResponse src) {
		int size = 0;

		if (out_stream != null) {
			int    str_len_pos;
			int    str_end_pos;
			int    str_len;
			CharBuffer str_cb;
			CharsetEncoder encoder;
			int    offset = 0;

			out_stream.clear();
			out_stream.order(ByteOrder.BIG_ENDIAN);
			// align to a 4 byte boundary (size of length)
			while ((offset & 0x03) != 0) {
				offset += 1;
				out_stream.put((byte)0x00);
			}
			str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
			encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			out_stream.putInt(0x00);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			str_end_pos = out_stream.position();
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte)0x00);
			offset += 4 + str_len + 1; 

			size = out_stream.position();
			return size;
		}

		// align to a 4 byte boundary (size of length)
		size = ((size + 3) & ~3) ;
		size += 4;
		if (src.toUserName == null) {
			size += 1;
		} else {
			CharBuffer str_cb;
			CharsetEncoder encoder;
			ByteBuffer  tmp_out;
			int    str_bytes = 0;
			CoderResult result;
			str_cb = CharBuffer.wrap(src.toUserName);
			encoder = Charset.forName("UTF-8").newEncoder();
			tmp_out = ByteBuffer.allocate(64);
			do	{
				result = encoder.encode(str_cb, tmp_out, true);
				if (result.isOverflow() == false) {
					encoder.flush(tmp_out);
				}
				str_bytes += tmp_out.position();
				tmp_out.clear();
			} while (result.isOverflow() == true);

			size += (str_bytes + 1);
		}

		return size;
	}
	public boolean key_must_hash() {
		return(true);
	}

	/**
	 * Reads the layout that marshall writes. The first header byte is skipped, bit 0 of the second
	 * picks the byte order, and the last two are skipped. If any other bit of that byte is set,
	 * target is left unchanged and 1 is still returned.
	 */
	public int unmarshall(ContentDownloadResponse target, ByteBuffer data, int size) {
		int    offset = 0;
		byte   encoding;
		data.get();
		encoding = data.get();
		data.getShort();
		if ((encoding & 0x01) == 0) {
			data.order(ByteOrder.BIG_ENDIAN);
		} else {
			data.order(ByteOrder.LITTLE_ENDIAN);
		}
		if ((encoding & 0xfe) == 0) {

			// align to a 4 byte boundary (size of length)
			while ((offset & 0x03) != 0) {
				offset += 1;
				data.position(data.position() + 1);
			}
			// The wire length includes the nul, so 1 is subtracted. checkLength then throws
			// BufferUnderflowException, before any array is allocated, for a wire length of 0
			// (which gives -1) or for one longer than the bytes left.
			int slen = checkLength(data, data.getInt() - 1);
			byte[] sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			// Skips the nul terminator, which is not part of the string.
			data.get();
			try {
				target.toUserName = new String(sbytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				target.toUserName = new String();
			}
			offset += 4 + slen + 1; 

			// align to a 4 byte boundary (size of length)
			while ((offset & 0x03) != 0) {
				offset += 1;
				data.position(data.position() + 1);
			}
			int contentIdSlen = checkLength(data, data.getInt() - 1);
			byte[] contentIdBytes = new byte[contentIdSlen];
			data.get(contentIdBytes, 0, contentIdSlen);
			data.get();
			try {
				target.contentId = new String(contentIdBytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				target.contentId = new String();
			}
			offset += 4 + contentIdSlen + 1; 

			// A fresh ContentFile replaces any existing one before its array is filled, so target
			// need not hold one beforehand.
			target.contentFile = new ContentFile();

			// align to a 4 byte boundary (size of length)
			while ((offset & 0x03) != 0) {
				offset += 1;
				data.position(data.position() + 1);
			}
			offset += 4;
			// The byte count has no terminator, so nothing is subtracted; checkLength bounds it
			// before the array is allocated.
			int contentFileLen = checkLength(data, data.getInt());
			target.contentFile.contentFile = new byte[contentFileLen];
			for(int i = 0; i < target.contentFile.contentFile.length; i++) {
				offset += 1;
				target.contentFile.contentFile[ i ] = data.get();
			}
			return(1);
		}
		return(1);
	}

	/**
	 * Handles the header as unmarshall does but reads only toUserName; contentId keeps its old
	 * value and contentFile becomes an empty ContentFile.
	 */
	public int unmarshall_key(ContentDownloadResponse target, ByteBuffer data, int size) {
		int    offset = 0;
		byte   encoding;
		data.get();
		encoding = data.get();
		data.getShort();
		if ((encoding & 0x01) == 0) {
			data.order(ByteOrder.BIG_ENDIAN);
		} else {
			data.order(ByteOrder.LITTLE_ENDIAN);
		}
		if ((encoding & 0xfe) == 0) {

			// align to a 4 byte boundary (size of length)
			while ((offset & 0x03) != 0) {
				offset += 1;
				data.position(data.position() + 1);
			}
			int slen = checkLength(data, data.getInt() - 1);
			byte[] sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			data.get();
			try {
				target.toUserName = new String(sbytes, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				target.toUserName = new String();
			}
			offset += 4 + slen + 1; 
			target.contentFile = new ContentFile();
			return(1);
		}
		return(1);
	}

	/**
	 * Reads the form that marshall_key_hash writes: big-endian, no header, just toUserName. Unlike
	 * the other unmarshall methods, it returns 0.
	 */
	public int unmarshall_key_hash(ContentDownloadResponse target, ByteBuffer data, int size) {
		int    offset = 0;
		data.order(ByteOrder.BIG_ENDIAN);

		// align to a 4 byte boundary (size of length)
		while ((offset & 0x03) != 0) {
			offset += 1;
			data.position(data.position() + 1);
		}
		int slen = checkLength(data, data.getInt() - 1);
		byte[] sbytes = new byte[slen];
		data.get(sbytes, 0, slen);
		data.get();
		try {
			target.toUserName = new String(sbytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			target.toUserName = new String();
		}
		offset += 4 + slen + 1; 
		target.contentFile = new ContentFile();
		return(0);
	}

	/**
	 * Copies a fixed byte table into buffer when one is given and returns the table length either
	 * way, so a call with null yields the size to allocate.
	 */
	public int gen_typecode(ByteBuffer buffer) {
		// little-endian typecode description of ContentDownloadResponse
		byte tc_data[] = {
		/*000*/	(byte) 0xa, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0xd0, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*008*/	(byte) 0x18, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0x43, (byte) 0x6f, (byte) 0x6e, (byte) 0x74, // name='ContentDownloadResponse'
		/*016*/	(byte) 0x65, (byte) 0x6e, (byte) 0x74, (byte) 0x44,  (byte) 0x6f, (byte) 0x77, (byte) 0x6e, (byte) 0x6c,
		/*024*/	(byte) 0x6f, (byte) 0x61, (byte) 0x64, (byte) 0x52,  (byte) 0x65, (byte) 0x73, (byte) 0x70, (byte) 0x6f,
		/*032*/	(byte) 0x6e, (byte) 0x73, (byte) 0x65, (byte) 0x0,  (byte) 0x3, (byte) 0x0, (byte) 0x0, (byte) 0x0, // number of members=3
		/*040*/	(byte) 0x22, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0xb, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*048*/	(byte) 0x74, (byte) 0x6f, (byte) 0x55, (byte) 0x73,  (byte) 0x65, (byte) 0x72, (byte) 0x4e, (byte) 0x61, // member name='toUserName'
		/*056*/	(byte) 0x6d, (byte) 0x65, (byte) 0x0, (byte) 0x0,  (byte) 0xff, (byte) 0xff, (byte) 0x1, (byte) 0x0,
		/*064*/	(byte) 0xd, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0x6, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*072*/	(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,  (byte) 0x22, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*080*/	(byte) 0xa, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0x63, (byte) 0x6f, (byte) 0x6e, (byte) 0x74, // member name='contentId'
		/*088*/	(byte) 0x65, (byte) 0x6e, (byte) 0x74, (byte) 0x49,  (byte) 0x64, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*096*/	(byte) 0xff, (byte) 0xff, (byte) 0x0, (byte) 0x0,  (byte) 0xd, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*104*/	(byte) 0x6, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
		/*112*/	(byte) 0x64, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0xc, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*120*/	(byte) 0x63, (byte) 0x6f, (byte) 0x6e, (byte) 0x74,  (byte) 0x65, (byte) 0x6e, (byte) 0x74, (byte) 0x46, // member name='contentFile'
		/*128*/	(byte) 0x69, (byte) 0x6c, (byte) 0x65, (byte) 0x0,  (byte) 0x0, (byte) 0x0, (byte) 0xff, (byte) 0xff,
		/*136*/	(byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0xa, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*144*/	(byte) 0x44, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0xc, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*152*/	(byte) 0x43, (byte) 0x6f, (byte) 0x6e, (byte) 0x74,  (byte) 0x65, (byte) 0x6e, (byte) 0x74, (byte) 0x46, // struct name='ContentFile'
		/*160*/	(byte) 0x69, (byte) 0x6c, (byte) 0x65, (byte) 0x0,  (byte) 0x1, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*168*/	(byte) 0x2c, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0xc, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*176*/	(byte) 0x63, (byte) 0x6f, (byte) 0x6e, (byte) 0x74,  (byte) 0x65, (byte) 0x6e, (byte) 0x74, (byte) 0x46, // member name='contentFile'
		/*184*/	(byte) 0x69, (byte) 0x6c, (byte) 0x65, (byte) 0x0,  (byte) 0x0, (byte) 0x0, (byte) 0xff, (byte) 0xff,
		/*192*/	(byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0xe, (byte) 0x0, (byte) 0x0, (byte) 0x0,
		/*200*/	(byte) 0xc, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
		/*208*/	(byte) 0x9, (byte) 0x0, (byte) 0x0, (byte) 0x0,  (byte) 0x0, (byte) 0x0
		};
		if (buffer != null) {
			buffer.put(tc_data, 0, tc_data.length);
		}
		return(tc_data.length);
	}
	public int get_typecode_enc() {
		return(1);
	}
	public int get_encoding() {
		return(0);
	}
	public int get_decoding() {
		return(0);
	}
	public boolean has_key() {
		return(true);
	}

	/**
	 * Each call returns a new sample, while clear and copy below delegate to the sample's own
	 * methods.
	 */
	public ContentDownloadResponse alloc() {
		return(new ContentDownloadResponse());
	}
	public void               	      clear(ContentDownloadResponse instance)	{
		instance.clear();
	}
	public void               	      destroy(ContentDownloadResponse instance)	{
	}
	public void               	      copy(ContentDownloadResponse to, ContentDownloadResponse from)	{
		to.copy(from);
	}
	/**
	 * Returns false for every field name and leaves fdef untouched.
	 */
	public boolean		      get_field(String fieldname, CoreDX_FieldDef fdef) {
		return false;
	}

	/**
	 * Guards each length read from the wire: a negative value, or one larger than
	 * data.remaining(), throws BufferUnderflowException before an array of that size is made, e.g.
	 * a length of 10 with 6 bytes left throws.
	 */
	private static int checkLength(ByteBuffer data, int len) {
		if (len < 0 || len > data.remaining()) {
			throw new BufferUnderflowException();
		}
		return len;
	}

	/**
	 * Native handle from createTypeSupport; it is 0 only until the constructor assigns it.
	 */
	private long    cTypeSupport = 0;
}
