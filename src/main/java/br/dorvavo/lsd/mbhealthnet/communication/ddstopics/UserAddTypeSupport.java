/*
 * Converts UserAdd samples to and from the byte layout used with a CoreDX DDS participant. It also
 * builds two key-only variants from the first two string fields: one little-endian with a header,
 * and one big-endian without a header for hashing. Each marshall method has two branches that
 * share one layout: with a buffer it writes the bytes and returns the end position, and with a
 * null buffer it only counts the same bytes, so the two branches must stay in step field by field.
 * The unmarshall methods walk the same layout in the same order, take the byte order from the
 * header byte that marshall writes, and bound each string with checkedLength before allocating it.
 * The constructor creates the native handle, and register_type then passes this object to the
 * participant.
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

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

/**
 * Holds no per-sample state: its only field is the native handle set in the constructor, and every
 * marshall call creates its own encoders and scratch buffers.
 */
public final class UserAddTypeSupport implements TypeSupport
{
    /* Register the UserAdd type with a domain participant.
     * A warning is printed when the type support version does not match the library version.
     *
     *   dp        The domain participant which uses the type, thus it needs to know about it
     *   type_name The name under which the type is registered
     *
     * Returns
     *   ReturnCode_t             The result code of the operation.
     */
    @Override
    public ReturnCode_t register_type(DomainParticipant dp, String type_name)
    {
        // check_version is given three version components. A nonzero result only prints the
        // warning below, and registration still goes ahead.
        int retval = dp.check_version("3", "5", "7");
        if (retval != 0) 
        {
            System.out.println("WARNING: UserAdd TypeSupport version does not match CoreDX Library version.");
            System.out.println("This may cause software instability or crashes.");
        }
        // Registers this object under the caller's type_name rather than the fixed name from
        // get_type_name, and returns the participant's code unchanged.
        return dp.register_type(this, type_name);
    }

    /* Return the name of the type in string form.
     *
     * Returns
     *    String   The name of the user type.
     */
    @Override
    public String get_type_name()
    {
        // Fixed name, independent of the type_name passed to register_type, so the two can differ.
        return "UserAdd";
    }

    /* Return the C-language TypeSupport pointer (this class has already created the C object in
     * its constructor.)
     *
     * Returns
     *    long   The pointer to the native C code TypeSupport instance.
     */
    public long getCTypeSupport()
    {
    	// Holds 0 from the field initializer until the constructor's native call returns, then
    	// whatever handle createTypeSupport produced.
    	return cTypeSupport;
    }

