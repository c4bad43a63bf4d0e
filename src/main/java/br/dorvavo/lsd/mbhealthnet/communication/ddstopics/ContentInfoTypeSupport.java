/*
 * Converts ContentInfo samples to and from bytes for the CoreDX DDS library, and gives that
 * library factory callbacks for typed readers and writers. A full sample is a 4-byte little-endian
 * encapsulation header, then contentId, six ContentMetaData strings and two string sequences. Each
 * string is written as a 4-byte length that counts a trailing zero byte, then its UTF-8 bytes,
 * then that zero, and each length and count is aligned to 4 bytes past the header. The key form
 * holds only contentId, metaDataId, path and contentName; the key-hash form writes those four in
 * big-endian with no header. Each marshall method only counts bytes when given a null buffer and
 * writes when given a buffer, so a buffer can be sized before the write. The unmarshall methods
 * follow the same layout and check every length against the bytes remaining.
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


/**
 * ContentInfo TypeSupport
 */
public final class ContentInfoTypeSupport implements TypeSupport 
{

    /**
     * Constructor.
     */
    public ContentInfoTypeSupport() 
    {
        // A throwaway instance whose only use is to supply the runtime class name of the data
        // type.
        ContentInfo tmp = new ContentInfo();
        // Hands this object, its class name and the data class name to the native library; the
        // handle it returns is kept in cTypeSupport and exposed by getCTypeSupport.
        cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
    }

