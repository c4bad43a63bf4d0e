/*
 * Serializes and deserializes ContextInformation samples for the CoreDX DDS library, which drives
 * it through the TypeSupport interface. Registration checks the library version and registers this
 * object, while the constructor obtains a native type-support handle that getCTypeSupport returns.
 * Each marshall method works in two modes: with a null buffer it only computes the byte count,
 * otherwise it writes a CDR stream and returns its final position. Full samples carry a 4-byte
 * header and all five fields in little-endian order; the key holds only the two user-name strings,
 * and the key-hash form writes them big-endian with no header. The unmarshall methods read the
 * same layouts back, and helper checks throw BufferUnderflowException on lengths that cannot fit.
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
 * This class provides some functions that are necessary for handling
 * a user type using the DDS API.  It is called a type support class
 * and there is one such class for each type in the CoreDX application.
 */

public final class ContextInformationTypeSupport implements TypeSupport
{
    @Override
    public ReturnCode_t register_type(DomainParticipant dp, String type_name)
    {
        // A nonzero result from check_version is treated as a mismatch, but it only prints a
        // warning and registration still goes ahead.
        if (dp.check_version("3", "5", "7") != 0) 
        {
            System.out.println("WARNING: ContextInformation TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        // Registers under the caller-supplied type_name, not the constant from get_type_name; the
        // library's return code is passed straight back.
        return dp.register_type(this, type_name);
    }
    
    @Override
    public String get_type_name()
    {
        // Returned no matter which name was passed to register_type.
        return "ContextInformation";
    }

    public long getCTypeSupport()
    {
        // Whatever createTypeSupport returned in the constructor; nothing else in this class
        // changes it.
        return cTypeSupport;
    }

    /**
     * Constructor.  Creates the type support handle through
     * <code>DomainParticipant.createTypeSupport</code>.
     */
    public ContextInformationTypeSupport()
    {
        // The throwaway instance exists only to supply the sample class name, which is passed to
        // createTypeSupport together with this class's own name.
        ContextInformation tmp = new ContextInformation();
        cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
    }

    /**
     * Creates the typed data reader for this type.
     */
    public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr)
    {
        // Wraps the native reader handle jni_dr, with its subscriber and topic description, in the
        // ContextInformation-specific reader.
        return new ContextInformationDataReader(sub, td, jni_dr);
    }

    public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw)
    {
        // Wraps the native writer handle jni_dw, with its publisher and topic, in the
        // ContextInformation-specific writer.
        return new ContextInformationDataWriter(pub, topic, jni_dw);
    }

