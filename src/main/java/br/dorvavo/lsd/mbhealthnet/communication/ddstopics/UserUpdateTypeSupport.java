/*
 * Converts UserUpdate samples to and from the byte layout that the CoreDX DDS library handles, and
 * supplies the typed readers, writers and sample operations for that type. Each marshall method
 * serves two purposes. Called with a null buffer, it counts bytes. Called with a buffer, it writes
 * a 4-byte representation header (full sample and key) or no header (key hash), then each string
 * as a 4-byte length, its UTF-8 bytes and a zero byte, with padding to 4-byte boundaries. The
 * unmarshall methods read that layout back in the same field order, so the writers and readers
 * must change together. The key is the pair toUserName, userName: key hashes are big-endian with
 * no header, while samples and keys are little-endian.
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

/**
 * Holds no per-call state: every method builds its own encoders, arrays and buffers, and the only
 * field is the handle the constructor sets once.
 */
public final class UserUpdateTypeSupport 
    implements TypeSupport
{
  // register_type ==============================================================
  /**
   * Registers this data type with the domain participant using
   * type_name for subsequent reference to this data type.
   * 
   * @param typeName	The name of the data type (for use with Topic creation).
   */
  public ReturnCode_t register_type(DomainParticipant dp, String typeName)
  {
    // A nonzero result from the participant's check_version only prints two warning lines to
    // standard output. The method still goes on to register the type, so a mismatch never stops
    // registration here.
    if (dp.check_version("3", "5", "7") != 0) {
      System.out.println("WARNING: UserUpdate TypeSupport version does not match CoreDX Library version.");
      System.out.println("This may cause software instability or crashes.");
    }
    // Registers this object under the caller's typeName and passes the participant's return code
    // straight back. typeName may differ from the fixed name that get_type_name reports.
    return dp.register_type(this, typeName);
  }

  public String get_type_name()
  {
    // Returns a constant that does not depend on the name passed to register_type.
    return "UserUpdate";
  }

  /**
   * Starts at 0 and is set once in the constructor from DomainParticipant.createTypeSupport. No
   * other method in this class writes it.
   */
  private long cTypeSupport = 0;

  public long getCTypeSupport()
  {
    // Returns the stored handle with no check, so callers see exactly what createTypeSupport
    // returned, or 0 if it returned 0.
    return this.cTypeSupport;
  }

  // constructor ================================================================
  public UserUpdateTypeSupport()
  {
    // This instance is built only so that its runtime class name can be passed on. Nothing keeps
    // it after the constructor returns.
    UserUpdate tmp = new UserUpdate();
    // Passes this object plus the class names of this type support and of the sample type, and
    // keeps the returned long for getCTypeSupport.
    this.cTypeSupport = DomainParticipant.createTypeSupport(this, this.getClass().getName(), tmp.getClass().getName());
  }

  // create_datareader ==========================================================
  public DataReader create_datareader(Subscriber sub, TopicDescription td, SWIGTYPE_p__DataReader jni_dr)
  {
    // Wraps the subscriber, topic description and native reader handle in the UserUpdate-specific
    // reader, with no validation at this point.
    return new UserUpdateDataReader(sub, td, jni_dr);
  }

  // create_datawriter ==========================================================
  public DataWriter create_datawriter(Publisher pub, Topic topic, SWIGTYPE_p__DataWriter jni_dw)
  {
    // Writing follows the same pattern: the native writer handle is wrapped in a
    // UserUpdateDataWriter bound to this publisher and topic.
    return new UserUpdateDataWriter(pub, topic, jni_dw);
  }

  // marshall ===================================================================
  public int marshall(java.nio.ByteBuffer out_stream, UserUpdate src)
  {
    // A null out_stream returns the byte count that the write branch would produce. A non-null
    // buffer is written from position 0 and the method returns the bytes written. Both branches
    // walk the same sixteen fields in the same order: fifteen strings plus the boolean secure.
    // unmarshall reads them back in that order, so any added, removed or reordered field must be
    // changed in all three places.
    int size = 0;


    // In the sizing branch, size counts bytes after the 4-byte header, which is added at the end.
    // Because the header length is a multiple of 4, every rounding step here yields the same
    // padding the write branch emits.
    if (out_stream == null) {
      // Rounds size up to a multiple of 4: 13 becomes 16 and 16 stays 16. At this first field size
      // is 0, so nothing changes.
      size = ((size + 3) & (~3));
      size += 4; // string length
      // A null string is counted as the empty string that the write branch substitutes for it: 4
      // length bytes plus one zero terminator, 5 bytes in all.
      if (src.toUserName == null) {
        size += 1;
      }
      else {
        // The length is measured by really UTF-8 encoding the string, because the character count
        // falls short for non-ASCII text. For example, a two-character string with one accented
        // letter encodes to 3 bytes.
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.toUserName);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        // Encoded bytes go into a 64-byte scratch buffer that is emptied after every pass. This
        // way a string of any length is counted without allocating a buffer of its full size.
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        // Each pass encodes until the scratch buffer fills (overflow) or the input runs out. A
        // 150-byte encoding is counted as 64, 64 and then 22 bytes over three passes.
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          // flush is called only once an encode pass reports no overflow, so it runs after all of
          // the input has been consumed.
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          // position() is how many bytes this pass wrote into the scratch buffer. It is added to
          // the total before clear() resets the buffer for the next pass.
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        // Adds the encoded bytes plus one terminator byte. With the 4 length bytes, a 3-byte
        // string such as bob makes this field 8 bytes, so size goes from 0 to 8.
        size += str_bytes + 1;
      }

      // userName starts on a 4-byte boundary. After an 8-byte toUserName no padding is needed, but
      // after a null or empty one (5 bytes) size rounds from 5 up to 8.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.userName == null) {
        size += 1;
      }
      else {
        // Same counting as for toUserName, with a fresh encoder and scratch buffer, so no encoder
        // state carries over from the previous field.
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.userName);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        // Example: a 5-byte userName after an 8-byte toUserName brings size to 8 + 4 + 5 + 1 = 18.
        size += str_bytes + 1;
      }

      // password must also start aligned, so the 18 from the example rounds up to 20 before its 4
      // length bytes are counted.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.password == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.password);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // name follows the same steps: align, count 4 length bytes, count UTF-8 bytes, count one
      // terminator. Every string here contributes 5 bytes plus its UTF-8 length, before padding.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.name == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.name);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // email is counted exactly like the strings before it. Only the running size, and so the
      // amount of padding, differs.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.email == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.email);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // rg uses the same rule. Padding at this point can be 0 to 3 bytes, depending on size mod 4
      // after the previous string.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.rg == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.rg);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // cpf is the seventh string. Its position must match the write branch and unmarshall, which
      // both handle cpf right after rg.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.cpf == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.cpf);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // birthDate is counted as a plain string. Nothing here checks its content, so any text,
      // including an empty one, is sized the same way.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.birthDate == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.birthDate);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // createDate is the last string before the boolean. The write branch puts secure directly
      // after this string's terminator, with no padding in between.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.createDate == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.createDate);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // not aligning, since booleans are 1 byte
      size += 1; // secure

      // This rounding also absorbs the one-byte secure flag. If createDate ended at 37, secure
      // makes it 38 and userType starts at 40, matching the zero bytes the write branch emits.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.userType == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.userType);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // Like every field after secure, especialidadeName is aligned from the running size. The
      // earlier boolean can change the padding but never the field order.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.especialidadeName == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.especialidadeName);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // careType contributes 4 + UTF-8 length + 1 bytes. For an empty string that is 5, the same
      // as for null.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.careType == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.careType);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // disease sits in the thirteenth string slot. unmarshall restores it at the same point,
      // right after careType.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.disease == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.disease);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // projectId is sized as text, so its cost depends on its UTF-8 length, not on any numeric
      // value it may hold.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.projectId == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.projectId);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // sexo is the last field. No padding is added after it, just as the write branch stops right
      // after sexo's terminator.
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.sexo == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.sexo);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // The header is counted last but occupies the first 4 bytes of the written buffer. Adding it
      // at the end does not change any padding, because 4 is a multiple of the alignment.
      size += 4; // data representation header
    }
    else {
      // data representation header
      out_stream.clear();
      // Samples are written little-endian. The 0x01 in the second header byte is what makes
      // unmarshall choose LITTLE_ENDIAN again when it reads the lengths back.
      out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
      out_stream.put((byte)0x00);
      out_stream.put((byte)0x01);
      out_stream.put((byte)0x00);
      out_stream.put((byte)0x00);

      // size is still 0 here and is counted from after the header, so this loop writes nothing.
      // The same loop before later fields writes real zero bytes.
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // A null field is written as an empty string, so readers get "" rather than null. Null
      // values therefore do not survive a round trip.
      java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
      java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      // The length slot is reserved first and filled in after encoding, because the UTF-8 byte
      // count is only known once the encoder has written into the buffer.
      int str_len_pos = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      // Encodes straight into out_stream at its current position. The buffer needs at least the
      // byte count that the null-buffer call returns for this sample.
      encoder.encode(str_cb, out_stream, true);
      encoder.flush(out_stream);
      int str_end_pos = out_stream.position();
      // Bytes the encoder wrote: end position, minus the slot position, minus the 4-byte slot
      // itself.
      int str_len = str_end_pos - str_len_pos - 4;
      // Jumps back to the slot. putInt then moves the position 4 bytes forward, which is why the
      // position is set to str_end_pos again right after.
      out_stream.position(str_len_pos);
      // The stored length includes the terminator, so bob is written as length 4, then b, o, b and
      // a zero byte.
      out_stream.putInt(str_len + 1); // don't forget there's a 0 byte at str_end_pos
      out_stream.position(str_end_pos);
      out_stream.put((byte)0x00);
      // size counts bytes after the header. It drives the padding below and is replaced by the
      // buffer position at the end.
      size += str_len + 5;		// include str header and trailing 0 byte
      // Pads with zero bytes up to the next multiple of 4. Nothing is added after an 8-byte field;
      // three zeros follow a 5-byte one.
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // userName uses its own encoder, like every string in this branch, so the previous field
      // leaves no state behind.
      java.nio.CharBuffer str_cb1 = java.nio.CharBuffer.wrap(src.userName == null ? "" : src.userName);
      java.nio.charset.CharsetEncoder encoder1 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos1 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder1.encode(str_cb1, out_stream, true);
      encoder1.flush(out_stream);
      int str_end_pos1 = out_stream.position();
      int str_len1 = str_end_pos1 - str_len_pos1 - 4;
      out_stream.position(str_len_pos1);
      out_stream.putInt(str_len1 + 1); // don't forget there's a 0 byte at str_end_pos1
      out_stream.position(str_end_pos1);
      out_stream.put((byte)0x00);
      size += str_len1 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // password is written in the third position, matching the sizing branch and the third read
      // in unmarshall.
      java.nio.CharBuffer str_cb2 = java.nio.CharBuffer.wrap(src.password == null ? "" : src.password);
      java.nio.charset.CharsetEncoder encoder2 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos2 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder2.encode(str_cb2, out_stream, true);
      encoder2.flush(out_stream);
      int str_end_pos2 = out_stream.position();
      int str_len2 = str_end_pos2 - str_len_pos2 - 4;
      out_stream.position(str_len_pos2);
      out_stream.putInt(str_len2 + 1); // don't forget there's a 0 byte at str_end_pos2
      out_stream.position(str_end_pos2);
      out_stream.put((byte)0x00);
      size += str_len2 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // name is written with the same placeholder, encode, backfill and terminator steps as the
      // fields before it.
      java.nio.CharBuffer str_cb3 = java.nio.CharBuffer.wrap(src.name == null ? "" : src.name);
      java.nio.charset.CharsetEncoder encoder3 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos3 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder3.encode(str_cb3, out_stream, true);
      encoder3.flush(out_stream);
      int str_end_pos3 = out_stream.position();
      int str_len3 = str_end_pos3 - str_len_pos3 - 4;
      out_stream.position(str_len_pos3);
      out_stream.putInt(str_len3 + 1); // don't forget there's a 0 byte at str_end_pos3
      out_stream.position(str_end_pos3);
      out_stream.put((byte)0x00);
      size += str_len3 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // email follows. Its length slot always starts at a 4-byte-aligned offset after the header,
      // thanks to the padding loop above.
      java.nio.CharBuffer str_cb4 = java.nio.CharBuffer.wrap(src.email == null ? "" : src.email);
      java.nio.charset.CharsetEncoder encoder4 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos4 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder4.encode(str_cb4, out_stream, true);
      encoder4.flush(out_stream);
      int str_end_pos4 = out_stream.position();
      int str_len4 = str_end_pos4 - str_len_pos4 - 4;
      out_stream.position(str_len_pos4);
      out_stream.putInt(str_len4 + 1); // don't forget there's a 0 byte at str_end_pos4
      out_stream.position(str_end_pos4);
      out_stream.put((byte)0x00);
      size += str_len4 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // rg is written as length-prefixed UTF-8 in the sixth position.
      java.nio.CharBuffer str_cb5 = java.nio.CharBuffer.wrap(src.rg == null ? "" : src.rg);
      java.nio.charset.CharsetEncoder encoder5 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos5 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder5.encode(str_cb5, out_stream, true);
      encoder5.flush(out_stream);
      int str_end_pos5 = out_stream.position();
      int str_len5 = str_end_pos5 - str_len_pos5 - 4;
      out_stream.position(str_len_pos5);
      out_stream.putInt(str_len5 + 1); // don't forget there's a 0 byte at str_end_pos5
      out_stream.position(str_end_pos5);
      out_stream.put((byte)0x00);
      size += str_len5 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      java.nio.CharBuffer str_cb6 = java.nio.CharBuffer.wrap(src.cpf == null ? "" : src.cpf);
      java.nio.charset.CharsetEncoder encoder6 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos6 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder6.encode(str_cb6, out_stream, true);
      encoder6.flush(out_stream);
      int str_end_pos6 = out_stream.position();
      int str_len6 = str_end_pos6 - str_len_pos6 - 4;
      out_stream.position(str_len_pos6);
      out_stream.putInt(str_len6 + 1); // don't forget there's a 0 byte at str_end_pos6
      out_stream.position(str_end_pos6);
      out_stream.put((byte)0x00);
      size += str_len6 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // birthDate is written as an ordinary string. Its text is copied through the encoder
      // unchanged.
      java.nio.CharBuffer str_cb7 = java.nio.CharBuffer.wrap(src.birthDate == null ? "" : src.birthDate);
      java.nio.charset.CharsetEncoder encoder7 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos7 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder7.encode(str_cb7, out_stream, true);
      encoder7.flush(out_stream);
      int str_end_pos7 = out_stream.position();
      int str_len7 = str_end_pos7 - str_len_pos7 - 4;
      out_stream.position(str_len_pos7);
      out_stream.putInt(str_len7 + 1); // don't forget there's a 0 byte at str_end_pos7
      out_stream.position(str_end_pos7);
      out_stream.put((byte)0x00);
      size += str_len7 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // createDate is the last string before the boolean. Note that no padding loop follows its
      // terminator.
      java.nio.CharBuffer str_cb8 = java.nio.CharBuffer.wrap(src.createDate == null ? "" : src.createDate);
      java.nio.charset.CharsetEncoder encoder8 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos8 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder8.encode(str_cb8, out_stream, true);
      encoder8.flush(out_stream);
      int str_end_pos8 = out_stream.position();
      int str_len8 = str_end_pos8 - str_len_pos8 - 4;
      out_stream.position(str_len_pos8);
      out_stream.putInt(str_len8 + 1); // don't forget there's a 0 byte at str_end_pos8
      out_stream.position(str_end_pos8);
      out_stream.put((byte)0x00);
      size += str_len8 + 5;		// include str header and trailing 0 byte
      // The boolean is written as one byte, 1 or 0, directly after createDate's terminator with no
      // alignment. unmarshall reads any nonzero byte as true.
      out_stream.put((byte)(src.secure ? 1 : 0));
      size += 1;
      // This padding also covers the boolean: size already includes its byte, so userType starts
      // at the next multiple of 4.
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // userType and the strings after it go through the same steps, aligned from a size that now
      // includes the secure byte.
      java.nio.CharBuffer str_cb9 = java.nio.CharBuffer.wrap(src.userType == null ? "" : src.userType);
      java.nio.charset.CharsetEncoder encoder9 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos9 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder9.encode(str_cb9, out_stream, true);
      encoder9.flush(out_stream);
      int str_end_pos9 = out_stream.position();
      int str_len9 = str_end_pos9 - str_len_pos9 - 4;
      out_stream.position(str_len_pos9);
      out_stream.putInt(str_len9 + 1); // don't forget there's a 0 byte at str_end_pos9
      out_stream.position(str_end_pos9);
      out_stream.put((byte)0x00);
      size += str_len9 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // especialidadeName is written in the eleventh string position, matching the sizing branch's
      // order.
      java.nio.CharBuffer str_cb10 = java.nio.CharBuffer.wrap(src.especialidadeName == null ? "" : src.especialidadeName);
      java.nio.charset.CharsetEncoder encoder10 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos10 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder10.encode(str_cb10, out_stream, true);
      encoder10.flush(out_stream);
      int str_end_pos10 = out_stream.position();
      int str_len10 = str_end_pos10 - str_len_pos10 - 4;
      out_stream.position(str_len_pos10);
      out_stream.putInt(str_len10 + 1); // don't forget there's a 0 byte at str_end_pos10
      out_stream.position(str_end_pos10);
      out_stream.put((byte)0x00);
      size += str_len10 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      java.nio.CharBuffer str_cb11 = java.nio.CharBuffer.wrap(src.careType == null ? "" : src.careType);
      java.nio.charset.CharsetEncoder encoder11 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos11 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder11.encode(str_cb11, out_stream, true);
      encoder11.flush(out_stream);
      int str_end_pos11 = out_stream.position();
      int str_len11 = str_end_pos11 - str_len_pos11 - 4;
      out_stream.position(str_len_pos11);
      out_stream.putInt(str_len11 + 1); // don't forget there's a 0 byte at str_end_pos11
      out_stream.position(str_end_pos11);
      out_stream.put((byte)0x00);
      size += str_len11 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // disease follows careType, as in the sizing branch and unmarshall.
      java.nio.CharBuffer str_cb12 = java.nio.CharBuffer.wrap(src.disease == null ? "" : src.disease);
      java.nio.charset.CharsetEncoder encoder12 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos12 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder12.encode(str_cb12, out_stream, true);
      encoder12.flush(out_stream);
      int str_end_pos12 = out_stream.position();
      int str_len12 = str_end_pos12 - str_len_pos12 - 4;
      out_stream.position(str_len_pos12);
      out_stream.putInt(str_len12 + 1); // don't forget there's a 0 byte at str_end_pos12
      out_stream.position(str_end_pos12);
      out_stream.put((byte)0x00);
      size += str_len12 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      java.nio.CharBuffer str_cb13 = java.nio.CharBuffer.wrap(src.projectId == null ? "" : src.projectId);
      java.nio.charset.CharsetEncoder encoder13 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos13 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder13.encode(str_cb13, out_stream, true);
      encoder13.flush(out_stream);
      int str_end_pos13 = out_stream.position();
      int str_len13 = str_end_pos13 - str_len_pos13 - 4;
      out_stream.position(str_len_pos13);
      out_stream.putInt(str_len13 + 1); // don't forget there's a 0 byte at str_end_pos13
      out_stream.position(str_end_pos13);
      out_stream.put((byte)0x00);
      size += str_len13 + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // sexo is the final field. After its terminator no padding is written, so the buffer ends
      // right at the zero byte.
      java.nio.CharBuffer str_cb14 = java.nio.CharBuffer.wrap(src.sexo == null ? "" : src.sexo);
      java.nio.charset.CharsetEncoder encoder14 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos14 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder14.encode(str_cb14, out_stream, true);
      encoder14.flush(out_stream);
      int str_end_pos14 = out_stream.position();
      int str_len14 = str_end_pos14 - str_len_pos14 - 4;
      out_stream.position(str_len_pos14);
      out_stream.putInt(str_len14 + 1); // don't forget there's a 0 byte at str_end_pos14
      out_stream.position(str_end_pos14);
      out_stream.put((byte)0x00);
      size += str_len14 + 5;		// include str header and trailing 0 byte

      // The return value comes from the buffer position, which includes the 4-byte header that
      // size never counted. It equals the sizing branch's result for the same sample.
      size = out_stream.position();
    }

    return size;
  }

  /**
   * Returns 0 on every call. The real encoded size of a sample varies with its string lengths and
   * is what marshall's null-buffer call computes.
   */
  public int marshall_fixed_size()
  {
    return 0;
  }

  // marshall_key ===============================================================
  public int marshall_key(java.nio.ByteBuffer out_stream, UserUpdate src)
  {
    // Works like marshall but covers only the key fields, toUserName then userName. The written
    // bytes match the first two fields of a full sample, header included.
    int size = 0;


    // Key sizing is two aligned strings plus the 4-byte header. For toUserName bob and userName
    // alice, size goes 8, then 18, then 22.
    if (out_stream == null) {
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.toUserName == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.toUserName);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.userName == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.userName);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      // As in marshall, the header is counted last without changing the padding of the two
      // strings.
      size += 4; // data representation header
    }
    else {
      // data representation header
      out_stream.clear();
      // The key is written with the same little-endian header as full samples, which is what
      // unmarshall_key expects to find.
      out_stream.order(java.nio.ByteOrder.LITTLE_ENDIAN);
      out_stream.put((byte)0x00);
      out_stream.put((byte)0x01);
      out_stream.put((byte)0x00);
      out_stream.put((byte)0x00);

      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // A null toUserName is written as an empty string, exactly as in marshall.
      java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
      java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder.encode(str_cb, out_stream, true);
      encoder.flush(out_stream);
      int str_end_pos = out_stream.position();
      int str_len = str_end_pos - str_len_pos - 4;
      out_stream.position(str_len_pos);
      out_stream.putInt(str_len + 1); // don't forget there's a 0 byte at str_end_pos
      out_stream.position(str_end_pos);
      out_stream.put((byte)0x00);
      size += str_len + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // userName follows with the padding from the loop above. An empty toUserName leaves size at
      // 5, so three zeros come before it.
      java.nio.CharBuffer str_cb1 = java.nio.CharBuffer.wrap(src.userName == null ? "" : src.userName);
      java.nio.charset.CharsetEncoder encoder1 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos1 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder1.encode(str_cb1, out_stream, true);
      encoder1.flush(out_stream);
      int str_end_pos1 = out_stream.position();
      int str_len1 = str_end_pos1 - str_len_pos1 - 4;
      out_stream.position(str_len_pos1);
      out_stream.putInt(str_len1 + 1); // don't forget there's a 0 byte at str_end_pos1
      out_stream.position(str_end_pos1);
      out_stream.put((byte)0x00);
      size += str_len1 + 5;		// include str header and trailing 0 byte

      // Returns the buffer position, which includes the header, for the same reason as in
      // marshall.
      size = out_stream.position();
    }

    return size;
  }

  // marshall_key_hash ==========================================================
  public int marshall_key_hash(java.nio.ByteBuffer out_stream, UserUpdate src)
  {
    // Writes the key in hash form: the same two strings as marshall_key, but big-endian and with
    // no 4-byte header.
    int size = 0;


    // Unlike the other sizing branches, nothing is added for a header. The example key with bob
    // and alice measures 18 bytes here instead of 22.
    if (out_stream == null) {
      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.toUserName == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.toUserName);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }

      size = ((size + 3) & (~3));
      size += 4; // string length
      if (src.userName == null) {
        size += 1;
      }
      else {
        java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.userName);
        java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
        java.nio.ByteBuffer tmp_out = java.nio.ByteBuffer.allocate(64);
        java.nio.charset.CoderResult r;
        int str_bytes = 0;
        do {
          r = encoder.encode(str_cb, tmp_out, true);
          if (r.isOverflow() == false) {
            encoder.flush(tmp_out);
          }
          str_bytes += tmp_out.position();
          tmp_out.clear();
        } while (r.isOverflow());
        size += str_bytes + 1;
      }
    }
    else {
      // key hash is big-endian and carries no representation header
      out_stream.clear();
      // Big-endian order affects only the 4-byte length slots. The UTF-8 bytes are the same in
      // either order.
      out_stream.order(java.nio.ByteOrder.BIG_ENDIAN);

      // size starts at 0 and the first string goes at buffer offset 0, so this loop writes
      // nothing.
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // toUserName is encoded first, null becoming the empty string, so the hash form keeps the
      // same field order as marshall_key.
      java.nio.CharBuffer str_cb = java.nio.CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
      java.nio.charset.CharsetEncoder encoder = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder.encode(str_cb, out_stream, true);
      encoder.flush(out_stream);
      int str_end_pos = out_stream.position();
      int str_len = str_end_pos - str_len_pos - 4;
      out_stream.position(str_len_pos);
      out_stream.putInt(str_len + 1); // don't forget there's a 0 byte at str_end_pos
      out_stream.position(str_end_pos);
      out_stream.put((byte)0x00);
      size += str_len + 5;		// include str header and trailing 0 byte
      while ((size & 3) != 0) {
        size++;
        out_stream.put((byte)0x00);
      }
      // userName follows after padding. Since no header is written, the buffer offset and size
      // stay equal throughout.
      java.nio.CharBuffer str_cb1 = java.nio.CharBuffer.wrap(src.userName == null ? "" : src.userName);
      java.nio.charset.CharsetEncoder encoder1 = java.nio.charset.Charset.forName("UTF-8").newEncoder();
      int str_len_pos1 = out_stream.position();
      out_stream.putInt(0);	// place holder to fill in later
      encoder1.encode(str_cb1, out_stream, true);
      encoder1.flush(out_stream);
      int str_end_pos1 = out_stream.position();
      int str_len1 = str_end_pos1 - str_len_pos1 - 4;
      out_stream.position(str_len_pos1);
      out_stream.putInt(str_len1 + 1); // don't forget there's a 0 byte at str_end_pos1
      out_stream.position(str_end_pos1);
      out_stream.put((byte)0x00);
      size += str_len1 + 5;		// include str header and trailing 0 byte

      // Returns the buffer position. With no header, this is just both encoded strings plus the
      // padding between them.
      size = out_stream.position();
    }

    return size;
  }

  /**
   * Returns true on every call, for any sample.
   */
  public boolean key_must_hash()
  {
    return true;
  }

  // unmarshall =================================================================
  public int unmarshall(UserUpdate target, java.nio.ByteBuffer data, int length)
  {
    // Reads a sample written by marshall back into target, field by field in the same order.
    // offset counts bytes after the header and is used only to reproduce the writer's padding.
    int offset = 0;

    // extract data representation header -----------------------------------
    data.get();	// encapsulation must be 0
    // The second header byte sets the byte order for every length field that follows. marshall
    // writes 1 there, which selects little-endian.
    byte encoding = data.get(); // should be 1
    // Moves past the last two header bytes without checking them.
    data.getShort();
    // Bit 0 picks the byte order. If any other bit is set, the method returns 1 right after the
    // header without touching target, so its fields keep their earlier values.
    if ((encoding & 1) == 0)
      data.order(java.nio.ByteOrder.BIG_ENDIAN);
    else
      data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
    // other encodings are left undecoded
    if ((encoding & 0xFE) != 0)
      return 1;

    // offset is 0, so the first string is read with no bytes skipped.
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // readStringLength reads the 4-byte length and returns the byte count without the terminator.
    // It throws BufferUnderflowException when the field cannot fit in the rest of the buffer.
    int slen = readStringLength(data);
    // Each string gets a new array of exactly its decoded length, so an empty string allocates a
    // zero-length array.
    byte[] sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      // Decodes the bytes as UTF-8. The String constructor replaces malformed sequences instead of
      // rejecting them.
      target.toUserName = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      // Falls back to an empty string if the charset name is reported as unsupported. On both
      // paths the field ends up non-null.
      target.toUserName = new String();
    }
    // offset adds what the writer wrote: 4 length bytes, slen string bytes and the terminator. For
    // bob that is 8, so no padding is skipped next.
    offset += 4 + slen + 1;
    // Skips the writer's zero padding one byte at a time. After a 5-byte empty string, three bytes
    // are skipped to reach offset 8.
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // userName is read with the same length check, array read and terminator read as toUserName.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.userName = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.userName = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // password is the third string read, matching its third place in marshall.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.password = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.password = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // name is read next. offset has already been rounded to a multiple of 4, in step with the
    // writer.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.name = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.name = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // email is read the same way. Its bytes start after the padding just skipped.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.email = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.email = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // rg comes sixth, followed by cpf, birthDate and createDate, each preceded by the same padding
    // skip.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.rg = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.rg = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.cpf = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.cpf = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.birthDate = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.birthDate = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // createDate is the last string before the boolean. No padding is skipped after its
    // terminator.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.createDate = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.createDate = new String();
    }
    offset += 4 + slen + 1;
    // The secure byte directly follows createDate's terminator, as in marshall. Any nonzero value
    // becomes true.
    target.secure = data.get() != 0;
    offset += 1;
    // This padding skip steps over the bytes after the boolean, for example from offset 38 to 40
    // before userType.
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // userType is read from the aligned position, the first string after the boolean.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.userType = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.userType = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // especialidadeName is read next, in the same order as the writer uses.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.especialidadeName = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.especialidadeName = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.careType = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.careType = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.disease = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.disease = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // projectId is restored as text, exactly as it was encoded.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.projectId = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.projectId = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // sexo is the final field. Once its terminator is read, the reader has consumed everything
    // marshall wrote.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.sexo = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.sexo = new String();
    }
    offset += 4 + slen + 1;

    // Returns 1 once every field has been read. Failures show up as exceptions from the buffer
    // operations, not as a different return value.
    return 1;
  }

  // unmarshall_key =============================================================
  public int unmarshall_key(UserUpdate target, java.nio.ByteBuffer data, int length)
  {
    // Reads back what marshall_key writes: the same header handling as unmarshall, then only
    // toUserName and userName. target's other fields keep their previous values.
    int offset = 0;

    // extract data representation header -----------------------------------
    data.get();	// encapsulation must be 0
    byte encoding = data.get(); // should be 1
    data.getShort();
    if ((encoding & 1) == 0)
      data.order(java.nio.ByteOrder.BIG_ENDIAN);
    else
      data.order(java.nio.ByteOrder.LITTLE_ENDIAN);
    // other encodings are left undecoded
    if ((encoding & 0xFE) != 0)
      return 1;

    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // The toUserName length is checked by readStringLength before any array is allocated.
    int slen = readStringLength(data);
    byte[] sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.toUserName = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.toUserName = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // userName is read after the padding skip above, mirroring marshall_key.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.userName = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.userName = new String();
    }
    offset += 4 + slen + 1;

    // Returns 1, as unmarshall does, after both key strings are read.
    return 1;
  }

  /**
   * Reads the header-less, big-endian key written by marshall_key_hash into target's two key
   * fields, leaving the rest of target alone.
   */
  public int unmarshall_key_hash(UserUpdate target, java.nio.ByteBuffer data, int length)
  {
    int offset = 0;

    // key hash is big-endian and carries no representation header
    data.order(java.nio.ByteOrder.BIG_ENDIAN);

    // offset is 0, so no bytes are skipped before the first length slot.
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // The first 4 bytes are read as a big-endian length, matching the order marshall_key_hash
    // writes.
    int slen = readStringLength(data);
    byte[] sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.toUserName = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.toUserName = new String();
    }
    offset += 4 + slen + 1;
    while ((offset & 3) != 0) {
      offset++;
      data.position(data.position()+1);
    }
    // userName follows the same padding rule as in the writer.
    slen = readStringLength(data);
    sbytes = new byte[slen];
    data.get(sbytes, 0, slen);
    data.get(); // read null byte;
    try {
      target.userName = new String(sbytes, "UTF-8");
    }
    catch (java.io.UnsupportedEncodingException e) {
      target.userName = new String();
    }
    offset += 4 + slen + 1;

    // Returns 0 after both key strings have been read.
    return 0;
  }

  /**
   * Shared by all three readers. It reads the 4-byte length in the buffer's current byte order and
   * converts it to the string's byte count without the terminator.
   */
  private static int readStringLength(java.nio.ByteBuffer data)
  {
    // A stored length of 6 gives slen 5 and needs at least 6 bytes remaining: 5 string bytes plus
    // the zero. A stored 0 gives -1, and Integer.MIN_VALUE wraps to Integer.MAX_VALUE; the check
    // that follows rejects both.
    int slen = data.getInt() - 1;
    // the string bytes and their trailing 0 byte must fit in the remaining data
    if (slen < 0 || slen >= data.remaining())
      throw new java.nio.BufferUnderflowException();
    // The value returned is between 0 and remaining minus 1, so the caller's array read plus the
    // terminator read stay within the buffer.
    return slen;
  }

  // gen_typecode ===============================================================
  public int gen_typecode(java.nio.ByteBuffer out_buffer)
  {
    // A literal byte table describing the type. It is not derived from UserUpdate or from
    // marshall, so it does not follow field changes made elsewhere in this class.
    byte[] tc_data = {
      // struct UserUpdate
      10, 0, 0, 0,
      58, 2, 0, 0,
      11, 0, 0, 0,
      85, 115, 101, 114, 85, 112, 100, 97, 116, 101, 0, 0,
      16, 0, 0, 0,
      // toUserName
      34, 0, 0, 0,
      11, 0, 0, 0,
      116, 111, 85, 115, 101, 114, 78, 97, 109, 101, 0, 0,
      -1, -1, 1, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // userName
      34, 0, 0, 0,
      9, 0, 0, 0,
      117, 115, 101, 114, 78, 97, 109, 101, 0, 0,
      -1, -1,
      1, 0, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // password
      34, 0, 0, 0,
      9, 0, 0, 0,
      112, 97, 115, 115, 119, 111, 114, 100, 0, 0,
      -1, -1,
      0, 0, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // name
      30, 0, 0, 0,
      5, 0, 0, 0,
      110, 97, 109, 101, 0, 0,
      -1, -1,
      0, 0, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // email
      30, 0, 0, 0,
      6, 0, 0, 0,
      101, 109, 97, 105, 108, 0, 0, 0,
      -1, -1, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // rg
      26, 0, 0, 0,
      3, 0, 0, 0,
      114, 103, 0, 0,
      -1, -1, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // cpf
      30, 0, 0, 0,
      4, 0, 0, 0,
      99, 112, 102, 0, 0, 0,
      -1, -1,
      0, 0, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // birthDate
      34, 0, 0, 0,
      10, 0, 0, 0,
      98, 105, 114, 116, 104, 68, 97, 116, 101, 0, 0, 0,
      -1, -1, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // createDate
      34, 0, 0, 0,
      11, 0, 0, 0,
      99, 114, 101, 97, 116, 101, 68, 97, 116, 101, 0, 0,
      -1, -1, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // secure
      24, 0, 0, 0,
      7, 0, 0, 0,
      115, 101, 99, 117, 114, 101, 0, 0,
      -1, -1, 0, 0,
      7, 0, 0, 0,
      0, 0, 32, 0,
      // userType
      9, 0, 0, 0,
      117, 115, 101, 114, 84, 121, 112, 101, 0, 0,
      -1, -1,
      0, 0, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // especialidadeName
      42, 0, 0, 0,
      18, 0, 0, 0,
      101, 115, 112, 101, 99, 105, 97, 108, 105, 100, 97, 100, 101, 78, 97, 109,
      101, 0, 0, 0,
      -1, -1, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // careType
      34, 0, 0, 0,
      9, 0, 0, 0,
      99, 97, 114, 101, 84, 121, 112, 101, 0, 0,
      -1, -1,
      0, 0, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // disease
      34, 0, 0, 0,
      8, 0, 0, 0,
      100, 105, 115, 101, 97, 115, 101, 0, 0, 0,
      -1, -1,
      0, 0, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // projectId
      34, 0, 0, 0,
      10, 0, 0, 0,
      112, 114, 111, 106, 101, 99, 116, 73, 100, 0, 0, 0,
      -1, -1, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
      // sexo
      30, 0, 0, 0,
      5, 0, 0, 0,
      115, 101, 120, 111, 0, 0,
      -1, -1,
      0, 0, 0, 0,
      13, 0, 0, 0,
      6, 0, 0, 0,
      -1, -1, -1, -1,
    };

    // With a null buffer only the table length is reported. With a buffer, the whole table is
    // copied starting at the buffer's current position.
    if (out_buffer != null)
      out_buffer.put(tc_data, 0, tc_data.length);

    // The table length is returned in both cases, whether or not bytes were copied.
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
   * Returns true, in line with marshall_key and marshall_key_hash writing the two key strings.
   */
  public boolean has_key()
  {
    return true;
  }

  /**
   * Returns a new sample object on every call.
   */
  public UserUpdate alloc()
  {
    return new UserUpdate();
  }

  public void clear(UserUpdate instance)
  {
    // Delegates to the sample itself; what gets reset is decided by UserUpdate.clear.
    instance.clear();
  }

  /**
   * Does nothing. Once no reference to the instance remains, Java's garbage collector reclaims it.
   */
  public void destroy(UserUpdate instance)
  {
  }

  public void copy(UserUpdate to, UserUpdate from)
  {
    // The first argument receives the values of the second, through UserUpdate.copy.
    to.copy(from);
  }

  public boolean get_field(String name, CoreDX_FieldDef fdef)
  {
    // Returns false for every field name and leaves fdef unchanged.
    return false;
  }
}