    /**
     * Create an instance of the corresponding DataReader class.
     */
    public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr) 
    { 
        // Factory callback: wraps the native reader handle jni_dr in the typed ContentInfo reader,
        // bound to the given subscriber and topic description.
        return new ContentInfoDataReader(sub, td, jni_dr); 
    }

    /**
     * Create an instance of the corresponding DataWriter class.
     */
    public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) 
    { 
        // Factory callback: wraps the native writer handle jni_dw in the typed ContentInfo writer,
        // bound to the given publisher and topic.
        return new ContentInfoDataWriter(pub, topic, jni_dw); 
    }


    /**
     * Registers this type support with the participant under type_name, after comparing the
     * participant's library with the version triple passed to check_version.
     */
    public ReturnCode_t register_type(DomainParticipant dp, String type_name) 
    {
        // A nonzero result only prints two warning lines to standard output; the registration
        // below still runs, so a mismatch never stops this method.
        if (dp.check_version("3", "5", "7") != 0) {
            System.out.println("WARNING: ContentInfo TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        // The participant's return code is passed back to the caller unchanged.
        return dp.register_type(this, type_name);
    }

    /**
     * Return the name of the underlying type.
     */
    public String get_type_name()
    {
        // A fixed literal; it does not depend on the type_name passed to register_type.
        return "ContentInfo";
    }

    /**
     * Return the handle of the native type support.
     */
    public long getCTypeSupport()
    {
        // Returns the handle stored by the constructor; no other method of the class assigns it.
        return cTypeSupport;
    }


    /**
     * Marshall instance into the given ByteBuffer.
     * No need for the client to call this.
     */
    public int marshall(java.nio.ByteBuffer out_stream, ContentInfo src) 
    {
        // size is the result in both modes: the buffer position after the last byte when writing,
        // or the computed byte count when out_stream is null.
        int size = 0;

        // Writing mode. out_stream needs room for the whole sample, and src.contentMetaData must
        // be non-null because its fields are read without a check; null strings and null arrays
        // inside it are written as empty values instead.
        if (out_stream != null) {
            // offset counts bytes written after the 4-byte header; because the header is itself 4
            // bytes, aligning offset to 4 also aligns the buffer position.
            int offset = 0;

            // clear() sets the position to 0 and the limit to the capacity, so any earlier content
            // is overwritten from the start.
            out_stream.clear();
            // Store little endian encapsulation kind (0x0001)
            out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // The four header bytes are put one at a time, so the byte order chosen above does not
            // affect them; it governs every putInt that follows.
            out_stream.put((byte) 0x00);
            out_stream.put((byte) 0x01);
            out_stream.put((byte) 0x00);
            out_stream.put((byte) 0x00);

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                // offset is still 0 here, so no padding is written before the first string.
                offset++;
                out_stream.put((byte) 0x00);
            }
            // A null contentId is encoded as the empty string, which puts a length of 1 and a
            // single zero byte on the wire.
            java.nio.CharBuffer cbuff_contentId = java.nio.CharBuffer.wrap(src.contentId == null ? "" : src.contentId);
            // Each field gets a new encoder, because after encode with endOfInput true and a
            // flush, a CharsetEncoder must be reset before it can encode again.
            java.nio.charset.CharsetEncoder enc_contentId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            // The byte length is unknown until encoding ends, so a zero placeholder is written
            // first and its position is kept for back-patching.
            int startpos_contentId = out_stream.position();
            out_stream.putInt(0);
            // The UTF-8 bytes go straight into out_stream after the placeholder; for non-ASCII
            // text the byte count exceeds the character count.
            enc_contentId.encode(cbuff_contentId, out_stream, true);
            enc_contentId.flush(out_stream);
            // The distance from startpos to here, minus the 4-byte placeholder, is the number of
            // UTF-8 bytes just written.
            int endpos_contentId = out_stream.position();
            int len_contentId = endpos_contentId - startpos_contentId - 4; //length includes null - but reported len does not
            out_stream.position(startpos_contentId);
            // Back-patches the prefix with the byte count plus one for the terminator: for "abc"
            // starting at position 4, the bytes end at 11, len is 3 and the prefix becomes 4.
            out_stream.putInt(len_contentId + 1);
            // Returns to the end of the string bytes so the terminator and later fields are
            // appended rather than written over the text.
            out_stream.position(endpos_contentId);
            // The terminating zero byte, counted in the prefix but not in len.
            out_stream.put((byte) 0);


            // Adds prefix, bytes and terminator: "abc" gives 4+3+1 = 8, already aligned, while
            // "ab" gives 7 and the loop below pads one byte.
            offset += len_contentId + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            // metaDataId and the five strings after it repeat the contentId steps, each read from
            // src.contentMetaData, and each null field becomes an empty string.
            java.nio.CharBuffer cbuff_metaDataId = java.nio.CharBuffer.wrap(src.contentMetaData.metaDataId == null ? "" : src.contentMetaData.metaDataId);
            java.nio.charset.CharsetEncoder enc_metaDataId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_metaDataId = out_stream.position();
            out_stream.putInt(0);
            enc_metaDataId.encode(cbuff_metaDataId, out_stream, true);
            enc_metaDataId.flush(out_stream);
            int endpos_metaDataId = out_stream.position();
            int len_metaDataId = endpos_metaDataId - startpos_metaDataId - 4; //length includes null - but reported len does not
            out_stream.position(startpos_metaDataId);
            out_stream.putInt(len_metaDataId + 1);
            out_stream.position(endpos_metaDataId);
            out_stream.put((byte) 0);


            offset += len_metaDataId + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            // path starts at the aligned position left by the loop above and uses the same
            // placeholder, encode, back-patch and terminator steps.
            java.nio.CharBuffer cbuff_path = java.nio.CharBuffer.wrap(src.contentMetaData.path == null ? "" : src.contentMetaData.path);
            java.nio.charset.CharsetEncoder enc_path = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_path = out_stream.position();
            out_stream.putInt(0);
            enc_path.encode(cbuff_path, out_stream, true);
            enc_path.flush(out_stream);
            int endpos_path = out_stream.position();
            int len_path = endpos_path - startpos_path - 4; //length includes null - but reported len does not
            out_stream.position(startpos_path);
            out_stream.putInt(len_path + 1);
            out_stream.position(endpos_path);
            out_stream.put((byte) 0);


            offset += len_path + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            // contentName is the last of the four strings that also appear, in this order, in the
            // key forms.
            java.nio.CharBuffer cbuff_contentName = java.nio.CharBuffer.wrap(src.contentMetaData.contentName == null ? "" : src.contentMetaData.contentName);
            java.nio.charset.CharsetEncoder enc_contentName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_contentName = out_stream.position();
            out_stream.putInt(0);
            enc_contentName.encode(cbuff_contentName, out_stream, true);
            enc_contentName.flush(out_stream);
            int endpos_contentName = out_stream.position();
            int len_contentName = endpos_contentName - startpos_contentName - 4; //length includes null - but reported len does not
            out_stream.position(startpos_contentName);
            out_stream.putInt(len_contentName + 1);
            out_stream.position(endpos_contentName);
            out_stream.put((byte) 0);


            offset += len_contentName + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            // mimeType, owner and contentDescription are carried in the full sample only; neither
            // key form includes them.
            java.nio.CharBuffer cbuff_mimeType = java.nio.CharBuffer.wrap(src.contentMetaData.mimeType == null ? "" : src.contentMetaData.mimeType);
            java.nio.charset.CharsetEncoder enc_mimeType = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_mimeType = out_stream.position();
            out_stream.putInt(0);
            enc_mimeType.encode(cbuff_mimeType, out_stream, true);
            enc_mimeType.flush(out_stream);
            int endpos_mimeType = out_stream.position();
            int len_mimeType = endpos_mimeType - startpos_mimeType - 4; //length includes null - but reported len does not
            out_stream.position(startpos_mimeType);
            out_stream.putInt(len_mimeType + 1);
            out_stream.position(endpos_mimeType);
            out_stream.put((byte) 0);


            offset += len_mimeType + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            // Same string layout for owner; a null owner costs the same 5 bytes as an empty one.
            java.nio.CharBuffer cbuff_owner = java.nio.CharBuffer.wrap(src.contentMetaData.owner == null ? "" : src.contentMetaData.owner);
            java.nio.charset.CharsetEncoder enc_owner = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_owner = out_stream.position();
            out_stream.putInt(0);
            enc_owner.encode(cbuff_owner, out_stream, true);
            enc_owner.flush(out_stream);
            int endpos_owner = out_stream.position();
            int len_owner = endpos_owner - startpos_owner - 4; //length includes null - but reported len does not
            out_stream.position(startpos_owner);
            out_stream.putInt(len_owner + 1);
            out_stream.position(endpos_owner);
            out_stream.put((byte) 0);


            offset += len_owner + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            // contentDescription is the last single string; the two string sequences follow it.
            java.nio.CharBuffer cbuff_contentDescription = java.nio.CharBuffer.wrap(src.contentMetaData.contentDescription == null ? "" : src.contentMetaData.contentDescription);
            java.nio.charset.CharsetEncoder enc_contentDescription = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_contentDescription = out_stream.position();
            out_stream.putInt(0);
            enc_contentDescription.encode(cbuff_contentDescription, out_stream, true);
            enc_contentDescription.flush(out_stream);
            int endpos_contentDescription = out_stream.position();
            int len_contentDescription = endpos_contentDescription - startpos_contentDescription - 4; //length includes null - but reported len does not
            out_stream.position(startpos_contentDescription);
            out_stream.putInt(len_contentDescription + 1);
            out_stream.position(endpos_contentDescription);
            out_stream.put((byte) 0);


            offset += len_contentDescription + 4 + 1;

            // align on 4 byte boundary

            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            // Counts the 4-byte element count before it is written; the loop above has already
            // aligned the position where it goes.
            offset += 4;

            // A null array is written as count 0, which the reader turns into an empty array
            // rather than null.
            out_stream.putInt(src.contentMetaData.applicationMetadaDataName == null ? 0 : src.contentMetaData.applicationMetadaDataName.length);

            // The null check in the loop condition lets a null array skip the body; each element
            // gets its own alignment, prefix and terminator.
            for (int loop_counter = 0; src.contentMetaData.applicationMetadaDataName != null && loop_counter < src.contentMetaData.applicationMetadaDataName.length; loop_counter++) {
                // align on 4 byte boundary
                while ((offset &  0x3) != 0) {
                    offset++;
                    out_stream.put((byte) 0x00);
                }
                // A null element becomes an empty string, so each loop pass writes one string and
                // the count written above matches the strings that follow.
                java.nio.CharBuffer cbuff_applicationMetadaDataName = java.nio.CharBuffer.wrap(src.contentMetaData.applicationMetadaDataName[loop_counter] == null ? "" : src.contentMetaData.applicationMetadaDataName[loop_counter]);
                java.nio.charset.CharsetEncoder enc_applicationMetadaDataName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                int startpos_applicationMetadaDataName = out_stream.position();
                out_stream.putInt(0);
                enc_applicationMetadaDataName.encode(cbuff_applicationMetadaDataName, out_stream, true);
                enc_applicationMetadaDataName.flush(out_stream);
                int endpos_applicationMetadaDataName = out_stream.position();
                int len_applicationMetadaDataName = endpos_applicationMetadaDataName - startpos_applicationMetadaDataName - 4; //length includes null - but reported len does not
                out_stream.position(startpos_applicationMetadaDataName);
                out_stream.putInt(len_applicationMetadaDataName + 1);
                out_stream.position(endpos_applicationMetadaDataName);
                out_stream.put((byte) 0);


                offset += len_applicationMetadaDataName + 4 + 1;

            }
            // align on 4 byte boundary

            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            // Same count handling for the second sequence; its length is written on its own and is
            // not checked against the first sequence's length.
            offset += 4;

            // The value count, aligned by the loop just above, in the buffer's little-endian
            // order.
            out_stream.putInt(src.contentMetaData.applicationMetadaDataValue == null ? 0 : src.contentMetaData.applicationMetadaDataValue.length);

            for (int loop_counter = 0; src.contentMetaData.applicationMetadaDataValue != null && loop_counter < src.contentMetaData.applicationMetadaDataValue.length; loop_counter++) {
                // align on 4 byte boundary
                while ((offset &  0x3) != 0) {
                    offset++;
                    out_stream.put((byte) 0x00);
                }
                java.nio.CharBuffer cbuff_applicationMetadaDataValue = java.nio.CharBuffer.wrap(src.contentMetaData.applicationMetadaDataValue[loop_counter] == null ? "" : src.contentMetaData.applicationMetadaDataValue[loop_counter]);
                java.nio.charset.CharsetEncoder enc_applicationMetadaDataValue = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                int startpos_applicationMetadaDataValue = out_stream.position();
                out_stream.putInt(0);
                enc_applicationMetadaDataValue.encode(cbuff_applicationMetadaDataValue, out_stream, true);
                enc_applicationMetadaDataValue.flush(out_stream);
                int endpos_applicationMetadaDataValue = out_stream.position();
                int len_applicationMetadaDataValue = endpos_applicationMetadaDataValue - startpos_applicationMetadaDataValue - 4; //length includes null - but reported len does not
                out_stream.position(startpos_applicationMetadaDataValue);
                out_stream.putInt(len_applicationMetadaDataValue + 1);
                out_stream.position(endpos_applicationMetadaDataValue);
                out_stream.put((byte) 0);


                offset += len_applicationMetadaDataValue + 4 + 1;

            }
            // The end position includes the 4 header bytes and every terminator, but no padding
            // after the last string.
            size = out_stream.position();     
        } else {
            // contentId
            size = (size + 3) & ~3;
            // Size mode follows the writing layout: round up to 4, then add the 4-byte prefix.
            // size starts at 0 without the header, so its padding matches offset in writing mode;
            // the header is added at the end.
            size += 4;
            // A null string costs one byte, the terminator of the empty string that writing mode
            // substitutes.
            if (src.contentId == null) {
                size++;
            } else {
                // The string is encoded into scratch space only to count its bytes; nothing is
                // kept.
                java.nio.CharBuffer cbuff_contentId_len = CharBuffer.wrap(src.contentId);
                java.nio.charset.CharsetEncoder enc_contentId_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                // A 64-byte scratch buffer is reused chunk by chunk, so a string of any length is
                // measured without allocating its whole encoding.
                java.nio.ByteBuffer bbuff_contentId_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                // Each pass encodes as much as fits; on overflow that chunk is counted, the buffer
                // cleared and the loop repeats. A 100-byte ASCII string takes two passes, 64 bytes
                // then 36.
                do {
                    cr = enc_contentId_len.encode(cbuff_contentId_len, bbuff_contentId_len,true);
                    // Flush runs only on the pass that consumed the last input, so any bytes it
                    // adds land in the chunk counted on the next line.
                    if (!cr.isOverflow()) enc_contentId_len.flush(bbuff_contentId_len);
                    // position() is the byte count of this chunk alone, because the buffer was
                    // cleared after the previous one.
                    str_len += bbuff_contentId_len.position();
                    bbuff_contentId_len.clear();
                } while(cr.isOverflow());
                // Adds the encoded bytes plus the terminator; the prefix was counted above.
                size += str_len + 1;
            }

            // metaDataId
            size = (size + 3) & ~3;
            size += 4;
            // Same measurement for metaDataId; contentMetaData must be non-null here as in writing
            // mode.
            if (src.contentMetaData.metaDataId == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_metaDataId_len = CharBuffer.wrap(src.contentMetaData.metaDataId);
                java.nio.charset.CharsetEncoder enc_metaDataId_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_metaDataId_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_metaDataId_len.encode(cbuff_metaDataId_len, bbuff_metaDataId_len,true);
                    if (!cr.isOverflow()) enc_metaDataId_len.flush(bbuff_metaDataId_len);
                    str_len += bbuff_metaDataId_len.position();
                    bbuff_metaDataId_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // path
            size = (size + 3) & ~3;
            size += 4;
            // path, contentName, mimeType, owner and contentDescription are each measured the same
            // way, in the order writing mode emits them.
            if (src.contentMetaData.path == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_path_len = CharBuffer.wrap(src.contentMetaData.path);
                java.nio.charset.CharsetEncoder enc_path_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_path_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_path_len.encode(cbuff_path_len, bbuff_path_len,true);
                    if (!cr.isOverflow()) enc_path_len.flush(bbuff_path_len);
                    str_len += bbuff_path_len.position();
                    bbuff_path_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // contentName
            size = (size + 3) & ~3;
            size += 4;
            if (src.contentMetaData.contentName == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_contentName_len = CharBuffer.wrap(src.contentMetaData.contentName);
                java.nio.charset.CharsetEncoder enc_contentName_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_contentName_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_contentName_len.encode(cbuff_contentName_len, bbuff_contentName_len,true);
                    if (!cr.isOverflow()) enc_contentName_len.flush(bbuff_contentName_len);
                    str_len += bbuff_contentName_len.position();
                    bbuff_contentName_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // mimeType
            size = (size + 3) & ~3;
            size += 4;
            // mimeType is measured after contentName, matching its place after contentName in the
            // written bytes.
            if (src.contentMetaData.mimeType == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_mimeType_len = CharBuffer.wrap(src.contentMetaData.mimeType);
                java.nio.charset.CharsetEncoder enc_mimeType_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_mimeType_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_mimeType_len.encode(cbuff_mimeType_len, bbuff_mimeType_len,true);
                    if (!cr.isOverflow()) enc_mimeType_len.flush(bbuff_mimeType_len);
                    str_len += bbuff_mimeType_len.position();
                    bbuff_mimeType_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // owner
            size = (size + 3) & ~3;
            size += 4;
            if (src.contentMetaData.owner == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_owner_len = CharBuffer.wrap(src.contentMetaData.owner);
                java.nio.charset.CharsetEncoder enc_owner_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_owner_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_owner_len.encode(cbuff_owner_len, bbuff_owner_len,true);
                    if (!cr.isOverflow()) enc_owner_len.flush(bbuff_owner_len);
                    str_len += bbuff_owner_len.position();
                    bbuff_owner_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // contentDescription
            size = (size + 3) & ~3;
            size += 4;
            // A null contentDescription costs 1 byte plus its 4-byte prefix, as for every string
            // field here.
            if (src.contentMetaData.contentDescription == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_contentDescription_len = CharBuffer.wrap(src.contentMetaData.contentDescription);
                java.nio.charset.CharsetEncoder enc_contentDescription_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_contentDescription_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_contentDescription_len.encode(cbuff_contentDescription_len, bbuff_contentDescription_len,true);
                    if (!cr.isOverflow()) enc_contentDescription_len.flush(bbuff_contentDescription_len);
                    str_len += bbuff_contentDescription_len.position();
                    bbuff_contentDescription_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // applicationMetadaDataName
            size = (size + 3) & ~3;
            // The count of the first sequence: 4 bytes after aligning, as offset += 4 does in
            // writing mode.
            size += 4;
            // A null array adds nothing beyond its count, matching the zero count writing mode
            // emits.
            if (src.contentMetaData.applicationMetadaDataName != null) {
                for (int loop_counter = 0; loop_counter < src.contentMetaData.applicationMetadaDataName.length; loop_counter++) {
                    // Each element starts aligned: after a 4-byte prefix and "ab" plus terminator
                    // from size 8, size is 15 and rounds to 16 before the next element.
                    size = (size + 3) & ~3;
                    size += 4;
                    // A null element costs one byte, like the empty string writing mode puts in
                    // its place.
                    if (src.contentMetaData.applicationMetadaDataName[loop_counter] == null) {
                        size++;
                    } else {
                        java.nio.CharBuffer cbuff_applicationMetadaDataName_len = CharBuffer.wrap(src.contentMetaData.applicationMetadaDataName[loop_counter]);
                        java.nio.charset.CharsetEncoder enc_applicationMetadaDataName_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                        java.nio.ByteBuffer bbuff_applicationMetadaDataName_len = ByteBuffer.allocate(64);
                        java.nio.charset.CoderResult cr;
                        int str_len = 0;

                        do {
                            cr = enc_applicationMetadaDataName_len.encode(cbuff_applicationMetadaDataName_len, bbuff_applicationMetadaDataName_len,true);
                            if (!cr.isOverflow()) enc_applicationMetadaDataName_len.flush(bbuff_applicationMetadaDataName_len);
                            str_len += bbuff_applicationMetadaDataName_len.position();
                            bbuff_applicationMetadaDataName_len.clear();
                        } while(cr.isOverflow());
                        size += str_len + 1;
                    }
                }
            }

            // applicationMetadaDataValue
            size = (size + 3) & ~3;
            // The second sequence is sized exactly like the first, count included.
            size += 4;
            if (src.contentMetaData.applicationMetadaDataValue != null) {
                for (int loop_counter = 0; loop_counter < src.contentMetaData.applicationMetadaDataValue.length; loop_counter++) {
                    size = (size + 3) & ~3;
                    size += 4;
                    if (src.contentMetaData.applicationMetadaDataValue[loop_counter] == null) {
                        size++;
                    } else {
                        java.nio.CharBuffer cbuff_applicationMetadaDataValue_len = CharBuffer.wrap(src.contentMetaData.applicationMetadaDataValue[loop_counter]);
                        java.nio.charset.CharsetEncoder enc_applicationMetadaDataValue_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                        java.nio.ByteBuffer bbuff_applicationMetadaDataValue_len = ByteBuffer.allocate(64);
                        java.nio.charset.CoderResult cr;
                        int str_len = 0;

                        do {
                            cr = enc_applicationMetadaDataValue_len.encode(cbuff_applicationMetadaDataValue_len, bbuff_applicationMetadaDataValue_len,true);
                            if (!cr.isOverflow()) enc_applicationMetadaDataValue_len.flush(bbuff_applicationMetadaDataValue_len);
                            str_len += bbuff_applicationMetadaDataValue_len.position();
                            bbuff_applicationMetadaDataValue_len.clear();
                        } while(cr.isOverflow());
                        size += str_len + 1;
                    }
                }
            }

            // Adds the 4-byte header last; leaving it out of the rounding above changes no padding
            // because 4 is itself a multiple of 4.
            size += 4;
        }
        // Worked case: seven empty strings and two null arrays give 68 in either mode, since the
        // strings reach 53, padding and two counts reach 64, and the header adds 4.
        return size;
    }

    /**
     * Returns 0 for every call, without looking at any sample.
     */
    public int marshall_fixed_size()
    {
        return 0;
    }

    /**
     * Marshall instance key into the given ByteBuffer.
     * No need for the client to call this.
     */
    public int marshall_key(java.nio.ByteBuffer out_stream, ContentInfo src) 
    {
        // Same two modes as marshall, but only contentId, metaDataId, path and contentName are
        // written or counted.
        int size = 0;

        if (out_stream != null) {
            int offset = 0;

            // The same little-endian header as a full sample, so unmarshall_key can read the byte
            // order back from it.
            out_stream.clear();
            // Store little endian encapsulation kind (0x0001)
            out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
            out_stream.put((byte) 0x00);
            out_stream.put((byte) 0x01);
            out_stream.put((byte) 0x00);
            out_stream.put((byte) 0x00);

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            // Each key string uses the placeholder, encode, back-patch and terminator steps of
            // marshall, and a null value again becomes an empty string.
            java.nio.CharBuffer cbuff_contentId = java.nio.CharBuffer.wrap(src.contentId == null ? "" : src.contentId);
            java.nio.charset.CharsetEncoder enc_contentId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_contentId = out_stream.position();
            out_stream.putInt(0);
            enc_contentId.encode(cbuff_contentId, out_stream, true);
            enc_contentId.flush(out_stream);
            int endpos_contentId = out_stream.position();
            int len_contentId = endpos_contentId - startpos_contentId - 4; //length includes null - but reported len does not
            out_stream.position(startpos_contentId);
            out_stream.putInt(len_contentId + 1);
            out_stream.position(endpos_contentId);
            out_stream.put((byte) 0);


            offset += len_contentId + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            // src.contentMetaData must be non-null here too, since metaDataId, path and
            // contentName are read from it without a check.
            java.nio.CharBuffer cbuff_metaDataId = java.nio.CharBuffer.wrap(src.contentMetaData.metaDataId == null ? "" : src.contentMetaData.metaDataId);
            java.nio.charset.CharsetEncoder enc_metaDataId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_metaDataId = out_stream.position();
            out_stream.putInt(0);
            enc_metaDataId.encode(cbuff_metaDataId, out_stream, true);
            enc_metaDataId.flush(out_stream);
            int endpos_metaDataId = out_stream.position();
            int len_metaDataId = endpos_metaDataId - startpos_metaDataId - 4; //length includes null - but reported len does not
            out_stream.position(startpos_metaDataId);
            out_stream.putInt(len_metaDataId + 1);
            out_stream.position(endpos_metaDataId);
            out_stream.put((byte) 0);


            offset += len_metaDataId + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            java.nio.CharBuffer cbuff_path = java.nio.CharBuffer.wrap(src.contentMetaData.path == null ? "" : src.contentMetaData.path);
            java.nio.charset.CharsetEncoder enc_path = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_path = out_stream.position();
            out_stream.putInt(0);
            enc_path.encode(cbuff_path, out_stream, true);
            enc_path.flush(out_stream);
            int endpos_path = out_stream.position();
            int len_path = endpos_path - startpos_path - 4; //length includes null - but reported len does not
            out_stream.position(startpos_path);
            out_stream.putInt(len_path + 1);
            out_stream.position(endpos_path);
            out_stream.put((byte) 0);


            offset += len_path + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            // contentName is the last key string; nothing is padded after it.
            java.nio.CharBuffer cbuff_contentName = java.nio.CharBuffer.wrap(src.contentMetaData.contentName == null ? "" : src.contentMetaData.contentName);
            java.nio.charset.CharsetEncoder enc_contentName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_contentName = out_stream.position();
            out_stream.putInt(0);
            enc_contentName.encode(cbuff_contentName, out_stream, true);
            enc_contentName.flush(out_stream);
            int endpos_contentName = out_stream.position();
            int len_contentName = endpos_contentName - startpos_contentName - 4; //length includes null - but reported len does not
            out_stream.position(startpos_contentName);
            out_stream.putInt(len_contentName + 1);
            out_stream.position(endpos_contentName);
            out_stream.put((byte) 0);


            offset += len_contentName + 4 + 1;
            // Returns the buffer position: the header plus the four strings, with no padding after
            // contentName.
            size = out_stream.position();
            return size;
        } else {
            // contentId
            size = (size + 3) & ~3;
            // Size mode counts the same four strings from 0; the header's 4 bytes are added at the
            // end.
            size += 4;
            if (src.contentId == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_contentId_len = CharBuffer.wrap(src.contentId);
                java.nio.charset.CharsetEncoder enc_contentId_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_contentId_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_contentId_len.encode(cbuff_contentId_len, bbuff_contentId_len,true);
                    if (!cr.isOverflow()) enc_contentId_len.flush(bbuff_contentId_len);
                    str_len += bbuff_contentId_len.position();
                    bbuff_contentId_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // metaDataId
            size = (size + 3) & ~3;
            size += 4;
            if (src.contentMetaData.metaDataId == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_metaDataId_len = CharBuffer.wrap(src.contentMetaData.metaDataId);
                java.nio.charset.CharsetEncoder enc_metaDataId_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_metaDataId_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_metaDataId_len.encode(cbuff_metaDataId_len, bbuff_metaDataId_len,true);
                    if (!cr.isOverflow()) enc_metaDataId_len.flush(bbuff_metaDataId_len);
                    str_len += bbuff_metaDataId_len.position();
                    bbuff_metaDataId_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // path
            size = (size + 3) & ~3;
            size += 4;
            if (src.contentMetaData.path == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_path_len = CharBuffer.wrap(src.contentMetaData.path);
                java.nio.charset.CharsetEncoder enc_path_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_path_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_path_len.encode(cbuff_path_len, bbuff_path_len,true);
                    if (!cr.isOverflow()) enc_path_len.flush(bbuff_path_len);
                    str_len += bbuff_path_len.position();
                    bbuff_path_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // contentName
            size = (size + 3) & ~3;
            size += 4;
            if (src.contentMetaData.contentName == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_contentName_len = CharBuffer.wrap(src.contentMetaData.contentName);
                java.nio.charset.CharsetEncoder enc_contentName_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_contentName_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_contentName_len.encode(cbuff_contentName_len, bbuff_contentName_len,true);
                    if (!cr.isOverflow()) enc_contentName_len.flush(bbuff_contentName_len);
                    str_len += bbuff_contentName_len.position();
                    bbuff_contentName_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // The header, matching the four bytes written first in writing mode.
            size += 4;
            return size;
        }
    }

    /**
     * Marshall instance key into the given ByteBuffer.
     * No need for the client to call this.
     */
    public int marshall_key_hash(java.nio.ByteBuffer out_stream, ContentInfo src) 
    {
        // Writes the four key strings without any encapsulation header and always in big-endian,
        // whatever order the buffer had before.
        int size = 0;

        if (out_stream != null) {
            int offset = 0;

            out_stream.clear();
            // Big-endian here, unlike the little-endian header of marshall and marshall_key;
            // unmarshall_key_hash forces the same order when reading.
            out_stream.order(java.nio.ByteOrder.BIG_ENDIAN);
            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                // offset is 0 and no header comes first, so this loop writes no padding.
                offset++;
                out_stream.put((byte) 0x00);
            }
            // The four key strings follow in the same order and layout as in marshall_key, with
            // big-endian length prefixes.
            java.nio.CharBuffer cbuff_contentId = java.nio.CharBuffer.wrap(src.contentId == null ? "" : src.contentId);
            java.nio.charset.CharsetEncoder enc_contentId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_contentId = out_stream.position();
            out_stream.putInt(0);
            enc_contentId.encode(cbuff_contentId, out_stream, true);
            enc_contentId.flush(out_stream);
            int endpos_contentId = out_stream.position();
            int len_contentId = endpos_contentId - startpos_contentId - 4; //length includes null - but reported len does not
            out_stream.position(startpos_contentId);
            out_stream.putInt(len_contentId + 1);
            out_stream.position(endpos_contentId);
            out_stream.put((byte) 0);


            offset += len_contentId + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            java.nio.CharBuffer cbuff_metaDataId = java.nio.CharBuffer.wrap(src.contentMetaData.metaDataId == null ? "" : src.contentMetaData.metaDataId);
            java.nio.charset.CharsetEncoder enc_metaDataId = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_metaDataId = out_stream.position();
            out_stream.putInt(0);
            enc_metaDataId.encode(cbuff_metaDataId, out_stream, true);
            enc_metaDataId.flush(out_stream);
            int endpos_metaDataId = out_stream.position();
            int len_metaDataId = endpos_metaDataId - startpos_metaDataId - 4; //length includes null - but reported len does not
            out_stream.position(startpos_metaDataId);
            out_stream.putInt(len_metaDataId + 1);
            out_stream.position(endpos_metaDataId);
            out_stream.put((byte) 0);


            offset += len_metaDataId + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            java.nio.CharBuffer cbuff_path = java.nio.CharBuffer.wrap(src.contentMetaData.path == null ? "" : src.contentMetaData.path);
            java.nio.charset.CharsetEncoder enc_path = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_path = out_stream.position();
            out_stream.putInt(0);
            enc_path.encode(cbuff_path, out_stream, true);
            enc_path.flush(out_stream);
            int endpos_path = out_stream.position();
            int len_path = endpos_path - startpos_path - 4; //length includes null - but reported len does not
            out_stream.position(startpos_path);
            out_stream.putInt(len_path + 1);
            out_stream.position(endpos_path);
            out_stream.put((byte) 0);


            offset += len_path + 4 + 1;

            // align on 4 byte boundary
            while ((offset &  0x3) != 0) {
                offset++;
                out_stream.put((byte) 0x00);
            }
            java.nio.CharBuffer cbuff_contentName = java.nio.CharBuffer.wrap(src.contentMetaData.contentName == null ? "" : src.contentMetaData.contentName);
            java.nio.charset.CharsetEncoder enc_contentName = java.nio.charset.Charset.forName("UTF-8").newEncoder();
            int startpos_contentName = out_stream.position();
            out_stream.putInt(0);
            enc_contentName.encode(cbuff_contentName, out_stream, true);
            enc_contentName.flush(out_stream);
            int endpos_contentName = out_stream.position();
            int len_contentName = endpos_contentName - startpos_contentName - 4; //length includes null - but reported len does not
            out_stream.position(startpos_contentName);
            out_stream.putInt(len_contentName + 1);
            out_stream.position(endpos_contentName);
            out_stream.put((byte) 0);


            offset += len_contentName + 4 + 1;
            // Position equals the byte count, since clear() started at 0 and no header was
            // written.
            size = out_stream.position();
            return size;
        } else {
            // contentId
            size = (size + 3) & ~3;
            // Size mode for the hash form: the same four string sizes, with no header added at the
            // end.
            size += 4;
            if (src.contentId == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_contentId_len = CharBuffer.wrap(src.contentId);
                java.nio.charset.CharsetEncoder enc_contentId_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_contentId_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_contentId_len.encode(cbuff_contentId_len, bbuff_contentId_len,true);
                    if (!cr.isOverflow()) enc_contentId_len.flush(bbuff_contentId_len);
                    str_len += bbuff_contentId_len.position();
                    bbuff_contentId_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // metaDataId
            size = (size + 3) & ~3;
            size += 4;
            if (src.contentMetaData.metaDataId == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_metaDataId_len = CharBuffer.wrap(src.contentMetaData.metaDataId);
                java.nio.charset.CharsetEncoder enc_metaDataId_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_metaDataId_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_metaDataId_len.encode(cbuff_metaDataId_len, bbuff_metaDataId_len,true);
                    if (!cr.isOverflow()) enc_metaDataId_len.flush(bbuff_metaDataId_len);
                    str_len += bbuff_metaDataId_len.position();
                    bbuff_metaDataId_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // path
            size = (size + 3) & ~3;
            size += 4;
            if (src.contentMetaData.path == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_path_len = CharBuffer.wrap(src.contentMetaData.path);
                java.nio.charset.CharsetEncoder enc_path_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_path_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_path_len.encode(cbuff_path_len, bbuff_path_len,true);
                    if (!cr.isOverflow()) enc_path_len.flush(bbuff_path_len);
                    str_len += bbuff_path_len.position();
                    bbuff_path_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // contentName
            size = (size + 3) & ~3;
            size += 4;
            if (src.contentMetaData.contentName == null) {
                size++;
            } else {
                java.nio.CharBuffer cbuff_contentName_len = CharBuffer.wrap(src.contentMetaData.contentName);
                java.nio.charset.CharsetEncoder enc_contentName_len = java.nio.charset.Charset.forName("UTF-8").newEncoder();
                java.nio.ByteBuffer bbuff_contentName_len = ByteBuffer.allocate(64);
                java.nio.charset.CoderResult cr;
                int str_len = 0;

                do {
                    cr = enc_contentName_len.encode(cbuff_contentName_len, bbuff_contentName_len,true);
                    if (!cr.isOverflow()) enc_contentName_len.flush(bbuff_contentName_len);
                    str_len += bbuff_contentName_len.position();
                    bbuff_contentName_len.clear();
                } while(cr.isOverflow());
                size += str_len + 1;
            }

            // No header bytes are added, matching writing mode above; four empty strings give 5,
            // 13, 21 and finally 29.
            return size;
        }
    }

    /**
     * Returns true for every call; the bytes for hashing come from marshall_key_hash and are read
     * back by unmarshall_key_hash.
     */
    public boolean key_must_hash()
    {
        return true;
    }

    /**
     * Unmarshall instance from the given ByteBuffer.
     * No need for the client to call this.
     */
    public int unmarshall(ContentInfo target, java.nio.ByteBuffer data, int size) 
    {
        // offset tracks bytes consumed after the 4-byte header, as the writer's offset does, and
        // is used only to work out padding to skip.
        int offset = 0;

        // Encapsulation header
        data.get();

        // The second header byte holds the encapsulation kind; the first byte and the last two are
        // read and discarded.
        byte t = data.get();
        data.getShort();

        // Bit 0 sets the order for every getInt that follows: set means little-endian, as marshall
        // writes; clear means big-endian.
        if ((t &  0x01) == 0) {
            data.order(java.nio.ByteOrder.BIG_ENDIAN);
        } else {
            data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        }

        // Only kinds 0 and 1 are parsed, since any other bit makes the mask nonzero; for any other
        // value target is left untouched and 1 is still returned.
        if ((t &  0xFE) == 0) {
            // Padding is skipped by moving the position forward; at offset 0 this loop does
            // nothing.
            while ((offset &  0x3) != 0) {
                int s1 = data.position();
                data.position(s1 + 1);
                offset++;
            }
            // readStringLength removes the terminator from the wire length and checks it against
            // the bytes left, throwing BufferUnderflowException on a bad value.
            int contentId_len = readStringLength(data);
            // The array holds only the string bytes: a wire length of 4 gives a 3-byte array.
            byte[] contentId_buf = new byte[contentId_len];
            data.get(contentId_buf, 0, contentId_len);
            data.get(); // skip the null
            try {
                // UTF-8 is a standard charset on every Java platform, so the empty-string fallback
                // in the catch is not reached in practice.
                target.contentId = new String(contentId_buf,"UTF-8");
            } catch (java.io.UnsupportedEncodingException uex) {
                target.contentId = new String();
            }
            // Same arithmetic as the writer: prefix, bytes and terminator, so a 3-byte string
            // advances offset by 8.
            offset += 4 + contentId_len + 1;
            // target.contentMetaData is replaced by a new object rather than filled in place, so a
            // reference a caller holds to the old object does not see the new values.
            target.contentMetaData = new ContentMetaData();
            while ((offset &  0x3) != 0) {
                int s2 = data.position();
                data.position(s2 + 1);
                offset++;
            }
            // metaDataId and the five strings after it are read with the same align, length, bytes
            // and terminator steps as contentId.
            int metaDataId_len = readStringLength(data);
            byte[] metaDataId_buf = new byte[metaDataId_len];
            data.get(metaDataId_buf, 0, metaDataId_len);
            data.get(); // skip the null
            try {
                target.contentMetaData.metaDataId = new String(metaDataId_buf,"UTF-8");
            } catch (java.io.UnsupportedEncodingException uex) {
                target.contentMetaData.metaDataId = new String();
            }
            offset += 4 + metaDataId_len + 1;
            while ((offset &  0x3) != 0) {
                int s3 = data.position();
                data.position(s3 + 1);
                offset++;
            }
            int path_len = readStringLength(data);
            byte[] path_buf = new byte[path_len];
            data.get(path_buf, 0, path_len);
            data.get(); // skip the null
            try {
                target.contentMetaData.path = new String(path_buf,"UTF-8");
            } catch (java.io.UnsupportedEncodingException uex) {
                target.contentMetaData.path = new String();
            }
            offset += 4 + path_len + 1;
            while ((offset &  0x3) != 0) {
                int s4 = data.position();
                data.position(s4 + 1);
                offset++;
            }
            // contentName is the fourth and last of the strings that the key forms also carry.
            int contentName_len = readStringLength(data);
            byte[] contentName_buf = new byte[contentName_len];
            data.get(contentName_buf, 0, contentName_len);
            data.get(); // skip the null
            try {
                target.contentMetaData.contentName = new String(contentName_buf,"UTF-8");
            } catch (java.io.UnsupportedEncodingException uex) {
                target.contentMetaData.contentName = new String();
            }
            offset += 4 + contentName_len + 1;
            while ((offset &  0x3) != 0) {
                int s5 = data.position();
                data.position(s5 + 1);
                offset++;
            }
            int mimeType_len = readStringLength(data);
            byte[] mimeType_buf = new byte[mimeType_len];
            data.get(mimeType_buf, 0, mimeType_len);
            data.get(); // skip the null
            try {
                target.contentMetaData.mimeType = new String(mimeType_buf,"UTF-8");
            } catch (java.io.UnsupportedEncodingException uex) {
                target.contentMetaData.mimeType = new String();
            }
            offset += 4 + mimeType_len + 1;
            while ((offset &  0x3) != 0) {
                int s6 = data.position();
                data.position(s6 + 1);
                offset++;
            }
            int owner_len = readStringLength(data);
            byte[] owner_buf = new byte[owner_len];
            data.get(owner_buf, 0, owner_len);
            data.get(); // skip the null
            try {
                target.contentMetaData.owner = new String(owner_buf,"UTF-8");
            } catch (java.io.UnsupportedEncodingException uex) {
                target.contentMetaData.owner = new String();
            }
            offset += 4 + owner_len + 1;
            while ((offset &  0x3) != 0) {
                int s7 = data.position();
                data.position(s7 + 1);
                offset++;
            }
            // contentDescription is the last single string; the two sequences follow it.
            int contentDescription_len = readStringLength(data);
            byte[] contentDescription_buf = new byte[contentDescription_len];
            data.get(contentDescription_buf, 0, contentDescription_len);
            data.get(); // skip the null
            try {
                target.contentMetaData.contentDescription = new String(contentDescription_buf,"UTF-8");
            } catch (java.io.UnsupportedEncodingException uex) {
                target.contentMetaData.contentDescription = new String();
            }
            offset += 4 + contentDescription_len + 1;
            while ((offset &  0x3) != 0) {
                int s8 = data.position();
                data.position(s8 + 1);
                offset++;
            }

            // Counts the sequence count read just below, keeping offset in step with the writer's
            // offset += 4.
            offset += 4;

            // readSequenceLength caps the count at remaining/4, because each element needs at
            // least its 4-byte prefix.
            int applicationMetadaDataNamelen = readSequenceLength(data);
            // A count of 0 yields an empty array, never null, even when the writer started from a
            // null array.
            target.contentMetaData.applicationMetadaDataName = new String[applicationMetadaDataNamelen];

            // Each element repeats the aligned string read; a bad element length throws partway
            // through, with the strings already read still set on target.
            for (int i = 0; i < target.contentMetaData.applicationMetadaDataName.length; i++) {
                while ((offset &  0x3) != 0) {
                    int s9 = data.position();
                    data.position(s9 + 1);
                    offset++;
                }
                int applicationMetadaDataName_len = readStringLength(data);
                byte[] applicationMetadaDataName_buf = new byte[applicationMetadaDataName_len];
                data.get(applicationMetadaDataName_buf, 0, applicationMetadaDataName_len);
                data.get(); // skip the null
                try {
                    target.contentMetaData.applicationMetadaDataName[i] = new String(applicationMetadaDataName_buf,"UTF-8");
                } catch (java.io.UnsupportedEncodingException uex) {
                    target.contentMetaData.applicationMetadaDataName[i] = new String();
                }
                offset += 4 + applicationMetadaDataName_len + 1;
            }
            // Pads up to the second sequence's count, as the writer does after the last name
            // string.
            while ((offset &  0x3) != 0) {
                int s10 = data.position();
                data.position(s10 + 1);
                offset++;
            }

            offset += 4;

            // The value count is bounded the same way before it sizes the array.
            int applicationMetadaDataValuelen = readSequenceLength(data);
            target.contentMetaData.applicationMetadaDataValue = new String[applicationMetadaDataValuelen];

            for (int i = 0; i < target.contentMetaData.applicationMetadaDataValue.length; i++) {
                while ((offset &  0x3) != 0) {
                    int s11 = data.position();
                    data.position(s11 + 1);
                    offset++;
                }
                int applicationMetadaDataValue_len = readStringLength(data);
                byte[] applicationMetadaDataValue_buf = new byte[applicationMetadaDataValue_len];
                data.get(applicationMetadaDataValue_buf, 0, applicationMetadaDataValue_len);
                data.get(); // skip the null
                try {
                    target.contentMetaData.applicationMetadaDataValue[i] = new String(applicationMetadaDataValue_buf,"UTF-8");
                } catch (java.io.UnsupportedEncodingException uex) {
                    target.contentMetaData.applicationMetadaDataValue[i] = new String();
                }
                offset += 4 + applicationMetadaDataValue_len + 1;
            }
            // Returns 1 after a full parse, with the position just past the last terminator.
            return 1;
        } else {
            // Kinds other than 0 and 1 return the same 1 as a completed parse.
            return 1;
        }
    }

    /**
     * Unmarshall just instance key from the given ByteBuffer.
     * No need for the client to call this.
     */
    public int unmarshall_key(ContentInfo target, java.nio.ByteBuffer data, int size) 
    { 
        // Reads the header and the four key strings laid out by marshall_key; the remaining
        // ContentMetaData fields are not read.
        int offset = 0;

        // Encapsulation header
        data.get();

        // Header handling as in unmarshall: the second byte holds the kind, and its bit 0 sets the
        // byte order.
        byte t = data.get();
        data.getShort();

        if ((t &  0x01) == 0) {
            data.order(java.nio.ByteOrder.BIG_ENDIAN);
        } else {
            data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
        }

        // Only kinds 0 and 1 are parsed, as in unmarshall.
        if ((t &  0xFE) == 0) {
            while ((offset &  0x3) != 0) {
                int s1 = data.position();
                data.position(s1 + 1);
                offset++;
            }
            int contentId_len = readStringLength(data);
            byte[] contentId_buf = new byte[contentId_len];
            data.get(contentId_buf, 0, contentId_len);
            data.get(); // skip the null
            try {
                target.contentId = new String(contentId_buf,"UTF-8");
            } catch (java.io.UnsupportedEncodingException uex) {
                target.contentId = new String();
            }
            offset += 4 + contentId_len + 1;
            // A new ContentMetaData as in unmarshall; this method sets only its metaDataId, path
            // and contentName.
            target.contentMetaData = new ContentMetaData();
            while ((offset &  0x3) != 0) {
                int s2 = data.position();
                data.position(s2 + 1);
                offset++;
            }
            int metaDataId_len = readStringLength(data);
            byte[] metaDataId_buf = new byte[metaDataId_len];
            data.get(metaDataId_buf, 0, metaDataId_len);
            data.get(); // skip the null
            try {
                target.contentMetaData.metaDataId = new String(metaDataId_buf,"UTF-8");
            } catch (java.io.UnsupportedEncodingException uex) {
                target.contentMetaData.metaDataId = new String();
            }
            offset += 4 + metaDataId_len + 1;
            while ((offset &  0x3) != 0) {
                int s3 = data.position();
                data.position(s3 + 1);
                offset++;
            }
            int path_len = readStringLength(data);
            byte[] path_buf = new byte[path_len];
            data.get(path_buf, 0, path_len);
            data.get(); // skip the null
            try {
                target.contentMetaData.path = new String(path_buf,"UTF-8");
            } catch (java.io.UnsupportedEncodingException uex) {
                target.contentMetaData.path = new String();
            }
            offset += 4 + path_len + 1;
            while ((offset &  0x3) != 0) {
                int s4 = data.position();
                data.position(s4 + 1);
                offset++;
            }
            int contentName_len = readStringLength(data);
            byte[] contentName_buf = new byte[contentName_len];
            data.get(contentName_buf, 0, contentName_len);
            data.get(); // skip the null
            try {
                target.contentMetaData.contentName = new String(contentName_buf,"UTF-8");
            } catch (java.io.UnsupportedEncodingException uex) {
                target.contentMetaData.contentName = new String();
            }
            offset += 4 + contentName_len + 1;
            // Returns 1 whether or not the strings were parsed.
            return 1;
        } else {
            return 1;
        }
    }

    /**
     * Reads the header-less big-endian key bytes written by marshall_key_hash back into target's
     * four key strings.
     */
    public int unmarshall_key_hash(ContentInfo target, java.nio.ByteBuffer data, int size) 
    {
        int offset = 0;

        // The order is forced rather than read, because this form has no header; it has to match
        // the BIG_ENDIAN set by marshall_key_hash.
        data.order(java.nio.ByteOrder.BIG_ENDIAN);
        // offset is 0 and no header is consumed, so no padding is skipped before contentId.
        while ((offset &  0x3) != 0) {
            int s1 = data.position();
            data.position(s1 + 1);
            offset++;
        }
        int contentId_len = readStringLength(data);
        byte[] contentId_buf = new byte[contentId_len];
        data.get(contentId_buf, 0, contentId_len);
        data.get(); // skip the null
        try {
            target.contentId = new String(contentId_buf,"UTF-8");
        } catch (java.io.UnsupportedEncodingException uex) {
            target.contentId = new String();
        }
        offset += 4 + contentId_len + 1;
        // As in the other readers, contentMetaData is replaced before its key fields are filled.
        target.contentMetaData = new ContentMetaData();
        while ((offset &  0x3) != 0) {
            int s2 = data.position();
            data.position(s2 + 1);
            offset++;
        }
        int metaDataId_len = readStringLength(data);
        byte[] metaDataId_buf = new byte[metaDataId_len];
        data.get(metaDataId_buf, 0, metaDataId_len);
        data.get(); // skip the null
        try {
            target.contentMetaData.metaDataId = new String(metaDataId_buf,"UTF-8");
        } catch (java.io.UnsupportedEncodingException uex) {
            target.contentMetaData.metaDataId = new String();
        }
        offset += 4 + metaDataId_len + 1;
        while ((offset &  0x3) != 0) {
            int s3 = data.position();
            data.position(s3 + 1);
            offset++;
        }
        int path_len = readStringLength(data);
        byte[] path_buf = new byte[path_len];
        data.get(path_buf, 0, path_len);
        data.get(); // skip the null
        try {
            target.contentMetaData.path = new String(path_buf,"UTF-8");
        } catch (java.io.UnsupportedEncodingException uex) {
            target.contentMetaData.path = new String();
        }
        offset += 4 + path_len + 1;
        while ((offset &  0x3) != 0) {
            int s4 = data.position();
            data.position(s4 + 1);
            offset++;
        }
        int contentName_len = readStringLength(data);
        byte[] contentName_buf = new byte[contentName_len];
        data.get(contentName_buf, 0, contentName_len);
        data.get(); // skip the null
        try {
            target.contentMetaData.contentName = new String(contentName_buf,"UTF-8");
        } catch (java.io.UnsupportedEncodingException uex) {
            target.contentMetaData.contentName = new String();
        }
        offset += 4 + contentName_len + 1;
        // Returns 0, unlike the 1 returned by unmarshall and unmarshall_key.
        return 0;
    }

    /**
     * Returns the length of a fixed byte table; with a non-null buffer it also copies the table in
     * at the buffer's position, so one call can measure and a second can write.
     */
    public int gen_typecode(java.nio.ByteBuffer buffer)
    {
        // serialized type code describing ContentInfo and its members
        byte[] tc_data = new byte[] {
0x0A, 0x00, 0x00, 0x00, (byte) 0xD6, 0x01, 0x00, 0x00,
0x0C, 0x00, 0x00, 0x00, 0x43, 0x6F, 0x6E, 0x74,
0x65, 0x6E, 0x74, 0x49, 0x6E, 0x66, 0x6F, 0x00,
0x02, 0x00, 0x00, 0x00, 0x22, 0x00, 0x00, 0x00,
0x0A, 0x00, 0x00, 0x00, 0x63, 0x6F, 0x6E, 0x74,
0x65, 0x6E, 0x74, 0x49, 0x64, 0x00, 0x00, 0x00,
(byte) 0xFF, (byte) 0xFF, 0x01, 0x00, 0x0D, 0x00, 0x00, 0x00,
0x06, 0x00, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
(byte) 0x9A, 0x01, 0x00, 0x00, 0x10, 0x00, 0x00, 0x00,
0x63, 0x6F, 0x6E, 0x74, 0x65, 0x6E, 0x74, 0x4D,
0x65, 0x74, 0x61, 0x44, 0x61, 0x74, 0x61, 0x00,
0x00, 0x00, (byte) 0xFF, (byte) 0xFF, 0x00, 0x00, 0x00, 0x00,
0x0A, 0x00, 0x00, 0x00, 0x76, 0x01, 0x00, 0x00,
0x10, 0x00, 0x00, 0x00, 0x43, 0x6F, 0x6E, 0x74,
0x65, 0x6E, 0x74, 0x4D, 0x65, 0x74, 0x61, 0x44,
0x61, 0x74, 0x61, 0x00, 0x08, 0x00, 0x00, 0x00,
0x22, 0x00, 0x00, 0x00, 0x0B, 0x00, 0x00, 0x00,
0x6D, 0x65, 0x74, 0x61, 0x44, 0x61, 0x74, 0x61,
0x49, 0x64, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, 0x01, 0x00,
0x0D, 0x00, 0x00, 0x00, 0x06, 0x00, 0x00, 0x00,
(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x1E, 0x00, 0x00, 0x00,
0x05, 0x00, 0x00, 0x00, 0x70, 0x61, 0x74, 0x68,
0x00, 0x00, (byte) 0xFF, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00,
0x0D, 0x00, 0x00, 0x00, 0x06, 0x00, 0x00, 0x00,
(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x26, 0x00, 0x00, 0x00,
0x0C, 0x00, 0x00, 0x00, 0x63, 0x6F, 0x6E, 0x74,
0x65, 0x6E, 0x74, 0x4E, 0x61, 0x6D, 0x65, 0x00,
0x00, 0x00, (byte) 0xFF, (byte) 0xFF, 0x01, 0x00, 0x00, 0x00,
0x0D, 0x00, 0x00, 0x00, 0x06, 0x00, 0x00, 0x00,
(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x22, 0x00, 0x00, 0x00,
0x09, 0x00, 0x00, 0x00, 0x6D, 0x69, 0x6D, 0x65,
0x54, 0x79, 0x70, 0x65, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF,
0x00, 0x00, 0x00, 0x00, 0x0D, 0x00, 0x00, 0x00,
0x06, 0x00, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
0x1E, 0x00, 0x00, 0x00, 0x06, 0x00, 0x00, 0x00,
0x6F, 0x77, 0x6E, 0x65, 0x72, 0x00, 0x00, 0x00,
(byte) 0xFF, (byte) 0xFF, 0x00, 0x00, 0x0D, 0x00, 0x00, 0x00,
0x06, 0x00, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
0x2A, 0x00, 0x00, 0x00, 0x13, 0x00, 0x00, 0x00,
0x63, 0x6F, 0x6E, 0x74, 0x65, 0x6E, 0x74, 0x44,
0x65, 0x73, 0x63, 0x72, 0x69, 0x70, 0x74, 0x69,
0x6F, 0x6E, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, 0x00, 0x00,
0x0D, 0x00, 0x00, 0x00, 0x06, 0x00, 0x00, 0x00,
(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x3E, 0x00, 0x00, 0x00,
0x1A, 0x00, 0x00, 0x00, 0x61, 0x70, 0x70, 0x6C,
0x69, 0x63, 0x61, 0x74, 0x69, 0x6F, 0x6E, 0x4D,
0x65, 0x74, 0x61, 0x64, 0x61, 0x44, 0x61, 0x74,
0x61, 0x4E, 0x61, 0x6D, 0x65, 0x00, 0x00, 0x00,
(byte) 0xFF, (byte) 0xFF, 0x00, 0x00, 0x0E, 0x00, 0x00, 0x00,
0x12, 0x00, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
0x0D, 0x00, 0x00, 0x00, 0x06, 0x00, 0x00, 0x00,
(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x3E, 0x00, 0x00, 0x00,
0x1B, 0x00, 0x00, 0x00, 0x61, 0x70, 0x70, 0x6C,
0x69, 0x63, 0x61, 0x74, 0x69, 0x6F, 0x6E, 0x4D,
0x65, 0x74, 0x61, 0x64, 0x61, 0x44, 0x61, 0x74,
0x61, 0x56, 0x61, 0x6C, 0x75, 0x65, 0x00, 0x00,
(byte) 0xFF, (byte) 0xFF, 0x00, 0x00, 0x0E, 0x00, 0x00, 0x00,
0x12, 0x00, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
0x0D, 0x00, 0x00, 0x00, 0x06, 0x00, 0x00, 0x00,
(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF
        };
        // A null buffer means measure only; the returned length is the same either way.
        if (buffer != null) {
            buffer.put(tc_data, 0, tc_data.length);
        }
        return tc_data.length;
    }

    /**
     * Returns the same constant for every call, independent of any buffer or sample.
     */
    public int get_typecode_enc()
    {
        return 1;
    }

    /**
     * Returns 0 for every call, as get_decoding below does.
     */
    public int get_encoding()
    {
        return 0;
    }

    public int get_decoding()
    {
        return 0;
    }


    /**
     * Return true if this type has a key defined.
     */
    public boolean has_key()
    {
        // Returns true, matching the four-string key handled by marshall_key, marshall_key_hash
        // and their readers.
        return true;
    }


    /**
     * Allocate an instance of the underlying type.
     */
    public ContentInfo alloc()
    {
        // Returns a new ContentInfo for every call; the unmarshall methods fill such an instance
        // field by field.
        return new ContentInfo();
    }

    /**
     * Clear the underlying type so that it can be reused.
     */
    public void clear(ContentInfo instance)
    {
        // Delegates to ContentInfo.clear; instance must be non-null.
        instance.clear();
    }

    /**
     * Destroy an instance of the underlying type.
     */
    public void destroy(ContentInfo instance)
    {
    }

    /**
     * Copy the underlying type from one instance to another.
     */
    public void copy(ContentInfo to, ContentInfo from)
    {
        // Values move from the second argument into the first, through to.copy(from).
        to.copy(from);
    }

    /**
     * Get information about a specific field by name.
     */
    public boolean get_field(String fieldname, CoreDX_FieldDef fdef)
    {
         // Returns false for every field name and does not touch fdef.
         return false;
    }

    /**
     * Turns a wire string length, which counts the terminating zero, into the number of bytes to
     * read, and rejects values the buffer cannot hold.
     */
    private static int readStringLength(ByteBuffer data)
    {
        // Subtracting 1 drops the terminator: a prefix of 4 gives 3, and a prefix of 0 gives -1,
        // which is rejected below.
        int len = data.getInt() - 1;
        // len must leave one byte for the terminator, hence >= rather than >: with 4 bytes
        // remaining, len 3 passes and len 4 throws.
        if (len < 0 || len >= data.remaining()) {
            throw new java.nio.BufferUnderflowException();
        }
        return len;
    }

    /**
     * Reads a sequence count and bounds it before it is used to size an array.
     */
    private static int readSequenceLength(ByteBuffer data)
    {
        int len = data.getInt();
        // No more than remaining/4 elements can fit, since each needs a 4-byte prefix: 40 bytes
        // left allow at most 10. This also keeps a corrupt count from allocating a huge array.
        if (len < 0 || len > data.remaining() / 4) {
            throw new java.nio.BufferUnderflowException();
        }
        return len;
    }

    /**
     * Native handle from DomainParticipant.createTypeSupport, assigned only in the constructor.
     */
    private long cTypeSupport = 0;
}
