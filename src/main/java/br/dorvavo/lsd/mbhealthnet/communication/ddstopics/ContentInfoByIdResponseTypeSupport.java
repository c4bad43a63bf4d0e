/*
 * Converts ContentInfoByIdResponse samples to and from bytes for the CoreDX DDS library, and tells
 * the library how to build this type's readers and writers. Each marshall method works in two
 * modes: given a buffer, it writes the sample and returns the bytes written; given null, it
 * returns the size that write would need, found by encoding each string into a scratch buffer. The
 * full layout is a 4-byte header, then toUserName, six contentMetadata strings and two string
 * arrays. Each string has a length prefix, a terminating zero and padding to a 4-byte boundary.
 * unmarshall reads the fields back in the same order, taking the byte order from the header. The
 * key is toUserName alone: marshall_key writes it after the header, and marshall_key_hash writes
 * it big-endian with no header.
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
 * The only state is the native handle in cTypeSupport, so one instance can marshall any number of
 * samples; every other value is a local of the method that uses it.
 */
public final class ContentInfoByIdResponseTypeSupport implements TypeSupport
{
    /**
     * Registers this type support under type_name with the participant and returns the library's
     * result code.
     */
    public ReturnCode_t register_type( DomainParticipant dp, String type_name )
    {
        // A nonzero result from check_version only prints a warning; registration still goes
        // ahead.
        if( dp.check_version("3", "5", "7" ) != 0 )
        {
            System.out.println("WARNING: ContentInfoByIdResponse TypeSupport version does not match CoreDX Library version." );
            System.out.println("This may cause software instability or crashes.");
        }
        return dp.register_type( this, type_name );
    }

    public String get_type_name()
    {
        return "ContentInfoByIdResponse";
    }

    /**
     * Returns the native handle made in the constructor; it stays 0 if that call never ran.
     */
    public long getCTypeSupport()
    {
        return cTypeSupport;
    }

    /**
     * The native type-support object is created once per instance and tied to both this class's
     * name and the sample class's name.
     */
    public ContentInfoByIdResponseTypeSupport()
    {
        // A throwaway sample is built only so its runtime class name can be passed to
        // createTypeSupport.
        ContentInfoByIdResponse       tmp = new ContentInfoByIdResponse();
        cTypeSupport = DomainParticipant.createTypeSupport( this, getClass().getName(), tmp.getClass().getName() );
    }

    /**
     * Called by the library when it creates a reader for this type; it wraps the native reader
     * handle in the type-specific reader class.
     */
    public DataReader create_datareader( Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr )
    {
        return new ContentInfoByIdResponseDataReader( sub, td, jni_dr );        
    }
     
    /**
     * Writer counterpart of create_datareader: wraps the native writer handle so writes go through
     * this type.
     */
    public DataWriter create_datawriter( Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw )
    {
        return new ContentInfoByIdResponseDataWriter( pub, topic, jni_dw );
    }

