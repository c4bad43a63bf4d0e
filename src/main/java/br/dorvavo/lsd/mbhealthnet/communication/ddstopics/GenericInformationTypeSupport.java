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

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

////////////////////////////////////////////////////
//
// TypeSupport Class for user type GenericInformation
//
/////////////////////////////////////////////////////
public final class GenericInformationTypeSupport implements TypeSupport {
	
	/**
	 * Register this type with the given DomainParticipant
	 *
	 * This method must be called before any DataReaders or
	 * DataWriters will be created.
	 *
	 * @param dp DomainParticipant in which to register
	 * @param type_name A string containing the type name to use
	 * @return <code>CoreDX_DDS.RETCODE_OK</code> if type registration is successful
	 */
	@Override
	public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
		// A version mismatch only prints a warning. Registration below goes ahead either way.
		int versionCheck = dp.check_version("3", "5", "7");
		if (versionCheck != 0) {
			System.out.println("WARNING: GenericInformation TypeSupport version does not match CoreDX Library version.");
			System.out.println("This may cause software instability or crashes.");
		}
		return dp.register_type(this, type_name);
	}
	
	/**
	 * Get the name of the type managed by this TypeSupport
	 *
	 * @return the type name
	 */
	@Override
	public String get_type_name() {
		return "GenericInformation";
	}
	
	/**
	 * Constructor for this Type
	 *
	 * Caches pointer to TypeSupport in CoreDX layer
	 */
	public GenericInformationTypeSupport() {
		// This instance is only used to supply the class name of the data type.
		GenericInformation tmp = new GenericInformation();
		// The field initializer for cTypeSupport runs before this body, so this assignment is not
		// overwritten by its declared 0.
		cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
	}
	/**
	 * Create a DataReader object for the given TypeSupport
	 *
	 * This method creates a DataReader object that is TypeSupport
	 * speciific and hooks it into the specified data reader in the CoreDX layer
	 *
	 * @param sub Subscriber object creating DataReader
	 * @param td TopicDescription object describing the topic of the reader
	 * @param jni_dr Pointer to NDRE Data Reader this DataReader should be registered with
	 */
	public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
		return (new GenericInformationDataReader(sub, td, jni_dr));
	}
	/**
	 * Create a DataWriter object for the given TypeSupport
	 *
	 * This method creates a DataWriter object that is TypeSupport
	 * speciific and hooks it into the specified data writer in the CoreDX layer
	 *
	 * @param pub Publisher object creating DataWriter
	 * @param topic Topic object describing the topic of the writer
	 * @param jni_dw Pointer to NDRE Data Writer this DataWriter should be registered with
	 */
	public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
		return (new GenericInformationDataWriter(pub, topic, jni_dw));
	}
	/**
	 * Marshall/serialize a message into an outgoing buffer for transmission
	 *
	 * This method marshalls/serializes the src DataSample into the provided
	 * outgoing byte buffer
	 *
	 * @param out_stream byte buffer to marshall the message into
	 * @param src DataSample containing message fields
	 * @return length of marshalled message in bytes
	 */
	public int marshall(ByteBuffer out_stream, GenericInformation src) {
		/***************************************
		 * Calculate total serialized length
		 ***************************************/
		int total = 0;  // return value which is supposed to be the amount of bytes used
		
		
		// A null buffer switches this method into size-only mode: nothing is written and the else
		// branch returns the byte count a later call would need. Both branches must lay out fields
		// in the same order and with the same padding.
		if (out_stream != null) {
			int alignment;
			int oldpos;
			// clear() resets the position to 0 and the limit to the capacity, so every call writes
			// from the start of the buffer. The returned position is then the exact message
			// length.
			out_stream.clear();
			// Byte order is a persistent property of the ByteBuffer, so it is set on every call
			// rather than relying on the caller's setting.
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			// This is the 4-byte encapsulation header. The second byte has its low bit set, which
			// unmarshall reads as little-endian data. That matches the order set above.
			out_stream.put((byte) 0x00);
			out_stream.put((byte) 0x01);
			out_stream.put((byte) 0x00);
			out_stream.put((byte) 0x00);
			/* align to 4 */
			alignment = 0;
			// The alignment counter starts at 0 after the header, so padding is measured from the
			// first data byte, not from the buffer start. Here it is already a multiple of 4, so
			// the loop below never runs.
			oldpos = 0;
			while ((alignment & 3) != 0) {
				alignment++;
				out_stream.put((byte) 0x00);
			}
			/* write string member */
			CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
			// A fresh encoder is used for each string because an encoder keeps state between
			// encode and flush calls.
			CharsetEncoder encoder = Charset.forName( "UTF-8" ).newEncoder();
			// A zero length is reserved first, and the real length is written back once the
			// encoded size is known.
			oldpos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			int curpos = out_stream.position();
			// This is the number of UTF-8 bytes produced, excluding the 4-byte length slot. No
			// terminator has been written yet at this point.
			int str_size = curpos - oldpos - 4;
			out_stream.position(oldpos);
			// The stored length counts the trailing NUL, so it is always at least 1. For example,
			// "abc" is written as length 4 followed by 61 62 63 00, which is 8 bytes.
			out_stream.putInt(str_size + 1);
			out_stream.position(curpos);
			out_stream.put((byte) 0x00);
			// This keeps the running offset used for padding the next length field to 4 bytes. For
			// example, "ab" takes 4+2+1 = 7 bytes, so one pad byte brings it to 8.
			alignment += 4 + str_size + 1;
			/* align to 4 */
			while ((alignment & 3) != 0) {
				alignment++;
				out_stream.put((byte) 0x00);
			}
			/* write string member */
			CharBuffer str_cb1 = CharBuffer.wrap(src.serviceName == null ? "" : src.serviceName);
			CharsetEncoder encoder1 = Charset.forName( "UTF-8" ).newEncoder();
			oldpos = out_stream.position();
			out_stream.putInt(0);
			encoder1.encode(str_cb1, out_stream, true);
			encoder1.flush(out_stream);
			int curpos1 = out_stream.position();
			int str_size1 = curpos1 - oldpos - 4;
			out_stream.position(oldpos);
			out_stream.putInt(str_size1 + 1);
			out_stream.position(curpos1);
			out_stream.put((byte) 0x00);
			alignment += 4 + str_size1 + 1;
			/* align to 4 */
			while ((alignment & 3) != 0) {
				alignment++;
				out_stream.put((byte) 0x00);
			}
			/* write string member */
			CharBuffer str_cb2 = CharBuffer.wrap(src.topicId == null ? "" : src.topicId);
			CharsetEncoder encoder2 = Charset.forName( "UTF-8" ).newEncoder();
			oldpos = out_stream.position();
			out_stream.putInt(0);
			encoder2.encode(str_cb2, out_stream, true);
			encoder2.flush(out_stream);
			int curpos2 = out_stream.position();
			int str_size2 = curpos2 - oldpos - 4;
			out_stream.position(oldpos);
			out_stream.putInt(str_size2 + 1);
			out_stream.position(curpos2);
			out_stream.put((byte) 0x00);
			alignment += 4 + str_size2 + 1;
			/* align to 4 */
			while ((alignment & 3) != 0) {
				alignment++;
				out_stream.put((byte) 0x00);
			}
			/* write string member */
			CharBuffer str_cb3 = CharBuffer.wrap(src.message == null ? "" : src.message);
			CharsetEncoder encoder3 = Charset.forName( "UTF-8" ).newEncoder();
			oldpos = out_stream.position();
			out_stream.putInt(0);
			encoder3.encode(str_cb3, out_stream, true);
			encoder3.flush(out_stream);
			int curpos3 = out_stream.position();
			int str_size3 = curpos3 - oldpos - 4;
			out_stream.position(oldpos);
			out_stream.putInt(str_size3 + 1);
			out_stream.position(curpos3);
			out_stream.put((byte) 0x00);
			alignment += 4 + str_size3 + 1;
			// No padding follows the last string. The total is the header plus the data, which
			// matches the size-only branch.
			total = out_stream.position();
		} 
		else{
			total = 0;
			
			// data_len counts from the first data byte, like the alignment counter above. The
			// header is added separately at the end.
			int data_len = 0;
			
			// Each field is first rounded up to a multiple of 4, then given 4 bytes for the
			// length, then its UTF-8 bytes plus 1 for the NUL. A null field is counted as an empty
			// string of 5 bytes. Encoding runs through a 64-byte scratch buffer while the result
			// is overflow, and flush is only called once input is exhausted. For example, userName
			// "ab" gives 0 → 4 → 7, and the next field starts at 8.
			data_len = (data_len + 3) & ~3; data_len = data_len + 4; if (src.userName == null) { data_len = data_len + 1; } else  { CharBuffer str_cb = CharBuffer.wrap(src.userName);  CharsetEncoder encoder = Charset.forName( "UTF-8" ).newEncoder(); ByteBuffer tmp_out = ByteBuffer.allocate(64); int total_out = 0; int byte_output = 0; CoderResult r = null;	do{  r = encoder.encode(str_cb, tmp_out, true);  if (!r.isOverflow()) { encoder.flush(tmp_out); } byte_output = tmp_out.position();  total_out += byte_output; tmp_out.clear(); } while (r.isOverflow()); data_len = data_len + total_out + 1; }; 
			data_len = (data_len + 3) & ~3; data_len = data_len + 4; if (src.serviceName == null) { data_len = data_len + 1; } else  { CharBuffer str_cb = CharBuffer.wrap(src.serviceName);  CharsetEncoder encoder = Charset.forName( "UTF-8" ).newEncoder(); ByteBuffer tmp_out = ByteBuffer.allocate(64); int total_out = 0; int byte_output = 0; CoderResult r = null;	do{  r = encoder.encode(str_cb, tmp_out, true);  if (!r.isOverflow()) { encoder.flush(tmp_out); } byte_output = tmp_out.position();  total_out += byte_output; tmp_out.clear(); } while (r.isOverflow()); data_len = data_len + total_out + 1; }; 
			data_len = (data_len + 3) & ~3; data_len = data_len + 4; if (src.topicId == null) { data_len = data_len + 1; } else  { CharBuffer str_cb = CharBuffer.wrap(src.topicId);  CharsetEncoder encoder = Charset.forName( "UTF-8" ).newEncoder(); ByteBuffer tmp_out = ByteBuffer.allocate(64); int total_out = 0; int byte_output = 0; CoderResult r = null;	do{  r = encoder.encode(str_cb, tmp_out, true);  if (!r.isOverflow()) { encoder.flush(tmp_out); } byte_output = tmp_out.position();  total_out += byte_output; tmp_out.clear(); } while (r.isOverflow()); data_len = data_len + total_out + 1; }; 
			data_len = (data_len + 3) & ~3; data_len = data_len + 4; if (src.message == null) { data_len = data_len + 1; } else  { CharBuffer str_cb = CharBuffer.wrap(src.message);  CharsetEncoder encoder = Charset.forName( "UTF-8" ).newEncoder(); ByteBuffer tmp_out = ByteBuffer.allocate(64); int total_out = 0; int byte_output = 0; CoderResult r = null;	do{  r = encoder.encode(str_cb, tmp_out, true);  if (!r.isOverflow()) { encoder.flush(tmp_out); } byte_output = tmp_out.position();  total_out += byte_output; tmp_out.clear(); } while (r.isOverflow()); data_len = data_len + total_out + 1; }; 
			// encapsulation header
			data_len = data_len + 4;
			// The header is included, so the total equals the position that the writing branch
			// would return for the same sample.
			total = total + data_len;
		}
		
		return total;
	}
	/**
	 * Get the size in bytes required to marshall instances of this type
	 *
	 * For user types that have a fixed size, this method can be used to
	 * retrieve the serialized size in bytes. For types not a fixed size,
	 * this will return 0.
	 *
	 * @return Number of bytes needed to store the serialized data
	 */
	public int marshall_fixed_size() {
		return 0;
	}
	/**
	 * Marshall/serialize a message containing key fields into an outgoing
	 * byte buffer for transmission
	 *
	 * This method marshalls/serializes the src DataSample into the provided
	 * outgoing byte buffer. It only writes the key-related fields.
	 *
	 * @param out_stream byte buffer to marshall the message into
	 * @param src DataSample containing message fields
	 * @return length of marshalled message in bytes
	 */
	public int marshall_key(ByteBuffer out_stream, GenericInformation src) {
		/***************************************
		 * Calculate total serialized length
		 ***************************************/
		int total = 0;  // return value which is supposed to be the amount of bytes used
		
		
		// The key form uses the same header and layout as marshall, but holds only userName and
		// serviceName, in that order.
		if (out_stream != null) {
			int alignment;
			int oldpos;
			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			out_stream.put((byte) 0x00);
			out_stream.put((byte) 0x01);
			out_stream.put((byte) 0x00);
			out_stream.put((byte) 0x00);
			/* align to 4 */
			alignment = 0;
			oldpos = 0;
			while ((alignment & 3) != 0) {
				alignment++;
				out_stream.put((byte) 0x00);
			}
			/* write string member */
			CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
			CharsetEncoder encoder = Charset.forName( "UTF-8" ).newEncoder();
			oldpos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			int curpos = out_stream.position();
			int str_size = curpos - oldpos - 4;
			out_stream.position(oldpos);
			out_stream.putInt(str_size + 1);
			out_stream.position(curpos);
			out_stream.put((byte) 0x00);
			alignment += 4 + str_size + 1;
			/* align to 4 */
			while ((alignment & 3) != 0) {
				alignment++;
				out_stream.put((byte) 0x00);
			}
			/* write string member */
			CharBuffer str_cb1 = CharBuffer.wrap(src.serviceName == null ? "" : src.serviceName);
			CharsetEncoder encoder1 = Charset.forName( "UTF-8" ).newEncoder();
			oldpos = out_stream.position();
			out_stream.putInt(0);
			encoder1.encode(str_cb1, out_stream, true);
			encoder1.flush(out_stream);
			int curpos1 = out_stream.position();
			int str_size1 = curpos1 - oldpos - 4;
			out_stream.position(oldpos);
			out_stream.putInt(str_size1 + 1);
			out_stream.position(curpos1);
			out_stream.put((byte) 0x00);
			alignment += 4 + str_size1 + 1;
			// The returned length includes the 4-byte header.
			total = out_stream.position();
		} 
		else{
			total = 0;
			
			int data_len = 0;
			
			data_len = (data_len + 3) & ~3; data_len = data_len + 4; if (src.userName == null) { data_len = data_len + 1; } else  { CharBuffer str_cb = CharBuffer.wrap(src.userName);  CharsetEncoder encoder = Charset.forName( "UTF-8" ).newEncoder(); ByteBuffer tmp_out = ByteBuffer.allocate(64); int total_out = 0; int byte_output = 0; CoderResult r = null;	do{  r = encoder.encode(str_cb, tmp_out, true);  if (!r.isOverflow()) { encoder.flush(tmp_out); } byte_output = tmp_out.position();  total_out += byte_output; tmp_out.clear(); } while (r.isOverflow()); data_len = data_len + total_out + 1; }; 
			data_len = (data_len + 3) & ~3; data_len = data_len + 4; if (src.serviceName == null) { data_len = data_len + 1; } else  { CharBuffer str_cb = CharBuffer.wrap(src.serviceName);  CharsetEncoder encoder = Charset.forName( "UTF-8" ).newEncoder(); ByteBuffer tmp_out = ByteBuffer.allocate(64); int total_out = 0; int byte_output = 0; CoderResult r = null;	do{  r = encoder.encode(str_cb, tmp_out, true);  if (!r.isOverflow()) { encoder.flush(tmp_out); } byte_output = tmp_out.position();  total_out += byte_output; tmp_out.clear(); } while (r.isOverflow()); data_len = data_len + total_out + 1; }; 
			// encapsulation header
			data_len = data_len + 4;
			total = total + data_len;
		}
		
		return total;
	}
	/**
	 * Marshall/serialize a message containing key fields into a CDR MD5
	 * hash buffer for transmission
	 *
	 * This method marshalls/serializes the src DataSample into the provided
	 * outgoing byte buffer. It only writes the key-related fields.
	 *
	 * @param out_stream byte buffer to marshall the message into
	 * @param src DataSample containing message fields
	 * @return length of marshalled message in bytes
	 */
	public int marshall_key_hash(ByteBuffer out_stream, GenericInformation src) {
		/***************************************
		 * Calculate total serialized length
		 ***************************************/
		int total = 0;  // return value which is supposed to be the amount of bytes used
		
		
		// The hash form is big-endian and has no encapsulation header, unlike marshall_key.
		// unmarshall_key_hash reads it the same way.
		if (out_stream != null) {
			int alignment;
			int oldpos;
			out_stream.clear();
			out_stream.order(ByteOrder.BIG_ENDIAN);
			/* align to 4 */
			alignment = 0;
			oldpos = 0;
			while ((alignment & 3) != 0) {
				alignment++;
				out_stream.put((byte) 0x00);
			}
			/* write string member */
			CharBuffer str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
			CharsetEncoder encoder = Charset.forName( "UTF-8" ).newEncoder();
			oldpos = out_stream.position();
			out_stream.putInt(0);
			encoder.encode(str_cb, out_stream, true);
			encoder.flush(out_stream);
			int curpos = out_stream.position();
			int str_size = curpos - oldpos - 4;
			out_stream.position(oldpos);
			out_stream.putInt(str_size + 1);
			out_stream.position(curpos);
			out_stream.put((byte) 0x00);
			alignment += 4 + str_size + 1;
			/* align to 4 */
			while ((alignment & 3) != 0) {
				alignment++;
				out_stream.put((byte) 0x00);
			}
			/* write string member */
			CharBuffer str_cb1 = CharBuffer.wrap(src.serviceName == null ? "" : src.serviceName);
			CharsetEncoder encoder1 = Charset.forName( "UTF-8" ).newEncoder();
			oldpos = out_stream.position();
			out_stream.putInt(0);
			encoder1.encode(str_cb1, out_stream, true);
			encoder1.flush(out_stream);
			int curpos1 = out_stream.position();
			int str_size1 = curpos1 - oldpos - 4;
			out_stream.position(oldpos);
			out_stream.putInt(str_size1 + 1);
			out_stream.position(curpos1);
			out_stream.put((byte) 0x00);
			alignment += 4 + str_size1 + 1;
			total = out_stream.position();
		} 
		else{
			total = 0;
			
			int data_len = 0;
			
			data_len = (data_len + 3) & ~3; data_len = data_len + 4; if (src.userName == null) { data_len = data_len + 1; } else  { CharBuffer str_cb = CharBuffer.wrap(src.userName);  CharsetEncoder encoder = Charset.forName( "UTF-8" ).newEncoder(); ByteBuffer tmp_out = ByteBuffer.allocate(64); int total_out = 0; int byte_output = 0; CoderResult r = null;	do{  r = encoder.encode(str_cb, tmp_out, true);  if (!r.isOverflow()) { encoder.flush(tmp_out); } byte_output = tmp_out.position();  total_out += byte_output; tmp_out.clear(); } while (r.isOverflow()); data_len = data_len + total_out + 1; }; 
			data_len = (data_len + 3) & ~3; data_len = data_len + 4; if (src.serviceName == null) { data_len = data_len + 1; } else  { CharBuffer str_cb = CharBuffer.wrap(src.serviceName);  CharsetEncoder encoder = Charset.forName( "UTF-8" ).newEncoder(); ByteBuffer tmp_out = ByteBuffer.allocate(64); int total_out = 0; int byte_output = 0; CoderResult r = null;	do{  r = encoder.encode(str_cb, tmp_out, true);  if (!r.isOverflow()) { encoder.flush(tmp_out); } byte_output = tmp_out.position();  total_out += byte_output; tmp_out.clear(); } while (r.isOverflow()); data_len = data_len + total_out + 1; }; 
			// No 4 bytes are added here, because this form carries no header.
			total = total + data_len;
		}
		
		return total;
	}
	/**
	 * Indicates whether or not this type must be hashed for writing keys
	 *
	 * Some types may exceed 16 bytes when marshalling their key fields, so they
	 * must be hashed into smaller CDR before embedding them in transmitted packets.
	 *
	 * @return If this type must be hashed before transmission, return True
	 */
	public boolean key_must_hash() {
		return true;
	}
	/**
	 * Convert a serialized stream into a GenericInformation message.
	 *
	 * This method converts the serialized network stream into an in-memory
	 * GenericInformation message
	 *
	 * @param target GenericInformation message into which to place data
	 * @param data serialized network stream to convert
	 * @param length length of data in serialized network stream (bytes)
	 * @return this method returns 1
	 */
	public int unmarshall(GenericInformation target, ByteBuffer data, int length) {
		// offset tracks bytes consumed after the header and is only used to compute padding. It
		// must advance exactly as the writer's alignment counter does.
		int offset = 0;
		// The first header byte is skipped unread. Only the second byte selects the encoding.
		data.get();
		byte enc = data.get();
		data.getShort();
		// Bit 0 of the encoding byte selects byte order: set means little-endian, clear means
		// big-endian.
		if ((enc & 0x1) == 0) {
			data.order(ByteOrder.BIG_ENDIAN);
		}
		else
		{
			data.order(ByteOrder.LITTLE_ENDIAN);
		}
		// Any bit other than bit 0 stops decoding before any field is touched. The return value is
		// still 1, so the caller cannot tell this case apart from success.
		if ((enc & 0xfe) != 0) {
			// unknown encoding, nothing is read
			return 1;
		}
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		/* Read string member */
		int str_len = 0;
		// The wire length includes the NUL, so 1 is subtracted. A wire length of 0 gives -1 and is
		// rejected below.
		str_len = data.getInt() - 1;
		// Requiring str_len < remaining leaves room for the terminator read below. On rejection,
		// fields already decoded keep their new values and later fields keep their old ones.
		if (str_len < 0 || str_len >= data.remaining()) {
			// malformed string length, nothing more is read
			return 1;
		}
		// The terminator is excluded from the bytes passed to the String constructor, so it never
		// appears in the field.
		byte[] sbytes = new byte[(int)str_len];
		data.get(sbytes, 0, str_len);
		/* read terminating NULL */
		data.get();
		try
		{
			target.userName = new String(sbytes, "UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			target.userName = new String();
		}
		// This mirrors the writer's alignment update, so the padding skipped next matches the
		// padding the writer inserted.
		offset += 4 + str_len + 1;
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		/* Read string member */
		int str_len1 = 0;
		str_len1 = data.getInt() - 1;
		if (str_len1 < 0 || str_len1 >= data.remaining()) {
			// malformed string length, nothing more is read
			return 1;
		}
		byte[] sbytes1 = new byte[(int)str_len1];
		data.get(sbytes1, 0, str_len1);
		/* read terminating NULL */
		data.get();
		try
		{
			target.serviceName = new String(sbytes1, "UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			target.serviceName = new String();
		}
		offset += 4 + str_len1 + 1;
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		/* Read string member */
		int str_len2 = 0;
		str_len2 = data.getInt() - 1;
		if (str_len2 < 0 || str_len2 >= data.remaining()) {
			// malformed string length, nothing more is read
			return 1;
		}
		byte[] sbytes2 = new byte[(int)str_len2];
		data.get(sbytes2, 0, str_len2);
		/* read terminating NULL */
		data.get();
		try
		{
			target.topicId = new String(sbytes2, "UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			target.topicId = new String();
		}
		offset += 4 + str_len2 + 1;
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		/* Read string member */
		int str_len3 = 0;
		str_len3 = data.getInt() - 1;
		if (str_len3 < 0 || str_len3 >= data.remaining()) {
			// malformed string length, nothing more is read
			return 1;
		}
		byte[] sbytes3 = new byte[(int)str_len3];
		data.get(sbytes3, 0, str_len3);
		/* read terminating NULL */
		data.get();
		try
		{
			target.message = new String(sbytes3, "UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			target.message = new String();
		}
		offset += 4 + str_len3 + 1;
		// Success and early exits both return 1. Completeness cannot be judged from the result.
		return 1;
	}
	/**
	 * Convert a serialized stream into a GenericInformation key.
	 *
	 * This method converts the serialized network stream into an in-memory
	 * GenericInformation key
	 *
	 * @param target GenericInformation message into which to place key
	 * @param data serialized key stream to convert
	 * @param length length of data in serialized network stream (bytes)
	 * @return this method returns 1
	 */
	public int unmarshall_key(GenericInformation target, ByteBuffer data, int length) {
		// The layout is the same as in unmarshall, limited to the two key fields written by
		// marshall_key.
		int offset = 0;
		data.get();
		byte enc = data.get();
		data.getShort();
		if ((enc & 0x1) == 0) {
			data.order(ByteOrder.BIG_ENDIAN);
		}
		else
		{
			data.order(ByteOrder.LITTLE_ENDIAN);
		}
		if ((enc & 0xfe) != 0) {
			// unknown encoding, nothing is read
			return 1;
		}
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		/* Read string member */
		int str_len = 0;
		str_len = data.getInt() - 1;
		if (str_len < 0 || str_len >= data.remaining()) {
			// malformed string length, nothing more is read
			return 1;
		}
		byte[] sbytes = new byte[(int)str_len];
		data.get(sbytes, 0, str_len);
		/* read terminating NULL */
		data.get();
		try
		{
			target.userName = new String(sbytes, "UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			target.userName = new String();
		}
		offset += 4 + str_len + 1;
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		/* Read string member */
		int str_len1 = 0;
		str_len1 = data.getInt() - 1;
		if (str_len1 < 0 || str_len1 >= data.remaining()) {
			// malformed string length, nothing more is read
			return 1;
		}
		byte[] sbytes1 = new byte[(int)str_len1];
		data.get(sbytes1, 0, str_len1);
		/* read terminating NULL */
		data.get();
		try
		{
			target.serviceName = new String(sbytes1, "UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			target.serviceName = new String();
		}
		offset += 4 + str_len1 + 1;
		return 1;
	}
	/**
	 * Convert a serialized MD5 key hash stream into a GenericInformation key.
	 *
	 * This method converts the serialized network MD5 key hash stream into
	 * an in-memory GenericInformation key
	 *
	 * @param target GenericInformation message into which to place key
	 * @param data serialized network MD5 key hash stream to convert
	 * @param length length of data in serialized network stream (bytes)
	 * @return this method returns 0
	 */
	public int unmarshall_key_hash(GenericInformation target, ByteBuffer data, int length) {
		int offset = 0;
		// This reads the headerless, big-endian form produced by marshall_key_hash. There is no
		// encoding byte to select the order.
		data.order(ByteOrder.BIG_ENDIAN);
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		/* Read string member */
		int str_len = 0;
		str_len = data.getInt() - 1;
		if (str_len < 0 || str_len >= data.remaining()) {
			// malformed string length, nothing more is read
			return 0;
		}
		byte[] sbytes = new byte[(int)str_len];
		data.get(sbytes, 0, str_len);
		/* read terminating NULL */
		data.get();
		try
		{
			target.userName = new String(sbytes, "UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			target.userName = new String();
		}
		offset += 4 + str_len + 1;
		while ((offset & 3) != 0) {
			offset++;
			data.position(data.position() + 1);
		}
		/* Read string member */
		int str_len1 = 0;
		str_len1 = data.getInt() - 1;
		if (str_len1 < 0 || str_len1 >= data.remaining()) {
			// malformed string length, nothing more is read
			return 0;
		}
		byte[] sbytes1 = new byte[(int)str_len1];
		data.get(sbytes1, 0, str_len1);
		/* read terminating NULL */
		data.get();
		try
		{
			target.serviceName = new String(sbytes1, "UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			target.serviceName = new String();
		}
		offset += 4 + str_len1 + 1;
		// Unlike the other unmarshall methods, this one returns 0 on both the success and the
		// rejection paths.
		return 0;
	}
	/**
	 * Generate the CDR stream for the type code for this TypeSupport
	 *
	 * This method generates the CDR stream for the type code for this
	 * TypeSupport
	 *
	 * @param out_stream ByteBuffer into which to write TypeCode. If null, method will return length only
	 * @return length of generated TypeCode in bytes
	 */
	public int gen_typecode(ByteBuffer out_stream) {
		// Bytes not assigned below stay zero from array allocation. The table describes the type
		// name and the four string members in the same order that marshall writes them. Adding or
		// reordering members means this table and marshall must change together.
		byte[] bs = new byte[184];
		
		bs[0] = (byte) 0x0a;
		bs[4] = (byte) 0xb2;
		bs[8] = (byte) 0x13; // name length, including terminator
		bs[12] = (byte) 0x47; // G
		bs[13] = (byte) 0x65; // e
		bs[14] = (byte) 0x6e; // n
		bs[15] = (byte) 0x65; // e
		bs[16] = (byte) 0x72; // r
		bs[17] = (byte) 0x69; // i
		bs[18] = (byte) 0x63; // c
		bs[19] = (byte) 0x49; // I
		bs[20] = (byte) 0x6e; // n
		bs[21] = (byte) 0x66; // f
		bs[22] = (byte) 0x6f; // o
		bs[23] = (byte) 0x72; // r
		bs[24] = (byte) 0x6d; // m
		bs[25] = (byte) 0x61; // a
		bs[26] = (byte) 0x74; // t
		bs[27] = (byte) 0x69; // i
		bs[28] = (byte) 0x6f; // o
		bs[29] = (byte) 0x6e; // n
		
		bs[32] = (byte) 0x04;
		bs[36] = (byte) 0x22;
		bs[40] = (byte) 0x09; // name length, including terminator
		bs[44] = (byte) 0x75; // u
		bs[45] = (byte) 0x73; // s
		bs[46] = (byte) 0x65; // e
		bs[47] = (byte) 0x72; // r
		bs[48] = (byte) 0x4e; // N
		bs[49] = (byte) 0x61; // a
		bs[50] = (byte) 0x6d; // m
		bs[51] = (byte) 0x65; // e
	
		bs[54] = (byte) 0xff;
		bs[55] = (byte) 0xff;
		bs[56] = (byte) 0x01;
		bs[60] = (byte) 0x0d;
		bs[64] = (byte) 0x06;
		bs[68] = (byte) 0xff;
		bs[69] = (byte) 0xff;
		bs[70] = (byte) 0xff;
		bs[71] = (byte) 0xff;
		bs[72] = (byte) 0x26;
		bs[76] = (byte) 0x0c; // name length, including terminator
		bs[80] = (byte) 0x73; // s
		bs[81] = (byte) 0x65; // e
		bs[82] = (byte) 0x72; // r
		bs[83] = (byte) 0x76; // v
		bs[84] = (byte) 0x69; // i
		bs[85] = (byte) 0x63; // c
		bs[86] = (byte) 0x65; // e
		bs[87] = (byte) 0x4e; // N
		bs[88] = (byte) 0x61; // a
		bs[89] = (byte) 0x6d; // m
		bs[90] = (byte) 0x65; // e

		bs[94] = (byte) 0xff;
		bs[95] = (byte) 0xff;
		bs[96] = (byte) 0x01;
		bs[100] = (byte) 0x0d;
		bs[104] = (byte) 0x06;
		bs[108] = (byte) 0xff;
		bs[109] = (byte) 0xff;
		bs[110] = (byte) 0xff;
		bs[111] = (byte) 0xff;
		bs[112] = (byte) 0x22;
		bs[116] = (byte) 0x08; // name length, including terminator
		bs[120] = (byte) 0x74; // t
		bs[121] = (byte) 0x6f; // o
		bs[122] = (byte) 0x70; // p
		bs[123] = (byte) 0x69; // i
		bs[124] = (byte) 0x63; // c
		bs[125] = (byte) 0x49; // I
		bs[126] = (byte) 0x64; // d
	
		bs[130] = (byte) 0xff;
		bs[131] = (byte) 0xff;

		bs[136] = (byte) 0x0d;
		bs[140] = (byte) 0x06;
	
		bs[144] = (byte) 0xff;
		bs[145] = (byte) 0xff;
		bs[146] = (byte) 0xff;
		bs[147] = (byte) 0xff;
		bs[148] = (byte) 0x22;
		
		bs[152] = (byte) 0x08; // name length, including terminator
		bs[156] = (byte) 0x6d; // m
		bs[157] = (byte) 0x65; // e
		bs[158] = (byte) 0x73; // s
		bs[159] = (byte) 0x73; // s
		bs[160] = (byte) 0x61; // a
		bs[161] = (byte) 0x67; // g
		bs[162] = (byte) 0x65; // e
	
		bs[166] = (byte) 0xff;
		bs[167] = (byte) 0xff;
		
		bs[172] = (byte) 0x0d;
		bs[176] = (byte) 0x06;
		bs[180] = (byte) 0xff;
		bs[181] = (byte) 0xff;
		bs[182] = (byte) 0xff;
		bs[183] = (byte) 0xff;
		
		byte[] tc_data = bs;
		// The length is returned whether or not a buffer is given. A non-null buffer with fewer
		// than 184 bytes remaining makes put throw BufferOverflowException.
		if (out_stream != null) {
			out_stream.put(tc_data, 0, tc_data.length);
		}
		return tc_data.length;
	}
	/**
	 * TypeSupport Method to retrieve TypeCode encapsulation type
	 *
	 * @return CoreDX_TypeCode_Encapsulation_t enumerated value indicating
	 * the type of encapsulation for the type code
	 */
	public int get_typecode_enc() {
		return 1;
	}
	/**
	 * TypeSupport Method to retrieve data multi-byte encoding type
	 *
	 * @return CoreDX_ByteOrdering_t enumerated value indicating
	 * the order multi-byte entities are encoded in this TypeSupport
	 */
	public int get_encoding() {
		return 0;
	}
	public int get_decoding() {
		return 0;
	}
	/**
	 * TypeSupport Method to indicate whether user type has keys
	 *
	 * Indicates whether the user type being managed in this TypeSupport
	 * has user-specified keys
	 *
	 * @return If the user type has keys, return True
	 */
	public boolean has_key() {
		return true;
	}
	/**
	 * TypeSupport Method to allocate a GenericInformation
	 *
	 * @return a new in-memory instance of GenericInformation
	 */
	public GenericInformation alloc() {
		return (new GenericInformation());
	}
	/**
	 * TypeSupport Method to clear a GenericInformation
	 *
	 * Clears an in-memory instance of GenericInformation
	 *
	 */
	public void clear(GenericInformation instance) {
		instance.clear();
	}
	/**
	 * TypeSupport Method to destroy a GenericInformation
	 *
	 * Destroys an in-memory instance of GenericInformation
	 *
	 */
	public void destroy( GenericInformation instance) {
	}
	/**
	 * TypeSupport Method to copy a GenericInformation
	 *
	 * Copies one in-memory instance of GenericInformation to another
	 */
	public void copy(GenericInformation to, GenericInformation from) {
		to.copy(from);
	}
	public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
		boolean ret = false;
		return ret;
	}
	/*
	 * Object Attributes
	 */
	private long cTypeSupport = 0;
	/**
	 * Gets the cTypeSupport value for the instance.
	 *
	 * @return The cTypeSupport value
	 */
	public long getCTypeSupport() {
		// This is the handle assigned in the constructor. It stays 0 only if createTypeSupport
		// returned 0.
		return this.cTypeSupport;
	}
}
