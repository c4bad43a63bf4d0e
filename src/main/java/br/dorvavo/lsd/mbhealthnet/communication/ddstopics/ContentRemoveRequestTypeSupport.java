/*
 * Tells the CoreDX DDS library how to handle ContentRemoveRequest samples: it registers the type,
 * builds the typed reader and writer, and converts the two string fields fromUserName and
 * contentId to and from byte buffers. Each marshall method has two modes: given a buffer it writes
 * the encoding and returns the bytes written, and given null it computes the same count without
 * writing. The full and key encodings start with a 4-byte little-endian header, and each string is
 * a 4-byte length (bytes plus one), its UTF-8 bytes and a NUL, with the second length aligned to
 * 4. The key hash form drops the header and is big-endian, and the unmarshall methods read each
 * layout back.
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

public final class ContentRemoveRequestTypeSupport implements TypeSupport 
{

    /**
     * Registers this type support with the participant under type_name; a mismatch reported by
     * check_version only prints a warning, and registration still goes ahead.
     */
    public ReturnCode_t register_type(DomainParticipant dp, String type_name) {
        if (dp.check_version("3", "5", "7") != 0) {
            System.out.println("WARNING: ContentRemoveRequest TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
	return dp.register_type(this, type_name);
    }

    public String get_type_name() {
        return "ContentRemoveRequest";
    }

    public long getCTypeSupport() {
        return cTypeSupport;
    }


    /**
     * Builds the native counterpart from this class's and ContentRemoveRequest's class names and
     * keeps its handle in cTypeSupport, which getCTypeSupport returns.
     */
    public ContentRemoveRequestTypeSupport() {
        ContentRemoveRequest tmp = new ContentRemoveRequest();
        cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(),
                                                     tmp.getClass().getName());
    }

    /**
     * The library calls these factories to wrap its native reader or writer handle in the
     * ContentRemoveRequest-typed classes.
     */
    public DataReader create_datareader(Subscriber sub, TopicDescription td, 
                                        SWIGTYPE_p__DataReader jni_dr) {
        return new ContentRemoveRequestDataReader(sub, td, jni_dr);
    }

    public DataWriter create_datawriter(Publisher pub, Topic topic, 
                                        SWIGTYPE_p__DataWriter jni_dw) {
        return new ContentRemoveRequestDataWriter(pub, topic, jni_dw);
    }

    
    /**
     * Writes or sizes one sample. With a buffer it clears the buffer, so writing starts at
     * position 0, and returns the final position; with null it returns the predicted length. For
     * fromUserName "ab" and contentId "x", both branches give 18: header at 0..3, length 3 at 4,
     * 'a','b',NUL at 8..10, one pad byte, length 2 at 12, then 'x',NUL at 16..17.
     */
    public int marshall(java.nio.ByteBuffer out_stream,ContentRemoveRequest src) {
        int size=0;
        if (out_stream != null){
						int offset = 0;
			
						out_stream.clear();
			
						// Little-endian matches the header byte 1 written next, which unmarshall
						// reads to choose the byte order.
						out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
			
						out_stream.put((byte)0);
						out_stream.put((byte)1);
						out_stream.put((byte)0);
						out_stream.put((byte)0);
						// offset counts bytes after the 4-byte header and is still 0 here, so this
						// loop writes nothing; because the header is 4 bytes, padding relative to
						// offset also aligns absolute positions.
						while ((offset & 3) != 0) {
								offset++;
								out_stream.put((byte)0);
						}

					// A null string is written as empty, giving length field 1 and a lone NUL; the
					// size branch matches this by adding 1.
					java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
					java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
					int str_len_pos = out_stream.position();
					// Reserves the length slot, encodes, then steps back to fill in the real
					// count, because the UTF-8 byte count is known only after encoding (one char
					// can take several bytes).
					out_stream.putInt(0);
					encoder.encode(str_cb, out_stream, true);
					encoder.flush(out_stream);
					int str_end_pos = out_stream.position();
					int str_len = str_end_pos - str_len_pos - 4;
					out_stream.position(str_len_pos);
					// The stored length counts the trailing NUL, so unmarshall subtracts 1 before
					// reading the bytes.
					out_stream.putInt(str_len+1);
					out_stream.position(str_end_pos);
					out_stream.put((byte)0);
					offset += 4 + str_len + 1;
					
					// Pads so that contentId's length integer starts on a 4-byte boundary; for
					// example, offset 7 after "ab" gets one zero byte.
					while ((offset & 3) != 0) {
						offset++;
						out_stream.put((byte)0);
					}
					
					java.nio.CharBuffer content_cb = java.nio.CharBuffer.wrap(src.contentId == null ? "" : src.contentId);
					// A fresh encoder is used because a CharsetEncoder that has finished an encode
					// and flush needs a reset before it can encode again.
					java.nio.charset.CharsetEncoder content_encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
					int content_len_pos = out_stream.position();
					out_stream.putInt(0);
					content_encoder.encode(content_cb, out_stream, true);
					content_encoder.flush(out_stream);
					int content_end_pos = out_stream.position();
					int content_len = content_end_pos - content_len_pos - 4;
					out_stream.position(content_len_pos);
					out_stream.putInt(content_len + 1);
					out_stream.position(content_end_pos);
					out_stream.put((byte)0);
					offset += 4 + content_len + 1;
					
					// No padding follows contentId, so the returned size ends right after its NUL.
					size = out_stream.position();
					return size;
        } 
         // Compute size...
        size = (size + 3) & ~3;
        // Size mode repeats the write layout without a buffer: 4 for each length field, the
        // encoded bytes plus 1 for the NUL, alignment before the second string, and the header
        // added at the end.
        size=size + 4;
        if (src.fromUserName == null) {
            size += 1;
        }
        else {
						// Counts UTF-8 bytes by encoding into a 64-byte scratch buffer and adding
						// its fill, then clearing it after each overflow, so strings of any length
						// are measured; flush runs only once the input is used up.
						java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName);
						java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
						java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
						java.nio.charset.CoderResult r;
						int str_bytes = 0;
						do {
								r = encoder.encode(str_cb, tmp_out, true);
								if (!r.isOverflow()) {
										encoder.flush(tmp_out);
								}
								str_bytes += tmp_out.position();
								tmp_out.clear();
						} while (r.isOverflow());
						
						// The +1 is for the NUL; for "ab", size goes from 4 to 7.
						size += str_bytes + 1;
        }

        // Rounds up to a multiple of 4 (7 becomes 8), matching the pad bytes written before
        // contentId.
        size = (size + 3) & ~3;
        size=size + 4;
        // A null contentId counts as empty: 4 for the length plus 1 for the NUL.
        if (src.contentId == null) {
            size += 1;
        }
        else {
						java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentId);
						java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
						java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
						java.nio.charset.CoderResult r;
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
        // Added last because size mode counts from 0 without the header; since the header is 4
        // bytes, this does not shift the earlier alignment.
        size += 4;  // encapsulation header

        return size;
    }
    public int marshall_fixed_size() {
        return 0;
    }
    
    /**
     * Writes or sizes the key. Both fields go into it, so the header, layout and byte counts are
     * the same as marshall's: 18 bytes for "ab" and "x".
     */
    public int marshall_key(java.nio.ByteBuffer out_stream,ContentRemoveRequest src) {
        int size=0;
        if (out_stream != null){
					int offset = 0;
			
					out_stream.clear();
			
					out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
			
					out_stream.put((byte)0);
					out_stream.put((byte)1);
					out_stream.put((byte)0);
					out_stream.put((byte)0);
					while ((offset & 3) != 0) {
							offset++;
							out_stream.put((byte)0);
					}
					
					java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
					java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
					int str_len_pos = out_stream.position();
					out_stream.putInt(0);
					encoder.encode(str_cb, out_stream, true);
					encoder.flush(out_stream);
					int str_end_pos = out_stream.position();
					int str_len = str_end_pos - str_len_pos - 4;
					out_stream.position(str_len_pos);
					out_stream.putInt(str_len+1);
					out_stream.position(str_end_pos);
					out_stream.put((byte)0);
					offset += 4 + str_len + 1;
					
					while ((offset & 3) != 0) {
						offset++;
						out_stream.put((byte)0);
					}
					
					java.nio.CharBuffer content_cb = java.nio.CharBuffer.wrap(src.contentId == null ? "" : src.contentId);
					java.nio.charset.CharsetEncoder content_encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
					int content_len_pos = out_stream.position();
					out_stream.putInt(0);
					content_encoder.encode(content_cb, out_stream, true);
					content_encoder.flush(out_stream);
					int content_end_pos = out_stream.position();
					int content_len = content_end_pos - content_len_pos - 4;
					out_stream.position(content_len_pos);
					out_stream.putInt(content_len + 1);
					out_stream.position(content_end_pos);
					out_stream.put((byte)0);
					offset += 4 + content_len + 1;
					
					size = out_stream.position();
					
					return size;
			
        }
        
        // Compute size...
        size = (size + 3) & ~3;
        size=size + 4;
        if (src.fromUserName == null) {
            size += 1;
        }
        else {
						java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName);
						java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
						java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
						java.nio.charset.CoderResult r;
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

        size = (size + 3) & ~3;
        size=size + 4;
        if (src.contentId == null) {
            size += 1;
        }
        else {
						java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentId);
						java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
						java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
						java.nio.charset.CoderResult r;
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
        size += 4;  // encapsulation header

        return size;

    }
   
    /**
     * Key form used for the instance hash: no header and big-endian lengths, so "ab" and "x" take
     * 14 bytes, four fewer than marshall. unmarshall_key_hash reads this exact layout back.
     */
    public int marshall_key_hash(java.nio.ByteBuffer out_stream,ContentRemoveRequest src) {
        int size=0;
        if (out_stream != null){
					int offset = 0;
			
					out_stream.clear();
			
					out_stream.order(java.nio.ByteOrder.BIG_ENDIAN);
					
					// offset starts at 0 and nothing comes before the first string, so this loop
					// writes nothing.
					while ((offset & 3) != 0) {
							offset++;
							out_stream.put((byte)0);
					}
					
					java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName == null ? "" : src.fromUserName);
					java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
					int str_len_pos = out_stream.position();
					out_stream.putInt(0);
					encoder.encode(str_cb, out_stream, true);
					encoder.flush(out_stream);
					int str_end_pos = out_stream.position();
					int str_len = str_end_pos - str_len_pos - 4;
					out_stream.position(str_len_pos);
					out_stream.putInt(str_len+1);
					out_stream.position(str_end_pos);
					out_stream.put((byte)0);
					offset += 4 + str_len + 1;
					
					while ((offset & 3) != 0) {
						offset++;
						out_stream.put((byte)0);
					}
					
					java.nio.CharBuffer content_cb = java.nio.CharBuffer.wrap(src.contentId == null ? "" : src.contentId);
					java.nio.charset.CharsetEncoder content_encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
					int content_len_pos = out_stream.position();
					out_stream.putInt(0);
					content_encoder.encode(content_cb, out_stream, true);
					content_encoder.flush(out_stream);
					int content_end_pos = out_stream.position();
					int content_len = content_end_pos - content_len_pos - 4;
					out_stream.position(content_len_pos);
					out_stream.putInt(content_len+1);
					out_stream.position(content_end_pos);
					out_stream.put((byte)0);
					offset += 4 + content_len + 1;
					
					size = out_stream.position();
			
					return size;
			
        }
        
        // Compute size...
        size=size + 3 & ~3;
        // The line above parses as (size + 3) & ~3 because + binds tighter than &, which is the
        // same rounding as in marshall; unlike marshall, no header is added at the end.
        size=size + 4;
        if (src.fromUserName == null) {
            size += 1;
        }
        else {
						java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.fromUserName);
						java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
						java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
						java.nio.charset.CoderResult r;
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

        size=size + 3 & ~3;
        size=size + 4;
        if (src.contentId == null) {
            size += 1;
        }
        else {
					java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.contentId);
					java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
					java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
					java.nio.charset.CoderResult r;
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
        return size;

    }

    public boolean key_must_hash() {
        return true;
    }

     /**
      * Reads a sample written by marshall into instance. Bit 0 of the header's second byte picks
      * the byte order (1 little-endian, 0 big-endian), and any other bit set stops decoding with
      * the fields untouched. It returns 1 on every path, including after a rejected length.
      */
     public int unmarshall(ContentRemoveRequest instance,java.nio.ByteBuffer data,int size) {
        int offset = 0;
        // The first header byte and the trailing short are read only to move past them.
        data.get();
        byte encoding = data.get();
        data.getShort();
        if ((encoding & 1) == 0) {
            data.order(java.nio.ByteOrder.BIG_ENDIAN);
        }
        else {
            data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        }

        if ((encoding & 0xfe) != 0) {
            return 1;
        }

        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }

				// The length field includes the NUL. The check rejects a field of 0 or less and
				// needs at least slen+1 bytes left, for the bytes and the NUL, before allocating.
				int slen = data.getInt() - 1;
				if (!isStringLengthValid(slen, data)) {
					return 1;
				}
				byte[] sbytes = new byte[slen];
				data.get(sbytes, 0, slen);
				data.get(); // Skip the \0 char
				// Every Java platform must support UTF-8, so the empty-string fallback is not
				// expected to run.
				try {
					instance.fromUserName = new String(sbytes, "UTF-8");
				}
				catch (java.io.UnsupportedEncodingException e) {
					instance.fromUserName = new String();
				}
				offset += 4 + slen + 1;

        // Skips the pad bytes that marshall wrote, for example moving from offset 7 to 8 after
        // "ab".
        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }

				// If this length is rejected, fromUserName has already been replaced while
				// contentId keeps its old value.
				int content_len = data.getInt() - 1;
				if (!isStringLengthValid(content_len, data)) {
					return 1;
				}
				byte[] content_bytes = new byte[content_len];
				data.get(content_bytes, 0, content_len);
				data.get(); // Skip the \0 char
				try {
					instance.contentId = new String(content_bytes, "UTF-8");
				}
				catch (java.io.UnsupportedEncodingException e) {
					instance.contentId = new String();
				}
				offset += 4 + content_len + 1;
			
        return 1;
    }

    /**
     * Reads the layout from marshall_key with the same steps as unmarshall, and also returns 1 on
     * every path.
     */
    public int unmarshall_key(ContentRemoveRequest instance,java.nio.ByteBuffer data,int size) {
        int offset = 0;
        data.get();
        byte encoding = data.get();
        data.getShort();
        if ((encoding & 1) == 0) {
            data.order(java.nio.ByteOrder.BIG_ENDIAN);
        }
        else {
            data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        }

        if ((encoding & 0xfe) != 0) {
            return 1;
        }

        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }
			
				int slen = data.getInt() - 1;
				if (!isStringLengthValid(slen, data)) {
					return 1;
				}
				byte[] sbytes = new byte[slen];
				data.get(sbytes, 0, slen);
				data.get(); // Skip the \0 char
				try {
					instance.fromUserName = new String(sbytes, "UTF-8");
				}
				catch (java.io.UnsupportedEncodingException e) {
					instance.fromUserName = new String();
				}
				offset += 4 + slen + 1;

        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }

				int content_len = data.getInt() - 1;
				if (!isStringLengthValid(content_len, data)) {
					return 1;
				}
				byte[] content_bytes = new byte[content_len];
				data.get(content_bytes, 0, content_len);
				data.get(); // Skip the \0 char
				try {
					instance.contentId = new String(content_bytes, "UTF-8");
				}
				catch (java.io.UnsupportedEncodingException e) {
					instance.contentId = new String();
				}
				offset += 4 + content_len + 1;
			
        return 1;
    }

    /**
     * Reads the output of marshall_key_hash: no header, always big-endian, and it returns 0 on
     * every path, including a rejected length.
     */
    public int unmarshall_key_hash(ContentRemoveRequest instance,java.nio.ByteBuffer data,int size) {
        int offset = 0;
		
        data.order(java.nio.ByteOrder.BIG_ENDIAN);
			
        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }

				int slen = data.getInt() - 1;
				if (!isStringLengthValid(slen, data)) {
					return 0;
				}
				byte[] sbytes = new byte[slen];
				data.get(sbytes, 0, slen);
				data.get(); // Skip the \0 char
				try {
					instance.fromUserName = new String(sbytes, "UTF-8");
				}
				catch (java.io.UnsupportedEncodingException e) {
					instance.fromUserName = new String();
				}
				offset += 4 + slen + 1;
			
        while ((offset & 3) != 0) {
            offset++;
            data.position(data.position() + 1);
        }

				int content_len = data.getInt() - 1;
				if (!isStringLengthValid(content_len, data)) {
					return 0;
				}
				byte[] content_bytes = new byte[content_len];
				data.get(content_bytes, 0, content_len);
				data.get(); // Skip the \0 char
				try {
					instance.contentId = new String(content_bytes, "UTF-8");
				}
				catch (java.io.UnsupportedEncodingException e) {
					instance.contentId = new String();
				}
				offset += 4 + content_len + 1;
			
        return 0;
    }

    /**
     * Fills a fixed 116-byte type description and copies it into buffer when one is given; with
     * null it only reports the length, 116.
     */
    public int gen_typecode(java.nio.ByteBuffer buffer) {
        byte[] bytes = new byte[116];
        
        bytes[ 0] = 10;                    /* TCODE_STRUCT */
        bytes[ 4] = 110;                   /* remaining length */
        bytes[ 8] = 21;                    /* strlen + 1 */
        /* val = "ContentRemoveRequest" */
        bytes[12] = 67;                   /* 'C' */
        bytes[13] = 111;                  /* 'o' */
        bytes[14] = 110;                  /* 'n' */
        bytes[15] = 116;                  /* 't' */
        bytes[16] = 101;                  /* 'e' */
        bytes[17] = 110;                  /* 'n' */
        bytes[18] = 116;                  /* 't' */
        bytes[19] = 82;                   /* 'R' */
        bytes[20] = 101;                  /* 'e' */
        bytes[21] = 109;                  /* 'm' */
        bytes[22] = 111;                  /* 'o' */
        bytes[23] = 118;                  /* 'v' */
        bytes[24] = 101;                  /* 'e' */
        bytes[25] = 82;                   /* 'R' */
        bytes[26] = 101;                  /* 'e' */
        bytes[27] = 113;                  /* 'q' */
        bytes[28] = 117;                  /* 'u' */
        bytes[29] = 101;                  /* 'e' */
        bytes[30] = 115;                  /* 's' */
        bytes[31] = 116;                  /* 't' */
        bytes[32] = 0;                     /* null terminate string */
        bytes[36] = 2;                    /* member count */

        bytes[40] = 38;                    /* remaining member length */
        bytes[44] = 13;                    /* strlen + 1 */
        /* val = "fromUserName" */
        bytes[48] = 102;                  /* 'f' */
        bytes[49] = 114;                  /* 'r' */
        bytes[50] = 111;                  /* 'o' */
        bytes[51] = 109;                  /* 'm' */
        bytes[52] = 85;                   /* 'U' */
        bytes[53] = 115;                  /* 's' */
        bytes[54] = 101;                  /* 'e' */
        bytes[55] = 114;                  /* 'r' */
        bytes[56] = 78;                   /* 'N' */
        bytes[57] = 97;                   /* 'a' */
        bytes[58] = 109;                  /* 'm' */
        bytes[59] = 101;                  /* 'e' */
        bytes[60] = 0;                     /* null terminate string */
        bytes[62] = -1;                     /* id = UNDEFINED */
        bytes[63] = -1;                     /* id = UNDEFINED */
        bytes[64] = 1;                    /* is key field */
        bytes[68] = 13;                    /* TCODE_STRING4 */
        bytes[72] = 6;                    /* remaining length */

        bytes[76] = -1;                     /* bound = UNLIMITED */
        bytes[77] = -1;                     /* bound = UNLIMITED */
        bytes[78] = -1;                     /* bound = UNLIMITED */
        bytes[79] = -1;                     /* bound = UNLIMITED */
        bytes[80] = 34;                    /* remaining member length */
        bytes[84] = 10;                    /* strlen + 1 */
        /* val = "contentId" */
        bytes[88] = 99;                   /* 'c' */
        bytes[89] = 111;                  /* 'o' */
        bytes[90] = 110;                  /* 'n' */
        bytes[91] = 116;                  /* 't' */
        bytes[92] = 101;                  /* 'e' */
        bytes[93] = 110;                  /* 'n' */
        bytes[94] = 116;                  /* 't' */
        bytes[95] = 73;                   /* 'I' */
        bytes[96] = 100;                  /* 'd' */
        bytes[97] = 0;                     /* null terminate string */
        bytes[100] = -1;                     /* id = UNDEFINED */
        bytes[101] = -1;                     /* id = UNDEFINED */
        bytes[102] = 1;                    /* is key field */
        bytes[104] = 13;                    /* TCODE_STRING4 */
        bytes[108] = 6;                    /* remaining length */

        bytes[112] = -1;                     /* bound = UNLIMITED */
        bytes[113] = -1;                     /* bound = UNLIMITED */
        bytes[114] = -1;                     /* bound = UNLIMITED */
        bytes[115] = -1;                     /* bound = UNLIMITED */
        byte[] tc_data = bytes;

        if (buffer != null) {
            buffer.put(tc_data,0,tc_data.length);
        }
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
     * alloc, clear and copy delegate to ContentRemoveRequest's own constructor, clear and copy.
     */
    public ContentRemoveRequest alloc() {
        return new ContentRemoveRequest();
    }
    public void clear(ContentRemoveRequest instance) {
      instance.clear();
    }
    /**
     * Does nothing; the Java instance is left to the garbage collector.
     */
    public void destroy(ContentRemoveRequest instance) {
    }
    public void copy(ContentRemoveRequest to, ContentRemoveRequest from) {
      to.copy(from);
    }

    /**
     * Reports no field definition for any name.
     */
    public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
            return false;
    }

    private long cTypeSupport = 0;

    /**
     * Requiring len to be strictly less than remaining leaves room for the NUL after len bytes;
     * for example, len 2 needs 3 bytes remaining.
     */
    private static boolean isStringLengthValid(int len, java.nio.ByteBuffer data) {
        return len >= 0 && len < data.remaining();
    }
	


}
