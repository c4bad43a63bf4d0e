/*
 * Converts ContentAddDirectoryRequest samples to and from the byte layout that the CoreDX DDS
 * library exchanges. It also supplies the hooks that library calls to register the type and to
 * build typed readers and writers. Each marshall method runs in two modes: with a null buffer it
 * only adds up the bytes needed, and with a buffer it writes them. The written form is an optional
 * 4-byte header followed by 4-byte-aligned strings, each made of a length prefix, UTF-8 bytes and
 * a nul. The full form carries fromUserName, six metadata strings and two string sequences in a
 * fixed order, which unmarshall reads back in that same order. The key forms carry only
 * fromUserName, and the native handle made in the constructor is the only state kept between
 * calls.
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
 * The only instance field is the native handle. Every marshalling and unmarshalling step works on
 * local variables and on the buffer it is given, so calls do not pass data to each other through
 * the instance.
 */
public final class ContentAddDirectoryRequestTypeSupport implements TypeSupport {

    @Override
    public ReturnCode_t register_type(DomainParticipant dp, String type_name) {

        int ver = dp.check_version("3", "5", "7");
        if (ver != 0) {
            System.out.println("WARNING: ContentAddDirectoryRequest TypeSupport "
                    + "version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }

        // Hands this object itself to the participant under the name the caller passed.
        // get_type_name is not consulted here, so the registered name can differ from the constant
        // it returns.
        return dp.register_type(this, type_name);

    }

    @Override
    public String get_type_name() {
        // Constant name, independent of whatever name was passed to register_type.
        return "ContentAddDirectoryRequest";
    }

    /**
     * Returns the native handle the constructor stored. It reads 0 only if createTypeSupport
     * itself returned 0.
     */
    public long getCTypeSupport() {
        return cTypeSupport;
    }

    /**
     * Creates the native type support as soon as the object is built. The throwaway sample exists
     * only so that its runtime class name can be passed alongside this class's own name.
     */
    public ContentAddDirectoryRequestTypeSupport() {
        ContentAddDirectoryRequest tmp = new ContentAddDirectoryRequest();
        cTypeSupport = DomainParticipant.createTypeSupport(
                this, this.getClass().getName(), tmp.getClass().getName());
    }

    /**
     * Wraps the native reader handle in the reader class for this type. The subscriber and topic
     * description are passed through unchanged.
     */
    public DataReader create_datareader(Subscriber sub, TopicDescription td,
                                        SWIGTYPE_p__DataReader jni_dr) {
        return new ContentAddDirectoryRequestDataReader(sub, td, jni_dr);
    }

    /**
     * Wraps the native writer handle in the writer class for this type. The publisher and topic
     * are passed through unchanged.
     */
    public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw) {
        return new ContentAddDirectoryRequestDataWriter(pub, topic, jni_dw);
    }

    /**
     * With a null out_stream, returns the byte count a later write needs, including the 4-byte
     * header. Otherwise it overwrites out_stream from position 0 and returns how many bytes it
     * wrote. Both passes must walk the fields in the same order with the same alignment, or the
     * count and the written bytes disagree. src.contentMetaData must be non-null, since both
     * passes dereference it and a null would throw NullPointerException.
     */
    public int marshall(ByteBuffer out_stream, ContentAddDirectoryRequest src) {
        int size = 0;
        if (out_stream == null) { // calculate size
            {
                // Each string costs alignment padding, a 4-byte length, its UTF-8 bytes and one
                // nul. For fromUserName "alice" starting at 0: there is no padding, the length
                // brings the total to 4, and 5 text bytes plus the nul bring it to 10.
                int alignVal = 4;
                String str = src.fromUserName;
                // Rounds size up to a multiple of 4 by adding 3 and clearing the two low bits. For
                // example, 10 becomes 13 and masks to 12, while 12 becomes 15 and masks back to
                // 12.
                size = (size + alignVal - 1) & ~(alignVal - 1);
                size += 4;
                // A null string is counted as an empty one: the length prefix plus the lone nul.
                // This matches the write pass, which substitutes an empty string for null.
                if (str == null) {
                    size++;
                } else {
                    // The UTF-8 length is measured by encoding into a 64-byte scratch buffer in
                    // chunks. Each overflow means the scratch filled up, so its bytes are added to
                    // the count and it is cleared for the next chunk.
                    CharBuffer str_cb = CharBuffer.wrap(str);
                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                    ByteBuffer tmp_out = ByteBuffer.allocate(64);
                    CoderResult r;
                    int str_bytes = 0;
                    do {
                        r = encoder.encode(str_cb, tmp_out, true);
                        // Flushing only after the final, non-overflowing chunk lets the encoder
                        // emit any trailing output before the last byte count is taken.
                        if (!r.isOverflow()) {
                            encoder.flush(tmp_out);
                        }
                        str_bytes += tmp_out.position();
                        tmp_out.clear();
                    } while (r.isOverflow());
                    // The +1 is the nul terminator that the write pass puts after the characters.
                    size += str_bytes + 1;
                }
            }
            {
                int alignVal = 4;
                // contentId follows fromUserName. Continuing the example, size 10 pads to 12
                // before the length prefix, so a 1-byte contentId ends at 12 + 4 + 2 = 18.
                String str = src.contentMetaData.contentId;
                size = (size + alignVal - 1) & ~(alignVal - 1);
                size += 4;
                if (str == null) {
                    size++;
                } else {
                    CharBuffer str_cb = CharBuffer.wrap(str);
                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                    ByteBuffer tmp_out = ByteBuffer.allocate(64);
                    CoderResult r;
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
            }
            {
                int alignVal = 4;
                // path keeps the third position because unmarshall reads the strings back by
                // position; no names or tags are written.
                String str = src.contentMetaData.path;
                size = (size + alignVal - 1) & ~(alignVal - 1);
                size += 4;
                if (str == null) {
                    size++;
                } else {
                    CharBuffer str_cb = CharBuffer.wrap(str);
                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                    ByteBuffer tmp_out = ByteBuffer.allocate(64);
                    CoderResult r;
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
            }
            {
                int alignVal = 4;
                // contentName is fourth in the layout. A field added here must also be added at
                // the same place in the write pass and in unmarshall.
                String str = src.contentMetaData.contentName;
                size = (size + alignVal - 1) & ~(alignVal - 1);
                size += 4;
                if (str == null) {
                    size++;
                } else {
                    CharBuffer str_cb = CharBuffer.wrap(str);
                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                    ByteBuffer tmp_out = ByteBuffer.allocate(64);
                    CoderResult r;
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
            }
            {
                int alignVal = 4;
                // Every string is aligned to 4 even though its text is bytes, because each one
                // starts with a 4-byte integer length.
                String str = src.contentMetaData.mimeType;
                size = (size + alignVal - 1) & ~(alignVal - 1);
                size += 4;
                if (str == null) {
                    size++;
                } else {
                    CharBuffer str_cb = CharBuffer.wrap(str);
                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                    ByteBuffer tmp_out = ByteBuffer.allocate(64);
                    CoderResult r;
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
            }
            {
                int alignVal = 4;
                // An empty owner costs the same 5 bytes before padding as a null one: 4 for the
                // length and 1 for the nul.
                String str = src.contentMetaData.owner;
                size = (size + alignVal - 1) & ~(alignVal - 1);
                size += 4;
                if (str == null) {
                    size++;
                } else {
                    CharBuffer str_cb = CharBuffer.wrap(str);
                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                    ByteBuffer tmp_out = ByteBuffer.allocate(64);
                    CoderResult r;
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
            }
            {
                int alignVal = 4;
                // Last single string. The two sequences that follow each start with their own
                // aligned count.
                String str = src.contentMetaData.contentDescription;
                size = (size + alignVal - 1) & ~(alignVal - 1);
                size += 4;
                if (str == null) {
                    size++;
                } else {
                    CharBuffer str_cb = CharBuffer.wrap(str);
                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                    ByteBuffer tmp_out = ByteBuffer.allocate(64);
                    CoderResult r;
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
            }
            // Sequence length.
            size = (size + 3) & ~3;
            // The 4-byte element count is counted even when the array is null. The writer puts 0
            // for a null array, so a null sequence still costs 4 bytes after padding.
            size += 4;
            // Each element is sized like a lone string and aligned on its own. Example: a sequence
            // of "k" and "vv" starting at 20 takes the count to 24, then "k" adds 4 + 2 to reach
            // 30, padding brings it to 32, and "vv" adds 4 + 3 to end at 39.
            if (src.contentMetaData.applicationMetadaDataName != null) {
                for (int i = 0; i < src.contentMetaData.applicationMetadaDataName.length; i++) {
                    int alignVal = 4;
                    String str = src.contentMetaData.applicationMetadaDataName[i];
                    size = (size + alignVal - 1) & ~(alignVal - 1);
                    size += 4;
                    if (str == null) {
                        size++;
                    } else {
                        CharBuffer str_cb = CharBuffer.wrap(str);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer tmp_out = ByteBuffer.allocate(64);
                        CoderResult r;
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
                }
            }
            // Sequence length.
            size = (size + 3) & ~3;
            size += 4;
            // Sized independently of the name array, so each array contributes its own count and
            // elements, whatever its length.
            if (src.contentMetaData.applicationMetadaDataValue != null) {
                for (int i = 0; i < src.contentMetaData.applicationMetadaDataValue.length; i++) {
                    int alignVal = 4;
                    String str = src.contentMetaData.applicationMetadaDataValue[i];
                    size = (size + alignVal - 1) & ~(alignVal - 1);
                    size += 4;
                    if (str == null) {
                        size++;
                    } else {
                        CharBuffer str_cb = CharBuffer.wrap(str);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer tmp_out = ByteBuffer.allocate(64);
                        CoderResult r;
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
                }
            }
            // Adds the 4-byte header last. The padding above was computed as if the data began at
            // 0, which gives the same result because the header itself is 4 bytes long.
            size += 4;
            return size;

        }

        // offset counts the bytes written after the header and drives all padding.
        // out_stream.position(), which includes the header, is what the method finally returns.
        int offset = 0;

        // Clearing resets the position to 0 and the limit to the capacity, so earlier contents are
        // overwritten. The buffer therefore needs room for at least the count returned by the
        // null-buffer call.
        out_stream.clear();

        // Write Encapsulation.
        out_stream.order(ByteOrder.LITTLE_ENDIAN);
        // The header's second byte is 1, and unmarshall reads a set low bit in that byte as
        // little-endian, which matches the order chosen just above. The two bytes after it are
        // written as zero.
        out_stream.put((byte) 0);
        out_stream.put((byte) 1);
        out_stream.put((byte) 0);
        out_stream.put((byte) 0);

        // Reset buffer offset since encapsulation is first 4 bytes.
        offset = 0;
        {
            int alignVal = 4;
            // Computes the padding needed to reach the next multiple of 4. At offset 10, 10 & 3 =
            // 2, so (4 - 2) & 3 gives 2 zero bytes. At offset 12, the final mask turns 4 into 0.
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                out_stream.put((byte) 0);
            }

            String str = src.fromUserName;
            // A null field is written as an empty string: a stored length of 1 followed by a
            // single nul.
            CharBuffer str_cb = CharBuffer.wrap(str == null ? "" : str);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            // The length is not known until the encoder has run. So a 4-byte placeholder is
            // written first, the text is encoded straight into out_stream, and the placeholder is
            // overwritten afterwards.
            int pos0 = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int pos1 = out_stream.position();
            // Byte count of the encoded text: the distance from the placeholder's start, minus the
            // 4 placeholder bytes.
            int str_len = pos1 - pos0 - 4;
            out_stream.position(pos0);
            // The stored length includes the nul terminator, so "alice" is stored as 6.
            // readStringLength subtracts the 1 again.
            out_stream.putInt(str_len + 1);
            // Moving back to pos1 before writing the nul places it right after the text rather
            // than over the first text bytes.
            out_stream.position(pos1);
            out_stream.put((byte) 0);

            // offset advances by exactly the bytes written, which keeps the next field's padding
            // in step with the buffer position.
            offset += 4 + str_len + 1;
        }
        {
            int alignVal = 4;
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                out_stream.put((byte) 0);
            }

            // contentId is written second, the same slot the size pass and unmarshall give it.
            String str = src.contentMetaData.contentId;
            CharBuffer str_cb = CharBuffer.wrap(str == null ? "" : str);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int pos0 = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int pos1 = out_stream.position();
            int str_len = pos1 - pos0 - 4;
            out_stream.position(pos0);
            out_stream.putInt(str_len + 1);
            out_stream.position(pos1);
            out_stream.put((byte) 0);

            offset += 4 + str_len + 1;
        }
        {
            int alignVal = 4;
            // With fromUserName "alice" and contentId "x" before it, offset is 18 here, so two
            // zero bytes bring path's length prefix to offset 20.
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                out_stream.put((byte) 0);
            }

            String str = src.contentMetaData.path;
            CharBuffer str_cb = CharBuffer.wrap(str == null ? "" : str);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int pos0 = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int pos1 = out_stream.position();
            int str_len = pos1 - pos0 - 4;
            out_stream.position(pos0);
            out_stream.putInt(str_len + 1);
            out_stream.position(pos1);
            out_stream.put((byte) 0);

            offset += 4 + str_len + 1;
        }
        {
            int alignVal = 4;
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                out_stream.put((byte) 0);
            }

            // Characters outside ASCII take 2 to 4 bytes each in UTF-8, so str_len can exceed the
            // string's char count.
            String str = src.contentMetaData.contentName;
            CharBuffer str_cb = CharBuffer.wrap(str == null ? "" : str);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int pos0 = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int pos1 = out_stream.position();
            int str_len = pos1 - pos0 - 4;
            out_stream.position(pos0);
            out_stream.putInt(str_len + 1);
            out_stream.position(pos1);
            out_stream.put((byte) 0);

            offset += 4 + str_len + 1;
        }
        {
            int alignVal = 4;
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                out_stream.put((byte) 0);
            }

            String str = src.contentMetaData.mimeType;
            CharBuffer str_cb = CharBuffer.wrap(str == null ? "" : str);
            // Each field gets its own fresh encoder. An encoder that has finished with encode(...,
            // true) and flush would need reset before it could encode again.
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int pos0 = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int pos1 = out_stream.position();
            int str_len = pos1 - pos0 - 4;
            out_stream.position(pos0);
            out_stream.putInt(str_len + 1);
            out_stream.position(pos1);
            out_stream.put((byte) 0);

            offset += 4 + str_len + 1;
        }
        {
            int alignVal = 4;
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                out_stream.put((byte) 0);
            }

            // owner is the sixth string. Position alone identifies it, because only the values are
            // written.
            String str = src.contentMetaData.owner;
            CharBuffer str_cb = CharBuffer.wrap(str == null ? "" : str);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int pos0 = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int pos1 = out_stream.position();
            int str_len = pos1 - pos0 - 4;
            out_stream.position(pos0);
            out_stream.putInt(str_len + 1);
            out_stream.position(pos1);
            out_stream.put((byte) 0);

            offset += 4 + str_len + 1;
        }
        {
            int alignVal = 4;
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                out_stream.put((byte) 0);
            }

            // contentDescription is the last single string before the two sequences.
            String str = src.contentMetaData.contentDescription;
            CharBuffer str_cb = CharBuffer.wrap(str == null ? "" : str);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int pos0 = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int pos1 = out_stream.position();
            int str_len = pos1 - pos0 - 4;
            out_stream.position(pos0);
            out_stream.putInt(str_len + 1);
            out_stream.position(pos1);
            out_stream.put((byte) 0);

            offset += 4 + str_len + 1;
        }

        // Sequence Marshall.
        {
            // The count is written before any element so that the reader can size its array first.
            // A null array is written as count 0 with no elements, so it comes back as an empty
            // array rather than null.
            int alignVal = 4;
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                out_stream.put((byte) 0);
            }
            // offset counts the 4 count bytes here, ahead of the putInt that writes them. Only the
            // total matters for the next padding step.
            offset += 4;
            out_stream.putInt(src.contentMetaData.applicationMetadaDataName == null ? 0 : src.contentMetaData.applicationMetadaDataName.length);
            // The null check in the loop condition lets a null array skip the loop without a
            // separate branch.
            for (int i = 0; src.contentMetaData.applicationMetadaDataName != null && i < src.contentMetaData.applicationMetadaDataName.length; i++) {
                // Write Sequence element.
                alignVal = 4;
                // alignVal and pad are the enclosing block's variables, reassigned rather than
                // redeclared. Each element is padded from the offset left by the previous element.
                pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int j = 0; j < pad; j++) {
                    offset++;
                    out_stream.put((byte) 0);
                }

                // Each element is written exactly like a single string field, with its own length
                // and its own nul.
                String str = src.contentMetaData.applicationMetadaDataName[i];
                CharBuffer str_cb = CharBuffer.wrap(str == null ? "" : str);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int pos0 = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(str_cb, out_stream, true);
                encoder.flush(out_stream);
                int pos1 = out_stream.position();
                int str_len = pos1 - pos0 - 4;
                out_stream.position(pos0);
                out_stream.putInt(str_len + 1);
                out_stream.position(pos1);
                out_stream.put((byte) 0);

                offset += 4 + str_len + 1;
            }
        }

        // Sequence Marshall.
        {
            int alignVal = 4;
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                out_stream.put((byte) 0);
            }
            offset += 4;
            // The value sequence follows the name sequence and writes a count taken from the value
            // array alone.
            out_stream.putInt(src.contentMetaData.applicationMetadaDataValue == null ? 0 : src.contentMetaData.applicationMetadaDataValue.length);
            for (int i = 0; src.contentMetaData.applicationMetadaDataValue != null && i < src.contentMetaData.applicationMetadaDataValue.length; i++) {
                // Write Sequence element.
                alignVal = 4;
                pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int j = 0; j < pad; j++) {
                    offset++;
                    out_stream.put((byte) 0);
                }

                String str = src.contentMetaData.applicationMetadaDataValue[i];
                CharBuffer str_cb = CharBuffer.wrap(str == null ? "" : str);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int pos0 = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(str_cb, out_stream, true);
                encoder.flush(out_stream);
                int pos1 = out_stream.position();
                int str_len = pos1 - pos0 - 4;
                out_stream.position(pos0);
                out_stream.putInt(str_len + 1);
                out_stream.position(pos1);
                out_stream.put((byte) 0);

                offset += 4 + str_len + 1;
            }
        }

        // The returned size counts the header plus all fields. It matches the null-buffer pass for
        // the same sample.
        size = out_stream.position();
        return size;
    }

    /**
     * Always 0 for this type. The byte count varies with the strings, so it comes from marshall's
     * null-buffer pass instead.
     */
    public int marshall_fixed_size() {
        return 0;
    }

    /**
     * Serializes only fromUserName, the single field both key methods carry, with the same header
     * and little-endian layout as marshall. For "alice", the null-buffer pass gives 4 + 5 + 1 =
     * 10, plus 4 header bytes, for 14.
     */
    public int marshall_key(ByteBuffer out_stream, ContentAddDirectoryRequest src) {
        int size = 0;
        if (out_stream == null) { // calculate size
            {
                int alignVal = 4;
                String str = src.fromUserName;
                size = (size + alignVal - 1) & ~(alignVal - 1);
                size += 4;
                if (str == null) {
                    size++;
                } else {
                    CharBuffer str_cb = CharBuffer.wrap(str);
                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                    ByteBuffer tmp_out = ByteBuffer.allocate(64);
                    CoderResult r;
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
            }
            // The header bytes are added after the field, as in marshall.
            size += 4;

            return size;

        }

        int offset = 0;

        // Cleared and reordered like marshall's write pass, so the key always starts at position 0
        // of the buffer.
        out_stream.clear();

        // Write Encapsulation.
        out_stream.order(ByteOrder.LITTLE_ENDIAN);
        // Same 4-byte header as marshall, so unmarshall_key applies the same endianness check to
        // it.
        out_stream.put((byte) 0);
        out_stream.put((byte) 1);
        out_stream.put((byte) 0);
        out_stream.put((byte) 0);

        // Reset buffer offset since encapsulation is first 4 bytes.
        offset = 0;
        {
            int alignVal = 4;
            // offset is 0 here, so pad works out to 0 and no bytes are added before the length
            // prefix.
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                out_stream.put((byte) 0);
            }

            String str = src.fromUserName;
            CharBuffer str_cb = CharBuffer.wrap(str == null ? "" : str);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int pos0 = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int pos1 = out_stream.position();
            int str_len = pos1 - pos0 - 4;
            out_stream.position(pos0);
            out_stream.putInt(str_len + 1);
            out_stream.position(pos1);
            out_stream.put((byte) 0);

            offset += 4 + str_len + 1;
        }

        // Returns the header plus the key bytes.
        size = out_stream.position();
        return size;
    }

    /**
     * Writes the key as big-endian data with no header. For "alice" the count is 4 + 5 + 1 = 10,
     * with no extra 4 added at the end, unlike marshall and marshall_key.
     */
    public int marshall_key_hash(ByteBuffer out_stream, ContentAddDirectoryRequest src) {
        int size = 0;
        if (out_stream == null) { // calculate size
            {
                int alignVal = 4;
                String str = src.fromUserName;
                size = (size + alignVal - 1) & ~(alignVal - 1);
                size += 4;
                if (str == null) {
                    size++;
                } else {
                    CharBuffer str_cb = CharBuffer.wrap(str);
                    CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                    ByteBuffer tmp_out = ByteBuffer.allocate(64);
                    CoderResult r;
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
            }

            return size;

        }

        int offset = 0;

        // The byte order is set explicitly after clear. The bytes therefore depend only on the
        // name, not on any order an earlier call left on the buffer.
        out_stream.clear();

        // Key hash is big-endian without encapsulation.
        out_stream.order(ByteOrder.BIG_ENDIAN);

        offset = 0;
        {
            int alignVal = 4;
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                out_stream.put((byte) 0);
            }

            // A null name is written as an empty string, as in the other marshall methods, so a
            // null and an empty name give identical key bytes.
            String str = src.fromUserName;
            CharBuffer str_cb = CharBuffer.wrap(str == null ? "" : str);
            CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
            int pos0 = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int pos1 = out_stream.position();
            int str_len = pos1 - pos0 - 4;
            out_stream.position(pos0);
            out_stream.putInt(str_len + 1);
            out_stream.position(pos1);
            out_stream.put((byte) 0);

            offset += 4 + str_len + 1;
        }

        // Returns the length prefix, text and nul, with no header counted.
        size = out_stream.position();
        return size;
    }

    /**
     * Constant true. has_key also returns true, and both key forms carry only fromUserName.
     */
    public boolean key_must_hash() {
        return true;
    }

    /**
     * Reads a sample written by marshall back into instance, field by field, in the order it was
     * written. Reading starts at the buffer's current position with the 4-byte header. Every read
     * is bounded by the buffer's remaining bytes and by the checks in readStringLength and
     * readSequenceLength. Returns 1 whether or not the encoding was recognised.
     */
    public int unmarshall(ContentAddDirectoryRequest instance,
                          ByteBuffer data, int len) {
        int offset = 0;

        // The header bytes are read before any order is set. Byte order only matters for the
        // multi-byte values that follow.
        byte b0 = data.get();
        byte encoding = data.get();
        short options = data.getShort();
        // Check Endianess
        if ((encoding & 0x1) == 0) {
            // A clear low bit means big-endian and a set one means little-endian. marshall writes
            // 1, so its output is read back as little-endian.
            data.order(ByteOrder.BIG_ENDIAN);
        } else {
            data.order(ByteOrder.LITTLE_ENDIAN);
        }

        // Any set bit other than the endianness bit means an encoding this method does not decode.
        // instance is then left untouched and 1 is still returned.
        if ((encoding & 0xfe) == 0) { // CDR

            // Offsets restart after the header, mirroring the writer, so the padding lands on the
            // same bytes.
            offset = 0;
            {
                int alignVal = 4;
                int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int i = 0; i < pad; i++) {
                    offset++;
                    // Padding is skipped by moving the position, without checking that the skipped
                    // bytes are zero.
                    data.position(data.position() + 1);
                }

                // readStringLength throws BufferUnderflowException on a negative or oversized
                // length before any array is allocated, so an out-of-range prefix never reaches
                // the allocation.
                int slen = readStringLength(data);
                byte[] sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                // The nul after the text is consumed so the position lines up with the next field.
                // Its value is not checked.
                byte nul = data.get();
                try {
                    // Every Java platform is required to support UTF-8, so the catch only
                    // satisfies the checked exception.
                    instance.fromUserName = new String(sbytes, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    instance.fromUserName = new String();
                }
                // Like the writer's offset, this counts the prefix, the text and the nul, so the
                // next padding comes out right.
                offset += 4 + slen + 1;
            }
            // A fresh ContentMetaData replaces any existing one, so no metadata from an earlier
            // sample carries over into this instance.
            instance.contentMetaData = new ContentMetaData();
            {
                int alignVal = 4;
                int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int i = 0; i < pad; i++) {
                    offset++;
                    data.position(data.position() + 1);
                }

                // The strings are read in exactly the order marshall wrote them: contentId, path,
                // contentName, mimeType, owner, contentDescription.
                int slen = readStringLength(data);
                byte[] sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                byte nul = data.get();
                try {
                    instance.contentMetaData.contentId = new String(sbytes, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    instance.contentMetaData.contentId = new String();
                }
                offset += 4 + slen + 1;
            }
            {
                int alignVal = 4;
                int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int i = 0; i < pad; i++) {
                    offset++;
                    data.position(data.position() + 1);
                }

                // new String(byte[], String) replaces malformed UTF-8 sequences with the
                // replacement character instead of throwing, so bad text bytes do not stop the
                // read.
                int slen = readStringLength(data);
                byte[] sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                byte nul = data.get();
                try {
                    instance.contentMetaData.path = new String(sbytes, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    instance.contentMetaData.path = new String();
                }
                offset += 4 + slen + 1;
            }
            {
                int alignVal = 4;
                int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int i = 0; i < pad; i++) {
                    offset++;
                    data.position(data.position() + 1);
                }

                // An empty string on the wire has a stored length of 1, so slen is 0 and an empty
                // array is read.
                int slen = readStringLength(data);
                byte[] sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                byte nul = data.get();
                try {
                    instance.contentMetaData.contentName = new String(sbytes, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    instance.contentMetaData.contentName = new String();
                }
                offset += 4 + slen + 1;
            }
            {
                int alignVal = 4;
                int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int i = 0; i < pad; i++) {
                    offset++;
                    data.position(data.position() + 1);
                }

                // Example: a prefix of 10 with at least 10 bytes remaining gives slen 9, so nine
                // text bytes and one nul are consumed and offset grows by 14.
                int slen = readStringLength(data);
                byte[] sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                byte nul = data.get();
                try {
                    instance.contentMetaData.mimeType = new String(sbytes, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    instance.contentMetaData.mimeType = new String();
                }
                offset += 4 + slen + 1;
            }
            {
                int alignVal = 4;
                int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int i = 0; i < pad; i++) {
                    offset++;
                    data.position(data.position() + 1);
                }

                int slen = readStringLength(data);
                byte[] sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                byte nul = data.get();
                try {
                    instance.contentMetaData.owner = new String(sbytes, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    instance.contentMetaData.owner = new String();
                }
                offset += 4 + slen + 1;
            }
            {
                int alignVal = 4;
                int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int i = 0; i < pad; i++) {
                    offset++;
                    data.position(data.position() + 1);
                }

                int slen = readStringLength(data);
                byte[] sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                byte nul = data.get();
                try {
                    instance.contentMetaData.contentDescription = new String(sbytes, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    instance.contentMetaData.contentDescription = new String();
                }
                offset += 4 + slen + 1;
            }

            // Sequence Unmarshall.
            {
                int alignVal = 4;
                int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int i = 0; i < pad; i++) {
                    offset++;
                    data.position(data.position() + 1);
                }

                offset += 4;
                // readSequenceLength caps the count at remaining / 4, because every element needs
                // at least a 4-byte length prefix. With 40 bytes left, at most 10 elements are
                // accepted.
                int nelements = readSequenceLength(data);
                // The array is created even for a count of 0, so after this call the field is an
                // array even if the writer had null.
                instance.contentMetaData.applicationMetadaDataName = new String[nelements];
                for (int i = 0; i < instance.contentMetaData.applicationMetadaDataName.length; i++) {
                    // Read Sequence element.
                    alignVal = 4;
                    // Each element's padding is based on the offset after the previous element, as
                    // in the writer.
                    pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                    for (int j = 0; j < pad; j++) {
                        offset++;
                        data.position(data.position() + 1);
                    }

                    int slen = readStringLength(data);
                    byte[] sbytes = new byte[slen];
                    data.get(sbytes, 0, slen);
                    byte nul = data.get();
                    try {
                        instance.contentMetaData.applicationMetadaDataName[i] = new String(sbytes, "UTF-8");
                    } catch (UnsupportedEncodingException ex) {
                        instance.contentMetaData.applicationMetadaDataName[i] = new String();
                    }
                    offset += 4 + slen + 1;
                }
            }
            // Sequence Unmarshall.
            {
                int alignVal = 4;
                int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int i = 0; i < pad; i++) {
                    offset++;
                    data.position(data.position() + 1);
                }

                offset += 4;
                // The value sequence is read after the names, with its own count. Its length is
                // whatever the writer sent, not tied to the names array.
                int nelements = readSequenceLength(data);
                instance.contentMetaData.applicationMetadaDataValue = new String[nelements];
                for (int i = 0; i < instance.contentMetaData.applicationMetadaDataValue.length; i++) {
                    // Read Sequence element.
                    alignVal = 4;
                    pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                    for (int j = 0; j < pad; j++) {
                        offset++;
                        data.position(data.position() + 1);
                    }

                    int slen = readStringLength(data);
                    byte[] sbytes = new byte[slen];
                    data.get(sbytes, 0, slen);
                    byte nul = data.get();
                    try {
                        instance.contentMetaData.applicationMetadaDataValue[i] = new String(sbytes, "UTF-8");
                    } catch (UnsupportedEncodingException ex) {
                        instance.contentMetaData.applicationMetadaDataValue[i] = new String();
                    }
                    offset += 4 + slen + 1;
                }
            }

            // Reached after every field has been read without an exception.
            return 1;
        }
        return 1;
    }

    /**
     * Reads the output of marshall_key: the header, then fromUserName only. After that,
     * contentMetaData is set to an empty object, so the rest of the instance is present but blank.
     * Returns 1 in every path that does not throw.
     */
    public int unmarshall_key(ContentAddDirectoryRequest instance,
                              ByteBuffer data, int len) {
        int offset = 0;

        byte b0 = data.get();
        byte encoding = data.get();
        short options = data.getShort();
        // Check Endianess
        if ((encoding & 0x1) == 0) {
            data.order(ByteOrder.BIG_ENDIAN);
        } else {
            data.order(ByteOrder.LITTLE_ENDIAN);
        }

        // Encodings other than plain CDR leave instance unchanged and still return 1.
        if ((encoding & 0xfe) == 0) { // CDR

            offset = 0;
            {
                int alignVal = 4;
                int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
                for (int i = 0; i < pad; i++) {
                    offset++;
                    data.position(data.position() + 1);
                }

                int slen = readStringLength(data);
                byte[] sbytes = new byte[slen];
                data.get(sbytes, 0, slen);
                byte nul = data.get();
                try {
                    instance.fromUserName = new String(sbytes, "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    instance.fromUserName = new String();
                }
                offset += 4 + slen + 1;
                // Assigned only after the key string was read without an exception. Any metadata
                // the instance held before is replaced by an empty object.
                instance.contentMetaData = new ContentMetaData();
            }

            return 1;
        }
        return 1;
    }

    /**
     * Reads the header-less big-endian form produced by marshall_key_hash, starting at the
     * buffer's current position. Returns 0, unlike the other two unmarshall methods, which return
     * 1.
     */
    public int unmarshall_key_hash(ContentAddDirectoryRequest instance,
                                   ByteBuffer data, int len) {
        int offset = 0;

        // Key hash is big-endian without encapsulation.
        data.order(ByteOrder.BIG_ENDIAN);
        offset = 0;
        {
            int alignVal = 4;
            // offset is 0, so no padding is skipped before the length prefix.
            int pad = (alignVal - (offset & (alignVal - 1))) & (alignVal - 1);
            for (int i = 0; i < pad; i++) {
                offset++;
                data.position(data.position() + 1);
            }

            // The same length checks apply as in unmarshall. A prefix that leaves no room for the
            // text and its nul throws before anything is assigned.
            int slen = readStringLength(data);
            byte[] sbytes = new byte[slen];
            data.get(sbytes, 0, slen);
            byte nul = data.get();
            try {
                instance.fromUserName = new String(sbytes, "UTF-8");
            } catch (UnsupportedEncodingException ex) {
                instance.fromUserName = new String();
            }
            offset += 4 + slen + 1;
            // contentMetaData is reset to an empty object, as in unmarshall_key.
            instance.contentMetaData = new ContentMetaData();
        }

        return 0;
    }

    /**
     * Writes a fixed byte description of the type into buffer and returns its length. With a null
     * buffer it only returns the length, so a caller can size a buffer first. The bytes are
     * constant and not derived from the fields at run time, so they do not follow changes to the
     * marshalling code on their own.
     */
    public int gen_typecode(ByteBuffer buffer) {
        byte[] tc_data = {
                10, 0, 0, 0,
                -22, 1, 0, 0,
                27, 0, 0, 0,
                67, 111, 110, 116, // "ContentAddDirectoryRequest"
                101, 110, 116, 65,
                100, 100, 68, 105,
                114, 101, 99, 116,
                111, 114, 121, 82,
                101, 113, 117, 101,
                115, 116, 0, 0,
                2, 0, 0, 0,
                38, 0, 0, 0,
                13, 0, 0, 0,
                102, 114, 111, 109, // "fromUserName"
                85, 115, 101, 114,
                78, 97, 109, 101,
                0, 0, -1, -1,
                1, 0, 0, 0,
                13, 0, 0, 0,
                6, 0, 0, 0,
                -1, -1, -1, -1,
                -102, 1, 0, 0,
                16, 0, 0, 0,
                99, 111, 110, 116, // "contentMetaData"
                101, 110, 116, 77,
                101, 116, 97, 68,
                97, 116, 97, 0,
                0, 0, -1, -1,
                0, 0, 0, 0,
                10, 0, 0, 0,
                118, 1, 0, 0,
                16, 0, 0, 0,
                67, 111, 110, 116, // "ContentMetaData"
                101, 110, 116, 77,
                101, 116, 97, 68,
                97, 116, 97, 0,
                8, 0, 0, 0,
                34, 0, 0, 0,
                10, 0, 0, 0,
                99, 111, 110, 116, // "contentId"
                101, 110, 116, 73,
                100, 0, 0, 0,
                -1, -1, 0, 0,
                13, 0, 0, 0,
                6, 0, 0, 0,
                -1, -1, -1, -1,
                30, 0, 0, 0,
                5, 0, 0, 0,
                112, 97, 116, 104, // "path"
                0, 0, -1, -1,
                0, 0, 0, 0,
                13, 0, 0, 0,
                6, 0, 0, 0,
                -1, -1, -1, -1,
                38, 0, 0, 0,
                12, 0, 0, 0,
                99, 111, 110, 116, // "contentName"
                101, 110, 116, 78,
                97, 109, 101, 0,
                0, 0, -1, -1,
                0, 0, 0, 0,
                13, 0, 0, 0,
                6, 0, 0, 0,
                -1, -1, -1, -1,
                34, 0, 0, 0,
                9, 0, 0, 0,
                109, 105, 109, 101, // "mimeType"
                84, 121, 112, 101,
                0, 0, -1, -1,
                0, 0, 0, 0,
                13, 0, 0, 0,
                6, 0, 0, 0,
                -1, -1, -1, -1,
                30, 0, 0, 0,
                6, 0, 0, 0,
                111, 119, 110, 101, // "owner"
                114, 0, 0, 0,
                -1, -1, 0, 0,
                13, 0, 0, 0,
                6, 0, 0, 0,
                -1, -1, -1, -1,
                42, 0, 0, 0,
                19, 0, 0, 0,
                99, 111, 110, 116, // "contentDescription"
                101, 110, 116, 68,
                101, 115, 99, 114,
                105, 112, 116, 105,
                111, 110, 0, 0,
                -1, -1, 0, 0,
                13, 0, 0, 0,
                6, 0, 0, 0,
                -1, -1, -1, -1,
                62, 0, 0, 0,
                26, 0, 0, 0,
                97, 112, 112, 108, // "applicationMetadaDataName"
                105, 99, 97, 116,
                105, 111, 110, 77,
                101, 116, 97, 100,
                97, 68, 97, 116,
                97, 78, 97, 109,
                101, 0, 0, 0,
                -1, -1, 0, 0,
                14, 0, 0, 0,
                18, 0, 0, 0,
                -1, -1, -1, -1,
                13, 0, 0, 0,
                6, 0, 0, 0,
                -1, -1, -1, -1,
                62, 0, 0, 0,
                27, 0, 0, 0,
                97, 112, 112, 108, // "applicationMetadaDataValue"
                105, 99, 97, 116,
                105, 111, 110, 77,
                101, 116, 97, 100,
                97, 68, 97, 116,
                97, 86, 97, 108,
                117, 101, 0, 0,
                -1, -1, 0, 0,
                14, 0, 0, 0,
                18, 0, 0, 0,
                -1, -1, -1, -1,
                13, 0, 0, 0,
                6, 0, 0, 0,
                -1, -1, -1, -1
        };

        if (buffer != null) {
            // put writes at the buffer's current position and advances it. If fewer bytes remain
            // than tc_data.length, it throws BufferOverflowException.
            buffer.put(tc_data, 0, tc_data.length);
        }
        // The same length is returned whether or not a buffer was given.
        return tc_data.length;
    }

    /**
     * Constant handed to the library. Nothing in this class reads it back.
     */
    public int get_typecode_enc() {
        return 1;
    }

    /**
     * Constant 0, returned without looking at any sample.
     */
    public int get_encoding() {
        return 0;
    }

    /**
     * Constant 0, like get_encoding.
     */
    public int get_decoding() {
        return 0;
    }

    /**
     * Reports that the type has a key. Both key marshalling methods carry fromUserName alone.
     */
    public boolean has_key() {
        return true;
    }

    /**
     * Returns a new empty sample, the same kind of object the constructor builds to obtain the
     * class name.
     */
    public ContentAddDirectoryRequest alloc() {
        return new ContentAddDirectoryRequest();
    }

    /**
     * Delegates to the sample's own clear. A null instance throws NullPointerException.
     */
    public void clear(ContentAddDirectoryRequest instance) {
        instance.clear();
    }

    /**
     * Empty body: nothing is released for a sample here.
     */
    public void destroy(ContentAddDirectoryRequest instance) {
    }

    /**
     * The target comes first. The target's copy is called with the source as its argument.
     */
    public void copy(ContentAddDirectoryRequest to, ContentAddDirectoryRequest from) {
        to.copy(from);
    }

    /**
     * Reports no field for any name, so fieldDef is never filled in.
     */
    public boolean get_field(String fieldName, CoreDX_FieldDef fieldDef) {

        return false;
    }

    /**
     * The prefix counts the nul, so 1 is subtracted. A prefix of 0 gives -1 and is rejected. slen
     * must also be less than the remaining bytes so that the text and its nul both fit. Example: a
     * prefix of 6 with 6 bytes left gives slen 5 and passes; with 5 left it throws.
     */
    private static int readStringLength(ByteBuffer data) {
        int slen = data.getInt() - 1;
        if (slen < 0 || slen >= data.remaining()) {
            throw new BufferUnderflowException();
        }
        return slen;
    }

    /**
     * Rejects negative counts and counts above remaining / 4, since each element takes at least 4
     * bytes. Example: 12 bytes remaining allow up to 3 elements, and a count of 4 throws
     * BufferUnderflowException before the array is allocated.
     */
    private static int readSequenceLength(ByteBuffer data) {
        int nelements = data.getInt();
        if (nelements < 0 || nelements > data.remaining() / 4) {
            throw new BufferUnderflowException();
        }
        return nelements;
    }

    /**
     * Native handle from createTypeSupport. The initializer runs before the constructor body,
     * which then overwrites the 0.
     */
    private long cTypeSupport = 0;

}
