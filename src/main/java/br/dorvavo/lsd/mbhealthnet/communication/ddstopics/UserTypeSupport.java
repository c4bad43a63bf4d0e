/*
 * Converts User records to and from the byte layout the CoreDX DDS library exchanges, and
 * registers that conversion with a domain participant. marshall and its two key variants each work
 * in two modes: with a null buffer they only count the bytes they would need, and with a buffer
 * they write each string as a length, its UTF-8 bytes and a zero terminator, padded to 4-byte
 * boundaries. unmarshall and its key variants read that layout back in the same field order, and
 * route each length field through checkedLength before allocating. The key forms carry toUserName
 * and userName only, and the hash form drops the 4-byte header and uses big-endian order. The
 * remaining methods are callbacks that hand out readers, writers and User instances, or delegate
 * to User's own clear and copy.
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
 * One instance holds the handle that createTypeSupport returned for it, and the library calls back
 * into these methods with that instance. Every encoder and decoder below must list the User fields
 * in the same order, because the bytes carry no field names or tags.
 */
public final class UserTypeSupport implements TypeSupport
{
  /**
   * The version check only warns, and registration goes ahead either way. The participant's return
   * code is passed back unchanged, so a failed registration shows up in that code rather than as
   * an exception.
   */
  public ReturnCode_t register_type(DomainParticipant dp, String type_name)
  {
    // Any nonzero result is treated as a mismatch. Two lines go to standard output and nothing
    // else changes.
    if(dp.check_version("3", "5", "7") != 0) {
      System.out.println( "WARNING: User TypeSupport version does not match CoreDX Library version.");
      System.out.println( "This may cause software instability or crashes.");
    }
    return dp.register_type(this, type_name);
  }

  /**
   * This name is fixed, while register_type registers under whatever type_name the caller passes.
   * The two differ whenever a caller picks another name.
   */
  public String get_type_name()
  {
    return "User";
  }

  /**
   * Returns the value the constructor stored from createTypeSupport. The field's initial 0 is
   * always replaced before a caller can reach this method.
   */
  public long getCTypeSupport()
  {
    return cTypeSupport;
  }

  public UserTypeSupport()
  {
    // The temporary User exists only so its class name can be passed. Both class names and this
    // instance go to createTypeSupport, whose result becomes the handle.
    User tmp = new User();
    cTypeSupport = DomainParticipant.createTypeSupport(this, getClass().getName(),  tmp.getClass().getName());
  }

  /**
   * Called with the subscriber, topic description and handle the library already holds, and wraps
   * them in the User-specific reader.
   */
  public DataReader create_datareader(Subscriber sub, TopicDescription td,  SWIGTYPE_p__DataReader jni_dr)
  {
    return new UserDataReader(sub, td, jni_dr);
  }

  /**
   * Writer counterpart of create_datareader, built from the publisher, topic and handle passed in.
   */
  public DataWriter  create_datawriter(Publisher pub, Topic topic,  SWIGTYPE_p__DataWriter jni_dw)
  {
    return new UserDataWriter(pub,topic, jni_dw);
  }