    /**
     * Serializes src, and src.contentMetadata must be non-null because its fields are read
     * directly. With a buffer, returns the final position, i.e. the bytes written. With null,
     * returns the size the buffered call would produce. Example with every string and array null:
     * each of the first six strings takes 4+0+1 bytes padded to 8, giving 48; contentDescription
     * brings it to 53; padding to 56, two 4-byte counts give 64; the header makes 68 in both
     * modes.
     */
    public int marshall( ByteBuffer out_stream, ContentInfoByIdResponse src )
    {        
        int     size = 0;
        
        // The buffer must be large enough for the whole sample; encoder results are not checked,
        // so the size from the null call is what the caller should allocate.
        if( out_stream != null )
        {
            int     offset = 0;
            
            /* header */
            out_stream.clear();
            // clear() resets the position to 0, so any earlier content is overwritten from the
            // start, and the little-endian order chosen here has to match the header byte written
            // next.
            out_stream.order( ByteOrder.LITTLE_ENDIAN );
            // The four header bytes are 0, 1, 0, 0. unmarshall reads the second byte and takes bit
            // 0 set as little-endian, which matches the order set just above.
            out_stream.put( (byte)0 );
            out_stream.put( (byte)1 );
            out_stream.put( (byte)0 );
            out_stream.put( (byte)0 );
            // offset counts body bytes only, not the 4-byte header. Because the header is exactly
            // 4 bytes, aligning offset to 4 also aligns the absolute buffer position.
            while( (offset & 3) != 0 )
            {
                out_stream.put( (byte)0 );  // string align
                ++offset;
            }
            
            /* body */
            CharBuffer         str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
            // A fresh encoder is used per string, so no state from an earlier field can leak into
            // this one.
            CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
            // The UTF-8 byte length is known only after encoding, so a zero placeholder is written
            // first and patched once the string is in place.
            int                str_len_pos = out_stream.position();
            out_stream.putInt( 0 );        // store 4 bytes of zeros
            encoder.encode( str_cb, out_stream, true );
            encoder.flush( out_stream );
            int            str_end_pos = out_stream.position();
            // The bytes produced by the encoder are the distance from the placeholder's end to the
            // current position. Example: "bob" at placeholder position 4 ends at 11, so str_len =
            // 11-4-4 = 3 and the prefix written is 4.
            int            str_len = str_end_pos - 4 - str_len_pos;
            out_stream.position( str_len_pos );
            out_stream.putInt( str_len + 1 );        // add 1 for terminating 0
            // Returning to the end position is required; otherwise the terminator would overwrite
            // the first encoded bytes.
            out_stream.position( str_end_pos );
            out_stream.put( (byte)0 );        // terminate the string
            // Example: a 2-byte string advances offset by 4+2+1 = 7, so the loop below pads one
            // zero byte to reach 8.
            offset += 4 + str_len + 1;
            while( (offset & 3) != 0 )
            {
                out_stream.put( (byte)0 );  // string align
                ++offset;
            }
            /* body */
            CharBuffer         str_cb1 = CharBuffer.wrap(src.contentMetadata.contentId == null ? "" : src.contentMetadata.contentId);
            // Same length-patched string pattern as toUserName, applied to
            // contentMetadata.contentId; a null value is written as an empty string, which gives
            // prefix 1 and a lone terminator.
            CharsetEncoder     encoder1 = Charset.forName( "UTF-8" ).newEncoder();
            int                str_len_pos1 = out_stream.position();
            out_stream.putInt( 0 );        // store 4 bytes of zeros
            encoder1.encode( str_cb1, out_stream, true );
            encoder1.flush( out_stream );
            int            str_end_pos1 = out_stream.position();
            int            str_len1 = str_end_pos1 - 4 - str_len_pos1;
            out_stream.position( str_len_pos1 );
            out_stream.putInt( str_len1 + 1 );        // add 1 for terminating 0
            out_stream.position( str_end_pos1 );
            out_stream.put( (byte)0 );        // terminate the string
            offset += 4 + str_len1 + 1;
            while( (offset & 3) != 0 )
            {
                out_stream.put( (byte)0 );  // string align
                ++offset;
            }
            /* body */
            CharBuffer         str_cb2 = CharBuffer.wrap(src.contentMetadata.path == null ? "" : src.contentMetadata.path);
            // contentMetadata.path is written with the same pattern, with null sent as an empty
            // string.
            CharsetEncoder     encoder2 = Charset.forName( "UTF-8" ).newEncoder();
            int                str_len_pos2 = out_stream.position();
            out_stream.putInt( 0 );        // store 4 bytes of zeros
            encoder2.encode( str_cb2, out_stream, true );
            encoder2.flush( out_stream );
            int            str_end_pos2 = out_stream.position();
            int            str_len2 = str_end_pos2 - 4 - str_len_pos2;
            out_stream.position( str_len_pos2 );
            out_stream.putInt( str_len2 + 1 );        // add 1 for terminating 0
            out_stream.position( str_end_pos2 );
            out_stream.put( (byte)0 );        // terminate the string
            offset += 4 + str_len2 + 1;
            while( (offset & 3) != 0 )
            {
                out_stream.put( (byte)0 );  // string align
                ++offset;
            }
            /* body */
            CharBuffer         str_cb3 = CharBuffer.wrap(src.contentMetadata.contentName == null ? "" : src.contentMetadata.contentName);
            // contentMetadata.contentName is written with the same pattern, with null sent as an
            // empty string.
            CharsetEncoder     encoder3 = Charset.forName( "UTF-8" ).newEncoder();
            int                str_len_pos3 = out_stream.position();
            out_stream.putInt( 0 );        // store 4 bytes of zeros
            encoder3.encode( str_cb3, out_stream, true );
            encoder3.flush( out_stream );
            int            str_end_pos3 = out_stream.position();
            int            str_len3 = str_end_pos3 - 4 - str_len_pos3;
            out_stream.position( str_len_pos3 );
            out_stream.putInt( str_len3 + 1 );        // add 1 for terminating 0
            out_stream.position( str_end_pos3 );
            out_stream.put( (byte)0 );        // terminate the string
            offset += 4 + str_len3 + 1;
            while( (offset & 3) != 0 )
            {
                out_stream.put( (byte)0 );  // string align
                ++offset;
            }
            /* body */
            CharBuffer         str_cb4 = CharBuffer.wrap(src.contentMetadata.mimeType == null ? "" : src.contentMetadata.mimeType);
            // contentMetadata.mimeType is written with the same pattern, with null sent as an
            // empty string.
            CharsetEncoder     encoder4 = Charset.forName( "UTF-8" ).newEncoder();
            int                str_len_pos4 = out_stream.position();
            out_stream.putInt( 0 );        // store 4 bytes of zeros
            encoder4.encode( str_cb4, out_stream, true );
            encoder4.flush( out_stream );
            int            str_end_pos4 = out_stream.position();
            int            str_len4 = str_end_pos4 - 4 - str_len_pos4;
            out_stream.position( str_len_pos4 );
            out_stream.putInt( str_len4 + 1 );        // add 1 for terminating 0
            out_stream.position( str_end_pos4 );
            out_stream.put( (byte)0 );        // terminate the string
            offset += 4 + str_len4 + 1;
            while( (offset & 3) != 0 )
            {
                out_stream.put( (byte)0 );  // string align
                ++offset;
            }
            /* body */
            CharBuffer         str_cb5 = CharBuffer.wrap(src.contentMetadata.owner == null ? "" : src.contentMetadata.owner);
            // contentMetadata.owner is written with the same pattern, with null sent as an empty
            // string.
            CharsetEncoder     encoder5 = Charset.forName( "UTF-8" ).newEncoder();
            int                str_len_pos5 = out_stream.position();
            out_stream.putInt( 0 );        // store 4 bytes of zeros
            encoder5.encode( str_cb5, out_stream, true );
            encoder5.flush( out_stream );
            int            str_end_pos5 = out_stream.position();
            int            str_len5 = str_end_pos5 - 4 - str_len_pos5;
            out_stream.position( str_len_pos5 );
            out_stream.putInt( str_len5 + 1 );        // add 1 for terminating 0
            out_stream.position( str_end_pos5 );
            out_stream.put( (byte)0 );        // terminate the string
            offset += 4 + str_len5 + 1;
            while( (offset & 3) != 0 )
            {
                out_stream.put( (byte)0 );  // string align
                ++offset;
            }
            /* body */
            CharBuffer         str_cb6 = CharBuffer.wrap(src.contentMetadata.contentDescription == null ? "" : src.contentMetadata.contentDescription);
            // contentMetadata.contentDescription is the last scalar string; the array section that
            // follows starts with its own element alignment.
            CharsetEncoder     encoder6 = Charset.forName( "UTF-8" ).newEncoder();
            int                str_len_pos6 = out_stream.position();
            out_stream.putInt( 0 );        // store 4 bytes of zeros
            encoder6.encode( str_cb6, out_stream, true );
            encoder6.flush( out_stream );
            int            str_end_pos6 = out_stream.position();
            int            str_len6 = str_end_pos6 - 4 - str_len_pos6;
            out_stream.position( str_len_pos6 );
            out_stream.putInt( str_len6 + 1 );        // add 1 for terminating 0
            out_stream.position( str_end_pos6 );
            out_stream.put( (byte)0 );        // terminate the string
            offset += 4 + str_len6 + 1;
            /* body */
            while( (offset & 3) != 0 )
            {
                // The 4-byte element count of the array must start on a 4-byte boundary, just like
                // a string length.
                out_stream.put( (byte)0 );  // elem align
                ++offset;
            }
            // offset is advanced for the count before the count is written; the two must stay in
            // step so the per-element alignment below pads correctly.
            offset += 4;
            // A null array is sent as count 0 with no elements, so a reader cannot tell a null
            // array from an empty one.
            out_stream.putInt( (src.contentMetadata.applicationMetadaDataName == null ? 0 : src.contentMetadata.applicationMetadaDataName.length) );    // element count
            // The null test sits inside the loop condition, so a null array skips the loop instead
            // of throwing.
            for( int i = 0; src.contentMetadata.applicationMetadaDataName != null && i < src.contentMetadata.applicationMetadaDataName.length; ++i )
            {
                /* body */
                while( (offset & 3) != 0 )
                {
                    out_stream.put( (byte)0 );  // elem align
                    ++offset;
                }
                // A null element is written as an empty string, keeping the element count equal to
                // the array length.
                CharBuffer         str_cb7 = CharBuffer.wrap(src.contentMetadata.applicationMetadaDataName[i] == null ? "" : src.contentMetadata.applicationMetadaDataName[i]);
                CharsetEncoder     encoder7 = Charset.forName( "UTF-8" ).newEncoder();
                int                str_len_pos7 = out_stream.position();
                out_stream.putInt( 0 );        // store 4 bytes of zeros
                encoder7.encode( str_cb7, out_stream, true );
                encoder7.flush( out_stream );
                int            str_end_pos7 = out_stream.position();
                int            str_len7 = str_end_pos7 - 4 - str_len_pos7;
                out_stream.position( str_len_pos7 );
                out_stream.putInt( str_len7 + 1 );        // add 1 for terminating 0
                out_stream.position( str_end_pos7 );
                out_stream.put( (byte)0 );        // terminate the string
                offset += 4 + str_len7 + 1;
            }
            /* body */
            while( (offset & 3) != 0 )
            {
                out_stream.put( (byte)0 );  // elem align
                ++offset;
            }
            offset += 4;
            out_stream.putInt( (src.contentMetadata.applicationMetadaDataValue == null ? 0 : src.contentMetadata.applicationMetadaDataValue.length) );    // element count
            for( int i = 0; src.contentMetadata.applicationMetadaDataValue != null && i < src.contentMetadata.applicationMetadaDataValue.length; ++i )
            {
                /* body */
                while( (offset & 3) != 0 )
                {
                    out_stream.put( (byte)0 );  // elem align
                    ++offset;
                }
                CharBuffer         str_cb7 = CharBuffer.wrap(src.contentMetadata.applicationMetadaDataValue[i] == null ? "" : src.contentMetadata.applicationMetadaDataValue[i]);
                CharsetEncoder     encoder7 = Charset.forName( "UTF-8" ).newEncoder();
                int                str_len_pos7 = out_stream.position();
                out_stream.putInt( 0 );        // store 4 bytes of zeros
                encoder7.encode( str_cb7, out_stream, true );
                encoder7.flush( out_stream );
                int            str_end_pos7 = out_stream.position();
                int            str_len7 = str_end_pos7 - 4 - str_len_pos7;
                out_stream.position( str_len_pos7 );
                out_stream.putInt( str_len7 + 1 );        // add 1 for terminating 0
                out_stream.position( str_end_pos7 );
                out_stream.put( (byte)0 );        // terminate the string
                offset += 4 + str_len7 + 1;
            }
            // No padding follows the last element, so the returned size can end on any byte
            // boundary; the null-mode sum below also adds none at the end.
            size = out_stream.position();
        }
        else
        {
            // Size-only mode follows the same steps as the write path, rounding up with
            // (size+3)&~3 where the write path pads; e.g. 13 becomes 16. The 4-byte header is
            // added once, at the end.
            size = (size + 3) & ~3;
            size += 4;        // for string size and alignment
            
            // A null string costs only its terminator here, matching the empty string the write
            // path sends for null.
            if( src.toUserName == null )
            {
                ++size;        // for terminating 0
            }
            else
            {
                CharBuffer         str_cb = CharBuffer.wrap( src.toUserName );
                CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
                // Strings are encoded in 64-byte chunks so that multi-byte UTF-8 characters are
                // counted as bytes, not chars, without building the full encoded array.
                ByteBuffer         tmp_out = ByteBuffer.allocate( 64 );
                int                str_bytes = 0;
                CoderResult        r;
                
                // Each pass adds the bytes produced and empties the scratch buffer; overflow means
                // more input remains. Example: a 150-byte UTF-8 string gives passes of 64, 64 and
                // 22, so str_bytes = 150.
                do
                {
                    r = encoder.encode( str_cb, tmp_out, true );
                    // Flushing happens only on the final pass, once all input has been consumed,
                    // so any bytes held by the encoder land in this last count.
                    if( !r.isOverflow() )
                    {
                        encoder.flush( tmp_out );
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while( r.isOverflow() );
                
                // The +1 matches the terminator the write path adds after the encoded bytes.
                size += str_bytes + 1;        // add 1 for terminating 0
            }
            size = (size + 3) & ~3;
            size += 4;        // for string size and alignment
            
            // This block and the four after it repeat the toUserName sizing for contentId, path,
            // contentName, mimeType and owner, in the order the write path sends them.
            if( src.contentMetadata.contentId == null )
            {
                ++size;        // for terminating 0
            }
            else
            {
                CharBuffer         str_cb = CharBuffer.wrap( src.contentMetadata.contentId );
                CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
                ByteBuffer         tmp_out = ByteBuffer.allocate( 64 );
                int                str_bytes = 0;
                CoderResult        r;
                
                do
                {
                    r = encoder.encode( str_cb, tmp_out, true );
                    if( !r.isOverflow() )
                    {
                        encoder.flush( tmp_out );
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while( r.isOverflow() );
                
                size += str_bytes + 1;        // add 1 for terminating 0
            }
            size = (size + 3) & ~3;
            size += 4;        // for string size and alignment
            
            if( src.contentMetadata.path == null )
            {
                ++size;        // for terminating 0
            }
            else
            {
                CharBuffer         str_cb = CharBuffer.wrap( src.contentMetadata.path );
                CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
                ByteBuffer         tmp_out = ByteBuffer.allocate( 64 );
                int                str_bytes = 0;
                CoderResult        r;
                
                do
                {
                    r = encoder.encode( str_cb, tmp_out, true );
                    if( !r.isOverflow() )
                    {
                        encoder.flush( tmp_out );
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while( r.isOverflow() );
                
                size += str_bytes + 1;        // add 1 for terminating 0
            }
            size = (size + 3) & ~3;
            size += 4;        // for string size and alignment
            
            if( src.contentMetadata.contentName == null )
            {
                ++size;        // for terminating 0
            }
            else
            {
                CharBuffer         str_cb = CharBuffer.wrap( src.contentMetadata.contentName );
                CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
                ByteBuffer         tmp_out = ByteBuffer.allocate( 64 );
                int                str_bytes = 0;
                CoderResult        r;
                
                do
                {
                    r = encoder.encode( str_cb, tmp_out, true );
                    if( !r.isOverflow() )
                    {
                        encoder.flush( tmp_out );
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while( r.isOverflow() );
                
                size += str_bytes + 1;        // add 1 for terminating 0
            }
            size = (size + 3) & ~3;
            size += 4;        // for string size and alignment
            
            if( src.contentMetadata.mimeType == null )
            {
                ++size;        // for terminating 0
            }
            else
            {
                CharBuffer         str_cb = CharBuffer.wrap( src.contentMetadata.mimeType );
                CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
                ByteBuffer         tmp_out = ByteBuffer.allocate( 64 );
                int                str_bytes = 0;
                CoderResult        r;
                
                do
                {
                    r = encoder.encode( str_cb, tmp_out, true );
                    if( !r.isOverflow() )
                    {
                        encoder.flush( tmp_out );
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while( r.isOverflow() );
                
                size += str_bytes + 1;        // add 1 for terminating 0
            }
            size = (size + 3) & ~3;
            size += 4;        // for string size and alignment
            
            if( src.contentMetadata.owner == null )
            {
                ++size;        // for terminating 0
            }
            else
            {
                CharBuffer         str_cb = CharBuffer.wrap( src.contentMetadata.owner );
                CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
                ByteBuffer         tmp_out = ByteBuffer.allocate( 64 );
                int                str_bytes = 0;
                CoderResult        r;
                
                do
                {
                    r = encoder.encode( str_cb, tmp_out, true );
                    if( !r.isOverflow() )
                    {
                        encoder.flush( tmp_out );
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while( r.isOverflow() );
                
                size += str_bytes + 1;        // add 1 for terminating 0
            }
            size = (size + 3) & ~3;
            size += 4;        // for string size and alignment
            
            // contentDescription is the last scalar string; its size ends without padding, as on
            // the write path, before the array section's alignment.
            if( src.contentMetadata.contentDescription == null )
            {
                ++size;        // for terminating 0
            }
            else
            {
                CharBuffer         str_cb = CharBuffer.wrap( src.contentMetadata.contentDescription );
                CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
                ByteBuffer         tmp_out = ByteBuffer.allocate( 64 );
                int                str_bytes = 0;
                CoderResult        r;
                
                do
                {
                    r = encoder.encode( str_cb, tmp_out, true );
                    if( !r.isOverflow() )
                    {
                        encoder.flush( tmp_out );
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while( r.isOverflow() );
                
                size += str_bytes + 1;        // add 1 for terminating 0
            }
            // Aligns for the name array's count and adds its 4 bytes; this happens even when the
            // array is null, matching the count 0 the write path sends.
            size = (size + 3) & ~3;        // element align
            size += 4;        // for element array size and alignment
                        if( src.contentMetadata.applicationMetadaDataName == null )
            {
            }
            else 
            {
                // Each element costs alignment, a 4-byte prefix, its UTF-8 bytes and a terminator,
                // the same sum the write loop produces.
                for( int i = 0; i < src.contentMetadata.applicationMetadaDataName.length; ++i )
                {
                    size = (size + 3) & ~3;        // element align
                    size += 4;        // for string size and alignment
                    
                    if( src.contentMetadata.applicationMetadaDataName[i] == null )
            {
                ++size;        // for terminating 0
            }
            else
            {
                CharBuffer         str_cb = CharBuffer.wrap( src.contentMetadata.applicationMetadaDataName[i] );
                CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
                ByteBuffer         tmp_out = ByteBuffer.allocate( 64 );
                int                str_bytes = 0;
                CoderResult        r;
                
                do
                {
                    r = encoder.encode( str_cb, tmp_out, true );
                    if( !r.isOverflow() )
                    {
                        encoder.flush( tmp_out );
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while( r.isOverflow() );
                
                size += str_bytes + 1;        // add 1 for terminating 0
            }
                }
            }
            // The value array is sized exactly like the name array.
            size = (size + 3) & ~3;        // element align
            size += 4;        // for element array size and alignment
                        if( src.contentMetadata.applicationMetadaDataValue == null )
            {
            }
            else 
            {
                for( int i = 0; i < src.contentMetadata.applicationMetadaDataValue.length; ++i )
                {
                    size = (size + 3) & ~3;        // element align
                    size += 4;        // for string size and alignment
                    
                    if( src.contentMetadata.applicationMetadaDataValue[i] == null )
            {
                ++size;        // for terminating 0
            }
            else
            {
                CharBuffer         str_cb = CharBuffer.wrap( src.contentMetadata.applicationMetadaDataValue[i] );
                CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
                ByteBuffer         tmp_out = ByteBuffer.allocate( 64 );
                int                str_bytes = 0;
                CoderResult        r;
                
                do
                {
                    r = encoder.encode( str_cb, tmp_out, true );
                    if( !r.isOverflow() )
                    {
                        encoder.flush( tmp_out );
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while( r.isOverflow() );
                
                size += str_bytes + 1;        // add 1 for terminating 0
            }
                }
            }
            
            // The header is added last; alignment above is measured from the body start, which is
            // also how the write path measures offset.
            size += 4;        // header
        }
        return size;
    }
    
    /**
     * Since strings and arrays vary in length, callers must ask marshall for each sample's size.
     */
    public int marshall_fixed_size()
    {
        return 0;    // 0 means the size is not fixed
    }

    /**
     * Writes only the key field, toUserName, after the same little-endian 4-byte header as
     * marshall; contentMetadata is not read here, so it may be null. Null mode returns prefix,
     * bytes, terminator and header. Example: "ann" needs 4+3+1+4 = 12 bytes.
     */
    public int marshall_key( ByteBuffer out_stream, ContentInfoByIdResponse src )
    {
        int             size = 0;
        
        if( out_stream != null )
        {
            int        offset = 0;
            
            /* header */
            out_stream.clear();
            // The byte order must agree with header byte 1, which unmarshall_key reads to choose
            // its order.
            out_stream.order( ByteOrder.LITTLE_ENDIAN );
            out_stream.put( (byte)0 );
            out_stream.put( (byte)1 );
            out_stream.put( (byte)0 );
            out_stream.put( (byte)0 );
            while( (offset & 3) != 0 )
            {
                out_stream.put( (byte)0 );  // string align
                ++offset;
            }
            
            /* sample */
            CharBuffer         str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
            // The same length-patched encoding as in marshall, so a key produced here decodes with
            // the string logic of unmarshall_key.
            CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
            int                str_len_pos = out_stream.position();
            out_stream.putInt( 0 );        // store 4 bytes of zeros
            encoder.encode( str_cb, out_stream, true );
            encoder.flush( out_stream );
            int            str_end_pos = out_stream.position();
            int            str_len = str_end_pos - 4 - str_len_pos;
            out_stream.position( str_len_pos );
            out_stream.putInt( str_len + 1 );        // add 1 for terminating 0
            out_stream.position( str_end_pos );
            out_stream.put( (byte)0 );        // terminate the string
            offset += 4 + str_len + 1;
            
            // The position after the terminator is the byte count; no trailing padding is added.
            size = out_stream.position();
        }
        else
        {
            // Starting from 0, the rounding leaves size at 0; the header's 4 bytes are added at
            // the end instead.
            size = (size + 3) & ~3;
            size += 4;        // for string size and alignment
            
            if( src.toUserName == null )
            {
                ++size;        // for terminating 0
            }
            else
            {
                CharBuffer         str_cb = CharBuffer.wrap( src.toUserName );
                CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
                ByteBuffer         tmp_out = ByteBuffer.allocate( 64 );
                int                str_bytes = 0;
                CoderResult        r;
                
                do
                {
                    r = encoder.encode( str_cb, tmp_out, true );
                    if( !r.isOverflow() )
                    {
                        encoder.flush( tmp_out );
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while( r.isOverflow() );
                
                size += str_bytes + 1;        // add 1 for terminating 0
            }
            size += 4;        // header
        }
        return size;
    }
    
    /**
     * Produces the key bytes that get hashed: toUserName in big-endian with no header, unlike
     * marshall_key. Null mode returns 4 + UTF-8 bytes + 1. Example: "ann" gives 8, with no header
     * term.
     */
    public int marshall_key_hash( ByteBuffer out_stream, ContentInfoByIdResponse src )
    {
        int             size = 0;
        
        if( out_stream != null )
        {
            int        offset = 0;
            
            /* header */
            out_stream.clear();
            // Big-endian is fixed here and unmarshall_key_hash reads with the same fixed order, so
            // the hash input does not depend on the byte order of the machine that wrote it.
            out_stream.order( ByteOrder.BIG_ENDIAN );
            while( (offset & 3) != 0 )
            {
                out_stream.put( (byte)0 );  // string align
                ++offset;
            }
            
            /* sample */
            CharBuffer         str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
            CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
            int                str_len_pos = out_stream.position();
            out_stream.putInt( 0 );        // store 4 bytes of zeros
            encoder.encode( str_cb, out_stream, true );
            encoder.flush( out_stream );
            int            str_end_pos = out_stream.position();
            int            str_len = str_end_pos - 4 - str_len_pos;
            out_stream.position( str_len_pos );
            out_stream.putInt( str_len + 1 );        // add 1 for terminating 0
            out_stream.position( str_end_pos );
            out_stream.put( (byte)0 );        // terminate the string
            offset += 4 + str_len + 1;
            
            // No header was written, so the position here equals prefix, string bytes and
            // terminator only.
            size = out_stream.position();
        }
        else
        {
            size = (size + 3) & ~3;
            size += 4;        // for string size and alignment
            
            if( src.toUserName == null )
            {
                ++size;        // for terminating 0
            }
            else
            {
                CharBuffer         str_cb = CharBuffer.wrap( src.toUserName );
                CharsetEncoder     encoder = Charset.forName( "UTF-8" ).newEncoder();
                ByteBuffer         tmp_out = ByteBuffer.allocate( 64 );
                int                str_bytes = 0;
                CoderResult        r;
                
                do
                {
                    r = encoder.encode( str_cb, tmp_out, true );
                    if( !r.isOverflow() )
                    {
                        encoder.flush( tmp_out );
                    }
                    str_bytes += tmp_out.position();
                    tmp_out.clear();
                } while( r.isOverflow() );
                
                // The null-mode size has no header term, matching the write branch above, which
                // writes none.
                size += str_bytes + 1;        // add 1 for terminating 0
            }
        }
        return size;
    }
    
    /**
     * Paired with marshall_key_hash: the library is told the key must go through hashing rather
     * than being used raw.
     */
    public boolean key_must_hash()
    {
        return true;
    }

    /**
     * Reads a sample written by marshall, starting at the buffer's current position, which must be
     * at the header. The length argument is not used; bounds come from checkLength against
     * data.remaining(). The buffer's byte order is left as the header set it. Returns 1 whether or
     * not the body was read.
     */
    public int unmarshall( ContentInfoByIdResponse target, ByteBuffer data, int length )
    {
        // header
        int offset = 0;
        
        // Header byte 0 and the 2-byte options field are read only to step past them.
        data.get(); // representation id
        byte        encoding = data.get();
        data.getShort(); // options

        // Bit 0 of the encoding byte selects the order: marshall writes 1 here, giving
        // little-endian.
        if( (encoding & 1) == 0 )
        {
            data.order( ByteOrder.BIG_ENDIAN );
        }
        else
        {
            data.order( ByteOrder.LITTLE_ENDIAN );
        }

        // If any bit other than bit 0 is set, the body is skipped entirely and target keeps its
        // previous field values.
        if( (encoding & 0xfe) == 0 )
        {
            /* body */
            while ((offset & 3) != 0)
            {
                ++offset;
                data.position(data.position() + 1);         // string align
            }
            // The prefix counts the terminator, so 1 is subtracted; a prefix of 0 gives -1, and
            // checkLength then throws BufferUnderflowException. Example: prefix 4 gives slen 3,
            // then 3 bytes and one terminator are read.
            int slen = checkLength( data, data.getInt() - 1 );
            byte[] sbytes = new byte[slen];
            data.get(sbytes, 0, slen);
            // The terminator is consumed but not checked, so the next field starts right after it
            // no matter what that byte holds.
            data.get();        // terminating 0
            try
            {
                // If the charset name were rejected, the field falls back to an empty string
                // instead of failing the whole sample.
                target.toUserName = new String(sbytes, "UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                target.toUserName = new String();
            }
            // Example: slen 3 gives offset 8, already aligned, so the next string reads its prefix
            // with no skipped bytes.
            offset += 4 + slen + 1;
            
            // A new ContentMetaData replaces any existing one, so the fields below never write
            // into an object shared with an earlier sample.
            target.contentMetadata = new ContentMetaData();
            /* body */
            while ((offset & 3) != 0)
            {
                ++offset;
                data.position(data.position() + 1);         // string align
            }
            // contentId is decoded with the same checked-length pattern; the fields that follow
            // are read in the exact order marshall wrote them.
            int slen1 = checkLength( data, data.getInt() - 1 );
            byte[] sbytes1 = new byte[slen1];
            data.get(sbytes1, 0, slen1);
            data.get();        // terminating 0
            try
            {
                target.contentMetadata.contentId = new String(sbytes1, "UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                target.contentMetadata.contentId = new String();
            }
            offset += 4 + slen1 + 1;
            /* body */
            while ((offset & 3) != 0)
            {
                ++offset;
                data.position(data.position() + 1);         // string align
            }
            // path is decoded with the same checked-length pattern.
            int slen2 = checkLength( data, data.getInt() - 1 );
            byte[] sbytes2 = new byte[slen2];
            data.get(sbytes2, 0, slen2);
            data.get();        // terminating 0
            try
            {
                target.contentMetadata.path = new String(sbytes2, "UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                target.contentMetadata.path = new String();
            }
            offset += 4 + slen2 + 1;
            /* body */
            while ((offset & 3) != 0)
            {
                ++offset;
                data.position(data.position() + 1);         // string align
            }
            // contentName is decoded with the same checked-length pattern.
            int slen3 = checkLength( data, data.getInt() - 1 );
            byte[] sbytes3 = new byte[slen3];
            data.get(sbytes3, 0, slen3);
            data.get();        // terminating 0
            try
            {
                target.contentMetadata.contentName = new String(sbytes3, "UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                target.contentMetadata.contentName = new String();
            }
            offset += 4 + slen3 + 1;
            /* body */
            while ((offset & 3) != 0)
            {
                ++offset;
                data.position(data.position() + 1);         // string align
            }
            // mimeType is decoded with the same checked-length pattern.
            int slen4 = checkLength( data, data.getInt() - 1 );
            byte[] sbytes4 = new byte[slen4];
            data.get(sbytes4, 0, slen4);
            data.get();        // terminating 0
            try
            {
                target.contentMetadata.mimeType = new String(sbytes4, "UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                target.contentMetadata.mimeType = new String();
            }
            offset += 4 + slen4 + 1;
            /* body */
            while ((offset & 3) != 0)
            {
                ++offset;
                data.position(data.position() + 1);         // string align
            }
            // owner is decoded with the same checked-length pattern.
            int slen5 = checkLength( data, data.getInt() - 1 );
            byte[] sbytes5 = new byte[slen5];
            data.get(sbytes5, 0, slen5);
            data.get();        // terminating 0
            try
            {
                target.contentMetadata.owner = new String(sbytes5, "UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                target.contentMetadata.owner = new String();
            }
            offset += 4 + slen5 + 1;
            /* body */
            while ((offset & 3) != 0)
            {
                ++offset;
                data.position(data.position() + 1);         // string align
            }
            // contentDescription is the last scalar string before the array section.
            int slen6 = checkLength( data, data.getInt() - 1 );
            byte[] sbytes6 = new byte[slen6];
            data.get(sbytes6, 0, slen6);
            data.get();        // terminating 0
            try
            {
                target.contentMetadata.contentDescription = new String(sbytes6, "UTF-8");
            }
            catch (UnsupportedEncodingException uee)
            {
                target.contentMetadata.contentDescription = new String();
            }
            offset += 4 + slen6 + 1;
            /* body */
            while( (offset & 3) != 0 )
            {
                ++offset;
                data.position(data.position() + 1);         // element align
            }
            // offset is advanced for the count before the count is read, matching the writer so
            // that element padding lines up.
            offset += 4;
            // The count is bounded by the remaining bytes so a corrupt count cannot force an array
            // larger than the data that is left.
            int arrayLength2 = checkLength( data, data.getInt() );
            // The array is always rebuilt, so a count of 0 yields an empty array, never null.
            target.contentMetadata.applicationMetadaDataName = new String [arrayLength2];
            for( int i = 0; i < target.contentMetadata.applicationMetadaDataName.length; ++i )
            {
                /* body */
                while ((offset & 3) != 0)
                {
                    ++offset;
                    data.position(data.position() + 1);         // string align
                }
                // Each element is aligned and decoded like a scalar string; a short buffer
                // surfaces as BufferUnderflowException from checkLength or the reads.
                int slen7 = checkLength( data, data.getInt() - 1 );
                byte[] sbytes7 = new byte[slen7];
                data.get(sbytes7, 0, slen7);
                data.get();        // terminating 0
                try
                {
                    target.contentMetadata.applicationMetadaDataName[i] = new String(sbytes7, "UTF-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    target.contentMetadata.applicationMetadaDataName[i] = new String();
                }
                offset += 4 + slen7 + 1;
            }
            /* body */
            while( (offset & 3) != 0 )
            {
                ++offset;
                data.position(data.position() + 1);         // element align
            }
            offset += 4;
            // Same bound on the value array's count; the two arrays are decoded separately and may
            // end up with different lengths.
            int arrayLength3 = checkLength( data, data.getInt() );
            target.contentMetadata.applicationMetadaDataValue = new String [arrayLength3];
            for( int i = 0; i < target.contentMetadata.applicationMetadaDataValue.length; ++i )
            {
                /* body */
                while ((offset & 3) != 0)
                {
                    ++offset;
                    data.position(data.position() + 1);         // string align
                }
                int slen7 = checkLength( data, data.getInt() - 1 );
                byte[] sbytes7 = new byte[slen7];
                data.get(sbytes7, 0, slen7);
                data.get();        // terminating 0
                try
                {
                    target.contentMetadata.applicationMetadaDataValue[i] = new String(sbytes7, "UTF-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    target.contentMetadata.applicationMetadaDataValue[i] = new String();
                }
                offset += 4 + slen7 + 1;
            }    
        }
        // Returns 1 even when the encoding bits caused the body to be skipped.
        return 1;
    }
        
    /**
     * Reads a buffer written by marshall_key: header first, then toUserName alone. Byte order
     * comes from bit 0 of the encoding byte. The length argument is not used. Both paths return 1.
     */
    public int unmarshall_key( ContentInfoByIdResponse target, ByteBuffer data, int length )
    {
        // header
        int offset = 0;
        
        data.get(); // representation id
        byte        encoding = data.get();
        data.getShort(); // options
        
        if( (encoding & 1) == 0 )
        {
            data.order( ByteOrder.BIG_ENDIAN );
        }
        else
        {
            data.order( ByteOrder.LITTLE_ENDIAN );
        }
        
        // The key is decoded only when the other encoding bits are clear; otherwise target is left
        // unchanged.
        if( (encoding & 0xfe) == 0 )
        {
            /* sample */
            while( (offset & 3) != 0 )
            {
                ++offset;
                data.position( data.position() + 1 );
            }
            // The prefix includes the terminator; a prefix that is negative after subtracting 1,
            // or larger than what remains, throws BufferUnderflowException.
            int     slen = checkLength( data, data.getInt() - 1 );
            byte[]  sbytes = new byte[slen];
            data.get( sbytes, 0, slen );
            data.get();        // terminating 0
            try
            {
                target.toUserName = new String( sbytes, "UTF-8" );
            }
            catch( UnsupportedEncodingException uee )
            {
                target.toUserName = new String();
            }
            offset += 4 + slen + 1;
            
            // contentMetadata is replaced with a fresh object, so after a key read no earlier
            // metadata remains attached to target.
            target.contentMetadata = new ContentMetaData();
            
            return 1;
        }
        return 1;
    }

    /**
     * Reads the headerless big-endian form that marshall_key_hash writes; the buffer must sit at
     * the length prefix. Fills toUserName, replaces contentMetadata and returns 0, unlike the
     * other unmarshall methods.
     */
    public int unmarshall_key_hash( ContentInfoByIdResponse target, ByteBuffer data, int length )
    {
        // header
        int offset = 0;
        
        // The order is fixed rather than read from a header because the hashed key form carries
        // none.
        data.order( ByteOrder.BIG_ENDIAN );
        
        /* sample */
        while( (offset & 3) != 0 )
        {
            ++offset;
            data.position( data.position() + 1 ); // string align
        }
        // Same checked length as the other decoders: the prefix minus the terminator must fit in
        // the bytes that remain.
        int     slen = checkLength( data, data.getInt() - 1 );
        byte[]  sbytes = new byte[slen];
        data.get( sbytes, 0, slen );
        data.get();        // terminating 0
        try
        {
            target.toUserName = new String( sbytes, "UTF-8" );
        }
        catch( UnsupportedEncodingException uee )
        {
            target.toUserName = new String();
        }
        offset += 4 + slen + 1;
        
        target.contentMetadata = new ContentMetaData();
            
        // The return value is 0 here, while unmarshall and unmarshall_key return 1.
        return 0;
    }
    
    /**
     * Returns the byte length of a fixed type-description table and copies the table into
     * tc_buffer when one is given. Passing null gives the size only, so a caller can allocate
     * first and call again.
     */
    public int gen_typecode( ByteBuffer tc_buffer )
    {
        byte [] tc_data = 
            {
                10, 0, 0, 0, (byte)226, 1, 0, 0, 
                24, 0, 0, 0, 67, 111, 110, 116, // TCKind, RepositoryId (string length)
                101, 110, 116, 73, 110, 102, 111, 66, 
                121, 73, 100, 82, 101, 115, 112, 111, 
                110, 115, 101, 0, 2, 0, 0, 0, 
                34, 0, 0, 0, 11, 0, 0, 0, 
                116, 111, 85, 115, 101, 114, 78, 97, 
                109, 101, 0, 0, (byte)255, (byte)255, 1, 0, 
                13, 0, 0, 0, 6, 0, 0, 0, 
                (byte)255, (byte)255, (byte)255, (byte)255, (byte)154, 1, 0, 0, 
                16, 0, 0, 0, 99, 111, 110, 116, 
                101, 110, 116, 77, 101, 116, 97, 100, 
                97, 116, 97, 0, 0, 0, (byte)255, (byte)255, 
                0, 0, 0, 0, 10, 0, 0, 0, 
                118, 1, 0, 0, 16, 0, 0, 0, 
                67, 111, 110, 116, 101, 110, 116, 77, 
                101, 116, 97, 68, 97, 116, 97, 0, 
                8, 0, 0, 0, 34, 0, 0, 0, 
                10, 0, 0, 0, 99, 111, 110, 116, 
                101, 110, 116, 73, 100, 0, 0, 0, 
                (byte)255, (byte)255, 0, 0, 13, 0, 0, 0, 
                6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255, 
                30, 0, 0, 0, 5, 0, 0, 0, 
                112, 97, 116, 104, 0, 0, (byte)255, (byte)255, 
                0, 0, 0, 0, 13, 0, 0, 0, 
                6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255, 
                38, 0, 0, 0, 12, 0, 0, 0, 
                99, 111, 110, 116, 101, 110, 116, 78, 
                97, 109, 101, 0, 0, 0, (byte)255, (byte)255, 
                0, 0, 0, 0, 13, 0, 0, 0, 
                6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255, 
                34, 0, 0, 0, 9, 0, 0, 0, 
                109, 105, 109, 101, 84, 121, 112, 101, 
                0, 0, (byte)255, (byte)255, 0, 0, 0, 0, 
                13, 0, 0, 0, 6, 0, 0, 0, 
                (byte)255, (byte)255, (byte)255, (byte)255, 30, 0, 0, 0, 
                6, 0, 0, 0, 111, 119, 110, 101, 
                114, 0, 0, 0, (byte)255, (byte)255, 0, 0, 
                13, 0, 0, 0, 6, 0, 0, 0, 
                (byte)255, (byte)255, (byte)255, (byte)255, 42, 0, 0, 0, 
                19, 0, 0, 0, 99, 111, 110, 116, 
                101, 110, 116, 68, 101, 115, 99, 114, 
                105, 112, 116, 105, 111, 110, 0, 0, 
                (byte)255, (byte)255, 0, 0, 13, 0, 0, 0, 
                6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255, 
                62, 0, 0, 0, 26, 0, 0, 0, 
                97, 112, 112, 108, 105, 99, 97, 116, 
                105, 111, 110, 77, 101, 116, 97, 100, 
                97, 68, 97, 116, 97, 78, 97, 109, 
                101, 0, 0, 0, (byte)255, (byte)255, 0, 0, 
                14, 0, 0, 0, 18, 0, 0, 0, 
                (byte)255, (byte)255, (byte)255, (byte)255, 13, 0, 0, 0, 
                6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255, 
                62, 0, 0, 0, 27, 0, 0, 0, 
                97, 112, 112, 108, 105, 99, 97, 116, 
                105, 111, 110, 77, 101, 116, 97, 100, 
                97, 68, 97, 116, 97, 86, 97, 108, 
                117, 101, 0, 0, (byte)255, (byte)255, 0, 0, 
                14, 0, 0, 0, 18, 0, 0, 0, 
                (byte)255, (byte)255, (byte)255, (byte)255, 13, 0, 0, 0, 
                6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255
            };
        
        // put() writes at the buffer's current position, and nothing is cleared first, so the
        // caller controls where the table lands.
        if( tc_buffer != null )
        {
            tc_buffer.put( tc_data, 0, tc_data.length );
        }
        
        // The length is returned in both modes and does not depend on tc_buffer.
        return tc_data.length;
    }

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
     * Reports that samples have a key, which marshall_key, marshall_key_hash and their readers
     * supply through toUserName.
     */
    public boolean has_key()
    {
        return true;
    }
    
    /**
     * Gives the library a new empty sample to decode into.
     */
    public ContentInfoByIdResponse alloc()
    {
        return new ContentInfoByIdResponse();
    }
    
    /**
     * Passes the request to the sample's own clear(); instance must be non-null.
     */
    public void clear( ContentInfoByIdResponse instance )
    {
        instance.clear();
    }
    
    public void destroy( ContentInfoByIdResponse instance )
    {
    }
    
    /**
     * Passes the copy to the sample's own copy(); the library supplies both objects.
     */
    public void copy( ContentInfoByIdResponse to, ContentInfoByIdResponse from )
    {
        to.copy(from);
    }
    
    /**
     * Returns false for any field name, so no per-field definitions are offered by this class.
     */
    public boolean get_field( String fieldname, CoreDX_FieldDef fdef )
    {
        return false;
    }


    /**
     * Bounds check used before every string read and array allocation: returns len unchanged when
     * 0 <= len <= data.remaining(). Example: 10 bytes left, len 12 throws
     * BufferUnderflowException; len 10 passes, though the terminator read that follows a string
     * then runs out of bytes.
     */
    private static int checkLength( ByteBuffer data, int len )
    {
        // The negative check catches a length prefix of 0, which becomes -1 after the terminator
        // is subtracted.
        if( len < 0 || len > data.remaining() )
        {
            throw new BufferUnderflowException();
        }
        return len;
    }

    /**
     * Set once by the constructor from createTypeSupport and then only read, through
     * getCTypeSupport.
     */
    private long cTypeSupport = 0;
    
}
