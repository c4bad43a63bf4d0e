/*
 * Converts AlertRequest objects to and from a 4-byte-aligned byte layout that starts with a 4-byte
 * header, and supplies the CoreDX DDS middleware with the TypeSupport callbacks for the type. Each
 * marshall method has two modes: with a null buffer it only returns a byte count, and with a
 * buffer it clears it, writes the fields and returns the end position. The full layout is
 * userName, fromUsers, messageId, messages, nameOfUsers, priority and then a single secure byte;
 * the key forms carry userName alone, and the hash form writes it big-endian with no header. The
 * unmarshall methods read fields back in the same order, take the byte order from the header flag,
 * and pass every length and count through checkedLength before allocating. The constructor stores
 * the native handle from DomainParticipant.createTypeSupport in cTypeSupport, and register_type
 * hands this object to a participant.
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

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

//
//  AlertRequestTypeSupport.java
//
//  Purpose:
//   This class is a IDL compiler JavaTypes generated type support interface for a DDS type.
//   It declares the interface to the middleware for marshaling and unmarshaling
//   of a AlertRequest object.  Application code should not call the public methods
//   of this class directly.
//
//
public final class AlertRequestTypeSupport
    implements TypeSupport 
{

    /**
     * A nonzero result from check_version only prints the two warning lines; registration under
     * type_name still goes ahead, so the return code comes solely from dp.register_type.
     */
    @Override
    public ReturnCode_t register_type(DomainParticipant dp, String type_name)
    {
        if (0 != dp.check_version("3",
          "5",
          "7"))
        {
            System.out.println("WARNING: AlertRequest TypeSupport version " +
              "does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        return dp.register_type( this, type_name);
    }

    /**
     * Returns the same fixed name on every call, whatever type_name was passed to register_type.
     */
    @Override
    public String get_type_name() 
    {
        return "AlertRequest" ;
    }

    /**
     * Returns the handle the constructor stored from createTypeSupport.
     */
    public long getCTypeSupport() 
    {
        return cTypeSupport;
    }

    public AlertRequestTypeSupport() 
    {
        // The temporary instance exists only so its runtime class name can be passed to
        // createTypeSupport together with this class's name.
        AlertRequest tmp = new AlertRequest() ;
        cTypeSupport = DomainParticipant.createTypeSupport(this,
          this.getClass().getName(),tmp.getClass().getName());
    }


    /**
     * The reader is built from the subscriber, the topic description and the native reader handle
     * exactly as they are passed in; nothing else is looked up or cached here.
     */
    public DataReader create_datareader(Subscriber sub,
      TopicDescription td,
      SWIGTYPE_p__DataReader jni_dr)
    { 
        return new AlertRequestDataReader(sub, td, jni_dr ); 
    }

    /**
     * Counterpart of create_datareader: the publisher, topic and native writer handle go unchanged
     * into a new AlertRequestDataWriter.
     */
    public DataWriter create_datawriter(Publisher pub,
      Topic topic,
      SWIGTYPE_p__DataWriter jni_dw)
    { 
        return new AlertRequestDataWriter(pub, topic, jni_dw ); 
    }

    /**
     * With a null out_stream this returns the bytes needed; otherwise out_stream needs at least
     * that much room, and the return is the end position. Each string costs a 4-byte length, its
     * UTF-8 bytes and a terminator; each sequence costs a 4-byte count plus its elements, and
     * every such item starts on a 4-byte boundary. src must be non-null in both modes.
     */
    public int marshall( ByteBuffer out_stream, AlertRequest src )
    {
        // The sizing pass counts from offset 0 and leaves out the 4-byte header. Because 4 is a
        // multiple of the alignment, the padding counted here matches the padding written after
        // the header.
        int size = 0;

        if (out_stream == null) 
        {
            //
            //  get data size
            //

            //  form serialized_data_size_2
            size = (size+3)&~3;
            // The 4 bytes are userName's length field. A null userName is written as an empty
            // string, so it costs only the terminator byte counted on the next line.
            size += 4;
            if (src.userName == null )
            size++;
            else 
            {
                CharBuffer cb = CharBuffer.wrap(src.userName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                // The string is encoded into a 64-byte scratch buffer only to count UTF-8 bytes.
                // Non-ASCII characters take 2 to 4 bytes each, so the character count alone would
                // undercount.
                ByteBuffer marshallTmpOut = ByteBuffer.allocate(64);
                int stringSizeEstimate = 0;
                CoderResult result;
                // A 100-character ASCII name overflows on the first pass with 64 bytes counted,
                // then finishes with 36 more, so the estimate is 100.
                do
                {
                    result = encoder.encode(cb, marshallTmpOut, true); 
                    // Flush only on the final, non-overflow pass, once encode has consumed all
                    // input, so any bytes the encoder still holds are counted as well.
                    if (!result.isOverflow())
                    {
                        encoder.flush(marshallTmpOut);
                    }
                    // This pass's bytes are added before clear() empties the scratch buffer for
                    // the next pass.
                    stringSizeEstimate += marshallTmpOut.position();
                    marshallTmpOut.clear();
                }
                while (result.isOverflow());

                // The +1 is the terminator that the write pass puts after the encoded bytes. "bob"
                // gives 4 + 3 + 1 = 8.
                size += stringSizeEstimate + 1;
            }

            //  form serialized_data_size_2
            size = (size+3)&~3;
            // These 4 bytes are fromUsers' element count. A null array counts as zero elements,
            // matching the 0 count the write pass emits.
            size += 4;
            if ( src.fromUsers != null ) 
            {
                for ( int iter = 0; iter < src.fromUsers.length; iter++) 
                {
                    // Each element is realigned because the previous string can end at any offset.
                    // For example, a size of 13 rounds up to 16 before the next length field.
                    size = (size+3)&~3;
                    size += 4;
                    if (src.fromUsers[iter] == null )
                    size++;
                    else 
                    {
                        CharBuffer cb = CharBuffer.wrap(src.fromUsers[iter]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer marshallTmpOut = ByteBuffer.allocate(64);
                        int stringSizeEstimate = 0;
                        CoderResult result;
                        do
                        {
                            result = encoder.encode(cb, marshallTmpOut, true); 
                            if (!result.isOverflow())
                            {
                                encoder.flush(marshallTmpOut);
                            }
                            stringSizeEstimate += marshallTmpOut.position();
                            marshallTmpOut.clear();
                        }
                        while (result.isOverflow());

                        size += stringSizeEstimate + 1;
                    }
                }
            }

            // form serialized_data_size_2
            size = (size+3)&~3;
            // These 4 bytes are messageId's count. Each int after it adds 4 more.
            size += 4;
            if ( src.messageId != null ) 
            {
                for ( int iter = 0; iter < src.messageId.length; iter++) 
                {
                    // After the aligned count every int starts aligned, so this rounding never
                    // changes size. It mirrors the write loop.
                    size = (size+3)&~3;
                    size += 4; 
                }
            }

            // form serialized_data_size_2
            size = (size+3)&~3;
            // These 4 bytes are the count for messages. The per-element cost is the same as for
            // fromUsers.
            size += 4;
            if ( src.messages != null ) 
            {
                for ( int iter = 0; iter < src.messages.length; iter++) 
                {
                    size = (size+3)&~3;
                    size += 4;
                    if (src.messages[iter] == null )
                    size++;
                    else 
                    {
                        CharBuffer cb = CharBuffer.wrap(src.messages[iter]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer marshallTmpOut = ByteBuffer.allocate(64);
                        int stringSizeEstimate = 0;
                        CoderResult result;
                        do
                        {
                            result = encoder.encode(cb, marshallTmpOut, true); 
                            if (!result.isOverflow())
                            {
                                encoder.flush(marshallTmpOut);
                            }
                            stringSizeEstimate += marshallTmpOut.position();
                            marshallTmpOut.clear();
                        }
                        while (result.isOverflow());

                        size += stringSizeEstimate + 1;
                    }
                }
            }

            //  form serialized_data_size_2
            size = (size+3)&~3;
            // These 4 bytes are the count for nameOfUsers. A null array again contributes only
            // these bytes.
            size += 4;    
            if (src.nameOfUsers != null ) 
            {
                for ( int iter = 0; iter < src.nameOfUsers.length; iter++) 
                {
                    size = (size+3)&~3;
                    size += 4;
                    if (src.nameOfUsers[iter] == null )
                    size++;
                    else 
                    {
                        CharBuffer cb = CharBuffer.wrap(src.nameOfUsers[iter]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer marshallTmpOut = ByteBuffer.allocate(64);
                        int stringSizeEstimate = 0;
                        CoderResult result;
                        do
                        {
                            result = encoder.encode(cb, marshallTmpOut, true); 
                            if (!result.isOverflow())
                            {
                                encoder.flush(marshallTmpOut);
                            }
                            stringSizeEstimate += marshallTmpOut.position();
                            marshallTmpOut.clear();
                        }
                        while (result.isOverflow());

                        size += stringSizeEstimate + 1;
                    }
                }
            }

            //  form serialized_data_size_2
            size = (size+3)&~3;
            size += 4;  
            // Priority is a single string like userName, so it has a length field and no count.
            if (src.priority == null )
            size++;
            else 
            {
                CharBuffer cb = CharBuffer.wrap(src.priority);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer marshallTmpOut = ByteBuffer.allocate(64);
                int stringSizeEstimate = 0;
                CoderResult result;
                do
                {
                    result = encoder.encode(cb, marshallTmpOut, true);    
                    if (!result.isOverflow())
                    {
                        encoder.flush(marshallTmpOut);
                    }
                    stringSizeEstimate += marshallTmpOut.position();
                    marshallTmpOut.clear();
                }
                while (result.isOverflow());

                size += stringSizeEstimate + 1;    
            }
            // This byte is the secure flag. The write pass puts it straight after priority's
            // terminator with no padding.
            size++;

            // reserve room for trailing padding
            size += 4;
            // With every string and array null this returns 30 + 4 = 34. The write pass also ends
            // at 34: the 4 header bytes take the place of the 4 added just above.
            return size;
        }

        int savedPosition = 0;
        // clear() sets the position to 0 and the limit to the capacity, so earlier content is
        // overwritten from the start. If the buffer is smaller than the sizing result, a put
        // throws part way through.
        out_stream.clear();

        //
        //  Put the marshalling endianness.
        //
        out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);

        //
        // Put CDR header
        //
        out_stream.put((byte)0x0000);
        // The second header byte has its low bit set. unmarshall reads that bit as little-endian,
        // which matches the order set just above.
        out_stream.put((byte)0x0001);
        out_stream.put((byte) 0x0000);
        out_stream.put((byte)0x0000);


        //  form serialized_data_2
        savedPosition = out_stream.position();
        // The position is 4 right after the header, so no padding is written before userName.
        while ( (savedPosition & 3) != 0x0000) 
        {
            savedPosition++;
            out_stream.put((byte)0x0000);
        }
        // A null userName becomes "". It is written as length 1 plus a lone terminator and reads
        // back as an empty string, not null.
        CharBuffer cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        int stringLengthPos  = out_stream.position();

        // A zero placeholder goes in first because the encoded byte count is known only after
        // encoding. The real length is written back into this slot below.
        out_stream.putInt(0);
        // The encoder writes directly into out_stream. For "bob" the length slot is at 4..7, the
        // text at 8..10 and the terminator at 11.
        encoder.encode(cb, out_stream,true);
        encoder.flush(out_stream);
        int stringEndPos = out_stream.position(); 
        //  Get number of bytes written
        size = stringEndPos - stringLengthPos - 4;

        //  Move back and write the length including the null terminator
        out_stream.position(stringLengthPos);
        // The stored length includes the terminator, so "bob" is stored as 4. The reader subtracts
        // 1 to get the text length.
        out_stream.putInt(size+1);
        out_stream.position(stringEndPos);

        // The terminator is put only after the position returns to stringEndPos, so it lands right
        // after the text and not over the length slot.
        out_stream.put((byte)0x0000);
        savedPosition += size + 1 + 4;


        //  form serialized_data_2
        savedPosition = out_stream.position();
        while ( (savedPosition & 3) != 0x0000) 
        {
            savedPosition++;
            out_stream.put((byte)0x0000);
        }
        savedPosition += 4;
        // A null fromUsers is written as count 0. unmarshall then builds an empty array, so null
        // comes back as an empty array.
        out_stream.putInt((int)(src.fromUsers == null ? 0 : src.fromUsers.length));
        for ( int iter = 0; src.fromUsers != null && iter < src.fromUsers.length; iter++) 
        {
            // Each element is realigned. For example, "ab" with its length slot at 16 ends at 23,
            // so one zero byte pads to 24.
            savedPosition = out_stream.position();
            while ( (savedPosition & 3) != 0x0000 ) 
            {
                savedPosition++;
                out_stream.put((byte)0x0000);
            }
            cb = CharBuffer.wrap(src.fromUsers[iter] == null ? "" : src.fromUsers[iter]);
            // A fresh encoder is made for each string. An encoder that has been flushed refuses
            // further encode calls unless it is reset.
            encoder = Charset.forName("UTF-8").newEncoder();
            stringLengthPos  = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(cb, out_stream, true);
            encoder.flush(out_stream);
            stringEndPos = out_stream.position();
            size = stringEndPos - stringLengthPos - 4;
            out_stream.position(stringLengthPos);
            out_stream.putInt(size+1);
            out_stream.position(stringEndPos);
            out_stream.put((byte)0x0000);
            savedPosition += size + 1 + 4;
        }


        // form serialized_data_2
        savedPosition = out_stream.position();
        while ( (savedPosition & 3) != 0x0000) 
        {
            savedPosition++;
            out_stream.put((byte)0x0000);
        }
        savedPosition += 4;
        // messageId's count is written at an aligned position, so each int that follows needs no
        // padding.
        out_stream.putInt((int)(src.messageId == null ? 0 : src.messageId.length));
        for (int iter = 0; src.messageId != null && iter < src.messageId.length; iter++) 
        {
            savedPosition = out_stream.position();

            while ( (savedPosition & 3) != 0x0000) 
            {
                savedPosition++;
                out_stream.put((byte)0x0000);
            }
            savedPosition += 4;
            // Each int is written little-endian, following the order set at the start.
            out_stream.putInt(src.messageId[iter]);
        }


        // form serialized_data_2
        savedPosition = out_stream.position();
        while ( (savedPosition & 3) != 0x0000) 
        {
            savedPosition++;
            out_stream.put((byte)0x0000);
        }
        savedPosition += 4;
        // messages uses the same count-then-strings layout as fromUsers, and a null array again
        // becomes count 0.
        out_stream.putInt((int)(src.messages == null ? 0 : src.messages.length));
        for ( int iter = 0; src.messages != null && iter < src.messages.length; iter++) 
        {
            savedPosition = out_stream.position();
            while ( (savedPosition & 3) != 0x0000) 
            {
                savedPosition++;
                out_stream.put((byte)0x0000);
            }
            // A null element becomes "". It costs 5 bytes on the wire and reads back as an empty
            // string.
            cb = CharBuffer.wrap(src.messages[iter] == null ? "" : src.messages[iter]);
            encoder = Charset.forName("UTF-8").newEncoder();
            stringLengthPos  = out_stream.position();

            // zero out string len field
            out_stream.putInt(0);

            encoder.encode(cb, out_stream, true);
            encoder.flush(out_stream);

            stringEndPos = out_stream.position();
            //  Get number of bytes written, not including null terminator
            size = stringEndPos - stringLengthPos - 4;

            //  Move back and write the length including the null terminator
            out_stream.position(stringLengthPos);
            out_stream.putInt(size+1);
            out_stream.position(stringEndPos);

            // Add the null string terminator
            out_stream.put((byte)0x0000);
            // This sum does not carry over; savedPosition is reloaded from the buffer before the
            // next alignment.
            savedPosition += size+1+4;
        }


        //  form serialized_data_2
        savedPosition = out_stream.position();
        while ( (savedPosition & 3) != 0x0000) 
        {
            savedPosition++;
            out_stream.put((byte)0x0000);
        }
        savedPosition += 4;
        // nameOfUsers follows the same layout as the other string sequences.
        out_stream.putInt((int)(src.nameOfUsers == null ? 0 : src.nameOfUsers.length));
        for (int iter = 0; src.nameOfUsers != null && iter < src.nameOfUsers.length; iter++) 
        {
            savedPosition = out_stream.position();
            while ( (savedPosition & 3) != 0x0000) 
            {
                savedPosition++;
                out_stream.put((byte)0x0000);
            }
            cb = CharBuffer.wrap(src.nameOfUsers[iter] == null ? "" : src.nameOfUsers[iter]);
            encoder = Charset.forName("UTF-8").newEncoder();
            stringLengthPos  = out_stream.position();
            out_stream.putInt(0);

            encoder.encode(cb, out_stream, true);
            encoder.flush(out_stream);
            stringEndPos = out_stream.position();
            size = stringEndPos - stringLengthPos - 4;
            out_stream.position(stringLengthPos);
            out_stream.putInt(size+1);
            out_stream.position(stringEndPos);
            out_stream.put((byte)0x0000);
            savedPosition += size+ 1+4;
        }


        //  form serialized_data_2
        savedPosition = out_stream.position();
        // Priority gets the same alignment and length-patching steps as userName.
        while ( (savedPosition & 3) != 0x0000) 
        {
            savedPosition++;
            out_stream.put((byte)0x0000);
        }
        // A null priority is written as an empty string.
        cb = CharBuffer.wrap(src.priority == null ? "" : src.priority);
        encoder = Charset.forName("UTF-8").newEncoder();
        stringLengthPos  = out_stream.position();
        out_stream.putInt(0);
        encoder.encode(cb, out_stream,true);
        encoder.flush(out_stream);
        stringEndPos = out_stream.position(); 

        //  Get number of bytes written
        size = stringEndPos - stringLengthPos - 4;

        //  Move back and write the length including the null terminator
        out_stream.position(stringLengthPos);
        out_stream.putInt(size+1);
        out_stream.position(stringEndPos);

        out_stream.put((byte)0x0000);
        // The secure byte follows directly, so it can sit at any offset. unmarshall reads it
        // without aligning.
        savedPosition += size + 1 + 4;

        //
        //  put boolean alignment - 1 bytes
        //
        out_stream.put( (byte) (src.secure ? 1 : 0) );

        //
        //  Set position in out_stream to return
        //
        size = out_stream.position();

        // Writing began at position 0, so the end position is the total byte count, header
        // included. With every field null it is 34.
        return size;
    }


    /**
     * Returns 0. The size of an AlertRequest varies with its strings and sequences; marshall with
     * a null buffer computes it per instance.
     */
    public int marshall_fixed_size()
    {
        return 0;
    }


    /**
     * Writes the same header and userName encoding as marshall, but only that field. For "bob" the
     * sizing mode gives 8 + 4 = 12, and the write mode ends at 4 + 4 + 3 + 1 = 12.
     */
    public int marshall_key(ByteBuffer out_stream, AlertRequest src )
    {
        int size = 0;

        if ( out_stream == null ) 
        {
            // form serialized_data_size_2
            size = (size+3)&~3;
            // The 4 bytes are userName's length field. As in marshall, a null name costs only the
            // terminator.
            size += 4;

            if (src.userName == null )
            size++;
            else 
            {
                CharBuffer cb = CharBuffer.wrap(src.userName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer marshallTmpOut = ByteBuffer.allocate(64);
                int stringSizeEstimate = 0;
                CoderResult result;
                do
                {
                    result = encoder.encode(cb, marshallTmpOut, true); 
                    if (!result.isOverflow())
                    {
                        encoder.flush(marshallTmpOut);
                    }
                    stringSizeEstimate += marshallTmpOut.position();
                    marshallTmpOut.clear();
                }
                while (result.isOverflow());

                size += stringSizeEstimate + 1;
            }

            // reserve room for trailing padding
            size += 4;
            return size;
        }

        int savedPosition = 0;
        // The buffer is cleared, so the key always starts at position 0 with its own header.
        out_stream.clear();

        //
        //  Put the marshalling endianness.
        //
        out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);

        //
        // Put CDR header
        //
        out_stream.put((byte)0x0000);
        // The header bytes match marshall's, including the low bit that marks little-endian for
        // unmarshall_key.
        out_stream.put((byte)0x0001);
        out_stream.put((byte)0x0000);
        out_stream.put((byte)0x0000);

        //  form serialized_data_2
        savedPosition = out_stream.position();
        while ( (savedPosition & 3) != 0x0000) 
        {
            savedPosition++;
            out_stream.put((byte)0x0000);
        }
        // A null userName is written as an empty key string.
        CharBuffer cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        int stringLengthPos  = out_stream.position();

        out_stream.putInt(0);
        encoder.encode(cb, out_stream,true);
        encoder.flush(out_stream);
        int stringEndPos = out_stream.position(); 
        //  Get number of bytes written
        size = stringEndPos - stringLengthPos - 4;

        //  Move back and write the length including the null terminator
        out_stream.position(stringLengthPos);
        out_stream.putInt(size+1);
        out_stream.position(stringEndPos);

        out_stream.put((byte)0x0000);
        savedPosition += size + 1 + 4;

        //
        //  Set position in out_stream to return
        //
        size = out_stream.position();
        // Returns the total bytes written, header included.
        return size;
    }


    /**
     * Writes userName alone, big-endian and with no header. Unlike the other sizing modes it adds
     * no extra 4 bytes, so for "bob" both modes give 4 + 3 + 1 = 8.
     */
    public int marshall_key_hash( ByteBuffer out_stream, AlertRequest src )
    {
        int size = 0;

        if (out_stream == null) 
        {
            //
            //  get data size
            //
            size = (size+3)&~3;
            // Position 0 is already aligned, so sizing starts directly with the 4-byte length
            // field.
            size += 4;

            if(src.userName == null )
            size++;
            else 
            {
                CharBuffer cb = CharBuffer.wrap(src.userName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer marshallTmpOut = ByteBuffer.allocate(64);
                int stringSizeEstimate = 0;
                CoderResult result;
                do
                {
                    result = encoder.encode(cb, marshallTmpOut, true); 
                    if (!result.isOverflow())
                    {
                        encoder.flush(marshallTmpOut);
                    }
                    stringSizeEstimate += marshallTmpOut.position();
                    marshallTmpOut.clear();
                }
                while (result.isOverflow());

                size += stringSizeEstimate + 1;
            }

            return size;
        }
        int savedPosition = 0;
        // With no header the string starts at position 0, so the alignment loop below writes
        // nothing.
        out_stream.clear();

        //
        //  Put the marshalling endianness.
        //
        out_stream.order(java.nio.ByteOrder.BIG_ENDIAN);

        //  form serialized_data_2
        savedPosition = out_stream.position();
        while ( (savedPosition & 3) != 0x0000) 
        {
            savedPosition++;
            out_stream.put((byte)0x0000);
        }
        // A null userName again becomes "", giving the 5 bytes of a length field holding 1 and a
        // terminator.
        CharBuffer cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        int stringLengthPos  = out_stream.position();

        out_stream.putInt(0);
        encoder.encode(cb, out_stream,true);
        encoder.flush(out_stream);
        int stringEndPos = out_stream.position(); 
        //  Get number of bytes written
        size = stringEndPos - stringLengthPos - 4;

        //  Move back and write the length including the null terminator
        out_stream.position(stringLengthPos);
        // The length field includes the terminator and is written big-endian, because of the order
        // set above.
        out_stream.putInt(size+1);
        out_stream.position(stringEndPos);

        out_stream.put((byte)0x0000);
        savedPosition += size + 1 + 4;

        //
        //  Set position in out_stream to return
        //
        size = out_stream.position();
        // Returns the end position, which is also the hash input's byte count since writing began
        // at 0.
        return size;
    }

    /**
     * Always true here. The key is the variable-length userName string produced by
     * marshall_key_hash.
     */
    public boolean key_must_hash()
    {
        return true;
    }

    /**
     * Reads fields in marshall's order, starting at the buffer's current position, which must be
     * the first header byte. It returns 1 both on success and when the encoding flag is rejected.
     * A length larger than the bytes remaining throws BufferUnderflowException through
     * checkedLength.
     */
    public int unmarshall(AlertRequest target, ByteBuffer data, int length) 
    {
        // align_tracker counts bytes consumed after the 4-byte header. Since the header length is
        // a multiple of 4, its value mod 4 matches marshall's padding positions.
        int align_tracker = 0x0000;
        int string_size = 0x0000;
        byte[] string_bytes = null;

        // 
        //  Get marshalling representation from CDR header (16 bits ignored)
        // 
        data.get();
        // Only this header byte is used; the bytes before and after it are read and discarded.
        byte encoding = data.get();
        data.getShort();

        // A clear low bit selects big-endian and a set bit selects little-endian. marshall always
        // sets it.
        if((encoding & 0x0001) == 0x0000) 
        {
            data.order(java.nio.ByteOrder.BIG_ENDIAN);
        } 
        else 
        {
            data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        }
        // Any other bit set makes the method return before reading a field, so target is left
        // unchanged.
        if((encoding & 0x00fe) != 0x0000) 
        {
            return 1;
        }

        //  get serialized_data_2
        // Align data and get string length for serialized_data_2 
        // account for data alignment
        while (( align_tracker & 3 ) != 0x0000) 
        {
            align_tracker++;
            data.position(data.position()+1);
        }
        // The stored length includes the terminator, so 4 becomes 3 text bytes. A stored 0 gives
        // -1, and checkedLength throws.
        string_size = checkedLength(data, data.getInt() - 1, 1);
        string_bytes = new byte[string_size];
        data.get(string_bytes, 0, string_size);
        // This read consumes the terminator without checking its value.
        data.get();

        // convert the string 
        try 
        {
            target.userName = new String(string_bytes, "UTF-8");
        } 
        catch (java.io.UnsupportedEncodingException e ) 
        {
            target.userName = new String();
        }
        // The tracker advances by what was just consumed, so the next alignment loop skips exactly
        // the padding marshall wrote.
        align_tracker+= 4 + string_size + 1;

        //  get serialized_data_2
        // Align data and get string length for serialized_data_2 
        // account for data alignment
        while (( align_tracker & 3 ) != 0x0000) 
        {
            align_tracker++;
            data.position(data.position()+1);
        }
        //  instantiate serialized_data_2 array
        align_tracker += 4;
        // Each string element takes at least 4 bytes, so the count may not exceed remaining / 4.
        // With 10 bytes left, a count of 3 throws.
        target.fromUsers = new String[checkedLength(data, data.getInt(), 4)];

        for ( int iter = 0; iter < target.fromUsers.length; iter++) 
        {
            // Align data and get string length for serialized_data_2 
            // account for data alignment
            while (( align_tracker & 3 ) != 0x0000) 
            {
                align_tracker++;
                data.position(data.position()+1);
            }
            // Element strings are read just like userName: a length with the terminator included,
            // the text, then the skipped terminator.
            string_size = checkedLength(data, data.getInt() - 1, 1);
            string_bytes = new byte[string_size];
            data.get(string_bytes, 0, string_size);
            data.get();

            // convert the string 
            try 
            {
                target.fromUsers[iter] = new String(string_bytes, "UTF-8");
            } 
            catch (java.io.UnsupportedEncodingException e ) 
            {
                target.fromUsers[iter] = new String();
            }
            align_tracker+= 4 + string_size + 1;
        }

        //  get serialized_data_2
        // Align data and get sequence length for serialized_data_2 
        // account for data alignment
        while (( align_tracker & 3 ) != 0x0000) 
        {
            align_tracker++;
            data.position(data.position()+1);
        }
        //  instantiate serialized_data_2 array
        align_tracker += 4;
        // messageId's count is checked the same way before the int array is allocated.
        target.messageId = new int[checkedLength(data, data.getInt(), 4)];

        for ( int iter = 0; iter < target.messageId.length; iter++) 
        {   
            //
            //  Align data for serialized_data_2
            //  account for data alignment
            while (( align_tracker & 3 ) != 0x0000) 
            {
                align_tracker++;
                data.position(data.position()+1);
            }
            align_tracker += 4;
            // Each int is read in the byte order taken from the header.
            target.messageId[iter] = data.getInt();
        }

        //  get serialized_data_2
        // Align data and get string length for serialized_data_2 
        // account for data alignment
        while (( align_tracker & 3 ) != 0x0000) 
        {
            align_tracker++;
            data.position(data.position()+1);
        }
        //  instantiate serialized_data_2 array
        align_tracker += 4;
        // The messages count gets the same limit as fromUsers.
        target.messages = new String[checkedLength(data, data.getInt(), 4)];

        for ( int iter = 0; iter < target.messages.length; iter++) 
        {
            // Align data and get string length for serialized_data_2 
            // account for data alignment
            while (( align_tracker & 3 ) != 0x0000) 
            {
                align_tracker++;
                data.position(data.position()+1);
            }
            string_size = checkedLength(data, data.getInt() - 1, 1);
            string_bytes = new byte[string_size];
            data.get(string_bytes, 0, string_size);
            data.get();
            // convert the string 
            try 
            {
                target.messages[iter] = new String(string_bytes, "UTF-8");
            } 
            catch (java.io.UnsupportedEncodingException e ) 
            {
                target.messages[iter] = new String();
            }
            align_tracker+= 4 + string_size + 1;
        }

        //  get serialized_data_2
        // Align data and get string length for serialized_data_2 
        // account for data alignment
        while (( align_tracker & 3 ) != 0x0000) 
        {
            align_tracker++;
            data.position(data.position()+1);
        }

        //  instantiate serialized_data_2 array
        align_tracker += 4;
        // The nameOfUsers count gets the same limit as fromUsers.
        target.nameOfUsers = new String[checkedLength(data, data.getInt(), 4)];

        for ( int iter = 0; iter < target.nameOfUsers.length; iter++) 
        {
            // Align data and get string length for serialized_data_2 
            // account for data alignment
            while (( align_tracker & 3 ) != 0x0000) 
            {
                align_tracker++;
                data.position(data.position()+1);
            }
            string_size = checkedLength(data, data.getInt() - 1, 1);
            string_bytes = new byte[string_size];
            data.get(string_bytes, 0, string_size);
            data.get();

            // convert the string 
            try 
            {
                target.nameOfUsers[iter] = new String(string_bytes, "UTF-8");
            }
            catch (java.io.UnsupportedEncodingException e ) 
            {
                target.nameOfUsers[iter] = new String();
            }
            align_tracker+= 4 + string_size + 1;
        }

        //  get serialized_data_2
        // Align data and get string length for serialized_data_2 
        // account for data alignment
        while (( align_tracker & 3 ) != 0x0000) 
        {
            align_tracker++;
            data.position(data.position()+1);
        }

        // Priority is read last among the strings, with the same length check.
        string_size = checkedLength(data, data.getInt() - 1, 1);
        string_bytes = new byte[string_size];
        data.get(string_bytes, 0, string_size);
        data.get();

        // convert the string 
        try 
        {
            target.priority = new String(string_bytes, "UTF-8");
        }
        catch (java.io.UnsupportedEncodingException e ) 
        {
            target.priority = new String();
        }
        align_tracker+= 4 + string_size + 1;
        // The secure byte sits right after priority's terminator with no padding. Only the tracker
        // moves here.
        align_tracker += 1;
        // Any nonzero byte reads as true. marshall writes only 0 or 1.
        target.secure = data.get() != 0x0000;
        return 1;
    }


    /**
     * Reads only userName from the layout written by marshall_key, using the same header checks as
     * unmarshall. The length parameter plays no part.
     */
    public int unmarshall_key(
      AlertRequest target, 
      ByteBuffer data, 
      int length
      )
    {
        int align_tracker = 0x0000;
        byte encoding = 0x0000;
        int string_size = 0x0000;
        byte[] string_bytes = null;

        // 
        //  Get marshalling representation from CDR header (16 bits ignored)
        // 
        data.get();
        encoding = data.get();
        data.getShort();

        if((encoding & 0x0001) == 0x0000) 
        {
            data.order(java.nio.ByteOrder.BIG_ENDIAN);
        } 
        else 
        {
            data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        }

        // An unsupported encoding flag returns 1 without setting userName.
        if((encoding & 0x00fe) != 0x0000) 
        {
            return 1;
        }

        //  get serialized_data_2
        // Align data and get string length for serialized_data_2 
        // account for data alignment
        while (( align_tracker & 3 ) != 0x0000) 
        {
            align_tracker++;
            data.position(data.position()+1);
        }
        string_size = data.getInt();
        string_size -= 1;
        // A stored length of 4 yields 3 bytes. Negative or oversized lengths throw.
        string_size = checkedLength(data, string_size, 1);
        string_bytes = new byte[string_size];
        data.get(string_bytes, 0, string_size);
        data.get();

        // convert the string 
        try 
        {
            target.userName = new String(string_bytes, "UTF-8");
        } 
        catch (java.io.UnsupportedEncodingException e ) 
        {
            target.userName = new String();
        }
        // The tracker is advanced here but never read again in this method.
        align_tracker += 4 + string_size + 1;
        return 1;
    }


    /**
     * Reads the headerless big-endian string from marshall_key_hash. The byte order is forced here
     * rather than read from data. It returns 0, while unmarshall and unmarshall_key return 1.
     */
    public int unmarshall_key_hash(
      AlertRequest target, 
      ByteBuffer data, 
      int length
      )
    {
        int align_tracker = 0x0000;
        int string_size = 0x0000;
        byte []string_bytes = null;

        data.order(java.nio.ByteOrder.BIG_ENDIAN);

        //  get serialized_data_2
        // Align data and get string length for serialized_data_2 
        // account for data alignment
        while (( align_tracker & 3 ) != 0x0000) 
        {
            align_tracker++;
            data.position(data.position()+1);
        }

        // The tracker starts at 0, so the alignment loop just above skips nothing, and this first
        // int is the length.
        string_size = data.getInt();
        string_size -= 1;
        string_size = checkedLength(data, string_size, 1);
        string_bytes = new byte[string_size];
        data.get(string_bytes, 0, string_size);
        data.get();
        // convert the string 
        try 
        {
            target.userName = new String(string_bytes, "UTF-8");
        } 
        catch (java.io.UnsupportedEncodingException e ) 
        {
            target.userName = new String();
        }

        align_tracker += 4 + string_size + 1;
        // Returns 0; the other unmarshall methods return 1.
        return 0;
    }

    /**
     * Builds the same fixed 318-byte table on every call. With a null buffer nothing is written
     * and only the length is returned, so a caller can size a buffer first.
     */
    public int gen_typecode(ByteBuffer buffer)
    {
        //
        //  This is the typecode in ByteBuffer
        //
        byte[] tcBuf = new byte[318];

        // tmpIdx stays 0, so each index below is the byte's absolute offset in tcBuf.
        int tmpIdx = 0;

        tcBuf[0+tmpIdx] = (byte) 10;
        tcBuf[1+tmpIdx] = (byte) 0;
        tcBuf[2+tmpIdx] = (byte) 0;
        tcBuf[3+tmpIdx] = (byte) 0;

        tcBuf[4+tmpIdx] = (byte) 56;
        tcBuf[5+tmpIdx] = (byte) 1;
        tcBuf[6+tmpIdx] = (byte) 0;
        tcBuf[7+tmpIdx] = (byte) 0;

        tcBuf[8+tmpIdx] = (byte) 13;
        tcBuf[9+tmpIdx] = (byte) 0;
        tcBuf[10+tmpIdx] = (byte) 0;
        tcBuf[11+tmpIdx] = (byte) 0;

        tcBuf[12+tmpIdx] = (byte) 65;
        tcBuf[13+tmpIdx] = (byte) 108;
        tcBuf[14+tmpIdx] = (byte) 101;
        tcBuf[15+tmpIdx] = (byte) 114;
        tcBuf[16+tmpIdx] = (byte) 116;
        tcBuf[17+tmpIdx] = (byte) 82;
        tcBuf[18+tmpIdx] = (byte) 101;
        tcBuf[19+tmpIdx] = (byte) 113;
        tcBuf[20+tmpIdx] = (byte) 117;
        tcBuf[21+tmpIdx] = (byte) 101;
        tcBuf[22+tmpIdx] = (byte) 115;
        tcBuf[23+tmpIdx] = (byte) 116;
        tcBuf[24+tmpIdx] = (byte) 0;
        tcBuf[25+tmpIdx] = (byte) 0;
        tcBuf[26+tmpIdx] = (byte) 0;
        tcBuf[27+tmpIdx] = (byte) 0;

        tcBuf[28+tmpIdx] = (byte) 7;
        tcBuf[29+tmpIdx] = (byte) 0;
        tcBuf[30+tmpIdx] = (byte) 0;
        tcBuf[31+tmpIdx] = (byte) 0;

        tcBuf[32+tmpIdx] = (byte) 34;
        tcBuf[33+tmpIdx] = (byte) 0;
        tcBuf[34+tmpIdx] = (byte) 0;
        tcBuf[35+tmpIdx] = (byte) 0;

        tcBuf[36+tmpIdx] = (byte) 9;
        tcBuf[37+tmpIdx] = (byte) 0;
        tcBuf[38+tmpIdx] = (byte) 0;
        tcBuf[39+tmpIdx] = (byte) 0;

        tcBuf[40+tmpIdx] = (byte) 117;
        tcBuf[41+tmpIdx] = (byte) 115;
        tcBuf[42+tmpIdx] = (byte) 101;
        tcBuf[43+tmpIdx] = (byte) 114;
        tcBuf[44+tmpIdx] = (byte) 78;
        tcBuf[45+tmpIdx] = (byte) 97;
        tcBuf[46+tmpIdx] = (byte) 109;
        tcBuf[47+tmpIdx] = (byte) 101;
        tcBuf[48+tmpIdx] = (byte) 0;
        tcBuf[49+tmpIdx] = (byte) 0;
        tcBuf[50+tmpIdx] = (byte) 255;
        tcBuf[51+tmpIdx] = (byte) 255;

        tcBuf[52+tmpIdx] = (byte) 1;
        tcBuf[53+tmpIdx] = (byte) 0;
        tcBuf[54+tmpIdx] = (byte) 0;
        tcBuf[55+tmpIdx] = (byte) 0;

        tcBuf[56+tmpIdx] = (byte) 13;
        tcBuf[57+tmpIdx] = (byte) 0;
        tcBuf[58+tmpIdx] = (byte) 0;
        tcBuf[59+tmpIdx] = (byte) 0;

        tcBuf[60+tmpIdx] = (byte) 6;
        tcBuf[61+tmpIdx] = (byte) 0;
        tcBuf[62+tmpIdx] = (byte) 0;
        tcBuf[63+tmpIdx] = (byte) 0;

        tcBuf[64+tmpIdx] = (byte) 255;
        tcBuf[65+tmpIdx] = (byte) 255;
        tcBuf[66+tmpIdx] = (byte) 255;
        tcBuf[67+tmpIdx] = (byte) 255;

        tcBuf[68+tmpIdx] = (byte) 46;
        tcBuf[69+tmpIdx] = (byte) 0;
        tcBuf[70+tmpIdx] = (byte) 0;
        tcBuf[71+tmpIdx] = (byte) 0;

        tcBuf[72+tmpIdx] = (byte) 10;
        tcBuf[73+tmpIdx] = (byte) 0;
        tcBuf[74+tmpIdx] = (byte) 0;
        tcBuf[75+tmpIdx] = (byte) 0;

        tcBuf[76+tmpIdx] = (byte) 102;
        tcBuf[77+tmpIdx] = (byte) 114;
        tcBuf[78+tmpIdx] = (byte) 111;
        tcBuf[79+tmpIdx] = (byte) 109;
        tcBuf[80+tmpIdx] = (byte) 85;
        tcBuf[81+tmpIdx] = (byte) 115;
        tcBuf[82+tmpIdx] = (byte) 101;
        tcBuf[83+tmpIdx] = (byte) 114;
        tcBuf[84+tmpIdx] = (byte) 115;
        tcBuf[85+tmpIdx] = (byte) 0;
        tcBuf[86+tmpIdx] = (byte) 0;
        tcBuf[87+tmpIdx] = (byte) 0;

        tcBuf[88+tmpIdx] = (byte) 255;
        tcBuf[89+tmpIdx] = (byte) 255;
        tcBuf[90+tmpIdx] = (byte) 0;
        tcBuf[91+tmpIdx] = (byte) 0;

        tcBuf[92+tmpIdx] = (byte) 14;
        tcBuf[93+tmpIdx] = (byte) 0;
        tcBuf[94+tmpIdx] = (byte) 0;
        tcBuf[95+tmpIdx] = (byte) 0;

        tcBuf[96+tmpIdx] = (byte) 18;
        tcBuf[97+tmpIdx] = (byte) 0;
        tcBuf[98+tmpIdx] = (byte) 0;
        tcBuf[99+tmpIdx] = (byte) 0;

        tcBuf[100+tmpIdx] = (byte) 255;
        tcBuf[101+tmpIdx] = (byte) 255;
        tcBuf[102+tmpIdx] = (byte) 255;
        tcBuf[103+tmpIdx] = (byte) 255;

        tcBuf[104+tmpIdx] = (byte) 13;
        tcBuf[105+tmpIdx] = (byte) 0;
        tcBuf[106+tmpIdx] = (byte) 0;
        tcBuf[107+tmpIdx] = (byte) 0;

        tcBuf[108+tmpIdx] = (byte) 6;
        tcBuf[109+tmpIdx] = (byte) 0;
        tcBuf[110+tmpIdx] = (byte) 0;
        tcBuf[111+tmpIdx] = (byte) 0;

        tcBuf[112+tmpIdx] = (byte) 255;
        tcBuf[113+tmpIdx] = (byte) 255;
        tcBuf[114+tmpIdx] = (byte) 255;
        tcBuf[115+tmpIdx] = (byte) 255;

        tcBuf[116+tmpIdx] = (byte) 40;
        tcBuf[117+tmpIdx] = (byte) 0;
        tcBuf[118+tmpIdx] = (byte) 0;
        tcBuf[119+tmpIdx] = (byte) 0;

        tcBuf[120+tmpIdx] = (byte) 10;
        tcBuf[121+tmpIdx] = (byte) 0;
        tcBuf[122+tmpIdx] = (byte) 0;
        tcBuf[123+tmpIdx] = (byte) 0;

        tcBuf[124+tmpIdx] = (byte) 109;
        tcBuf[125+tmpIdx] = (byte) 101;
        tcBuf[126+tmpIdx] = (byte) 115;
        tcBuf[127+tmpIdx] = (byte) 115;
        tcBuf[128+tmpIdx] = (byte) 97;
        tcBuf[129+tmpIdx] = (byte) 103;
        tcBuf[130+tmpIdx] = (byte) 101;
        tcBuf[131+tmpIdx] = (byte) 73;
        tcBuf[132+tmpIdx] = (byte) 100;
        tcBuf[133+tmpIdx] = (byte) 0;
        tcBuf[134+tmpIdx] = (byte) 0;
        tcBuf[135+tmpIdx] = (byte) 0;

        tcBuf[136+tmpIdx] = (byte) 255;
        tcBuf[137+tmpIdx] = (byte) 255;
        tcBuf[138+tmpIdx] = (byte) 0;
        tcBuf[139+tmpIdx] = (byte) 0;

        tcBuf[140+tmpIdx] = (byte) 14;
        tcBuf[141+tmpIdx] = (byte) 0;
        tcBuf[142+tmpIdx] = (byte) 0;
        tcBuf[143+tmpIdx] = (byte) 0;

        tcBuf[144+tmpIdx] = (byte) 12;
        tcBuf[145+tmpIdx] = (byte) 0;
        tcBuf[146+tmpIdx] = (byte) 0;
        tcBuf[147+tmpIdx] = (byte) 0;

        tcBuf[148+tmpIdx] = (byte) 255;
        tcBuf[149+tmpIdx] = (byte) 255;
        tcBuf[150+tmpIdx] = (byte) 255;
        tcBuf[151+tmpIdx] = (byte) 255;

        tcBuf[152+tmpIdx] = (byte) 2;
        tcBuf[153+tmpIdx] = (byte) 0;
        tcBuf[154+tmpIdx] = (byte) 0;
        tcBuf[155+tmpIdx] = (byte) 0;

        tcBuf[156+tmpIdx] = (byte) 0;
        tcBuf[157+tmpIdx] = (byte) 0;
        tcBuf[158+tmpIdx] = (byte) 44;
        tcBuf[159+tmpIdx] = (byte) 0;

        tcBuf[160+tmpIdx] = (byte) 9;
        tcBuf[161+tmpIdx] = (byte) 0;
        tcBuf[162+tmpIdx] = (byte) 0;
        tcBuf[163+tmpIdx] = (byte) 0;

        tcBuf[164+tmpIdx] = (byte) 109;
        tcBuf[165+tmpIdx] = (byte) 101;
        tcBuf[166+tmpIdx] = (byte) 115;
        tcBuf[167+tmpIdx] = (byte) 115;
        tcBuf[168+tmpIdx] = (byte) 97;
        tcBuf[169+tmpIdx] = (byte) 103;
        tcBuf[170+tmpIdx] = (byte) 101;
        tcBuf[171+tmpIdx] = (byte) 115;
        tcBuf[172+tmpIdx] = (byte) 0;
        tcBuf[173+tmpIdx] = (byte) 0;
        tcBuf[174+tmpIdx] = (byte) 255;
        tcBuf[175+tmpIdx] = (byte) 255;

        tcBuf[176+tmpIdx] = (byte) 0;
        tcBuf[177+tmpIdx] = (byte) 0;
        tcBuf[178+tmpIdx] = (byte) 0;
        tcBuf[179+tmpIdx] = (byte) 0;

        tcBuf[180+tmpIdx] = (byte) 14;
        tcBuf[181+tmpIdx] = (byte) 0;
        tcBuf[182+tmpIdx] = (byte) 0;
        tcBuf[183+tmpIdx] = (byte) 0;

        tcBuf[184+tmpIdx] = (byte) 18;
        tcBuf[185+tmpIdx] = (byte) 0;
        tcBuf[186+tmpIdx] = (byte) 0;
        tcBuf[187+tmpIdx] = (byte) 0;

        tcBuf[188+tmpIdx] = (byte) 255;
        tcBuf[189+tmpIdx] = (byte) 255;
        tcBuf[190+tmpIdx] = (byte) 255;
        tcBuf[191+tmpIdx] = (byte) 255;

        tcBuf[192+tmpIdx] = (byte) 13;
        tcBuf[193+tmpIdx] = (byte) 0;
        tcBuf[194+tmpIdx] = (byte) 0;
        tcBuf[195+tmpIdx] = (byte) 0;

        tcBuf[196+tmpIdx] = (byte) 6;
        tcBuf[197+tmpIdx] = (byte) 0;
        tcBuf[198+tmpIdx] = (byte) 0;
        tcBuf[199+tmpIdx] = (byte) 0;

        tcBuf[200+tmpIdx] = (byte) 255;
        tcBuf[201+tmpIdx] = (byte) 255;
        tcBuf[202+tmpIdx] = (byte) 255;
        tcBuf[203+tmpIdx] = (byte) 255;

        tcBuf[204+tmpIdx] = (byte) 50;
        tcBuf[205+tmpIdx] = (byte) 0;
        tcBuf[206+tmpIdx] = (byte) 0;
        tcBuf[207+tmpIdx] = (byte) 0;

        tcBuf[208+tmpIdx] = (byte) 12;
        tcBuf[209+tmpIdx] = (byte) 0;
        tcBuf[210+tmpIdx] = (byte) 0;
        tcBuf[211+tmpIdx] = (byte) 0;

        tcBuf[212+tmpIdx] = (byte) 110;
        tcBuf[213+tmpIdx] = (byte) 97;
        tcBuf[214+tmpIdx] = (byte) 109;
        tcBuf[215+tmpIdx] = (byte) 101;
        tcBuf[216+tmpIdx] = (byte) 79;
        tcBuf[217+tmpIdx] = (byte) 102;
        tcBuf[218+tmpIdx] = (byte) 85;
        tcBuf[219+tmpIdx] = (byte) 115;
        tcBuf[220+tmpIdx] = (byte) 101;
        tcBuf[221+tmpIdx] = (byte) 114;
        tcBuf[222+tmpIdx] = (byte) 115;
        tcBuf[223+tmpIdx] = (byte) 0;

        tcBuf[224+tmpIdx] = (byte) 0;
        tcBuf[225+tmpIdx] = (byte) 0;
        tcBuf[226+tmpIdx] = (byte) 255;
        tcBuf[227+tmpIdx] = (byte) 255;

        tcBuf[228+tmpIdx] = (byte) 0;
        tcBuf[229+tmpIdx] = (byte) 0;
        tcBuf[230+tmpIdx] = (byte) 0;
        tcBuf[231+tmpIdx] = (byte) 0;

        tcBuf[232+tmpIdx] = (byte) 14;
        tcBuf[233+tmpIdx] = (byte) 0;
        tcBuf[234+tmpIdx] = (byte) 0;
        tcBuf[235+tmpIdx] = (byte) 0;

        tcBuf[236+tmpIdx] = (byte) 18;
        tcBuf[237+tmpIdx] = (byte) 0;
        tcBuf[238+tmpIdx] = (byte) 0;
        tcBuf[239+tmpIdx] = (byte) 0;

        tcBuf[240+tmpIdx] = (byte) 255;
        tcBuf[241+tmpIdx] = (byte) 255;
        tcBuf[242+tmpIdx] = (byte) 255;
        tcBuf[243+tmpIdx] = (byte) 255;

        tcBuf[244+tmpIdx] = (byte) 13;
        tcBuf[245+tmpIdx] = (byte) 0;
        tcBuf[246+tmpIdx] = (byte) 0;
        tcBuf[247+tmpIdx] = (byte) 0;

        tcBuf[248+tmpIdx] = (byte) 6;
        tcBuf[249+tmpIdx] = (byte) 0;
        tcBuf[250+tmpIdx] = (byte) 0;
        tcBuf[251+tmpIdx] = (byte) 0;

        tcBuf[252+tmpIdx] = (byte) 255;
        tcBuf[253+tmpIdx] = (byte) 255;
        tcBuf[254+tmpIdx] = (byte) 255;
        tcBuf[255+tmpIdx] = (byte) 255;

        tcBuf[256+tmpIdx] = (byte) 34;
        tcBuf[257+tmpIdx] = (byte) 0;
        tcBuf[258+tmpIdx] = (byte) 0;
        tcBuf[259+tmpIdx] = (byte) 0;

        tcBuf[260+tmpIdx] = (byte) 9;
        tcBuf[261+tmpIdx] = (byte) 0;
        tcBuf[262+tmpIdx] = (byte) 0;
        tcBuf[263+tmpIdx] = (byte) 0;

        tcBuf[264+tmpIdx] = (byte) 112;
        tcBuf[265+tmpIdx] = (byte) 114;
        tcBuf[266+tmpIdx] = (byte) 105;
        tcBuf[267+tmpIdx] = (byte) 111;
        tcBuf[268+tmpIdx] = (byte) 114;
        tcBuf[269+tmpIdx] = (byte) 105;
        tcBuf[270+tmpIdx] = (byte) 116;
        tcBuf[271+tmpIdx] = (byte) 121;
        tcBuf[272+tmpIdx] = (byte) 0;
        tcBuf[273+tmpIdx] = (byte) 0;
        tcBuf[274+tmpIdx] = (byte) 255;
        tcBuf[275+tmpIdx] = (byte) 255;

        tcBuf[276+tmpIdx] = (byte) 0;
        tcBuf[277+tmpIdx] = (byte) 0;
        tcBuf[278+tmpIdx] = (byte) 0;
        tcBuf[279+tmpIdx] = (byte) 0;

        tcBuf[280+tmpIdx] = (byte) 13;
        tcBuf[281+tmpIdx] = (byte) 0;
        tcBuf[282+tmpIdx] = (byte) 0;
        tcBuf[283+tmpIdx] = (byte) 0;

        tcBuf[284+tmpIdx] = (byte) 6;
        tcBuf[285+tmpIdx] = (byte) 0;
        tcBuf[286+tmpIdx] = (byte) 0;
        tcBuf[287+tmpIdx] = (byte) 0;

        tcBuf[288+tmpIdx] = (byte) 255;
        tcBuf[289+tmpIdx] = (byte) 255;
        tcBuf[290+tmpIdx] = (byte) 255;
        tcBuf[291+tmpIdx] = (byte) 255;

        tcBuf[292+tmpIdx] = (byte) 24;
        tcBuf[293+tmpIdx] = (byte) 0;
        tcBuf[294+tmpIdx] = (byte) 0;
        tcBuf[295+tmpIdx] = (byte) 0;

        tcBuf[296+tmpIdx] = (byte) 7;
        tcBuf[297+tmpIdx] = (byte) 0;
        tcBuf[298+tmpIdx] = (byte) 0;
        tcBuf[299+tmpIdx] = (byte) 0;

        tcBuf[300+tmpIdx] = (byte) 115;
        tcBuf[301+tmpIdx] = (byte) 101;
        tcBuf[302+tmpIdx] = (byte) 99;
        tcBuf[303+tmpIdx] = (byte) 117;
        tcBuf[304+tmpIdx] = (byte) 114;
        tcBuf[305+tmpIdx] = (byte) 101;
        tcBuf[306+tmpIdx] = (byte) 0;
        tcBuf[307+tmpIdx] = (byte) 0;

        tcBuf[308+tmpIdx] = (byte) 255;
        tcBuf[309+tmpIdx] = (byte) 255;
        tcBuf[310+tmpIdx] = (byte) 0;
        tcBuf[311+tmpIdx] = (byte) 0;

        tcBuf[312+tmpIdx] = (byte) 7;
        tcBuf[313+tmpIdx] = (byte) 0;
        tcBuf[314+tmpIdx] = (byte) 0;
        tcBuf[315+tmpIdx] = (byte) 0;

        tcBuf[316+tmpIdx] = (byte) 0;
        tcBuf[317+tmpIdx] = (byte) 0;

        // The bytes go in at the buffer's current position. put throws BufferOverflowException if
        // fewer than 318 bytes remain.
        if (buffer != null)
        {
            buffer.put(tcBuf,0,tcBuf.length);
        }

        return (int) tcBuf.length;
    }

    /**
     * Returns the constant 1; get_encoding and get_decoding below return 0.
     */
    public int get_typecode_enc()
    {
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

    /**
     * Matches the key methods above, which serialize userName.
     */
    public boolean has_key()
    {
        return true;
    }

    public AlertRequest alloc()
    {
        return new AlertRequest();
    }

    /**
     * Delegates to AlertRequest.clear; a null instance throws NullPointerException.
     */
    public void clear(AlertRequest instance)
    {
        instance.clear();
    }

    /**
     * Does nothing. Instances are ordinary Java objects left for the garbage collector.
     */
    public void destroy(AlertRequest instance)
    {
    }

    /**
     * The argument order is destination first; the work is delegated to to.copy(from).
     */
    public void copy(AlertRequest to, AlertRequest from)
    {
        to.copy(from);
    }

    /**
     * Returns false for every field name and leaves fdef untouched.
     */
    public boolean get_field(String fieldname, CoreDX_FieldDef fdef)
    {
        return false;
    }

    // a length or element count must fit into the bytes left in the buffer
    private static int checkedLength(ByteBuffer data, int count, int minElementSize)
    {
        // Dividing remaining by the element size avoids the int overflow that count *
        // minElementSize could cause. With 10 bytes left and size 4, at most 2 is accepted.
        if (count < 0 || count > data.remaining() / minElementSize)
        {
            // Throwing here stops a corrupt length from driving a huge or negative array
            // allocation before any bytes are read.
            throw new java.nio.BufferUnderflowException();
        }
        return count;
    }

    // c pointer for the typesupport
    private long cTypeSupport = 0;
}