  /**
   * Returns the byte count in both modes. With a buffer it is the position after the last byte
   * written, header included. With null it is the prediction from the size pass below. The two
   * agree because both apply the same length, terminator and padding rules. The buffer must be
   * able to hold the size the null call reports.
   */
  public int marshall(ByteBuffer out_stream, User src)
  {
  int size = 0;
  if(out_stream != null){
      int offset = 0;
      // clear sets position to 0 and limit to capacity, so writing always starts at the buffer's
      // first byte whatever its position was on entry.
      out_stream.clear();
      // The header is the four bytes 0, 1, 0, 0. The low bit of the second byte is what unmarshall
      // reads to choose byte order, and it is set here to match the little-endian order just
      // applied to the buffer.
      out_stream.order(ByteOrder.LITTLE_ENDIAN);out_stream.put((byte)0);
      out_stream.put((byte)1); out_stream.put((byte)0); out_stream.put((byte)0);
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      // offset counts bytes after the header only. Because the header is exactly 4 bytes, aligning
      // offset to 4 also aligns the absolute position. A null field is written as an empty string:
      // length field 1 and one 0 byte. A reader therefore gets "" back, not null.
      CharBuffer str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
      // A fresh encoder per field is needed because an encoder that has finished encode with
      // endOfInput true and then flush would have to be reset before reuse.
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      // The length is not known until the text is encoded. Four zero bytes are reserved here and
      // patched once the end position is known.
      int str_len_pos=out_stream.position();
      out_stream.putInt(0);
      encoder.encode(str_cb, out_stream , true);
      encoder.flush(out_stream);
      int str_end_pos=out_stream.position();
      // The UTF-8 byte count is the span written after the 4-byte placeholder. For example, a
      // 4-character name with one accented letter encodes to 5 bytes, and the length field becomes
      // 6.
      int str_len=str_end_pos-str_len_pos - 4;
      // The written length includes the terminator. The code seeks back to the placeholder, writes
      // the length, then returns to the end so the terminator follows the text.
      out_stream.position(str_len_pos); out_stream.putInt(str_len+1);
      out_stream.position(str_end_pos);
      // For toUserName "ab", offset becomes 0 + 4 + 2 + 1 = 7. The padding loop then writes one
      // zero byte to reach 8 before userName's length field.
      out_stream.put((byte)0);offset += 4 + str_len + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      // From here each field repeats the same length, bytes, terminator and padding steps. Moving,
      // adding or removing one requires the same change in the size pass and in unmarshall.
      CharBuffer str_cb1 = CharBuffer.wrap(src.userName == null ? "" : src.userName);
      CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos1=out_stream.position();
      out_stream.putInt(0);
      encoder1.encode(str_cb1, out_stream , true);
      encoder1.flush(out_stream);
      int str_end_pos1=out_stream.position();
      int str_len1=str_end_pos1-str_len_pos1 - 4;
      out_stream.position(str_len_pos1); out_stream.putInt(str_len1+1);
      out_stream.position(str_end_pos1);
      out_stream.put((byte)0);offset += 4 + str_len1 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb2 = CharBuffer.wrap(src.password == null ? "" : src.password);
      CharsetEncoder encoder2 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos2=out_stream.position();
      out_stream.putInt(0);
      encoder2.encode(str_cb2, out_stream , true);
      encoder2.flush(out_stream);
      int str_end_pos2=out_stream.position();
      int str_len2=str_end_pos2-str_len_pos2 - 4;
      out_stream.position(str_len_pos2); out_stream.putInt(str_len2+1);
      out_stream.position(str_end_pos2);
      out_stream.put((byte)0);offset += 4 + str_len2 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb3 = CharBuffer.wrap(src.name == null ? "" : src.name);
      CharsetEncoder encoder3 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos3=out_stream.position();
      out_stream.putInt(0);
      encoder3.encode(str_cb3, out_stream , true);
      encoder3.flush(out_stream);
      int str_end_pos3=out_stream.position();
      int str_len3=str_end_pos3-str_len_pos3 - 4;
      out_stream.position(str_len_pos3); out_stream.putInt(str_len3+1);
      out_stream.position(str_end_pos3);
      out_stream.put((byte)0);offset += 4 + str_len3 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb4 = CharBuffer.wrap(src.email == null ? "" : src.email);
      CharsetEncoder encoder4 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos4=out_stream.position();
      out_stream.putInt(0);
      encoder4.encode(str_cb4, out_stream , true);
      encoder4.flush(out_stream);
      int str_end_pos4=out_stream.position();
      int str_len4=str_end_pos4-str_len_pos4 - 4;
      out_stream.position(str_len_pos4); out_stream.putInt(str_len4+1);
      out_stream.position(str_end_pos4);
      out_stream.put((byte)0);offset += 4 + str_len4 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb5 = CharBuffer.wrap(src.rg == null ? "" : src.rg);
      CharsetEncoder encoder5 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos5=out_stream.position();
      out_stream.putInt(0);
      encoder5.encode(str_cb5, out_stream , true);
      encoder5.flush(out_stream);
      int str_end_pos5=out_stream.position();
      int str_len5=str_end_pos5-str_len_pos5 - 4;
      out_stream.position(str_len_pos5); out_stream.putInt(str_len5+1);
      out_stream.position(str_end_pos5);
      out_stream.put((byte)0);offset += 4 + str_len5 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb6 = CharBuffer.wrap(src.cpf == null ? "" : src.cpf);
      CharsetEncoder encoder6 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos6=out_stream.position();
      out_stream.putInt(0);
      encoder6.encode(str_cb6, out_stream , true);
      encoder6.flush(out_stream);
      int str_end_pos6=out_stream.position();
      int str_len6=str_end_pos6-str_len_pos6 - 4;
      out_stream.position(str_len_pos6); out_stream.putInt(str_len6+1);
      out_stream.position(str_end_pos6);
      out_stream.put((byte)0);offset += 4 + str_len6 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb7 = CharBuffer.wrap(src.birthDate == null ? "" : src.birthDate);
      CharsetEncoder encoder7 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos7=out_stream.position();
      out_stream.putInt(0);
      encoder7.encode(str_cb7, out_stream , true);
      encoder7.flush(out_stream);
      int str_end_pos7=out_stream.position();
      int str_len7=str_end_pos7-str_len_pos7 - 4;
      out_stream.position(str_len_pos7); out_stream.putInt(str_len7+1);
      out_stream.position(str_end_pos7);
      out_stream.put((byte)0);offset += 4 + str_len7 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      // createDate is the last string before the only non-string field.
      CharBuffer str_cb8 = CharBuffer.wrap(src.createDate == null ? "" : src.createDate);
      CharsetEncoder encoder8 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos8=out_stream.position();
      out_stream.putInt(0);
      encoder8.encode(str_cb8, out_stream , true);
      encoder8.flush(out_stream);
      int str_end_pos8=out_stream.position();
      int str_len8=str_end_pos8-str_len_pos8 - 4;
      out_stream.position(str_len_pos8); out_stream.putInt(str_len8+1);
      out_stream.position(str_end_pos8);
      out_stream.put((byte)0);offset += 4 + str_len8 + 1;
      // secure takes one byte, 1 or 0, placed directly after createDate's terminator with no
      // padding in between. If createDate encodes to 3 bytes and starts at an aligned offset x,
      // the terminator ends at x+8 and secure makes it x+9. The loop below then pads 3 bytes to
      // x+12 before userType.
      offset++;out_stream.put((byte)(src.secure?1:0));
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb9 = CharBuffer.wrap(src.userType == null ? "" : src.userType);
      CharsetEncoder encoder9 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos9=out_stream.position();
      out_stream.putInt(0);
      encoder9.encode(str_cb9, out_stream , true);
      encoder9.flush(out_stream);
      int str_end_pos9=out_stream.position();
      int str_len9=str_end_pos9-str_len_pos9 - 4;
      out_stream.position(str_len_pos9); out_stream.putInt(str_len9+1);
      out_stream.position(str_end_pos9);
      out_stream.put((byte)0);offset += 4 + str_len9 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb10 = CharBuffer.wrap(src.especialidadeName == null ? "" : src.especialidadeName);
      CharsetEncoder encoder10 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos10=out_stream.position();
      out_stream.putInt(0);
      encoder10.encode(str_cb10, out_stream , true);
      encoder10.flush(out_stream);
      int str_end_pos10=out_stream.position();
      int str_len10=str_end_pos10-str_len_pos10 - 4;
      out_stream.position(str_len_pos10); out_stream.putInt(str_len10+1);
      out_stream.position(str_end_pos10);
      out_stream.put((byte)0);offset += 4 + str_len10 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb11 = CharBuffer.wrap(src.careType == null ? "" : src.careType);
      CharsetEncoder encoder11 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos11=out_stream.position();
      out_stream.putInt(0);
      encoder11.encode(str_cb11, out_stream , true);
      encoder11.flush(out_stream);
      int str_end_pos11=out_stream.position();
      int str_len11=str_end_pos11-str_len_pos11 - 4;
      out_stream.position(str_len_pos11); out_stream.putInt(str_len11+1);
      out_stream.position(str_end_pos11);
      out_stream.put((byte)0);offset += 4 + str_len11 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb12 = CharBuffer.wrap(src.disease == null ? "" : src.disease);
      CharsetEncoder encoder12 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos12=out_stream.position();
      out_stream.putInt(0);
      encoder12.encode(str_cb12, out_stream , true);
      encoder12.flush(out_stream);
      int str_end_pos12=out_stream.position();
      int str_len12=str_end_pos12-str_len_pos12 - 4;
      out_stream.position(str_len_pos12); out_stream.putInt(str_len12+1);
      out_stream.position(str_end_pos12);
      out_stream.put((byte)0);offset += 4 + str_len12 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb13 = CharBuffer.wrap(src.projectId == null ? "" : src.projectId);
      CharsetEncoder encoder13 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos13=out_stream.position();
      out_stream.putInt(0);
      encoder13.encode(str_cb13, out_stream , true);
      encoder13.flush(out_stream);
      int str_end_pos13=out_stream.position();
      int str_len13=str_end_pos13-str_len_pos13 - 4;
      out_stream.position(str_len_pos13); out_stream.putInt(str_len13+1);
      out_stream.position(str_end_pos13);
      out_stream.put((byte)0);offset += 4 + str_len13 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb14 = CharBuffer.wrap(src.sexo == null ? "" : src.sexo);
      CharsetEncoder encoder14 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos14=out_stream.position();
      out_stream.putInt(0);
      encoder14.encode(str_cb14, out_stream , true);
      encoder14.flush(out_stream);
      int str_end_pos14=out_stream.position();
      int str_len14=str_end_pos14-str_len_pos14 - 4;
      out_stream.position(str_len_pos14); out_stream.putInt(str_len14+1);
      out_stream.position(str_end_pos14);
      out_stream.put((byte)0);offset += 4 + str_len14 + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      // treatmentStartDate is the last field. No padding follows its terminator, so the total need
      // not be a multiple of 4.
      CharBuffer str_cb15 = CharBuffer.wrap(src.treatmentStartDate == null ? "" : src.treatmentStartDate);
      CharsetEncoder encoder15 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos15=out_stream.position();
      out_stream.putInt(0);
      encoder15.encode(str_cb15, out_stream , true);
      encoder15.flush(out_stream);
      int str_end_pos15=out_stream.position();
      int str_len15=str_end_pos15-str_len_pos15 - 4;
      out_stream.position(str_len_pos15); out_stream.putInt(str_len15+1);
      out_stream.position(str_end_pos15);
      out_stream.put((byte)0);offset += 4 + str_len15 + 1;
      // clear started writing at position 0, so the position here equals header plus body.
      size = out_stream.position();
      return size;
    }
      // Size-only path, reached when out_stream is null. (size + 3) & -4 rounds up to the next
      // multiple of 4, mirroring the padding loops; for example, 7 becomes 8 and 8 stays 8. The
      // following + 4 counts the length field.
      size = (size + 3) & -4; size += 4;
      // A null field costs only its terminator, the same as the empty string the buffer path
      // writes in its place.
      if(src.toUserName == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.toUserName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      // Counts encoded bytes through a 64-byte scratch buffer instead of allocating one sized to
      // the string. An overflow result means input remains, so the chunk is counted, cleared and
      // encoding resumes. A 150-character ASCII string counts 64, 64 and then 22, for a total of
      // 150.
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      // flush runs only on the final chunk, once encode no longer reports overflow. Its bytes fall
      // into the count taken on the next line.
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.userName == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.userName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.password == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.password);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.name == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.name);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.email == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.email);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.rg == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.rg);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.cpf == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.cpf);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.birthDate == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.birthDate);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.createDate == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.createDate);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      // Counts the secure byte before the next rounding, matching the unpadded byte marshall
      // places right after createDate's terminator.
      size += 1;
      size = (size + 3) & -4; size += 4;
      if(src.userType == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.userType);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.especialidadeName == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.especialidadeName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.careType == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.careType);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.disease == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.disease);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.projectId == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.projectId);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.sexo == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.sexo);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.treatmentStartDate == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.treatmentStartDate);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      // Adds the 4 header bytes that the offset arithmetic leaves out. With every string null,
      // each string costs 8 bytes with padding, and the sum reaches 69 after createDate, 70 with
      // secure, 77 after userType and 125 after treatmentStartDate. Adding the header gives 129,
      // the same position the buffer path ends at for that User.
      size += 4;
    return size;
  }

  /**
   * Returns 0 on every call; the encoded size of a User instead depends on its string contents, as
   * marshall's size pass computes.
   */
  public int marshall_fixed_size()
  {
  return 0;
  }

  /**
   * Writes the same header and string encoding as marshall but stops after toUserName and
   * userName. It returns the byte count, or the predicted count when out_stream is null.
   */
  public int marshall_key(ByteBuffer out_stream, User src)
  {
  int size = 0;
  if(out_stream != null){
      int offset = 0;
      out_stream.clear();
      // Same header as marshall, so unmarshall_key can take the byte order from it.
      out_stream.order(ByteOrder.LITTLE_ENDIAN);out_stream.put((byte)0);
      out_stream.put((byte)1); out_stream.put((byte)0); out_stream.put((byte)0);
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      // The padding loop before this is a no-op because offset starts at 0. A null name is written
      // as an empty string, as in marshall.
      CharBuffer str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      int str_len_pos=out_stream.position();
      out_stream.putInt(0);
      encoder.encode(str_cb, out_stream , true);
      encoder.flush(out_stream);
      int str_end_pos=out_stream.position();
      int str_len=str_end_pos-str_len_pos - 4;
      out_stream.position(str_len_pos); out_stream.putInt(str_len+1);
      out_stream.position(str_end_pos);
      out_stream.put((byte)0);offset += 4 + str_len + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb1 = CharBuffer.wrap(src.userName == null ? "" : src.userName);
      CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos1=out_stream.position();
      out_stream.putInt(0);
      encoder1.encode(str_cb1, out_stream , true);
      encoder1.flush(out_stream);
      int str_end_pos1=out_stream.position();
      int str_len1=str_end_pos1-str_len_pos1 - 4;
      out_stream.position(str_len_pos1); out_stream.putInt(str_len1+1);
      out_stream.position(str_end_pos1);
      out_stream.put((byte)0);offset += 4 + str_len1 + 1;
      // Nothing is padded after userName, so the result ends at its terminator.
      size = out_stream.position();
      return size;
    }
      // Size pass for the two key strings. With toUserName "ab" and userName null, the count goes
      // 0 → 4 → 7, rounds to 8, then 12 → 13, and the final header adds 4 for 17. That matches the
      // buffer path: 4 header + 7 + 1 pad + 4 + 1.
      size = (size + 3) & -4; size += 4;
      if(src.toUserName == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.toUserName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.userName == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.userName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      // Header bytes, as in marshall's size pass.
      size += 4;
    return size;
  }

  /**
   * Encodes the same two key strings without any header and always in big-endian order. It returns
   * the written or predicted byte count.
   */
  public int marshall_key_hash(ByteBuffer out_stream, User src)
  {
  int size = 0;
  if(out_stream != null){
      int offset = 0;
      out_stream.clear();
      // Nothing in the output records this order, so unmarshall_key_hash forces big-endian as
      // well. The two methods must change together.
      out_stream.order(ByteOrder.BIG_ENDIAN);
      while((offset & 3) != 0) { offset++;
      // With no header, offset and position both start at 0. This loop never writes.
      out_stream.put((byte)0);}
      CharBuffer str_cb = CharBuffer.wrap(src.toUserName == null ? "" : src.toUserName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      int str_len_pos=out_stream.position();
      out_stream.putInt(0);
      encoder.encode(str_cb, out_stream , true);
      encoder.flush(out_stream);
      int str_end_pos=out_stream.position();
      int str_len=str_end_pos-str_len_pos - 4;
      out_stream.position(str_len_pos); out_stream.putInt(str_len+1);
      out_stream.position(str_end_pos);
      out_stream.put((byte)0);offset += 4 + str_len + 1;
      while((offset & 3) != 0) { offset++;
      out_stream.put((byte)0);}
      CharBuffer str_cb1 = CharBuffer.wrap(src.userName == null ? "" : src.userName);
      CharsetEncoder encoder1 = Charset.forName("UTF-8").newEncoder();
      int str_len_pos1=out_stream.position();
      out_stream.putInt(0);
      encoder1.encode(str_cb1, out_stream , true);
      encoder1.flush(out_stream);
      int str_end_pos1=out_stream.position();
      int str_len1=str_end_pos1-str_len_pos1 - 4;
      out_stream.position(str_len_pos1); out_stream.putInt(str_len1+1);
      out_stream.position(str_end_pos1);
      out_stream.put((byte)0);offset += 4 + str_len1 + 1;
      // Equals the bytes written, since clear started at position 0 and no header was added.
      size = out_stream.position();
      return size;
    }
      // Same counting as marshall_key's size pass, minus the header. toUserName "ab" with userName
      // null gives 13 here, against 17 there.
      size = (size + 3) & -4; size += 4;
      if(src.toUserName == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.toUserName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
      size = (size + 3) & -4; size += 4;
      if(src.userName == null) size++;
      else
      {
      CharBuffer str_cb = CharBuffer.wrap(src.userName);
      CharsetEncoder encoder = Charset.forName("UTF-8").newEncoder();
      ByteBuffer tmp_out =  ByteBuffer.allocate(64);
      int str_bytes = 0;
      CoderResult r;
      do {
      r = encoder.encode(str_cb, tmp_out , true);
      if(!r.isOverflow()) encoder.flush(tmp_out);
      str_bytes += tmp_out.position();
      tmp_out.clear();
      } while (r.isOverflow()); size += str_bytes + 1; }
    // No header term is added, unlike the other two size passes.
    return size;
  }

  public boolean key_must_hash()
  {
  return true;
  }

  /**
   * Reads from data's current position, which must be at the header's first byte. It advances data
   * past everything read and leaves data set to the byte order the header selected. Fields are
   * filled in the exact order marshall wrote them. The size argument is not consulted.
   */
  public int  unmarshall(User target, ByteBuffer data, int size)
  {
  int offset = 0;
  // The first header byte is skipped. The second carries the encoding flags, and the trailing two
  // bytes are read past with getShort.
  data.get();
  byte encoding = data.get();
  data.getShort();
  // Bit 0 set means little-endian, which is what marshall and marshall_key write. Clear means
  // big-endian.
  if((encoding & 1) == 0) data.order(ByteOrder.BIG_ENDIAN);
  else data.order(ByteOrder.LITTLE_ENDIAN);
  // If any bit other than bit 0 is set, no fields are read, target keeps its previous contents and
  // the method still returns 1.
  if((encoding & 254) == 0)
      {
        while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      // The stored length counts the terminator, so 1 is subtracted. checkedLength runs before the
      // array is allocated, so a length larger than the remaining bytes throws
      // BufferUnderflowException instead of allocating. A field stored as length 3 followed by
      // 'a', 'b', 0 yields slen 2 and the string "ab".
      int slen=checkedLength(data, data.getInt() - 1);
      byte sbytes[]=new byte[slen];
      data.get(sbytes, 0, slen);
      // Consumes the terminator without checking its value.
      data.get();
      try {
      target.toUserName= new String(sbytes, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.toUserName= new String(); }
        // offset tracks body bytes exactly as marshall does, so the padding skip below lands on
        // the next 4-byte boundary.
        offset += 4 + slen + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen1=checkedLength(data, data.getInt() - 1);
      byte sbytes1[]=new byte[slen1];
      data.get(sbytes1, 0, slen1);
      data.get();
      try {
      target.userName= new String(sbytes1, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.userName= new String(); }
        offset += 4 + slen1 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen2=checkedLength(data, data.getInt() - 1);
      byte sbytes2[]=new byte[slen2];
      data.get(sbytes2, 0, slen2);
      data.get();
      try {
      target.password= new String(sbytes2, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.password= new String(); }
        offset += 4 + slen2 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen3=checkedLength(data, data.getInt() - 1);
      byte sbytes3[]=new byte[slen3];
      data.get(sbytes3, 0, slen3);
      data.get();
      try {
      target.name= new String(sbytes3, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.name= new String(); }
        offset += 4 + slen3 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen4=checkedLength(data, data.getInt() - 1);
      byte sbytes4[]=new byte[slen4];
      data.get(sbytes4, 0, slen4);
      data.get();
      try {
      target.email= new String(sbytes4, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.email= new String(); }
        offset += 4 + slen4 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen5=checkedLength(data, data.getInt() - 1);
      byte sbytes5[]=new byte[slen5];
      data.get(sbytes5, 0, slen5);
      data.get();
      try {
      target.rg= new String(sbytes5, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.rg= new String(); }
        offset += 4 + slen5 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen6=checkedLength(data, data.getInt() - 1);
      byte sbytes6[]=new byte[slen6];
      data.get(sbytes6, 0, slen6);
      data.get();
      try {
      target.cpf= new String(sbytes6, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.cpf= new String(); }
        offset += 4 + slen6 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen7=checkedLength(data, data.getInt() - 1);
      byte sbytes7[]=new byte[slen7];
      data.get(sbytes7, 0, slen7);
      data.get();
      try {
      target.birthDate= new String(sbytes7, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.birthDate= new String(); }
        offset += 4 + slen7 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen8=checkedLength(data, data.getInt() - 1);
      byte sbytes8[]=new byte[slen8];
      data.get(sbytes8, 0, slen8);
      data.get();
      try {
      target.createDate= new String(sbytes8, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.createDate= new String(); }
        offset += 4 + slen8 + 1;
      // secure is read directly after createDate's terminator with no alignment skip, matching
      // marshall. Any nonzero byte reads as true.
      offset++;target.secure=(data.get() != 0);
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen9=checkedLength(data, data.getInt() - 1);
      byte sbytes9[]=new byte[slen9];
      data.get(sbytes9, 0, slen9);
      data.get();
      try {
      target.userType= new String(sbytes9, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.userType= new String(); }
        offset += 4 + slen9 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen10=checkedLength(data, data.getInt() - 1);
      byte sbytes10[]=new byte[slen10];
      data.get(sbytes10, 0, slen10);
      data.get();
      try {
      target.especialidadeName= new String(sbytes10, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.especialidadeName= new String(); }
        offset += 4 + slen10 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen11=checkedLength(data, data.getInt() - 1);
      byte sbytes11[]=new byte[slen11];
      data.get(sbytes11, 0, slen11);
      data.get();
      try {
      target.careType= new String(sbytes11, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.careType= new String(); }
        offset += 4 + slen11 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen12=checkedLength(data, data.getInt() - 1);
      byte sbytes12[]=new byte[slen12];
      data.get(sbytes12, 0, slen12);
      data.get();
      try {
      target.disease= new String(sbytes12, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.disease= new String(); }
        offset += 4 + slen12 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen13=checkedLength(data, data.getInt() - 1);
      byte sbytes13[]=new byte[slen13];
      data.get(sbytes13, 0, slen13);
      data.get();
      try {
      target.projectId= new String(sbytes13, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.projectId= new String(); }
        offset += 4 + slen13 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen14=checkedLength(data, data.getInt() - 1);
      byte sbytes14[]=new byte[slen14];
      data.get(sbytes14, 0, slen14);
      data.get();
      try {
      target.sexo= new String(sbytes14, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.sexo= new String(); }
        offset += 4 + slen14 + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen15=checkedLength(data, data.getInt() - 1);
      byte sbytes15[]=new byte[slen15];
      data.get(sbytes15, 0, slen15);
      data.get();
      try {
      target.treatmentStartDate= new String(sbytes15, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.treatmentStartDate= new String(); }
        // No trailing padding is consumed after the last field.
        offset += 4 + slen15 + 1;
    }
  // Returns 1 whether or not the fields were decoded.
  return 1;
  }

  /**
   * Reads marshall_key's layout: the header, then toUserName and userName. All other fields of
   * target are left as they were. Bit handling and the return value follow unmarshall.
   */
  public int  unmarshall_key(User target, ByteBuffer data, int size)
  {
  int offset = 0;
  data.get();
  byte encoding = data.get();
  data.getShort();
  if((encoding & 1) == 0) data.order(ByteOrder.BIG_ENDIAN);
  else data.order(ByteOrder.LITTLE_ENDIAN);
  // As in unmarshall, an encoding byte with bits other than bit 0 set skips decoding entirely.
  if((encoding & 254) == 0)
      {
        while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen=checkedLength(data, data.getInt() - 1);
      byte sbytes[]=new byte[slen];
      data.get(sbytes, 0, slen);
      data.get();
      try {
      target.toUserName= new String(sbytes, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.toUserName= new String(); }
        offset += 4 + slen + 1;
      while((offset & 3) != 0) { offset++;
          data.position(data.position() + 1);  }
      int slen1=checkedLength(data, data.getInt() - 1);
      byte sbytes1[]=new byte[slen1];
      data.get(sbytes1, 0, slen1);
      data.get();
      try {
      target.userName= new String(sbytes1, "UTF-8");
      } catch(UnsupportedEncodingException e) { target.userName= new String(); }
        offset += 4 + slen1 + 1;
    }
  return 1;
  }

  /**
   * Reads marshall_key_hash's headerless layout. It forces big-endian on data, which the caller
   * sees afterwards, and fills only toUserName and userName. Unlike the other two decoders, it
   * returns 0.
   */
  public int  unmarshall_key_hash(User target, ByteBuffer data, int size)
  {
  int offset = 0;
  data.order(ByteOrder.BIG_ENDIAN);
  while((offset & 3) != 0) { offset++;
    data.position(data.position() + 1);  }
  // Data starts directly with the first length field because no header precedes it. The same
  // checkedLength bound applies.
  int slen=checkedLength(data, data.getInt() - 1);
  byte sbytes[]=new byte[slen];
  data.get(sbytes, 0, slen);
  data.get();
  try {
  target.toUserName= new String(sbytes, "UTF-8");
  } catch(UnsupportedEncodingException e) { target.toUserName= new String(); }
    offset += 4 + slen + 1;
  while((offset & 3) != 0) { offset++;
    data.position(data.position() + 1);  }
  int slen1=checkedLength(data, data.getInt() - 1);
  byte sbytes1[]=new byte[slen1];
  data.get(sbytes1, 0, slen1);
  data.get();
  try {
  target.userName= new String(sbytes1, "UTF-8");
  } catch(UnsupportedEncodingException e) { target.userName= new String(); }
    offset += 4 + slen1 + 1;
  return 0;
  }

  // Serialized type code describing the User structure and its members.
  public int  gen_typecode(ByteBuffer buffer)
  {
   // The byte table is written out exactly as listed, with no per-call changes.
   byte tc_data[]  = {
       10, 0, 0, 0, (byte)'b', 2, 0, 0,
       5, 0, 0, 0, (byte)'U', (byte)'s', (byte)'e', (byte)'r',
       0, 0, 0, 0, 17, 0, 0, 0,
       34, 0, 0, 0, 11, 0, 0, 0,
       (byte)'t', (byte)'o', (byte)'U', (byte)'s', (byte)'e', (byte)'r', (byte)'N', (byte)'a',
       (byte)'m', (byte)'e', 0, 0, (byte)255, (byte)255, 1, 0,
       13, 0, 0, 0, 6, 0, 0, 0,
       (byte)255, (byte)255, (byte)255, (byte)255, 34, 0, 0, 0,
       9, 0, 0, 0, (byte)'u', (byte)'s', (byte)'e', (byte)'r',
       (byte)'N', (byte)'a', (byte)'m', (byte)'e', 0, 0, (byte)255, (byte)255,
       1, 0, 0, 0, 13, 0, 0, 0,
       6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255,
       34, 0, 0, 0, 9, 0, 0, 0,
       (byte)'p', (byte)'a', (byte)'s', (byte)'s', (byte)'w', (byte)'o', (byte)'r', (byte)'d',
       0, 0, (byte)255, (byte)255, 0, 0, 0, 0,
       13, 0, 0, 0, 6, 0, 0, 0,
       (byte)255, (byte)255, (byte)255, (byte)255, 30, 0, 0, 0,
       5, 0, 0, 0, (byte)'n', (byte)'a', (byte)'m', (byte)'e',
       0, 0, (byte)255, (byte)255, 0, 0, 0, 0,
       13, 0, 0, 0, 6, 0, 0, 0,
       (byte)255, (byte)255, (byte)255, (byte)255, 30, 0, 0, 0,
       6, 0, 0, 0, (byte)'e', (byte)'m', (byte)'a', (byte)'i',
       (byte)'l', 0, 0, 0, (byte)255, (byte)255, 0, 0,
       13, 0, 0, 0, 6, 0, 0, 0,
       (byte)255, (byte)255, (byte)255, (byte)255, 26, 0, 0, 0,
       3, 0, 0, 0, (byte)'r', (byte)'g', 0, 0,
       (byte)255, (byte)255, 0, 0, 13, 0, 0, 0,
       6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255,
       30, 0, 0, 0, 4, 0, 0, 0,
       (byte)'c', (byte)'p', (byte)'f', 0, 0, 0, (byte)255, (byte)255,
       0, 0, 0, 0, 13, 0, 0, 0,
       6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255,
       34, 0, 0, 0, 10, 0, 0, 0,
       (byte)'b', (byte)'i', (byte)'r', (byte)'t', (byte)'h', (byte)'D', (byte)'a', (byte)'t',
       (byte)'e', 0, 0, 0, (byte)255, (byte)255, 0, 0,
       13, 0, 0, 0, 6, 0, 0, 0,
       (byte)255, (byte)255, (byte)255, (byte)255, 34, 0, 0, 0,
       11, 0, 0, 0, (byte)'c', (byte)'r', (byte)'e', (byte)'a',
       (byte)'t', (byte)'e', (byte)'D', (byte)'a', (byte)'t', (byte)'e', 0, 0,
       (byte)255, (byte)255, 0, 0, 13, 0, 0, 0,
       6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255,
       24, 0, 0, 0, 7, 0, 0, 0,
       (byte)'s', (byte)'e', (byte)'c', (byte)'u', (byte)'r', (byte)'e', 0, 0,
       (byte)255, (byte)255, 0, 0, 7, 0, 0, 0,
       0, 0, 32, 0, 9, 0, 0, 0,
       (byte)'u', (byte)'s', (byte)'e', (byte)'r', (byte)'T', (byte)'y', (byte)'p', (byte)'e',
       0, 0, (byte)255, (byte)255, 0, 0, 0, 0,
       13, 0, 0, 0, 6, 0, 0, 0,
       (byte)255, (byte)255, (byte)255, (byte)255, 42, 0, 0, 0,
       18, 0, 0, 0, (byte)'e', (byte)'s', (byte)'p', (byte)'e',
       (byte)'c', (byte)'i', (byte)'a', (byte)'l', (byte)'i', (byte)'d', (byte)'a', (byte)'d',
       (byte)'e', (byte)'N', (byte)'a', (byte)'m', (byte)'e', 0, 0, 0,
       (byte)255, (byte)255, 0, 0, 13, 0, 0, 0,
       6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255,
       34, 0, 0, 0, 9, 0, 0, 0,
       (byte)'c', (byte)'a', (byte)'r', (byte)'e', (byte)'T', (byte)'y', (byte)'p', (byte)'e',
       0, 0, (byte)255, (byte)255, 0, 0, 0, 0,
       13, 0, 0, 0, 6, 0, 0, 0,
       (byte)255, (byte)255, (byte)255, (byte)255, 34, 0, 0, 0,
       8, 0, 0, 0, (byte)'d', (byte)'i', (byte)'s', (byte)'e',
       (byte)'a', (byte)'s', (byte)'e', 0, 0, 0, (byte)255, (byte)255,
       0, 0, 0, 0, 13, 0, 0, 0,
       6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255,
       34, 0, 0, 0, 10, 0, 0, 0,
       (byte)'p', (byte)'r', (byte)'o', (byte)'j', (byte)'e', (byte)'c', (byte)'t', (byte)'I',
       (byte)'d', 0, 0, 0, (byte)255, (byte)255, 0, 0,
       13, 0, 0, 0, 6, 0, 0, 0,
       (byte)255, (byte)255, (byte)255, (byte)255, 30, 0, 0, 0,
       5, 0, 0, 0, (byte)'s', (byte)'e', (byte)'x', (byte)'o',
       0, 0, (byte)255, (byte)255, 0, 0, 0, 0,
       13, 0, 0, 0, 6, 0, 0, 0,
       (byte)255, (byte)255, (byte)255, (byte)255, 42, 0, 0, 0,
       19, 0, 0, 0, (byte)'t', (byte)'r', (byte)'e', (byte)'a',
       (byte)'t', (byte)'m', (byte)'e', (byte)'n', (byte)'t', (byte)'S', (byte)'t', (byte)'a',
       (byte)'r', (byte)'t', (byte)'D', (byte)'a', (byte)'t', (byte)'e', 0, 0,
       (byte)255, (byte)255, 0, 0, 13, 0, 0, 0,
       6, 0, 0, 0, (byte)255, (byte)255, (byte)255, (byte)255  };
      // A null buffer makes this a pure length query, so a caller can size a buffer before asking
      // for the bytes.
      if(buffer != null) { buffer.put(tc_data, 0, tc_data.length); }
      return tc_data.length;
  }

  public int  get_typecode_enc(){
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
   * Consistent with marshall_key and unmarshall_key, which handle the two key strings toUserName
   * and userName.
   */
  public boolean has_key(){
  return true;
  }

  /**
   * Each call returns a new, unpopulated User. Decoding fills it later.
   */
  public User alloc(){
  return new User();
  }

  /**
   * Delegates entirely to User.clear. A null instance throws NullPointerException here.
   */
  public void clear(User instance){
  instance.clear();
  }

  /**
   * The body is empty, so nothing is released and the instance is left to garbage collection.
   */
  public void destroy(User instance){
  }

  /**
   * Copies from the second argument into the first, by way of User.copy on the destination.
   */
  public void copy(User to, User from){
  to.copy(from);
  }

  /**
   * Returns false for every field name and never writes to fdef.
   */
  public boolean get_field(String fieldname, CoreDX_FieldDef fdef) {
  boolean result = false;
  return result;
  }

  /**
   * Accepts slen from 0 up to remaining minus 1. The one byte held back is the terminator each
   * decoder reads after the text. With 3 bytes remaining, a stored length of 3 gives slen 2 and
   * passes, while a stored length of 4 gives slen 3 and throws. A stored length of 0 gives -1 and
   * also throws.
   */
  private static int checkedLength(ByteBuffer data, int slen) {
  if(slen < 0 || slen >= data.remaining()) throw new BufferUnderflowException();
  return slen;
  }

  /**
   * Set once by the constructor and read by getCTypeSupport. No other method changes it.
   */
  private long cTypeSupport = 0;
}