    /* Create the native TypeSupport for this class and the UserAdd data class.
     */
    public UserAddTypeSupport()
    {
        // The instance is built only to read its runtime class name and is not kept.
        UserAdd tmp = new UserAdd();
        // Passes the fully qualified names of this class and of the data class to the native
        // layer, and stores the returned handle in cTypeSupport.
        cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(), tmp.getClass().getName());
    }

    /*
     * Create a new DataReader for this type.
     */
    public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr)
    {
        // Wraps the native reader handle in the reader class for this type, with the given
        // subscriber and topic description.
        return new UserAddDataReader(sub, td, jni_dr);
    }

    /*
     * Create a new DataWriter for this type.
     */
    public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw)
    {
        // Wraps the native writer handle in the writer class for this type, with the given
        // publisher and topic.
        return new UserAddDataWriter(pub, topic, jni_dw);
    }

    /* Marshall or serialize the data in the 'src' instance into the 'out_stream' byte buffer.
     * The stream starts with a 4-byte encapsulation header; strings are written as a length,
     * the UTF-8 bytes and a terminating zero, aligned to 4 bytes.
     * When 'out_stream' is null, only the required size is computed.
     *
     *   out_stream   The buffer into which the data should be marshalled.
     *   src          The data instance to serialize.
     *
     * Returns
     *   int          The number of bytes written to the out_stream, or the computed size.
     */
    public int marshall(ByteBuffer out_stream, UserAdd src)
    {
        // Stays 0 on entry to the sizing branch. In the writing branch it is overwritten with the
        // end position.
        int size = 0;
        // A non-null stream selects the writing branch. A null stream falls through to the sizing
        // branch below, which must count exactly the bytes this branch writes.
        if (out_stream != null) {
            // offset counts the bytes written after the 4-byte header and drives all padding.
            // Because the header is itself 4 bytes, aligning offset also aligns the absolute
            // buffer position.
            int offset = 0;
            // clear sets position to 0 and limit to capacity, so every call overwrites the buffer
            // from its start. The little-endian order set next governs every putInt that follows,
            // including the length back-patches.
            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            // First of four header bytes. unmarshall reads the second byte as the encoding: its
            // low bit set to 1 selects little-endian, matching the order set above, and any other
            // set bit makes unmarshall skip the sample.
            out_stream.put((byte)0x00);
            out_stream.put((byte)0x01);
            out_stream.put((byte)0x00);
            out_stream.put((byte)0x00);
            // offset is still 0 here, so this loop writes nothing; it only keeps the per-field
            // pattern uniform.
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // A null string is written as an empty one: length prefix 1 followed by a single zero
            // byte, 5 bytes in all.
            CharBuffer str_cb = CharBuffer.wrap(src.administratorName == null ? "" : src.administratorName);
            // A new encoder is made for each string because, under the CharsetEncoder contract, an
            // encoder that has been flushed after end of input must be reset before it can encode
            // again.
            CharsetEncoder encoder =Charset.forName("UTF-8").newEncoder();
            // Remember where the length goes and reserve 4 bytes for it, because the UTF-8 byte
            // count is not known until encoding finishes.
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);
            // Encodes straight into out_stream, advancing its position by the UTF-8 byte count;
            // characters outside ASCII take more than one byte each.
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            // Encoded byte count = end position, minus the start of the length slot, minus the
            // slot's 4 bytes. For "abcde" this is 5.
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            // The stored length counts the terminating zero, so "abcde" is stored as 6;
            // checkedLength subtracts that 1 on read.
            out_stream.putInt(str_len + 1);
            // Move back to the end of the content so the terminator and the next field follow it,
            // not the length slot.
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            // Advance offset by prefix, content and terminator. For "abcde" that is 4 + 5 + 1 =
            // 10, so the loop below pads 2 zero bytes to reach 12.
            offset += 4 + str_len + 1;
            // Pad to the next multiple of 4 so each length prefix starts 4-aligned; the unmarshall
            // padding loops skip exactly these bytes.
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // userName and every later string repeat the same write, back-patch and pad sequence
            // with only the source field changed. The order of these blocks is therefore the wire
            // order, and all three reading methods depend on it.
            str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // password is the first field after the two that marshall_key also writes. From here
            // on, fields appear only in the full sample layout.
            str_cb = CharBuffer.wrap(src.password == null ? "" : src.password);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // name starts at a 4-aligned offset because of the padding loop just above.
            str_cb = CharBuffer.wrap(src.name == null ? "" : src.name);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // email follows the same pattern; a null value again becomes a 5-byte empty entry.
            str_cb = CharBuffer.wrap(src.email == null ? "" : src.email);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // rg follows the same pattern.
            str_cb = CharBuffer.wrap(src.rg == null ? "" : src.rg);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // cpf follows the same pattern.
            str_cb = CharBuffer.wrap(src.cpf == null ? "" : src.cpf);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // birthDate is the last string before the boolean. After it, no padding is written
            // until the secure byte has been placed.
            str_cb = CharBuffer.wrap(src.birthDate == null ? "" : src.birthDate);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            // secure takes one byte directly after birthDate's terminator, with no padding before
            // it. offset counts this byte so the padding below includes it: an offset of 21 after
            // birthDate becomes 22, then 2 pad bytes bring it to 24.
            offset++;
            // true is written as 1 and false as 0; unmarshall treats any nonzero byte as true.
            out_stream.put((byte)((src.secure) ? 1 : 0));
            // This padding aligns userType's prefix after the single secure byte.
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // userType resumes the string pattern.
            str_cb = CharBuffer.wrap(src.userType == null ? "" : src.userType);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // especialidadeName follows the same pattern.
            str_cb = CharBuffer.wrap(src.especialidadeName == null ? "" : src.especialidadeName);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // careType follows the same pattern.
            str_cb = CharBuffer.wrap(src.careType == null ? "" : src.careType);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // disease follows the same pattern.
            str_cb = CharBuffer.wrap(src.disease == null ? "" : src.disease);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // projectId follows the same pattern.
            str_cb = CharBuffer.wrap(src.projectId == null ? "" : src.projectId);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            // sexo is the last field.
            str_cb = CharBuffer.wrap(src.sexo == null ? "" : src.sexo);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            // No padding follows sexo, so the stream can end at a position that is not a multiple
            // of 4.
            offset += 4 + str_len + 1;
            // The end position includes the 4 header bytes, all padding and all terminators. It
            // equals what the sizing branch returns for the same sample.
            size = out_stream.position();
            return size;
        }
        // Sizing branch. size starts at 0, so this first rounding does nothing; the data is
        // measured without the header, which is added at the end.
        size = (size + 3) & ~3;
        // Four bytes for the length prefix.
        size += 4;
        // A null string counts only its terminator, matching the empty string the writer
        // substitutes: 4 + 1 = 5 bytes before padding.
        if (src.administratorName == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.administratorName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        // Fixed 64-byte scratch buffer. The string is encoded into it in chunks, and only the byte
        // counts are kept.
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
        // Each pass encodes until the scratch buffer fills, giving an overflow result, or until
        // input runs out; on the last pass flush drains any remaining encoder output. A
        // 100-character ASCII string takes two passes: 64 bytes with overflow, then 36, for a
        // total of 100.
        do {
            r = encoder.encode(str_cb, tmp_out, true);
            if (!r.isOverflow()) {
            encoder.flush(tmp_out);
            }
            // position is the number of bytes this pass produced; clear readies the scratch buffer
            // for the next pass.
            str_bytes += tmp_out.position();
            tmp_out.clear();
        } while (r.isOverflow());
        // Content bytes plus the terminating zero; the prefix was already counted above.
        size += str_bytes + 1;
        }
        }
        // Round up to 4 before the next prefix, mirroring the writer's padding: for size 10, (10 +
        // 3) & ~3 = 12.
        size = (size + 3) & ~3;
        size += 4;
        if (src.userName == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.userName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        // Each later block repeats the rounding, prefix and content-plus-terminator count for one
        // field, in the writer's order.
        size = (size + 3) & ~3;
        size += 4;
        if (src.password == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.password);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        size = (size + 3) & ~3;
        size += 4;
        if (src.name == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.name);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        size = (size + 3) & ~3;
        size += 4;
        if (src.email == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.email);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        size = (size + 3) & ~3;
        size += 4;
        if (src.rg == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.rg);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        size = (size + 3) & ~3;
        size += 4;
        if (src.cpf == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.cpf);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        // birthDate is counted here. The secure byte is added right after it, before any rounding.
        size = (size + 3) & ~3;
        size += 4;
        if (src.birthDate == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.birthDate);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        // Counts the secure byte before rounding, as the writer places it before padding: a size
        // of 21 becomes 22, then rounds to 24.
        size += 1;
        size = (size + 3) & ~3;
        size += 4;
        if (src.userType == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.userType);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        size = (size + 3) & ~3;
        size += 4;
        if (src.especialidadeName == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.especialidadeName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        size = (size + 3) & ~3;
        size += 4;
        if (src.careType == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.careType);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        size = (size + 3) & ~3;
        size += 4;
        if (src.disease == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.disease);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        size = (size + 3) & ~3;
        size += 4;
        if (src.projectId == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.projectId);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        // sexo is counted last, and no rounding follows, matching the writer.
        size = (size + 3) & ~3;
        size += 4;
        if (src.sexo == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.sexo);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        // Adds the 4-byte header that was skipped at the start; there is no final rounding,
        // matching the writer's unpadded last string.
        size += 4;
        return size;

    }

    public int marshall_fixed_size()
    {
        // Returns 0 for every call; the byte count of a particular sample comes from marshall with
        // a null stream.
        return 0;

    }

    /* Serialize the key fields of the UserAdd instance.
     *
     * See the 'marshall' method for more details.
     *
     *   out_stream   The buffer into which the data should be marshalled.
     *   src          The data instance to serialize.
     *
     * Returns
     *   int          The number of bytes written to the out_stream, or the computed size.
     */
    public int marshall_key(ByteBuffer out_stream, UserAdd src)
    {
        int size = 0;
        // Same header and string encoding as marshall, but only administratorName and userName are
        // written.
        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            out_stream.order(ByteOrder.LITTLE_ENDIAN);
            out_stream.put((byte)0x00);
            out_stream.put((byte)0x01);
            out_stream.put((byte)0x00);
            out_stream.put((byte)0x00);
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            CharBuffer str_cb = CharBuffer.wrap(src.administratorName == null ? "" : src.administratorName);
            CharsetEncoder encoder =Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            // Stops after userName without padding: the result is the header plus the two prefixed
            // strings.
            size = out_stream.position();
            return size;
        }
        // Sizing branch for the same two fields, with the same rounding rules as marshall.
        size = (size + 3) & ~3;
        size += 4;
        if (src.administratorName == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.administratorName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        size = (size + 3) & ~3;
        size += 4;
        if (src.userName == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.userName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        // Adds the header, as marshall does, so this count matches the writing branch's end
        // position.
        size += 4;
        return size;

    }

    /* Serialize the key fields of the UserAdd instance in big-endian order, without the
     * encapsulation header, for computing the key hash.
     *
     * See the 'marshall' method for more details.
     *
     *   out_stream   The buffer into which the data should be marshalled.
     *   src          The data instance to serialize.
     *
     * Returns
     *   int          The number of bytes written to the out_stream, or the computed size.
     */
    public int marshall_key_hash(ByteBuffer out_stream, UserAdd src)
    {
        int size = 0;
        if (out_stream != null) {
            int offset = 0;
            out_stream.clear();
            // No header is written here, and integers are big-endian on every platform;
            // unmarshall_key_hash reads this layout by forcing big-endian.
            out_stream.order(ByteOrder.BIG_ENDIAN);
            // offset and position both start at 0, so no padding is written before the first
            // prefix.
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            CharBuffer str_cb = CharBuffer.wrap(src.administratorName == null ? "" : src.administratorName);
            CharsetEncoder encoder =Charset.forName("UTF-8").newEncoder();
            int str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            int str_end_pos = out_stream.position();
            int str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            while ((offset & 0x3) != 0) { offset++; out_stream.put((byte)0); }
            str_cb = CharBuffer.wrap(src.userName == null ? "" : src.userName);
            encoder = Charset.forName("UTF-8").newEncoder();
            str_len_pos = out_stream.position();
            out_stream.putInt(0);
            encoder.encode(str_cb, out_stream, true);
            encoder.flush(out_stream);
            str_end_pos = out_stream.position();
            str_len = str_end_pos - str_len_pos - 4;
            out_stream.position(str_len_pos);
            out_stream.putInt(str_len + 1);
            out_stream.position(str_end_pos);
            out_stream.put((byte)0);
            offset += 4 + str_len + 1;
            // Returns the byte count of the two prefixed strings. For "ab" and "cd": 4 + 2 + 1 =
            // 7, padded to 8, then 4 + 2 + 1 = 7 more, for 15.
            size = out_stream.position();
            return size;
        }
        // Sizing branch. It has no header term, so the result equals the writing branch's count.
        size = (size + 3) & ~3;
        size += 4;
        if (src.administratorName == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.administratorName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        size = (size + 3) & ~3;
        size += 4;
        if (src.userName == null) {
        size += 1;
        } else {
        {
        CharBuffer str_cb = CharBuffer.wrap(src.userName);
        CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
        ByteBuffer tmp_out = ByteBuffer.allocate(64);
        int str_bytes = 0;
        CoderResult r;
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
        // Returns without adding 4, unlike marshall and marshall_key, because no header was
        // written.
        return size;

    }
    /**
     * Tells whether the serialized key of this type must be hashed.
     *
     * @return always true for this type
     */
    public boolean key_must_hash()
    {
    return true;
    }

    /* Read data from the provided input buffer and inflate the provided (POJO) UserAdd instance
     * with that data. Streams with an unsupported encoding are skipped.
     *
     *    instance  The POJO instance of the UserAdd type to inflate.
     *    data      The stream of bytes buffer from which data must be read to inflate.
     *    size      Unused.
     *
     *  Returns
     *     int      Always 1.
     */
    public int unmarshall(UserAdd instance, ByteBuffer data, int size)
    {
        int slen;
        byte[] sbytes;
        // tbstr receives each decoded string in turn before it is stored in its field.
        String tbstr = null;
        int offset = 0;
        // First header byte, skipped unread.
        data.get();
        // Second header byte, the encoding flags; marshall writes 1 here.
        byte encoding = data.get();
        // Last two header bytes, skipped.
        data.getShort();
        // Low bit 0 selects big-endian and 1 little-endian; this order governs every length prefix
        // read below.
        if ((encoding & 0x1) == 0) data.order(ByteOrder.BIG_ENDIAN);
         else data.order(ByteOrder.LITTLE_ENDIAN);
        // Any other set bit returns early with the instance untouched, so it keeps its previous
        // field values.
        if ((encoding & 0xfe) != 0) return 1;
        // offset counts bytes after the header, mirroring marshall. It is 0 here, so nothing is
        // skipped.
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        // checkedLength throws BufferUnderflowException for a prefix below 1 or for content that
        // would not fit, before the array is allocated.
        slen = checkedLength(data);
        sbytes = new byte[slen];
        // Reads exactly slen content bytes; the following get consumes the terminator without
        // inspecting it.
        data.get(sbytes, 0, slen);
        data.get();
        // UTF-8 is a charset every Java platform must support, so the empty-string fallback is not
        // expected to run.
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.administratorName = tbstr;
        // Same advance as the writer: 4 for the prefix, the content, and 1 for the terminator.
        offset += 4 + slen + 1;
        // Skips the writer's padding by moving the position forward without reading the pad bytes.
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        // Fields are read in exactly the order marshall writes them; reordering any block here or
        // there misaligns every later field.
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.userName = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.password = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.name = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.email = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.rg = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.cpf = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        // birthDate is stored. The secure byte follows immediately, with no padding.
        instance.birthDate = tbstr;
        offset += 4 + slen + 1;
        // secure sits directly after birthDate's terminator; offset counts it before the padding
        // skip below.
        offset++;
        // Any nonzero byte gives true, not only the 1 that marshall writes.
        instance.secure = (((data.get() != 0) ? true : false));
        // Skips the padding that follows the secure byte.
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.userType = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.especialidadeName = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.careType = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.disease = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.projectId = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        // sexo is the last field; nothing after it is read, so any trailing bytes in data are left
        // unread.
        instance.sexo = tbstr;
        offset += 4 + slen + 1;
        // Returns 1 in every case, including the early return for unsupported encodings.
        return 1;
    }

    /* Unmarshall from the data buffer and inflate the key values of the POJO instance.
     *
     *    instance  The POJO instance to fill with key field values.
     *    data      The byte stream ByteBuffer.
     *    size      Unused.
     *
     *  Returns
     *     int      Always 1.
     */
    public int unmarshall_key(UserAdd instance, ByteBuffer data, int size)
    {
        int slen;
        byte[] sbytes;
        String tbstr = null;
        int offset = 0;
        // Reads the same 4-byte header as unmarshall and rejects the same flags.
        data.get();
        byte encoding = data.get();
        data.getShort();
        if ((encoding & 0x1) == 0) data.order(ByteOrder.BIG_ENDIAN);
         else data.order(ByteOrder.LITTLE_ENDIAN);
        // The early return leaves both key fields unchanged.
        if ((encoding & 0xfe) != 0) return 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        // Only the two key strings follow, in marshall_key's order.
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.administratorName = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.userName = tbstr;
        offset += 4 + slen + 1;
        // Returns 1; nothing after userName is read.
        return 1;
    }

    /* Unmarshall from the big-endian key hash buffer and inflate the key values of the POJO instance.
     *
     *    instance  The POJO instance to fill with key field values.
     *    data      The byte stream ByteBuffer.
     *    size      Unused.
     *
     *  Returns
     *     int      Always 0.
     */
    public int unmarshall_key_hash(UserAdd instance, ByteBuffer data, int size)
    {
        int slen;
        byte[] sbytes;
        String tbstr = null;
        int offset = 0;
        // There is no header to read. The order is forced to big-endian to match
        // marshall_key_hash, and reading starts at data's current position.
        data.order(ByteOrder.BIG_ENDIAN);
        // offset starts at 0 and counts from the current position, so padding is measured from
        // where reading begins.
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.administratorName = tbstr;
        offset += 4 + slen + 1;
        while ((offset & 0x3) != 0) { offset++; data.position(data.position() + 1); }
        slen = checkedLength(data);
        sbytes = new byte[slen];
        data.get(sbytes, 0, slen);
        data.get();
        try { tbstr = new String(sbytes, "UTF-8"); } catch (java.io.UnsupportedEncodingException ex) { tbstr = new String(); }
        instance.userName = tbstr;
        offset += 4 + slen + 1;
        // Returns 0, unlike unmarshall_key, which returns 1.
        return 0;

    }

    /* Generate the TypeCode describing the UserAdd type.
     *
     *    out      Optional buffer to store the generated TypeCode data.
     *
     * Returns
     *    int      Length of the generated TypeCode.
     */
    public int gen_typecode(ByteBuffer out)
    {
        // Fixed table emitted as is. It is not derived from the UserAdd class at runtime, so it
        // does not follow changes to the fields or to the marshall methods by itself.
        byte[] tc_data = {
// UserAdd
(byte)10, (byte)0, (byte)0, (byte)0,
(byte)26, (byte)2, (byte)0, (byte)0,
(byte)8, (byte)0, (byte)0, (byte)0,
(byte)85, (byte)115, (byte)101, (byte)114, (byte)65, (byte)100, (byte)100, (byte)0,
(byte)15, (byte)0, (byte)0, (byte)0, // number of members
// administratorName
(byte)42, (byte)0, (byte)0, (byte)0,
(byte)18, (byte)0, (byte)0, (byte)0,
(byte)97, (byte)100, (byte)109, (byte)105, (byte)110, (byte)105, (byte)115, (byte)116, (byte)114, (byte)97, (byte)116, (byte)111, (byte)114, (byte)78, (byte)97, (byte)109, (byte)101, (byte)0,
(byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)1, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// userName
(byte)34, (byte)0, (byte)0, (byte)0,
(byte)9, (byte)0, (byte)0, (byte)0,
(byte)117, (byte)115, (byte)101, (byte)114, (byte)78, (byte)97, (byte)109, (byte)101, (byte)0,
(byte)0,
(byte)-1, (byte)-1, (byte)1, (byte)0,
(byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// password
(byte)34, (byte)0, (byte)0, (byte)0,
(byte)9, (byte)0, (byte)0, (byte)0,
(byte)112, (byte)97, (byte)115, (byte)115, (byte)119, (byte)111, (byte)114, (byte)100, (byte)0,
(byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// name
(byte)30, (byte)0, (byte)0, (byte)0,
(byte)5, (byte)0, (byte)0, (byte)0,
(byte)110, (byte)97, (byte)109, (byte)101, (byte)0,
(byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// email
(byte)30, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)101, (byte)109, (byte)97, (byte)105, (byte)108, (byte)0,
(byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// rg
(byte)26, (byte)0, (byte)0, (byte)0,
(byte)3, (byte)0, (byte)0, (byte)0,
(byte)114, (byte)103, (byte)0,
(byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// cpf
(byte)30, (byte)0, (byte)0, (byte)0,
(byte)4, (byte)0, (byte)0, (byte)0,
(byte)99, (byte)112, (byte)102, (byte)0,
(byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// birthDate
(byte)34, (byte)0, (byte)0, (byte)0,
(byte)10, (byte)0, (byte)0, (byte)0,
(byte)98, (byte)105, (byte)114, (byte)116, (byte)104, (byte)68, (byte)97, (byte)116, (byte)101, (byte)0,
(byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// secure
(byte)24, (byte)0, (byte)0, (byte)0,
(byte)7, (byte)0, (byte)0, (byte)0,
(byte)115, (byte)101, (byte)99, (byte)117, (byte)114, (byte)101, (byte)0,
(byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)7, (byte)0, (byte)0, (byte)0,
// userType
(byte)0, (byte)0, (byte)32, (byte)0,
(byte)9, (byte)0, (byte)0, (byte)0,
(byte)117, (byte)115, (byte)101, (byte)114, (byte)84, (byte)121, (byte)112, (byte)101, (byte)0,
(byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// especialidadeName
(byte)42, (byte)0, (byte)0, (byte)0,
(byte)18, (byte)0, (byte)0, (byte)0,
(byte)101, (byte)115, (byte)112, (byte)101, (byte)99, (byte)105, (byte)97, (byte)108, (byte)105, (byte)100, (byte)97, (byte)100, (byte)101, (byte)78, (byte)97, (byte)109, (byte)101, (byte)0,
(byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// careType
(byte)34, (byte)0, (byte)0, (byte)0,
(byte)9, (byte)0, (byte)0, (byte)0,
(byte)99, (byte)97, (byte)114, (byte)101, (byte)84, (byte)121, (byte)112, (byte)101, (byte)0,
(byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// disease
(byte)34, (byte)0, (byte)0, (byte)0,
(byte)8, (byte)0, (byte)0, (byte)0,
(byte)100, (byte)105, (byte)115, (byte)101, (byte)97, (byte)115, (byte)101, (byte)0,
(byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// projectId
(byte)34, (byte)0, (byte)0, (byte)0,
(byte)10, (byte)0, (byte)0, (byte)0,
(byte)112, (byte)114, (byte)111, (byte)106, (byte)101, (byte)99, (byte)116, (byte)73, (byte)100, (byte)0,
(byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
// sexo
(byte)30, (byte)0, (byte)0, (byte)0,
(byte)5, (byte)0, (byte)0, (byte)0,
(byte)115, (byte)101, (byte)120, (byte)111, (byte)0,
(byte)0,
(byte)-1, (byte)-1, (byte)0, (byte)0,
(byte)0, (byte)0,
(byte)13, (byte)0, (byte)0, (byte)0,
(byte)6, (byte)0, (byte)0, (byte)0,
(byte)-1, (byte)-1, (byte)-1, (byte)-1,
        };

        // put writes at out's current position and throws BufferOverflowException if fewer bytes
        // remain than the table holds; a null out only asks for the length.
        if (out != null) out.put(tc_data, 0, tc_data.length);
        // The length is returned in both cases, so a call with null first gives the buffer size to
        // allocate.
        return tc_data.length;
    }

    /* Return the TypeCode encoding property of this data type.
     */
    public int get_typecode_enc()
    {
        // Fixed value, the same for every sample.
        return 1;

    }

    /* Return the encoding property of this data type.
     */
    public int get_encoding()
    {
        return 0;

    }

    /* Return the decoding property of this data type.
     */
    public int get_decoding()
    {
        return 0;

    }

    /* Return whether the type is marked as having keys or not.
     */
    public boolean has_key()
    {
        // true matches marshall_key and unmarshall_key, which write and read administratorName and
        // userName.
        return true;

    }

    /* Allocate a new instance of the user type.
     *
     * Returns
     *   UserAdd    An instance of the user type.
     */
    public UserAdd alloc()
    {
        // Each call returns a new, separate instance.
        return new UserAdd();

    }

    /* Clear the given instance of the user type.
     *
     *    instance  The instance of the user type that should be cleared.
     */
    public void clear(UserAdd instance)
    {
        // Delegates to UserAdd.clear; this TypeSupport holds no sample state of its own.
        instance.clear();

    }

    /* Destroy the given instance; nothing needs to be released for this type.
     *
     *    instance  The instance that should be deallocated/destroyed.
     */
    public void destroy(UserAdd instance)
    {

    }

    /**
     * Copies by calling to.copy(from), so whether fields are copied shallowly or deeply depends on
     * UserAdd.copy; to must not be null.
     */
    public void copy(UserAdd to, UserAdd from)
    {
        to.copy(from);

    }

    /**
     * Reports no field definition for any name and leaves fdef untouched.
     */
    public boolean get_field(String fieldname, CoreDX_FieldDef fdef)
    {
        return false;

    }

    /* Read a string length prefix and return the number of content bytes; the content and
     * its terminating zero must fit in the remaining data.
     */
    private static int checkedLength(ByteBuffer data)
    {
        // The wire length includes the terminating zero, so 1 is subtracted: a prefix of 6 gives 5
        // content bytes.
        int slen = data.getInt() - 1;
        // Requires room for the content plus its terminator: slen 5 needs at least 6 remaining
        // bytes. A prefix of 0 or less gives slen below 0. Integer.MIN_VALUE minus 1 wraps to
        // Integer.MAX_VALUE, which fails the second test. In every such case nothing is allocated.
        if (slen < 0 || slen >= data.remaining()) throw new BufferUnderflowException();
        // The prefix has been consumed, so data is now positioned at the first content byte.
        return slen;
    }

    /** The native TypeSupport associated with this type
     */
    private long cTypeSupport = 0;

}
