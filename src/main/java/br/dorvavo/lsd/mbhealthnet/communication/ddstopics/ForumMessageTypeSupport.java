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

// Class implements TypeSupport interface for aggregate type ForumMessage

public final class ForumMessageTypeSupport implements TypeSupport {
	
	/**
	 * Registers this type support with the participant under type_name. A version mismatch only
	 * prints a warning and registration still goes ahead.
	 */
	public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
		// check runtime library version
		if(dp.check_version("3", "5", "7") != 0) {
			// The warning goes to standard output and is the only effect of a mismatch.
			System.out.println("WARNING: ForumMessage TypeSupport version does not match CoreDX Library version.");
			System.out.println("This may cause software instability or crashes.");
		}		
		return dp.register_type(this, type_name);
	}
	
	public long getCTypeSupport() {
		return cTypeSupport;
	}

	/**
	 * The native type support is created once per instance, and its handle is kept in cTypeSupport
	 * for getCTypeSupport to return. A throwaway ForumMessage is built only to pass its class
	 * name.
	 */
	public ForumMessageTypeSupport() {
		ForumMessage tmp = new ForumMessage();
		cTypeSupport =  DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
	}

	public String get_type_name() {
		// Return the supported type name.
    		return "ForumMessage";
	}

	public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) {
	        return new ForumMessageDataReader(sub, td, jni_dr);
	}

	public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
	        return new ForumMessageDataWriter(pub, topic, jni_dw);
	}
	
	/**
	 * With a buffer, writes the encapsulation header and then every member in declaration order,
	 * and returns the bytes written, header included. With a null buffer, returns the size needed
	 * instead. unmarshall reads the members in this same order, so both must change together.
	 */
	public int marshall(ByteBuffer out_stream, ForumMessage src)
	{
		int size = 0;
		
		// check for null buffer
		if (out_stream != null) {
			// offset counts only the bytes after the 4-byte header, so every alignment is relative
			// to the start of the body. This matches ptr in unmarshall and max_size in the size
			// branch.
			int offset = 0;
			CharBuffer str_ByteBuffer;
			CharsetEncoder str_encoder;
			int str_len_pos;
			int str_end_pos;
			int str_len;
			
			// reset buffer
			out_stream.clear();
			// The byte order is state of the buffer, so it is set on every call. This keeps putInt
			// little-endian to match the header flag.
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			
			// Encapsulation header: little endian CDR
			out_stream.put((byte) 0x00);
			// unmarshall reads the low bit of this byte and picks little-endian when it is set.
			out_stream.put((byte) 0x01);
			out_stream.put((byte) 0);
			out_stream.put((byte) 0);
			
			// Member 'userName' 
			// align stream up to next 4 byte boundary
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			
			str_ByteBuffer = CharBuffer.wrap(src.userName == null ? "" : src.userName);
			str_encoder = Charset.forName("UTF-8").newEncoder();
			// A UTF-8 byte count is not known until the text is encoded. So 4 bytes are reserved
			// here, and the length is written back once the text is in.
			str_len_pos = out_stream.position();
			// Leave room for string length
			out_stream.putInt(0);
			
			// Marshal string text
			str_encoder.encode(str_ByteBuffer, out_stream, true);
			str_encoder.flush(out_stream);
			
			// Marshal length of string, including terminating null
			str_end_pos = out_stream.position();
			// These are bytes of encoded text, without the terminator. For "bob" str_len is 3, the
			// length field gets 4, and the bytes 'b','o','b',0 follow.
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			
			// string terminal
			out_stream.put((byte) 0);
			// offset has to move by exactly the bytes written, or later padding goes wrong. For
			// "bob" it moves by 4 + 3 + 1 = 8, and the next member needs no padding. For "ab" it
			// moves by 7, and one pad byte follows.
			offset += 4 + str_len + 1;
			
			// Member 'forumName' 
			// align stream up to next 4 byte boundary
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			
			str_ByteBuffer = CharBuffer.wrap(src.forumName == null ? "" : src.forumName);
			str_encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			// Leave room for string length
			out_stream.putInt(0);
			
			// Marshal string text
			str_encoder.encode(str_ByteBuffer, out_stream, true);
			str_encoder.flush(out_stream);
			
			// Marshal length of string, including terminating null
			str_end_pos = out_stream.position();
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			
			// string terminal
			out_stream.put((byte) 0);
			offset += 4 + str_len + 1;
			
			// Member 'title' 
			// align stream up to next 4 byte boundary
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			
			str_ByteBuffer = CharBuffer.wrap(src.title == null ? "" : src.title);
			str_encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			// Leave room for string length
			out_stream.putInt(0);
			
			// Marshal string text
			str_encoder.encode(str_ByteBuffer, out_stream, true);
			str_encoder.flush(out_stream);
			
			// Marshal length of string, including terminating null
			str_end_pos = out_stream.position();
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			
			// string terminal
			out_stream.put((byte) 0);
			offset += 4 + str_len + 1;
			
			// Member 'ownerUserName' 
			// align stream up to next 4 byte boundary
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			
			str_ByteBuffer = CharBuffer.wrap(src.ownerUserName == null ? "" : src.ownerUserName);
			str_encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			// Leave room for string length
			out_stream.putInt(0);
			
			// Marshal string text
			str_encoder.encode(str_ByteBuffer, out_stream, true);
			str_encoder.flush(out_stream);
			
			// Marshal length of string, including terminating null
			str_end_pos = out_stream.position();
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			
			// string terminal
			out_stream.put((byte) 0);
			offset += 4 + str_len + 1;
			
			// Member 'user' 
			// align stream up to next 4 byte boundary
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			
			// Marshall array length
			offset += 4;
			// A sequence is written as a 4-byte element count and then each string, each one
			// aligned on its own. An empty array writes only the count.
			out_stream.putInt(src.user == null ? 0 : src.user.length);
			for (int i = 0; src.user != null && i < src.user.length; ++i) {
				// align stream up to next 4 byte boundary
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0);
				}
				
				str_ByteBuffer = CharBuffer.wrap(src.user[i] == null ? "" : src.user[i]);
				str_encoder = Charset.forName("UTF-8").newEncoder();
				str_len_pos = out_stream.position();
				// Leave room for string length
				out_stream.putInt(0);
				
				// Marshal string text
				str_encoder.encode(str_ByteBuffer, out_stream, true);
				str_encoder.flush(out_stream);
				
				// Marshal length of string, including terminating null
				str_end_pos = out_stream.position();
				str_len = str_end_pos - str_len_pos - 4;
				out_stream.position(str_len_pos);
				out_stream.putInt(str_len + 1);
				out_stream.position(str_end_pos);
				
				// string terminal
				out_stream.put((byte) 0);
				offset += 4 + str_len + 1;
			}
			
			// Member 'userMessage' 
			// align stream up to next 4 byte boundary
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			
			// Marshall array length
			offset += 4;
			out_stream.putInt(src.userMessage == null ? 0 : src.userMessage.length);
			for (int i = 0; src.userMessage != null && i < src.userMessage.length; ++i) {
				// align stream up to next 4 byte boundary
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0);
				}
				
				str_ByteBuffer = CharBuffer.wrap(src.userMessage[i] == null ? "" : src.userMessage[i]);
				str_encoder = Charset.forName("UTF-8").newEncoder();
				str_len_pos = out_stream.position();
				// Leave room for string length
				out_stream.putInt(0);
				
				// Marshal string text
				str_encoder.encode(str_ByteBuffer, out_stream, true);
				str_encoder.flush(out_stream);
				
				// Marshal length of string, including terminating null
				str_end_pos = out_stream.position();
				str_len = str_end_pos - str_len_pos - 4;
				out_stream.position(str_len_pos);
				out_stream.putInt(str_len + 1);
				out_stream.position(str_end_pos);
				
				// string terminal
				out_stream.put((byte) 0);
				offset += 4 + str_len + 1;
			}
			
			// Member 'messageId' 
			// align stream up to next 4 byte boundary
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			
			// Marshall array length
			offset += 4;
			out_stream.putInt(src.messageId == null ? 0 : src.messageId.length);
			for (int i = 0; src.messageId != null && i < src.messageId.length; ++i) {
				// align stream up to next 4 byte boundary
				while ((offset & 3) != 0) {
					offset++;
					out_stream.put((byte) 0);
				}
				
				str_ByteBuffer = CharBuffer.wrap(src.messageId[i] == null ? "" : src.messageId[i]);
				str_encoder = Charset.forName("UTF-8").newEncoder();
				str_len_pos = out_stream.position();
				// Leave room for string length
				out_stream.putInt(0);
				
				// Marshal string text
				str_encoder.encode(str_ByteBuffer, out_stream, true);
				str_encoder.flush(out_stream);
				
				// Marshal length of string, including terminating null
				str_end_pos = out_stream.position();
				str_len = str_end_pos - str_len_pos - 4;
				out_stream.position(str_len_pos);
				out_stream.putInt(str_len + 1);
				out_stream.position(str_end_pos);
				
				// string terminal
				out_stream.put((byte) 0);
				offset += 4 + str_len + 1;
			}
			
			// Member 'secure' 
			offset++;
			// The boolean takes one byte with no alignment before it: 1 for true, 0 for false.
			out_stream.put(src.secure ? (byte)1 : (byte)0);
			
			// marshall completed, save size and return success
			size = out_stream.position();
			
		} else {
			// stream is null, just return the buffer size needed
			int max_size = 0;
			// Size query. It walks the same layout as the write path, starting at 0 for the body,
			// and adds the 4-byte header at the end.
			int str_tmp = 0;
			
			// Align ('userName')
			max_size = (max_size + 3) & ~3;
			
			// Required for marshalling userName
			max_size += 4;
			
			// Marshall userName
			if (src.userName == null) {
				// A null string is counted as its length field plus the single terminator byte.
				max_size++;
			} else {
				CharBuffer str_ByteBuffer = CharBuffer.wrap(src.userName);
				CharsetEncoder str_encoder = Charset.forName("UTF-8").newEncoder();
				// The text is encoded into a 64-byte scratch buffer, chunk by chunk, only to count
				// its UTF-8 bytes. The full output is never kept. A 100-character ASCII string
				// counts 64 and then 36, giving 100.
				ByteBuffer _temp = ByteBuffer.allocate(64);
				CoderResult cr;
				str_tmp = 0;
				do {
					cr = str_encoder.encode(str_ByteBuffer, _temp, true);
					// The encoder is flushed only once encode stops reporting overflow, that is,
					// after all input is consumed.
					if (!cr.isOverflow()) {
						str_encoder.flush(_temp);
					}
					str_tmp  += _temp.position();
					_temp.clear();
				} while (cr.isOverflow());
				// One is added for the terminating null, which the write path emits after the
				// text.
				max_size += str_tmp + 1;
			}
			
			// Align ('forumName')
			max_size = (max_size + 3) & ~3;
			
			// Required for marshalling forumName
			max_size += 4;
			
			// Marshall forumName
			if (src.forumName == null) {
				max_size++;
			} else {
				CharBuffer str_ByteBuffer = CharBuffer.wrap(src.forumName);
				CharsetEncoder str_encoder = Charset.forName("UTF-8").newEncoder();
				ByteBuffer _temp = ByteBuffer.allocate(64);
				CoderResult cr;
				str_tmp = 0;
				do {
					cr = str_encoder.encode(str_ByteBuffer, _temp, true);
					if (!cr.isOverflow()) {
						str_encoder.flush(_temp);
					}
					str_tmp  += _temp.position();
					_temp.clear();
				} while (cr.isOverflow());
				max_size += str_tmp + 1;
			}
			
			// Align ('title')
			max_size = (max_size + 3) & ~3;
			
			// Required for marshalling title
			max_size += 4;
			
			// Marshall title
			if (src.title == null) {
				max_size++;
			} else {
				CharBuffer str_ByteBuffer = CharBuffer.wrap(src.title);
				CharsetEncoder str_encoder = Charset.forName("UTF-8").newEncoder();
				ByteBuffer _temp = ByteBuffer.allocate(64);
				CoderResult cr;
				str_tmp = 0;
				do {
					cr = str_encoder.encode(str_ByteBuffer, _temp, true);
					if (!cr.isOverflow()) {
						str_encoder.flush(_temp);
					}
					str_tmp  += _temp.position();
					_temp.clear();
				} while (cr.isOverflow());
				max_size += str_tmp + 1;
			}
			
			// Align ('ownerUserName')
			max_size = (max_size + 3) & ~3;
			
			// Required for marshalling ownerUserName
			max_size += 4;
			
			// Marshall ownerUserName
			if (src.ownerUserName == null) {
				max_size++;
			} else {
				CharBuffer str_ByteBuffer = CharBuffer.wrap(src.ownerUserName);
				CharsetEncoder str_encoder = Charset.forName("UTF-8").newEncoder();
				ByteBuffer _temp = ByteBuffer.allocate(64);
				CoderResult cr;
				str_tmp = 0;
				do {
					cr = str_encoder.encode(str_ByteBuffer, _temp, true);
					if (!cr.isOverflow()) {
						str_encoder.flush(_temp);
					}
					str_tmp  += _temp.position();
					_temp.clear();
				} while (cr.isOverflow());
				max_size += str_tmp + 1;
			}
			
			// Align ('user')
			max_size = (max_size + 3) & ~3;
			
			// Required for marshalling user
			max_size += 4;
			
			// Marshall user
			if (src.user != null) {
				// A null array is counted as its 4-byte element count alone.
				for (int i = 0; i < src.user.length; ++i) {
					// Align ('user', i)
					max_size = (max_size + 3) & ~3;
					
					// Required for marshalling user[i]
					max_size += 4;
					
					// Marshall user ( component )
					if (src.user[i] == null) {
						max_size++;
					} else {
						CharBuffer str_ByteBuffer = CharBuffer.wrap(src.user[i]);
						CharsetEncoder str_encoder = Charset.forName("UTF-8").newEncoder();
						ByteBuffer _temp = ByteBuffer.allocate(64);
						CoderResult cr;
						str_tmp = 0;
						do {
							cr = str_encoder.encode(str_ByteBuffer, _temp, true);
							if (!cr.isOverflow()) {
								str_encoder.flush(_temp);
							}
							str_tmp  += _temp.position();
							_temp.clear();
						} while (cr.isOverflow());
						max_size += str_tmp + 1;
					}
				}
			}
			
			// Align ('userMessage')
			max_size = (max_size + 3) & ~3;
			
			// Required for marshalling userMessage
			max_size += 4;
			
			// Marshall userMessage
			if (src.userMessage != null) {
				for (int i = 0; i < src.userMessage.length; ++i) {
					// Align ('userMessage', i)
					max_size = (max_size + 3) & ~3;
					
					// Required for marshalling userMessage[i]
					max_size += 4;
					
					// Marshall userMessage ( component )
					if (src.userMessage[i] == null) {
						max_size++;
					} else {
						CharBuffer str_ByteBuffer = CharBuffer.wrap(src.userMessage[i]);
						CharsetEncoder str_encoder = Charset.forName("UTF-8").newEncoder();
						ByteBuffer _temp = ByteBuffer.allocate(64);
						CoderResult cr;
						str_tmp = 0;
						do {
							cr = str_encoder.encode(str_ByteBuffer, _temp, true);
							if (!cr.isOverflow()) {
								str_encoder.flush(_temp);
							}
							str_tmp  += _temp.position();
							_temp.clear();
						} while (cr.isOverflow());
						max_size += str_tmp + 1;
					}
				}
			}
			
			// Align ('messageId')
			max_size = (max_size + 3) & ~3;
			
			// Required for marshalling messageId
			max_size += 4;
			
			// Marshall messageId
			if (src.messageId != null) {
				for (int i = 0; i < src.messageId.length; ++i) {
					// Align ('messageId', i)
					max_size = (max_size + 3) & ~3;
					
					// Required for marshalling messageId[i]
					max_size += 4;
					
					// Marshall messageId ( component )
					if (src.messageId[i] == null) {
						max_size++;
					} else {
						CharBuffer str_ByteBuffer = CharBuffer.wrap(src.messageId[i]);
						CharsetEncoder str_encoder = Charset.forName("UTF-8").newEncoder();
						ByteBuffer _temp = ByteBuffer.allocate(64);
						CoderResult cr;
						str_tmp = 0;
						do {
							cr = str_encoder.encode(str_ByteBuffer, _temp, true);
							if (!cr.isOverflow()) {
								str_encoder.flush(_temp);
							}
							str_tmp  += _temp.position();
							_temp.clear();
						} while (cr.isOverflow());
						max_size += str_tmp + 1;
					}
				}
			}
			
			// Marshall secure
			max_size++;
			
			// This adds the 4-byte encapsulation header, which the body offsets above leave out.
			max_size += 4;
			size = max_size;
		} 
		return(size);
	}
	
	public int marshall_fixed_size() {
		return 0;		
	}
	
	/**
	 * The key is userName followed by forumName. It uses the same header and string layout as
	 * marshall, and a null buffer likewise returns the size needed.
	 */
	public int marshall_key(ByteBuffer out_stream, ForumMessage src)
	{
		int size = 0;
		
		// check for null buffer
		if (out_stream != null) {
			int offset = 0;
			CharBuffer str_ByteBuffer;
			CharsetEncoder str_encoder;
			int str_len_pos;
			int str_end_pos;
			int str_len;
			
			// reset buffer
			out_stream.clear();
			out_stream.order(ByteOrder.LITTLE_ENDIAN);
			
			// Encapsulation header: little endian CDR
			out_stream.put((byte) 0x00);
			out_stream.put((byte) 0x01);
			out_stream.put((byte) 0);
			out_stream.put((byte) 0);
			
			// Member 'userName' 
			// align stream up to next 4 byte boundary
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			
			str_ByteBuffer = CharBuffer.wrap(src.userName == null ? "" : src.userName);
			str_encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			// Leave room for string length
			out_stream.putInt(0);
			
			// Marshal string text
			str_encoder.encode(str_ByteBuffer, out_stream, true);
			str_encoder.flush(out_stream);
			
			// Marshal length of string, including terminating null
			str_end_pos = out_stream.position();
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			
			// string terminal
			out_stream.put((byte) 0);
			offset += 4 + str_len + 1;
			
			// Member 'forumName' 
			// align stream up to next 4 byte boundary
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			
			str_ByteBuffer = CharBuffer.wrap(src.forumName == null ? "" : src.forumName);
			str_encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			// Leave room for string length
			out_stream.putInt(0);
			
			// Marshal string text
			str_encoder.encode(str_ByteBuffer, out_stream, true);
			str_encoder.flush(out_stream);
			
			// Marshal length of string, including terminating null
			str_end_pos = out_stream.position();
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			
			// string terminal
			out_stream.put((byte) 0);
			offset += 4 + str_len + 1;
			
			// marshall completed, save size and return success
			size = out_stream.position();
			
		} else {
			// stream is null, just return the buffer size needed
			int max_size = 0;
			int str_tmp = 0;
			
			// Align ('userName')
			max_size = (max_size + 3) & ~3;
			
			// Required for marshalling userName
			max_size += 4;
			
			// Marshall userName
			if (src.userName == null) {
				max_size++;
			} else {
				CharBuffer str_ByteBuffer = CharBuffer.wrap(src.userName);
				CharsetEncoder str_encoder = Charset.forName("UTF-8").newEncoder();
				ByteBuffer _temp = ByteBuffer.allocate(64);
				CoderResult cr;
				str_tmp = 0;
				do {
					cr = str_encoder.encode(str_ByteBuffer, _temp, true);
					if (!cr.isOverflow()) {
						str_encoder.flush(_temp);
					}
					str_tmp  += _temp.position();
					_temp.clear();
				} while (cr.isOverflow());
				max_size += str_tmp + 1;
			}
			
			// Align ('forumName')
			max_size = (max_size + 3) & ~3;
			
			// Required for marshalling forumName
			max_size += 4;
			
			// Marshall forumName
			if (src.forumName == null) {
				max_size++;
			} else {
				CharBuffer str_ByteBuffer = CharBuffer.wrap(src.forumName);
				CharsetEncoder str_encoder = Charset.forName("UTF-8").newEncoder();
				ByteBuffer _temp = ByteBuffer.allocate(64);
				CoderResult cr;
				str_tmp = 0;
				do {
					cr = str_encoder.encode(str_ByteBuffer, _temp, true);
					if (!cr.isOverflow()) {
						str_encoder.flush(_temp);
					}
					str_tmp  += _temp.position();
					_temp.clear();
				} while (cr.isOverflow());
				max_size += str_tmp + 1;
			}
			
			// This adds the encapsulation header, as in marshall.
			max_size += 4;
			size = max_size;
		} 
		return(size);
	}
	
	/**
	 * The key-hash form holds the same two key members, in big-endian order and with no
	 * encapsulation header. unmarshall_key_hash reads it with the same fixed order.
	 */
	public int marshall_key_hash(ByteBuffer out_stream, ForumMessage src)
	{
		int size = 0;
		
		// check for null buffer
		if (out_stream != null) {
			int offset = 0;
			CharBuffer str_ByteBuffer;
			CharsetEncoder str_encoder;
			int str_len_pos;
			int str_end_pos;
			int str_len;
			
			// reset buffer
			out_stream.clear();
			// The order is big-endian here regardless of the platform, and no header bytes are
			// written, so the first string starts at position 0.
			out_stream.order(ByteOrder.BIG_ENDIAN);
			
			// Member 'userName' 
			// align stream up to next 4 byte boundary
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			
			str_ByteBuffer = CharBuffer.wrap(src.userName == null ? "" : src.userName);
			str_encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			// Leave room for string length
			out_stream.putInt(0);
			
			// Marshal string text
			str_encoder.encode(str_ByteBuffer, out_stream, true);
			str_encoder.flush(out_stream);
			
			// Marshal length of string, including terminating null
			str_end_pos = out_stream.position();
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			
			// string terminal
			out_stream.put((byte) 0);
			offset += 4 + str_len + 1;
			
			// Member 'forumName' 
			// align stream up to next 4 byte boundary
			while ((offset & 3) != 0) {
				offset++;
				out_stream.put((byte) 0);
			}
			
			str_ByteBuffer = CharBuffer.wrap(src.forumName == null ? "" : src.forumName);
			str_encoder = Charset.forName("UTF-8").newEncoder();
			str_len_pos = out_stream.position();
			// Leave room for string length
			out_stream.putInt(0);
			
			// Marshal string text
			str_encoder.encode(str_ByteBuffer, out_stream, true);
			str_encoder.flush(out_stream);
			
			// Marshal length of string, including terminating null
			str_end_pos = out_stream.position();
			str_len = str_end_pos - str_len_pos - 4;
			out_stream.position(str_len_pos);
			out_stream.putInt(str_len + 1);
			out_stream.position(str_end_pos);
			
			// string terminal
			out_stream.put((byte) 0);
			offset += 4 + str_len + 1;
			
			// marshall completed, save size and return success
			size = out_stream.position();
			
		} else {
			// stream is null, just return the buffer size needed
			int max_size = 0;
			int str_tmp = 0;
			
			// Align ('userName')
			max_size = (max_size + 3) & ~3;
			
			// Required for marshalling userName
			max_size += 4;
			
			// Marshall userName
			if (src.userName == null) {
				max_size++;
			} else {
				CharBuffer str_ByteBuffer = CharBuffer.wrap(src.userName);
				CharsetEncoder str_encoder = Charset.forName("UTF-8").newEncoder();
				ByteBuffer _temp = ByteBuffer.allocate(64);
				CoderResult cr;
				str_tmp = 0;
				do {
					cr = str_encoder.encode(str_ByteBuffer, _temp, true);
					if (!cr.isOverflow()) {
						str_encoder.flush(_temp);
					}
					str_tmp  += _temp.position();
					_temp.clear();
				} while (cr.isOverflow());
				max_size += str_tmp + 1;
			}
			
			// Align ('forumName')
			max_size = (max_size + 3) & ~3;
			
			// Required for marshalling forumName
			max_size += 4;
			
			// Marshall forumName
			if (src.forumName == null) {
				max_size++;
			} else {
				CharBuffer str_ByteBuffer = CharBuffer.wrap(src.forumName);
				CharsetEncoder str_encoder = Charset.forName("UTF-8").newEncoder();
				ByteBuffer _temp = ByteBuffer.allocate(64);
				CoderResult cr;
				str_tmp = 0;
				do {
					cr = str_encoder.encode(str_ByteBuffer, _temp, true);
					if (!cr.isOverflow()) {
						str_encoder.flush(_temp);
					}
					str_tmp  += _temp.position();
					_temp.clear();
				} while (cr.isOverflow());
				max_size += str_tmp + 1;
			}
			
			// Unlike marshall and marshall_key, no 4 bytes are added, because this form has no
			// header.
			size = max_size;
		} 
		return(size);
	}
	
	/**
	 * Keys are always passed through marshall_key_hash rather than used as raw bytes.
	 */
	public boolean key_must_hash() {
		return true;
	}
	
	/**
	 * Reads the header and then the members in marshall's order. size is not consulted. Strings
	 * are bounds-checked through readStringLength and sequence counts through readSequenceLength,
	 * which throw BufferUnderflowException on a bad length.
	 */
	public int unmarshall(ForumMessage target, ByteBuffer data, int size)
	{
		int rc = 1;
		int ptr = 0;
		int str_tmp_len = 0;
		byte[] temp_string_storage;
		byte low = 0;
		
		// encapsulation header
		data.get();
		// The low bit of the second header byte selects the byte order for everything read after
		// the header.
		low = data.get();
		// The two remaining header bytes are read and discarded.
		data.getShort();
		if ((low & 0x01) == 0) {
			data.order(ByteOrder.BIG_ENDIAN);
		} else {
			data.order(ByteOrder.LITTLE_ENDIAN);
		}
		// If any bit other than the endianness bit is set, no member is read and target is left
		// unchanged. The method still returns 1.
		if ((low & 0xFE) == 0) {
			// Member 'userName' 
			// align stream up to next 4 byte boundary
			while ((ptr & 3) != 0) {
				++ptr;
				data.position(data.position() + 1);
			}
			
			// The wire length counts the terminating null, and this helper returns it minus one.
			// The null is then consumed separately after the text.
			str_tmp_len = readStringLength(data);
			temp_string_storage = new byte[str_tmp_len];
			data.get(temp_string_storage, 0, str_tmp_len);
			data.get(); // get terminating null
			try {
				target.userName = new String(temp_string_storage, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				// UTF-8 is a standard charset on every Java platform, so this empty-string
				// fallback is not expected to run.
				target.userName = new String();
			}
			ptr += (4 + str_tmp_len + 1);
			
			// Member 'forumName' 
			// align stream up to next 4 byte boundary
			while ((ptr & 3) != 0) {
				++ptr;
				data.position(data.position() + 1);
			}
			
			str_tmp_len = readStringLength(data);
			temp_string_storage = new byte[str_tmp_len];
			data.get(temp_string_storage, 0, str_tmp_len);
			data.get(); // get terminating null
			try {
				target.forumName = new String(temp_string_storage, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				target.forumName = new String();
			}
			ptr += (4 + str_tmp_len + 1);
			
			// Member 'title' 
			// align stream up to next 4 byte boundary
			while ((ptr & 3) != 0) {
				++ptr;
				data.position(data.position() + 1);
			}
			
			str_tmp_len = readStringLength(data);
			temp_string_storage = new byte[str_tmp_len];
			data.get(temp_string_storage, 0, str_tmp_len);
			data.get(); // get terminating null
			try {
				target.title = new String(temp_string_storage, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				target.title = new String();
			}
			ptr += (4 + str_tmp_len + 1);
			
			// Member 'ownerUserName' 
			// align stream up to next 4 byte boundary
			while ((ptr & 3) != 0) {
				++ptr;
				data.position(data.position() + 1);
			}
			
			str_tmp_len = readStringLength(data);
			temp_string_storage = new byte[str_tmp_len];
			data.get(temp_string_storage, 0, str_tmp_len);
			data.get(); // get terminating null
			try {
				target.ownerUserName = new String(temp_string_storage, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				target.ownerUserName = new String();
			}
			ptr += (4 + str_tmp_len + 1);
			
			// Member 'user' 
			// align stream up to next 4 byte boundary
			while ((ptr & 3) != 0) {
				++ptr;
				data.position(data.position() + 1);
			}
			
			// ptr moves past the count before the count is read. This keeps it equal to the body
			// offset that marshall used for alignment.
			ptr += 4; // Advance ptr past array header
			
			// Unmarshall array length
			int user_len = readSequenceLength(data);
			// The count is already capped by the bytes remaining, so a corrupt count cannot ask
			// for an array larger than the rest of the buffer.
			target.user = new String[user_len];
			for (int i = 0; i < target.user.length ; ++i) {
				// align stream up to next 4 byte boundary
				while ((ptr & 3) != 0) {
					++ptr;
					data.position(data.position() + 1);
				}
				
				str_tmp_len = readStringLength(data);
				temp_string_storage = new byte[str_tmp_len];
				data.get(temp_string_storage, 0, str_tmp_len);
				data.get(); // get terminating null
				try {
					target.user[i] = new String(temp_string_storage, "UTF-8");
				} catch (UnsupportedEncodingException ex) {
					target.user[i] = new String();
				}
				ptr += (4 + str_tmp_len + 1);
			}
			
			// Member 'userMessage' 
			// align stream up to next 4 byte boundary
			while ((ptr & 3) != 0) {
				++ptr;
				data.position(data.position() + 1);
			}
			
			ptr += 4; // Advance ptr past array header
			
			// Unmarshall array length
			int userMessage_len = readSequenceLength(data);
			target.userMessage = new String[userMessage_len];
			for (int i = 0; i < target.userMessage.length ; ++i) {
				// align stream up to next 4 byte boundary
				while ((ptr & 3) != 0) {
					++ptr;
					data.position(data.position() + 1);
				}
				
				str_tmp_len = readStringLength(data);
				temp_string_storage = new byte[str_tmp_len];
				data.get(temp_string_storage, 0, str_tmp_len);
				data.get(); // get terminating null
				try {
					target.userMessage[i] = new String(temp_string_storage, "UTF-8");
				} catch (UnsupportedEncodingException ex) {
					target.userMessage[i] = new String();
				}
				ptr += (4 + str_tmp_len + 1);
			}
			
			// Member 'messageId' 
			// align stream up to next 4 byte boundary
			while ((ptr & 3) != 0) {
				++ptr;
				data.position(data.position() + 1);
			}
			
			ptr += 4; // Advance ptr past array header
			
			// Unmarshall array length
			int messageId_len = readSequenceLength(data);
			target.messageId = new String[messageId_len];
			for (int i = 0; i < target.messageId.length ; ++i) {
				// align stream up to next 4 byte boundary
				while ((ptr & 3) != 0) {
					++ptr;
					data.position(data.position() + 1);
				}
				
				str_tmp_len = readStringLength(data);
				temp_string_storage = new byte[str_tmp_len];
				data.get(temp_string_storage, 0, str_tmp_len);
				data.get(); // get terminating null
				try {
					target.messageId[i] = new String(temp_string_storage, "UTF-8");
				} catch (UnsupportedEncodingException ex) {
					target.messageId[i] = new String();
				}
				ptr += (4 + str_tmp_len + 1);
			}
			
			// Member 'secure' 
			ptr += 1;
			// Any nonzero byte reads as true, not only 1.
			target.secure = (data.get() != (byte)0x00);
		}
		return rc;
	}
	
	/**
	 * Reads only the two key members, userName and forumName, using the same header rules as
	 * unmarshall. Other fields of target are left as they were.
	 */
	public int unmarshall_key(ForumMessage target, ByteBuffer data, int size)
	{
		int rc = 1;
		int ptr = 0;
		int str_tmp_len = 0;
		byte[] temp_string_storage;
		byte low = 0;
		
		// encapsulation header
		data.get();
		low = data.get();
		data.getShort();
		if ((low & 0x01) == 0) {
			data.order(ByteOrder.BIG_ENDIAN);
		} else {
			data.order(ByteOrder.LITTLE_ENDIAN);
		}
		if ((low & 0xFE) == 0) {
			// Member 'userName' 
			// align stream up to next 4 byte boundary
			while ((ptr & 3) != 0) {
				++ptr;
				data.position(data.position() + 1);
			}
			
			str_tmp_len = readStringLength(data);
			temp_string_storage = new byte[str_tmp_len];
			data.get(temp_string_storage, 0, str_tmp_len);
			data.get(); // get terminating null
			try {
				target.userName = new String(temp_string_storage, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				target.userName = new String();
			}
			ptr += (4 + str_tmp_len + 1);
			
			// Member 'forumName' 
			// align stream up to next 4 byte boundary
			while ((ptr & 3) != 0) {
				++ptr;
				data.position(data.position() + 1);
			}
			
			str_tmp_len = readStringLength(data);
			temp_string_storage = new byte[str_tmp_len];
			data.get(temp_string_storage, 0, str_tmp_len);
			data.get(); // get terminating null
			try {
				target.forumName = new String(temp_string_storage, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				target.forumName = new String();
			}
			ptr += (4 + str_tmp_len + 1);
		}
		return rc;
	}
	
	/**
	 * Reads the key-hash form written by marshall_key_hash. There is no header, and byte order is
	 * always big-endian.
	 */
	public int unmarshall_key_hash(ForumMessage target, ByteBuffer data, int size)
	{
		int rc = 0;
		int ptr = 0;
		int str_tmp_len = 0;
		byte[] temp_string_storage;
		
		// Big-endian is set here, not taken from the data, because the hash form carries no header
		// flag.
		data.order(ByteOrder.BIG_ENDIAN);
		// Member 'userName' 
		// align stream up to next 4 byte boundary
		while ((ptr & 3) != 0) {
			++ptr;
			data.position(data.position() + 1);
		}
		
		str_tmp_len = readStringLength(data);
		temp_string_storage = new byte[str_tmp_len];
		data.get(temp_string_storage, 0, str_tmp_len);
		data.get(); // get terminating null
		try {
			target.userName = new String(temp_string_storage, "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			target.userName = new String();
		}
		ptr += (4 + str_tmp_len + 1);
		
		// Member 'forumName' 
		// align stream up to next 4 byte boundary
		while ((ptr & 3) != 0) {
			++ptr;
			data.position(data.position() + 1);
		}
		
		str_tmp_len = readStringLength(data);
		temp_string_storage = new byte[str_tmp_len];
		data.get(temp_string_storage, 0, str_tmp_len);
		data.get(); // get terminating null
		try {
			target.forumName = new String(temp_string_storage, "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			target.forumName = new String();
		}
		ptr += (4 + str_tmp_len + 1);
		// This returns 0, while unmarshall and unmarshall_key return 1.
		return rc;
	}
	
	/**
	 * Writes the fixed type description into buffer, if one is given, and always returns its
	 * length. Passing null is how a caller gets the size to allocate.
	 */
	public int gen_typecode(ByteBuffer buffer) {
		byte[] tc = {
			(byte) 0x0A, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x54, (byte) 0x01, (byte) 0, (byte) 0,
			(byte) 0x0D, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x46, (byte) 0x6F, (byte) 0x72, (byte) 0x75,  // "ForumMessage"
			(byte) 0x6D, (byte) 0x4D, (byte) 0x65, (byte) 0x73,
			(byte) 0x73, (byte) 0x61, (byte) 0x67, (byte) 0x65,
			(byte) 0, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x08, (byte) 0, (byte) 0, (byte) 0,  // member count: 8
			(byte) 0x22, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x09, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x75, (byte) 0x73, (byte) 0x65, (byte) 0x72,  // "userName"
			(byte) 0x4E, (byte) 0x61, (byte) 0x6D, (byte) 0x65,
			(byte) 0, (byte) 0, (byte) 0xFF, (byte) 0xFF,
			(byte) 0x01, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x0D, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x06, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0x22, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x0A, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x66, (byte) 0x6F, (byte) 0x72, (byte) 0x75,  // "forumName"
			(byte) 0x6D, (byte) 0x4E, (byte) 0x61, (byte) 0x6D,
			(byte) 0x65, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0x01, (byte) 0,
			(byte) 0x0D, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x06, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0x1E, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x06, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x74, (byte) 0x69, (byte) 0x74, (byte) 0x6C,  // "title"
			(byte) 0x65, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0, (byte) 0,
			(byte) 0x0D, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x06, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0x26, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x0E, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x6F, (byte) 0x77, (byte) 0x6E, (byte) 0x65,  // "ownerUserName"
			(byte) 0x72, (byte) 0x55, (byte) 0x73, (byte) 0x65,
			(byte) 0x72, (byte) 0x4E, (byte) 0x61, (byte) 0x6D,
			(byte) 0x65, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0, (byte) 0,
			(byte) 0x0D, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x06, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0x2A, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x05, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x75, (byte) 0x73, (byte) 0x65, (byte) 0x72,  // "user"
			(byte) 0, (byte) 0, (byte) 0xFF, (byte) 0xFF,
			(byte) 0, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x0E, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x12, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0x0D, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x06, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0x32, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x0C, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x75, (byte) 0x73, (byte) 0x65, (byte) 0x72,  // "userMessage"
			(byte) 0x4D, (byte) 0x65, (byte) 0x73, (byte) 0x73,
			(byte) 0x61, (byte) 0x67, (byte) 0x65, (byte) 0,
			(byte) 0, (byte) 0, (byte) 0xFF, (byte) 0xFF,
			(byte) 0, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x0E, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x12, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0x0D, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x06, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0x2E, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x0A, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x6D, (byte) 0x65, (byte) 0x73, (byte) 0x73,  // "messageId"
			(byte) 0x61, (byte) 0x67, (byte) 0x65, (byte) 0x49,
			(byte) 0x64, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0, (byte) 0,
			(byte) 0x0E, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x12, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0x0D, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x06, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
			(byte) 0x18, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x07, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0x73, (byte) 0x65, (byte) 0x63, (byte) 0x75,  // "secure"
			(byte) 0x72, (byte) 0x65, (byte) 0, (byte) 0,
			(byte) 0xFF, (byte) 0xFF, (byte) 0, (byte) 0,
			(byte) 0x07, (byte) 0, (byte) 0, (byte) 0,
			(byte) 0, (byte) 0
		};
		
		// buffer must have at least tc.length bytes remaining, or put throws
		// BufferOverflowException.
		if (buffer != null) {
			buffer.put(tc, 0, tc.length);
		}
		return(tc.length);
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
	
	public ForumMessage alloc()
	{
		return new ForumMessage();
	}
	
	public void clear(ForumMessage instance) {
		instance.clear();
	}
	
	public void destroy(ForumMessage instance) {
	}
	
	public void copy(ForumMessage to, ForumMessage from) {
		to.copy(from);
	}	
	
	/**
	 * No field can be looked up by name: every name returns false and fdef is not touched.
	 */
	public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
		return false;
	}

	/**
	 * The wire value counts the terminator, so a zero or negative value is rejected. The text plus
	 * its null byte must also fit in what remains. For example, a wire value of 4 needs at least 4
	 * remaining bytes after the length field: 3 of text and 1 null.
	 */
	private static int readStringLength(ByteBuffer data) {
		int len = data.getInt() - 1;
		// Requiring len to be below remaining leaves room for the data.get() of the terminator
		// that follows the text.
		if (len < 0 || len >= data.remaining()) {
			throw new BufferUnderflowException();
		}
		return len;
	}

	/**
	 * The count is checked only against the bytes left, not against the real size of the elements.
	 * Each element is still checked by readStringLength as it is read.
	 */
	private static int readSequenceLength(ByteBuffer data) {
		int len = data.getInt();
		// Zero is allowed and gives an empty array. A negative count or one larger than the bytes
		// left throws.
		if (len < 0 || len > data.remaining()) {
			throw new BufferUnderflowException();
		}
		return len;
	}

	/**
	 * Holds the native handle, set once in the constructor. It stays 0 only if createTypeSupport
	 * returns 0.
	 */
	private long cTypeSupport = 0;
}