    /**
     * With a buffer, writes the 4-byte header and then ownerUserName, requestorUserName,
     * informationClass and the two string arrays, each aligned to 4 bytes after the header, and
     * returns the bytes written. With a null buffer, it walks the same layout and only adds up
     * sizes, so both branches must change together.
     */
    public int marshall(ByteBuffer out_stream, ContextInformation src)
    {
        int size = 0;
        if (out_stream != null)
        {
            int offset = 0;
            // clear resets position to 0 and limit to capacity, so the header always starts at
            // index 0 and earlier contents are overwritten.
            out_stream.clear();

            // Little-endian order matches the low bit 1 written into the representation id, which
            // unmarshall reads to choose byte order.
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            out_stream.put((byte) 0); // high byte of CDR rep id
            out_stream.put((byte) 1); // low byte of CDR rep id
            out_stream.put((byte) 0); // options
            out_stream.put((byte) 0); // options

            // offset counts bytes after the 4-byte header, so it starts at 0 and this first
            // padding loop writes nothing.
            while ((offset & 3) != 0) { offset++; out_stream.put((byte) 0); }

            {
                // A null field is written as an empty string: length 1 followed by a single zero
                // byte.
                CharBuffer char_buffer = CharBuffer.wrap(src.ownerUserName == null ? "" : src.ownerUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int ownerUserName_sizepos = out_stream.position();
                // The UTF-8 byte count is unknown until encoding finishes, so a zero placeholder
                // is written first and patched afterwards.
                out_stream.putInt(0); // length is written after encoding
                encoder.encode(char_buffer, out_stream, true);
                encoder.flush(out_stream);
                int end_pos = out_stream.position();
                // str_len is the encoded byte count, excluding the placeholder; the stored length
                // adds 1 for the terminator. Example: "Ann" encodes to 3 bytes, stores length 4,
                // and takes 4 + 3 + 1 = 8 bytes.
                int str_len = end_pos - ownerUserName_sizepos - 4;
                out_stream.position(ownerUserName_sizepos);
                out_stream.putInt(str_len + 1);
                out_stream.position(end_pos);
                // The terminating zero is counted in the stored length but written after the
                // position is restored past the text.
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            // Pads to the next multiple of 4 relative to the header end. Example: "Bo" takes 4 + 2
            // + 1 = 7 bytes, so one zero byte moves offset to 8.
            while ((offset & 3) != 0) { offset++; out_stream.put((byte) 0); }

            {
                CharBuffer char_buffer = CharBuffer.wrap(src.requestorUserName == null ? "" : src.requestorUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int requestorUserName_sizepos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(char_buffer, out_stream, true);
                encoder.flush(out_stream);
                int end_pos = out_stream.position();
                int str_len = end_pos - requestorUserName_sizepos - 4;
                out_stream.position(requestorUserName_sizepos);
                out_stream.putInt(str_len + 1);
                out_stream.position(end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            while ((offset & 3) != 0) { offset++; out_stream.put((byte) 0); }

            {
                CharBuffer char_buffer = CharBuffer.wrap(src.informationClass == null ? "" : src.informationClass);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int informationClass_sizepos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(char_buffer, out_stream, true);
                encoder.flush(out_stream);
                int end_pos = out_stream.position();
                int str_len = end_pos - informationClass_sizepos - 4;
                out_stream.position(informationClass_sizepos);
                out_stream.putInt(str_len + 1);
                out_stream.position(end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            while ((offset & 3) != 0) { offset++; out_stream.put((byte) 0); }

            // offset already sits on a 4-byte boundary here, so the count is added before it is
            // written.
            offset += 4;
            // A null array is written as count 0, which reads back the same as an empty array.
            out_stream.putInt(src.informationNames == null ? 0 : src.informationNames.length);
            for (int informationNames_idx = 0; src.informationNames != null && informationNames_idx < src.informationNames.length; informationNames_idx++)
            {
                // Each element is aligned separately because the previous string can end on any
                // byte.
                while ((offset & 3) != 0) { offset++; out_stream.put((byte) 0); }

                // Null elements become empty strings, as with the single fields.
                CharBuffer char_buffer = CharBuffer.wrap(src.informationNames[informationNames_idx] == null ? "" : src.informationNames[informationNames_idx]);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int informationNames_idx_sizepos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(char_buffer, out_stream, true);
                encoder.flush(out_stream);
                int end_pos = out_stream.position();
                int str_len = end_pos - informationNames_idx_sizepos - 4;
                out_stream.position(informationNames_idx_sizepos);
                out_stream.putInt(str_len + 1);
                out_stream.position(end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            while ((offset & 3) != 0) { offset++; out_stream.put((byte) 0); }

            offset += 4;
            out_stream.putInt(src.informationValues == null ? 0 : src.informationValues.length);
            for (int informationValues_idx = 0; src.informationValues != null && informationValues_idx < src.informationValues.length; informationValues_idx++)
            {
                while ((offset & 3) != 0) { offset++; out_stream.put((byte) 0); }

                CharBuffer char_buffer = CharBuffer.wrap(src.informationValues[informationValues_idx] == null ? "" : src.informationValues[informationValues_idx]);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int informationValues_idx_sizepos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(char_buffer, out_stream, true);
                encoder.flush(out_stream);
                int end_pos = out_stream.position();
                int str_len = end_pos - informationValues_idx_sizepos - 4;
                out_stream.position(informationValues_idx_sizepos);
                out_stream.putInt(str_len + 1);
                out_stream.position(end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }
            // Return number of bytes written...
            size = out_stream.position();
            return size;
        }
        else
        {
            // In the sizing branch, size tracks bytes after the header, like offset above. Because
            // + binds tighter than &, this is (size + 3) & ~3, which rounds up to a multiple of 4:
            // 13 becomes 16 and 16 stays 16.
            size = size + 3 & ~3;
            size += 4;
            // A null string counts its 4-byte length plus the lone terminator, matching what the
            // writing branch emits for an empty string.
            if (src.ownerUserName == null) size++;
            else {
                CharBuffer char_buffer = CharBuffer.wrap(src.ownerUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                // Encodes into a reusable 64-byte scratch buffer just to count bytes. Example: 100
                // ASCII characters overflow after 64 bytes, the second pass adds 36, tmpcount is
                // 100, and size grows by 101.
                ByteBuffer tmpout = ByteBuffer.allocate(64); // just to manage size
                CoderResult result;
                int tmpcount = 0;
                do {
                    result = encoder.encode(char_buffer, tmpout, true);
                    // Flush runs only on the last pass, once the encoder has consumed all of the
                    // input.
                    if (!result.isOverflow()) {
                        encoder.flush(tmpout);
                    }
                    tmpcount += tmpout.position();
                    tmpout.clear();
                } while (result.isOverflow());
                size += tmpcount + 1;
            }
            size = size + 3 & ~3;

            size += 4;
            if (src.requestorUserName == null) size++;
            else {
                CharBuffer char_buffer = CharBuffer.wrap(src.requestorUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmpout = ByteBuffer.allocate(64); // just to manage size
                CoderResult result;
                int tmpcount = 0;
                do {
                    result = encoder.encode(char_buffer, tmpout, true);
                    if (!result.isOverflow()) {
                        encoder.flush(tmpout);
                    }
                    tmpcount += tmpout.position();
                    tmpout.clear();
                } while (result.isOverflow());
                size += tmpcount + 1;
            }
            size = size + 3 & ~3;

            size += 4;
            if (src.informationClass == null) size++;
            else {
                CharBuffer char_buffer = CharBuffer.wrap(src.informationClass);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmpout = ByteBuffer.allocate(64); // just to manage size
                CoderResult result;
                int tmpcount = 0;
                do {
                    result = encoder.encode(char_buffer, tmpout, true);
                    if (!result.isOverflow()) {
                        encoder.flush(tmpout);
                    }
                    tmpcount += tmpout.position();
                    tmpout.clear();
                } while (result.isOverflow());
                size += tmpcount + 1;
            }
            size = size + 3 & ~3;

            // This is the 4-byte count for informationNames; a null array contributes nothing
            // more.
            size += 4;
            if (src.informationNames != null)
                for (int informationNames_idx = 0; informationNames_idx < src.informationNames.length; informationNames_idx++)
                {
                    // Mirrors the per-element alignment of the writing loop.
                    size = size + 3 & ~3;

                    size += 4;
                    if (src.informationNames[informationNames_idx] == null) size++;
                    else {
                        CharBuffer char_buffer = CharBuffer.wrap(src.informationNames[informationNames_idx]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer tmpout = ByteBuffer.allocate(64); // just to manage size
                        CoderResult result;
                        int tmpcount = 0;
                        do {
                            result = encoder.encode(char_buffer, tmpout, true);
                            if (!result.isOverflow()) {
                                encoder.flush(tmpout);
                            }
                            tmpcount += tmpout.position();
                            tmpout.clear();
                        } while (result.isOverflow());
                        size += tmpcount + 1;
                    }
                }
            // Aligns after the last name, before the informationValues count.
            size = size + 3 & ~3;

            size += 4;
            if (src.informationValues != null)
                for (int informationValues_idx = 0; informationValues_idx < src.informationValues.length; informationValues_idx++)
                {
                    size = size + 3 & ~3;

                    size += 4;
                    if (src.informationValues[informationValues_idx] == null) size++;
                    else {
                        CharBuffer char_buffer = CharBuffer.wrap(src.informationValues[informationValues_idx]);
                        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                        ByteBuffer tmpout = ByteBuffer.allocate(64); // just to manage size
                        CoderResult result;
                        int tmpcount = 0;
                        do {
                            result = encoder.encode(char_buffer, tmpout, true);
                            if (!result.isOverflow()) {
                                encoder.flush(tmpout);
                            }
                            tmpcount += tmpout.position();
                            tmpout.clear();
                        } while (result.isOverflow());
                        size += tmpcount + 1;
                    }
                }
        }
        // Only the sizing branch reaches here, because the writing branch returns earlier. The 4
        // header bytes are added last because size excluded them while aligning.
        size += 4; // Count RepresentationIdentifier & options
        return size;
    }

    public int marshall_fixed_size() { return 0; }

    /**
     * Same header and two modes as marshall, but only ownerUserName and requestorUserName are
     * written or counted.
     */
    public int marshall_key(ByteBuffer out_stream, ContextInformation src)
    {
        int size = 0;
        if (out_stream != null)
        {
            int offset = 0;
            // Resets the buffer so the key header starts at index 0.
            out_stream.clear();

            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            out_stream.put((byte) 0); // high byte of CDR rep id
            out_stream.put((byte) 1); // low byte of CDR rep id
            out_stream.put((byte) 0); // options
            out_stream.put((byte) 0); // options

            while ((offset & 3) != 0) { offset++; out_stream.put((byte) 0); }

            {
                CharBuffer char_buffer = CharBuffer.wrap(src.ownerUserName == null ? "" : src.ownerUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int ownerUserName_sizepos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(char_buffer, out_stream, true);
                encoder.flush(out_stream);
                int end_pos = out_stream.position();
                int str_len = end_pos - ownerUserName_sizepos - 4;
                out_stream.position(ownerUserName_sizepos);
                out_stream.putInt(str_len + 1);
                out_stream.position(end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            while ((offset & 3) != 0) { offset++; out_stream.put((byte) 0); }

            {
                CharBuffer char_buffer = CharBuffer.wrap(src.requestorUserName == null ? "" : src.requestorUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int requestorUserName_sizepos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(char_buffer, out_stream, true);
                encoder.flush(out_stream);
                int end_pos = out_stream.position();
                int str_len = end_pos - requestorUserName_sizepos - 4;
                out_stream.position(requestorUserName_sizepos);
                out_stream.putInt(str_len + 1);
                out_stream.position(end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            // No padding follows the second string.
            size = out_stream.position();
            return size;
        }
        else
        {
            size = size + 3 & ~3;
            size += 4;
            if (src.ownerUserName == null) size++;
            else {
                CharBuffer char_buffer = CharBuffer.wrap(src.ownerUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmpout = ByteBuffer.allocate(64); // just to manage size
                CoderResult result;
                int tmpcount = 0;
                do {
                    result = encoder.encode(char_buffer, tmpout, true);
                    if (!result.isOverflow()) {
                        encoder.flush(tmpout);
                    }
                    tmpcount += tmpout.position();
                    tmpout.clear();
                } while (result.isOverflow());
                size += tmpcount + 1;
            }
            size = size + 3 & ~3;

            size += 4;
            if (src.requestorUserName == null) size++;
            else {
                CharBuffer char_buffer = CharBuffer.wrap(src.requestorUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmpout = ByteBuffer.allocate(64); // just to manage size
                CoderResult result;
                int tmpcount = 0;
                do {
                    result = encoder.encode(char_buffer, tmpout, true);
                    if (!result.isOverflow()) {
                        encoder.flush(tmpout);
                    }
                    tmpcount += tmpout.position();
                    tmpout.clear();
                } while (result.isOverflow());
                size += tmpcount + 1;
            }
        }
        // Reached only by the sizing branch; it adds the header bytes that the writing branch
        // already wrote.
        size += 4; // Count RepresentationIdentifier & options
        return size;
    }

    /**
     * Writes the two key strings big-endian, with no header. Example: owner "Ann" and requestor
     * "Bo" give 8 + (4 + 2 + 1) = 15 bytes, and the sizing branch gives the same 15.
     */
    public int marshall_key_hash(ByteBuffer out_stream, ContextInformation src)
    {
        int size = 0;
        if (out_stream != null)
        {
            int offset = 0;
            out_stream.clear();

            // Big-endian, unlike the little-endian marshall_key, so the same key produces
            // different bytes in the two forms.
            out_stream.order(ByteOrder.BIG_ENDIAN);

            // No header is written here, so offset and the buffer position stay equal and this
            // loop does nothing.
            while ((offset & 3) != 0) { offset++; out_stream.put((byte) 0); }

            {
                CharBuffer char_buffer = CharBuffer.wrap(src.ownerUserName == null ? "" : src.ownerUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int ownerUserName_sizepos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(char_buffer, out_stream, true);
                encoder.flush(out_stream);
                int end_pos = out_stream.position();
                int str_len = end_pos - ownerUserName_sizepos - 4;
                out_stream.position(ownerUserName_sizepos);
                out_stream.putInt(str_len + 1);
                out_stream.position(end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            while ((offset & 3) != 0) { offset++; out_stream.put((byte) 0); }

            {
                CharBuffer char_buffer = CharBuffer.wrap(src.requestorUserName == null ? "" : src.requestorUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                int requestorUserName_sizepos = out_stream.position();
                out_stream.putInt(0);
                encoder.encode(char_buffer, out_stream, true);
                encoder.flush(out_stream);
                int end_pos = out_stream.position();
                int str_len = end_pos - requestorUserName_sizepos - 4;
                out_stream.position(requestorUserName_sizepos);
                out_stream.putInt(str_len + 1);
                out_stream.position(end_pos);
                out_stream.put((byte) 0);
                offset += 4 + str_len + 1;
            }

            size = out_stream.position();
            return size;
        }
        else
        {
            // The sizing branch starts at 0 because this form has no header.
            size = size + 3 & ~3;

            size += 4;
            if (src.ownerUserName == null) size++;
            else {
                CharBuffer char_buffer = CharBuffer.wrap(src.ownerUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmpout = ByteBuffer.allocate(64); // just to manage size
                CoderResult result;
                int tmpcount = 0;
                do {
                    result = encoder.encode(char_buffer, tmpout, true);
                    if (!result.isOverflow()) {
                        encoder.flush(tmpout);
                    }
                    tmpcount += tmpout.position();
                    tmpout.clear();
                } while (result.isOverflow());
                size += tmpcount + 1;
            }
            size = size + 3 & ~3;

            size += 4;
            if (src.requestorUserName == null) size++;
            else {
                CharBuffer char_buffer = CharBuffer.wrap(src.requestorUserName);
                CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
                ByteBuffer tmpout = ByteBuffer.allocate(64); // just to manage size
                CoderResult result;
                int tmpcount = 0;
                do {
                    result = encoder.encode(char_buffer, tmpout, true);
                    if (!result.isOverflow()) {
                        encoder.flush(tmpout);
                    }
                    tmpcount += tmpout.position();
                    tmpout.clear();
                } while (result.isOverflow());
                size += tmpcount + 1;
            }
        }
        // Unlike the other marshall methods, no 4 is added, since no header was counted or
        // written.
        return size;
    }

    public boolean key_must_hash() { return true; }

    /**
     * Reads from the buffer's current position: the header first, then the five fields in
     * marshall's order, stored into t in place, with both arrays replaced. Returns 1 on every path
     * that does not throw.
     */
    public int unmarshall(ContextInformation t, ByteBuffer data, int sz)
    {
        int offset = 0;

        // Relative gets advance the position, so the fields that follow are read just past the
        // header.
        data.get();                 // rep id high byte
        byte rep_id_lo = data.get(); // rep id low byte
        data.getShort();            // options

        // The low bit of the representation id selects byte order: 1, as marshall writes, means
        // little-endian and 0 means big-endian.
        if ((rep_id_lo & 1) == 0) data.order(ByteOrder.BIG_ENDIAN);
        else data.order(ByteOrder.LITTLE_ENDIAN);

        // Only plain CDR encodings are decoded
        if ((rep_id_lo & 0xfe) == 0)
        {
            // offset counts from the header end and starts at 0, so this first skip does nothing.
            // Later skips move the position forward without reading the pad bytes.
            while ((offset & 3) != 0) { offset++; data.position(data.position() + 1); }

            {
                // slen excludes the terminator; readStringLength throws if the stored length is
                // below 1 or the text would not fit.
                int slen = readStringLength(data);
                byte[] byte_buffer = new byte[slen];
                data.get(byte_buffer, 0, slen);
                // The terminator is consumed but its value is not checked.
                data.get(); // terminating zero
                try { t.ownerUserName = new String(byte_buffer, "UTF-8"); }
                catch (UnsupportedEncodingException e) { t.ownerUserName = new String(); }
                // The same arithmetic as marshall keeps the padding skipped here in step with the
                // bytes the writer inserted.
                offset += 4 + slen + 1;
            }

            while ((offset & 3) != 0) { offset++; data.position(data.position() + 1); }

            {
                int slen = readStringLength(data);
                byte[] byte_buffer = new byte[slen];
                data.get(byte_buffer, 0, slen);
                data.get();
                try { t.requestorUserName = new String(byte_buffer, "UTF-8"); }
                catch (UnsupportedEncodingException e) { t.requestorUserName = new String(); }
                offset += 4 + slen + 1;
            }

            while ((offset & 3) != 0) { offset++; data.position(data.position() + 1); }

            {
                int slen = readStringLength(data);
                byte[] byte_buffer = new byte[slen];
                data.get(byte_buffer, 0, slen);
                data.get();
                try { t.informationClass = new String(byte_buffer, "UTF-8"); }
                catch (UnsupportedEncodingException e) { t.informationClass = new String(); }
                offset += 4 + slen + 1;
            }

            while ((offset & 3) != 0) { offset++; data.position(data.position() + 1); }

            // The sequence count sits on a 4-byte boundary, so it is added to offset before it is
            // read.
            offset += 4;
            // A fresh array sized from the count replaces the old one, and readSequenceLength has
            // already bounded that count.
            t.informationNames = new String[readSequenceLength(data)];
            for (int informationNames_idx = 0; informationNames_idx < t.informationNames.length; informationNames_idx++) {
                // Each element is aligned separately, matching the writer.
                while ((offset & 3) != 0) { offset++; data.position(data.position() + 1); }

                int slen = readStringLength(data);
                byte[] byte_buffer = new byte[slen];
                data.get(byte_buffer, 0, slen);
                data.get();
                try { t.informationNames[informationNames_idx] = new String(byte_buffer, "UTF-8"); }
                catch (UnsupportedEncodingException e) { t.informationNames[informationNames_idx] = new String(); }
                offset += 4 + slen + 1;
            }

            while ((offset & 3) != 0) { offset++; data.position(data.position() + 1); }

            offset += 4;
            t.informationValues = new String[readSequenceLength(data)];
            for (int informationValues_idx = 0; informationValues_idx < t.informationValues.length; informationValues_idx++) {
                while ((offset & 3) != 0) { offset++; data.position(data.position() + 1); }

                int slen = readStringLength(data);
                byte[] byte_buffer = new byte[slen];
                data.get(byte_buffer, 0, slen);
                data.get();
                try { t.informationValues[informationValues_idx] = new String(byte_buffer, "UTF-8"); }
                catch (UnsupportedEncodingException e) { t.informationValues[informationValues_idx] = new String(); }
                offset += 4 + slen + 1;
            }
        }

        // Also returned when the representation id is not a plain CDR encoding and no field was
        // read.
        return 1;
    }

    /**
     * Decodes only the two user-name strings; the other fields of t keep whatever values they had.
     */
    public int unmarshall_key(ContextInformation t, ByteBuffer data, int sz)
    {
        int offset = 0;

        data.get();                 // rep id high byte
        byte rep_id_lo = data.get(); // rep id low byte
        data.getShort();            // options

        if ((rep_id_lo & 1) == 0) data.order(ByteOrder.BIG_ENDIAN);
        else data.order(ByteOrder.LITTLE_ENDIAN);

        // Only plain CDR encodings are decoded
        if ((rep_id_lo & 0xfe) == 0)
        {
            while ((offset & 3) != 0) { offset++; data.position(data.position() + 1); }

            {
                int slen = readStringLength(data);
                byte[] byte_buffer = new byte[slen];
                data.get(byte_buffer, 0, slen);
                data.get();
                try { t.ownerUserName = new String(byte_buffer, "UTF-8"); }
                catch (UnsupportedEncodingException e) { t.ownerUserName = new String(); }
                offset += 4 + slen + 1;
            }

            while ((offset & 3) != 0) { offset++; data.position(data.position() + 1); }

            {
                int slen = readStringLength(data);
                byte[] byte_buffer = new byte[slen];
                data.get(byte_buffer, 0, slen);
                data.get();
                try { t.requestorUserName = new String(byte_buffer, "UTF-8"); }
                catch (UnsupportedEncodingException e) { t.requestorUserName = new String(); }
                offset += 4 + slen + 1;
            }
        }
        return 1;
    }

    /**
     * Expects the headerless big-endian layout from marshall_key_hash and sets only the two user
     * names. Unlike the other unmarshall methods, it returns 0.
     */
    public int unmarshall_key_hash(ContextInformation t, ByteBuffer data, int sz)
    {
        int offset = 0;

        // Fixed to big-endian because this form has no header to carry a byte-order flag.
        data.order(ByteOrder.BIG_ENDIAN);

        while ((offset & 3) != 0) { offset++; data.position(data.position() + 1); }

        {
            int slen = readStringLength(data);
            byte[] byte_buffer = new byte[slen];
            data.get(byte_buffer, 0, slen);
            data.get();
            try { t.ownerUserName = new String(byte_buffer, "UTF-8"); }
            catch (UnsupportedEncodingException e) { t.ownerUserName = new String(); }
            offset += 4 + slen + 1;
        }

        while ((offset & 3) != 0) { offset++; data.position(data.position() + 1); }

        {
            int slen = readStringLength(data);
            byte[] byte_buffer = new byte[slen];
            data.get(byte_buffer, 0, slen);
            data.get();
            try { t.requestorUserName = new String(byte_buffer, "UTF-8"); }
            catch (UnsupportedEncodingException e) { t.requestorUserName = new String(); }
            offset += 4 + slen + 1;
        }
        return 0;
    }

    /**
     * The stored length includes the terminator, so 1 is subtracted. A negative slen (stored 0 or
     * less) is rejected, and so is slen >= remaining, since the text plus its terminator must
     * still fit. Example: stored 4 gives slen 3, accepted only when at least 4 bytes remain.
     */
    private static int readStringLength(ByteBuffer data)
    {
        int slen = data.getInt() - 1;
        if (slen < 0 || slen >= data.remaining()) throw new BufferUnderflowException();
        return slen;
    }

    /**
     * Each element needs at least its own 4-byte length, so the count is capped at remaining / 4.
     * Example: 20 remaining bytes allow at most 5 elements, which blocks huge allocations from a
     * corrupt count.
     */
    private static int readSequenceLength(ByteBuffer data)
    {
        int count = data.getInt();
        if (count < 0 || count > data.remaining() / 4) throw new BufferUnderflowException();
        return count;
    }

    /**
     * With a non-null b, copies the fixed description into b at its current position; with null,
     * it only reports the length, so callers can size a buffer first.
     */
    public int gen_typecode(ByteBuffer b)
    {
        // Serialized type description: type name followed by the five members
        byte[] typecode_buffer = new byte[]
        {
            10, 0, 0, 0,
            14, 1, 0, 0,
            19, 0, 0, 0,
            67, 111, 110, 116,
            101, 120, 116, 73,
            110, 102, 111, 114,
            109, 97, 116, 105,
            111, 110, 0, 0,
            5, 0, 0, 0,
            38, 0, 0, 0,
            14, 0, 0, 0,
            111, 119, 110, 101,
            114, 85, 115, 101,
            114, 78, 97, 109,
            101, 0, 0, 0,
            -1, -1, 1, 0,
            13, 0, 0, 0,
            6, 0, 0, 0,
            -1, -1, -1, -1,
            42, 0, 0, 0,
            18, 0, 0, 0,
            114, 101, 113, 117,
            101, 115, 116, 111,
            114, 85, 115, 101,
            114, 78, 97, 109,
            101, 0, 0, 0,
            -1, -1, 1, 0,
            13, 0, 0, 0,
            6, 0, 0, 0,
            -1, -1, -1, -1,
            42, 0, 0, 0,
            17, 0, 0, 0,
            105, 110, 102, 111,
            114, 109, 97, 116,
            105, 111, 110, 67,
            108, 97, 115, 115,
            0, 0, -1, -1,
            0, 0, 0, 0,
            13, 0, 0, 0,
            6, 0, 0, 0,
            -1, -1, -1, -1,
            54, 0, 0, 0,
            17, 0, 0, 0,
            105, 110, 102, 111,
            114, 109, 97, 116,
            105, 111, 110, 78,
            97, 109, 101, 115,
            0, 0, -1, -1,
            0, 0, 0, 0,
            14, 0, 0, 0,
            18, 0, 0, 0,
            -1, -1, -1, -1,
            13, 0, 0, 0,
            6, 0, 0, 0,
            -1, -1, -1, -1,
            54, 0, 0, 0,
            18, 0, 0, 0,
            105, 110, 102, 111,
            114, 109, 97, 116,
            105, 111, 110, 86,
            97, 108, 117, 101,
            115, 0, 0, 0,
            -1, -1, 0, 0,
            14, 0, 0, 0,
            18, 0, 0, 0,
            -1, -1, -1, -1,
            13, 0, 0, 0,
            6, 0, 0, 0,
            -1, -1, -1, -1
        };

        // ByteBuffer.put throws BufferOverflowException if b has fewer remaining bytes than the
        // table length.
        if (b != null) b.put(typecode_buffer, 0, typecode_buffer.length);

        return typecode_buffer.length;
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
     * The key written by marshall_key consists of the two user-name strings.
     */
    public boolean has_key() { return true; }

    public ContextInformation alloc() { return new ContextInformation(); }

    public void clear(ContextInformation instance) { instance.clear(); }

    public void destroy(ContextInformation instance) {}

    /**
     * Copies from the second argument into the first.
     */
    public void copy(ContextInformation to, ContextInformation from) { to.copy(from); }

    /**
     * Returns false for every field name; no per-field lookup is offered.
     */
    public boolean get_field(String fieldname, CoreDX_FieldDef fdef) { return false; }
    
    /**
     * Set once by the constructor from createTypeSupport.
     */
    private long cTypeSupport = 0;
}
