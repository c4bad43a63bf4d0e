/*
 * Lets the CoreDX DDS library handle Alert samples: register_type hands this object to a
 * DomainParticipant, the constructor gets a native handle, and the create methods wrap native
 * reader and writer handles in Alert-specific classes. marshall writes a 4-byte header, then
 * userName, message and priority as length-prefixed, null-terminated UTF-8 strings, toUser and
 * toGroup as counted string sequences, and secure as one byte. Each string starts at a multiple of
 * 4 counted from after the header. unmarshall reads that layout back, the key methods carry only
 * userName, and every marshall method returns a size when given a null buffer.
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
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

public final class AlertTypeSupport implements TypeSupport
{
    public ReturnCode_t register_type(DomainParticipant dp, String type_name)
    {
        // A nonzero result from check_version only prints a warning to standard output;
        // registration still goes ahead and the participant's return code is passed back.
        if ( dp.check_version("3", "5", "7") != 0) {
            System.out.println("WARNING: Alert TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        return dp.register_type(this,type_name);
    }
    
    /**
     * The name is fixed, whatever type_name was passed to register_type.
     */
    public String get_type_name()
    {
        return "Alert";
    }
    
    public long getCTypeSupport( ) {
        return cTypeSupport;
    }
    
    /**
     * A throwaway Alert supplies the data class name, so createTypeSupport receives both this
     * class's name and Alert's; the handle it returns is kept in cTypeSupport for getCTypeSupport.
     */
    public AlertTypeSupport () { 
        Alert tmp = new Alert();
        cTypeSupport = 
        		DomainParticipant.createTypeSupport (this, getClass().getName(), tmp.getClass().getName() ); 
    }

    /**
     * Wraps the native reader handle in an AlertDataReader tied to the given subscriber and topic
     * description.
     */
    public DataReader create_datareader(Subscriber sub, TopicDescription td,
            SWIGTYPE_p__DataReader jni_dr) {
        return new AlertDataReader(sub, td, jni_dr);
    }

    /**
     * Wraps the native writer handle in an AlertDataWriter tied to the given publisher and topic.
     */
    public DataWriter create_datawriter(Publisher pub, Topic topic,
            SWIGTYPE_p__DataWriter jni_dw) {
        return new AlertDataWriter( pub, topic, jni_dw);
    }


    /**
     * With a buffer, this clears it, writes src from position 0 and returns the number of bytes
     * written. With null, it returns a size computed from src without writing. Both paths take a
     * null string or array as an empty one. The buffer must hold the whole encoding, so size it
     * first with a call passing null.
     */
    public int marshall( ByteBuffer out_stream, Alert src ) {

        int size = 0;    
        CharBuffer str_cb;
        CharsetEncoder encoder;
        CoderResult r;
        ByteBuffer tmp_out;
        int str_bytes;

        if ( out_stream != null ) { // encode from src into the ByteBuffer...
            int offset = 0;

            // clear sets position to 0 and limit to capacity, so earlier contents are overwritten;
            // little-endian order then governs every putInt below, length prefixes and counts
            // included.
            out_stream.clear();
            out_stream.order (ByteOrder.LITTLE_ENDIAN);
           
            // Header: the second byte 1 is the bit unmarshall tests to choose little-endian order;
            // the other three bytes are written as zero.
            out_stream.put ((byte) 0 );
   
            out_stream.put ((byte) 1 );
            out_stream.put ((byte) 0 );
            out_stream.put ((byte) 0 );
   
            // offset counts bytes after the header and is 0 here, so this loop writes nothing; the
            // later loops use it to pad each item to a multiple of 4.
            while((offset&(3)) !=0) {
                offset++;out_stream.put ((byte) 0);
            }

            // A null userName is written as the empty string: length prefix 1 and a single zero
            // byte.
            str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            encoder = Charset.forName( "UTF-8" ).newEncoder();
            // The encoded length is not known before encoding, so a zero placeholder is written,
            // the UTF-8 bytes go straight into out_stream, and the real length is patched in
            // afterwards.
            int str_len_pos = out_stream.position();
            int str_len, str_end_pos;
            out_stream.putInt( 0 ); // place holder
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            // Bytes of encoded text without the 4-byte prefix; for "ab" this is 2, and the prefix
            // written below becomes 3 because it counts the terminator.
            str_len=str_end_pos-str_len_pos-4;
            out_stream.position( str_len_pos ); // rewind
            out_stream.putInt( str_len+1 );     // actual
            out_stream.position( str_end_pos ); 
            out_stream.put((byte)0); // null terminate
            // Worked case: "ab" adds 4 + 2 + 1 = 7, so offset becomes 7 and the padding loop
            // writes one zero byte to reach 8.
            offset+=4+str_len+1;

            //ADD PADDING
            while((offset&(3)) !=0) {
                offset++;out_stream.put ((byte) 0);
            }

            // message takes the same placeholder, patch, terminator and padding steps as userName.
            str_cb = CharBuffer.wrap(src.message == null ? "" : src.message);
            encoder = Charset.forName( "UTF-8" ).newEncoder();
            int str_len_pos1 = out_stream.position();
            int str_len1, str_end_pos1;
            out_stream.putInt( 0 ); // place holder
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos1 = out_stream.position();
            str_len1=str_end_pos1-str_len_pos1-4;
            out_stream.position( str_len_pos1 ); // rewind
            out_stream.putInt( str_len1+1 );     // actual
            out_stream.position( str_end_pos1 ); 
            out_stream.put((byte)0); // null terminate
            offset+=4+str_len1+1;

            //ADD PADDING
            while((offset&(3)) !=0) {
                offset++;out_stream.put ((byte) 0);
            }

            // priority follows the same steps again.
            str_cb = CharBuffer.wrap(src.priority == null ? "" : src.priority);
            encoder = Charset.forName( "UTF-8" ).newEncoder();
            int str_len_pos2 = out_stream.position();
            int str_len2, str_end_pos2;
            out_stream.putInt( 0 ); // place holder
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos2 = out_stream.position();
            str_len2=str_end_pos2-str_len_pos2-4;
            out_stream.position( str_len_pos2 ); // rewind
            out_stream.putInt( str_len2+1 );     // actual
            out_stream.position( str_end_pos2 ); 
            out_stream.put((byte)0); // null terminate
            offset+=4+str_len2+1;

            //ADD PADDING
            while((offset&(3)) !=0) {
                offset++;out_stream.put ((byte) 0);
            }
         
         	// A sequence is a 4-byte element count, 0 for a null array, followed by each element
         	// as an aligned string; offset was aligned just above, so the count needs no padding.
         	offset += 4;
    		out_stream.putInt( (src.toUser == null ? 0 : src.toUser.length) );    
         
         
    		// Null elements are written as empty strings; the null check in the loop condition
    		// also skips the loop for a null array.
    		for ( int i = 0; src.toUser != null && i < src.toUser.length; i++ ) {
   
            //ADD PADDING
            while((offset&(3)) !=0) {
                offset++;out_stream.put ((byte) 0);
            }
            str_cb = CharBuffer.wrap(src.toUser[i] == null ? "" : src.toUser[i]);
            encoder = Charset.forName( "UTF-8" ).newEncoder();
            int str_len_pos3 = out_stream.position();
            int str_len3, str_end_pos3;
            out_stream.putInt( 0 ); // place holder
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos3 = out_stream.position();
            str_len3=str_end_pos3-str_len_pos3-4;
            out_stream.position( str_len_pos3 ); // rewind
            out_stream.putInt( str_len3+1 );     // actual
            out_stream.position( str_end_pos3 ); 
            out_stream.put((byte)0); // null terminate
            offset+=4+str_len3+1;
          }
               
        	//ADD PADDING
            while((offset&(3)) !=0) {
                offset++;out_stream.put ((byte) 0);
            }
         
         	offset += 4;
    		out_stream.putInt( (src.toGroup == null ? 0 : src.toGroup.length) );    
         
         
    		// toGroup elements are padded and encoded exactly like toUser elements.
    		for ( int i = 0; src.toGroup != null && i < src.toGroup.length; i++ ) {
   
            //ADD PADDING
            while((offset&(3)) !=0) {
                offset++;out_stream.put ((byte) 0);
            }
            str_cb = CharBuffer.wrap(src.toGroup[i] == null ? "" : src.toGroup[i]);
            encoder = Charset.forName( "UTF-8" ).newEncoder();
            int str_len_pos3 = out_stream.position();
            int str_len3, str_end_pos3;
            out_stream.putInt( 0 ); // place holder
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos3 = out_stream.position();
            str_len3=str_end_pos3-str_len_pos3-4;
            out_stream.position( str_len_pos3 ); // rewind
            out_stream.putInt( str_len3+1 );     // actual
            out_stream.position( str_end_pos3 ); 
            out_stream.put((byte)0); // null terminate
            offset+=4+str_len3+1;
          }
   
            // secure follows the last toGroup byte directly, with no alignment, as 1 for true and
            // 0 for false; unmarshall reads it at the same place.
            offset++;out_stream.put ( (src.secure)?((byte) 1):((byte) 0) );
         
         
         // The returned position counts the 4 header bytes plus everything written after them.
         return size = out_stream.position();


        } else { // precompute and return the encoded data size...

            // Size mode tracks the write path without a buffer: this first rounding is a no-op
            // from 0, and each string then adds a 4-byte prefix, its UTF-8 bytes and one
            // terminator byte.
            size = (size + 3) & ~3;

            // STRING userName
            // VALUE
            size += 4;
            // A null string costs 4 + 1 = 5 bytes, the same as the empty string the write path
            // puts in its place.
            if ( src.userName == null) {
                size += 1;
            }
            else {
                str_cb = CharBuffer.wrap(src.userName);
                encoder = Charset.forName( "UTF-8" ).newEncoder();
                // roughly estimate of string byte size...
                tmp_out = ByteBuffer.allocate( 64 );
                str_bytes = 0;
                // UTF-8 byte length is counted in chunks through the 64-byte scratch buffer: on
                // overflow the filled chunk is counted and cleared and encoding resumes, so 100
                // ASCII characters count 64, then 36, for 100.
                do {
                    r = encoder.encode(str_cb, tmp_out, true);      
                    // flush runs only once the input is used up, so any final encoder output falls
                    // in the last counted chunk.
                    if ( !r.isOverflow() )
                        encoder.flush(tmp_out);
                    str_bytes += tmp_out.position();
                    tmp_out.clear();        
                } while ( r.isOverflow() );
                size += str_bytes+1;
            }

            // Rounding up to a multiple of 4 matches the padding loops of the write path: 13
            // becomes 16 and 16 stays 16.
            size = (size + 3) & ~3;

            // STRING message
            // VALUE
            size += 4;
            // message is sized exactly like userName, and priority after it.
            if ( src.message == null) {
                size += 1;
            }
            else {
                str_cb = CharBuffer.wrap(src.message);
                encoder = Charset.forName( "UTF-8" ).newEncoder();
                // roughly estimate of string byte size...
                tmp_out = ByteBuffer.allocate( 64 );
                str_bytes = 0;
                do {
                    r = encoder.encode(str_cb, tmp_out, true);      
                    if ( !r.isOverflow() )
                        encoder.flush(tmp_out);
                    str_bytes += tmp_out.position();
                    tmp_out.clear();        
                } while ( r.isOverflow() );
                size += str_bytes+1;
            }

            size = (size + 3) & ~3;

            // STRING priority
            // VALUE
            size += 4;
            if ( src.priority == null) {
                size += 1;
            }
            else {
                str_cb = CharBuffer.wrap(src.priority);
                encoder = Charset.forName( "UTF-8" ).newEncoder();
                // roughly estimate of string byte size...
                tmp_out = ByteBuffer.allocate( 64 );
                str_bytes = 0;
                do {
                    r = encoder.encode(str_cb, tmp_out, true);      
                    if ( !r.isOverflow() )
                        encoder.flush(tmp_out);
                    str_bytes += tmp_out.position();
                    tmp_out.clear();        
                } while ( r.isOverflow() );
                size += str_bytes+1;
            }

            // Sequence size: aligned start, 4 bytes for the count, then for each element an
            // alignment and the same string cost; a null array costs only the count, matching the
            // 0 the write path writes.
            size = (size + 3) & ~3;
        	
        	// STRING toUser
    		// VALUE (nelem)
    		size += 4;
    		if ( src.toUser != null) {
    		    for ( int i = 0; i < src.toUser.length; i++ ) {
    	        	size = (size + 3) & ~3;
    	        	// STRING element
    	        	// VALUE
    	        	size += 4;

    	            if ( src.toUser[i] == null) {
    	                size += 1;
    	            }
    	            else {
    	                str_cb = CharBuffer.wrap(src.toUser[i]);
    	                encoder = Charset.forName( "UTF-8" ).newEncoder();
    	                // roughly estimate of string byte size...
    	                tmp_out = ByteBuffer.allocate( 64 );
    	                str_bytes = 0;
    	                do {
    	                    r = encoder.encode(str_cb, tmp_out, true);      
    	                    if ( !r.isOverflow() )
    	                        encoder.flush(tmp_out);
    	                    str_bytes += tmp_out.position();
    	                    tmp_out.clear();        
    	                } while ( r.isOverflow() );
    	                size += str_bytes+1;
    	            }
    	        }
    		}
        	
        	// toGroup is sized the same way as toUser.
        	size = (size + 3) & ~3;
        	
        	// STRING toGroup
    		// VALUE (nelem)
    		size += 4;
    		if ( src.toGroup != null) {
    		    for ( int i = 0; i < src.toGroup.length; i++ ) {
    	        	size = (size + 3) & ~3;
    	        	// STRING element
    	        	// VALUE
    	        	size += 4;

    	            if ( src.toGroup[i] == null) {
    	                size += 1;
    	            }
    	            else {
    	                str_cb = CharBuffer.wrap(src.toGroup[i]);
    	                encoder = Charset.forName( "UTF-8" ).newEncoder();
    	                // roughly estimate of string byte size...
    	                tmp_out = ByteBuffer.allocate( 64 );
    	                str_bytes = 0;
    	                do {
    	                    r = encoder.encode(str_cb, tmp_out, true);      
    	                    if ( !r.isOverflow() )
    	                        encoder.flush(tmp_out);
    	                    str_bytes += tmp_out.position();
    	                    tmp_out.clear();        
    	                } while ( r.isOverflow() );
    	                size += str_bytes+1;
    	            }
    	        }
    		}
        	
        	// One unaligned byte for secure; the 4 added after it account for the header bytes the
        	// write path puts first, which the count above leaves out.
        	size +=1;
	
        	// Other
        	size += 4;
	     

        }

        // Only size mode reaches this return; the write path has already returned the buffer
        // position.
        return size;
    }

    public int marshall_fixed_size( ) {
        return 0;
    } 

    /**
     * Key form: the same little-endian header as marshall followed only by userName, with no
     * trailing padding. With null it returns the string size plus 4 header bytes, so userName
     * "bob" gives 4 + 3 + 1 + 4 = 12 in both modes.
     */
    public int marshall_key( ByteBuffer out_stream, Alert src ) {

        int size = 0;    
        CharBuffer str_cb;
        CharsetEncoder encoder;
        CoderResult r;
        ByteBuffer tmp_out;
        int str_bytes;

        if ( out_stream != null ) { // encode from src into the ByteBuffer...
            int offset = 0;

            out_stream.clear();
            out_stream.order (ByteOrder.LITTLE_ENDIAN);
           
            out_stream.put ((byte) 0 );
   
            out_stream.put ((byte) 1 );
            out_stream.put ((byte) 0 );
            out_stream.put ((byte) 0 );
   
            while((offset&(3)) !=0) {
                offset++;out_stream.put ((byte) 0);
            }

            str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            encoder = Charset.forName( "UTF-8" ).newEncoder();
            int str_len_pos = out_stream.position();
            int str_len, str_end_pos;
            out_stream.putInt( 0 ); // place holder
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len=str_end_pos-str_len_pos-4;
            out_stream.position( str_len_pos ); // rewind
            out_stream.putInt( str_len+1 );     // actual
            out_stream.position( str_end_pos ); 
            out_stream.put((byte)0); // null terminate
            offset+=4+str_len+1;

            // Returns header plus one string: 12 bytes for "bob" (4 header, 4 prefix, 3 text, 1
            // terminator).
            return size = out_stream.position();

        } else { // precompute and return the encoded data size...

            size = (size + 3) & ~3;

            // STRING userName
            // VALUE
            size += 4;
            if ( src.userName == null) {
                size += 1;
            }
            else {
                str_cb = CharBuffer.wrap(src.userName);
                encoder = Charset.forName( "UTF-8" ).newEncoder();
                // roughly estimate of string byte size...
                tmp_out = ByteBuffer.allocate( 64 );
                str_bytes = 0;
                do {
                    r = encoder.encode(str_cb, tmp_out, true);      
                    if ( !r.isOverflow() )
                        encoder.flush(tmp_out);
                    str_bytes += tmp_out.position();
                    tmp_out.clear();        
                } while ( r.isOverflow() );
                size += str_bytes+1;
            }

            // Other
            size += 4;

        }

        return size;
    }

    /**
     * Key form without a header and in big-endian order: only userName's prefix, UTF-8 bytes and
     * terminator, so "bob" gives 00 00 00 04, the three letters and 00, 8 bytes; size mode adds no
     * header bytes either.
     */
    public int marshall_key_hash( ByteBuffer out_stream, Alert src ) {

        int size = 0;    
        CharBuffer str_cb;
        CharsetEncoder encoder;
        CoderResult r;
        ByteBuffer tmp_out;
        int str_bytes;

        if ( out_stream != null ) { // encode from src into the ByteBuffer...
            int offset = 0;

            out_stream.clear();
            // Big-endian here, unlike the other marshall methods; unmarshall_key_hash sets the
            // same order to read it.
            out_stream.order (ByteOrder.BIG_ENDIAN);
           
   
            // offset is 0 and nothing comes before the string, so no padding is written.
            while((offset&(3)) !=0) {
                offset++;out_stream.put ((byte) 0);
            }

            str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            encoder = Charset.forName( "UTF-8" ).newEncoder();
            int str_len_pos = out_stream.position();
            int str_len, str_end_pos;
            out_stream.putInt( 0 ); // place holder
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len=str_end_pos-str_len_pos-4;
            out_stream.position( str_len_pos ); // rewind
            out_stream.putInt( str_len+1 );     // actual
            out_stream.position( str_end_pos ); 
            out_stream.put((byte)0); // null terminate
            offset+=4+str_len+1;

            return size = out_stream.position();

        } else { // precompute and return the encoded data size...

            size = (size + 3) & ~3;

            // STRING userName
            // VALUE
            size += 4;
            if ( src.userName == null) {
                size += 1;
            }
            else {
                str_cb = CharBuffer.wrap(src.userName);
                encoder = Charset.forName( "UTF-8" ).newEncoder();
                // roughly estimate of string byte size...
                tmp_out = ByteBuffer.allocate( 64 );
                str_bytes = 0;
                do {
                    r = encoder.encode(str_cb, tmp_out, true);      
                    if ( !r.isOverflow() )
                        encoder.flush(tmp_out);
                    str_bytes += tmp_out.position();
                    tmp_out.clear();        
                } while ( r.isOverflow() );
                size += str_bytes+1;
            }

        }

        return size;
    }

    public boolean key_must_hash () {
        return true;
    }

    /**
     * Fills alert from data starting at its current position: header, then the fields in
     * marshall's order. Returns 1 on success or when the header carries unknown flag bits, and 0
     * as soon as a length or count does not fit the remaining bytes; fields assigned before such a
     * failure keep their new values and later fields keep their old ones.
     */
    public int unmarshall( Alert alert, java.nio.ByteBuffer data, int size ) {

        // read encapsulation header
        int offset = 0;

        byte[] sbytes;
        int slen= 0, i;
     
        // read encapsulation-kind 
        byte b0 = data.get();
        byte b1 = data.get();
        short option = data.getShort();

        //tell the byte buffer what we expect.
      	if ( (b1 & 0x01) == 0 ) {
      		data.order( ByteOrder.BIG_ENDIAN );
      	} 
      	else {
      		data.order( ByteOrder.LITTLE_ENDIAN );
      	}

      	// Any other bit set in that byte ends decoding with 1 before any field is touched, so
      	// alert keeps its previous contents.
      	if ( (b1&0xfe) != 0 ) {
      		return 1;
      	}

        // offset counts bytes after the header, mirroring marshall, and is 0 here; each pass skips
        // one padding byte by moving the position forward by one.
        while((offset&(3))!=0) {
            offset++;
            ByteBuffer b = data;
            int i_idx = data.position();
            b.position(i_idx+1);
            data = b;
        }

        // The prefix counts the terminator, so 4 means 3 text bytes; a prefix of 0 or less makes
        // slen negative and is rejected, and slen must be below remaining so the terminator fits
        // too: with 4 bytes left, prefix 4 passes and prefix 5 fails.
        slen = data.getInt()-1;//ignore null terminator
        if ( slen < 0 || slen >= data.remaining() ) {
            return 0;
        }
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);//another null terminator is here
        // The terminator byte is consumed so the position lands just after the string; its value
        // is not examined.
        int null_terminator = data.get();
        // UTF-8 support is required of every Java platform, so the empty-string fallback is there
        // to satisfy the checked exception.
        try {
            alert.userName = new String(sbytes, "UTF-8");
        } catch ( java.io.UnsupportedEncodingException e) {
            alert.userName = new String();
        }
        // Keeping the same offset as marshall lets the padding loop skip exactly the zero bytes
        // marshall wrote.
        offset+=4+slen+1;
        while((offset&(3))!=0) {
            offset++;
            ByteBuffer b = data;
            int i_idx = data.position();
            b.position(i_idx+1);
            data = b;
        }

        // message is decoded with the same length rule and terminator handling as userName.
        slen = data.getInt()-1;//ignore null terminator
        if ( slen < 0 || slen >= data.remaining() ) {
            return 0;
        }
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);//another null terminator is here
        null_terminator = data.get();
        try {
            alert.message = new String(sbytes, "UTF-8");
        } catch ( java.io.UnsupportedEncodingException e) {
            alert.message = new String();
        }
        offset+=4+slen+1;
        while((offset&(3))!=0) {
            offset++;
            ByteBuffer b = data;
            int i_idx = data.position();
            b.position(i_idx+1);
            data = b;
        }

        // priority is decoded the same way.
        slen = data.getInt()-1;//ignore null terminator
        if ( slen < 0 || slen >= data.remaining() ) {
            return 0;
        }
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);//another null terminator is here
        null_terminator = data.get();
        try {
            alert.priority = new String(sbytes, "UTF-8");
        } catch ( java.io.UnsupportedEncodingException e) {
            alert.priority = new String();
        }
        offset+=4+slen+1;
        while((offset&(3))!=0) {
            offset++;
            ByteBuffer b = data;
            int i_idx = data.position();
            b.position(i_idx+1);
            data = b;
        }
       
        // Each element needs at least its 4-byte prefix, so a count above remaining / 4 cannot fit
        // and is rejected: with 20 bytes left, at most 5 elements are allowed.
        offset+=4;
        int tmp_len = data.getInt();
        if ( tmp_len < 0 || tmp_len > data.remaining() / 4 ) {
            return 0;
        }
        // The array is replaced before its elements are read, so if an element fails its slot and
        // all later slots stay null.
        alert.toUser= new String[tmp_len];
        for ( i = 0; i < alert.toUser.length; i++) {
        // Each element is aligned before its prefix, matching the padding marshall writes before
        // every element.
        while((offset&(3))!=0) {
            offset++;
            ByteBuffer b = data;
            int i_idx = data.position();
            b.position(i_idx+1);
            data = b;
        }
       
        slen = data.getInt() - 1;
        if ( slen < 0 || slen >= data.remaining() ) {
            return 0;
        }
        sbytes = new byte[ slen ];
        data.get( sbytes, 0, slen );
        null_terminator = data.get();
        try {
            alert.toUser[i] = new String(sbytes, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            alert.toUser[i] = new String();
        }
        offset+=4 + slen + 1;
        }
        
        
        // Aligns the toGroup count after the last toUser string; toGroup is then decoded like
        // toUser.
        while((offset&(3))!=0) {
            offset++;
            ByteBuffer b = data;
            int i_idx = data.position();
            b.position(i_idx+1);
            data = b;
        }
       
        offset+=4;
        tmp_len = data.getInt();
        if ( tmp_len < 0 || tmp_len > data.remaining() / 4 ) {
            return 0;
        }
        alert.toGroup= new String[tmp_len];
        for ( i = 0; i < alert.toGroup.length; i++) {
        while((offset&(3))!=0) {
            offset++;
            ByteBuffer b = data;
            int i_idx = data.position();
            b.position(i_idx+1);
            data = b;
        }
       
        slen = data.getInt() - 1;
        if ( slen < 0 || slen >= data.remaining() ) {
            return 0;
        }
        sbytes = new byte[ slen ];
        data.get( sbytes, 0, slen );
        null_terminator = data.get();
        try {
            alert.toGroup[i] = new String(sbytes, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            alert.toGroup[i] = new String();
        }
        offset+=4 + slen + 1;
        }
        
        // secure is the single byte right after the last toGroup string, read without alignment;
        // any nonzero value means true.
        offset++;alert.secure = ((data.get() != 0)?(true):(false));
        
        return 1;        
    }

    /**
     * Reads the marshall_key layout: header, byte-order choice and userName only. Returns 1 on
     * success or unknown flag bits, 0 when the userName length does not fit.
     */
    public int unmarshall_key( Alert alert, java.nio.ByteBuffer data, int size ) {

        // read encapsulation header
        int offset = 0;

        byte[] sbytes;
        int slen= 0;
     
        // read encapsulation-kind 
        byte b0 = data.get();
        byte b1 = data.get();
        short option = data.getShort();

        //tell the byte buffer what we expect.
      	if ( (b1 & 0x01) == 0 ) {
      		data.order( ByteOrder.BIG_ENDIAN );
      	} 
      	else {
      		data.order( ByteOrder.LITTLE_ENDIAN );
      	}

      	if ( (b1&0xfe) != 0 ) {
      		return 1;
      	}

        while((offset&(3))!=0) {
            offset++;
            ByteBuffer b = data;
            int i_idx = data.position();
            b.position(i_idx+1);
            data = b;
        }

        // Same length rule as unmarshall: the prefix counts the terminator and must leave room for
        // it.
        slen = data.getInt()-1;//ignore null terminator
        if ( slen < 0 || slen >= data.remaining() ) {
            return 0;
        }
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);//another null terminator is here
        int null_terminator = data.get();
        try {
            alert.userName = new String(sbytes, "UTF-8");
        } catch ( java.io.UnsupportedEncodingException e) {
            alert.userName = new String();
        }
        offset+=4+slen+1;

        return 1;        
    }

    /**
     * Reads the marshall_key_hash layout: no header, a big-endian prefix, then userName. A prefix
     * that does not fit returns 0 before userName is assigned, and the method returns 0 on every
     * path.
     */
    public int unmarshall_key_hash( Alert alert, java.nio.ByteBuffer data, int size ) {

        int offset = 0;

        byte[] sbytes;
        int slen= 0;
     
        //tell the byte buffer what we expect.
        data.order( ByteOrder.BIG_ENDIAN );

        while((offset&(3))!=0) {
            offset++;
            ByteBuffer b = data;
            int i_idx = data.position();
            b.position(i_idx+1);
            data = b;
        }

        slen = data.getInt()-1;//ignore null terminator
        if ( slen < 0 || slen >= data.remaining() ) {
            return 0;
        }
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);//another null terminator is here
        int null_terminator = data.get();
        try {
            alert.userName = new String(sbytes, "UTF-8");
        } catch ( java.io.UnsupportedEncodingException e) {
            alert.userName = new String();
        }
        offset+=4+slen+1;

        return 0;        
    }

    /**
     * Builds a fixed 250-byte type description, copies all of it into buffer when buffer is
     * non-null, and returns the array length, 250, either way; a call with null gives the size,
     * and a non-null buffer needs at least 250 bytes remaining or put throws.
     */
    public int gen_typecode( ByteBuffer buffer ) {

        byte []tc_data = new byte[250];
        int idx = 0;

        tc_data[idx++]=(byte)(0x0a);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xf4);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x06);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x41);
        tc_data[idx++]=(byte)(0x6c);
        tc_data[idx++]=(byte)(0x65);
        tc_data[idx++]=(byte)(0x72);
        tc_data[idx++]=(byte)(0x74);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x06);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x22);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x09);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x75);
        tc_data[idx++]=(byte)(0x73);
        tc_data[idx++]=(byte)(0x65);
        tc_data[idx++]=(byte)(0x72);
        tc_data[idx++]=(byte)(0x4e);
        tc_data[idx++]=(byte)(0x61);
        tc_data[idx++]=(byte)(0x6d);
        tc_data[idx++]=(byte)(0x65);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x01);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x0d);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x06);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x22);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x08);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x6d);
        tc_data[idx++]=(byte)(0x65);
        tc_data[idx++]=(byte)(0x73);
        tc_data[idx++]=(byte)(0x73);
        tc_data[idx++]=(byte)(0x61);
        tc_data[idx++]=(byte)(0x67);
        tc_data[idx++]=(byte)(0x65);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x0d);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x06);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x22);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x09);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x70);
        tc_data[idx++]=(byte)(0x72);
        tc_data[idx++]=(byte)(0x69);
        tc_data[idx++]=(byte)(0x6f);
        tc_data[idx++]=(byte)(0x72);
        tc_data[idx++]=(byte)(0x69);
        tc_data[idx++]=(byte)(0x74);
        tc_data[idx++]=(byte)(0x79);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x0d);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x06);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x2a);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x07);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x74);
        tc_data[idx++]=(byte)(0x6f);
        tc_data[idx++]=(byte)(0x55);
        tc_data[idx++]=(byte)(0x73);
        tc_data[idx++]=(byte)(0x65);
        tc_data[idx++]=(byte)(0x72);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x0e);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x12);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x0d);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x06);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x2e);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x08);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x74);
        tc_data[idx++]=(byte)(0x6f);
        tc_data[idx++]=(byte)(0x47);
        tc_data[idx++]=(byte)(0x72);
        tc_data[idx++]=(byte)(0x6f);
        tc_data[idx++]=(byte)(0x75);
        tc_data[idx++]=(byte)(0x70);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x0e);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x12);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x0d);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x06);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x18);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x07);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x73);
        tc_data[idx++]=(byte)(0x65);
        tc_data[idx++]=(byte)(0x63);
        tc_data[idx++]=(byte)(0x75);
        tc_data[idx++]=(byte)(0x72);
        tc_data[idx++]=(byte)(0x65);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0xff);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x00);
        tc_data[idx++]=(byte)(0x07);
        // Add typecode to buffer //

        if ( buffer != null ) {
            buffer.put( tc_data );
        }

        return tc_data.length;
    }
    public int get_typecode_enc(){ return 1; }

    public int get_encoding() {return 0;}

    public int get_decoding() {return 0;}

    /**
     * Reports false for every field name and leaves fdef unchanged.
     */
    public boolean get_field( String fieldname, CoreDX_FieldDef fdef ) { return false; }

    /**
     * true, matching the key methods, which carry userName.
     */
    public boolean has_key( ) { return true; }

    public Alert alloc( ) { return new Alert(); }

    public void clear( Alert instance ) { instance.clear(); }

    public void destroy( Alert instance ) { }

    /**
     * Argument order is destination first; the copy itself is done by Alert.copy.
     */
    public void copy( Alert to, Alert from) { to.copy (from); }

    /**
     * Native handle from createTypeSupport, set once in the constructor and read through
     * getCTypeSupport.
     */
    private long cTypeSupport = 0;

};
