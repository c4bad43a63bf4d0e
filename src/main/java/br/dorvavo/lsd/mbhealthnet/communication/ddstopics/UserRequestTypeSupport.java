/*
 * Adapts the UserRequest sample to the CoreDX DDS type-support interface. It registers the type,
 * creates the typed reader and writer, and converts samples to and from CDR bytes. Each marshall
 * method runs in one of two modes chosen by its buffer argument: with a null buffer it only
 * computes the byte count, and otherwise it writes the bytes and returns the end position. A full
 * sample is four length-prefixed, null-terminated UTF-8 strings, each aligned to four bytes,
 * followed by one boolean byte; the key forms carry only userName. The unmarshall methods read the
 * same layout back into a caller-supplied UserRequest, and readStringLength bounds each string
 * against the bytes left.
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

/**
 * Holds one native type-support handle, created in the constructor and returned by
 * getCTypeSupport.
 */
public final class UserRequestTypeSupport
implements TypeSupport
{
	/**
	 * Registers this type with the domain participant, warning when the
	 * library version does not match.
	 * 
	 * @param dp
	 *            domain participant
	 * @param type_name
	 *            name to use when registering this type
	 */
	@Override
	public ReturnCode_t register_type(DomainParticipant dp, String type_name)
	{
		// A nonzero result from check_version only prints a warning; registration still goes ahead
		// below.
		if (dp.check_version("3", "5", "7") != 0)
		{
			System.out.println("WARNING: UserRequest TypeSupport version does not match CoreDX Library version.");
			System.out.println("This may cause software instability or crashes.");
		}
		return dp.register_type(this, type_name);
	}

	@Override
	public String get_type_name()
	{
		return "UserRequest";
	}

	public long getCTypeSupport()
	{
		return cTypeSupport;
	}

	public UserRequestTypeSupport()
	{
		UserRequest tmp = new UserRequest();
		// A throwaway UserRequest supplies its runtime class name, so the native side receives
		// both the sample class and this type-support class; the returned handle is kept in
		// cTypeSupport.
		cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
	}

	public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr)
	{
		// Both factory methods wrap the native reader or writer handle that the middleware passes
		// in with the typed UserRequest classes.
		return new UserRequestDataReader(sub,td,jni_dr);
	}
	public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw)
	{
		return new UserRequestDataWriter(pub,topic, jni_dw);
	}

	/**
	 * With a non-null buffer the result is the buffer position after the last byte written. With
	 * null, it is a computed size that counts the same header, padding, prefixes and terminators.
	 */
	public int marshall(ByteBuffer out_stream, UserRequest src)
	{
		int size = 0;

		if (out_stream != null)
		{
			int offsetasbytes = 0;

			//
			// CDR Encoding header [encapsulation_kind, encapsulation_options]
			//
			out_stream.clear();

			// clear() resets the position to 0, so earlier content is overwritten. The header
			// bytes that follow are 0, 1, 0, 0, and unmarshall reads the low bit of the second
			// byte as the little-endian flag, which matches the order set here.
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			out_stream.put((byte) 0x0);
			out_stream.put((byte) 0x1);
			out_stream.put((byte) 0x0);
			out_stream.put((byte) 0x0);

			/* String Field userName */
			/* After this block, we assume 1 byte alignment */
			while ((offsetasbytes & 3) != 0)
			{
				offsetasbytes++;
				out_stream.put((byte) 0x0);
			}
			// offsetasbytes counts bytes after the 4-byte header, so padding to a multiple of four
			// here is also four-byte alignment within the stream. For the first field it is 0, so
			// no pad is written. A null field becomes an empty string, which stores length 1 and
			// just the terminator.
			CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
			CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
			// The length slot is written as a placeholder because the UTF-8 byte count is only
			// known after encoding. The code then seeks back, stores that count plus one for the
			// terminator, and returns to the end.
			int str_len_pos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			int str_end_pos = out_stream.position();
			int str_len = (str_end_pos - str_len_pos - 4);
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte)0x0);
			// Example: "bob" encodes to 3 bytes, so 4 is stored, the null follows, and
			// offsetasbytes advances by 4 + 3 + 1 = 8, which needs no pad before the next field.
			offsetasbytes += 4 + str_len + 1;

			/* String Field userRequestedName */
			/* After this block, we assume 1 byte alignment */
			while ((offsetasbytes & 3) != 0)
			{
				// Example: if userName was "ab", the offset is 4 + 2 + 1 = 7, so one zero byte is
				// written here to reach 8.
				offsetasbytes++;
				out_stream.put((byte) 0x0);
			}
			CharBuffer str_cb1 = CharBuffer.wrap(src.userRequestedName == null ? "" : src.userRequestedName);
			CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();
			int str_len_pos1 = out_stream.position();
			out_stream.putInt(0);
			encoder1.encode(str_cb1, out_stream, true);
			encoder1.flush(out_stream);
			int str_end_pos1 = out_stream.position();
			int str_len1 = (str_end_pos1 - str_len_pos1 - 4);
			out_stream.position(str_len_pos1);
			out_stream.putInt(str_len1 + 1);
			out_stream.position(str_end_pos1);
			out_stream.put((byte)0x0);
			offsetasbytes += 4 + str_len1 + 1;

			/* String Field userRequestedId */
			/* After this block, we assume 1 byte alignment */
			while ((offsetasbytes & 3) != 0)
			{
				offsetasbytes++;
				out_stream.put((byte) 0x0);
			}
			// The field order here must match unmarshall and the sizing branch below; reordering
			// any block changes the padding and the byte layout.
			CharBuffer str_cb2 = CharBuffer.wrap(src.userRequestedId == null ? "" : src.userRequestedId);
			CharsetEncoder encoder2 = Charset.forName("UTF-8").newEncoder();
			int str_len_pos2 = out_stream.position();
			out_stream.putInt(0);
			encoder2.encode(str_cb2, out_stream, true);
			encoder2.flush(out_stream);
			int str_end_pos2 = out_stream.position();
			int str_len2 = (str_end_pos2 - str_len_pos2 - 4);
			out_stream.position(str_len_pos2);
			out_stream.putInt(str_len2 + 1);
			out_stream.position(str_end_pos2);
			out_stream.put((byte)0x0);
			offsetasbytes += 4 + str_len2 + 1;

			/* String Field userRequestedEmail */
			/* After this block, we assume 1 byte alignment */
			while ((offsetasbytes & 3) != 0)
			{
				offsetasbytes++;
				out_stream.put((byte) 0x0);
			}
			CharBuffer str_cb3 = CharBuffer.wrap(src.userRequestedEmail == null ? "" : src.userRequestedEmail);
			CharsetEncoder encoder3 = Charset.forName("UTF-8").newEncoder();
			int str_len_pos3 = out_stream.position();
			out_stream.putInt(0);
			encoder3.encode(str_cb3, out_stream, true);
			encoder3.flush(out_stream);
			int str_end_pos3 = out_stream.position();
			int str_len3 = (str_end_pos3 - str_len_pos3 - 4);
			out_stream.position(str_len_pos3);
			out_stream.putInt(str_len3 + 1);
			out_stream.position(str_end_pos3);
			out_stream.put((byte)0x0);
			offsetasbytes += 4 + str_len3 + 1;
			
			/* Boolean field secure */
			/* After this block, we assume 1 byte alignment */
			offsetasbytes += 1;
			// The boolean takes one byte with no alignment and follows the last string directly.
			out_stream.put( (byte)( src.secure ? 0x1 : 0x0) );
			// The returned size includes the 4 header bytes because position counts from the start
			// of the buffer.
			size = out_stream.position();
		}
		else
		{
			// In the sizing path, size starts at 0 and excludes the header, just as offsetasbytes
			// does, so rounding up with & 0xFFFFFFFC reproduces the padding the write path emits.
			// The header's 4 bytes are added only at the end.
			size = (size + 3) & 0xFFFFFFFC;
			size += 4;
			// A null string is sized as 1 byte after its 4-byte prefix, matching the empty string
			// the write path substitutes.
			if (src.userName == null)
			{
				size += 1;
			}
			else
			{
				CharBuffer str_cb3 = CharBuffer.wrap(src.userName);
				CharsetEncoder encoder3 = Charset.forName("UTF-8").newEncoder();

				// The string is encoded only to count bytes, in 64-byte chunks. On overflow the
				// loop encodes again into the cleared buffer, and flush runs only once the input
				// is used up.
				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				CoderResult r;
				int str_bytes = 0;
				do
				{
					r = encoder3.encode(str_cb3, tmp_out, true);
					if (r.isOverflow() == false)
					{
						encoder3.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				}
				while ( r.isOverflow());
				// Example: "bob" takes size from 4 to 4 + 3 + 1 = 8.
				size += str_bytes + 1; /* size with trailing null */
			}

			size = (size + 3) & 0xFFFFFFFC;
			size += 4;
			if (src.userRequestedName == null)
			{
				size += 1;
			}
			else
			{
				CharBuffer str_cb3 = CharBuffer.wrap(src.userRequestedName);
				CharsetEncoder encoder3 = Charset.forName("UTF-8").newEncoder();

				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				CoderResult r;
				int str_bytes = 0;
				do
				{
					r = encoder3.encode(str_cb3, tmp_out, true);
					if (r.isOverflow() == false)
					{
						encoder3.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				}
				while ( r.isOverflow());
				size += str_bytes + 1; /* size with trailing null */
			}

			size = (size + 3) & 0xFFFFFFFC;
			size += 4;
			if (src.userRequestedId == null)
			{
				size += 1;
			}
			else
			{
				CharBuffer str_cb3 = CharBuffer.wrap(src.userRequestedId);
				CharsetEncoder encoder3 = Charset.forName("UTF-8").newEncoder();

				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				CoderResult r;
				int str_bytes = 0;
				do
				{
					r = encoder3.encode(str_cb3, tmp_out, true);
					if (r.isOverflow() == false)
					{
						encoder3.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				}
				while ( r.isOverflow());
				size += str_bytes + 1; /* size with trailing null */
			}

			size = (size + 3) & 0xFFFFFFFC;
			size += 4;
			if (src.userRequestedEmail == null)
			{
				size += 1;
			}
			else
			{
				CharBuffer str_cb3 = CharBuffer.wrap(src.userRequestedEmail);
				CharsetEncoder encoder3 = Charset.forName("UTF-8").newEncoder();

				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				CoderResult r;
				int str_bytes = 0;
				do
				{
					r = encoder3.encode(str_cb3, tmp_out, true);
					if (r.isOverflow() == false)
					{
						encoder3.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				}
				while ( r.isOverflow());
				size += str_bytes + 1; /* size with trailing null */
			}

			// Example: four null strings give 5, 13, 21 and 29 after padding, then 30 with the
			// boolean and 34 with the header, the same position the write path ends at.
			size += 1; // boolean secure
			size += 4; // CDR encoding header
		}
		return size;
	}

	public int marshall_fixed_size(){ return 0; }

	/**
	 * Writes the key form, which is the same header followed by userName alone; the null-buffer
	 * branch counts it the same way.
	 */
	public int marshall_key(ByteBuffer out_stream, UserRequest src)
	{
		int size = 0;

		if (out_stream != null)
		{
			int offsetasbytes = 0;

			//
			// CDR Encoding header [encapsulation_kind, encapsulation_options]
			//
			out_stream.clear();

			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			out_stream.put((byte) 0x0);
			out_stream.put((byte) 0x1);
			out_stream.put((byte) 0x0);
			out_stream.put((byte) 0x0);

			/* String Field userName */
			/* After this block, we assume 1 byte alignment */
			while ((offsetasbytes & 3) != 0)
			{
				offsetasbytes++;
				out_stream.put((byte) 0x0);
			}
			CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
			CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
			int str_len_pos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			int str_end_pos = out_stream.position();
			int str_len = (str_end_pos - str_len_pos - 4);
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte)0x0);
			offsetasbytes += 4 + str_len + 1;
			// The result is 4 header bytes plus the prefix, bytes and terminator; the sizing
			// branch below adds the same 4 at its end.
			size = out_stream.position();
		}
		else
		{
			size = (size + 3) & 0xFFFFFFFC;
			size += 4;
			if (src.userName == null)
			{
				size += 1;
			}
			else
			{
				CharBuffer str_cb3 = CharBuffer.wrap(src.userName);
				CharsetEncoder encoder3 = Charset.forName("UTF-8").newEncoder();

				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				CoderResult r;
				int str_bytes = 0;
				do
				{
					r = encoder3.encode(str_cb3, tmp_out, true);
					if (r.isOverflow() == false)
					{
						encoder3.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				}
				while ( r.isOverflow());
				size += str_bytes + 1; /* size with trailing null */
			}

			size += 4; // CDR encoding header
		}
		return size;
	}

	/**
	 * Drops the encapsulation header and fixes big-endian order, so the bytes depend only on
	 * userName and not on the buffer's earlier order; the sizing branch therefore adds no header
	 * bytes.
	 */
	public int marshall_key_hash(ByteBuffer out_stream, UserRequest src)
	{
		int size = 0;

		if (out_stream != null)
		{
			int offsetasbytes = 0;

			//
			// No CDR Encoding header
			//
			out_stream.clear();

			out_stream.order(ByteOrder.BIG_ENDIAN);

			/* String Field userName */
			/* After this block, we assume 1 byte alignment */
			while ((offsetasbytes & 3) != 0)
			{
				offsetasbytes++;
				out_stream.put((byte) 0x0);
			}
			CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
			CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
			int str_len_pos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			int str_end_pos = out_stream.position();
			int str_len = (str_end_pos - str_len_pos - 4);
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			out_stream.put((byte)0x0);
			offsetasbytes += 4 + str_len + 1;
			size = out_stream.position();
		}
		else
		{
			size = (size + 3) & 0xFFFFFFFC;
			size += 4;
			if (src.userName == null)
			{
				size += 1;
			}
			else
			{
				CharBuffer str_cb3 = CharBuffer.wrap(src.userName);
				CharsetEncoder encoder3 = Charset.forName("UTF-8").newEncoder();

				ByteBuffer tmp_out = ByteBuffer.allocate(64);
				CoderResult r;
				int str_bytes = 0;
				do
				{
					r = encoder3.encode(str_cb3, tmp_out, true);
					if (r.isOverflow() == false)
					{
						encoder3.flush(tmp_out);
					}
					str_bytes += tmp_out.position();
					tmp_out.clear();
				}
				while ( r.isOverflow());
				size += str_bytes + 1; /* size with trailing null */
			}
		}
		return size;
	}

	public boolean key_must_hash(){ return true; }

	/**
	 * Reads a full sample written by marshall into t, overwriting all five fields. Byte order
	 * comes from the header, not from the buffer's current setting.
	 */
	public int unmarshall(UserRequest t, ByteBuffer data, int s)
	{
		int offsetasbytes = 0;

		//
		// CDR Encoding header [encapsulation_kind, encapsulation_options]
		//
		data.get();
		// The first header byte is skipped, the second's low bit selects byte order, and the two
		// option bytes are discarded.
		byte encoding = data.get();
		data.getShort();
		if ((encoding & 1) == 0)
		{
			// CDRencoding is bigendian
			data.order(ByteOrder.BIG_ENDIAN);
		}
		else
		{
			// CDRencoding is littleendian
			data.order(ByteOrder.LITTLE_ENDIAN);
		}

		// Only encoding bytes 0 and 1 are decoded; any other value leaves t untouched and still
		// returns 1.
		if (((encoding & 0xFE) == 0))
		{
			/* String Field userName */
			/* After this block, we assume 1 byte alignment */
			while ((offsetasbytes & 3) != 0)
			{
				offsetasbytes++;
				// Padding bytes are skipped rather than read, mirroring the zeros marshall writes.
				data.position(data.position()+1);
			}
			// readStringLength returns the stored length minus the terminator and throws
			// BufferUnderflowException if the string would run past the data.
			int slen = readStringLength(data);
			byte[] sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			// Consumes the null terminator so the next field's padding count starts from the right
			// position.
			data.get();
			try
			{
				t.userName = new String(sbytes, "UTF-8");
			}
			catch (final UnsupportedEncodingException e)
			{
				// Falls back to an empty string; UTF-8 is a charset every Java platform must
				// support.
				t.userName = new String();
			}
			offsetasbytes += 4 + slen + 1;

			/* String Field userRequestedName */
			/* After this block, we assume 1 byte alignment */
			while ((offsetasbytes & 3) != 0)
			{
				offsetasbytes++;
				data.position(data.position()+1);
			}
			int slen1 = readStringLength(data);
			byte[] sbytes1 = new byte[slen1];
			data.get(sbytes1, 0, slen1);
			data.get();
			try
			{
				t.userRequestedName = new String(sbytes1, "UTF-8");
			}
			catch (final UnsupportedEncodingException e)
			{
				t.userRequestedName = new String();
			}
			offsetasbytes += 4 + slen1 + 1;

			/* String Field userRequestedId */
			/* After this block, we assume 1 byte alignment */
			while ((offsetasbytes & 3) != 0)
			{
				offsetasbytes++;
				data.position(data.position()+1);
			}
			int slen2 = readStringLength(data);
			byte[] sbytes2 = new byte[slen2];
			data.get(sbytes2, 0, slen2);
			data.get();
			try
			{
				t.userRequestedId = new String(sbytes2, "UTF-8");
			}
			catch (final UnsupportedEncodingException e)
			{
				t.userRequestedId = new String();
			}
			offsetasbytes += 4 + slen2 + 1;

			/* String Field userRequestedEmail */
			/* After this block, we assume 1 byte alignment */
			while ((offsetasbytes & 3) != 0)
			{
				offsetasbytes++;
				data.position(data.position()+1);
			}
			int slen3 = readStringLength(data);
			byte[] sbytes3 = new byte[slen3];
			data.get(sbytes3, 0, slen3);
			data.get();
			try
			{
				t.userRequestedEmail = new String(sbytes3, "UTF-8");
			}
			catch (final UnsupportedEncodingException e)
			{
				t.userRequestedEmail = new String();
			}
			offsetasbytes += 4 + slen3 + 1;
			
			/* Boolean field secure */
			/* After this block, we assume 1 byte alignment */
			offsetasbytes += 1;
			// Any nonzero byte reads as true.
			t.secure = data.get() != 0;

		}
		else
		{
			return 1;
		}
		return 1;
	}

	/**
	 * Reads only userName, after the same header handling as unmarshall.
	 */
	public int unmarshall_key(UserRequest t, ByteBuffer data, int s)
	{
		int offsetasbytes = 0;

		//
		// CDR Encoding header [encapsulation_kind, encapsulation_options]
		//
		data.get();
		byte encoding = data.get();
		data.getShort();
		if ((encoding & 1) == 0)
		{
			// CDRencoding is bigendian
			data.order(ByteOrder.BIG_ENDIAN);
		}
		else
		{
			// CDRencoding is littleendian
			data.order(ByteOrder.LITTLE_ENDIAN);
		}

		if (((encoding & 0xFE) == 0))
		{
			/* String Field userName */
			/* After this block, we assume 1 byte alignment */
			while ((offsetasbytes & 3) != 0)
			{
				offsetasbytes++;
				data.position(data.position()+1);
			}
			int slen = readStringLength(data);
			byte[] sbytes = new byte[slen];
			data.get(sbytes, 0, slen);
			data.get();
			try
			{
				t.userName = new String(sbytes, "UTF-8");
			}
			catch (final UnsupportedEncodingException e)
			{
				t.userName = new String();
			}
			offsetasbytes += 4 + slen + 1;

		}
		else
		{
			return 1;
		}
		return 1;
	}

	/**
	 * Reads the header-less big-endian bytes produced by marshall_key_hash; unlike the other
	 * readers it returns 0.
	 */
	public int unmarshall_key_hash(UserRequest t, ByteBuffer data, int s)
	{
		int offsetasbytes = 0;

		//
		// No CDR Encoding header
		//
		data.order(ByteOrder.BIG_ENDIAN);

		/* String Field userName */
		/* After this block, we assume 1 byte alignment */
		while ((offsetasbytes & 3) != 0)
		{
			offsetasbytes++;
			data.position(data.position()+1);
		}
		int slen = readStringLength(data);
		byte[] sbytes = new byte[slen];
		data.get(sbytes, 0, slen);
		data.get();
		try
		{
			t.userName = new String(sbytes, "UTF-8");
		}
		catch (final UnsupportedEncodingException e)
		{
			t.userName = new String();
		}
		offsetasbytes += 4 + slen + 1;

		return 0;
	}

	/**
	 * With a null buffer only the table length, 222, is returned. Otherwise the fixed table is put
	 * at the buffer's current position, in the same two-mode style as marshall.
	 */
	public int gen_typecode(ByteBuffer b)
	{
		byte[] bs = new byte[222];
		bs[0]=(byte)0xa;
		bs[1]=(byte)0x0;
		bs[2]=(byte)0x0;
		bs[3]=(byte)0x0;
		bs[4]=(byte)0xd8;
		bs[5]=(byte)0x0;
		bs[6]=(byte)0x0;
		bs[7]=(byte)0x0;
		bs[8]=(byte)0xc;
		bs[9]=(byte)0x0;
		bs[10]=(byte)0x0;
		bs[11]=(byte)0x0;
		bs[12]=(byte)0x55;
		bs[13]=(byte)0x73;
		bs[14]=(byte)0x65;
		bs[15]=(byte)0x72;
		bs[16]=(byte)0x52;
		bs[17]=(byte)0x65;
		bs[18]=(byte)0x71;
		bs[19]=(byte)0x75;
		bs[20]=(byte)0x65;
		bs[21]=(byte)0x73;
		bs[22]=(byte)0x74;
		bs[23]=(byte)0x0;
		bs[24]=(byte)0x5;
		bs[25]=(byte)0x0;
		bs[26]=(byte)0x0;
		bs[27]=(byte)0x0;
		bs[28]=(byte)0x22;
		bs[29]=(byte)0x0;
		bs[30]=(byte)0x0;
		bs[31]=(byte)0x0;
		bs[32]=(byte)0x9;
		bs[33]=(byte)0x0;
		bs[34]=(byte)0x0;
		bs[35]=(byte)0x0;
		bs[36]=(byte)0x75;
		bs[37]=(byte)0x73;
		bs[38]=(byte)0x65;
		bs[39]=(byte)0x72;
		bs[40]=(byte)0x4e;
		bs[41]=(byte)0x61;
		bs[42]=(byte)0x6d;
		bs[43]=(byte)0x65;
		bs[44]=(byte)0x0;
		bs[45]=(byte)0x0;
		bs[46]=(byte)0xff;
		bs[47]=(byte)0xff;
		bs[48]=(byte)0x1;
		bs[49]=(byte)0x0;
		bs[50]=(byte)0x0;
		bs[51]=(byte)0x0;
		bs[52]=(byte)0xd;
		bs[53]=(byte)0x0;
		bs[54]=(byte)0x0;
		bs[55]=(byte)0x0;
		bs[56]=(byte)0x6;
		bs[57]=(byte)0x0;
		bs[58]=(byte)0x0;
		bs[59]=(byte)0x0;
		bs[60]=(byte)0xff;
		bs[61]=(byte)0xff;
		bs[62]=(byte)0xff;
		bs[63]=(byte)0xff;
		bs[64]=(byte)0x2a;
		bs[65]=(byte)0x0;
		bs[66]=(byte)0x0;
		bs[67]=(byte)0x0;
		bs[68]=(byte)0x12;
		bs[69]=(byte)0x0;
		bs[70]=(byte)0x0;
		bs[71]=(byte)0x0;
		bs[72]=(byte)0x75;
		bs[73]=(byte)0x73;
		bs[74]=(byte)0x65;
		bs[75]=(byte)0x72;
		bs[76]=(byte)0x52;
		bs[77]=(byte)0x65;
		bs[78]=(byte)0x71;
		bs[79]=(byte)0x75;
		bs[80]=(byte)0x65;
		bs[81]=(byte)0x73;
		bs[82]=(byte)0x74;
		bs[83]=(byte)0x65;
		bs[84]=(byte)0x64;
		bs[85]=(byte)0x4e;
		bs[86]=(byte)0x61;
		bs[87]=(byte)0x6d;
		bs[88]=(byte)0x65;
		bs[89]=(byte)0x0;
		bs[90]=(byte)0x0;
		bs[91]=(byte)0x0;
		bs[92]=(byte)0xff;
		bs[93]=(byte)0xff;
		bs[94]=(byte)0x0;
		bs[95]=(byte)0x0;
		bs[96]=(byte)0xd;
		bs[97]=(byte)0x0;
		bs[98]=(byte)0x0;
		bs[99]=(byte)0x0;
		bs[100]=(byte)0x6;
		bs[101]=(byte)0x0;
		bs[102]=(byte)0x0;
		bs[103]=(byte)0x0;
		bs[104]=(byte)0xff;
		bs[105]=(byte)0xff;
		bs[106]=(byte)0xff;
		bs[107]=(byte)0xff;
		bs[108]=(byte)0x2a;
		bs[109]=(byte)0x0;
		bs[110]=(byte)0x0;
		bs[111]=(byte)0x0;
		bs[112]=(byte)0x10;
		bs[113]=(byte)0x0;
		bs[114]=(byte)0x0;
		bs[115]=(byte)0x0;
		bs[116]=(byte)0x75;
		bs[117]=(byte)0x73;
		bs[118]=(byte)0x65;
		bs[119]=(byte)0x72;
		bs[120]=(byte)0x52;
		bs[121]=(byte)0x65;
		bs[122]=(byte)0x71;
		bs[123]=(byte)0x75;
		bs[124]=(byte)0x65;
		bs[125]=(byte)0x73;
		bs[126]=(byte)0x74;
		bs[127]=(byte)0x65;
		bs[128]=(byte)0x64;
		bs[129]=(byte)0x49;
		bs[130]=(byte)0x64;
		bs[131]=(byte)0x0;
		bs[132]=(byte)0x0;
		bs[133]=(byte)0x0;
		bs[134]=(byte)0xff;
		bs[135]=(byte)0xff;
		bs[136]=(byte)0x0;
		bs[137]=(byte)0x0;
		bs[138]=(byte)0x0;
		bs[139]=(byte)0x0;
		bs[140]=(byte)0xd;
		bs[141]=(byte)0x0;
		bs[142]=(byte)0x0;
		bs[143]=(byte)0x0;
		bs[144]=(byte)0x6;
		bs[145]=(byte)0x0;
		bs[146]=(byte)0x0;
		bs[147]=(byte)0x0;
		bs[148]=(byte)0xff;
		bs[149]=(byte)0xff;
		bs[150]=(byte)0xff;
		bs[151]=(byte)0xff;
		bs[152]=(byte)0x2a;
		bs[153]=(byte)0x0;
		bs[154]=(byte)0x0;
		bs[155]=(byte)0x0;
		bs[156]=(byte)0x13;
		bs[157]=(byte)0x0;
		bs[158]=(byte)0x0;
		bs[159]=(byte)0x0;
		bs[160]=(byte)0x75;
		bs[161]=(byte)0x73;
		bs[162]=(byte)0x65;
		bs[163]=(byte)0x72;
		bs[164]=(byte)0x52;
		bs[165]=(byte)0x65;
		bs[166]=(byte)0x71;
		bs[167]=(byte)0x75;
		bs[168]=(byte)0x65;
		bs[169]=(byte)0x73;
		bs[170]=(byte)0x74;
		bs[171]=(byte)0x65;
		bs[172]=(byte)0x64;
		bs[173]=(byte)0x45;
		bs[174]=(byte)0x6d;
		bs[175]=(byte)0x61;
		bs[176]=(byte)0x69;
		bs[177]=(byte)0x6c;
		bs[178]=(byte)0x0;
		bs[179]=(byte)0x0;
		bs[180]=(byte)0xff;
		bs[181]=(byte)0xff;
		bs[182]=(byte)0x0;
		bs[183]=(byte)0x0;
		bs[184]=(byte)0xd;
		bs[185]=(byte)0x0;
		bs[186]=(byte)0x0;
		bs[187]=(byte)0x0;
		bs[188]=(byte)0x6;
		bs[189]=(byte)0x0;
		bs[190]=(byte)0x0;
		bs[191]=(byte)0x0;
		bs[192]=(byte)0xff;
		bs[193]=(byte)0xff;
		bs[194]=(byte)0xff;
		bs[195]=(byte)0xff;
		bs[196]=(byte)0x18;
		bs[197]=(byte)0x0;
		bs[198]=(byte)0x0;
		bs[199]=(byte)0x0;
		bs[200]=(byte)0x7;
		bs[201]=(byte)0x0;
		bs[202]=(byte)0x0;
		bs[203]=(byte)0x0;
		bs[204]=(byte)0x73;
		bs[205]=(byte)0x65;
		bs[206]=(byte)0x63;
		bs[207]=(byte)0x75;
		bs[208]=(byte)0x72;
		bs[209]=(byte)0x65;
		bs[210]=(byte)0x0;
		bs[211]=(byte)0x0;
		bs[212]=(byte)0xff;
		bs[213]=(byte)0xff;
		bs[214]=(byte)0x0;
		bs[215]=(byte)0x0;
		bs[216]=(byte)0x7;
		bs[217]=(byte)0x0;
		bs[218]=(byte)0x0;
		bs[219]=(byte)0x0;
		bs[220]=(byte)0x0;
		bs[221]=(byte)0x0;
		byte[] tc_data = bs;

		if (b != null)
		{
			b.put(tc_data, 0, tc_data.length);
		}
		return tc_data.length;
	}

	public int get_typecode_enc(){ return 1; }

	public int get_encoding(){ return 0; }

	public int get_decoding(){ return 0; }

	public boolean has_key(){ return true; }

	public UserRequest alloc()
	{
		// Each call returns a new, separate UserRequest.
		return new UserRequest();
	}


	public void clear(UserRequest instance)
	{
		instance.clear();
	}

	public void destroy(UserRequest instance)
	{
	}

	public void copy(UserRequest to, UserRequest from)
	{
		to.copy(from);
	}

	/**
	 * No field definitions are given; every lookup returns false.
	 */
	public boolean get_field(String fieldname, CoreDX_FieldDef fdef)
	{
		return false;
	}

	/**
	 * The check slen < remaining guarantees that slen bytes plus the null terminator are
	 * available. Example: a stored 4 with 10 bytes left gives 3, which passes; a stored 0 gives -1
	 * and throws.
	 */
	private static int readStringLength(ByteBuffer data)
	{
		int slen = data.getInt() - 1;
		if (slen < 0 || slen >= data.remaining())
		{
			throw new BufferUnderflowException();
		}
		return slen;
	}

	/**
	 * Native handle from createTypeSupport; it stays 0 until the constructor assigns it.
	 */
	private long cTypeSupport = 0;
}
